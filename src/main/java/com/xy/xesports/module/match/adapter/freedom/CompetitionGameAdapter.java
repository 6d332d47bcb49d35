/*
 * Shows a list of games as circle-cropped icons with names and reports taps by adapter position to
 * the GameListener passed in. A checked game gets a purple circle background behind its icon. The
 * position travels through the item view's tag: onBindViewHolder stores it and the one shared
 * click listener reads it back. This adapter has no empty-state row, and getItemCount needs a
 * non-null list.
 */
package com.xy.xesports.module.match.adapter.freedom;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.merchant.MerchantGame;

import java.util.List;

public class CompetitionGameAdapter extends RecyclerView.Adapter<CompetitionGameAdapter.CompetitionGameHolder> {
    private Context context;
    private List<MerchantGame> merchantGameList;
    private GameListener gameListener;

    public CompetitionGameAdapter(Context context, List<MerchantGame> merchantGameList, GameListener gameListener) {
        this.context = context;
        this.merchantGameList = merchantGameList;
        this.gameListener = gameListener;
    }

    @NonNull
    @Override
    public CompetitionGameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the inflater ignores the layout_* attributes of the item's root view.
        return new CompetitionGameHolder(LayoutInflater.from(context).inflate(R.layout.competition_item_game, null, false));
    }

    @Override
    public int getItemCount() {
        return merchantGameList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CompetitionGameHolder holder, int position) {
        MerchantGame merchantGame = merchantGameList.get(position);
        if (merchantGame.isChecked()) {
            holder.iv_pic.setBackgroundResource(R.drawable.shape_circle_purple_bg);
        } else {
            // Resetting to 0 clears a highlight left behind by a recycled, previously checked row.
            holder.iv_pic.setBackgroundResource(0);
        }
        // A null or empty icon falls back to the launcher icon, which is circle-cropped the same
        // way.
        if (TextUtils.isEmpty(merchantGame.getIcon())) {
            Glide.with(context).load(R.mipmap.ic_launcher).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.iv_pic);
        } else {
            Glide.with(context).load(merchantGame.getIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.iv_pic);
        }
        holder.tv_name.setText(merchantGame.getName());

        // The tag is rewritten on every bind, so a recycled view reports its current position
        // rather than its old one.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * One listener instance is shared by all rows. The cast unboxes the Integer tag set in
     * onBindViewHolder.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position = (int) view.getTag();
            gameListener.itemClick(position);
        }
    };

    class CompetitionGameHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView iv_pic;
        @BindView(R.id.tv_name)
        TextView tv_name;

        CompetitionGameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives the tapped position; the adapter itself does not change isChecked or refresh rows
     * on a click.
     */
    public interface GameListener {
        void itemClick(int position);
    }
}
