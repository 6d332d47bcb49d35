/*
 * Lists the current merchant's games as free-competition cards. Each card gets one of two artwork
 * sets, chosen from the game's name, plus a sign-up count that is the same on every card. Tapping
 * a card opens the time-selection screen. It passes the current merchant from MerchantProvider and
 * the tapped game.
 */
package com.xy.xesports.module.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.merchant.MerchantGame;
import com.xy.xesports.domain.provider.MerchantProvider;

import java.util.List;

/**
 * 自由竞赛适配器
 */
public class FreedomCompetitionAdapter extends RecyclerView.Adapter<FreedomCompetitionAdapter.NewCompetitionHolder> {

    private Context context;
    private List<MerchantGame> dataList;
    /**
     * One count supplied by the caller and shown on every row; it is not derived from the games
     * list.
     */
    private int size;

    public FreedomCompetitionAdapter(Context context, List<MerchantGame> dataList, int size) {
        this.context = context;
        this.dataList = dataList;
        this.size = size;
    }

    @NonNull
    @Override
    public NewCompetitionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_item_freedom_random, parent, false);
        return new NewCompetitionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewCompetitionHolder holder, int position) {
        MerchantGame MerchantGameBean = dataList.get(position);
        // Names containing this escaped text get the moba background and tag; every other name
        // gets the tps pair.
        if (MerchantGameBean.getName().contains("\u738b\u8005\u8363\u8000")) {
            holder.iv_bg.setBackgroundResource(R.mipmap.icon_game_moba_bg);
            holder.iv_tag.setImageResource(R.mipmap.icon_game_moba_tag);
        } else {
            holder.iv_bg.setBackgroundResource(R.mipmap.icon_game_tps_bg);
            holder.iv_tag.setImageResource(R.mipmap.icon_game_tps_tag);
        }
        // For example, a game named X is shown as "X - " followed by the freedom_competition
        // string.
        holder.tv_name.setText(String.format("%s - %s", MerchantGameBean.getName(), StringUtils.getString(R.string.freedom_competition)));
        // The some_people_has_sign_up resource serves as a format pattern with size as its single
        // argument.
        holder.tv_info.setText(String.format(StringUtils.getString(R.string.some_people_has_sign_up), size));
        holder.itemView.setOnClickListener(v -> {
            // The merchant is read when the card is tapped, not when it is bound, so the current
            // one at that moment is passed with the game.
            ARouter.getInstance().build("/competition/freedom/time/choose")
                    .withParcelable("MerchantBean", MerchantProvider.getInstance().getCurMerchantBean())
                    .withParcelable("MerchantGame", MerchantGameBean)
                    .navigation();
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class NewCompetitionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bg)
        ImageView iv_bg;
        @BindView(R.id.iv_tag)
        ImageView iv_tag;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_info)
        TextView tv_info;

        NewCompetitionHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(NewCompetitionHolder.this, itemView);
        }
    }

}
