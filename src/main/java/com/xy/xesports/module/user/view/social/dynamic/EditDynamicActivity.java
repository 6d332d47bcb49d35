package com.xy.xesports.module.user.view.social.dynamic;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xy.xesports.R;
import com.xy.xesports.module.BaseActivity;

/**
 * First step of a new post: previews the photo (Type 1, ImagePath) or the video's first frame
 * (Type 2, MediaPath) just taken or picked. "Next" hands the same extras to the compose screen
 * and closes this one; cancel drops the post.
 */
@Route(path = "/user/social/dynamic/edit")
public class EditDynamicActivity extends BaseActivity {

    @Autowired(name = "Type")
    int type;
    @Autowired(name = "ImagePath")
    Uri imagePath;
    @Autowired(name = "MediaPath")
    Uri mediaPath;

    @BindView(R.id.iv_preview)
    ImageView iv_preview;

    @Override
    protected Object getLayout() {
        return R.layout.activity_edit_dynamic;
    }

    @Override
    protected void init() {
        Glide.with(this).load(type == 2 ? mediaPath : imagePath).into(iv_preview);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_next:
                ARouter.getInstance().build("/user/social/dynamic/release")
                        .withParcelable("ImagePath", imagePath)
                        .withParcelable("MediaPath", mediaPath)
                        .withInt("Type", type)
                        .navigation();
                finish();
                break;
            default:
                break;
        }
    }
}
