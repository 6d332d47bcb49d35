/*
 * Shows a bottom sheet where the user picks options in each group of one suit, taken from the
 * DoubleMealSku given to the constructor. onCreateDialog inflates and sizes the layout, shows the
 * suit's cover and name, and fills a RecyclerView with the groups through GoodsAttrsAdapter. The
 * adapter reports selections through the skuInterface field, which updates the selected groups and
 * the summary text. On confirm, each group's selected count is checked, a record is built and
 * prepended to a JSON list in preferences, and a SkuEvent is posted on EventBus. The sheet needs
 * the two-argument constructor, and show(manager, tag, type) sets the type that the saved record
 * and the event carry.
 */
package com.xy.xesports.module.exchange.multiplesku;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.xy.xesports.R;
import com.xy.xesports.module.exchange.SkuViewListener;
import com.xy.xesports.module.exchange.bean.AttributesResponse;
import com.xy.xesports.module.exchange.bean.DoubleMealSku;
import com.xy.xesports.module.exchange.bean.MenuDetailQuery;
import com.xy.xesports.module.exchange.bean.SkuEvent;
import com.xy.xesports.utils.GsonUtils;
import com.xy.xesports.utils.PayUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Its own SKUInterface overrides only build local strings. The summary is driven by the separate
 * skuInterface field, which initRv hands to the adapter.
 */
public class CateDoubleSkuDialog extends BottomSheetDialogFragment implements SkuViewListener, SKUInterface {

    @BindView(R.id.list_layout)
    RecyclerView list_layout;

    /**
     * Set by the three-argument show and read only on confirm, as the record's dish type and the
     * event's type. It stays 0 if only the inherited show is used.
     */
    int whichType;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    @BindView(R.id.iv_small)
    ImageView iv_small;
    @BindView(R.id.tv_dec)
    TextView tv_dec;
    @BindView(R.id.tv_selected_sku)
    TextView tv_selected_sku;

    @BindView(R.id.iv_close)
    ImageView iv_close;
    public DoubleMealSku menulist = new DoubleMealSku();
    private BottomSheetDialog dialog;
    private BottomSheetBehavior mBehavior;

    public void setFromDetail(boolean fromDetail) {
        isFromDetail = fromDetail;
    }

    private boolean isFromDetail;
    private GoodsAttrsAdapter mAdapter;
    private Gson gson;

    private List<DoubleMealSku.DataBean.GroupsBean> selectedSkus; //选中的规格模型
    private String selectedSkusStr; //选中的规格的字符串形式
    private List<MenuDetailQuery.DataBean.DishMixturesBean> mixturesBeans;
    private boolean openTag;
    private boolean isSelect;
    private DoubleMealSku response;

    public DoubleMealSku getMenulist() {
        return menulist;
    }

    public void setMenulist(DoubleMealSku menulist) {
        this.menulist = menulist;
    }

    private List<DoubleMealSku.DataBean.GroupsBean> doubleBeans;
    private Context context;

    /**
     * The response must have data with groups. That groups list becomes both the adapter's data
     * and the initial selection.
     */
    public CateDoubleSkuDialog(Context context, DoubleMealSku response) {
        this.response = response;
        this.doubleBeans = response.getData().getGroups();
        // Same list object as doubleBeans, so selection flags the adapter sets on its details are
        // seen by checkSelectedIsUsable and getSkusStr even before any callback arrives.
        this.selectedSkus = this.doubleBeans;
        this.context = context;
    }

    /**
     * The system re-creates the sheet through this after a configuration change. It then has no
     * suit, so it closes in onCreate.
     */
    public CateDoubleSkuDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (response == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BottomSheetDialogFragment builds a BottomSheetDialog, so the cast holds; the field is
        // kept for the dismiss calls in OnClick.
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        isSelect = true;
        View view = View.inflate(getContext(), R.layout.frag_suit_cate_sku_layout, null);
        ButterKnife.bind(this, view);
        // Height is 80% of the screen below the status bar, with integer division first: 2005 - 80
        // = 1925, 1925 / 10 = 192, times 8 = 1536 px.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight(getActivity()) / 10 * 8);
        view.setLayoutParams(layoutParams);
        dialog.setContentView(view);
        // The view's parent is the sheet container only after setContentView, so the behavior must
        // be fetched here and not earlier.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        // Clears the container's own background so only the inflated layout's background is drawn.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(0));
        gson = new Gson();
        // Concatenating with "" turns a null name into the text "null" rather than throwing.
        tv_dec.setText(response.getData().getName() + "");
        initRv();
        return dialog;

    }

    @Override
    public void onStart() {
        super.onStart();
        // mBehavior was set in onCreateDialog, which runs before onStart; expanding shows the full
        // 80% height instead of the collapsed peek height.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * The context is cast to Activity, so this only works with the fragment's host activity, which
     * is what onCreateDialog passes.
     */
    private int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels - getStatusBarHeight(context);
    }

