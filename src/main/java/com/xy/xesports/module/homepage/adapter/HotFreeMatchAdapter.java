/*
 * Shows the merchant's games as icons with names, or one placeholder row when the list is null or
 * empty. The layout depends on the list size alone. One or two games use the regular row, while
 * zero, null, or three or more games use the "more" layout for every row. Binding fills the icon
 * and name and stores the position as the view's tag. The shared click listener reads that tag to
 * open the random-match screen for that game.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.merchant.MerchantGame;

import java.util.List;

/**
 * 首页 我的自由赛适配器
 */
public class HotFreeMatchAdapter extends RecyclerView.Adapter<HotFreeMatchAdapter.HotFreeMatchHolder> {

    private Context context;
    private List<MerchantGame> gameBeanList;

    public HotFreeMatchAdapter(Context context, List<MerchantGame> gameBeanList) {
        this.context = context;
        this.gameBeanList = gameBeanList;
    }

    @NonNull
    @Override
    public HotFreeMatchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1 and 2 inflate the same home_item_hot_free_match layout; any other type,
        // including 0, inflates the "more" layout.
        if (viewType == 1) {
            View view1 = LayoutInflater.from(context).inflate(R.layout.home_item_hot_free_match, parent, false);
            return new HotFreeMatchHolder(view1);
        } else if (viewType == 2) {
            View view2 = LayoutInflater.from(context).inflate(R.layout.home_item_hot_free_match, parent, false);
            return new HotFreeMatchHolder(view2);
        } else {
            View view0 = LayoutInflater.from(context).inflate(R.layout.home_item_hot_free_match_more, parent, false);
            return new HotFreeMatchHolder(view0);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HotFreeMatchHolder holder, int position) {
        // placeholder item shown when there are no games
        if (gameBeanList == null || position >= gameBeanList.size()) {
            return;
        }
        MerchantGame gameBean = gameBeanList.get(position);
        // Game ids 1 and 2 load bundled mipmap icons; any other id loads the icon the game bean
        // supplies, each with a corner radius of 100.
        if (gameBean.getGame_id() == 1) {
            Glide.with(context).load(R.mipmap.icon_1231).apply(RequestOptions.bitmapTransform(new RoundedCorners(100))).into(holder.iv_hot_free_match_game);
        } else if (gameBean.getGame_id() == 2) {
            Glide.with(context).load(R.mipmap.icon_2312).apply(RequestOptions.bitmapTransform(new RoundedCorners(100))).into(holder.iv_hot_free_match_game);
        } else {
            Glide.with(context).load(gameBean.getIcon()).apply(RequestOptions.bitmapTransform(new RoundedCorners(100))).into(holder.iv_hot_free_match_game);
        }

        holder.tv_hot_free_match_game.setText(gameBean.getName());
        // The position is stored as a boxed Integer so clickListener can cast it back; the
        // placeholder row returns earlier and gets neither tag nor listener.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // For example, three games give three rows, while a null or empty list gives one
        // placeholder row.
        return ((gameBeanList != null && gameBeanList.size() > 0) ? gameBeanList.size() : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (gameBeanList == null) {
            return 0;
        }
        // The result depends on the size, not on position, so all rows share one type: size 1
        // gives 1, size 2 gives 2, any other size gives 0.
        return (gameBeanList.size() == 1 ? 1 : (gameBeanList.size() == 2 ? 2 : 0));
    }

    class HotFreeMatchHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_hot_free_match_game)
        ImageView iv_hot_free_match_game;
        @BindView(R.id.tv_hot_free_match_game)
        TextView tv_hot_free_match_game;

        HotFreeMatchHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A single listener serves every row; it maps the tap back to a game through the tag set at
     * bind time and reads gameBeanList when the tap happens.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int tag = (Integer) view.getTag();
            // The tapped game is passed under the key MerchantGame.
            ARouter.getInstance().build("/competition/rand")
                    .withParcelable("MerchantGame", gameBeanList.get(tag))
                    .navigation();
        }
    };
}
