/*
 * Shows one match's interaction screen: a header with score, start time, both sides and a vote
 * ratio bar, above two pages (history battle data and commentary) that a tab bar and a ViewPager2
 * keep in step. init builds the pages and requests the match detail. Each detail reply fills the
 * header, decides whether voting is open, posts sticky events for the pages, and then asks which
 * team the current user backs. The shared bean and mySupportTeam ("a", "b" or empty) drive
 * showSupportInfo. Support and cancel taps change the bean's vote counts locally after the server
 * succeeds instead of fetching again, and a login status change reloads everything.
 */
package com.xy.xesports.module.match.official;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginTrace;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.TabBean;
import com.xy.xesports.domain.bean.official.AgainstDetailBean;
import com.xy.xesports.domain.bean.official.IsSupportTeamBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.official.HistoryBattleEvent;
import com.xy.xesports.event.official.RaceInteractionStatusEvent;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.game.adapter.ViewPageFragmentAdapter;
import com.xy.xesports.service.RaceService;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.ui.statusbar.StatusBarUtil;
import com.xy.xesports.utils.MathUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 赛事互动界面
 */
public class RaceInteractionActivity extends BaseActivity {

    @BindView(R.id.tv_team_left)
    TextView tv_team_left;
    @BindView(R.id.tv_team_left_name)
    TextView tv_team_left_name;
    @BindView(R.id.iv_team_left_praise)
    ImageView iv_team_left_praise;
    @BindView(R.id.tv_team_right_support)
    TextView tv_team_right_support;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_team_right)
    TextView tv_team_right;
    @BindView(R.id.tv_team_right_name)
    TextView tv_team_right_name;
    @BindView(R.id.iv_team_left)
    ImageView iv_team_left;
    @BindView(R.id.iv_team_right)
    ImageView iv_team_right;
    @BindView(R.id.iv_team_right_praise)
    ImageView iv_team_right_praise;
    @BindView(R.id.tv_team_left_support)
    TextView tv_team_left_support;
    @BindView(R.id.tab_title)
    CommonTabLayout tab_title;
    @BindView(R.id.view_progress)
    View view_progress;
    @BindView(R.id.iv_ratio)
    ImageView iv_ratio;
    @BindView(R.id.vp_frag)
    ViewPager2 vp_frag;
    /**
     * Filled from the "ResultId" Intent extra by the autowired injector; init hands it to the
     * commentary page, and every RaceService call here sends it.
     */
    long resultId;

    /**
     * True unless the competition status is 3 or 4; it sets whether the praise icons are visible
     * and is posted to the pages.
     */
    private boolean canSupportStatus = false;
    /**
     * "a" means the user backs team A, "b" team B, and "" no vote; each detail reply resets it
     * before the user's vote is requested again.
     */
    String mySupportTeam = "";
    /**
     * 赛事互动详细信息
     */
    AgainstDetailBean bean;
    /**
     * Same order as tabTitle, so tab position i and page i refer to the same page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabTitle = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.match_activity_race_interation;
    }

    @Override
    protected void init() {
        // Registered once here and unregistered in onStop when finishing, or in onDestroy
        // otherwise. Events therefore still arrive while the screen is merely stopped.
        EventBus.getDefault().register(this);
        StatusBarUtil.setTranslucentStatus(this);
        // Index 0 is the data tab and index 1 the commentary tab, matching the order fragments are
        // added below.
        tabTitle.add(new TabBean(StringUtils.getString(R.string.data_num), 0, 0));
        tabTitle.add(new TabBean(StringUtils.getString(R.string.commentary_on), 0, 0));
        tab_title.setTabData(tabTitle);
        tab_title.setOnTabSelectListener(tabSelectListener);
        // With only two pages, a limit of 2 keeps both pages alive while the other one is shown.
        vp_frag.setOffscreenPageLimit(2);
        vp_frag.registerOnPageChangeCallback(onPageChangeCallback);
        // The history page gets no arguments; it receives the detail through the sticky
        // HistoryBattleEvent instead.
        fragments.add((Fragment) ARouter.getInstance().build("/match/frag/history/battle").navigation());
        // resultId must already be injected here, because it is copied into the page's arguments
        // once.
        fragments.add((Fragment) ARouter.getInstance().build("/match/frag/race/comment")
                .withLong("ResultId", resultId).navigation());
        ViewPageFragmentAdapter mFg = new ViewPageFragmentAdapter(this, fragments);
        vp_frag.setAdapter(mFg);
        getAgainstDetail();
    }

    private void getAgainstDetail() {
        RaceService.getAgainstDetail(resultId, new OnNetSubscriber<RespBean<AgainstDetailBean>>() {

            @Override
            public void onSuccess(RespBean<AgainstDetailBean> t) {
                // Drops the reply when the views are gone or it carries no data, leaving bean and
                // the screen as they were.
                if (tv_score == null || tv_date == null || t == null || t.getData() == null) {
                    return;
                }
                bean = t.getData();
                // Passes the full detail to listeners such as the history page before this screen
                // updates itself; sticky, so a page made after the reply still receives it.
                EventBus.getDefault().postSticky(new HistoryBattleEvent(bean));
                // Any status other than 3 or 4, including 0, leaves voting open.
                canSupportStatus = bean.getCompetition_status() != 3 && bean.getCompetition_status() != 4;
                iv_team_left_praise.setVisibility(canSupportStatus ? View.VISIBLE : View.INVISIBLE);
                iv_team_right_praise.setVisibility(canSupportStatus ? View.VISIBLE : View.INVISIBLE);
                EventBus.getDefault().postSticky(new RaceInteractionStatusEvent(canSupportStatus));
                // Two zero scores show dashes even for a finished 0–0 match; scores 2 and 1 show
                // "2 ∶ 1".
                tv_score.setText(bean.getTeam_a_score() == 0 && bean.getTeam_b_score() == 0 ? "— ∶ —"
                        : bean.getTeam_a_score() + " ∶ " + bean.getTeam_b_score());
                // batch_start_time is treated as epoch milliseconds and formatted with the
                // localized pattern string.
                tv_date.setText(TimeUtils.millis2String(bean.getBatch_start_time(),
                        StringUtils.getString(R.string.month_day_hour_minute)));

                // An id of 0 means no team is assigned yet, so a dash placeholder replaces the
                // name.
                tv_team_left_name.setText(bean.getTeam_a_id() == 0 ? "— —" : bean.getTeam_a_name());
                tv_team_right_name.setText(bean.getTeam_b_id() == 0 ? "— —" : bean.getTeam_b_name());

                // Single-player matches show round avatars, with the default head picture on load
                // errors; otherwise each side shows a one-character initial.
                if (bean.getCompetition_player_num() == 1) {
                    tv_team_left.setVisibility(View.INVISIBLE);
                    iv_team_left.setVisibility(View.VISIBLE);
                    Glide.with(RaceInteractionActivity.this).load(bean.getTeam_a_avatar()).
                            transform(new CenterCrop(), new CircleCrop()).error(R.mipmap.icon_user_head_portrait).
                            into(iv_team_left);

                    tv_team_right.setVisibility(View.INVISIBLE);
                    iv_team_right.setVisibility(View.VISIBLE);
                    Glide.with(RaceInteractionActivity.this).load(bean.getTeam_b_avatar()).
                            transform(new CenterCrop(), new CircleCrop()).error(R.mipmap.icon_user_head_portrait).
                            into(iv_team_right);
                } else {
                    tv_team_left.setVisibility(View.VISIBLE);
                    iv_team_left.setVisibility(View.INVISIBLE);
                    tv_team_right.setVisibility(View.VISIBLE);
                    iv_team_right.setVisibility(View.INVISIBLE);
                    String leftName = bean.getTeam_a_name();
                    String rightName = bean.getTeam_b_name();
                    // The name is trimmed and its first character shown, so "  Tigers " gives "T".
                    // A null, empty or blank name falls back to the team id, so id 0 shows "0".
                    if (TextUtils.isEmpty(leftName)) {
                        tv_team_left.setText(String.valueOf(bean.getTeam_a_id()));
                    } else {
                        if (leftName.trim().length() > 0) {
                            tv_team_left.setText(leftName.trim().substring(0, 1));
                        } else {
                            tv_team_left.setText(String.valueOf(bean.getTeam_a_id()));
                        }
                    }
                    if (TextUtils.isEmpty(rightName)) {
                        tv_team_right.setText(String.valueOf(bean.getTeam_b_id()));
                    } else {
                        if (rightName.trim().length() > 0) {
                            tv_team_right.setText(rightName.trim().substring(0, 1));
                        } else {
                            tv_team_right.setText(String.valueOf(bean.getTeam_b_id()));
                        }
                    }
                }
                // Shows the not-voted state until isSupportTeam replies. Without a logged-in user
                // no request is made, so it stays empty.
                mySupportTeam = "";
                showSupportInfo(mySupportTeam);
                isSupportTeam(bean);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Requests only when a user id above 0 exists. The reply's team id is compared with team A
     * first, then team B, and a match with neither clears the vote. The parameter is the bean
     * passed in at call time.
     */
    private void isSupportTeam(AgainstDetailBean bean) {
        if (UserProvider.getInstance().getUserId() > 0) {
            RaceService.isSupportTeam(UserProvider.getInstance().getUserId(), resultId,
                    new OnNetSubscriber<RespBean<IsSupportTeamBean>>() {
                        @Override
                        public void onSuccess(RespBean<IsSupportTeamBean> t) {
                            if (t == null || t.getData() == null) {
                                return;
                            }
                            if (bean.getTeam_a_id() == t.getData().getTeam_id()) {
                                mySupportTeam = "a";
                            } else if (bean.getTeam_b_id() == t.getData().getTeam_id()) {
                                mySupportTeam = "b";
                            } else {
                                mySupportTeam = "";
                            }
                            showSupportInfo(mySupportTeam);
                        }

                        @Override
                        public void onFail(int code, String msg) {

                        }
                    });
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Only a screen that is leaving for good unregisters and drops its sticky events; a plain
        // stop keeps them, so the pages still have the data on return.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
            // Clearing both sticky events stops pages opened later from receiving this match's
            // detail and voting status.
            EventBus.getDefault().removeStickyEvent(HistoryBattleEvent.class);
            EventBus.getDefault().removeStickyEvent(RaceInteractionStatusEvent.class);
        }
    }

    @Override
    protected void onDestroy() {
        // onStop may already have unregistered this screen while finishing, so unregister only if
        // it is still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * @description 显示支持情况
     **/
    final void showSupportInfo(String mySupportTeam) {
        // Clamps negative counts in the bean itself, for example after local cancel decrements.
        // Each later calculation then uses values of at least 0.
        if (bean.getTeam_a_voted() < 0) {
            bean.setTeam_a_voted(0);
        }
        if (bean.getTeam_b_voted() < 0) {
            bean.setTeam_b_voted(0);
        }
        double team_a_used_porpotion;
        double team_b_used_porpotion;
        // With no votes at all, the bar is split half and half and both labels show 0. With 3
        // votes for A and 1 for B, A gets 0.75 and B 0.25.
        if (bean.getTeam_a_voted() + bean.getTeam_b_voted() == 0) {
            team_a_used_porpotion = 0.5;
            team_b_used_porpotion = 0.5;
        } else {
            // Dividing by a Double makes this floating-point division, so 3 and 1 give 0.75 rather
            // than 0.
            team_a_used_porpotion = bean.getTeam_a_voted() / Double.valueOf(bean.getTeam_a_voted() + bean.getTeam_b_voted());
            team_b_used_porpotion = 1 - team_a_used_porpotion;
        }
        ViewGroup.LayoutParams layoutParams = iv_ratio.getLayoutParams();
        // The bar width is A's share of the progress view's current width; a 400 px view at 0.75
        // gives 300 px. Before layout the width is 0, so the result is 0.
        layoutParams.width = (int) (view_progress.getWidth() * team_a_used_porpotion);
        if (layoutParams.width == 0) {
            // A width of 0 (no A votes, or a view not yet measured) is raised to a 20 px minimum
            // so the bar stays visible.
            layoutParams.width = 20;
        }
        iv_ratio.setLayoutParams(layoutParams);
        tv_team_left_support.setText(String.format(StringUtils.getString(R.string.support),
                MathUtils.getPointNum(bean.getTeam_a_voted() + bean.getTeam_b_voted() == 0 ? 0 : team_a_used_porpotion * 100)));
        tv_team_right_support.setText(String.format(StringUtils.getString(R.string.support),
                MathUtils.getPointNum(bean.getTeam_a_voted() + bean.getTeam_b_voted() == 0 ? 0 : team_b_used_porpotion * 100)));

        // Empty means no vote, so both icons show the can-praise image. "a" (in any case) marks
        // the left icon as voted; any other non-empty value marks the right one.
        if (TextUtils.isEmpty(mySupportTeam)) {
            iv_team_left_praise.setImageResource(R.mipmap.icon_blue_can_praise);
            iv_team_right_praise.setImageResource(R.mipmap.icon_red_can_praise);
        } else {
            if ("a".equals(mySupportTeam.toLowerCase())) {
                iv_team_left_praise.setImageResource(R.mipmap.icon_blue_has_praise);
                iv_team_right_praise.setImageResource(R.mipmap.icon_red_no_praise);
            } else {
                iv_team_left_praise.setImageResource(R.mipmap.icon_blue_no_praise);
                iv_team_right_praise.setImageResource(R.mipmap.icon_red_has_praise);
            }
        }
    }

    /**
     * A tab tap scrolls the pager with animation, and onPageSelected then sets the same tab again,
     * keeping both in step. Tapping the current tab does nothing.
     */
    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            vp_frag.setCurrentItem(position, true);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    /**
     * Only onPageSelected has an effect: it moves the tab indicator when the user swipes pages.
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            tab_title.setCurrentTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    /**
     * On any login state change, fetches the detail again on the main thread. This resets the vote
     * and queries it again with the current user id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusEvent event) {
        getAgainstDetail();
    }

    /**
     * Handles back, the two praise icons and the two team pictures; each of the last four needs a
     * loaded bean first.
     */
    @OnClick({R.id.ll_reback, R.id.iv_team_left_praise, R.id.iv_team_right_praise, R.id.iv_team_right, R.id.iv_team_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_reback:
                finish();
                break;
            case R.id.iv_team_left_praise:
                // Taps before the first detail reply are ignored.
                if (bean == null) {
                    return;
                }
                if (bean.getTeam_a_id() == 0) {
                    ToastApp.showToast(R.string.empty_team_cannot_support);
                    return;
                }
                // Tapping your own team's icon cancels the vote. Tapping while backing the other
                // team only shows a toast, allowing one vote per match. With no vote, it supports
                // this team.
                if ("a".equals(mySupportTeam)) {
                    cancelSupportRaceTeam(bean.getTeam_a_id());
                } else if ("b".equals(mySupportTeam)) {
                    ToastApp.showToast(R.string.you_have_support_team);
                } else {
                    supportRaceTeam(bean.getTeam_a_id());
                }
                break;
            case R.id.iv_team_right_praise:
                if (bean == null) {
                    return;
                }
                if (bean.getTeam_b_id() == 0) {
                    ToastApp.showToast(R.string.empty_team_cannot_support);
                    return;
                }
                // Mirror of the left-icon rules, with team B as the own team.
                if ("b".equals(mySupportTeam)) {
                    cancelSupportRaceTeam(bean.getTeam_b_id());
                } else if ("a".equals(mySupportTeam)) {
                    ToastApp.showToast(R.string.you_have_support_team);
                } else {
                    supportRaceTeam(bean.getTeam_b_id());
                }
                break;
            case R.id.iv_team_left:
                // Ignored until the detail has loaded, and for a side with no team (id 0).
                if (bean == null || bean.getTeam_a_id() == 0) {
                    return;
                }
                ArrayList<String> pic = new ArrayList<>();
                // 只有单人赛的时候点击队伍预览logo 其他显示名字
                if (bean.getCompetition_player_num() == 1) {
                    pic.add(bean.getTeam_a_avatar());
                    ARouter.getInstance().build("/sys/pic/browse")
                            .withStringArrayList("PicList", pic)
                            .withInt("Pos", 0)
                            .navigation();
                } else {
                    pic.add(bean.getTeam_a_name());
                    ARouter.getInstance().build("/sys/pic/browse")
                            .withStringArrayList("PicList", pic)
                            .withInt("Pos", 0)
                            .withInt("TeamNameStatus", 1)
                            .navigation();
                }
                break;
            case R.id.iv_team_right:
                if (bean == null || bean.getTeam_b_id() == 0) {
                    return;
                }
                ArrayList<String> pic2 = new ArrayList<>();
                // 只有单人赛的时候点击队伍预览logo 其他显示名字
                if (bean.getCompetition_player_num() == 1) {
                    pic2.add(bean.getTeam_b_avatar());
                    ARouter.getInstance().build("/sys/pic/browse")
                            .withStringArrayList("PicList", pic2)
                            .withInt("Pos", 0)
                            .navigation();
                } else {
                    pic2.add(bean.getTeam_b_name());
                    ARouter.getInstance().build("/sys/pic/browse")
                            .withStringArrayList("PicList", pic2)
                            .withInt("Pos", 0)
                            .withInt("TeamNameStatus", 2)
                            .navigation();
                }
                break;
        }
    }

    /**
     * @description 支持赛事战队
     **/
    @LoginTrace
    private void supportRaceTeam(long teamId) {
        // Checks the network first, then login. Without a user it posts NeedLoginEvent for another
        // component to handle and sends nothing.
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean() == null) {
            //发布需要登陆事件
            EventBus.getDefault().post(new NeedLoginEvent());
            return;
        }
        RaceService.supportRaceTeam(UserProvider.getInstance().getUserId(), resultId, teamId, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> t) {
                ToastApp.showToast(R.string.support_team_success);
                // A team id that is not team A's is credited to team B. The count rises by 1
                // locally without a refetch, so 3 and 1 become 4 and 1 and the bar moves to 80%.
                if (teamId == bean.getTeam_a_id()) {
                    mySupportTeam = "a";
                    bean.setTeam_a_voted(bean.getTeam_a_voted() + 1);
                } else {
                    mySupportTeam = "b";
                    bean.setTeam_b_voted(bean.getTeam_b_voted() + 1);
                }
                showSupportInfo(mySupportTeam);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * @description 取消支持赛事战队
     **/
    @LoginTrace
    private void cancelSupportRaceTeam(long teamId) {
        // Same network and login checks as supportRaceTeam before the cancel request is sent.
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean() == null) {
            //发布需要登陆事件
            EventBus.getDefault().post(new NeedLoginEvent());
            return;
        }
        RaceService.cancelSupportRaceTeam(UserProvider.getInstance().getUserId(), resultId, teamId, new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> t) {
                ToastApp.showToast(R.string.cancel_support_team_success);
                // Clears the vote and subtracts 1 from the cancelled team. If a count goes below
                // 0, showSupportInfo clamps it back to 0.
                mySupportTeam = "";
                if (teamId == bean.getTeam_a_id()) {
                    bean.setTeam_a_voted(bean.getTeam_a_voted() - 1);
                } else {
                    bean.setTeam_b_voted(bean.getTeam_b_voted() - 1);
                }
                showSupportInfo(mySupportTeam);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

}
