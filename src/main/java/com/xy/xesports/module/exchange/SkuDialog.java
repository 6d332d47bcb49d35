/*
 * Shows a bottom sheet where the user picks a product specification, a delivery method (express
 * from the main merchant, or pickup at a chosen merchant) and a quantity, then either merges the
 * choice into the shared cart list or routes to order submission. onCreateDialog inflates and
 * binds the layout, wires the quantity buttons and calls initRv, which fills a four-column grid of
 * specifications and selects the first one. Each specification switch resets the quantity, stock
 * and flags, then auto-clicks the express button when it is shown. The delivery handlers set
 * merchantBean and maxStockNum, and confirm checks the three choice flags before dispatching on
 * type.
 */
package com.xy.xesports.module.exchange;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginPayTrace;
import com.xy.xesports.domain.bean.exchange.product.ProductOrderMerchantBean;
import com.xy.xesports.domain.bean.exchange.product.ProductOrderStandardBean;
import com.xy.xesports.domain.bean.exchange.product.ProductStandardsDeliveryBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.provider.ExchangeProvider;
import com.xy.xesports.domain.provider.ProductOrderProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.exchange.RefreshShoppingCarEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.module.exchange.adapter.SkuItemAdapter;
import com.xy.xesports.module.exchange.adapter.StandardMerchantAdapter;
import com.xy.xesports.module.exchange.bean.GoodsDetail;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.vip.VipWidgetUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements SkuViewListener so that SkuItemAdapter can report grid taps back through onItemClick.
 */
public class SkuDialog extends BottomSheetDialogFragment implements SkuViewListener {

