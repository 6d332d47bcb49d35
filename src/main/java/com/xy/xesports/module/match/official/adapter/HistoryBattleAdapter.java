/*
 * Shows past battle results as a row of circular badges, one per integer code in the list. Each
 * bind maps the code at that position to a short localized label and a background, pink for a win
 * and grey for a loss or a draw. The list is read directly on every bind and count.
 */
package com.xy.xesports.module.match.official.adapter;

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

import java.util.List;

public class HistoryBattleAdapter extends RecyclerView.Adapter<HistoryBattleAdapter.QuizHistoryBattleHolder> {
    private Context context;
    /**
     * Result codes in display order, held as passed in.
     */
    private List<Integer> resultList;

    public HistoryBattleAdapter(Context context, List<Integer> resultList) {
        this.context = context;
        this.resultList = resultList;
    }

    @NonNull
    @Override
    public QuizHistoryBattleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuizHistoryBattleHolder(LayoutInflater.from(context).inflate(R.layout.quiz_item_history_battle, parent, false));
    }

    @Override
    public void onBindViewHolder(QuizHistoryBattleHolder holder, int position) {
        // 1 = win, 0 = loss, 2 = draw
        int result = resultList.get(position);
        // Codes other than 0, 1 and 2 match no branch, so a recycled badge keeps whatever text and
        // background it last had.
        if (result == 1) {
            holder.tv_battle_result.setText(StringUtils.getString(R.string.victory_simple));
            holder.tv_battle_result.setBackgroundResource(R.drawable.shape_circle_pink_bg);
        } else if (result == 0) {
            holder.tv_battle_result.setText(StringUtils.getString(R.string.fail_simple));
            // Loss and draw share the grey background and differ only in their label.
            holder.tv_battle_result.setBackgroundResource(R.drawable.shape_circle_grey_bg);
        } else if (result == 2) {
            holder.tv_battle_result.setText(StringUtils.getString(R.string.flat));
            holder.tv_battle_result.setBackgroundResource(R.drawable.shape_circle_grey_bg);
        }
    }

    @Override
    public int getItemCount() {
        // One badge per code, so an empty list shows nothing and there is no no-data row here.
        return resultList.size();
    }

    class QuizHistoryBattleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_battle_result)
        TextView tv_battle_result;
        QuizHistoryBattleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
