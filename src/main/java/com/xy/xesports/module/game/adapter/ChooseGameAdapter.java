/*
 * Lists a partner's games, each row showing a rounded icon, the name and a price whose unit text
 * depends on the price type. Tapping a row routes to "/game/partner/store/choose" with the partner
 * and the tapped game as parcelable extras, then calls ChooseGameListener with no argument. The
 * row position reaches the shared click listener through the view tag set at bind time.
 */
package com.xy.xesports.module.game.adapter;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.partner.GameBean;
import com.xy.xesports.domain.bean.partner.PartnerBean;
import com.xy.xesports.utils.MathUtils;

import java.util.List;
import java.util.Locale;

/**
 * 选择游戏的适配器
 *
 */
public class ChooseGameAdapter extends RecyclerView.Adapter<ChooseGameAdapter.ChooseGameHolder> {

    private Context context;
    /**
     * The same partner is sent with every navigation, whichever row is tapped.
     */
    private PartnerBean partnerBean;//陪玩师
    private List<GameBean> games;
    private ChooseGameListener chooseGameListener;

    public ChooseGameAdapter(Context context, PartnerBean partnerBean, List<GameBean> games, ChooseGameListener chooseGameListener) {
        this.context = context;
        this.partnerBean = partnerBean;//陪玩师
        this.games = games;
        this.chooseGameListener = chooseGameListener;
    }

    /**
     * 选择陪玩的监听
     */
    public interface ChooseGameListener {
        /**
         * Called right after navigation is started, with no data, so the caller only learns that
         * some game was picked.
         */
        void itemClick();
    }

    @NonNull
    @Override
    public ChooseGameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChooseGameHolder(LayoutInflater.from(context).inflate(R.layout.game_item_choose_game, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseGameHolder holder, int position) {
        final GameBean game = games.get(position);
        // The icon bitmap gets rounded corners with a radius of 30 pixels before it is shown.
        Glide.with(context).load(game.getIcon()).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(holder.iv_game_icon);
        holder.tv_game_name.setText(game.getName());
        // A price_type of 2 uses the integral string as the unit and any other value uses x_coin.
        // Both append it to the price text from MathUtils.getTwoDecimalStr.
        if(game.getPrice_type() == 2){
            holder.tv_game_price.setText(String.format(Locale.CHINA, "%s%s", MathUtils.getTwoDecimalStr(game.getPrice()), StringUtils.getString(R.string.integral)));
        }else{
            holder.tv_game_price.setText(String.format(Locale.CHINA, "%s%s", MathUtils.getTwoDecimalStr(game.getPrice()), StringUtils.getString(R.string.x_coin)));
        }

        // The tag is rewritten on every bind because recycled holders would otherwise keep an
        // older row's position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * item的点击监听
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag();

            // The destination reads extras by key, so "GAME_PARTNER" and "GAME" must match the
            // names it looks up.
            ARouter.getInstance()
                    .build("/game/partner/store/choose")
                    .withParcelable("GAME_PARTNER", partnerBean)
                    .withParcelable("GAME", games.get(index))
                    .navigation();

            chooseGameListener.itemClick();
        }
    };

    @Override
    public int getItemCount() {
        return games.size();
    }

    /**
     * Views are filled in by ButterKnife.bind in the constructor, using the annotated ids.
     */
    class ChooseGameHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_game_icon)
        ImageView iv_game_icon;
        @BindView(R.id.tv_game_name)
        TextView tv_game_name;
        @BindView(R.id.tv_game_price)
        TextView tv_game_price;

        ChooseGameHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
