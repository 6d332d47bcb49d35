/*
 * Shows a partner's gallery as image thumbnails and opens a photo browser on tap. onBindViewHolder
 * loads each photo with Glide and stores the row position as the tag. The shared click listener
 * sends the whole gallery list plus that position to the album browse route, so the browser can
 * start at the tapped photo.
 */
package com.xy.xesports.module.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.partner.PartnerGallerysBean;

import java.util.ArrayList;

public class PlayerAlbumAdapter extends RecyclerView.Adapter<PlayerAlbumAdapter.PlayerAlbumHolder> {
    private Context context;
    /**
     * Kept as an ArrayList because withParcelableArrayList needs one to hand the list to the
     * browse route.
     */
    private ArrayList<PartnerGallerysBean> gallerysBeanList;

    public PlayerAlbumAdapter(Context context, ArrayList<PartnerGallerysBean> gallerysBeanList) {
        this.context = context;
        this.gallerysBeanList = gallerysBeanList;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the bind-time position, so the list must not change without the
            // adapter being notified.
            int position = (int) v.getTag();
            ARouter.getInstance().build("/game/partner/album/browse")
                    .withParcelableArrayList("GAME_PARTNER_ALBUM_BROWSE", gallerysBeanList)
                    .withInt("GAME_PARTNER_ALBUM_BROWSE_SINGLE", position)
                    .navigation();

        }
    };

    @NonNull
    @Override
    public PlayerAlbumHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PlayerAlbumHolder(LayoutInflater.from(context).inflate(R.layout.game_item_player_album, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerAlbumHolder playerAlbumHolder, int i) {
        PartnerGallerysBean partnerGallerysBean = gallerysBeanList.get(i);
        Glide.with(context)
                .load(partnerGallerysBean.getPhoto())
                .placeholder(R.color.FFEEEEEE)
                .into(playerAlbumHolder.iv_photo);
        // Re-set on every bind so a recycled row reports its new position.
        playerAlbumHolder.itemView.setTag(i);
        playerAlbumHolder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return gallerysBeanList.size();
    }

    class PlayerAlbumHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView iv_photo;

        PlayerAlbumHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
