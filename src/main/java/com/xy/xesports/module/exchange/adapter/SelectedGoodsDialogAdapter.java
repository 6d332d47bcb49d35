/*
 * Lists the goods a user has selected in a dialog, one row per distinct item with its unit count,
 * and lets the user add or remove units. The selection is stored as a JSON list in
 * SharedPreferences under "SELECTED_CATE_GOODS" with one entry per unit, so three of the same dish
 * appear three times. setResponseData loads such a list into responseData. changeData folds equal
 * entries into excludeRepeatData for display, and containBeanCount counts each row's copies back
 * in responseData. Each plus or minus click rewrites the stored list, posts a SkuEvent on
 * EventBus, reloads responseData from storage and rebuilds the rows.
 */
package com.xy.xesports.module.exchange.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.xy.xesports.R;
import com.xy.xesports.module.exchange.AmountChangeUtils;
import com.xy.xesports.module.exchange.GoodsCommonOperation;
import com.xy.xesports.module.exchange.bean.AttributesResponse;
import com.xy.xesports.module.exchange.bean.DoubleMealSku;
import com.xy.xesports.module.exchange.bean.MenuDetailQuery;
import com.xy.xesports.module.exchange.bean.SkuEvent;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectedGoodsDialogAdapter extends RecyclerView.Adapter<SelectedGoodsDialogAdapter.SelectedGoodsDialogVH> {
    /**
     * Raw selection with one entry per unit, repeats included. It is the source for row counts and
     * for rebuilding excludeRepeatData.
     */
    private List<AttributesResponse> responseData = new ArrayList<>();
    /**
     * Distinct items in first-seen order; it drives getItemCount and row binding.
     */
    private List<AttributesResponse> excludeRepeatData = new ArrayList<>();
    private Context context;
    /**
     * Together with openTime and closeTime, this gates the plus and minus buttons. The times are
     * compared with System.currentTimeMillis, so they are epoch milliseconds.
     */
    private boolean isOpen;
    private long openTime;
    private long closeTime;
    /**
     * When 1, reloads keep only entries matching the first entry's merchant and standard ids; any
     * other value reloads the whole stored selection.
     */
    private int fromType;

    public SelectedGoodsDialogAdapter(Context context, boolean isOpen, long openTime, long closeTime) {
        this.context = context;
        this.isOpen = isOpen;
        this.openTime = openTime;
        this.closeTime = closeTime;
    }

    public void setFromType(int fromType){
        this.fromType = fromType;
    }


    @Override
    public SelectedGoodsDialogVH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.selected_dialog_rv_item, parent, false);
        return new SelectedGoodsDialogVH(inflate);
    }

    /**
     * Filters the stored selection to entries with the same merchant id and dish_standard_ids as
     * the first entry of responseData, so responseData must be non-empty when this is called. With
     * fromType 1 this keeps the dialog showing only that one item's units.
     */
    private List<AttributesResponse> initSeletedThisGoodsNum() {
        List<AttributesResponse> temp = new ArrayList<>();
        List<AttributesResponse> selectedGoodsFromSp = getSelectedGoodsFromSp();
        AttributesResponse attributesResponse0 = responseData.get(0);
        for (int i = 0; i < selectedGoodsFromSp.size(); i++) {
            if (selectedGoodsFromSp.get(i).getMerchant_id() == attributesResponse0.getMerchant_id() && selectedGoodsFromSp.get(i).getDish_standard_ids() == attributesResponse0.getDish_standard_ids()) {
                temp.add(selectedGoodsFromSp.get(i));
            }
        }
        return temp;
    }

    @Override
    public void onBindViewHolder(SelectedGoodsDialogVH vh, int i) {
        // Rows come from the deduplicated list, while the count scans the raw list. For example,
        // raw [A, A, B] gives rows A and B with counts 2 and 1.
        AttributesResponse response = excludeRepeatData.get(i);

        int containBeanCount = containBeanCount(response);

        // Text for tv_need_score comes from AmountChangeUtils, given the item and its unit count.
        String cateGoodsFromSelectedArea = AmountChangeUtils.changeAmount(response, containBeanCount);

        vh.tv_goods_name.setText("" + response.getName());
        vh.tv_need_score.setText(cateGoodsFromSelectedArea);
        vh.tv_shopcart_count.setText("" + containBeanCount);
        vh.tv_describe.setText(response.getContent());

        // response and vh are captured at bind time, so the click acts on the item this row was
        // bound to.
        vh.tv_shopcart_plus.setOnClickListener(v -> {
            if (isOpen) {
                long currentTimeStamp = System.currentTimeMillis();
                // The open window is inclusive at both ends. Outside it, or when isOpen is false,
                // only a toast is shown and storage is left unchanged.
                if (currentTimeStamp >= openTime && currentTimeStamp <= closeTime) {
                    // The shown count is raised at once; the reload below re-binds every row and
                    // sets it again from the stored data.
                    int goodsCount = Integer.parseInt(vh.tv_shopcart_count.getText().toString().trim());
                    goodsCount++;
                    vh.tv_shopcart_count.setText("" + goodsCount);

                    // 5: add mode
                    eventbusPostNotifacation(response, 5, response.getDish_type());

                    // The reload must follow the store update in eventbusPostNotifacation so that
                    // the new unit is counted.
                    if (fromType == 1) {
                        responseData = initSeletedThisGoodsNum();
                    } else {
                        responseData = getSelectedGoodsFromSp();
                    }

                    changeData(responseData);
                    notifyDataSetChanged();
                } else {
                    ToastApp.showToast(R.string.the_merchant_has_relax);
                }
            } else {
                ToastApp.showToast(R.string.the_merchant_has_relax);
            }
        });
        vh.tv_shopcart_sub.setOnClickListener(v -> {
            if (isOpen) {
                long currentTimeStamp = System.currentTimeMillis();
                if (currentTimeStamp >= openTime && currentTimeStamp <= closeTime) {
                    int i1 = Integer.parseInt(vh.tv_shopcart_count.getText().toString().trim());
                    // The displayed count stays at 1 instead of dropping to 0, but one unit is
                    // still removed from storage below. If that was the last unit, the reload
                    // drops the row entirely.
                    if (i1 == 1) {
                        vh.tv_shopcart_count.setText("1");
                    } else if (i1 > 1) {
                        vh.tv_shopcart_count.setText("" + --i1);
                    }
                    // 6: subtract mode
                    eventbusPostNotifacation(response, 6, response.getDish_type());
                    if (fromType == 1) {
                        responseData = initSeletedThisGoodsNum();
                    } else {
                        responseData = getSelectedGoodsFromSp();
                    }
                    changeData(responseData);
                    notifyDataSetChanged();
                } else {
                    ToastApp.showToast(R.string.the_merchant_has_relax);
                }
            } else {
                ToastApp.showToast(R.string.the_merchant_has_relax);
            }
        });
    }


    /**
     * Decides whether the entry at pos repeats an earlier entry in responseData, so that
     * changeData keeps only the first occurrence. For type 2, and for types other than 1, 2 and 3,
     * the loop returns on its first pass, handing the whole scan to isConstraintMultipleData or
     * isConstraintData. Types 1 and 3 are scanned here. With pos 0 the loop does not run, so that
     * entry is always kept.
     */
    private boolean isPresenterInData(AttributesResponse attributesResponse, int pos) {
        for (int i = 0; i < pos; i++) {
            if (attributesResponse.getType() != 2 && attributesResponse.getType() != 1 && attributesResponse.getType() != 3) {
                return isConstraintData(attributesResponse, pos);
            } else if (attributesResponse.getType() == 2) {
                return isConstraintMultipleData(attributesResponse, pos);
            } else if (attributesResponse.getType() == 1) {
                if (responseData.get(i).getMerchant_id() == attributesResponse.getMerchant_id()
                        && responseData.get(i).getDish_standard_ids() == attributesResponse.getDish_standard_ids()) {
                    if (i < pos) {
                        return true;
                    }
                }
            } else {
                // Type 3 entries are equal when merchant id, suit id and name all match; the name
                // is compared with equals on the earlier entry.
                if (responseData.get(i).getMerchant_id() == attributesResponse.getMerchant_id()
                        && responseData.get(i).getSuit_id() == attributesResponse.getSuit_id()
                        && responseData.get(i).getName().equals(attributesResponse.getName())) {
                    if (i < pos) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Used by removeGoods for type 4 entries. They are equal when merchant id and suit id match,
     * the group lists have the same size, and GoodsCommonOperation.isSameDataInInner accepts the
     * pair.
     */
    private boolean isSameSuitBeanData(AttributesResponse attributesResponse1, AttributesResponse attributesResponse2) {
        if (attributesResponse1.getMerchant_id() != attributesResponse2.getMerchant_id()) {
            return false;
        }
        if (attributesResponse1.getSuit_id() != attributesResponse2.getSuit_id()) {
            return false;
        }

        List<DoubleMealSku.DataBean.GroupsBean> groupsBeans1 = attributesResponse1.getGroupsBeans();
        List<DoubleMealSku.DataBean.GroupsBean> groupsBeans2 = attributesResponse2.getGroupsBeans();
        if (groupsBeans1.size() != groupsBeans2.size()) {
            return false;
        } else {
            boolean sameDataInInner = GoodsCommonOperation.isSameDataInInner(groupsBeans1, groupsBeans2);
            if (sameDataInInner) {
                return true;
            } else {
                return false;
            }
        }
    }


    /**
     * Used by removeGoods for type 2 entries. Once merchant id and dish_standard_ids match, two
     * non-empty mixture lists must be equal by List.equals, which is order-sensitive. Two
     * null-or-empty lists count as equal; one empty and one non-empty list do not.
     */
    private boolean isSameMultipleBeanData(AttributesResponse attributesResponse1, AttributesResponse attributesResponse2) {
        if (attributesResponse2.getMerchant_id() != attributesResponse1.getMerchant_id()) {
            return false;
        } else if (attributesResponse2.getDish_standard_ids() != attributesResponse1.getDish_standard_ids()) {
            return false;
        } else {
            List<MenuDetailQuery.DataBean.DishMixturesBean> dish_mixtures1 = attributesResponse2.getDish_mixtures();
            List<MenuDetailQuery.DataBean.DishMixturesBean> dish_mixtures2 = attributesResponse1.getDish_mixtures();
            if (dish_mixtures1 != null && dish_mixtures1.size() > 0 && dish_mixtures2 != null && dish_mixtures2.size() > 0) {

                if (dish_mixtures1.size() != dish_mixtures2.size()) {
                    return false;
                } else {
                    boolean equals = dish_mixtures1.equals(dish_mixtures2);
                    if (equals) {
                        return true;
                    } else {
                        return false;
                    }
                }
            } else if ((dish_mixtures1 == null || (dish_mixtures1 != null && dish_mixtures1.size() == 0)) && (dish_mixtures2 == null || (dish_mixtures2 != null && dish_mixtures2.size() == 0))) {
                return true;
            }
            return false;
        }
    }

    /**
     * Type 2 duplicate test for changeData. It returns true at the first earlier entry with the
     * same merchant id and dish_standard_ids whose mixtures are either both null-or-empty, or the
     * same size and accepted by GoodsCommonOperation.isSameMultDataInInner.
     */
    private boolean isConstraintMultipleData(AttributesResponse attributesResponse, int pos) {
        for (int i = 0; i < pos; i++) {
            if ((responseData.get(i).getMerchant_id() == attributesResponse.getMerchant_id())
                    && (responseData.get(i).getDish_standard_ids() == attributesResponse.getDish_standard_ids())) {

                List<MenuDetailQuery.DataBean.DishMixturesBean> dish_mixtures1 = responseData.get(i).getDish_mixtures();
                List<MenuDetailQuery.DataBean.DishMixturesBean> dish_mixtures2 = attributesResponse.getDish_mixtures();

                if (dish_mixtures1 != null && dish_mixtures1.size() > 0 && dish_mixtures2 != null && dish_mixtures2.size() > 0) {
                    if (dish_mixtures2.size() != dish_mixtures1.size()) {
                        continue;
                    } else {
                        boolean sameDataInInner = GoodsCommonOperation.isSameMultDataInInner(dish_mixtures2, dish_mixtures1);
                        if (sameDataInInner) {
                            return true;
                        } else {
                            continue;
                        }
                    }
                } else if ((dish_mixtures2 == null || (dish_mixtures2 != null && dish_mixtures2.size() == 0)) && (dish_mixtures1 == null || (dish_mixtures1 != null && dish_mixtures1.size() == 0))) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isConstraintData(AttributesResponse attributesResponse, int pos) {
        for (int i = 0; i < pos; i++) {
            if (responseData.get(i).getMerchant_id() == attributesResponse.getMerchant_id()
                    && responseData.get(i).getSuit_id() == attributesResponse.getSuit_id()) {
                List<DoubleMealSku.DataBean.GroupsBean> groups1 = responseData.get(i).getGroupsBeans();
                List<DoubleMealSku.DataBean.GroupsBean> groups2 = attributesResponse.getGroupsBeans();
                // A null group list on either side ends the whole scan with false, so the entry is
                // kept as a new row even if another earlier entry would match.
                if (groups2 == null || groups1 == null) {
                    return false;
                }
                if (groups1.size() != groups2.size()) {
                    continue;
                } else {
                    boolean sameDataInInner = GoodsCommonOperation.isSameDataInInner(groups1, groups2);
                    if (sameDataInInner) {
                        return true;
                    } else {
                        continue;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Counts the units of the row's item in responseData, using a rule picked by type. Type 3
     * matches merchant and suit id only. Type 4 also needs equal-size groups accepted by
     * isSameDataInInner. Type 2 needs matching merchant and standard ids, plus either both mixture
     * lists null-or-empty or the row's mixtures containing all of the entry's. Any other type
     * matches merchant and standard ids alone.
     */
    private int containBeanCount(AttributesResponse attributesResponse) {
        int count = 0;
        int type = attributesResponse.getType();
        if (type == 3) {
            for (int i = 0; i < responseData.size(); i++) {
                if (responseData.get(i).getMerchant_id() == attributesResponse.getMerchant_id() && responseData.get(i).getSuit_id() == attributesResponse.getSuit_id()) {
                    count++;
                }
            }
        } else if (attributesResponse.getType() == 4) {
            for (int i = 0; i < responseData.size(); i++) {
                if (responseData.get(i).getMerchant_id() == attributesResponse.getMerchant_id() && responseData.get(i).getSuit_id() == attributesResponse.getSuit_id()) {
                    List<DoubleMealSku.DataBean.GroupsBean> groups1 = responseData.get(i).getGroupsBeans();
                    List<DoubleMealSku.DataBean.GroupsBean> groups2 = attributesResponse.getGroupsBeans();
                    if (groups1.size() != groups2.size()) {
                    } else {
                        boolean sameDataInInner = GoodsCommonOperation.isSameDataInInner(groups1, groups2);
                        if (sameDataInInner) {
                            count++;
                        }
                    }

                }
            }
        } else if (attributesResponse.getType() == 2) {
            for (int i = 0; i < responseData.size(); i++) {
                if (responseData.get(i).getMerchant_id() == attributesResponse.getMerchant_id() &&
                        responseData.get(i).getDish_standard_ids() == attributesResponse.getDish_standard_ids()) {
                    List<MenuDetailQuery.DataBean.DishMixturesBean> dish_mixtures1 = responseData.get(i).getDish_mixtures();
                    List<MenuDetailQuery.DataBean.DishMixturesBean> dish_mixtures2 = attributesResponse.getDish_mixtures();

                    if (dish_mixtures2 != null && dish_mixtures2.size() > 0 && dish_mixtures1 != null && dish_mixtures1.size() > 0) {
                        // containsAll tests whether the entry's mixtures are a subset of the
                        // row's. For example, row mixtures [x, y] also count an entry holding just
                        // [x].
                        boolean b = dish_mixtures2.containsAll(dish_mixtures1);
                        if (b) {
                            count++;
                        }
                    } else if ((dish_mixtures2 == null || (dish_mixtures2 != null && dish_mixtures2.size() == 0)) && (dish_mixtures1 == null || (dish_mixtures1 != null && dish_mixtures1.size() == 0))) {
                        count++;
                    }
                }
            }
        } else {
            for (int i = 0; i < responseData.size(); i++) {
                if (responseData.get(i).getMerchant_id() == attributesResponse.getMerchant_id()
                        && responseData.get(i).getDish_standard_ids() == attributesResponse.getDish_standard_ids()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Reads the stored selection from the "XSPORT" preferences file. An absent or empty value
     * gives a new empty ArrayList.
     */
    private List<AttributesResponse> getSelectedGoodsFromSp() {
        String selectedGoodsStr = SPUtils.getInstance("XSPORT").getString("SELECTED_CATE_GOODS");
        List<AttributesResponse> temp = new ArrayList<>();
        if (!TextUtils.isEmpty(selectedGoodsStr)) {
            temp = GsonUtils.jsonToList(selectedGoodsStr, AttributesResponse.class);
        }
        return temp;
    }

    /**
     * Updates storage, then notifies listeners. Modes 5 and 2 append one copy of dataBean to the
     * stored list; modes 6 and 3 remove one matching entry. A SkuEvent is posted for every mode.
     * Each update reads, changes and rewrites the whole JSON string.
     */
    private void eventbusPostNotifacation(AttributesResponse dataBean, int mode, int mDish_type) {
        if (mode == 5 || mode == 2) {
            List<AttributesResponse> cateGoodsFromSelectedArea = getSelectedGoodsFromSp();
            cateGoodsFromSelectedArea.add(dataBean);
            SPUtils.getInstance("XSPORT").put("SELECTED_CATE_GOODS", GsonUtils.gsonString(cateGoodsFromSelectedArea));
        } else if (mode == 6 || mode == 3) {
            List<AttributesResponse> cateGoodsFromSelectedArea = getSelectedGoodsFromSp();
            List<AttributesResponse> attributesResponses = removeGoods(dataBean, cateGoodsFromSelectedArea);
            SPUtils.getInstance("XSPORT").put("SELECTED_CATE_GOODS", GsonUtils.gsonString(attributesResponses));
        }
        // Listeners identify type 3 items by suit id and all others by dish id.
        if (dataBean.getType() == 3) {
            EventBus.getDefault().post(new SkuEvent(dataBean.getSuit_id(), 1, mDish_type, mode));
        } else {
            EventBus.getDefault().post(new SkuEvent(dataBean.getDish_id(), 1, mDish_type, mode));
        }
    }

    // Removes the last matching entry from the list
    private List<AttributesResponse> removeGoods(AttributesResponse dataBean, List<AttributesResponse> cateGoodsFromSelectedArea) {
        // Reversing lets the forward iterator meet the last match first, and the second reverse
        // restores the order; the passed list itself is changed and returned. The match rule is
        // chosen by the stored entry's type, and entries of types other than 1 to 4 are never
        // removed here.
        Collections.reverse(cateGoodsFromSelectedArea);
        Iterator<AttributesResponse> iterator = cateGoodsFromSelectedArea.iterator();
        while (iterator.hasNext()) {
            AttributesResponse next = iterator.next();
            if (next.getType() == 2) {

                boolean sameMultipleBeanData = isSameMultipleBeanData(dataBean, next);
                if (sameMultipleBeanData) {
                    iterator.remove();
                    break;
                }
            } else if (next.getType() == 4) {
                boolean sameSuitBeanData = isSameSuitBeanData(dataBean, next);
                if (sameSuitBeanData) {
                    iterator.remove();
                    break;
                }
            } else if (next.getType() == 1) {
                if (dataBean.getMerchant_id() == next.getMerchant_id()
                        && dataBean.getDish_standard_ids() == next.getDish_standard_ids()) {
                    iterator.remove();
                    break;
                }
            } else {
                if (next.getType() == 3
                        && dataBean.getMerchant_id() == next.getMerchant_id()
                        && dataBean.getSuit_id() == next.getSuit_id()) {
                    iterator.remove();
                    break;
                }
            }
        }
        Collections.reverse(cateGoodsFromSelectedArea);
        return cateGoodsFromSelectedArea;
    }

    /**
     * Keeps the given list by reference, not as a copy, then rebuilds the rows. Click handlers
     * later replace responseData with lists reloaded from storage.
     */
    public void setResponseData(List<AttributesResponse> responseData) {
        this.responseData = responseData;
        changeData(responseData);
        notifyDataSetChanged();
    }

    /**
     * Keeps the first occurrence of each distinct item, in order, by asking isPresenterInData
     * about every index. The result replaces excludeRepeatData, and callers notify the adapter
     * afterwards.
     */
    private void changeData(List<AttributesResponse> responseData) {
        List<AttributesResponse> exclueRepeat = new ArrayList<>();
        for (int i = 0; i < responseData.size(); i++) {
            AttributesResponse attributesResponse = responseData.get(i);
            boolean presenterInData = isPresenterInData(attributesResponse, i);
            if (!presenterInData) {
                exclueRepeat.add(attributesResponse);
            }
        }
        this.excludeRepeatData = exclueRepeat;
    }


    @Override
    public int getItemCount() {
        return excludeRepeatData.size();
    }

    /**
     * The constructor binds the row views with ButterKnife.bind; their ids must exist in
     * selected_dialog_rv_item.
     */
    public static class SelectedGoodsDialogVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shopcart_plus)
        TextView tv_shopcart_plus;
        @BindView(R.id.tv_shopcart_count)
        TextView tv_shopcart_count;
        @BindView(R.id.tv_shopcart_sub)
        TextView tv_shopcart_sub;
        @BindView(R.id.tv_need_score)
        TextView tv_need_score;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_describe)
        TextView tv_describe;


        public SelectedGoodsDialogVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