    /**
     * Reads the platform's internal status bar dimension by reflection. Any failure leaves 0, and
     * the sheet height is then based on the full screen height.
     */
    private int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    private void initRv() {
        String cover_url = response.getData().getCover_url();
        Glide.with(context).load(cover_url).placeholder(R.color.FFEEEEEE).into(iv_small);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        list_layout.setLayoutManager(linearLayoutManager);
        // The adapter works on doubleBeans, the same list held in selectedSkus.
        GoodsAttrsAdapter adapter = new GoodsAttrsAdapter(getContext(), doubleBeans);
        list_layout.setAdapter(adapter);
        adapter.setSKUInterface(skuInterface);
    }


    /**
     * Adapter callback: it adopts the adapter's group list as the selection, keeps the raw attrs,
     * and rebuilds the summary line.
     */
    SKUInterface skuInterface = new SKUInterface() {
        @Override
        public void selectedAttribute(String[] attrs, List<DoubleMealSku.DataBean.GroupsBean> doubleBeans, int position, int type) {
            selectedSkus = doubleBeans;
            attrSkus = attrs;
            selectedSkusStr = getSkusStr();
            // For example, two selected details give "已选：Burger(Large) Cola(Small) ", with a
            // trailing space from getSkusStr.
            tv_selected_sku.setText("已选：" + selectedSkusStr);
        }

        @Override
        public void uncheckAttribute(String[] attrs) {

        }
    };


    @Override
    public void onItemClick(int type) {
        String cover_url = response.getData().getCover_url();
        Glide.with(context).load(cover_url).placeholder(R.color.FFEEEEEE).into(iv_small);
    }

    public interface OnSkuItemClick {
        void onSkuItemClick(Object object, int groupposition);

        void onSkuItemMoreClick(MenuDetailQuery.DataBean.DishMixturesBean item, MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean mixturesBean, int groupPosition);
    }


    OnSkuItemClick onSkuItemClickStandard = new OnSkuItemClick() {
        @Override
        public void onSkuItemClick(Object object, int groupposition) {

        }

        @Override
        public void onSkuItemMoreClick(MenuDetailQuery.DataBean.DishMixturesBean item, MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean mixturesBean, int groupPosition) {
            LogUtils.d("geek", "position" + mixturesBean.getName());
        }
    };

    @OnClick({R.id.btn_confirm, R.id.iv_close})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                if (!checkSelectedIsUsable(selectedSkus)) {
                    return;
                }
                dialog.dismiss();
                AttributesResponse attributesResponse = getLocalData();
                saveLocalDataToSP(attributesResponse);
                // The suit id is passed twice: once inside the response and once as suitId. Origin
                // 4 matches the record type set in getLocalData.
                eventbusPostNotifacation(response, response.getData().getSuit_id(), 4, whichType);
                break;
            case R.id.iv_close:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Returns true only if every group passes. It stops at the first failing group and shows a
     * toast naming that group. An empty list gives sum 0 == size 0, so it returns true.
     */
    private boolean checkSelectedIsUsable(List<DoubleMealSku.DataBean.GroupsBean> selectedSkus) {
        boolean flag = false;
        int sum = 0;
        for (int i = 0; i < selectedSkus.size(); i++) {
            DoubleMealSku.DataBean.GroupsBean groupsBean = selectedSkus.get(i);
            boolean is_repeated = groupsBean.isIs_repeated();
            int option_cnt = groupsBean.getOption_cnt();
            int selectedCount = calculateSelectedCount(groupsBean.getDetails());
            // Reduces to option_cnt == 1 || is_repeated; such groups need exactly one selected
            // detail.
            if ((!is_repeated && option_cnt == 1) || is_repeated) {
                if (selectedCount != 1) {
                    ToastUtils.showShort("【" + groupsBean.getGroup_name() + "】的选项还未选择");
                    return flag;
                }
            } else {
                // Other groups need exactly option_cnt selections. For example, a non-repeated
                // group with option_cnt 3 and 2 selected fails with "还未选购3个".
                if (selectedCount == option_cnt) {
                } else {
                    ToastUtils.showShort("【" + groupsBean.getGroup_name() + "】的选项还未选购" + option_cnt + "个");
                    return flag;
                }
            }
            sum++;
        }
        if (sum == selectedSkus.size()) {
            flag = true;
        }
        return flag;
    }

    /**
     * Counts the details flagged as selected; a null details list would throw.
     */
    private int calculateSelectedCount(List<DoubleMealSku.DataBean.GroupsBean.DetailsBean> details) {
        int count = 0;
        for (int i = 0; i < details.size(); i++) {
            DoubleMealSku.DataBean.GroupsBean.DetailsBean detailsBean = details.get(i);
            if (detailsBean.isSelected()) {
                count++;
            }
        }
        return count;
    }

