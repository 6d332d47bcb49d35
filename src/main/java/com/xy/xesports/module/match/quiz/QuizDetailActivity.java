/*
 * Shows one quiz match. Every resume loads the quiz for quizId into quizBean. setAllWidget then
 * rebuilds the two tab pages, the header, the logos and the pre-match, live or finished controls,
 * and switchSupportTeam redraws the support bar. Supporting or cancelling a side posts to
 * QuizService and then reloads with getQuiz(false), which redraws only the bar and the praise
 * icons. Tabs and pager follow each other through two listeners. Quizzing needs the protocol box,
 * whose state is saved per user id.
 */
package com.xy.xesports.module.match.quiz;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginTrace;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.TabBean;
import com.xy.xesports.domain.bean.quiz.QuizItemBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.game.adapter.ViewPageFragmentAdapter;
import com.xy.xesports.service.QuizService;
import com.xy.xesports.ui.dialog.QuizDialog;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.ui.statusbar.StatusBarUtil;
import com.xy.xesports.utils.MathUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuizDetailActivity extends BaseActivity {
    @BindView(R.id.tab_title)
    CommonTabLayout tab_title;
    @BindView(R.id.tv_game_name)
    TextView tv_game_name;
    @BindView(R.id.tv_competition_name)
    TextView tv_competition_name;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.iv_team_left)
    ImageView iv_team_left;
    @BindView(R.id.iv_team_right)
    ImageView iv_team_right;
    @BindView(R.id.tv_team_left_name)
    TextView tv_team_left_name;
    @BindView(R.id.tv_team_right_name)
    TextView tv_team_right_name;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.iv_team_left_praise)
    ImageView iv_team_left_praise;
    @BindView(R.id.iv_team_right_praise)
    ImageView iv_team_right_praise;
    @BindView(R.id.cb_server_protocol)
    CheckBox cb_server_protocol;
    @BindView(R.id.btn_quiz)
    Button btn_quiz;
    @BindView(R.id.tv_quiz_protocol)
    TextView tv_quiz_protocol;
    @BindView(R.id.vp_frag)
    ViewPager2 vp_frag;
    @BindView(R.id.view_progress)
    View view_progress;
    @BindView(R.id.tv_team_left_support)
    TextView tv_team_left_support;
    @BindView(R.id.tv_team_right_support)
    TextView tv_team_right_support;
    @BindView(R.id.iv_ratio)
    ImageView iv_ratio;
    /**
     * Index of the page and tab shown after each full refresh, taken from the "Page" extra. Only 0
     * (rule) and 1 (recent record) match the two pages built in setAllWidget.
     */
    @Autowired(name = "Page")
    int page = 0;
    /**
     * Quiz sent to QuizService.getQuiz on every load, taken from the "QuizId" extra.
     */
    @Autowired(name = "QuizId")
    int quizId;
    /**
     * Backs the pager adapter. It is cleared and refilled on each full refresh, so it holds
     * exactly the rule page and the record page, in that order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab entries are kept in the same order as fragments, because a tab position is used directly
     * as a pager position and back.
     */
    private ArrayList<CustomTabEntity> tabPlayerTitle = new ArrayList<>();
    /**
     * Latest quiz from the server. It is null until the first successful load, which is why
     * supportOrCancel and quiz check it before use.
     */
    private QuizItemBean quizBean;

    @Override
    protected Object getLayout() {
        return R.layout.quiz_activity_detail;
    }

    @Override
    protected void init() {
        // Paired with the unregister in onStop when finishing, or in onDestroy otherwise.
        EventBus.getDefault().register(this);
        StatusBarUtil.setTranslucentStatus(this);
        tabPlayerTitle.add(new TabBean(StringUtils.getString(R.string.quiz_rule), 0, 0));
        tabPlayerTitle.add(new TabBean(StringUtils.getString(R.string.recent_record), 0, 0));
        tab_title.setTabData(tabPlayerTitle);
        tab_title.setOnTabSelectListener(tabSelectListener);
        // A limit of 3 is above the two pages, so both fragments stay attached instead of being
        // recreated when swiped away.
        vp_frag.setOffscreenPageLimit(3);
        vp_frag.registerOnPageChangeCallback(onPageChangeCallback);
        SpannableString spannableString;
        spannableString = new SpannableString(StringUtils.getString(R.string.quiz_protocol));
        // Underlines the whole protocol label so it reads as a link; tapping it opens the protocol
        // page through onClick.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_quiz_protocol.setText(spannableString);
        // Restores the agreement saved under "QuizProtocol_" plus the user id, so each account
        // keeps its own choice. A key that was never saved reads as unchecked.
        cb_server_protocol.setChecked(
                SPStaticUtils.getBoolean("QuizProtocol_" + UserProvider.getInstance().getUserId()));
    }

    @Override
    protected void onResume() {
        // Reloads with a full refresh each time the screen returns to the foreground, for example
        // back from the protocol web page, so score and support counts are current.
        super.onResume();
        getQuiz(true);
    }

    @OnClick({R.id.ll_reback, R.id.btn_quiz, R.id.tv_quiz_protocol, R.id.iv_team_left_praise, R.id.iv_team_right_praise})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_reback:
                finish();
                break;
            case R.id.btn_quiz:
                quiz();
                break;
            case R.id.tv_quiz_protocol:
                // Routes to the in-app browser, passing a title and a page address as string
                // extras.
                ARouter.getInstance()
                        .build("/h5/browse")
                        .withString("Title", StringUtils.getString(R.string.quiz_protocol))
                        .withString("WebUrl", "http://www.quiz-portal.example/m/guessing_agreement.shtml")
                        .navigation();
                break;
            case R.id.iv_team_left_praise:
                supportOrCancel(true);
                break;
            case R.id.iv_team_right_praise:
                supportOrCancel(false);
                break;
        }
    }

    /**
     * Stores the loaded quiz in quizBean, then draws it. When isInit is true everything is
     * redrawn; when false, only the support bar and icons are redrawn, as happens after a support
     * change. A null body, null data or any failure leaves the old quizBean and views unchanged.
     * Drawing errors, such as a null game, are caught and printed so the screen does not crash.
     */
    final void getQuiz(boolean isInit) {
        QuizService.getQuiz(UserProvider.getInstance().getUserId(), quizId, new OnNetSubscriber<RespBean<QuizItemBean>>() {
            @Override
            public void onSuccess(RespBean<QuizItemBean> respBean) {
                if (respBean != null && respBean.getData() != null) {
                    quizBean = respBean.getData();
                    try {
                        setAllWidget(isInit);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * With no side supported yet, posts support for "a" or "b". Tapping the side already supported
     * cancels it; tapping the other side only shows a toast. Example: like_team "A" with a right
     * tap gives isTeamA false; the lowercase "a" matches but the side differs, so the toast is
     * shown.
     */
    @LoginTrace
    private void supportOrCancel(boolean isTeamA) {
        if (quizBean != null) {
            if (TextUtils.isEmpty(quizBean.getLike_team())) {
                QuizService.supportTeam(UserProvider.getInstance().getUserId(),
                        quizBean.getId(), isTeamA ? "a" : "b",
                        new OnNetSubscriber<RespBean<EmptyData>>() {
                            @Override
                            public void onSuccess(RespBean<EmptyData> respBean) {
                                ToastApp.showToast(R.string.support_team_success);
                                getQuiz(false);
                            }

                            @Override
                            public void onFail(int errorCode, String errorMsg) {
                            }
                        });
            } else {
                if (("a".equals(quizBean.getLike_team().toLowerCase()) && isTeamA) ||
                        ("b".equals(quizBean.getLike_team().toLowerCase()) && !isTeamA)) {
                    cancelSupportTeam();
                } else {
                    ToastApp.showToast(R.string.you_have_support_team);
                }
            }
        }
    }

    /**
     * Only reached from supportOrCancel, after its quizBean null check. Here the quiz id is passed
     * before the user id, unlike in supportTeam. On success only the support bar is refreshed.
     */
    private void cancelSupportTeam() {
        QuizService.cancelSupportTeam(quizBean.getId(), UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> respBean) {
                ToastApp.showToast(R.string.cancel_support_team_success);
                getQuiz(false);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Blocks quizzing until the protocol box is checked, then opens QuizDialog on the latest
     * quizBean. Before the first load, nothing happens.
     */
    @LoginTrace
    private void quiz() {
        if (!cb_server_protocol.isChecked()) {
            ToastApp.showToast(R.string.tips_please_agree_protocol);
            return;
        }
        if (quizBean != null) {
            new QuizDialog(mActivity, quizBean).show();
        }
    }

    private void setAllWidget(boolean isInit) {
        if (isInit) {
            // If any view is unbound, returns at once, which also skips switchSupportTeam.
            if (vp_frag == null || tab_title == null || tv_game_name == null || tv_competition_name == null ||
                    tv_date == null || iv_team_left == null || iv_team_right == null || tv_team_left_name == null ||
                    tv_team_right_name == null || tv_score == null || iv_team_left_praise == null || iv_team_right_praise == null || cb_server_protocol == null ||
                    btn_quiz == null || tv_quiz_protocol == null) {
                return;
            }
            // Rebuilt on every full refresh, so drop the pages of the previous one
            fragments.clear();
            // Each page gets the current quiz as a parcelable under "QuizItemBean". A new adapter
            // is set so the fresh fragments replace the old ones.
            fragments.add((Fragment) ARouter.getInstance().build("/quiz/frag/rule").withParcelable("QuizItemBean", quizBean).navigation());
            fragments.add((Fragment) ARouter.getInstance()
                    .build("/quiz/frag/history/battle").withParcelable("QuizItemBean", quizBean).navigation());
            ViewPageFragmentAdapter adapter = new ViewPageFragmentAdapter(this, fragments);
            vp_frag.setAdapter(adapter);
            vp_frag.setCurrentItem(page);
            tab_title.setCurrentTab(page);
            tv_game_name.setText(quizBean.getGame().getName());
            tv_competition_name.setText(quizBean.getMatch_name());
            // Start time in milliseconds, shown as month and day with their suffixes from
            // resources, then hours and minutes in 24-hour form.
            tv_date.setText(TimeUtils.millis2String(quizBean.getBattle_start(), "MM" + StringUtils.getString(R.string.month) + "dd" + StringUtils.getString(R.string.day) + " HH:mm"));

            Glide.with(this).load(quizBean.getTeam_a_logo())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_team_left);
            Glide.with(this).load(quizBean.getTeam_b_logo())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_team_right);
            tv_team_left_name.setText(quizBean.getTeam_a_name());
            tv_team_right_name.setText(quizBean.getTeam_b_name());
            // A negative difference means the start is still ahead (pre-match): the score is
            // hidden, and the praise icons and all quiz controls are shown.
            if (System.currentTimeMillis() - quizBean.getBattle_start() < 0) {
                tv_score.setVisibility(View.GONE);
                iv_team_left_praise.setVisibility(View.VISIBLE);
                iv_team_right_praise.setVisibility(View.VISIBLE);
                cb_server_protocol.setVisibility(View.VISIBLE);
                btn_quiz.setVisibility(View.VISIBLE);
                tv_quiz_protocol.setVisibility(View.VISIBLE);
            } else {
                // Match has started but has no winner yet: the score is shown, praise stays usable
                // and the quiz controls are hidden.
                if (TextUtils.isEmpty(quizBean.getWinner_team())) {
                    // Scores of 2 and 1 become "2 - 1".
                    tv_score.setText(String.format(Locale.CHINA, "%d - %d", quizBean.getTeam_a_score(), quizBean.getTeam_b_score()));
                    tv_score.setVisibility(View.VISIBLE);
                    iv_team_left_praise.setVisibility(View.VISIBLE);
                    iv_team_right_praise.setVisibility(View.VISIBLE);
                    cb_server_protocol.setVisibility(View.GONE);
                    btn_quiz.setVisibility(View.GONE);
                    tv_quiz_protocol.setVisibility(View.GONE);
                } else {
                    tv_score.setText(String.format(Locale.CHINA, "%d - %d", quizBean.getTeam_a_score(), quizBean.getTeam_b_score()));
                    tv_score.setVisibility(View.VISIBLE);
                    // Once a winner is set, the praise icons become INVISIBLE, which unlike GONE
                    // keeps their space, so the layout does not shift.
                    iv_team_left_praise.setVisibility(View.INVISIBLE);
                    iv_team_right_praise.setVisibility(View.INVISIBLE);
                    cb_server_protocol.setVisibility(View.GONE);
                    btn_quiz.setVisibility(View.GONE);
                    tv_quiz_protocol.setVisibility(View.GONE);
                }
            }
        }
        switchSupportTeam();
    }

    /**
     * Computes each side's share of all likes. Example: 3 likes for A and 1 for B give 0.75 and
     * 0.25, so a 400-pixel track gets a 300-pixel left bar, and the labels are built from 75 and
     * 25. With no likes, the bar splits at 0.5 but both labels use 0.
     */
    private void switchSupportTeam() {
        double teamALikeRatio;
        double teamBLikeRatio;
        if (quizBean.getLike_a_cnt() + quizBean.getLike_b_cnt() != 0) {
            teamALikeRatio = quizBean.getLike_a_cnt() / (double) (quizBean.getLike_a_cnt() + quizBean.getLike_b_cnt());
            teamBLikeRatio = 1 - teamALikeRatio;
        } else {
            teamALikeRatio = 0.5;
            teamBLikeRatio = 0.5;
        }
        ViewGroup.LayoutParams layoutParams = iv_ratio.getLayoutParams();
        // getWidth is 0 before the track is laid out, and the share is 0 when A has no likes. In
        // either case the bar falls back to 20 pixels so it stays visible.
        layoutParams.width = (int) (view_progress.getWidth() * teamALikeRatio);
        if (layoutParams.width == 0) {
            layoutParams.width = 20;
        }
        iv_ratio.setLayoutParams(layoutParams);
        // Passes 0 rather than 50 when nobody has liked, so an empty poll does not look like an
        // even split.
        tv_team_left_support.setText(String.format(StringUtils.getString(R.string.support),
                MathUtils.getPointNum(quizBean.getLike_a_cnt() + quizBean.getLike_b_cnt() == 0 ? 0 : teamALikeRatio * 100)));
        tv_team_right_support.setText(String.format(StringUtils.getString(R.string.support),
                MathUtils.getPointNum(quizBean.getLike_a_cnt() + quizBean.getLike_b_cnt() == 0 ? 0 : teamBLikeRatio * 100)));
        // With no side supported, both icons are tappable. "a" marks the left side as supported,
        // and any other non-empty value is treated as the right side.
        if (TextUtils.isEmpty(quizBean.getLike_team())) {
            iv_team_left_praise.setImageResource(R.mipmap.icon_blue_can_praise);
            iv_team_right_praise.setImageResource(R.mipmap.icon_red_can_praise);
        } else {
            if ("a".equals(quizBean.getLike_team().toLowerCase())) {
                iv_team_left_praise.setImageResource(R.mipmap.icon_blue_has_praise);
                iv_team_right_praise.setImageResource(R.mipmap.icon_red_no_praise);
            } else {
                iv_team_left_praise.setImageResource(R.mipmap.icon_blue_no_praise);
                iv_team_right_praise.setImageResource(R.mipmap.icon_red_has_praise);
            }
        }
    }

    /**
     * Saves each change under the same per-user key that init reads, so the agreement persists
     * across launches.
     */
    @OnCheckedChanged({R.id.cb_server_protocol})
    public void onCheckedChanged(CompoundButton buttonView, boolean state) {
        if (buttonView.getId() == R.id.cb_server_protocol) {
            SPStaticUtils.put("QuizProtocol_" + UserProvider.getInstance().getUserId(), state);
        }
    }

    /**
     * A tab tap scrolls the pager to the same index, with animation.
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
     * A pager swipe moves the tab indicator, which completes the two-way link with
     * tabSelectListener.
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
     * Delivered on the main thread. A login triggers a full reload with the new user id, so
     * like_team reflects that account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusEvent loginStatusEvent) {
        if (loginStatusEvent.isLogin()) {
            getQuiz(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters early when the screen is closing, so no event can trigger a reload during
        // teardown.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Checked first because onStop may already have unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
