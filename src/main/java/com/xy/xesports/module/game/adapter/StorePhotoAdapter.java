/*
 * Shows a merchant's album images in a RecyclerView, one item per album bean, loading each picture
 * with Glide. The constructor copies every image URL into a separate list once. Tapping any item
 * opens the picture browser route with that whole URL list and the tapped index, so the browser
 * can page through all photos.
 */
package com.xy.xesports.module.game.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.exchange.reservation.MerchantAlbumBean;

import java.util.ArrayList;
import java.util.List;

public class StorePhotoAdapter extends RecyclerView.Adapter<StorePhotoAdapter.StorePhotoHolder> {
    private Context      context;
    private List<MerchantAlbumBean> dateList;
    /**
     * Filled only in the constructor, in the same order as dateList, so a position in dateList
     * names the same photo here; later changes to dateList do not reach this list.
     */
    private ArrayList<String> urlList = new ArrayList<>();
    public StorePhotoAdapter(Context context, List<MerchantAlbumBean> dateList) {
        this.context = context;
        this.dateList = dateList;
        if (dateList != null && dateList.size()>0){
            for (int i=0;i<dateList.size();i++){
                urlList.add(dateList.get(i).getImg_url());
            }
        }
    }

    @Override
    public StorePhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StorePhotoHolder(LayoutInflater.from(context).inflate(R.layout.game_item_store_photo,
                parent, false));
    }

    @Override
    public void onBindViewHolder(StorePhotoHolder holder, int position) {
        MerchantAlbumBean bean = dateList.get(position);
        Glide.with(context).load(bean.getImg_url()).into(holder.iv_photo);
        holder.itemView.setOnClickListener(v -> {
            // With no URLs there is nothing to browse, so the tap is ignored.
            if(urlList == null||urlList.size()==0)return;
            ARouter.getInstance().build("/sys/pic/browse")
                    .withStringArrayList("PicList", urlList).withInt("Pos",position).navigation();
        });
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    class StorePhotoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView iv_photo;

        StorePhotoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
