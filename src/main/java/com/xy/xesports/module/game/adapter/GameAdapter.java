/*
 * Shows the name of each GameBean in one text row. There is no click handling, and rows are
 * inflated against the parent without being attached.
 */
package com.xy.xesports.module.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.xesports.R;
import com.xy.xesports.domain.bean.partner.GameBean;

import java.util.List;

/**
 * 游戏展示的适配器
 *
 */
public class GameAdapter extends RecyclerView.Adapter<GameAdapter.StringHolder> {
    private Context context;
    private List<GameBean> gameBeanList;

    public GameAdapter(Context context, List<GameBean> gameBeanList) {
        this.context = context;
        this.gameBeanList = gameBeanList;
    }

    @Override
    public StringHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent as root without attaching lets the row take its layout params from the
        // RecyclerView.
        return new StringHolder(LayoutInflater.from(context).inflate(R.layout.item_string_left, parent, false));
    }

    @Override
    public int getItemCount() {
        return gameBeanList.size();
    }

    @Override
    public void onBindViewHolder(StringHolder holder, int position) {
        // Only the name is shown; other fields of the bean are ignored here.
        GameBean gameBean = gameBeanList.get(position);
        holder.tv_str.setText(gameBean.getName());
    }

    /**
     * 游戏名称的viewHolder
     */
    class StringHolder extends RecyclerView.ViewHolder {
        /**
         * Filled in by ButterKnife.bind in the constructor from the view with id tv_str.
         */
        @BindView(R.id.tv_str)
        TextView tv_str;

        StringHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
