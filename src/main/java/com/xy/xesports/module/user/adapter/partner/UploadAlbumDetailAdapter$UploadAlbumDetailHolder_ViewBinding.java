/*
 * Attaches the picture and caption views of UploadAlbumDetailAdapter's holder by id when
 * ButterKnife.bind runs in the holder's constructor, and nulls them on unbind.
 */
package com.xy.xesports.module.user.adapter.partner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class UploadAlbumDetailAdapter$UploadAlbumDetailHolder_ViewBinding implements Unbinder {
    private UploadAlbumDetailAdapter.UploadAlbumDetailHolder target;

    public UploadAlbumDetailAdapter$UploadAlbumDetailHolder_ViewBinding(UploadAlbumDetailAdapter.UploadAlbumDetailHolder target, View source) {
        this.target = target;

        target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
        // A missing tv_pic_describe id, or a view there that is not a TextView, throws when the
        // holder is created.
        target.tv_pic_describe = Utils.findRequiredViewAsType(source, R.id.tv_pic_describe, "field 'tv_pic_describe'", TextView.class);
    }

    @Override
    public void unbind() {
        UploadAlbumDetailAdapter.UploadAlbumDetailHolder target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_pic = null;
        target.tv_pic_describe = null;
    }
}
