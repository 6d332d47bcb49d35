/*
 * Shows a bottom sheet where the user picks one standard and options from mixture groups for a
 * dish held in a MenuDetailQuery, then adds the choice to a cached cart list. onCreateDialog
 * inflates the layout and fills two lists: a four-column grid of standards and a vertical list of
 * mixture groups. When the fragment was recreated through the no-arg constructor, it first
 * restores the state that onSaveInstanceState wrote. Both adapters report taps to
 * onSkuItemClickStandard, which updates selectedDishStandardsBean or mixturesBeans and rewrites
 * the "已选：" label. A confirm tap checks opening hours and selections, writes the new entry to
 * SharedPreferences and posts a SkuEvent on EventBus.
 */
package com.xy.xesports.module.exchange.multiplesku;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.xy.xesports.R;
import com.xy.xesports.module.exchange.SkuViewListener;
import com.xy.xesports.module.exchange.adapter.MultipleAdapter;
import com.xy.xesports.module.exchange.adapter.MultipleSkuAdapter;
import com.xy.xesports.module.exchange.bean.AttributesResponse;
import com.xy.xesports.module.exchange.bean.DoubleMealSku;
import com.xy.xesports.module.exchange.bean.MenuDetailQuery;
import com.xy.xesports.module.exchange.bean.SkuEvent;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.GsonUtils;
import com.xy.xesports.utils.PayUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CateSkuDialog extends BottomSheetDialogFragment implements SkuViewListener, SKUInterface {
    /**
     * Exposed through getMenulist/setMenulist; the dialog's own logic works from response instead.
     */
    public MenuDetailQuery menulist = new MenuDetailQuery();
    @BindView(R.id.list_layout)
    RecyclerView list_layout;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.iv_small)
    ImageView iv_small;
    @BindView(R.id.tv_dec)
    TextView tv_dec;
    @BindView(R.id.tv_selected_sku)
    TextView tv_selected_sku;
    @BindView(R.id.rv_moresku)
    RecyclerView rv_moresku;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    /**
     * Source of all dish data; saved as JSON in onSaveInstanceState so that a recreated instance
     * can rebuild it.
     */
    private MenuDetailQuery response;
    private List<MenuDetailQuery.DataBean.DishStandardsBean> dishStandardsBeans;
    /**
     * Taken from response.getData().getDish_mixtures(); changeThisSkuInList swaps groups in it,
     * and it feeds the label, validation, option prices and the cached entry.
     */
    private List<MenuDetailQuery.DataBean.DishMixturesBean> mixturesBeans;
    private GoodsAttrsAdapter mAdapter;
    private boolean openTag;
    private BottomSheetBehavior mBehavior;
    private Gson gson;
    private Context context;
    private boolean isOpen; // 商户是否营业
    /**
     * openTime and closeTime are epoch milliseconds, compared inclusively with
     * System.currentTimeMillis() on confirm.
     */
    private long openTime;
    private long closeTime;

    private boolean isFromDetail; //是否来自详情页

    private boolean isSelect; //当前sku是否是选择状态

    /**
     * response and its data must be non-null, since both lists are read right away; the context is
     * kept for Glide and the adapters.
     */
    public CateSkuDialog(Context context, MenuDetailQuery response, boolean isOpen, long openTime, long closeTime) {
        this.response = response;
        dishStandardsBeans = response.getData().getDish_standards();
        mixturesBeans = response.getData().getDish_mixtures();
        this.context = context;
        this.isOpen = isOpen;
        this.openTime = openTime;
        this.closeTime = closeTime;

    }

    /**
     * Used when the framework recreates the fragment; the fields are then filled from the bundle
     * in onCreateDialog.
     */
    public CateSkuDialog() {
    }

    public void setFromDetail(boolean fromDetail) {
        isFromDetail = fromDetail;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (response != null) {
            outState.putString("cate_sku_response", new Gson().toJson(response));
        }
        outState.putBoolean("cate_sku_is_open", isOpen);
        outState.putLong("cate_sku_open_time", openTime);
        outState.putLong("cate_sku_close_time", closeTime);
        outState.putBoolean("cate_sku_from_detail", isFromDetail);
        outState.putInt("cate_sku_merchant_id", merchant_id);
        outState.putInt("cate_sku_which_type", whichType);
    }

    private BottomSheetDialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when response is null, that is, when the instance came from the no-arg
        // constructor; a dialog built with data keeps its own fields. The standard and mixture
        // lists are re-read from the restored object.
        if (response == null && savedInstanceState != null && savedInstanceState.getString("cate_sku_response") != null) {
            response = new Gson().fromJson(savedInstanceState.getString("cate_sku_response"), MenuDetailQuery.class);
            dishStandardsBeans = response.getData().getDish_standards();
            mixturesBeans = response.getData().getDish_mixtures();
            isOpen = savedInstanceState.getBoolean("cate_sku_is_open");
            openTime = savedInstanceState.getLong("cate_sku_open_time");
            closeTime = savedInstanceState.getLong("cate_sku_close_time");
            isFromDetail = savedInstanceState.getBoolean("cate_sku_from_detail");
            merchant_id = savedInstanceState.getInt("cate_sku_merchant_id");
            whichType = savedInstanceState.getInt("cate_sku_which_type");
        }
        // Falls back to the fragment's context when the no-arg constructor left it unset.
        if (context == null) {
            context = getContext();
        }
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        isSelect = true;
        View view = View.inflate(getContext(), R.layout.frag_cate_sku_layout, null);
        ButterKnife.bind(this, view);
        // The sheet height is 80% of the screen height minus the status bar, with integer division
        // first: 2260 px gives 2260/10*8 = 1808.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight(getActivity()) / 10 * 8);
        view.setLayoutParams(layoutParams);

        dialog.setContentView(view);
        // The behavior is taken from the sheet container, the view's parent, which exists only
        // after setContentView; onStart uses it to expand the sheet.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        // Makes the default sheet container transparent so that the layout's own background shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        gson = new Gson();
        tv_dec.setText(response.getData().getName() + "");
        initRv();//初始化基础规格
        initMoreSkuRv();//初始化多选规格
        return dialog;
    }

    private void initMoreSkuRv() {
        LinearLayoutManager navigationMenuView = new LinearLayoutManager(context);
        navigationMenuView.setOrientation(RecyclerView.VERTICAL);
        rv_moresku.setLayoutManager(navigationMenuView);
        rv_moresku.setFocusable(false);
        // The mixture list is filled only when groups exist, and their available flags are set
        // before the adapter receives the data.
        if (response.getData().getDish_mixtures() != null && response.getData().getDish_mixtures().size() > 0) {
            MultipleSkuAdapter multipleSkuAdapter = new MultipleSkuAdapter(context, onSkuItemClickStandard);
            rv_moresku.setAdapter(multipleSkuAdapter);
            response = standardIsAvailable(response);
            multipleSkuAdapter.setAdapterData(response);
        }
    }

    /**
     * Returns true when at least one standard has isOptional() false; for example, standards
     * [true, false] count 1, giving true.
     */
    private boolean standardQuanlityIsNull(MenuDetailQuery menulist) {
        int stardQuanlity = 0;
        List<MenuDetailQuery.DataBean.DishStandardsBean> dishStandardsBeans = menulist.getData().getDish_standards();
        for (int i = 0; i < dishStandardsBeans.size(); i++) {
            if (!dishStandardsBeans.get(i).isOptional()) {
                stardQuanlity++;
            }
        }
        return stardQuanlity != 0;
    }

    /**
     * Counts standards whose isOptional() is false and returns true unless every standard is like
     * that. For example, 3 standards with one isOptional() true give 2 != 3, so true. An empty
     * list gives 0 == 0, so false.
     */
    private boolean standardQuanlityIsEnough(MenuDetailQuery menulist) {
        int stardQuanlity = 0;
        List<MenuDetailQuery.DataBean.DishStandardsBean> dishStandardsBeans = menulist.getData().getDish_standards();
        for (int i = 0; i < dishStandardsBeans.size(); i++) {
            if (!dishStandardsBeans.get(i).isOptional()) {
                stardQuanlity++;
            }
        }
        return stardQuanlity != dishStandardsBeans.size();
    }

    /**
     * Sets every mixture group's available flag to the result of standardQuanlityIsEnough, then
     * returns the same object, changed in place.
     */
    private MenuDetailQuery standardIsAvailable(MenuDetailQuery menulist) {
        if (!standardQuanlityIsEnough(menulist)) {
            for (int i = 0; i < menulist.getData().getDish_mixtures().size(); i++) {
                menulist.getData().getDish_mixtures().get(i).setAvailable(false);
            }
        } else {
            for (int i = 0; i < menulist.getData().getDish_mixtures().size(); i++) {
                menulist.getData().getDish_mixtures().get(i).setAvailable(true);
            }
        }
        return menulist;
    }

    @Override
    public void onStart() {
        super.onStart();
        // mBehavior is assigned in onCreateDialog, which the framework runs before onStart, so the
        // sheet opens fully expanded instead of peeking.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * The context must be an Activity, because it is cast to read display metrics; the result is
     * in pixels.
     */
    private int getScreenHeight(Context outContext) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) outContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int statusBar = getStatusBarHeight(outContext);
        return dm.heightPixels - statusBar;
    }

    /**
     * 获取状态栏的高度
     */
    private int getStatusBarHeight(Context outContext) {
        // Reads the hidden status_bar_height dimen id through reflection and resolves it to
        // pixels. Any failure is printed and the result stays 0, so getScreenHeight then uses the
        // full display height.
        Class<?> clazz = null;
        Object object = null;
        Field field = null;
        int x;
        int height = 0;
        try {
            clazz = Class.forName("com.android.internal.R$dimen");
            object = clazz.newInstance();
            field = clazz.getField("status_bar_height");
            x = Integer.parseInt(field.get(object).toString());
            height = outContext.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }


    public MenuDetailQuery getMenulist() {
        return menulist;
    }

    public void setMenulist(MenuDetailQuery menulist) {
        this.menulist = menulist;
    }

    private void initRv() {
        // Loads the cover with a solid-colour placeholder while it downloads; onItemClick reloads
        // the same url.
        String url = response.getData().getCover_url();
        Glide.with(context).load(url).placeholder(R.color.FFEEEEEE).into(iv_small);
        GridLayoutManager navigationMenuView = new GridLayoutManager(getContext(), 4);
        navigationMenuView.setOrientation(RecyclerView.VERTICAL);
        list_layout.setLayoutManager(navigationMenuView);
        // Shares onSkuItemClickStandard with the mixture adapter, so standard and option taps
        // update the same state.
        MultipleAdapter multipleAdapter = new MultipleAdapter(context, onSkuItemClickStandard);
        list_layout.setAdapter(multipleAdapter);
        multipleAdapter.setData(response);
    }

    /**
     * The label is the selected option names from getSkusStr. The standard name and two spaces go
     * in front only when a standard is set and isOptional() is true, e.g. "已选：大  辣 葱 ".
     */
    private void setSelectedTxt(TextView tv_selected_sku, MenuDetailQuery.DataBean.DishStandardsBean selectedDishStandardsBean, List<MenuDetailQuery.DataBean.DishMixturesBean> mixturesBeans) {
        String content = getSkusStr(mixturesBeans);
        if (selectedDishStandardsBean == null || !selectedDishStandardsBean.isOptional()) {
            content = content;
        } else {
            content = selectedDishStandardsBean.getStandard_name() + "  " + content;
        }
        tv_selected_sku.setText("已选：" + content);
    }

    /**
     * Starts as an empty bean rather than null, so the label and the confirm checks can run before
     * any standard is tapped.
     */
    private MenuDetailQuery.DataBean.DishStandardsBean selectedDishStandardsBean = new MenuDetailQuery.DataBean.DishStandardsBean();

    /*****************     规格选择Sku回调 *****************************/
    OnSkuItemClick onSkuItemClickStandard = new OnSkuItemClick() {
        // A standard tap replaces the chosen standard and redraws the label with the current
        // mixture choices.
        @Override
        public void onSkuItemClick(Object object, int position) {
            // The adapter must pass a DishStandardsBean here; any other type throws
            // ClassCastException.
            selectedDishStandardsBean = (MenuDetailQuery.DataBean.DishStandardsBean) object;
            setSelectedTxt(tv_selected_sku, selectedDishStandardsBean, mixturesBeans);
        }

        @Override
        public void onSkuItemMoreClick(MenuDetailQuery.DataBean.DishMixturesBean dishMixturesBean, MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean mixturesBean, int position) {
            // A null group is ignored; otherwise the tapped group replaces its match in
            // mixturesBeans, so later label, validation and price reads see its selection.
            if (dishMixturesBean != null) {
                selectedMultSkuBean = dishMixturesBean;
                changeThisSkuInList(dishMixturesBean);
                setSelectedTxt(tv_selected_sku, selectedDishStandardsBean, mixturesBeans);
            }
        }
    };
    private MenuDetailQuery.DataBean.DishMixturesBean selectedMultSkuBean;

    /**
     * Finds the entry with the same mixture type id, dish mixture id and dish id, removes it, and
     * inserts the argument at that index so the order is kept; a match at index 2 of 4 puts the
     * new bean at index 2. With no match, index ends at the last position and the argument is
     * inserted there.
     */
    private void changeThisSkuInList(MenuDetailQuery.DataBean.DishMixturesBean selectedMultSkuBean) {
        int index = -1;
        for (Iterator<MenuDetailQuery.DataBean.DishMixturesBean> iterator = mixturesBeans.iterator(); iterator.hasNext(); ) {
            MenuDetailQuery.DataBean.DishMixturesBean value = iterator.next();
            index++;
            if (value.getMixture_type_id() == selectedMultSkuBean.getMixture_type_id() &&
                    value.getDish_mixture_id() == selectedMultSkuBean.getDish_mixture_id() &&
                    value.getDish_id() == selectedMultSkuBean.getDish_id()) {
                // Removing through the iterator avoids ConcurrentModificationException, and the
                // break stops at the first match.
                iterator.remove();
                break;
            }
        }

        mixturesBeans.add(index, selectedMultSkuBean);
    }

    @Override
    public void onItemClick(int position) {
        String url = response.getData().getCover_url();
        Glide.with(context).load(url).placeholder(R.color.FFEEEEEE).into(iv_small);
    }

    /**
     * Set by show(manager, tag, whichType); sent in the SkuEvent and stored as the cached entry's
     * dish_type.
     */
    int whichType;

    @OnClick({R.id.btn_confirm, R.id.iv_close})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // The merchant must be flagged open and the current time must lie within
                // [openTime, closeTime]; otherwise only the rest toast is shown.
                if (isOpen) {
                    long nowTime = System.currentTimeMillis();
                    if (nowTime >= openTime && nowTime <= closeTime) {
                        // Confirming needs a chosen standard whose isOptional() is true; otherwise
                        // the 库存不足 toast shows and the sheet stays open.
                        if(selectedDishStandardsBean == null || (selectedDishStandardsBean != null && !selectedDishStandardsBean.isOptional())){
                            ToastUtils.showShort("库存不足");
                            return;
                        }
                        if (!isAvailableSkus(mixturesBeans)) {//必选商品不可用
                            return;
                        }
                        dialog.dismiss();
                        // The cart cache is a JSON list under SELECTED_CATE_GOODS in the XSPORT
                        // preferences. A missing or empty value starts a new list, and the new
                        // entry goes in at index 0, so the newest pick comes first.
                        String json = SPUtils.getInstance("XSPORT").getString("SELECTED_CATE_GOODS");
                        List<AttributesResponse> cacheList = new ArrayList<>();
                        if(!TextUtils.isEmpty(json)){
                            cacheList = GsonUtils.jsonToList(json,AttributesResponse.class);
                        }
                        cacheList.add(0,getNewLocalSkuBean());
                        SPUtils.getInstance("XSPORT").put("SELECTED_CATE_GOODS",GsonUtils.gsonString(cacheList));
                        // Listeners receive the dish id and whichType; 0 and 4 are passed as they
                        // stand.
                        EventBus.getDefault().post(new SkuEvent(response.getData().getDish_id(), 0, whichType, 4));
                    } else {//商户休息中
                        ToastApp.showToast(R.string.the_merchant_has_relax);
                    }
                } else {//商户休息中
                    ToastApp.showToast(R.string.the_merchant_has_relax);
                }

                break;
            case R.id.iv_close:
                dialog.dismiss();
                break;
        }

    }

    /**
     * Fails with 库存不足 when standardQuanlityIsEnough is false. Each mixture group then needs at
     * least one selected option, or none when isIs_mutli() is true, and a toast shows for each
     * group that falls short. The result is true only when every group passes: two groups with one
     * single-choice group unselected give 1 != 2, so false. A null or empty list gives true.
     */
    private boolean isAvailableSkus(List<MenuDetailQuery.DataBean.DishMixturesBean> dishMixturesBeans) {
        if(!standardQuanlityIsEnough(response)){
            ToastUtils.showShort("库存不足");
            return false;
        }
        if (dishMixturesBeans == null && dishMixturesBeans != null && dishMixturesBeans.size() == 0) {
            return true;
        }
        if (dishMixturesBeans != null && dishMixturesBeans.size() > 0) {
            int availableSkusCount = 0;
            for (int i = 0; i < dishMixturesBeans.size(); i++) {
                MenuDetailQuery.DataBean.DishMixturesBean dishMixturesBean = dishMixturesBeans.get(i);
                List<MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean> mixturesBeans = dishMixturesBean.getMixtures();
                int skuminQuanlity = 1;
                if (dishMixturesBean.isIs_mutli()) {//是否多选
                    skuminQuanlity = 0;
                }
                int selectedSkuQuanlity = getSelectedSkuQuantity(mixturesBeans);
                if (selectedSkuQuanlity < skuminQuanlity) {
                    ToastUtils.showShort("【" + dishMixturesBean.getName() + "(多选)】的选项还未选择");
                } else {
                    availableSkusCount++;
                }
            }
            return availableSkusCount == dishMixturesBeans.size();
        }
        return true;
    }

    /**
     * Counts options whose isSelected() is true; a null or empty list gives 0.
     */
    private int getSelectedSkuQuantity(List<MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean> mixturesBeans) {
        int actSkuQuantity = 0;
        if (mixturesBeans != null && mixturesBeans.size() > 0) {
            for (int j = 0; j < mixturesBeans.size(); j++) {
                MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean actDimensions = mixturesBeans.get(j);
                if (actDimensions.isSelected()) {
                    actSkuQuantity++;
                }
            }
        }
        return actSkuQuantity;
    }

    /**
     * Builds the cart entry: one unit, type 2, the chosen standard, all standards, the current
     * mixture groups and merchant_id. content is the standard name, two spaces and the selected
     * option names. The standard's price comes from PayUtils using its base price, trans price and
     * currency type. Option prices go separately into mirturesPrice, which is {0, 0} when there
     * are no groups.
     */
    private AttributesResponse getNewLocalSkuBean() {
        AttributesResponse bean = new AttributesResponse();
        bean.setDish_standard_ids(selectedDishStandardsBean.getDish_standard_id());
        bean.setMerchant_id(merchant_id);
        bean.setName(response.getData().getName());
        bean.setType(2);
        bean.setDish_id(response.getData().getDish_id());
        bean.setNumber(1);
        bean.setDishurl(response.getData().getCover_url());
        bean.setDishStandardsBean(selectedDishStandardsBean);
        bean.setVip(response.getData().isIs_vip());
        bean.setDishStandardsBeans(response.getData().getDish_standards());
        bean.setBase_price(response.getData().getBase_price());
        bean.setCurrency_type(response.getData().getCurrency_type());
        bean.setDish_mixtures(mixturesBeans);
        double[] mixTurePrice = new double[]{0, 0};
        if (mixturesBeans != null && mixturesBeans.size() > 0) {
            mixTurePrice = getPriceInMixtures(mixturesBeans);
        }

        String mixtures = getSkusStr(mixturesBeans);
        String standardStr = selectedDishStandardsBean.getStandard_name() + "  " + mixtures;
        double[] doubles = PayUtils.calcVipPriceExcludeBasePrice(merchant_id, false, selectedDishStandardsBean.getBase_price(), selectedDishStandardsBean.getTrans_price(), selectedDishStandardsBean.getCurrency_type());
        bean.setVip(response.getData().isIs_vip());
        bean.setTotal_price(doubles);
        bean.setMirturesPrice(mixTurePrice);
        bean.setContent(standardStr);
        bean.setDish_type(whichType);
        return bean;
    }

    /**
     * Sums trans_price of the selected options across all groups into two slots: currency_type 2
     * goes to index 1, any other to index 0. Selected options of 3 (type 1) and 5 (type 2) give
     * {3, 5}.
     */
    private double[] getPriceInMixtures(List<MenuDetailQuery.DataBean.DishMixturesBean> mixturesBeans) {
        double[] price = new double[2];
        for (int i = 0; i < mixturesBeans.size(); i++) {
            MenuDetailQuery.DataBean.DishMixturesBean bean = mixturesBeans.get(i);
            List<MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean> mixturesBeanList = bean.getMixtures();
            for (int j = 0; j < mixturesBeanList.size(); j++) {
                int currency_type = mixturesBeanList.get(j).getCurrency_type();
                int tranprice = mixturesBeanList.get(j).getTrans_price();
                if (mixturesBeanList.get(j).isSelected()) {
                    if (currency_type != 2) {
                        price[0] = price[0] + tranprice;
                    } else {
                        price[1] = price[1] + tranprice;
                    }
                }
            }
        }
        return price;
    }

    /**
     * Joins the selected option names across groups in list order, each followed by a space;
     * groups with null or empty options are skipped, and with nothing selected the result is "".
     */
    private String getSkusStr(List<MenuDetailQuery.DataBean.DishMixturesBean> mixturesBeans) {
        StringBuilder stringBuilder = new StringBuilder();
        if (mixturesBeans != null && mixturesBeans.size() > 0) {
            for (int i = 0; i < mixturesBeans.size(); i++) {
                MenuDetailQuery.DataBean.DishMixturesBean actGroup = mixturesBeans.get(i);
                List<MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean> mixturesBeanslist = actGroup.getMixtures();
                if (mixturesBeanslist != null && mixturesBeanslist.size() > 0) {
                    for (int j = 0; j < mixturesBeanslist.size(); j++) {
                        if (mixturesBeanslist.get(j).isSelected()) {
                            stringBuilder.append(mixturesBeanslist.get(j).getName() + " ");
                        }
                    }
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * selectedAttribute and uncheckAttribute join the entries with spaces, putting 无 for empty
     * ones, into a local string only; neither changes the dialog.
     */
    @Override
    public void selectedAttribute(String[] strings, List<DoubleMealSku.DataBean.GroupsBean> list, int position, int dishType) {
        String skuStr = "";
        for (int i = 0; i < strings.length; i++) {
            skuStr = skuStr + (TextUtils.isEmpty(strings[i]) ? "无" : strings[i]) + " ";
        }
    }

    @Override
    public void uncheckAttribute(String[] strings) {
        String skuStr = "";
        for (int i = 0; i < strings.length; i++) {
            skuStr = skuStr + (TextUtils.isEmpty(strings[i]) ? "无" : strings[i]) + " ";
        }
    }

    /**
     * Contract for both adapters: onSkuItemClick carries a standard as Object, and
     * onSkuItemMoreClick carries the changed group, the tapped option and its position.
     */
    public interface OnSkuItemClick {
        void onSkuItemClick(Object o, int position);

        void onSkuItemMoreClick(MenuDetailQuery.DataBean.DishMixturesBean dishMixturesBean, MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean mixturesBean, int position);
    }

    /**
     * Set through setMerchantId; goes into the cached entry and the VIP price calculation, and is
     * saved across recreation.
     */
    int merchant_id;

    public void setMerchantId(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    /**
     * whichType is assigned after show(); the fragment transaction runs later on the main thread,
     * so the value is in place before the dialog is built or confirmed.
     */
    public void show(FragmentManager manager, String tag, int whichType) {
        this.show(manager,tag);
        this.whichType = whichType;

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Sets the private DialogFragment flags mDismissed, mShownByMe and mViewDestroyed by
        // reflection, then adds the fragment with commitAllowingStateLoss, which does not throw
        // once the host state is saved. If reflection fails, the exception is printed and the
        // fragment is not added.
        try {
            Class<?> MyDialogFragment = Class.forName("androidx.fragment.app.DialogFragment");
            Field mDismissField = MyDialogFragment.getDeclaredField("mDismissed");
            mDismissField.setAccessible(true);
            mDismissField.setBoolean(this, false);
            Field mShownByMeField = MyDialogFragment.getDeclaredField("mShownByMe");
            mShownByMeField.setAccessible(true);
            mShownByMeField.setBoolean(this, true);
            Field mViewDestroyed = MyDialogFragment.getDeclaredField("mViewDestroyed");
            mViewDestroyed.setAccessible(true);
            mViewDestroyed.setBoolean(this, false);

            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
