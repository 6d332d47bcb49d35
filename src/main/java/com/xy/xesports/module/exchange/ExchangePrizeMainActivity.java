/*
 * Hosts the prize exchange screen: a tab strip and a ViewPager2 with one page per product type
 * fetched from ExchangeService, plus a cart count. init sets the title, hooks the page callback
 * and starts getProductType. On success, that call builds the tabs, creates one fragment per type
 * through ARouter with its product_type id, and installs the adapter. The tab listener and the
 * page callback keep tab and page selection in step in both directions. onResume recomputes the
 * cart badge from ProductOrderProvider.
 */
package com.xy.xesports.module.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.domain.bean.TabBean;
import com.xy.xesports.domain.bean.exchange.product.ProductOrderMerchantBean;
import com.xy.xesports.domain.bean.exchange.product.ProductOrderStandardBean;
import com.xy.xesports.domain.provider.ProductOrderProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.exchange.bean.ProductType;
import com.xy.xesports.module.game.adapter.ViewPageFragmentAdapter;
import com.xy.xesports.service.ExchangeService;

import java.util.ArrayList;
import java.util.List;

public class ExchangePrizeMainActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tab_status)
    CommonTabLayout tab_status;

    @BindView(R.id.vp_order)
    ViewPager2 vp_order;
    @BindView(R.id.tv_buy_car)
    TextView tv_buy_car;


    /**
     * Tab titles, one TabBean per product type, kept in the same order as fragments so that tab i
     * maps to page i.
     */
    private ArrayList<CustomTabEntity> tabPlayerTitle = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.activity_prize_main;
    }

    @Override
    protected void init() {
        tv_title.setText(getResources().getString(R.string.ex_prize));
        vp_order.registerOnPageChangeCallback(onPageChangeCallback);
        getProductType();
    }

    @Override
    protected void onResume() {
        super.onResume();
        calcCarNum();
    }

    private void calcCarNum(){
        // Sums getNum over every standard entry of every merchant in the cart, skipping null
        // merchants and merchants without a standard list.
        int goodsNum = 0;
        for (int i = 0; i < ProductOrderProvider.getInst().getProductOrderMerchantList().size(); i++) {
            if (ProductOrderProvider.getInst().getProductOrderMerchantList().get(i) != null && ((ProductOrderMerchantBean) ProductOrderProvider.getInst().getProductOrderMerchantList().get(i)).getStandardList() != null){
                for (int j = 0; j < ((ProductOrderMerchantBean) ProductOrderProvider.getInst().getProductOrderMerchantList().get(i)).getStandardList().size(); j++) {
                    goodsNum += ((ProductOrderStandardBean) ((ProductOrderMerchantBean) ProductOrderProvider.getInst().getProductOrderMerchantList().get(i)).getStandardList().get(j)).getNum();
                }
            }
        }
        // The badge is capped at 99: for example, three merchants with 40 items each total 120,
        // and the badge shows 99.
        if (goodsNum >= 99)
            goodsNum = 99;
        // The view may already be unbound when this runs from onResume.
        if (tv_buy_car != null)
            tv_buy_car.setText(String.valueOf(goodsNum));
    }

    /**
     * 选中tab的监听
     */
    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            // Selecting a tab animates the pager to that page, and the pager's onPageSelected then
            // sets the same tab again.
            vp_order.setCurrentItem(position, true);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    /**
     * 选中fragment的监听
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position){
            super.onPageSelected(position);
            // Moves the tab strip to the page reached by swiping.
            tab_status.setCurrentTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };
    /**
     * 获取商品分类数据
     */
    public void getProductType() {
        ExchangeService.getProductType(new OnNetSubscriber<ProductType>() {
            @Override
            public void onSuccess(ProductType productType) {
                // The response may arrive after the views are unbound; it is then ignored.
                if (tab_status == null || vp_order == null)
                    return;
                if (productType != null && productType.getData() != null){

                    List<ProductType.DataBean> types = productType.getData();
                    fragments.clear();

                    for (int i = 0; i < types.size(); i++) {
                        tabPlayerTitle.add(new TabBean(types.get(i).getName(), 0, 0));
                        // setTabData receives the growing list on every pass, so after the loop
                        // the strip has a tab for each type added.
                        tab_status.setTabData(tabPlayerTitle);

                        // Each page is a fragment built from the ARouter route with product_type
                        // as an int argument. The fragment's inject reads it back under the same
                        // key.
                        fragments.add((Fragment) ARouter.getInstance().build("/exchange/frag/prize/list/main").withInt("product_type", types.get(i).getProduct_type_id()).navigation());
                    }
                    tab_status.setOnTabSelectListener(tabSelectListener);

                    ViewPageFragmentAdapter viewPageFragmentAdapter = new ViewPageFragmentAdapter(ExchangePrizeMainActivity.this, fragments);

                    // ViewPager2 rejects a limit of 0, hence the guard. A limit equal to the type
                    // count keeps every page alive, so each fragment is created and loads without
                    // waiting for a swipe.
                    if (types.size() > 0)
                        vp_order.setOffscreenPageLimit(types.size());
                    vp_order.setAdapter(viewPageFragmentAdapter);
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * Bound to iv_reback and ll_buy_car. The back view closes the screen, and the cart area opens
     * the shopping-cart route.
     */
    @OnClick({R.id.iv_reback, R.id.ll_buy_car})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_reback:
                finish();
                break;
            case R.id.ll_buy_car:
                ARouter.getInstance().build("/exchange/jump/shoppingcar").navigation();
                break;
        }
    }

}
