/*
 * Shows each spec group as a list row: a name label plus one bordered tag per detail, built at
 * bind time. Tapping a tag writes its text into selectedValue for that group, updates the selected
 * flags on the shared group list under the group's pick rules, and repaints every bound tag from
 * those flags. It then reports the selection through SKUInterface. childrenViews keeps each row's
 * tags, indexed by group and detail, so one repaint covers all bound rows. setSKUInterface must be
 * called before any row binds, because bindData calls the callback without a null check.
 */
package com.xy.xesports.module.exchange.multiplesku;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.SimpleArrayMap;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.xy.xesports.R;
import com.xy.xesports.module.exchange.bean.DoubleMealSku;

import java.lang.reflect.Array;
import java.util.List;

/**
 * 商品属性:RecyclerView适配器
 */
public class GoodsAttrsAdapter extends BaseRecyclerAdapter<DoubleMealSku.DataBean.GroupsBean> {

    private Context context;
    private List<DoubleMealSku.DataBean.GroupsBean> stockGoodsList;//规格组别
    private SimpleArrayMap<Integer, String> saveClick;
    /**
     * Group and detail index of the last tapped tag. changeOtherSelectedStatus reads them, and
     * bindData reports them (0, 0 before any tap).
     */
    private int focusPositionG = 0;
    private int focusPositionC = 0;

    /**
     * Operation codes given to skuOnClickListener.
     */
    private final int SELECTED = 0x100;//选中
    private final int CANCEL = 0x101;//取消

    private SKUInterface skuInterface;

    /**
     * One tag text per group, in the form "goods/standard", from the last tap in that group. It
     * starts as "" so the equals checks in the cancel path never meet null.
     */
    private String[] selectedValue;
    /**
     * Rows start with zero length, so initViewStatus skips groups that have not been bound yet.
     */
    private TextView[][] childrenViews;

    public GoodsAttrsAdapter(Context context, List<DoubleMealSku.DataBean.GroupsBean> stockGoodsList) {
        super(context, stockGoodsList);
        this.stockGoodsList = changeList(stockGoodsList);
        this.stockGoodsList = stockGoodsList;
        this.context = context;
        saveClick = new androidx.collection.SimpleArrayMap<>();
        childrenViews = new TextView[stockGoodsList.size()][0];
        selectedValue = new String[stockGoodsList.size()];
        for (int i = 0; i < stockGoodsList.size(); i++) {
            selectedValue[i] = "";
        }
    }

    /**
     * Numbers runs of adjacent groups that allow repeats and have option_cnt above 1, and resets
     * the count on any other group. Example: repeated/2, repeated/3, plain, repeated/2 gives 1, 2,
     * 0, 1. The beans are changed in place.
     */
    private List<DoubleMealSku.DataBean.GroupsBean> changeList(List<DoubleMealSku.DataBean.GroupsBean> stockGoodsList) {
        int index = 0;
        for (int i = 0; i < stockGoodsList.size(); i++) {
            if (stockGoodsList.get(i).isIs_repeated() && stockGoodsList.get(i).getOption_cnt() > 1) {//规格组是否支持重复选择
                index++;
                stockGoodsList.get(i).setRepeatedIndex(index);
            } else {
                index = 0;
                stockGoodsList.get(i).setRepeatedIndex(0);
            }
        }

        return stockGoodsList;
    }

    /**
     * @param list 本地数据 给每组第一个条目设置True 选中
     */
    private List<DoubleMealSku.DataBean.GroupsBean> changeLocalData(List<DoubleMealSku.DataBean.GroupsBean> list) {
        for (int i = 0; i < list.size(); i++) {
            DoubleMealSku.DataBean.GroupsBean groupsBean = list.get(i);
            for (int j = 0; j < groupsBean.getDetails().size(); j++) {
                if (j == 0) {
                    list.get(i).getDetails().get(j).setSelected(true);
                } else {
                    list.get(i).getDetails().get(j).setSelected(false);
                }
            }
        }

        return list;
    }

