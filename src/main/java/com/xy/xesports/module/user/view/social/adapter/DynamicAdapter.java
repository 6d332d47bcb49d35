/*
 * Feeds a RecyclerView with a list of posts, optionally preceded by a tile for starting a new
 * post. getItemViewType gives type 0 to that tile and type 1 to posts, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills either holder, shifting indices by one when the
 * tile is present. Clicks go out through DynamicListener. Tapping the like icon runs praiseOrNot,
 * which first passes a network and login check, then flips the post's praise flag, updates the
 * icon and posts a DynamicPraiseEvent.
 */
package com.xy.xesports.module.user.view.social.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginAspect;
import com.xy.xesports.core.aop.LoginTrace;
import com.xy.xesports.domain.bean.social.DynamicBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.social.DynamicPraiseEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.MathUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class DynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * When true, adapter position 0 is the release tile and every post sits one position after its
     * index in dataList. It also allows the review status label to appear.
     */
    private boolean releaseEnable;
    /**
     * Held as given, not copied, so the owner's changes to this list show up once the adapter is
     * notified.
     */
    private List<DynamicBean> dataList;

    /**
     * May be null. Each call through it is guarded, so with no listener the tile and card clicks
     * are simply not wired.
     */
    private DynamicListener dynamicListener;

    public DynamicAdapter(Context context, boolean releaseEnable, List<DynamicBean> dataList, DynamicListener dynamicListener) {
        this.context = context;
        this.releaseEnable = releaseEnable;
        this.dataList = dataList;
        this.dynamicListener = dynamicListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 only comes from getItemViewType for position 0 in release mode; any other type
        // gets the post card layout.
        if (viewType == 0) {
            return new ReleaseDynamicHolder(LayoutInflater.from(context).inflate(R.layout.social_item_release_new_dynamic, parent, false));
        } else {
            return new DynamicHolder(LayoutInflater.from(context).inflate(R.layout.social_item_dynamic, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The release tile needs no data, only a click routed to releaseNewDynamic.
        if (holder instanceof ReleaseDynamicHolder) {
            if (dynamicListener != null) {
                holder.itemView.setOnClickListener(view -> dynamicListener.releaseNewDynamic());
            }
        } else if (holder instanceof DynamicHolder) {
            DynamicHolder dynamicHolder = (DynamicHolder) holder;
            // Skips past the tile: with releaseEnable, adapter position 3 reads dataList index 2;
            // without it, position 3 reads index 3.
            DynamicBean bean = dataList.get(releaseEnable ? position - 1 : position);
            // The status label shows only when releasing is enabled and the post's status is 2.
            // Every other case sets it to GONE, so a recycled holder never keeps it.
            if (releaseEnable) {
                //发布使能
                dynamicHolder.tv_examine_status.setVisibility(bean.getStatus() == 2 ? View.VISIBLE : View.GONE);
            } else {
                dynamicHolder.tv_examine_status.setVisibility(View.GONE);
            }
            // Cover width is half the screen minus 8dp, and the height keeps the cover's aspect
            // ratio. On a 1080px screen where 8dp is 24px, the width is 516; a 720x1280 cover
            // gives scale 0.5625 and height 917.
            if (!TextUtils.isEmpty(bean.getCover_url())) {
                ViewGroup.LayoutParams layoutParams = dynamicHolder.iv_cover.getLayoutParams();
                layoutParams.width = ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(8);
                float scale = (float) bean.getCover_width() / bean.getCover_height();
                layoutParams.height = (int) (layoutParams.width / scale);
                Glide.with(context)
                        .load(bean.getCover_url())
                        .into(dynamicHolder.iv_cover);
            } else {
                // Without a cover, clearing the view cancels any pending load and removes an image
                // a recycled holder may still show.
                Glide.with(context).clear(dynamicHolder.iv_cover);
            }
            // Only moment type 1 hides the video badge; any other value shows it.
            if (bean.getMoment_type() == 1) {
                dynamicHolder.iv_video_type.setVisibility(View.GONE);
            } else {
                dynamicHolder.iv_video_type.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(bean.getContent())) {
                dynamicHolder.tv_title.setVisibility(View.GONE);
            } else {
                dynamicHolder.tv_title.setVisibility(View.VISIBLE);
                dynamicHolder.tv_title.setText(bean.getContent());
            }
            Glide.with(context)
                    .load(bean.getUser_avatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(dynamicHolder.iv_avatar);
            dynamicHolder.tv_name.setText(bean.getUser_name());
            dynamicHolder.tv_like_num.setText(MathUtils.transTenThousand(bean.getVotes()));
            // The icon mirrors the bean's praise flag. praiseOrNot later changes both without a
            // rebind.
            dynamicHolder.iv_like_status.setImageResource(bean.isPraise() ? R.mipmap.icon_praise : R.mipmap.icon_no_like_grey);
            if (dynamicListener != null) {
                // The lambda captures this bind's bean, so rebinding the holder replaces the click
                // target with the new item.
                holder.itemView.setOnClickListener(view -> dynamicListener.dynamicClick(bean));
            }
            // The index passed on is computed as above, so listener callbacks receive the dataList
            // index rather than the adapter position.
            dynamicHolder.iv_like_status.setOnClickListener(view -> praiseOrNot(dynamicHolder, bean, releaseEnable ? position - 1 : position));
        }
    }

    /**
     * Static description of the praiseOrNot call, built once when the class loads and shared by
     * the join point of every call.
     */
    private static JoinPoint.StaticPart praiseOrNotJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicAdapter.java", DynamicAdapter.class);
        // The signature names the three parameters in the same order as the Object array that
        // praiseOrNot packs.
        praiseOrNotJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2",
                "praiseOrNot",
                "com.xy.xesports.module.user.view.social.adapter.DynamicAdapter",
                "com.xy.xesports.module.user.view.social.adapter.DynamicAdapter$DynamicHolder:com.xy.xesports.domain.bean.social.DynamicBean:int",
                "dynamicHolder:bean:position",
                "",
                "void"), 115);
    }

    @LoginTrace
    private void praiseOrNot(DynamicHolder dynamicHolder, DynamicBean bean, int position) {
        // Packs the arguments, with position boxed, into a join point, then hands control to the
        // login advice instead of running the body directly.
        JoinPoint joinPoint = Factory.makeJP(praiseOrNotJoinPoint, this, this, new Object[]{dynamicHolder, bean, Conversions.intObject(position)});
        praiseOrNot_aroundBody1$advice(this, dynamicHolder, bean, position, joinPoint, LoginAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // login check woven around praiseOrNot: needs network and a logged-in user
    private static final void praiseOrNot_aroundBody1$advice(DynamicAdapter dynamicAdapter,
                                                             DynamicHolder dynamicHolder,
                                                             DynamicBean bean,
                                                             int position,
                                                             JoinPoint joinPoint,
                                                             LoginAspect loginAspect,
                                                             ProceedingJoinPoint proceedingJoinPoint) {
        // Connectivity is checked first: without a connection only a toast is shown, even for a
        // logged-in user, and the praise state stays unchanged.
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
        } else {
            // A null user bean means no one is logged in. A NeedLoginEvent is posted for
            // subscribers and the praise body does not run.
            if (UserProvider.getInstance().getUserBean() != null) {
                praiseOrNot_aroundBody0(dynamicAdapter, dynamicHolder, bean, position, proceedingJoinPoint);
            } else {
                EventBus.getDefault().post(new NeedLoginEvent());
            }
        }
    }

    private static final void praiseOrNot_aroundBody0(DynamicAdapter dynamicAdapter,
                                                      DynamicHolder dynamicHolder,
                                                      DynamicBean bean,
                                                      int position,
                                                      JoinPoint joinPoint) {
        // Icon and listener call follow the old flag, then the flag flips. An unpraised post gets
        // the praise icon with a scale animation and praise(); a praised one gets the grey icon
        // and cancelPraise().
        if (bean.isPraise()) {
            dynamicHolder.iv_like_status.setImageResource(R.mipmap.icon_no_like_grey);
            if (dynamicAdapter.dynamicListener != null) {
                dynamicAdapter.dynamicListener.cancelPraise(position, bean);
            }
        } else {
            dynamicHolder.iv_like_status.setImageResource(R.mipmap.icon_praise);
            Animation loadAnimation = AnimationUtils.loadAnimation(dynamicAdapter.context, R.anim.anim_praise_scale);
            dynamicHolder.iv_like_status.startAnimation(loadAnimation);
            if (dynamicAdapter.dynamicListener != null) {
                dynamicAdapter.dynamicListener.praise(position, bean);
            }
        }
        // Flipping the flag on the shared bean makes the next bind show the new state. The event
        // carries the moment id and the new value, for example true right after a like.
        bean.setPraise(!bean.isPraise());
        EventBus.getDefault().post(new DynamicPraiseEvent(bean.getMoment_id(), bean.isPraise()));
    }

    @Override
    public int getItemCount() {
        // One extra item for the release tile. This branch reads dataList.size() directly, so here
        // the list is expected to be non-null.
        if (releaseEnable) {
            return dataList.size() + 1;
        } else {
            // A null list and an empty list both count as zero items.
            return dataList != null && dataList.size() > 0 ? dataList.size() : 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (releaseEnable && position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Post card views. ButterKnife fills them through the matching _ViewBinding class, so the
     * fields stay package-visible for that class to assign.
     */
    class DynamicHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_user)
        ConstraintLayout cl_user;
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_avatar)
        ImageView iv_avatar;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.iv_like_status)
        ImageView iv_like_status;
        @BindView(R.id.tv_like_num)
        TextView tv_like_num;
        @BindView(R.id.iv_video_type)
        ImageView iv_video_type;
        @BindView(R.id.tv_examine_status)
        TextView tv_examine_status;

        DynamicHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Release tile holder. iv_camera is bound, but onBindViewHolder only sets a click on the whole
     * item.
     */
    class ReleaseDynamicHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_camera)
        ImageView iv_camera;

        ReleaseDynamicHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks from the adapter. praise and cancelPraise receive the dataList index, which is the
     * adapter position minus one when the release tile is shown.
     */
    public interface DynamicListener {

        void releaseNewDynamic();

        void dynamicClick(DynamicBean bean);

        void praise(int postion, DynamicBean bean);

        void cancelPraise(int postion, DynamicBean bean);
    }
}
