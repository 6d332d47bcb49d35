/*
 * Registration screen for a race: it shows the race's name, start time, merchant and fee, collects
 * a team name, game nickname and phone number, and then starts payment or team creation. init
 * fills the UI from raceBean and asynchronously loads the user's stored game nicknames. The
 * registration button leads through onClick validation, pay (network, login and packet checks) and
 * doPay, which creates or updates the nickname. After that, a single-player race opens the payment
 * screen, while a team race creates the team and moves on to the team waiting screen.
 * gameNickNameId and isSingleRace are set early and decide the later branches. A
 * PayRaceSuccessEvent closes the screen.
 */
package com.xy.xesports.module.match.official;

import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginPayTrace;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.official.PaySingleRaceFeeBean;
import com.xy.xesports.domain.bean.official.RaceBean;
import com.xy.xesports.domain.bean.official.RaceTeamIdBean;
import com.xy.xesports.domain.bean.setting.GameNickNameBean;
import com.xy.xesports.domain.bean.user.GameNickNameResBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.official.PayRaceSuccessEvent;
import com.xy.xesports.event.official.RaceTeamRegisterSuccessEvent;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.RaceService;
import com.xy.xesports.service.SocialService;
import com.xy.xesports.ui.dialog.ToastApp;
import com.xy.xesports.utils.MathUtils;
import com.xy.xesports.utils.PayUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 比赛报名界面
 * */
