/*
 * Backs a RecyclerView with a fixed three rows, each inflated from game_item_options. Each row's
 * holder exposes its tv_game_options TextView through ButterKnife. The rows are created here but
 * take no values from any data list.
 */
package com.xy.xesports.module.game.adapter;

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

public class GameAreaOptionsAdapter extends RecyclerView.Adapter<GameAreaOptionsAdapter.GameOptionsHolder> {
    private Context context;
    /**
     * Only the context is kept, and it supplies the LayoutInflater for every row.
     */
    public GameAreaOptionsAdapter(Context context) {
        this.context = context;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
        }
    };

    @NonNull
    @Override
    public GameOptionsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GameOptionsHolder(LayoutInflater.from(context).inflate(R.layout.game_item_options, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GameOptionsHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count is a constant, so the view always shows exactly three rows.
        return 3;
    }

    class GameOptionsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_game_options)
        TextView tv_game_options;
        /**
         * ButterKnife.bind runs after super, so tv_game_options is filled as soon as the holder
         * exists.
         */
        GameOptionsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