    public void setSKUInterface(SKUInterface skuInterface) {
        this.skuInterface = skuInterface;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DoubleMealSku.DataBean.GroupsBean model) {
        TextView tv_ItemName = holder.getTextView(R.id.tv_ItemName);
        SKUViewGroup ll_Content = (SKUViewGroup) holder.getView(R.id.vg_skuItem);
        String repeated = "";
        // An index of 0 is shown as "1", so a group named "Drink" shows "Drink1" whether it has
        // index 0 or index 1.
        if (model.getRepeatedIndex() == 0) {
            repeated = "1";
        } else {
            repeated = model.getRepeatedIndex() + "";
        }
        tv_ItemName.setText((!TextUtils.isEmpty(model.getGroup_name()) ? model.getGroup_name() : "") + repeated);
        int size = model.getDetails().size();
        //动态创建商品标签
        TextView[] textViews = new TextView[size];

        List<DoubleMealSku.DataBean.GroupsBean.DetailsBean> details = model.getDetails();

        // Clears tags from a recycled row so that rebinding does not stack a second set.
        ll_Content.removeAllViews();
        for (int detailIndex = 0; detailIndex < textViews.length; detailIndex++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins and setPadding take pixels, not dp.
            layoutParams.setMargins(20, 20, 20, 20);

            TextView textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(30, 30, 30, 30);
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.shape_border_black_line);
            textView.setText(details.get(detailIndex).getGoods_name() + "/" + details.get(detailIndex).getStandard_name());
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            textViews[detailIndex] = textView;
            ll_Content.addView(textViews[detailIndex]);

        }
        // Replaces the group's row of tags so that later repaints and clicks use the views
        // currently on screen.
        childrenViews[position] = textViews;

