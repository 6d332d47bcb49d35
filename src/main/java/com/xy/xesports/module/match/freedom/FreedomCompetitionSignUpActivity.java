/*
 * Shows one freedom competition before sign-up, then sends the user on to pay or to invite
 * teammates. init reads the routed CompetitionBean and fills the header texts, restores this
 * user's saved protocol checkbox, and lays the rewards into display slots. It then asks the server
 * whether sign-up is open, enabling btn_signup only when the answer is false. onClick checks the
 * enrollment deadline and the checkbox, routes by battle type, and closes this screen. The
 * activity stays registered on EventBus from init until it finishes, so a SignupSuccessEvent also
 * closes it.
 */
package com.xy.xesports.module.match.freedom;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionBean;
import com.xy.xesports.domain.bean.competition.freedom.RewardBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.competition.SignupSuccessEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.CompetitionService;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.AppUtils;
import com.xy.xesports.utils.MathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自由赛报名界面
 */
public class FreedomCompetitionSignUpActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_competition_name)
    TextView tv_competition_name;
    @BindView(R.id.tv_competition_start_time)
    TextView tv_competition_start_time;
    @BindView(R.id.tv_competition_place)
    TextView tv_competition_place;
    @BindView(R.id.tv_competition_price)
    TextView tv_competition_price;

    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.tv_one_reward)
    TextView tv_one_reward;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.tv_two_reward)
    TextView tv_two_reward;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.tv_three_reward)
    TextView tv_three_reward;
    @BindView(R.id.iv_four)
    ImageView iv_four;
    @BindView(R.id.tv_four_reward)
    TextView tv_four_reward;
    @BindView(R.id.iv_other)
    ImageView iv_other;
    @BindView(R.id.tv_other_reward)
    TextView tv_other_reward;

    @BindView(R.id.tv_rule)
    TextView tv_rule;
    @BindView(R.id.tv_competition_type)
    TextView tv_competition_type;
    @BindView(R.id.cb_server_protocol)
    CheckBox cb_server_protocol;
    @BindView(R.id.tv_protocol)
    TextView tv_protocol;
    @BindView(R.id.btn_signup)
    Button btn_signup;

    /**
     * init and onClick dereference this without a null check, so the screen must be opened with
     * this extra set.
     */
    @Autowired(name = "CompetitionBean")
    CompetitionBean competitionBean;
    /**
     * Not read here; it is only passed on unchanged to the next page in onClick.
     */
    @Autowired(name = "isOfficialCompetition")
    boolean isOfficialCompetition; //是否官方赛
    /**
     * Reward display slots filled in init according to the reward count. Index i of ivList pairs
     * with index i of tvList and with the i-th sorted reward.
     */
    private List<ImageView> ivList = new ArrayList<>();
    private List<TextView> tvList = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.competition_activity_signup;
    }

    @Override
    protected void init() {
        // Registered before anything else so that onEventMainThread can close this screen; onStop
        // and onDestroy undo the registration.
        EventBus.getDefault().register(this);

        tv_title.setText(competitionBean.getGame().getName());
        tv_competition_name.setText(competitionBean.getName());
        // The start time is epoch millis, formatted as yyyy-MM-dd HH:mm after the localized label.
        tv_competition_start_time.setText(String.format("%s：%s", StringUtils.getString(R.string.game_start_time),
                TimeUtils.millis2String(competitionBean.getStart_time(), "yyyy-MM-dd HH:mm")));
        tv_competition_place.setText(String.format("%s%s", StringUtils.getString(R.string.match_address_), competitionBean.getAddress()));
        // pay_type 2 labels the fee with the integral string; any other value uses the x_coin
        // string.
        tv_competition_price.setText(String.format(Locale.CHINA, "%s：%s%s", StringUtils.getString(R.string.match_fee),
                MathUtils.getTwoDecimalDou(competitionBean.getTrans_price()),
                competitionBean.getPay_type() == 2 ? StringUtils.getString(R.string.integral) : StringUtils.getString(R.string.x_coin)));
        tv_rule.setText(String.format("%s:\n%s", StringUtils.getString(R.string.rule_description), competitionBean.getIntro()));
        // battle_type fills both numbers, so a battle_type of 5 yields (5v5).
        tv_competition_type.setText(String.format(Locale.CHINA, "%s%s%s(%dv%d)",
                StringUtils.getString(R.string.competition_type), AppUtils.getCompetitionType(competitionBean.getCompetition_type()),
                AppUtils.getCompetitionSessions(competitionBean.getBest_of()),
                competitionBean.getBattle_type(), competitionBean.getBattle_type()));

        // Restores the agreement that onCheckedChanged last saved under this user id's key. A user
        // with no saved value gets getBoolean's default of false.
        cb_server_protocol.setChecked(SPStaticUtils.getBoolean("SignUpProtocol_" + UserProvider.getInstance().getUserId()));

        // 按奖项数量选取展示位置，奖项按名次排序后依次填入
        if (competitionBean.getMatch_reward() != null) {
            // Slots are chosen by count. A count of 1 uses slot one; 2 uses slots one and three; 3
            // uses one, three and four. Every other count, including 0, takes one, three, four and
            // other, and with 0 the loop below does nothing.
            switch (competitionBean.getMatch_reward().size()) {
                case 1:
                    ivList.add(iv_one);
                    tvList.add(tv_one_reward);
                    break;
                case 2:
                    ivList.add(iv_one);
                    ivList.add(iv_three);
                    tvList.add(tv_one_reward);
                    tvList.add(tv_three_reward);
                    break;
                case 3:
                    ivList.add(iv_one);
                    ivList.add(iv_three);
                    ivList.add(iv_four);
                    tvList.add(tv_one_reward);
                    tvList.add(tv_three_reward);
                    tvList.add(tv_four_reward);
                    break;
                default:
                    ivList.add(iv_one);
                    ivList.add(iv_three);
                    ivList.add(iv_four);
                    ivList.add(iv_other);
                    tvList.add(tv_one_reward);
                    tvList.add(tv_three_reward);
                    tvList.add(tv_four_reward);
                    tvList.add(tv_other_reward);
                    break;
            }

            // Sorts the bean's own list in place by RewardBean's natural order, so the i-th reward
            // lands in the i-th slot chosen above.
            Collections.sort(competitionBean.getMatch_reward());
            for (int i = 0; i < competitionBean.getMatch_reward().size(); i++) {
                RewardBean rewardBean = competitionBean.getMatch_reward().get(i);
                // The rank picks the icon and the label prefix. A slot is made visible only when
                // its reward has rank 1 to 4; any other rank leaves the slot as the layout set it.
                // In every case, currency type 2 is shown as integral, 1 as x_coin, and anything
                // else as RMB.
                switch (rewardBean.getRank()) {
                    case 1: //冠军
                        ivList.get(i).setVisibility(View.VISIBLE);
                        tvList.get(i).setVisibility(View.VISIBLE);
                        ivList.get(i).setImageResource(R.mipmap.icon_competition_champion);
                        if (rewardBean.getCurrency_type() == 2) {
                            tvList.get(i).setText(String.format(Locale.CHINA, "%s：%s%s", StringUtils.getString(R.string.champion),
                                    MathUtils.getTwoDecimalDou(rewardBean.getReward_price()), StringUtils.getString(R.string.integral)));
                        } else if (rewardBean.getCurrency_type() == 1) {
                            tvList.get(i).setText(String.format(Locale.CHINA, "%s：%s%s", StringUtils.getString(R.string.champion),
                                    MathUtils.getTwoDecimalDou(rewardBean.getReward_price()), StringUtils.getString(R.string.x_coin)));
                        } else {
                            tvList.get(i).setText(String.format(Locale.CHINA, "%s：%s%s", StringUtils.getString(R.string.champion),
                                    MathUtils.getTwoDecimalDou(rewardBean.getReward_price()), StringUtils.getString(R.string.RMB)));
                        }
                        break;

                    case 2:  //亚军
                        ivList.get(i).setVisibility(View.VISIBLE);
                        tvList.get(i).setVisibility(View.VISIBLE);
                        ivList.get(i).setImageResource(R.mipmap.icon_competition_second_place);
                        if (rewardBean.getCurrency_type() == 2) {
                            tvList.get(i).setText(String.format(Locale.CHINA, "%s：%s%s", StringUtils.getString(R.string.second_place),
                                    MathUtils.getTwoDecimalDou(rewardBean.getReward_price()), StringUtils.getString(R.string.integral)));
                        } else if (rewardBean.getCurrency_type() == 1) {
                            tvList.get(i).setText(String.format(Locale.CHINA, "%s：%s%s", StringUtils.getString(R.string.second_place),
                                    MathUtils.getTwoDecimalDou(rewardBean.getReward_price()), StringUtils.getString(R.string.x_coin)));
                        } else {
                            tvList.get(i).setText(String.format(Locale.CHINA, "%s：%s%s", StringUtils.getString(R.string.second_place),
                                    MathUtils.getTwoDecimalDou(rewardBean.getReward_price()), StringUtils.getString(R.string.RMB)));
                        }
                        break;

                    case 3:  //季军
                        ivList.get(i).setVisibility(View.VISIBLE);
                        tvList.get(i).setVisibility(View.VISIBLE);
                        ivList.get(i).setImageResource(R.mipmap.icon_competition_third_place);
                        if (rewardBean.getCurrency_type() == 2) {
                            tvList.get(i).setText(String.format(Locale.CHINA, "%s：%s%s", StringUtils.getString(R.string.third_place),
                                    MathUtils.getTwoDecimalDou(rewardBean.getReward_price()), StringUtils.getString(R.string.integral)));
                        } else if (rewardBean.getCurrency_type() == 1) {
                            tvList.get(i).setText(String.format(Locale.CHINA, "%s：%s%s", StringUtils.getString(R.string.third_place),
                                    MathUtils.getTwoDecimalDou(rewardBean.getReward_price()), StringUtils.getString(R.string.x_coin)));
                        } else {
                            tvList.get(i).setText(String.format(Locale.CHINA, "%s：%s%s", StringUtils.getString(R.string.third_place),
                                    MathUtils.getTwoDecimalDou(rewardBean.getReward_price()), StringUtils.getString(R.string.RMB)));
                        }
                        break;

                    case 4:  //第4名
                        ivList.get(i).setVisibility(View.VISIBLE);
                        tvList.get(i).setVisibility(View.VISIBLE);
                        // Rank 4 has no icon. Clearing the bitmap removes whatever image the view
                        // held, leaving only the participation-award text.
                        ivList.get(i).setImageBitmap(null);
                        if (rewardBean.getCurrency_type() == 2) {
                            tvList.get(i).setText(String.format(Locale.CHINA, "%s：%s%s", StringUtils.getString(R.string.participation_award),
                                    MathUtils.getTwoDecimalDou(rewardBean.getReward_price()), StringUtils.getString(R.string.integral)));
                        } else if (rewardBean.getCurrency_type() == 1) {
                            tvList.get(i).setText(String.format(Locale.CHINA, "%s：%s%s", StringUtils.getString(R.string.participation_award),
                                    MathUtils.getTwoDecimalDou(rewardBean.getReward_price()), StringUtils.getString(R.string.x_coin)));
                        } else {
                            tvList.get(i).setText(String.format(Locale.CHINA, "%s：%s%s", StringUtils.getString(R.string.participation_award),
                                    MathUtils.getTwoDecimalDou(rewardBean.getReward_price()), StringUtils.getString(R.string.RMB)));
                        }
                        break;
                }
            }
        }

        // The result arrives asynchronously, and only then is the sign-up button's enabled state
        // set.
        getCompetitionStatus();

        //装换为SpannableString 并设置添加Style
        SpannableString spannableString = new SpannableString(StringUtils.getString(R.string.x_merchant_server_protocol));
        // Underlines the whole protocol title, from index 0 to its length, so it reads as a link;
        // the tap itself is handled in onClick.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_protocol.setText(spannableString);
    }

    /**
     * Dispatches by view id, since all four views share this one debounced handler.
     */
    @OnClick({R.id.btn_signup, R.id.iv_reback, R.id.tv_other_protocol, R.id.tv_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;

            case R.id.tv_protocol:
                // Opens the service agreement in the in-app browser route, with the same localized
                // title shown here.
                ARouter.getInstance().build("/h5/browse")
                        .withString("Title", StringUtils.getString(R.string.x_merchant_server_protocol))
                        .withString("WebUrl", "http://www.agreements.example/m/service_agreement.shtml")
                        .navigation();
                break;

            case R.id.tv_other_protocol:
                // Tapping the text beside the checkbox flips it. The state always changes, so
                // onCheckedChanged fires and saves the new value.
                cb_server_protocol.setChecked(!cb_server_protocol.isChecked());
                break;

            case R.id.btn_signup:  //报名
                // The deadline test is strictly greater-than on epoch millis. With enroll_time_end
                // 1000, a click at 1000 still continues, while a click at 1001 shows the ended
                // toast. The deadline is checked before the agreement, so an expired competition
                // reports that first.
                if (System.currentTimeMillis() > competitionBean.getEnroll_time_end()) {
                    ToastApp.showToast(R.string.competition_signup_is_end);
                } else if (!cb_server_protocol.isChecked()) {
                    ToastApp.showToast(R.string.tips_please_agree_protocol);
                } else {
                    // battle_type 1 goes straight to the order page; any other value opens
                    // teammate invitation first. Both pages receive the bean and the official flag
                    // under the same extra names this screen received.
                    if (competitionBean.getBattle_type() == 1) {
                        ARouter.getInstance().build("/competition/freedom/order")
                                .withParcelable("CompetitionBean", competitionBean)
                                .withBoolean("isOfficialCompetition", isOfficialCompetition)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/competition/freedom/invite/teammate")
                                .withParcelable("CompetitionBean", competitionBean)
                                .withBoolean("isOfficialCompetition", isOfficialCompetition)
                                .navigation();
                    }

                    // Closes right after routing, so backing out of the next page does not return
                    // here.
                    finish();
                }
                break;
        }
    }

    @OnCheckedChanged({R.id.cb_server_protocol})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.cb_server_protocol) {
            // The key includes the user id, so each account on the device keeps its own agreement
            // state.
            SPStaticUtils.put("SignUpProtocol_" + UserProvider.getInstance().getUserId(), isChecked);
        }
    }

    /**
     * 获取比赛状态，返回 false 时可报名
     */
    private void getCompetitionStatus() {
        // Queries by user id and competition id. A response whose data is exactly Boolean.FALSE
        // enables btn_signup, while true, null data, or a null response disables it. Failures are
        // ignored, leaving the button as it was.
        CompetitionService.getCompetitionStatus(0, 10, UserProvider.getInstance().getUserId(), competitionBean.getId(), new OnNetSubscriber<RespBean<Boolean>>() {
            @Override
            public void onSuccess(RespBean<Boolean> respObject) {
                // btn_signup is nulled when the view bindings are cleared, so a reply that arrives
                // after that stops here.
                if (btn_signup == null) return;
                if (respObject != null && Boolean.FALSE.equals(respObject.getData())) {
                    btn_signup.setEnabled(true);
                } else {
                    btn_signup.setEnabled(false);
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    /**
     * 报名成功关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SignupSuccessEvent event) {
        // Delivered on the main thread, so finish is called from the UI thread.
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters as soon as the activity is finishing, so no further events reach it while it
        // closes. onDestroy checks isRegistered to avoid unregistering twice.
        if (isFinishing()) EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
