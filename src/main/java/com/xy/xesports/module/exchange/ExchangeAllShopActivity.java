package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xy.xesports.R;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.provider.ExchangeProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.exchange.adapter.RecommendMerchantAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部商家: every shop of the mall as round logos, opened from the "more" cell of the recommended
 * shops. The main merchant comes first; a tap opens its prize mall or a shop's goods list.
 */
public class ExchangeAllShopActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;

    @Override
    protected Object getLayout() {
        return R.layout.activity_exchange_all_shop;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.all_merchant);
        List<MerchantBean> merchantList = new ArrayList<>();
        if (ExchangeProvider.getInst().getMainMerchant() != null) {
            merchantList.add(ExchangeProvider.getInst().getMainMerchant());
        }
        merchantList.addAll(ExchangeProvider.getInst().getOtherMerchants());
        rv_shop.setLayoutManager(new GridLayoutManager(this, 5));
        // true: every cell is a shop, with no "more" cell.
        rv_shop.setAdapter(new RecommendMerchantAdapter(this, true, merchantList));
    }

    @OnClick({R.id.iv_reback})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_reback) {
            finish();
        }
    }
}
