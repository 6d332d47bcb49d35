/*
 * Supplies a fixed number of rows built from the interaction item layout, each holding a user name
 * and a content text view bound by ButterKnife. No per-position data is set, so every row shows
 * what the layout itself defines.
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

import com.xy.xesports.R;

public class QuizInteractAdapter extends RecyclerView.Adapter<QuizInteractAdapter.QuizInteractHolder> {
    private Context context;

    public QuizInteractAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public QuizInteractHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuizInteractHolder(LayoutInflater.from(context).inflate(R.layout.quiz_item_interact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuizInteractHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data, so the list always has four rows.
        return 4;
    }

    class QuizInteractHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_content)
        TextView tv_content;

        QuizInteractHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