public class RaceRegistrationActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_race_name)
    TextView tv_race_name;
    @BindView(R.id.tv_race_time)
    TextView tv_race_time;
    @BindView(R.id.tv_race_merchant)
    TextView tv_race_merchant;
    @BindView(R.id.tv_race_fee)
    TextView tv_race_fee;
    @BindView(R.id.tv_team_name)
    TextView tv_team_name;
    @BindView(R.id.et_team_name)
    EditText et_team_name;
    @BindView(R.id.et_race_nickname)
    EditText et_race_nickname;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;
    @BindView(R.id.tv_protocol)
    TextView tv_protocol;
    @BindView(R.id.btn_registration)
    Button btn_registration;

    /**
     * Read by init and by every request method, so it must be set before init runs. The ARouter
     * injector fills it from the "RaceBean" extra.
     */
    RaceBean raceBean;
    /**
     * -1 means no stored nickname matches this race's game. getGameNickNames may replace it, and
     * doPay uses it to choose between creating and updating the nickname.
     */
    private int gameNickNameId = -1;
    /**
     * Set in init. When true, the team-name views are hidden, validation and button enabling
     * ignore the team name, and a successful nickname step leads to payment instead of team
     * creation.
     */
    private boolean isSingleRace = false;//是否单人比赛

    @Override
    protected Object getLayout() {
        return R.layout.match_activity_race_registration;
    }

    @Override
    protected void init() {
        // Unregistered in onStop when finishing, or in onDestroy, so PayRaceSuccessEvent still arrives while
        // the payment screen is on top.
        EventBus.getDefault().register(this);
        tv_title.setText(R.string.confirm_register);
        tv_race_name.setText(raceBean.getName());
        // The start time is held in milliseconds and shown as local date and minute, for example
        // 2024-05-01 19:30.
        tv_race_time.setText(TimeUtils.millis2String(raceBean.getMatch_start_time(), "yyyy-MM-dd HH:mm"));
        tv_race_merchant.setText(raceBean.getMerchant_name());
        // The price is formatted by MathUtils. Currency type 1 gets the x_coin label, and any
        // other value gets the integral label.
        tv_race_fee.setText(String.format("%s %s", MathUtils.getCustomDecimalStr(raceBean.getTrans_price()),
                StringUtils.getString(raceBean.getCurrency_type() == 1 ? R.string.x_coin : R.string.integral)));
        // Agreement to the protocol is remembered per user, under "RaceProtocol_" plus the user
        // ID. onCheckedChanged writes that key.
        cb_protocol.setChecked(SPStaticUtils.getBoolean("RaceProtocol_"+UserProvider.getInstance().getUserId()));
        // Underlines the protocol link text.
        tv_protocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //設置下劃線文字抗鋸齒
        tv_protocol.getPaint().setAntiAlias(true);
        isSingleRace = raceBean.getPlayer_num() == 1;
        tv_team_name.setVisibility(isSingleRace?View.GONE:View.VISIBLE);
        et_team_name.setVisibility(isSingleRace?View.GONE:View.VISIBLE);
        // Prefills the phone field with the account's mobile number. The user can still edit it.
        et_phone.setText(UserProvider.getInstance().getUserMobile());
        // Asynchronous. If the reply arrives after the user has typed a nickname, the stored
        // nickname overwrites the field.
        getGameNickNames();
    }

    @OnClick({R.id.iv_reback,
            R.id.btn_registration,
            R.id.tv_protocol,
            R.id.tv_protocol_other})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
            case R.id.tv_protocol:
                ARouter.getInstance().build("/h5/browse")
                        .withString("Title", StringUtils.getString(R.string.x_merchant_server_protocol))
                        .withString("WebUrl", "http://www.esports-host.example/m/service_agreement.shtml")
                        .navigation();
                break;
            case R.id.tv_protocol_other:
                // Tapping the text beside the checkbox toggles it. Through onCheckedChanged, this
                // also saves the new state.
                cb_protocol.setChecked(!cb_protocol.isChecked());
                break;
            case R.id.btn_registration:
                // Values are trimmed, so input made only of spaces counts as empty. In a
                // single-player race the team name takes the nickname's value.
                String leader_phone = et_phone.getText().toString().trim();
                String leader_name = et_race_nickname.getText().toString().trim();
                String team_name ="";
                if (isSingleRace){
                    team_name = leader_name;
                }else {
                    team_name = et_team_name.getText().toString().trim();
                }

                // The first failing check shows a toast and stops. Order: team name (team races
                // only), nickname, phone, then protocol. For example, a team race with an empty
                // team name reports only the team-name error, even if the phone is also empty.
                if (isSingleRace){
                    if (TextUtils.isEmpty(leader_name)) {
                        ToastApp.showToast(R.string.please_input_race_nickname_two);
                        return;
                    }
                }else {
                    if (TextUtils.isEmpty(team_name)) {
                        ToastApp.showToast(R.string.please_input_race_team_name);
                        return;
                    }
                    if (TextUtils.isEmpty(leader_name)) {
                        ToastApp.showToast(R.string.please_input_race_nickname_two);
                        return;
                    }
                }
                if (TextUtils.isEmpty(leader_phone)) {
                    ToastApp.showToast(R.string.please_input_race_phone_number);
                    return;
                }
                if (!cb_protocol.isChecked()) {
                    ToastApp.showToast(R.string.no_check_server_protocol);
                    return;
                }
                // All four checks passed, so the payment flow starts.
                pay(leader_phone, leader_name, team_name);
                break;
            default:
                break;
        }
    }

    @LoginPayTrace
    private void pay(String leader_phone, String leader_name, String team_name) {
        // Gates run in order: network, then login, then whether the packet is open. Without a user
        // bean, a NeedLoginEvent is posted. With a user but no open packet, the trade-password
        // setup screen opens and nothing is submitted.
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean()!=null){
            if (UserProvider.getInstance().isOpenPacket()){
                doPay(leader_phone, leader_name, team_name);
            }else {
                ARouter.getInstance().build("/payment/set/trade/pwd").navigation();
            }
        }else {
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    private void doPay(String leader_phone, String leader_name, String team_name) {
        // Only single-player races check the balance up front. If isEnoughToPay returns false, no
        // request is sent. Team races go straight to the nickname step.
        if (raceBean.getPlayer_num() == 1) {
            // Passes whether the currency type equals 2, together with the price and the fixed
            // argument 3.
            if (PayUtils.isEnoughToPay(raceBean.getTrans_price(), raceBean.getCurrency_type() == 2, 3)) {
                if (gameNickNameId == -1) {
                    createGameNickName(leader_phone, leader_name, team_name);
                } else {
                    updateGameNickName(leader_phone, leader_name, team_name);
                }
            }
        } else {
            if (gameNickNameId == -1) {
                createGameNickName(leader_phone, leader_name, team_name);
            } else {
                updateGameNickName(leader_phone, leader_name, team_name);
            }
        }
    }

    /**
     * Runs after any of the three fields changes and recomputes the button state from all of them.
     * The team name is required only when isSingleRace is false.
     */
    @OnTextChanged(value = {R.id.et_team_name,R.id.et_race_nickname,R.id.et_phone}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable){
        String team_name = et_team_name.getText().toString().trim();
        String leader_name = et_race_nickname.getText().toString().trim();
        String leader_phone = et_phone.getText().toString().trim();
        if (isSingleRace){
            if (!TextUtils.isEmpty(leader_name)&&!TextUtils.isEmpty(leader_phone)){
                btn_registration.setEnabled(true);
            }else {
                btn_registration.setEnabled(false);
            }
        }else {
            if (!TextUtils.isEmpty(team_name)&&!TextUtils.isEmpty(leader_name)&&!TextUtils.isEmpty(leader_phone)){
                btn_registration.setEnabled(true);
            }else {
                btn_registration.setEnabled(false);
            }
        }
    }

    @OnCheckedChanged(value = {R.id.cb_protocol})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
        // Saves the checkbox state under the same per-user key that init reads, so the choice
        // persists across visits.
        if (buttonView.getId() == R.id.cb_protocol) {
            SPStaticUtils.put("RaceProtocol_"+UserProvider.getInstance().getUserId(), isChecked);
        }
    }

    /*
     * 获取所有游戏昵称
     * */
    private void getGameNickNames() {
        SocialService.getGameNickNames(UserProvider.getInstance().getUserId(),new OnNetSubscriber<RespBean<List<GameNickNameBean>>>() {
            @Override
            public void onSuccess(RespBean<List<GameNickNameBean>> t) {
                // Takes the first nickname whose game ID equals the race's game ID, fills the
                // nickname field with it and remembers its ID. If nothing matches, gameNickNameId
                // stays -1.
                if (t.getData() != null) {
                    for (int i = 0; i < t.getData().size(); i++) {
                        if (t.getData().get(i).getGame_id() == raceBean.getGame_id()) {
                            et_race_nickname.setText(t.getData().get(i).getNickname());
                            gameNickNameId = t.getData().get(i).getNickname_id();
                            break;
                        }
                    }
                }
            }

            // Failure is ignored. gameNickNameId stays -1, so registration will try to create a
            // nickname.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /*
     * 创建游戏昵称
     * */
    private void createGameNickName(String leader_phone,String leader_name, String team_name) {
        SocialService.createGameNickName(UserProvider.getInstance().getUserId(),
                                    raceBean.getGame_id(), leader_name,new OnNetSubscriber<RespBean<GameNickNameResBean>>() {
            @Override
            public void onSuccess(RespBean<GameNickNameResBean> t) {
                // The nickname is now saved on the server. Single-player races pay directly, while
                // team races first create the team.
                if (isSingleRace){//单人赛 不需报名组队
                    // Carries the competition, user, nickname, phone, an empty string, the price
                    // and the currency type to the payment screen with payType 7. This screen
                    // stays open until a PayRaceSuccessEvent arrives.
                    PaySingleRaceFeeBean payRaceFeeBean = new PaySingleRaceFeeBean(raceBean.getCompetition_id(),
                            UserProvider.getInstance().getUserId(), leader_name, leader_phone, "",
                            raceBean.getTrans_price(), raceBean.getCurrency_type());
                    ARouter.getInstance().build("/payment/pay")
                            .withInt("payType", 7)
                            .withParcelable("PaySingleRaceFeeBean", payRaceFeeBean).navigation();
                }else {
                    createRaceTeam(leader_phone, leader_name, team_name);
                }
            }

            // On failure the message is shown, and the user stays on this screen.
            @Override
            public void onFail(int code, String msg) {
                Toast.makeText(RaceRegistrationActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*
     * 修改游戏昵称
     * */
    private void updateGameNickName(String leader_phone,String leader_name, String team_name) {
        SocialService.updateGameNickName(UserProvider.getInstance().getUserId(),
                gameNickNameId, leader_name,new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> t) {
                // Same branch as after creating a nickname. The only difference is that an
                // existing nickname ID was updated.
                if (isSingleRace){//单人赛 不需报名组队
                    PaySingleRaceFeeBean payRaceFeeBean = new PaySingleRaceFeeBean(raceBean.getCompetition_id(),
                            UserProvider.getInstance().getUserId(), leader_name, leader_phone, "",
                            raceBean.getTrans_price(), raceBean.getCurrency_type());
                    ARouter.getInstance().build("/payment/pay")
                            .withInt("payType", 7)
                            .withParcelable("PaySingleRaceFeeBean", payRaceFeeBean).navigation();
                }else {
                    createRaceTeam(leader_phone, leader_name, team_name);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the message is shown and the user stays on this screen.
                Toast.makeText(RaceRegistrationActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*
     * 创建战队
     * */
    private void createRaceTeam(String leader_phone,String leader_name, String team_name) {
        RaceService.createRaceTeam(UserProvider.getInstance().getUserId(),
                raceBean.getCompetition_id(), leader_phone, leader_name, team_name,new OnNetSubscriber<RespBean<RaceTeamIdBean>>() {
            @Override
            public void onSuccess(RespBean<RaceTeamIdBean> t) {
                // Only a reply that contains data continues. Otherwise the screen stays open with
                // no message.
                if (t!=null&&t.getData()!=null) {
                    // Other screens are told about the registration before the waiting screen for
                    // the new team ID opens with IsPaid set to false. This screen then finishes.
                    EventBus.getDefault().post(new RaceTeamRegisterSuccessEvent());
                    ARouter.getInstance().build("/match/act/team/wait")
                            .withBoolean("IsPaid",false)
                            .withLong("TeamId", t.getData().getTeam_id())
                            .navigation();
                    RaceRegistrationActivity.this.finish();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // The server's message is shown, and the entered values stay in place so the user
                // can retry.
                Toast.makeText(RaceRegistrationActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Delivered on the main thread. It closes this screen after payment from the payment screen
     * succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayRaceSuccessEvent event) {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters only when the activity is really finishing. If another screen just covers
        // it, it stays registered so it can still get the payment event.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The check is needed because onStop may already have unregistered this activity, and it
        // prevents unregistering a second time.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
