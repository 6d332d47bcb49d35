/*
 * Lists a partner's album photos with one row per PartnerGallerysBean and no placeholder row, so
 * an empty list shows nothing. Each row loads its photo with Glide and is labelled as the cover or
 * as a scroll picture. Tapping a row passes the bean itself as a Parcelable to the album browse
 * route.
 */
package com.xy.xesports.module.user.adapter.partner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.partner.PartnerGallerysBean;

import java.util.List;

/**
 * 相册
 */
public class UploadAlbumDetailAdapter extends RecyclerView.Adapter<UploadAlbumDetailAdapter.UploadAlbumDetailHolder> {

    private Context context;
    private List<PartnerGallerysBean> gallerysList;

    public UploadAlbumDetailAdapter(Context context, List<PartnerGallerysBean> gallerysList) {
        this.context = context;
        this.gallerysList = gallerysList;
    }

    @Override
    public UploadAlbumDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UploadAlbumDetailHolder(LayoutInflater.from(context).inflate(R.layout.user_item_upload_album_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(UploadAlbumDetailHolder holder, int position) {
        PartnerGallerysBean picAlbumBean = gallerysList.get(position);
        //加载图片
        Glide.with(context).load(picAlbumBean.getPhoto())
                .placeholder(R.color.FFEEEEEE)
                .into(holder.iv_pic);
        // The caption is made visible first because a reused holder may still be hidden from a row
        // that had no label. The cover label wins over the scroll label when both flags are set.
        holder.tv_pic_describe.setVisibility(View.VISIBLE);
        if (picAlbumBean.isIs_cover()){
            holder.tv_pic_describe.setText(R.string.the_cover);
        }else if (picAlbumBean.isIs_scroll()){
            holder.tv_pic_describe.setText(R.string.shuffling);
        }else {
            holder.tv_pic_describe.setVisibility(View.GONE);
        }
        // The bean itself is the tag, so the shared listener needs no position lookup.
        holder.itemView.setTag(picAlbumBean);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // The list is read directly with no null check, so it must be non-null before the first
        // layout.
        return gallerysList.size();
    }

    /**
     * 点击监听
     */
    private View.OnClickListener clickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PartnerGallerysBean bean = (PartnerGallerysBean) v.getTag();
            //显示图片
            //直接使用ARouter跳转
            ARouter.getInstance().build("/user/partner/album/browse").withParcelable("PARTNER_ALBUM_DETAIL",bean).navigation();
        }
    };

    class UploadAlbumDetailHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_pic) ImageView iv_pic;
        @BindView(R.id.tv_pic_describe) TextView tv_pic_describe;
        UploadAlbumDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
