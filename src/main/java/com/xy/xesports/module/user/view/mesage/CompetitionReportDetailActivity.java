/*
 * Shows the registration report for one competition team: names, venue, start and report times,
 * prize, amount paid and, for team events, the other teammates. init sets up a four-column grid
 * and starts getTeamInfo, which fetches the team by the current user id and teamId and fills the
 * text views. When the competition's battle type is not 1, it then calls getTeammatesApi, so the
 * teammate request is made only after a team response arrives. Both callbacks check their views
 * before use, and failures leave the screen as laid out.
 */
package com.xy.xesports.module.user.view.mesage;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionTeamBean;
import com.xy.xesports.domain.bean.competition.freedom.RewardBean;
import com.xy.xesports.domain.bean.competition.freedom.TeammateBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.user.adapter.message.CompetitionTeammateAdapter;
import com.xy.xesports.service.CompetitionService;
import com.xy.xesports.utils.AppUtils;
import com.xy.xesports.utils.MathUtils;

import java.util.Iterator;
import java.util.Locale;

public class CompetitionReportDetailActivity extends BaseActivity {
    /**
     * Views are bound by id from competition_report_detail; the network callbacks null-check them
     * because a response can arrive when they are no longer set.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_report_no_value)
    TextView tvReportNoValue;
    @BindView(R.id.tv_competition_name_value)
    TextView tvCompetitionNameValue;
    @BindView(R.id.tv_game_name_value)
    TextView tvGameNameValue;
    @BindView(R.id.tv_store_address_value)
    TextView tvStoreAddressValue;
    @BindView(R.id.tv_data_time_value)
    TextView tvDataTimeValue;
    @BindView(R.id.tv_prize_value)
    TextView tvPrizeValue;
    @BindView(R.id.tv_real_pay_report_value)
    TextView tvRealPayReportValue;
    @BindView(R.id.tv_report_time_value)
    TextView tvReportTimeValue;
    @BindView(R.id.tv_teammate)
    TextView tv_teammate;
    @BindView(R.id.rv_teammate)
    RecyclerView rvTeammate;
    @BindView(R.id.tv_rule)
    TextView tv_rule;
    /**
     * Filled from the TeamId intent extra by the matching ISyringe class; stays 0 when the extra
     * is absent.
     */
    @Autowired(name = "TeamId")
    int teamId;

    @Override
    protected Object getLayout() {
        return R.layout.competition_report_detail;
    }

    @Override
    protected void init() {
        tvTitle.setText(R.string.competition_report_detail_name);
        // Four teammates per row; the adapter is attached later, once the teammate list arrives.
        rvTeammate.setLayoutManager(new GridLayoutManager(this, 4));

        getTeamInfo();
    }

