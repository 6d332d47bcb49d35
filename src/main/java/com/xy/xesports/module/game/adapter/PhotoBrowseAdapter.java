/*
 * Shows one PartnerGallerysBean photo per row in a PhotoView, a zoomable image view. Glide loads
 * each image from getPhoto(). Rows have no click handling, and the row count follows the held
 * list, which uses the same bean type as the album thumbnails.
 */
package com.xy.xesports.module.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.partner.PartnerGallerysBean;

import java.util.List;

public class PhotoBrowseAdapter extends RecyclerView.Adapter<PhotoBrowseAdapter.PhotoBrowseHolder> {
    private Context context;
    /**
     * Stored by reference, so the caller's later changes show up once the adapter is notified.
     */
    private List<PartnerGallerysBean> gallerysBeanList;

    public PhotoBrowseAdapter(Context context, List<PartnerGallerysBean> gallerysBeanList) {
        this.context = context;
        this.gallerysBeanList = gallerysBeanList;
    }

    @NonNull
    @Override
    public PhotoBrowseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PhotoBrowseHolder(LayoutInflater.from(context).inflate(R.layout.game_item_photo_browse, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoBrowseHolder holder, int position) {
        PartnerGallerysBean gallerysBean = gallerysBeanList.get(position);
        // Glide is bound to the adapter's context, which ties the request to that context's
        // lifecycle. Loading into the holder's view cancels any earlier request on a recycled row.
        Glide.with(context)
                .load(gallerysBean.getPhoto())
                .into(holder.pv_photo);
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows.
        return gallerysBeanList.size();
    }

    class PhotoBrowseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pv_photo)
        PhotoView pv_photo;

        PhotoBrowseHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
