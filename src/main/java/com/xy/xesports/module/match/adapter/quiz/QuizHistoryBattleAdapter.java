/*
 * Shows past match results as circular badges, one per integer in the list, with a win badge for
 * the value 1 and a loss badge for every other value. The holder gets its text view through
 * ButterKnife, and the list's size sets how many badges appear.
 */
package com.xy.xesports.module.match.adapter.quiz;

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

public class QuizHistoryBattleAdapter extends RecyclerView.Adapter<QuizHistoryBattleAdapter.QuizHistoryBattleHolder> {
    private Context context;
    /**
     * Result codes in display order; 1 is a win, while 0, 2 or any other number is drawn as a
     * loss.
     */
    private List<Integer> resultList;

    public QuizHistoryBattleAdapter(Context context, List<Integer> resultList) {
        this.context = context;
        this.resultList = resultList;
    }

    @NonNull
    @Override
    public QuizHistoryBattleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuizHistoryBattleHolder(LayoutInflater.from(context).inflate(R.layout.quiz_item_history_battle, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuizHistoryBattleHolder holder, int position) {
        // The Integer element is unboxed for this comparison, so a null entry in the list throws
        // here.
        if (resultList.get(position) == 1) {
            // Victory
            holder.tv_battle_result.setText(StringUtils.getString(R.string.victory_simple));
            holder.tv_battle_result.setBackgroundResource(R.drawable.shape_circle_pink_bg);
        } else {
            // Loss
            holder.tv_battle_result.setText(StringUtils.getString(R.string.fail_simple));
            holder.tv_battle_result.setBackgroundResource(R.drawable.shape_circle_grey_bg);
        }
    }

    @Override
    public int getItemCount() {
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
