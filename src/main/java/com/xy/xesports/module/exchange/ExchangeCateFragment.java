/*
 * Shows one category of items for the current merchant in a paged, pull-to-refresh RecyclerView.
 * The sign of dish_type picks one of two request and adapter pairs: a negative value uses
 * queryDoubleMeal with CateDoubleMealAdapter, and any other value uses QueryAllFoods with
 * CateExchangeAdapter. initData reads the arguments and the merchant's opening window, and
 * onResume and every load depend on those values. Refresh and load-more move the shared from
 * offset by limit. onResume and refreshWhenCurrentFragmentIsResumed reload everything paged so far
 * from offset 0. The scroll position saved while scrolling is restored after each non-empty load,
 * and EventBus handlers on the main thread update the selected marks in whichever adapter exists.
 */
package com.xy.xesports.module.exchange;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.provider.ExchangeProvider;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.exchange.adapter.CateDoubleMealAdapter;
import com.xy.xesports.module.exchange.adapter.CateExchangeAdapter;
import com.xy.xesports.module.exchange.bean.AttributesResponse;
import com.xy.xesports.module.exchange.bean.DoubleMeal;
import com.xy.xesports.module.exchange.bean.QueryAllFood;
import com.xy.xesports.module.exchange.bean.SkuEvent;
import com.xy.xesports.service.ExchangeService;
import com.xy.xesports.utils.AppUtils;
import com.xy.xesports.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExchangeCateFragment extends BaseFragment {
    @BindView(R.id.rcy_prize)
    RecyclerView rcy_prize;
    @BindView(R.id.srl_smart)
    SmartRefreshLayout srl_smart;
    CateExchangeAdapter adapter;
    CateDoubleMealAdapter cateDoubleMealAdapter;
    /**
     * Holds the list from the latest non-empty QueryAllFoods response, so after a load-more it
     * covers only that page. While it is null, cart events are ignored.
     */
    List<QueryAllFood.DataBean.DetailsBean> detailsBeans;
    /**
     * The double meal counterpart of detailsBeans, replaced on each non-empty queryDoubleMeal
     * response and searched by suit id.
     */
    List<DoubleMeal.DataBean.DetailsBean> doubleDetailBeans;
    /**
     * Replaced by getSelectedGoodsFromSp on every cart event that is handled.
     */
    List<AttributesResponse> selectedGoods = new ArrayList<>();
    private MerchantBean curMerchant;
    /**
     * Category taken from the arguments. Its sign decides which request and adapter every load
     * uses.
     */
    private int dish_type = 1;
    private int merchant_id;
    private String merchant_name;
    /**
     * Offset of the last requested page. With limit 15, two load-mores give from = 30, and a later
     * full reload then asks for offset 0 with 45 items.
     */
    private int from = 0;
    private int limit = 15;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Adapter position and top pixel of the first visible child, captured on each scroll state
     * change and reapplied after a successful load so that a reload does not jump back to the top.
     */
    private int lastPosition = 0;
    private int lastOffset = 0;
    /**
     * Computed in onResume, but handed to an adapter only when that adapter is first constructed.
     */
    private boolean isOpen = false;
    private long openTime = 0;
    private long closeTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exchange;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // Bundle.getInt returns 0 for a missing key, so a missing category falls into the
        // non-negative QueryAllFoods path.
        dish_type = getArguments().getInt("EXCHANGE_CATE_TYPE");
        merchant_id = getArguments().getInt("merchant_id");
        merchant_name = getArguments().getString("merchant_name");
        // The provider must already hold a merchant, because it is dereferenced on the next lines
        // and in onResume.
        curMerchant = ExchangeProvider.getInst().getCurMerchant();
        openTime = AppUtils.calcBusinessTimeStamp(curMerchant.getOpen_time());
        closeTime = AppUtils.calcBusinessTimeStamp(curMerchant.getClose_time());

        linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcy_prize.setLayoutManager(linearLayoutManager);
        rcy_prize.setHasFixedSize(true);
        rcy_prize.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // With no children attached, getChildAt(0) returns null and getTop throws.
                        // The catch then keeps the previously saved position and offset.
                        try {
                            View firstChild = linearLayoutManager.getChildAt(0);
                            lastOffset = firstChild.getTop();
                            lastPosition = linearLayoutManager.getPosition(firstChild);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                });

        srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
    }

    /**
     * Load-more advances from before it sends the request, and refresh resets it to 0. The
     * request's onFail rolls a failed load-more back, so the next attempt asks for the same page
     * again.
     */
    private OnRefreshLoadMoreListener refreshLoadMoreListener =
            new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    from += limit;
                    if (dish_type < 0) {
                        queryDoubleMeal(merchant_id, from, limit);
                    } else {
                        QueryAllFoods(merchant_id, dish_type, from, limit);
                    }
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    from = 0;
                    if (dish_type < 0) {
                        queryDoubleMeal(merchant_id, from, limit);
                    } else {
                        QueryAllFoods(merchant_id, dish_type, from, limit);
                    }
                }
            };

    @Override
    public void onResume() {
        super.onResume();
        // Status 2 forces the closed state no matter what the clock says.
        if (curMerchant.getStatus() == 2) { //暂时打烊
            isOpen = false;
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            // Open only while the current time lies within openTime to closeTime, with both bounds
            // inclusive.
            if (currentTimeMillis >= openTime && currentTimeMillis <= closeTime) {
                isOpen = true;
            } else {
                isOpen = false;
            }
        }
        // Asks for every page loaded so far in one request from offset 0. For example, from = 30
        // sends offset 0 with limit 45, and because the request offset is 0 the callback passes
        // false as the append flag.
        if (dish_type < 0) {
            queryDoubleMeal(merchant_id, 0, from + limit);
        } else {
            QueryAllFoods(merchant_id, dish_type, 0, from + limit);
        }
    }

    /**
     * The parameters shadow the fields of the same names. The callback reads the request's own
     * from, which is not the field, to choose between appending and replacing and to decide
     * whether to roll back.
     */
    public void QueryAllFoods(int merchant_id, int dish_type, int from, int limit) {
        ExchangeService.queryAllFood(
                merchant_id,
                dish_type,
                from,
                limit,
                new OnNetSubscriber<QueryAllFood>() {
                    @Override
                    public void onSuccess(QueryAllFood queryAllFood) {
                        // Stops the refresh and load-more indicators before the view check, so
                        // they finish even if the view is gone.
                        refreshFinished(true);
                        // rcy_prize is null once the binding has been cleared, so responses that
                        // arrive late are dropped here.
                        if (rcy_prize == null) {
                            return;
                        }
                        // Created once, on the first successful response, using the isOpen and
                        // business hours current at that moment.
                        if (adapter == null) {
                            adapter =
                                    new CateExchangeAdapter(
                                            mActivity,
                                            dish_type,
                                            merchant_name,
                                            isOpen,
                                            openTime,
                                            closeTime);
                            rcy_prize.setAdapter(adapter);
                        }
                        if (queryAllFood != null
                                && queryAllFood.getData() != null
                                && queryAllFood.getData().getDetails() != null
                                && queryAllFood.getData().getDetails().size() > 0) {
                            QueryAllFood.DataBean data = queryAllFood.getData();
                            detailsBeans = data.getDetails();
                            // The flag is true only for load-more requests (offset > 0), and those
                            // append. Refreshes and full reloads pass false.
                            adapter.setData(data.getDetails(), merchant_id, from > 0);
                            linearLayoutManager.scrollToPositionWithOffset(
                                    lastPosition, lastOffset);
                        } else {
                            // An empty or missing result still calls setData, with an empty list
                            // and the same append flag. detailsBeans keeps its previous list.
                            if (adapter != null) {
                                adapter.setData(new ArrayList<>(), merchant_id, from > 0);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        refreshFinished(false);
                        // Rolls back only when this response belongs to the latest load-more, that
                        // is, when its offset is nonzero and still equals the field. If a request
                        // at 30 fails, from returns to 15, and the next load-more asks for 30
                        // again. Failed refreshes leave from unchanged.
                        if (from > 0 && from == ExchangeCateFragment.this.from) {
                            ExchangeCateFragment.this.from -= ExchangeCateFragment.this.limit;
                        }
                    }
                });
    }

    /**
     * Mirrors QueryAllFoods. This version gives merchant_id to the adapter constructor instead of
     * to setData, and it sets the list visible when the result is non-empty.
     */
    public void queryDoubleMeal(int merchant_id, int from, int limit) {
        ExchangeService.queryDoubleMeal(
                merchant_id,
                from,
                limit,
                new OnNetSubscriber<DoubleMeal>() {
                    @Override
                    public void onSuccess(DoubleMeal doubleMeal) {
                        refreshFinished(true);
                        if (rcy_prize == null) {
                            return;
                        }
                        if (cateDoubleMealAdapter == null) {
                            cateDoubleMealAdapter =
                                    new CateDoubleMealAdapter(
                                            mActivity,
                                            dish_type,
                                            merchant_id,
                                            merchant_name,
                                            isOpen,
                                            openTime,
                                            closeTime);
                            rcy_prize.setAdapter(cateDoubleMealAdapter);
                        }
                        // An empty result still reaches setData with an empty list, and
                        // doubleDetailBeans keeps its previous value.
                        if (doubleMeal != null
                                && doubleMeal.getData() != null
                                && doubleMeal.getData().getDetails() != null
                                && doubleMeal.getData().getDetails().size() > 0) {
                            rcy_prize.setVisibility(View.VISIBLE);
                            doubleDetailBeans = doubleMeal.getData().getDetails();
                            cateDoubleMealAdapter.setData(
                                    doubleMeal.getData().getDetails(), from > 0);
                            linearLayoutManager.scrollToPositionWithOffset(
                                    lastPosition, lastOffset);
                        } else {
                            if (cateDoubleMealAdapter != null) {
                                cateDoubleMealAdapter.setData(new ArrayList<>(), from > 0);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        refreshFinished(false);
                        // Same rollback rule as in QueryAllFoods: only the most recent failed
                        // load-more restores the previous offset.
                        if (from > 0 && from == ExchangeCateFragment.this.from) {
                            ExchangeCateFragment.this.from -= ExchangeCateFragment.this.limit;
                        }
                    }
                });
    }

    // 购物车变化时同步列表中的已选状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shoppingCarChanged(SkuEvent skuEvent) {
        // The adapter for this fragment's category must exist, or the event is ignored. Only
        // statuses 2 to 7 are acted on.
        int status = skuEvent.getStatus();
        // 判断分类类型
        if (dish_type != -1) {
            if (adapter == null) {
                return;
            }
        } else {
            if (cateDoubleMealAdapter == null) {
                return;
            }
        }

        switch (status) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // Reloads the stored selection before the adapter is told about the change.
                getSelectedGoodsFromSp();
                // For status 7 the event's type is overwritten with this fragment's category.
                // EventBus hands the same event object to every subscriber, so later subscribers
                // also see the new type.
                if (status == 7) {
                    skuEvent.setType(dish_type);
                }
                if (dish_type != -1) {
                    if (detailsBeans == null) {
                        return;
                    }
                    // May be null when the dish is not in the latest list. The null is passed on
                    // to the adapter unchanged.
                    QueryAllFood.DataBean.DetailsBean bean = getDetailsBeanInList(skuEvent);
                    syncAdapterRedPoint(bean, skuEvent.getType());
                } else {
                    if (doubleDetailBeans == null) {
                        return;
                    }
                    DoubleMeal.DataBean.DetailsBean bean = getDoubleDetailsBeanInList(skuEvent);
                    syncDoubleAdapterRedPoint(bean, skuEvent.getType());
                }
                break;
            default:
                break;
        }
    }

    private void syncDoubleAdapterRedPoint(DoubleMeal.DataBean.DetailsBean detailsBean, int type) {
        cateDoubleMealAdapter.addOneSelectedGoods(detailsBean, type);
    }

    /**
     * Linear scan that returns the last item whose dish id matches the event's, or null when none
     * does.
     */
    private QueryAllFood.DataBean.DetailsBean getDetailsBeanInList(SkuEvent event) {
        QueryAllFood.DataBean.DetailsBean foundDetailsBean = null;
        for (QueryAllFood.DataBean.DetailsBean detailsBean : detailsBeans) {
            if (event.getDish_id() == detailsBean.getDish_id()) {
                foundDetailsBean = detailsBean;
            }
        }
        return foundDetailsBean;
    }

    /**
     * Matches the event's dish id against each item's suit id, keeps the last match, and returns
     * null when none matches.
     */
    private DoubleMeal.DataBean.DetailsBean getDoubleDetailsBeanInList(SkuEvent event) {
        DoubleMeal.DataBean.DetailsBean foundDetailsBean = null;
        for (DoubleMeal.DataBean.DetailsBean detailsBean : doubleDetailBeans) {
            if (event.getDish_id() == detailsBean.getSuit_id()) {
                foundDetailsBean = detailsBean;
            }
        }
        return foundDetailsBean;
    }

    /**
     * Reads a JSON array from the "XSPORT" preferences under "SELECTED_CATE_GOODS". A missing or
     * empty value yields an empty list, and anything else is parsed by GsonUtils.jsonToList.
     */
    private void getSelectedGoodsFromSp() {
        String selectedGoodsStr =
                SPUtils.getInstance("XSPORT").getString("SELECTED_CATE_GOODS");
        List<AttributesResponse> list = new ArrayList<>();
        this.selectedGoods =
                TextUtils.isEmpty(selectedGoodsStr)
                        ? list
                        : GsonUtils.jsonToList(selectedGoodsStr, AttributesResponse.class);
    }

    private void syncAdapterRedPoint(QueryAllFood.DataBean.DetailsBean detailsBean, int type) {
        adapter.addOneSelectedGoods(detailsBean, type);
    }

    /**
     * Only login events are handled. After 600 ms, each adapter that exists gets
     * addOneSelectedGoods(null, -10). getActivity() and the decor view's handler are used
     * directly, so the fragment must be attached and its window showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginStatusEvent loginStatusEvent) {
        if (loginStatusEvent.isLogin()) {
            //登录成功,延迟刷新列表的已选状态
            getActivity()
                    .getWindow()
                    .getDecorView()
                    .getHandler()
                    .postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    if (adapter != null) {
                                        adapter.addOneSelectedGoods(null, -10);
                                    }
                                    if (cateDoubleMealAdapter != null) {
                                        cateDoubleMealAdapter.addOneSelectedGoods(null, -10);
                                    }
                                }
                            },
                            600);
        }
    }

    /**
     * Reloads the current page window for the given merchant, then stores the id for later paging.
     * All pages loaded so far are requested from offset 0, so the result replaces the list.
     */
    public void refreshWhenCurrentFragmentIsResumed(int merchant_id) {
        // The request and its callback use the merchant_id parameter, so storing the field
        // afterwards only affects later refreshes and load-mores.
        if (dish_type < 0) {
            queryDoubleMeal(merchant_id, 0, from + limit);
        } else {
            QueryAllFoods(merchant_id, dish_type, 0, from + limit);
        }
        setMerchant_id(merchant_id);
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    @Override
    public void onDestroy() {
        // Matches the register in initView, so the bus stops delivering events to this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Finishes both the refresh and the load-more state, because the callbacks do not know which
     * one started the request. The null check covers responses that arrive after unbinding.
     */
    private void refreshFinished(boolean isSuccess) {
        if (srl_smart != null) {
            srl_smart.finishRefresh(isSuccess);
            srl_smart.finishLoadMore(isSuccess);
        }
    }
}