    /**
     * 获取战队基本信息
     */
    private void getTeamInfo() {
        // 0 is the int default and the value left when no TeamId extra was passed, so no request
        // is sent and the screen keeps its layout text.
        if (teamId == 0) {
            return;
        }
        // Sends the current user's id along with the team id; results and failures come back
        // through the callback below.
        CompetitionService.getTeamInfo(UserProvider.getInstance().getUserId(), teamId, new OnNetSubscriber<RespBean<CompetitionTeamBean>>() {
            @Override
            public void onSuccess(RespBean<CompetitionTeamBean> response) {
                // If any of these views is null the whole response is dropped rather than filling
                // some fields; rvTeammate is checked separately in getTeammatesApi.
                if (tvDataTimeValue == null || tvStoreAddressValue == null || tvReportNoValue == null || tvGameNameValue == null || tvCompetitionNameValue == null || tv_rule == null || tvPrizeValue == null || tvRealPayReportValue == null || tvReportTimeValue == null || tv_teammate == null) {
                    return;
                }
                if (response != null && response.getData() != null) {
                    // The start time is shown as a date built with the localized year, month and
                    // day strings, then the Chinese weekday in parentheses, then HH:mm, all from
                    // the same start_time millis.
                    CompetitionTeamBean competitionTeamBean = response.getData();

                    // 报名成功信息
                    tvDataTimeValue.setText(String.format("%s(%s) %s", TimeUtils.millis2String(
                            competitionTeamBean.getCompetition().getStart_time(),
                            "yyyy" + StringUtils.getString(R.string.year) + "MM" + StringUtils.getString(R.string.month)
                                    + "dd" + StringUtils.getString(R.string.day)),
                            TimeUtils.getChineseWeek(
                                    competitionTeamBean.getCompetition().getStart_time()),
                            TimeUtils.millis2String(
                                    competitionTeamBean.getCompetition().getStart_time(),
                                    "HH:mm")));
                    // The store name is set only when a merchant is present; otherwise the view
                    // keeps its existing text.
                    if (competitionTeamBean.getCompetition().getMerchant() != null) {
                        tvStoreAddressValue.setText(competitionTeamBean.getCompetition().getMerchant().getName());
                    }
                    tvReportNoValue.setText(competitionTeamBean.getTeam_no());
                    tvGameNameValue.setText(competitionTeamBean.getCompetition().getGame().getName());
                    // battle_type fills both sides of the suffix after the competition-type and
                    // best-of labels from AppUtils, so battle_type 5 ends the text with (5v5).
                    tvCompetitionNameValue.setText(String.format(Locale.CHINA, "%s%s(%dv%d)",
                            AppUtils.getCompetitionType(competitionTeamBean.getCompetition().getCompetition_type()),
                            AppUtils.getCompetitionSessions(competitionTeamBean.getCompetition().getBest_of()),
                            competitionTeamBean.getCompetition().getBattle_type(),
                            competitionTeamBean.getCompetition().getBattle_type()));

                    // The rule heading is prefixed to the intro and only its characters, 0 up to
                    // rule.length(), get the spans below; the intro keeps the TextView's own
                    // style.
                    String rule = StringUtils.getString(R.string.rule_);
                    SpannableString span = new SpannableString(
                            rule + competitionTeamBean.getCompetition().getIntro());

                    span.setSpan(new ForegroundColorSpan(Color.BLACK),
                            0, rule.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The size is 14 in density-independent units because the second argument is
                    // true.
                    span.setSpan(new AbsoluteSizeSpan(14, true),
                            0, rule.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    span.setSpan(new StyleSpan(Typeface.BOLD),
                            0, rule.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_rule.setText(span);

                    // Only the first reward with rank 1 sets the prize text; if none has rank 1,
                    // the prize view keeps its previous text.
                    if (competitionTeamBean.getCompetition().getMatch_reward() != null) {
                        for (RewardBean reward : competitionTeamBean.getCompetition().getMatch_reward()) {
                            if (reward.getRank() == 1) {
                                // 2: 积分, 1: X币, 其他: 人民币
                                if (reward.getCurrency_type() == 2) {
                                    tvPrizeValue.setText(String.format(Locale.CHINA, "%s%s", MathUtils.getTwoDecimalDou(reward.getReward_price()), StringUtils.getString(R.string.integral)));
                                } else if (reward.getCurrency_type() == 1) {
                                    tvPrizeValue.setText(String.format(Locale.CHINA, "%s%s", MathUtils.getTwoDecimalDou(reward.getReward_price()), StringUtils.getString(R.string.x_coin)));
                                } else {
                                    tvPrizeValue.setText(String.format(Locale.CHINA, "%s%s", MathUtils.getTwoDecimalDou(reward.getReward_price()), StringUtils.getString(R.string.RMB)));
                                }
                                break;
                            }
                        }
                    }

                    // The paid amount is labelled as integral when pay_type is 2 and as X coin for
                    // any other value, so unlike the prize it never shows RMB.
                    tvRealPayReportValue.setText(String.format(Locale.CHINA, "%s%s",
                            MathUtils.getTwoDecimalDou(competitionTeamBean.getCompetition().
                                    getTrans_price()),
                            competitionTeamBean.getCompetition().getPay_type() == 2 ?
                                    StringUtils.getString(R.string.integral) :
                                    StringUtils.getString(R.string.x_coin)));

                    // Report time is the team's created_at millis, formatted as yyyy-MM-dd HH:mm.
                    tvReportTimeValue.setText(TimeUtils.millis2String(
                            competitionTeamBean.getCreated_at(),
                            "yyyy-MM-dd HH:mm"));

                    // A battle type of 1 skips both steps, so the teammate label keeps its layout
                    // visibility and no member list is requested.
                    if (competitionTeamBean.getCompetition().getBattle_type() != 1) {
                        // 非单人赛显示
                        tv_teammate.setVisibility(View.VISIBLE);
                        // 获取战队成员
                        getTeammatesApi();
                    }
                }
            }

            // Failures are ignored; the views keep whatever text they already had.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 获取战队成员
     */
    private void getTeammatesApi() {
        // Requests the team's member list for the current user and team; the filtered result is
        // what the grid displays.
        CompetitionService.getTeammates(0, 20, UserProvider.getInstance().getUserId(), teamId, new OnNetSubscriber<RespBean<ListDataBean<TeammateBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<TeammateBean>> response) {
                // rvTeammate is the only view this callback touches, so it is the only one
                // checked.
                if (rvTeammate == null) {
                    return;
                }
                // Any missing level of the response leaves the grid without an adapter.
                if (response == null || response.getData() == null || response.getData().getList() == null) {
                    return;
                }
                // Removes the current user from the list in place so the grid shows only the other
                // members; the loop stops at the first match, so a duplicate entry would still
                // appear.
                Iterator<TeammateBean> iterator = response.getData().getList().iterator();
                while (iterator.hasNext()) {
                    TeammateBean item = iterator.next();
                    if (item.getUser_id() == UserProvider.getInstance().getUserId()) {
                        iterator.remove();
                        break;
                    }
                }
                // The adapter is given the response's own list, after the current user was taken
                // out.
                CompetitionTeammateAdapter teammateAdapter =
                        new CompetitionTeammateAdapter(
                                CompetitionReportDetailActivity.this,
                                response.getData().getList());
                rvTeammate.setAdapter(teammateAdapter);

            }

            // A failed member request leaves the grid empty.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Only iv_reback is bound to this handler, and a click on it closes the activity.
     */
    @OnClick({R.id.iv_reback})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_reback) {
            finish();
        }
    }
}
