// Stand-in for the app's backend server: the start path (configs, app versions, VIP levels, discounts).
package com.xy.xesports.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** common/v1/configs, user/v1/versions, pay/v1/coin-level, merchant/v1/discounts. */
final class Sys {
    private Sys() {
    }

    static void register(Backend b) {
        // SysService.getConfigsInfo(platform_id=1): ConfigBean
        b.pub("GET", "common/v1/configs", r -> r.state.config.deepCopy());

        // SysService.getAppVersion(platform_id=1): List<AppVersionBean>
        b.pub("GET", "user/v1/versions", r -> {
            int platform = r.qi("platform_id", 1);
            JsonArray out = new JsonArray();
            for (JsonObject v : r.state.table("versions")) {
                if (Json.i(v, "platform", platform) == platform) {
                    out.add(v.deepCopy());
                }
            }
            return out;
        });

        // SysService.getVipLevel: List<CoinLevelBean> {level, exp}
        b.pub("GET", "pay/v1/coin-level", r -> Json.all(r.state.table("coin_levels")));

        // SysService.getMerchantDiscount(merchant_id): List<MerchantDiscountBean> {level, discount %}
        b.pub("GET", "merchant/v1/discounts", r -> {
            long merchantId = r.ql("merchant_id", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : r.state.table("discounts")) {
                if (Json.l(d, "merchant_id", -1) == merchantId) {
                    rows.add(Json.without(d, "merchant_id"));
                }
            }
            return Json.all(rows);
        });
    }
}