    private List<AttributesResponse> localSelectedData;

    /**
     * An empty stored string starts a new list. Otherwise the stored JSON list is parsed, the new
     * record is inserted at index 0 so the newest comes first, and the whole list is written back.
     * The result is also kept in localSelectedData.
     */
    private void saveLocalDataToSP(AttributesResponse attributesResponse) {
        List<AttributesResponse> attributesResponses = new ArrayList<>();
        String selected_cate_goods = SPUtils.getInstance("XSPORT").getString("SELECTED_CATE_GOODS", "");
        if (!TextUtils.isEmpty(selected_cate_goods)) {
            attributesResponses = GsonUtils.jsonToList(selected_cate_goods, AttributesResponse.class);
        }
        attributesResponses.add(0, attributesResponse);
        SPUtils.getInstance("XSPORT").put("SELECTED_CATE_GOODS", GsonUtils.gsonString(attributesResponses));
        localSelectedData = attributesResponses;
    }

    /**
     * 按照选中的规格组装bean
     */
    private AttributesResponse getLocalData() {
        // Type 4 is the same value passed as originNum in the event posted on confirm.
        AttributesResponse attributesResponse = new AttributesResponse();
        attributesResponse.setType(4);
        attributesResponse.setTrans_price(response.getData().getTrans_price());
        attributesResponse.setCurrency_type(response.getData().getCurrency_type());
        attributesResponse.setGroupsBeans(selectedSkus);
        attributesResponse.setSuit_id(response.getData().getSuit_id());
        attributesResponse.setMerchant_id(response.getData().getMerchant_id());
        attributesResponse.setName(response.getData().getName());
        attributesResponse.setNumber(1);
        attributesResponse.setDishurl(response.getData().getCover_url());
        double[] total;
        double[] doubles = new double[2];
        if (response.getData() != null && response.getData().getGroups() != null) {
            doubles = getPriceInGroup(response.getData().getGroups());
        }
        // The total comes from PayUtils using the suit's merchant id, trans price and currency
        // type, with the flag argument false and 0.
        total = PayUtils.calcVipPriceExcludeBasePrice(response.getData().getMerchant_id(), false, 0, response.getData().getTrans_price(), response.getData().getCurrency_type());
        attributesResponse.setTotal_price(total);
        attributesResponse.setMirturesPrice(doubles);
        attributesResponse.setDish_type(whichType);
        // Stores the same text shown after "已选：" in the sheet.
        attributesResponse.setContent(getSkusStr());
        attributesResponse.setVip(false);

        return attributesResponse;
    }

    private String[] attrSkus;

    /**
     * Walks every group in order and appends "goods(standard) " for each selected detail, so the
     * text follows the group and detail order. With nothing selected, the result is "".
     */
    private String getSkusStr() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedSkus.size(); i++) {
            DoubleMealSku.DataBean.GroupsBean groupsBean = selectedSkus.get(i);
            List<DoubleMealSku.DataBean.GroupsBean.DetailsBean> details = selectedSkus.get(i).getDetails();
            for (int j = 0; j < details.size(); j++) {
                DoubleMealSku.DataBean.GroupsBean.DetailsBean detailsBean = details.get(j);
                if (detailsBean.isSelected()) {
                    sb.append(detailsBean.getGoods_name() + "(" + detailsBean.getStandard_name() + ")" + " ");
                }
            }
        }
        return sb.toString();
    }

    private double[] getPriceInGroup(List<DoubleMealSku.DataBean.GroupsBean> groupsBean) {

        double[] prices = new double[2];
        return prices;
    }

    private void eventbusPostNotifacation(DoubleMealSku skuResponse, int suitId, int originNum, int type) {
        // The SkuEvent arguments run in a different order from this method's parameters: suit id
        // from the response, suitId, type, then originNum.
        SkuEvent skuEvent = new SkuEvent(skuResponse.getData().getSuit_id(), suitId, type, originNum);
        EventBus.getDefault().post(skuEvent);
    }

    @Override
    public void selectedAttribute(String[] attrs, List<DoubleMealSku.DataBean.GroupsBean> doubleBeans, int position, int type) {
        String attr = "";
        for (int i = 0; i < attrs.length; i++) {
            attr += (TextUtils.isEmpty(attrs[i]) ? "无" : attrs[i]) + " ";
        }
    }


    @Override
    public void uncheckAttribute(String[] attrs) {
        String attr = "";
        for (int i = 0; i < attrs.length; i++) {
            attr += (TextUtils.isEmpty(attrs[i]) ? "无" : attrs[i]) + " ";
        }
    }

    /**
     * Shows the sheet through the fragment manager and records the type. If super.show throws, the
     * error is only printed and whichType keeps its old value. Otherwise the type is set well
     * before any confirm click can read it.
     */
    public void show(FragmentManager manager, String tag, int type) {
        try {
            super.show(manager, tag);
            whichType = type;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
