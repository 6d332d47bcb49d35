/*
 * Shows the options of one mixture group as buttons and keeps their selected flags on the option
 * beans. setData copies the group's multi-select flag, availability flag and option list, reports
 * the group to onSkuItemMoreClick with no option and position 0, and refreshes. A tap follows
 * single-select or multi-select rules depending on isMutli, then writes the option list and a
 * group-level selected flag back onto the group bean. It then reports the group, the tapped option
 * and its position. When the group is unavailable, every option is drawn grey and taps only
 * refresh.
 */
package com.xy.xesports.module.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.xesports.R;
import com.xy.xesports.module.exchange.bean.MenuDetailQuery;
import com.xy.xesports.module.exchange.multiplesku.CateSkuDialog;

import java.util.ArrayList;
import java.util.List;

public class MultipleSkuDetailAdapter extends RecyclerView.Adapter<MultipleSkuDetailAdapter.MultipleHolder> {


    private Context context;
    /**
     * isMutli picks the tap rule, and isAvailable disables the whole group.
     */
    private boolean isMutli, isAvailable;
    List<MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean> mixtures = new ArrayList<>();
    MenuDetailQuery.DataBean.DishMixturesBean mixturesBean;
    private boolean isSelected;
    CateSkuDialog.OnSkuItemClick onSkuItemClick;


    public MultipleSkuDetailAdapter(Context context, CateSkuDialog.OnSkuItemClick onSkuItemClick) {

        this.context = context;
        this.onSkuItemClick = onSkuItemClick;

    }

    public void setData(MenuDetailQuery.DataBean.DishMixturesBean mixturesBean) {

        this.mixturesBean = mixturesBean;
        this.isMutli = mixturesBean.isIs_mutli();
        this.isAvailable = mixturesBean.isAvailable();
        // The group's own list is shared, so flags set here are visible through mixturesBean. It
        // may be null, which getItemCount tolerates.
        this.mixtures = mixturesBean.getMixtures();

        onSkuItemClick.onSkuItemMoreClick(mixturesBean, null, 0);
        notifyDataSetChanged();

    }


    private List<MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean> selectedFirstItem(List<MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean> mixtures) {

        if (mixtures == null) {
            return null;
        }
        for (int i = 0; i < mixtures.size(); i++) {
            if (mixtures.size() > 0 && mixtures.get(0) != null) {
                mixtures.get(0).setSelected(true);
            }
        }

        return mixtures;
    }

    /**
     * 如果一个多级标题下面的子项并未有已选中状态的item， 默认选中第一个
     */
    private List<MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean> changeData(List<MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean> mixtures) {

        if (mixtures == null) {
            mixtures = new ArrayList<>();
        }
        boolean isHad = false;
        for (MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean item : mixtures) {
            if (item.isSelected()) {
                isHad = true;
                break;
            }
        }
        if (!isHad)
            mixtures.get(0).setSelected(true);

        return mixtures;
    }

    @NonNull
    @Override
    public MultipleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against the parent without attaching, so the item's layout params are resolved
        // for the grid.
        return new MultipleHolder(LayoutInflater.from(context).inflate(R.layout.skuitem, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MultipleHolder holder, int position) {

        MenuDetailQuery.DataBean.DishMixturesBean.MixturesBean bean = mixtures.get(position);
        holder.tv_spec.setText(bean.getName());
        if (bean.isSelected()) {
            holder.tv_spec.setBackgroundResource(R.drawable.shape_border_purple_line_with_purple_light_bg);
            holder.tv_spec.setTextColor(context.getResources().getColor(R.color.FF6269A1));

        } else {
            holder.tv_spec.setBackgroundResource(R.drawable.shape_border_black_line);
            holder.tv_spec.setTextColor(context.getResources().getColor(R.color.FF000000));

        }


        // Applied last, so an unavailable group looks grey regardless of each option's selected
        // flag.
        if (!isAvailable) {
            holder.tv_spec.setTextColor(context.getResources().getColor(R.color.FF999999));
            holder.tv_spec.setBackgroundResource(R.drawable.shape_border_gray_line);
        }

        holder.tv_spec.setOnClickListener(view -> {
            // For an unavailable group this block is skipped, and the tap only triggers the
            // refresh below.
            if (isAvailable) {//整个多级菜单不可选时，不可点击
                if (!isMutli) {
                    //单选模式
                    if (!bean.isSelected()) {//点击item时未是选中状态时才执行
                        // Single mode: select the tapped option, clear every other one, and mark
                        // the whole group selected.
                        mixtures.get(position).setSelected(true);
                        changeOtherSelectedStatus(position);
                        mixturesBean.setMixtures(mixtures);
                        mixturesBean.setSelected(true);//修饰子项后，整个多级菜单至需要是否被选中状态
                    } else {//若已为选中状态，则自身不能切换状态，而父itemSelected为true --- 需要全盘考虑
                        // Re-tapping a selected option clears it only if an earlier option is also
                        // selected. With selections at 1 and 3, tapping 3 deselects it, while
                        // tapping 1 leaves it.
                        int selectedPos = querySelectedIndex();
                        if (selectedPos != position)
                            mixtures.get(position).setSelected(false);
                    }
                    // Reported in both the select and re-tap cases, even when no flag changed.
                    onSkuItemClick.onSkuItemMoreClick(mixturesBean, bean, position);

                } else { //多选模式
                    // Toggles the item. The group flag stays true while any item is still selected.
                    if (mixtures.get(position).isSelected()) {
                        // The group flag follows the remaining count. With two options selected,
                        // clearing one leaves the count at 1 and the group stays selected;
                        // clearing the last gives 0 and false.
                        mixtures.get(position).setSelected(false);
                        mixturesBean.setSelected(querySelectedNum() > 0);
                        mixturesBean.setMixtures(mixtures);//这里保证已经选中的SKU能最终呈现在子项相呼应，不矛盾
                    } else {
                        // Selecting any option in multi mode always marks the group selected.
                        mixtures.get(position).setSelected(true);
                        mixturesBean.setSelected(true);
                        mixturesBean.setMixtures(mixtures);
                    }
                    onSkuItemClick.onSkuItemMoreClick(mixturesBean, bean, position);
                }
            }
            // Rebinds every row, so all buttons restyle and their listeners capture fresh
            // positions.
            notifyDataSetChanged();
        });

    }
    /**
     * Counts the options whose selected flag is set. An empty list gives 0.
     */
    private int querySelectedNum() {
        int selectedNum = 0;
        for (int i = 0; i < mixtures.size(); i++) {
            if (mixtures.get(i).isSelected())
                selectedNum++;
        }

        return selectedNum;
    }

    /**
     * Clears every other selected option. Unlike MultipleAdapter, no availability check is made
     * per option.
     */
    private void changeOtherSelectedStatus(int selectedPos) { //变更其他的item选择状态
        for (int i = 0; i < mixtures.size(); i++) {
            if (i == selectedPos)
                continue;
            if (mixtures.get(i).isSelected())
                mixtures.get(i).setSelected(false);
        }

    }

    /**
     * Returns the first selected index, or -1 when none is selected.
     */
    private int querySelectedIndex() {
        for (int i = 0; i < mixtures.size(); i++) {
            if (mixtures.get(i).isSelected())
                return i;
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty option list, so a group without options renders no
        // buttons.
        return mixtures != null && mixtures.size() != 0 ? mixtures.size() : 0;
    }

    public static class MultipleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_spec)
        Button tv_spec;

        public MultipleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
