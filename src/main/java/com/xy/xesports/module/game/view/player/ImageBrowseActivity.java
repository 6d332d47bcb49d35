/*
 * Shows a partner's album as horizontally swiped full-screen images, with a "current/total"
 * counter. init reads the image list and starting index from the Intent, sets up the pager and
 * keeps pos in step with the visible page through a page-change callback. The "more" action opens
 * a complaint dialog for the image at pos. A ComplaintPartnerAlbumEvent then shows a thank-you
 * dialog.
 */
package com.xy.xesports.module.game.view.player;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.partner.PartnerGallerysBean;
import com.xy.xesports.event.partner.ComplaintPartnerAlbumEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.game.adapter.PhotoBrowseAdapter;
import com.xy.xesports.ui.dialog.CustomSingleBtnDialog;
import com.xy.xesports.ui.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageBrowseActivity extends BaseActivity {
    @BindView(R.id.tv_pos)
    TextView tv_pos;
    @BindView(R.id.vp_photo)
    ViewPager2 vp_photo;
    /**
     * size is the image count, fixed in init. pos is the index of the visible image, used when a
     * complaint is filed.
     */
    private int size = 0;
    private int pos = 0;
    private ArrayList<PartnerGallerysBean> gallerysBeanList;

    @Override
    protected Object getLayout() {
        return R.layout.social_activity_dynamic_image_browse;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        StatusBarUtil.setTranslucentStatus(this);

        gallerysBeanList = getIntent().getParcelableArrayListExtra("GAME_PARTNER_ALBUM_BROWSE");
        // The starting index defaults to 0, the first image, and must lie within the list.
        pos = getIntent().getIntExtra("GAME_PARTNER_ALBUM_BROWSE_SINGLE", 0);

        size = gallerysBeanList.size();
        PhotoBrowseAdapter adapter = new PhotoBrowseAdapter(this, gallerysBeanList);
        vp_photo.setAdapter(adapter);
        // Passing false jumps to the start page without a scroll animation.
        vp_photo.setCurrentItem(pos, false);
        // The counter is 1-based, so index 2 of 5 images shows "3/5".
        tv_pos.setText(String.format(Locale.CHINA, "%d/%d", pos + 1, size));

        vp_photo.registerOnPageChangeCallback(onPageChangeCallback);


    }


    /**
     * Only onPageSelected does any work; the other two overrides just call through to the
     * defaults.
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Keeping pos in step makes the complaint target the image now on screen.
            pos = position;
            tv_pos.setText(String.format(Locale.CHINA, "%d/%d", position + 1, size));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    @OnClick({R.id.tv_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more:
                // The route is expected to resolve to a ComplaintDialogFragment, because its
                // result is cast directly. ComplaintType 1 is sent with the current image's bean.
                ComplaintDialogFragment complaintDialogFragment = (ComplaintDialogFragment) ARouter.getInstance()
                        .build("/partner/album/complaint")
                        .withInt("ComplaintType", 1)
                        .withParcelable("PartnerGallerysBean", gallerysBeanList.get(pos))
                        .navigation();
                complaintDialogFragment.show(getSupportFragmentManager(), ComplaintDialogFragment.class.toString());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ComplaintPartnerAlbumEvent event) {
        // Shows a single-button acknowledgement each time a complaint event arrives while
        // registered.
        new CustomSingleBtnDialog(this,
                StringUtils.getString(R.string.thanks_your_feed),
                StringUtils.getString(R.string.we_will_retry_audit_pic),
                StringUtils.getString(R.string.i_know)).show();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // A finishing activity unregisters at stop, so events posted after it leaves the screen
        // are no longer delivered.
        if (isFinishing())
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // The check skips unregistering when onStop has already done it.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
