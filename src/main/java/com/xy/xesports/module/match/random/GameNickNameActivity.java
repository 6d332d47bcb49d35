/*
 * Collects a game nickname and a seat number, saves the nickname, then opens the matching screen
 * with the seat, nickname, merchant, game id and match info. init registers for the finish event,
 * sets the titles, decides whether the seat field is shown and loads the user's saved nicknames. A
 * saved one fills the input and sets gameNickNameId. The match button then creates or updates the
 * nickname according to that id, and only a successful save navigates.
 */
package com.xy.xesports.module.match.random;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchInfoBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.bean.merchant.MerchantGame;
import com.xy.xesports.domain.bean.setting.GameNickNameBean;
import com.xy.xesports.domain.bean.user.GameNickNameResBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.competition.FinishRandomMatchViewEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.SocialService;
import com.xy.xesports.ui.dialog.ToastApp;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 随机匹配 - 游戏昵称: before joining the random-match queue the player gives the nickname used in
 * the game (pre-filled from the saved nickname of that game) and, when no seat came with the
 * table QR code, the seat number. The nickname is saved for the game, then the matching screen
 * opens. The screen closes with the rest of the match flow on FinishRandomMatchViewEvent.
 */
@Route(path = "/match/random/game/nickname")
public class GameNickNameActivity extends BaseActivity {

    /**
     * init reads this game's name straight away, and its id is used to filter the nicknames and to
     * save.
     */
    @Autowired(name = "MerchantGame")
    MerchantGame merchantGame;
    @Autowired(name = "MerchantListBean")
    MerchantBean merchantListBean;
    @Autowired(name = "RandomMatchInfoBean")
    RandomMatchInfoBean randomMatchInfoBean;
    /**
     * The seat from a scanned table QR code; the home page sends "".
     */
    @Autowired(name = "SeatNo")
    String seatNo;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_game_nick_name)
    TextView tv_game_nick_name;
    @BindView(R.id.et_game_nick_name)
    EditText et_game_nick_name;
    @BindView(R.id.et_seat_no)
    EditText et_seat_no;
    @BindView(R.id.group_seat)
    Group group_seat;

    /**
     * -1 while no nickname of this game is known, so the nickname is created rather than updated.
     */
    private int gameNickNameId = -1;

    @Override
    protected Object getLayout() {
        return R.layout.activity_game_nick_name;
    }

    @Override
    protected void init() {
        // Registered first, so a finish event posted while the nicknames load still closes this
        // screen.
        EventBus.getDefault().register(this);
        tv_title.setText(merchantGame.getName());
        // The game name and the label string are joined with nothing between them.
        tv_game_nick_name.setText(String.format("%s%s", merchantGame.getName(), getString(R.string.game_nickname)));
        // A seat from the table code is used as it is; otherwise the player types it.
        boolean hasSeat = !TextUtils.isEmpty(seatNo);
        group_seat.setVisibility(hasSeat ? View.GONE : View.VISIBLE);
        // When the group is hidden, the field still holds the passed seat, and that is the value
        // the match button reads.
        et_seat_no.setText(hasSeat ? seatNo : "");
        getGameNickNames();
    }

    @OnClick({R.id.ll_reback, R.id.btn_match, R.id.iv_clear, R.id.iv_clear_seat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_reback:
                finish();
                break;
            case R.id.iv_clear:
                et_game_nick_name.setText("");
                break;
            case R.id.iv_clear_seat:
                et_seat_no.setText("");
                break;
            case R.id.btn_match:
                // Both values are trimmed. The nickname is checked before the seat, so each tap
                // shows at most one prompt.
                String nickname = et_game_nick_name.getText().toString().trim();
                String seat = et_seat_no.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    ToastApp.showToast(R.string.please_input_game_nickname);
                } else if (TextUtils.isEmpty(seat)) {
                    ToastApp.showToast(R.string.please_input_seat_no);
                } else if (gameNickNameId == -1) {
                    createGameNickName(nickname, seat);
                } else {
                    updateGameNickName(nickname, seat);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills in the saved nickname of this game, if any.
     */
    private void getGameNickNames() {
        // All of the user's nicknames are fetched, and this game's one is picked out on the
        // client.
        SocialService.getGameNickNames(UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<List<GameNickNameBean>>>() {
            @Override
            public void onSuccess(RespBean<List<GameNickNameBean>> t) {
                if (et_game_nick_name == null || t == null || t.getData() == null) {
                    return;
                }
                // The first entry with this game id wins. If there is none, the input stays empty
                // and the id stays -1.
                for (GameNickNameBean bean : t.getData()) {
                    if (bean.getGame_id() == merchantGame.getGame_id()) {
                        et_game_nick_name.setText(bean.getNickname());
                        gameNickNameId = bean.getNickname_id();
                        break;
                    }
                }
            }

            // A failed load keeps the id at -1, so saving creates a nickname.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void createGameNickName(String nickname, String seat) {
        // The reply body is not read, so gameNickNameId is still -1 after a create.
        SocialService.createGameNickName(UserProvider.getInstance().getUserId(), merchantGame.getGame_id(), nickname,
                new OnNetSubscriber<RespBean<GameNickNameResBean>>() {
                    @Override
                    public void onSuccess(RespBean<GameNickNameResBean> t) {
                        toMatching(nickname, seat);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the server's message is shown and the matching screen is not
                        // opened.
                        ToastApp.showToast(msg);
                    }
                });
    }

    private void updateGameNickName(String nickname, String seat) {
        // The service passes its second number on as the nickname id.
        SocialService.updateGameNickName(UserProvider.getInstance().getUserId(), gameNickNameId, nickname,
                new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> t) {
                        toMatching(nickname, seat);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastApp.showToast(msg);
                    }
                });
    }

    /**
     * This screen stays open under the matching screen until FinishRandomMatchViewEvent closes it.
     */
    private void toMatching(String nickname, String seat) {
        ARouter.getInstance().build("/match/random/matching")
                .withString("SeatNo", seat)
                .withString("GameNickName", nickname)
                .withParcelable("MerchantListBean", merchantListBean)
                .withInt("GameId", merchantGame.getGame_id())
                .withParcelable("RandomMatchInfoBean", randomMatchInfoBean)
                .navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishRandomMatchViewEvent event) {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A finishing screen unregisters here, so it stops receiving events before onDestroy runs.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The check is needed because onStop may already have unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
