// Stand-in for the app's backend server: venues (merchants), games, banners and adverts of the home page.
package com.xy.xesports.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** merchant/v1/merchant-*, merchant/v1/games, merchant/v1/albums, information/v1/banner-show, advert-online. */
final class Home {
    private Home() {
    }

    static void register(Backend b) {
        // MerchantService.getMerchantList: every venue (MerchantBean)
        b.pub("GET", "merchant/v1/merchant-briefs", r -> Json.all(venues(r.state)));

        // MerchantService.getMerchant(merchant_ids): List<MerchantBean>
        b.pub("GET", "merchant/v1/merchant-details", r -> Json.all(byIds(r.state, r.qids("merchant_ids"))));

        // MerchantService.getAllMerchantWithDist(merchant_ids?, lng, lat): ListDataBean<MerchantBean>, dist in km
        b.pub("GET", "merchant/v1/merchants-info", r -> {
            List<JsonObject> rows = r.has("merchant_ids") ? byIds(r.state, r.qids("merchant_ids"))
                    : venues(r.state);
            List<JsonObject> out = withDist(rows, r.qd("lng", Double.NaN), r.qd("lat", Double.NaN));
            return Json.page(out, 0, 0);
        });

        // MerchantService.getMerchantsByZone(merchant_type "2,4", province_id, city_id): List<MerchantBean>
        b.pub("GET", "merchant/v1/merchant-details-by-zone", r -> {
            List<Long> types = r.qids("merchant_type");
            long province = r.ql("province_id", -1);
            long city = r.ql("city_id", -1);
            JsonArray out = new JsonArray();
            for (JsonObject m : r.state.table("merchants")) {
                long type = Json.l(m, "merchant_type", 0);
                if (!types.isEmpty() && !types.contains(type)) {
                    continue;
                }
                boolean inZone = Json.l(m, "province_id", -2) == province && Json.l(m, "city_id", -2) == city;
                // the platform store (type 2) serves every city
                if (inZone || type == 2) {
                    out.add(m.deepCopy());
                }
            }
            return out;
        });

        // MerchantService / Reservation: List<MerchantAlbumBean>
        b.pub("GET", "merchant/v1/albums", r -> Json.all(r.state.findAll("merchant_albums", "merchant_id", r.ql("merchant_id", -1))));

        // MerchantService.getGames: List<MerchantGame>
        b.pub("GET", "merchant/v1/games", r -> Json.all(r.state.table("games")));

        // InformationService.getBanners(type, province_id, city_id): ListDataBean<BannerBean>
        b.pub("GET", "information/v1/banner-show", r -> {
            int type = r.qi("type", 1);
            String province = r.q("province_id", "");
            String city = r.q("city_id", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : r.state.table("banners")) {
                if (Json.i(x, "type", 1) != type) {
                    continue;
                }
                String bp = Json.s(x, "province_id", "");
                String bc = Json.s(x, "city_id", "");
                if ((bp.isEmpty() || sameCode(bp, province)) && (bc.isEmpty() || sameCode(bc, city))) {
                    out.add(x);
                }
            }
            return Json.page(out, 0, 0);
        });

        // InformationService.getAdverts: ListDataBean<AdvertBean>
        b.pub("GET", "information/v1/advert-online", r -> Json.page(r.state.table("adverts"), 0, 0));
    }

    /** "03" and "3" name the same code. */
    static boolean sameCode(String a, String b) {
        try {
            return Long.parseLong(a.trim()) == Long.parseLong(b.trim());
        } catch (NumberFormatException e) {
            return a.trim().equals(b.trim());
        }
    }

    /** The venues: every merchant but the platform store (type 2) and zone head offices (type 4). */
    static List<JsonObject> venues(State s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.table("merchants")) {
            long type = Json.l(m, "merchant_type", 1);
            if (type != 2 && type != 4) {
                out.add(m);
            }
        }
        return out;
    }

    static List<JsonObject> byIds(State s, List<Long> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (Long id : ids) {
            JsonObject m = s.find("merchants", "merchant_id", id);
            if (m != null) {
                out.add(m);
            }
        }
        return out;
    }

    /** Copies of the venues with dist (km from lng/lat, two decimals), nearest first. */
    static List<JsonObject> withDist(List<JsonObject> rows, double lng, double lat) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : rows) {
            JsonObject c = m.deepCopy();
            if (!Double.isNaN(lng) && !Double.isNaN(lat)) {
                double d = km(lat, lng, Json.d(m, "latitude", 0), Json.d(m, "longitude", 0));
                c.addProperty("dist", Math.round(d * 100) / 100.0);
            }
            out.add(c);
        }
        Collections.sort(out, Comparator.comparingDouble(o -> Json.d(o, "dist", 0)));
        return out;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = Math.toRadians(lat2 - lat1);
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