    @BindView(R.id.list_layout)
    RecyclerView list_layout;
    @BindView(R.id.iv_small)
    ImageView iv_small;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_dec)
    TextView tv_dec;
    @BindView(R.id.tv_join)
    Button tv_join;
    @BindView(R.id.tv_post)
    Button tv_post;
    @BindView(R.id.tv_choose_merchant)
    TextView tv_choose_merchant;
    @BindView(R.id.iv_shopcart_sub)
    TextView iv_shopcart_sub;
    @BindView(R.id.iv_shopcart_plus)
    TextView iv_shopcart_plus;
    /**
     * The quantity text is also the quantity state: the plus, minus, order and cart paths all
     * parse it with Integer.parseInt, and every reset writes "1" back into it.
     */
    @BindView(R.id.et_shopcart_count)
    TextView et_shopcart_count;
    @BindView(R.id.cl_sku)
    ConstraintLayout cl_sku;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.tv_stock_num)
    TextView tv_stock_num;

    private Context context;
    private BottomSheetDialog dialog;
    private OptionsPickerView areaPickerView;
    private GoodsDetail response;
    private BottomSheetBehavior mBehavior;
    /**
     * True after pickup is chosen and false after express; confirm asks for a merchant only while
     * it is true.
     */
    private boolean isSelectByMyself = false;
    /**
     * Set by the picker or merchantListener once a merchant is chosen, and cleared by every
     * specification or delivery switch.
     */
    private boolean isChooseMerchant = false;
    /**
     * Set by either delivery button; while it is false, confirm only shows a toast.
     */
    private boolean isChooseDelivery = false;
    /**
     * Upper bound for the plus button and for a merged cart quantity. Each switch resets it to 1,
     * then a chosen merchant's entry in getMerchantStock replaces it, and 0 disables confirm.
     */
    private int maxStockNum = 1;
    /**
     * Pickup merchants of the current specification; only the tv_join branch fills it, and the
     * picker reads it by index.
     */
    private List<MerchantBean> merchantList = new ArrayList<>();
    /**
     * Keyed by product_standard_id; a specification with no entry gets neither delivery button.
     */
    private Map<Integer, ProductStandardsDeliveryBean> productStandardsDeliveryMap;
    /**
     * Express sets this to ExchangeProvider's main merchant and pickup sets it from the picker;
     * toOrder and addInCar read its id, type, logo and name.
     */
    private MerchantBean merchantBean;
    private ProductStandardsDeliveryBean standardsDeliveryBean;
    private GoodsDetail.DataBean.ProductStandardsBean standardsBean = null;
    /**
     * "car" sends a confirmed choice to addInCar; any other value sends it to toOrder.
     */
    private String type;

    public SkuDialog(Context context, GoodsDetail response, Map<Integer, ProductStandardsDeliveryBean> productStandardsDeliveryMap, String type) {
        this.response = response;
        this.context = context;
        this.productStandardsDeliveryMap = productStandardsDeliveryMap;
        this.type = type;
    }

    /**
     * The system re-creates the sheet through this after a configuration change. It then has no
     * inputs, so it closes in onCreate.
     */
    public SkuDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (response == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.frag_sku_layout, null);
        ButterKnife.bind(this, view);
        // Integer arithmetic on the usable height: a 2340 px display with an 80 px status bar
        // gives 2260, then 2260 / 10 = 226 and 226 * 8 = 1808 px.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight(getActivity()) / 10 * 8));
        dialog.setContentView(view);
        // The behavior comes from the container that setContentView wraps the view in, so it can
        // only be read after that call; onStart uses it.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        // Replaces the sheet container's background with a transparent one, so what shows is what
        // the inflated layout draws itself.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Lowers the count with a floor of 1: "3" becomes "2", while "1" stays and shows a toast.
        iv_shopcart_sub.setOnClickListener((v -> {
            int num = Integer.parseInt(et_shopcart_count.getText().toString());
            if (num > 1) {
                et_shopcart_count.setText(String.valueOf(num - 1));
            } else {
                ToastApp.showToast(R.string.not_less_than_1);
            }
        }));
        // Raises the count with a ceiling of maxStockNum: with a stock of 5, "4" becomes "5" and
        // "5" stays with a toast; with a stock of 0 or 1 the count cannot rise above 1.
        iv_shopcart_plus.setOnClickListener(v -> {
            int num = Integer.parseInt(et_shopcart_count.getText().toString());
            if (num < maxStockNum) {
                et_shopcart_count.setText(String.valueOf(num + 1));
            } else {
                ToastApp.showToast(R.string.no_more_stock);
            }
        });

        initRv();
        return dialog;
    }

    /**
     * Forces the sheet fully open each time it starts, instead of leaving it at the behavior's
     * collapsed height.
     */
    @Override
    public void onStart() {
        super.onStart();
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws here. The result is the
     * default display's pixel height minus the status bar height.
     */
    private int getScreenHeight(Context ctx) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity context = (Activity) ctx;
        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        return heightPixels - getStatusBarHeight(ctx);
    }

    /**
     * Reads the status_bar_height resource id by reflection on com.android.internal.R$dimen and
     * resolves it to pixels. Any exception leaves 0, so the sheet height falls back to the full
     * display height.
     */
    private int getStatusBarHeight(Context ctx) {
        int statusBarHeight = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = ctx.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * The adapter gets the same product_standards list that switchDeliveryStatus indexes, so grid
     * positions map straight to list positions.
     */
    private void initRv() {
        String url = response.getData().getCover_url();
        tv_dec.setText(response.getData().getName());
        Glide.with(context).load(url).placeholder(R.color.FFEEEEEE).into(iv_small);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        list_layout.setLayoutManager(layoutManager);
        SkuItemAdapter adapter = new SkuItemAdapter(getContext(), this);
        adapter.setAttrList(response.getData().getProduct_standards());
        list_layout.setAdapter(adapter);
        // With an empty list nothing is selected, and the delivery buttons, stock text and price
        // keep their layout defaults.
        if (response.getData().getProduct_standards().size() > 0) {
            switchDeliveryStatus(0);
        }
    }

    @Override
    public void onItemClick(int position) {
        switchDeliveryStatus(position);
    }

    /**
     * Resets the views and flags before the lookup, so a specification without delivery data still
     * shows a count of 1 and a stock of 1, and a new specification never inherits the previous
     * merchant's stock or quantity.
     */
    private void switchDeliveryStatus(int position) {
        //sku 切换的时候先做view的初始化的操作（数量，价格等）
        //以及各种参数的初始化
        maxStockNum = 1;
        et_shopcart_count.setText("1");
        merchantList.clear();
        isChooseMerchant = false;
        tv_choose_merchant.setVisibility(View.GONE);
        isChooseDelivery = false;
        tv_join.setBackgroundResource(R.drawable.shape_border_black_line);
        tv_join.setTextColor(getResources().getColor(R.color.FF000000));
        tv_post.setBackgroundResource(R.drawable.shape_border_black_line);
        tv_post.setTextColor(getResources().getColor(R.color.FF000000));

        // Kept in a field because toOrder and addInCar read its id and name later.
        standardsBean = response.getData().getProduct_standards().get(position);
        int standardId = standardsBean.getProduct_standard_id();
        standardsDeliveryBean = productStandardsDeliveryMap.get(standardId);
        if (standardsDeliveryBean == null) {
            //没有配送信息时隐藏两种配送按钮
            tv_join.setVisibility(View.GONE);
            tv_post.setVisibility(View.GONE);

            // The format puts the stock label, a full-width colon and the number together, for
            // example the label followed by "：1".
            tv_stock_num.setText(String.format(Locale.CHINA, "%s：%d", StringUtils.getString(R.string.stock), maxStockNum));
            VipWidgetUtils.getInst().setDiscountWidget(-1, false,
                    0, 0, 0, 1, tv_score);
        } else {
            // Each delivery button is shown only when its id string is non-empty.
            tv_join.setVisibility(TextUtils.isEmpty(standardsDeliveryBean.getByMySelfIds()) ? View.GONE : View.VISIBLE);
            tv_post.setVisibility(TextUtils.isEmpty(standardsDeliveryBean.getExpressIds()) ? View.GONE : View.VISIBLE);

            tv_stock_num.setText(String.format(Locale.CHINA, "%s：%d", StringUtils.getString(R.string.stock), maxStockNum));
            VipWidgetUtils.getInst().setDiscountWidget(-1, standardsDeliveryBean.isVip(),
                    standardsDeliveryBean.getBase_price(), standardsDeliveryBean.getTrans_price(),
                    standardsDeliveryBean.getCurrency_type(), 1, tv_score);
        }

        // Preselects express when it is offered, by running the tv_post branch of OnClick, which
        // sets merchantBean and the stock and enables or disables confirm. When only pickup is
        // shown, nothing is preselected.
        if (tv_post.getVisibility() == View.VISIBLE) {
            tv_post.performClick();
        }
    }

    /**
     * Only toOrder checks the network and the user; addInCar writes to the local cart list without
     * those checks.
     */
    private void checkLogin() {
        if (type.equals("car")) {
            addInCar();
        } else {
            toOrder();
        }
    }

    /**
     * The checks run in order: network, then logged-in user, then isOpenPacket. No user posts
     * NeedLoginEvent, and a user without isOpenPacket is sent to the trade-password route instead
     * of the order.
     */
    @LoginPayTrace
    private void toOrder() {
        //判断网络、用户是否登录、是否开启了支付密码
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean() != null) {
            if (UserProvider.getInstance().isOpenPacket()) {
                // Builds a one-merchant order list holding a single specification entry, passing
                // maxStockNum as its stock and the parsed quantity text as its count.
                List<ProductOrderMerchantBean> productList = new ArrayList<>();
                productList.add(new ProductOrderMerchantBean(merchantBean.getMerchant_id(),
                        merchantBean.getMerchant_type(), merchantBean.getLogo(),
                        merchantBean.getName(), false, new ArrayList<>()));
                productList.get(0).getStandardList().add(new ProductOrderStandardBean(
                        merchantBean.getMerchant_id(),
                        response.getData().getProduct_id(),
                        standardsBean.getProduct_standard_id(),
                        response.getData().getCover_url(),
                        response.getData().getName(), merchantBean.getMerchant_type(),
                        standardsBean.getStandard_name(),
                        standardsDeliveryBean.getBase_price(), standardsDeliveryBean.getTrans_price(), standardsDeliveryBean.getCurrency_type(), maxStockNum,
                        Integer.parseInt(et_shopcart_count.getText().toString()), true, standardsDeliveryBean.isVip(), true, false
                ));

                // The cast relies on productList having been created as an ArrayList just above.
                ARouter.getInstance().build("/exchange/jump/submitorder")
                        .withParcelableArrayList("ProductList", (ArrayList<? extends Parcelable>) productList)
                        .withInt("OrderType", 1)
                        .withInt("PayType", 2)
                        .navigation();
            } else {
                ARouter.getInstance().build("/payment/set/trade/pwd").navigation();
            }
        } else {
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    /**
     * Finds or creates the merchant entry in ProductOrderProvider's shared list, then finds or
     * creates the matching specification entry inside it, merging quantities up to maxStockNum.
     */
    private void addInCar() {
        ProductOrderMerchantBean productOrderMerchantBean = null;
        // A linear search by merchant id; the first match wins.
        for (int i = 0; i < ProductOrderProvider.getInst().getProductOrderMerchantList().size(); i++) {
            if (merchantBean.getMerchant_id() == ProductOrderProvider.getInst().getProductOrderMerchantList().get(i).getMerchant_id()) {
                productOrderMerchantBean = ProductOrderProvider.getInst().getProductOrderMerchantList().get(i);
                break;
            }
        }
        // A new merchant entry is appended straight to the provider's list, so later readers of
        // that list see it.
        if (productOrderMerchantBean == null) {
            productOrderMerchantBean = new ProductOrderMerchantBean(merchantBean.getMerchant_id(),
                    merchantBean.getMerchant_type(), merchantBean.getLogo(), merchantBean.getName(),
                    false, new ArrayList<>());
            ProductOrderProvider.getInst().getProductOrderMerchantList().add(productOrderMerchantBean);
        }

        ProductOrderStandardBean productOrderStandardBean = null;
        for (int i = 0; i < productOrderMerchantBean.getStandardList().size(); i++) {
            ProductOrderStandardBean standard = productOrderMerchantBean.getStandardList().get(i);
            // All four fields must match, so the same product under another specification,
            // merchant or delivery type gets its own entry.
            if (standard.getMerchant_id() == merchantBean.getMerchant_id() && standard.getProduct_id() == response.getData().getProduct_id()
                && standard.getProduct_standard_id() == standardsBean.getProduct_standard_id()
                && standard.getProduct_delivery() == merchantBean.getMerchant_type()) {
                productOrderStandardBean = standard;
                break;
            }
        }
        int carNum = Integer.parseInt(et_shopcart_count.getText().toString());
        if (productOrderStandardBean == null) {
            productOrderStandardBean = new ProductOrderStandardBean(
                    merchantBean.getMerchant_id(),
                    response.getData().getProduct_id(),
                    standardsBean.getProduct_standard_id(),
                    response.getData().getCover_url(),
                    response.getData().getName(), merchantBean.getMerchant_type(),
                    standardsBean.getStandard_name(),
                    standardsDeliveryBean.getBase_price(), standardsDeliveryBean.getTrans_price(), standardsDeliveryBean.getCurrency_type(), maxStockNum,
                    carNum, false, standardsDeliveryBean.isVip(), true, false
            );
            productOrderMerchantBean.getStandardList().add(productOrderStandardBean);
        } else {
            // Merges the quantities: if the cart holds 3 and 2 more are added with a stock of 4,
            // the total of 5 exceeds the stock, so a toast is shown and the cart is left
            // unchanged; with a stock of 5 the entry becomes 5.
            int newCarNum = productOrderStandardBean.getNum() + carNum;
            if (newCarNum > maxStockNum) {
                ToastApp.showToast(R.string.no_more_stock);
                return;
            }
            productOrderStandardBean.setNum(newCarNum);
        }
        // Both new and merged entries take the latest stock, so the cart's stock limit follows
        // this selection.
        productOrderStandardBean.setStock_num(maxStockNum);

        ToastApp.showToast(R.string.add_product_success);
        //发送更新购物车列表的事件
        EventBus.getDefault().post(new RefreshShoppingCarEvent());
    }

    /**
     * ButterKnife routes clicks on these five view ids here.
     */
    @OnClick({R.id.iv_close, R.id.tv_join, R.id.tv_post, R.id.tv_choose_merchant, R.id.btn_confirm})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dialog.dismiss();
                break;
            // Pickup loads this specification's merchants into merchantList, clears any earlier
            // merchant choice and drops the stock to 1 until a merchant is picked.
            case R.id.tv_join:  //select by myself
                isChooseDelivery = true;
                merchantList.clear();
                merchantList.addAll(standardsDeliveryBean.getMerchantList());
                isChooseMerchant = false;
                tv_choose_merchant.setText(R.string.please_choose_get_my_myself_point);
                tv_choose_merchant.setVisibility(View.VISIBLE);
                isSelectByMyself = true;
                tv_post.setBackgroundResource(R.drawable.shape_border_black_line);
                tv_post.setTextColor(getResources().getColor(R.color.FF000000));
                tv_join.setBackgroundResource(R.drawable.shape_border_purple_line_with_purple_light_bg);
                tv_join.setTextColor(getResources().getColor(R.color.FF6269A1));
                maxStockNum = 1;
                tv_stock_num.setText(String.format(Locale.CHINA, "%s：%d", StringUtils.getString(R.string.stock), maxStockNum));
                et_shopcart_count.setText("1");
                VipWidgetUtils.getInst().setDiscountWidget(-1, standardsDeliveryBean.isVip(),
                        standardsDeliveryBean.getBase_price(), standardsDeliveryBean.getTrans_price(),
                        standardsDeliveryBean.getCurrency_type(), 1, tv_score);
                // Clears a disabled state left over from an express merchant with zero stock; the
                // isChooseMerchant check in confirm still blocks until a merchant is picked.
                btn_confirm.setEnabled(true);
                break;
            case R.id.tv_post:
                //自动设置merchant和stock
                merchantBean = ExchangeProvider.getInst().getMainMerchant();
                merchantList.clear();
                isChooseMerchant = false;
                tv_choose_merchant.setVisibility(View.GONE);
                isChooseDelivery = true;
                isSelectByMyself = false;
                tv_post.setBackgroundResource(R.drawable.shape_border_purple_line_with_purple_light_bg);
                tv_post.setTextColor(getResources().getColor(R.color.FF6269A1));
                tv_join.setBackgroundResource(R.drawable.shape_border_black_line);
                tv_join.setTextColor(getResources().getColor(R.color.FF000000));

                // The express id string is used as the merchant id key into the stock map. A
                // non-numeric id throws NumberFormatException, and a missing entry throws when the
                // null Integer is unboxed. Both are caught, leaving maxStockNum at the reset value
                // of 1, as switchDeliveryStatus and pickup also set.
                maxStockNum = 1;
                try {
                    //快递发货商户的库存
                    maxStockNum = standardsDeliveryBean.getMerchantStock().get(Integer.parseInt(standardsDeliveryBean.getExpressIds()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_stock_num.setText(String.format(Locale.CHINA, "%s：%d", StringUtils.getString(R.string.stock), maxStockNum));
                et_shopcart_count.setText("1");
                VipWidgetUtils.getInst().setDiscountWidget(-1, standardsDeliveryBean.isVip(),
                        standardsDeliveryBean.getBase_price(), standardsDeliveryBean.getTrans_price(),
                        standardsDeliveryBean.getCurrency_type(), 1, tv_score);

                // A stock of 0 disables confirm; a stock of 7 enables it and lets the plus button
                // reach 7.
                if (maxStockNum == 0) {
                    btn_confirm.setEnabled(false);
                } else {
                    btn_confirm.setEnabled(true);
                }
                break;
            case R.id.tv_choose_merchant:
                // merchantList is filled only by the pickup branch, so after express or a
                // specification switch the chooser does nothing.
                if (merchantList.size() > 0) {
                    showAreaPicker();
                }
                break;
            case R.id.btn_confirm:
                // The checks run in order: delivery chosen, then a merchant if pickup, then
                // positive stock. Only then does it dispatch, and the dialog is dismissed after
                // checkLogin has read the quantity view and fields.
                if (!isChooseDelivery) {
                    ToastApp.showToast(R.string.please_choose_exchange_type);
                } else if (isSelectByMyself && !isChooseMerchant) {
                    ToastApp.showToast(R.string.please_choose_merchant_to_get);
                } else if (maxStockNum <= 0) {
                    ToastApp.showToast(R.string.no_more_stock);
                } else {
                    checkLogin();
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Applies a merchant chosen through StandardMerchantAdapter the same way the picker does,
     * except that tv_choose_merchant's text is left as it was.
     */
    private StandardMerchantAdapter.MerchantListener merchantListener = new StandardMerchantAdapter.MerchantListener() {
        @Override
        public void itemClick(MerchantBean bean) {
            merchantBean = bean;
            isChooseMerchant = true;
            // The stock map is keyed by merchant id, the same key the picker path uses.
            maxStockNum = standardsDeliveryBean.getMerchantStock().get(bean.getMerchant_id());
            tv_stock_num.setText(String.format(Locale.CHINA, "%s：%d", StringUtils.getString(R.string.stock), maxStockNum));
            if (maxStockNum == 0) {
                btn_confirm.setEnabled(false);
            } else {
                btn_confirm.setEnabled(true);
            }
        }
    };

    /**
     * Builds the picker once and reuses it; it attaches inside cl_sku through setDecorView. Only
     * the first option level is used, and options1 indexes merchantList.
     */
    private void showAreaPicker() {
        if (areaPickerView == null) {
            areaPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    merchantBean = merchantList.get(options1);
                    tv_choose_merchant.setText(merchantBean.getName());
                    isChooseMerchant = true;
                    maxStockNum = standardsDeliveryBean.getMerchantStock().get(merchantBean.getMerchant_id());
                    tv_stock_num.setText(String.format(Locale.CHINA, "%s：%d", StringUtils.getString(R.string.stock), maxStockNum));
                    if (maxStockNum == 0) {
                        btn_confirm.setEnabled(false);
                    } else {
                        btn_confirm.setEnabled(true);
                    }
                }
            }).setSubmitText(getResources().getString(R.string.sure))//确定按钮文字
                    .setCancelText(getResources().getString(R.string.cancel))//取消按钮文字
                    .setSubmitColor(ColorUtils.getColor(R.color.FF6269A1))//确定按钮文字颜色
                    .setCancelColor(ColorUtils.getColor(R.color.FFB0B0B9))//取消按钮文字颜色
                    .setTitleBgColor(ColorUtils.getColor(R.color.FFF2F2F2))//提示条背景色
                    .setContentTextSize(16)//滚轮文字大小
                    .setDividerColor(ColorUtils.getColor(R.color.FF14151A))//选中项上下分割线颜色
                    .setTitleText("")
                    .setLineSpacingMultiplier(2.8f)
                    .setItemVisibleCount(5)//Option item的可见数量
                    .setOutSideCancelable(true)//点击外部dismiss default true
                    .setBgColor(Color.WHITE)
                    .isCenterLabel(true) //是否只显示中间的label，默认显示三个的label
                    .setCyclic(false, false, false)//是否循环滚动
                    .setDecorView(cl_sku)
                    .build();
        }
        // Runs on every show, so a reused picker always lists the current merchantList rather than
        // the one it was built with.
        areaPickerView.setPicker(merchantList);
        areaPickerView.show();
    }
}
