package com.xy.xesports.module.user.adapter.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.xesports.R;
import com.xy.xesports.domain.bean.merchant.MerchantGame;
import com.xy.xesports.domain.bean.setting.GameNickNameBean;
import com.xy.xesports.domain.provider.GameProvider;

import java.util.List;

/**
 * The user's game nicknames on the edit-profile page: per entry, the game's name (looked up by
 * game id among the games GameProvider holds; empty when unknown) and the nickname.
 */
public class GameNickNameAdapter extends RecyclerView.Adapter<GameNickNameAdapter.GameNickNameHolder> {

    private Context context;
    private List<GameNickNameBean> nickNameList;

    public GameNickNameAdapter(Context context, List<GameNickNameBean> nickNameList) {
        this.context = context;
        this.nickNameList = nickNameList;
    }

    @NonNull
    @Override
    public GameNickNameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GameNickNameHolder(LayoutInflater.from(context).inflate(R.layout.user_item_setting_game_nick_name, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GameNickNameHolder holder, int position) {
        GameNickNameBean bean = nickNameList.get(position);
        holder.tv_game_name.setText(getGameName(bean.getGame_id()));
        holder.tv_game_nick_name.setText(bean.getNickname());
    }

    private String getGameName(int gameId) {
        List<MerchantGame> games = GameProvider.getInstance().getGameList();
        if (games != null) {
            for (MerchantGame game : games) {
                if (game.getGame_id() == gameId) {
                    return game.getName();
                }
            }
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return nickNameList.size();
    }

    class GameNickNameHolder extends RecyclerView.ViewHolder {
        TextView tv_game_name;
        TextView tv_game_nick_name;

        GameNickNameHolder(@NonNull View itemView) {
            super(itemView);
            tv_game_name = itemView.findViewById(R.id.tv_game_name);
            tv_game_nick_name = itemView.findViewById(R.id.tv_game_nick_name);
        }
    }
}
