/*
 * Lists VIP levels, one row per LevelBean, showing the level number and the amount range it
 * covers, with the currency string after each bound. Rows are display only: there is no click
 * handling, and the list passed to the constructor is read by reference.
 */
package com.xy.xesports.module.exchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.exchange.LevelBean;

import java.util.List;
import java.util.Locale;

public class VipLevelAdapter extends RecyclerView.Adapter<VipLevelAdapter.VipLevelHolder> {
    private Context context;
    private List<LevelBean> levelList;

    public VipLevelAdapter(Context context, List<LevelBean> levelList) {
        this.context = context;
        this.levelList = levelList;
    }

    @NonNull
    @Override
    public VipLevelHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new VipLevelHolder(LayoutInflater.from(context).inflate(R.layout.user_item_level_instructions, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VipLevelHolder viewHolder, int i) {
        LevelBean bean = levelList.get(i);
        viewHolder.tv_level.setText(String.valueOf(bean.getLevel()));
        String rmb = StringUtils.getString(R.string.RMB);
        // A negative maxExp gives an open-ended row: minExp 5000 with maxExp -1 shows as 5000, the
        // RMB string and a plus sign, while minExp 100 with maxExp 499 shows 100 and 499 separated
        // by a dash, each followed by the RMB string.
        if (bean.getMaxExp() < 0) {
            viewHolder.tv_need_exp.setText(String.format(Locale.CHINA, "%d%s+", bean.getMinExp(), rmb));
        } else {
            viewHolder.tv_need_exp.setText(String.format(Locale.CHINA, "%d%s - %d%s", bean.getMinExp(), rmb, bean.getMaxExp(), rmb));
        }
    }

    @Override
    public int getItemCount() {
        return levelList.size();
    }

    class VipLevelHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_level)
        TextView tv_level;

        @BindView(R.id.tv_need_exp)
        TextView tv_need_exp;

        VipLevelHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
