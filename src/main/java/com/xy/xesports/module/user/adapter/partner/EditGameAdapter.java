/*
 * Lists a partner's games as rows of names, in one of two modes fixed at construction. In edit
 * mode a tap flips the tapped game's deleted flag in the shared list and redraws that row, so a
 * pink border means kept and grey means deleted. The caller sees the change through the same list
 * objects it passed in. In view mode every row is grey, the spacer is hidden, and a tap only calls
 * GameListener.gameClick.
 */
package com.xy.xesports.module.user.adapter.partner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ColorUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.partner.PartnerGameBean;

import java.util.List;

/**
 * Describe: 编辑合伙人信息页 游戏Recycler
 */
public class EditGameAdapter extends RecyclerView.Adapter<EditGameAdapter.EditGameHolder> {

    private Context context;
    private GameListener gameListener;
    private List<PartnerGameBean> partnerGameBeanList;
    /**
     * Chooses edit or view behaviour for both binding and clicks; nothing in this class changes it
     * after construction.
     */
    private boolean isEdit;

    public EditGameAdapter(Context context, boolean isEdit, List<PartnerGameBean> partnerGameBeanList, GameListener gameListener) {
        this.context = context;
        this.isEdit = isEdit;
        this.partnerGameBeanList = partnerGameBeanList;
        this.gameListener = gameListener;
    }

    @Override
    public EditGameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EditGameHolder(LayoutInflater.from(context).inflate(R.layout.user_item_edit_game, parent, false));
    }

    @Override
    public void onBindViewHolder(EditGameHolder holder, int position) {
        PartnerGameBean partnerGameBean = partnerGameBeanList.get(position);
        //设置游戏名称
        holder.tv_game_name.setText(partnerGameBean.getGame().getName());
        //设置pos
        holder.itemView.setTag(position);
        // Both branches attach the same listener, which checks isEdit again when a row is tapped.
        if (isEdit) {
            //编辑模式，点击切换是否已删除，颜色区分
            holder.itemView.setOnClickListener(clickListener);
            //显示下方空位置
            holder.view_space.setVisibility(View.VISIBLE);
            //根据是否已删除，设置按钮样式
            switchWidgetStatus(holder, !partnerGameBean.isIs_deleted());
        } else {
            //查看模式，点击回调监听
            holder.itemView.setOnClickListener(clickListener);
            //不显示下方空位置
            holder.view_space.setVisibility(View.GONE);
            //不需要区分删除，默认灰色样式
            switchWidgetStatus(holder, false);
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isEdit) {
                // The row position stored as the tag in onBindViewHolder tells which list item was
                // tapped; it is rewritten on every bind, so a recycled view points at its current
                // row.
                int pos = (int) v.getTag();
                partnerGameBeanList.get(pos).setIs_deleted(!partnerGameBeanList.get(pos).isIs_deleted());
                // Redrawing only this row rebinds it, and switchWidgetStatus then picks pink for a
                // game that is no longer deleted or grey for a newly deleted one.
                notifyItemChanged(pos);
            } else {
                gameListener.gameClick();
            }
        }
    };

    private void switchWidgetStatus(EditGameHolder holder, boolean selected) {
        if (selected) {
            holder.tv_game_name.setBackgroundResource(R.drawable.shape_border_pink_line);
            holder.tv_game_name.setTextColor(ColorUtils.getColor(R.color.FF6269A1));
        } else {
            holder.tv_game_name.setBackgroundResource(R.drawable.shape_border_grey_line);
            holder.tv_game_name.setTextColor(ColorUtils.getColor(R.color.FF666666));
        }
    }

    @Override
    public int getItemCount() {
        return partnerGameBeanList.size();
    }

    class EditGameHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_game_name)
        TextView tv_game_name;
        @BindView(R.id.view_space)
        View view_space;

        EditGameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface GameListener {
        void gameClick();
    }
}
