/*
 * Lists time slots from ChooseTimeBean, storing each row's click state in its view tag: 0 booked,
 * 1 selectable and unchecked, 2 checked, 3 expired or unavailable. A click toggles between 1 and
 * 2, restyles the background and writes checked back onto the bean. The selection therefore lives
 * in the shared list, and a later rebind rebuilds it from isChecked. No other row is cleared, so
 * several slots can be checked at once.
 */
package com.xy.xesports.module.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.xesports.R;
import com.xy.xesports.domain.bean.partner.ChooseTimeBean;

import java.util.List;

/**
 * 选择时间的适配器
 *
 */
public class ChooseHoursAdapter extends RecyclerView.Adapter<ChooseHoursAdapter.ChooseHoursHolder> {
    private Context context;
    /**
     * Entries are changed in place through setChecked when rows are toggled.
     */
    private List<ChooseTimeBean> timeList;

    public ChooseHoursAdapter(Context context, List<ChooseTimeBean> timeList) {
        this.context = context;
        this.timeList = timeList;
    }

    @NonNull
    @Override
    public ChooseHoursHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChooseHoursHolder(LayoutInflater.from(context).inflate(R.layout.game_item_choose_time, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ChooseHoursHolder holder, int position) {
        final ChooseTimeBean chooseTimeBean = timeList.get(position);
        holder.tv_time.setText(chooseTimeBean.getTimeSlot());
        // Expiry is tested first, so an expired slot gets tag 3 whatever its enable flag, status
        // or checked state.
        if (chooseTimeBean.isExpired()) {
            holder.itemView.setTag(3);//过期了不能选择
            // INVISIBLE hides the status text but keeps its space, so row height does not change
            // between states.
            holder.tv_status.setVisibility(View.INVISIBLE);
            holder.cl_root.setBackgroundResource(R.drawable.shape_border_grey_line_with_grey_light_bg);
        } else {
            if (chooseTimeBean.isEnable()) {
                //判断是否已被约
                if (chooseTimeBean.getStatus() != 0) {
                    //被约状态
                    holder.itemView.setTag(0);//两次点击都只有一个tag，目前是不能点
                    // Any nonzero status counts as booked and wins over isChecked; the row shows
                    // the has_been_around text.
                    holder.tv_status.setVisibility(View.VISIBLE);
                    holder.tv_status.setText(R.string.has_been_around);
                    holder.cl_root.setBackgroundResource(R.drawable.shape_border_grey_line_with_grey_light_bg);
                } else if (chooseTimeBean.isChecked()) {
                    holder.itemView.setTag(2);//已选中，再次点击取消
                    holder.tv_status.setVisibility(View.INVISIBLE);
                    holder.cl_root.setBackgroundResource(R.drawable.shape_border_purple_line_with_purple_light_bg);
                } else {
                    holder.itemView.setTag(1);//第一次点击选中，第二次点击取消
                    holder.tv_status.setVisibility(View.INVISIBLE);
                    holder.cl_root.setBackgroundResource(R.drawable.shape_border_grey_light_line);
                }
            } else {
                holder.itemView.setTag(3);//不可用不能选择
                // An enabled flag of false shows the no_schedule text and blocks clicks through
                // tag 3.
                holder.tv_status.setText(R.string.no_schedule);
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.cl_root.setBackgroundResource(R.drawable.shape_border_grey_line_with_grey_light_bg);
            }
        }
        // A new listener is made on each bind and captures this holder and bean. It decides from
        // the tag at click time, not from the bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag was always set to 0 to 3 above, so the cast is non-null and the switch
                // covers every value.
                int index = (int)holder.itemView.getTag();
                switch (index) {
                    case 0://被约，不能点
                        // Booked rows keep their tag and style, so the click has no effect.
                        holder.itemView.setTag(0);
                        break;
                    case 1://第一次点击选中
                        holder.itemView.setTag(2);
                        holder.cl_root.setBackgroundResource(R.drawable.shape_border_purple_line_with_purple_light_bg);
                        // Keeping the bean in step with the tag means a rebind after scrolling
                        // shows the same state. For example, tag 1 turns into tag 2 with a purple
                        // style and checked true, and a second click returns to tag 1, a grey
                        // outline and false.
                        chooseTimeBean.setChecked(true);
                        break;
                    case 2://第二次点击取消
                        holder.itemView.setTag(1);
                        holder.cl_root.setBackgroundResource(R.drawable.shape_border_grey_light_line);
                        chooseTimeBean.setChecked(false);
                        break;
                    case 3://不可用，不能点
                        // Expired or unavailable rows also ignore clicks.
                        holder.itemView.setTag(3);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return timeList.size();
    }

    /**
     * Views are filled in by ButterKnife.bind in the constructor, using the annotated ids.
     */
    class ChooseHoursHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_root)
        ConstraintLayout cl_root;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_status)
        TextView tv_status;

        ChooseHoursHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
