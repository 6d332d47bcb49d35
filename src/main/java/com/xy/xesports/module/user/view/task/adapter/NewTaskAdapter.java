/*
 * Shows a list of NewTaskBean tasks in a RecyclerView. Each row is inflated from task_item_info,
 * and its holder gets its views through ButterKnife. onBindViewHolder fills the row: Glide loads
 * the icon, and the code sets the name, builds one text line from cycle-1 rewards and progress,
 * and sets a status badge. Tapping the badge passes the row's bean to the TaskListener given at
 * construction. The list is held by reference, so the caller changes it and then notifies the
 * adapter.
 */
package com.xy.xesports.module.user.view.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.task.NewTaskBean;
import com.xy.xesports.domain.bean.task.TaskInfoBean;
import com.xy.xesports.domain.bean.task.TaskResultBean;
import com.xy.xesports.utils.MathUtils;

import java.util.List;

public class NewTaskAdapter extends RecyclerView.Adapter<NewTaskAdapter.NewTaskHolder> {

    private Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null and must not
     * change without a notify call.
     */
    private List<NewTaskBean> dataList;
    private TaskListener taskListener;

    public NewTaskAdapter(Context context, List<NewTaskBean> dataList, TaskListener taskListener) {
        this.context = context;
        this.dataList = dataList;
        this.taskListener = taskListener;
    }

    @Override
    public NewTaskHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the layout params from the item XML apply
        // while RecyclerView attaches the row itself.
        return new NewTaskHolder(LayoutInflater.from(context).inflate(R.layout.task_item_info, parent, false));
    }

    @Override
    public void onBindViewHolder(NewTaskHolder holder, int position) {
        // Declared final because the status-click lambda below captures it.
        final NewTaskBean taskBean = dataList.get(position);
        Glide.with(context).load(taskBean.getIcon()).into(holder.iv_task_pic);
        holder.tv_task_name.setText(taskBean.getName());

        // Sum the rewards of cycle 1: type 1 is X coin, type 2 is integral
        int addXc = 0;
        int addJf = 0;
        // Only entries whose task_cycle is 1 count, and every such entry adds to the sums. Null
        // reward lists and unknown reward types are skipped. Example: cycle-1 rewards (type 1, 5),
        // (type 2, 10), (type 1, 3) give addXc 8 and addJf 10.
        if (taskBean.getTask_cycles() != null && taskBean.getTask_cycles().size() > 0) {
            for (int i = 0; i < taskBean.getTask_cycles().size(); i++) {
                TaskInfoBean info = taskBean.getTask_cycles().get(i);
                if (info.getTask_cycle() == 1 && info.getTask_rewards() != null) {
                    for (int j = 0; j < info.getTask_rewards().size(); j++) {
                        TaskResultBean result = info.getTask_rewards().get(j);
                        if (result.getReward_type() == 1) {
                            addXc += result.getReward_num();
                        } else if (result.getReward_type() == 2) {
                            addJf += result.getReward_num();
                        }
                    }
                }
            }
        }
        // The reward part lists integral before coin, puts "+" before each amount and a full-width
        // comma after each. With addJf 10 and addXc 8 it reads "+", the formatted 10, the integral
        // label, "，", then "+", the formatted 8, the coin label, "，".
        StringBuilder stringBuilder = new StringBuilder();
        if (addJf > 0 && addXc == 0) {
            stringBuilder.append("+");
            stringBuilder.append(MathUtils.getCustomDecimalStr(addJf));
            stringBuilder.append(StringUtils.getString(R.string.integral));
            stringBuilder.append("，");
        } else if (addJf == 0 && addXc > 0) {
            stringBuilder.append("+");
            stringBuilder.append(MathUtils.getCustomDecimalStr(addXc));
            stringBuilder.append(StringUtils.getString(R.string.x_coin));
            stringBuilder.append("，");
        } else if (addJf > 0 && addXc > 0) {
            stringBuilder.append("+");
            stringBuilder.append(MathUtils.getCustomDecimalStr(addJf));
            stringBuilder.append(StringUtils.getString(R.string.integral));
            stringBuilder.append("，");
            stringBuilder.append("+");
            stringBuilder.append(MathUtils.getCustomDecimalStr(addXc));
            stringBuilder.append(StringUtils.getString(R.string.x_coin));
            stringBuilder.append("，");
        } else {
            stringBuilder.append(" ");
        }
        // Progress is sub_total over require_count for type 1 and days over require_count for type
        // 2. For example, type 2 with days 3 and require_count 7 appends the complete label and
        // then "3/7".
        if (taskBean.getTask_type() == 1) {
            stringBuilder.append(StringUtils.getString(R.string.complete));
            stringBuilder.append(taskBean.getSub_total());
            stringBuilder.append("/");
            stringBuilder.append(taskBean.getRequire_count());
        } else if (taskBean.getTask_type() == 2) {
            stringBuilder.append(StringUtils.getString(R.string.complete));
            stringBuilder.append(taskBean.getDays());
            stringBuilder.append("/");
            stringBuilder.append(taskBean.getRequire_count());
        } else {
            stringBuilder.append(" ");
        }
        holder.tv_task_info.setText(stringBuilder.toString());

        // Every known status sets VISIBLE again, because a recycled holder may still be GONE from
        // an earlier row that hit the default case.
        switch (taskBean.getStatus()) {
            case 0:
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText(R.string.to_complete);
                holder.tv_status.setBackgroundResource(R.drawable.shape_gradient_to_do);
                break;
            case 1:
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText(R.string.to_receive);
                holder.tv_status.setBackgroundResource(R.drawable.shape_gradient_to_get);
                break;
            case 2:
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText(R.string.has_completed);
                holder.tv_status.setBackgroundResource(R.drawable.shape_circle_corner_grey_bg);
                break;
            default:
                holder.tv_status.setVisibility(View.GONE);
                break;
        }

        // The listener is replaced on every bind, so a recycled view reports the bean of its
        // current row. taskListener must be non-null, and it gets the bean whatever the status is.
        holder.tv_status.setOnClickListener(view -> taskListener.itemClick(taskBean));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class NewTaskHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_task_pic)
        ImageView iv_task_pic;
        @BindView(R.id.tv_task_name)
        TextView tv_task_name;
        @BindView(R.id.tv_task_info)
        TextView tv_task_info;
        @BindView(R.id.tv_status)
        TextView tv_status;

        public NewTaskHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with the row's bean when its status badge is tapped.
     */
    public interface TaskListener {
        public void itemClick(NewTaskBean bean);
    }
}