        // Repaints all bound groups, not only this row, and reattaches their click listeners.
        initViewStatus();
        skuInterface.selectedAttribute(selectedValue,stockGoodsList,focusPositionG,focusPositionC);
    }

    // 判断选中的是否超出规格组数量
    private void isExceedNum(){
        boolean is_repeated = stockGoodsList.get(focusPositionG).isIs_repeated();
        int option_cnt = stockGoodsList.get(focusPositionG).getOption_cnt();
        DoubleMealSku.DataBean.GroupsBean groupsBean = stockGoodsList.get(focusPositionG);
        List<DoubleMealSku.DataBean.GroupsBean.DetailsBean> details = groupsBean.getDetails();
        //不能重复选择时候
        if (!is_repeated && option_cnt>1 && groupsBean.getDetails().get(focusPositionC).isSelected()) {//判断是否能选
            int selectedNum = 0;
            for (int i = 0; i < details.size(); i++) {
                if (details.get(i).isSelected()) {
                    selectedNum += 1;
                }
            }
            if (selectedNum == option_cnt && !stockGoodsList.get(focusPositionG).getDetails().get(focusPositionC).isSelected()){
                ToastUtils.showShort("只能选" + option_cnt + "个");
            }
        }
    }

    /**
     * Applies a tap at focusPositionG/focusPositionC to the group's selected flags. A group that
     * is not repeated and has option_cnt above 1 works as a capped multi-pick: with option_cnt 3
     * and three picked, tapping a fourth only shows a toast. Otherwise a tap toggles the tag, but
     * the last remaining pick cannot be cleared. Any other group picks one at a time: with detail
     * 0 selected, tapping detail 2 clears 0 and selects 2.
     */
    private void changeOtherSelectedStatus(){
        // 判断是否是能重复选择的规格组
        boolean is_repeated = stockGoodsList.get(focusPositionG).isIs_repeated();
        int option_cnt = stockGoodsList.get(focusPositionG).getOption_cnt();
        DoubleMealSku.DataBean.GroupsBean groupsBean = stockGoodsList.get(focusPositionG);
        List<DoubleMealSku.DataBean.GroupsBean.DetailsBean> details = groupsBean.getDetails();
        // Counted before any flag changes, so the branches below compare against the state as it
        // was before the tap.
        int selectedNum = 0;// 先计算选中的规格个数
        for (int i = 0; i < details.size(); i++) {
            if (details.get(i).isSelected()) {
                selectedNum += 1;
            }
        }
        if (!is_repeated && option_cnt>1){//当这个规格组不能重复选择时 且数量大于1时
            if (selectedNum == option_cnt) {//判断是否选中的情况等于规定的规格数
                if (!stockGoodsList.get(focusPositionG).getDetails().get(focusPositionC).isSelected()) {
                    ToastUtils.showShort("只能选" + option_cnt + "个");
                } else {
                    stockGoodsList.get(focusPositionG).getDetails().get(focusPositionC).setSelected(false);
                }
            } else {
                if (!stockGoodsList.get(focusPositionG).getDetails().get(focusPositionC).isSelected()) {
                    stockGoodsList.get(focusPositionG).getDetails().get(focusPositionC).setSelected(true);
                } else {
                    if (selectedNum > 1) {
                        stockGoodsList.get(focusPositionG).getDetails().get(focusPositionC).setSelected(false);
                    }
                }
            }
        }else if (groupsBean.getDetails().get(focusPositionC).isSelected()){
            if (selectedNum==1){
                stockGoodsList.get(focusPositionG).getDetails().get(focusPositionC).setSelected(true);
            }
        }else {
            // Exactly one was selected, so that pick is swapped for the tapped detail. With none
            // or several selected, the tapped detail is added without clearing the others.
            if (selectedNum==1){
                for (int i = 0; i < details.size(); i++) {
                    if (details.get(i).isSelected()){
                        stockGoodsList.get(focusPositionG).getDetails().get(i).setSelected(false);
                    }
                }
                stockGoodsList.get(focusPositionG).getDetails().get(focusPositionC).setSelected(true);
            }else {
                stockGoodsList.get(focusPositionG).getDetails().get(focusPositionC).setSelected(true);
            }
        }
    }

    /**
     *  初始化子view是否选中的状态
     */
    private void initViewStatus() {
        // Index k reads from getDetails() of the same group, so the details list must not shrink
        // after binding. Every listener is created with the SELECTED operation.
        for (int j = 0; j < childrenViews.length; j++) {
            for (int k = 0; k < childrenViews[j].length; k++) {
                TextView select = childrenViews[j][k];
                if (stockGoodsList.get(j).getDetails().get(k).isSelected()) {
                    selectedColorAndBackground(select);
                } else {
                    unSelectedColorAndBackground(select);
                }

                //条目标签点击事件
                select.setOnClickListener(new skuOnClickListener(SELECTED, j, k));
            }
        }
    }

    //选中的状态-动态设置标签样式 颜色与背景
    private void selectedColorAndBackground(TextView select) {
        select.setBackgroundResource(R.drawable.shape_border_purple_line_with_purple_light_bg);
        select.setTextColor(context.getResources().getColor(R.color.FF6269A1));
    }

    //未选中的状态-动态设置标签样式 颜色与背景
    private void unSelectedColorAndBackground(TextView select) {
        select.setBackgroundResource(R.drawable.shape_border_black_line);
        select.setTextColor(context.getResources().getColor(R.color.FF000000));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_skuattrs;
    }


    /**
     * Holds the operation plus the group and detail indexes that the listener was created for.
     */
    private class skuOnClickListener implements View.OnClickListener {

        private int operation, positionG, positionC;

        public skuOnClickListener(int operation, int positionG, int positionC) {
            this.operation = operation;
            this.positionG = positionG;
            this.positionC = positionC;
        }

        @Override
        public void onClick(final View v) {
            // Set first, because changeOtherSelectedStatus reads these fields rather than taking
            // parameters.
            focusPositionG = positionG;
            focusPositionC = positionC;

            while (true) {
                String value = childrenViews[positionG][positionC].getText().toString();
                switch (operation) {
                    // Clears the first group slot whose text matches the tag, then reports the
                    // cleared array.
                    case CANCEL: //未选中
                        //条目标签状态--选中与非选中
                        saveClick.put(positionG, "");

                        for (int i = 0; i < selectedValue.length; i++) {
                            if (selectedValue[i].equals(value)) {
                                selectedValue[i] = "";
                                break;
                            }
                        }

                        skuInterface.uncheckAttribute(selectedValue);

                        break;
                    case SELECTED: //选中
                        //条目的某个标签状态--选中与非选中
                        saveClick.put(positionG, positionC + "");
                        selectedValue[positionG] = value;


                        break;
                }
                break;
            }
            // Order matters: flags change first, then the repaint reads them, then the callback
            // receives the updated list.
            changeOtherSelectedStatus();

            initViewStatus();

            skuInterface.selectedAttribute(selectedValue,stockGoodsList,positionG,positionC);
        }
    }
}
