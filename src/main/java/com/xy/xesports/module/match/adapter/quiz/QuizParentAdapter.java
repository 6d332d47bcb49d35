/*
 * Shows groups of quiz items as rows that each hold their own vertical list, or a single no-data
 * row when there are no groups. getItemCount and getItemViewType test the same condition, so the
 * lone placeholder position gets view type 0 and NoDataHolder, while each group position gets type
 * 1 and QuizParentHolder. Binding a group row hands that group's list to a new QuizAdapter inside
 * the nested RecyclerView.
 */
package com.xy.xesports.module.match.adapter.quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.xesports.R;
import com.xy.xesports.domain.bean.quiz.QuizItemBean;

import java.util.List;

public class QuizParentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<List<QuizItemBean>> quizItemList;

    public QuizParentAdapter(Context context, List<List<QuizItemBean>> quizItemList) {
        this.context = context;
        this.quizItemList = quizItemList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 comes only from a null or empty outer list.
        if (viewType == 0) {
            return new NoDataHolder(LayoutInflater.from(context).inflate(R.layout.item_no_data, parent, false));
        }
        return new QuizParentHolder(LayoutInflater.from(context).inflate(R.layout.home_item_quiz_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuizParentHolder) {
            QuizParentHolder quizParentHolder = (QuizParentHolder) holder;
            // A new layout manager and child adapter are made on every bind, so a recycled row
            // drops the previous group's adapter and shows the group at this position.
            quizParentHolder.rv_quiz_parent.setLayoutManager(new LinearLayoutManager(context));
            QuizAdapter quizAdapter = new QuizAdapter(context, quizItemList.get(position));
            quizParentHolder.rv_quiz_parent.setAdapter(quizAdapter);
        }
    }

    @Override
    public int getItemCount() {
        // Three groups give three rows; null or an empty list gives one row for the placeholder.
        if (quizItemList != null && quizItemList.size() > 0) {
            return quizItemList.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (quizItemList != null && quizItemList.size() > 0) {
            return 1;
        }
        return 0;
    }

    class NoDataHolder extends RecyclerView.ViewHolder {
        NoDataHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class QuizParentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_quiz_parent)
        RecyclerView rv_quiz_parent;

        QuizParentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
