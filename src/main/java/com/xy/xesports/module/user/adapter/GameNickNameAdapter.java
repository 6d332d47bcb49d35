/*
 * Shows a list of games in a RecyclerView, each row giving the game's name and the player's
 * nickname for it. Every row is inflated from one layout, and ButterKnife fills its views through
 * the holder. On bind, each row stores its position as a tag and gets the one shared click
 * listener. That listener reads the tag back and passes the position to the callback given at
 * construction. The list is kept by reference, so the caller must notify the adapter after
 * changing it.
 */
package com.xy.xesports.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xy.xesports.R;
import com.xy.xesports.domain.bean.merchant.MerchantGame;

import java.util.List;

public class GameNickNameAdapter extends RecyclerView.Adapter<GameNickNameAdapter.GameNickNameHolder> {

    private Context context;
    private List<MerchantGame> merchantGames;
    private GameNickNameListener listener;//点击某game回调

    public GameNickNameAdapter(Context context, List<MerchantGame> merchantGames, GameNickNameListener listener) {
        this.context = context;
        this.merchantGames = merchantGames;
        this.listener = listener;
    }

    @NonNull
    @Override
    public GameNickNameAdapter.GameNickNameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GameNickNameHolder(LayoutInflater.from(context).inflate(R.layout.user_item_game_and_nickname, parent, false));
    }

    @Override
    public int getItemCount() {
        return merchantGames.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GameNickNameAdapter.GameNickNameHolder holder, int position) {
        MerchantGame merchantGame = merchantGames.get(position);
        holder.tv_game_name.setText(merchantGame.getName());
        // A null or empty nickname shows the no_fill string instead, so the nickname cell is never
        // left blank.
        if (TextUtils.isEmpty(merchantGame.getNickname())) {
            holder.tv_game_nick_name.setText(R.string.no_fill);
        } else {
            holder.tv_game_nick_name.setText(merchantGame.getNickname());
        }
        // The position tag is reset on every bind because holders are reused at new positions.
        // clickListener casts the tag back to int, so it must stay an Integer.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clickListener);
    }

    class GameNickNameHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_game_name)
        TextView tv_game_name;
        @BindView(R.id.tv_game_nick_name)
        TextView tv_game_nick_name;

        GameNickNameHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int tag = (int) v.getTag();
            listener.itemClick(tag);
        }
    };


    public interface GameNickNameListener {
        void itemClick(int position);
    }
}
