/*
 * Shows the result of a random match: the user's and the opponent's avatars and names, plus a seat
 * number, fetched once in init for the current user and GlobalParam.teamId. The fetched bean is
 * kept so the upload button can pass it, with gameId, to the upload-picture route. Leaving by home
 * or by back posts an event before finishing, and a FinishRandMatchOppoEvent from elsewhere closes
 * the page.
 */
package com.xy.xesports.module.match.random;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.competition.random.RandomMatchTeamInfoBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.competition.FinishRandMatchOppoEvent;
import com.xy.xesports.event.competition.FinishRandomMatchViewEvent;
import com.xy.xesports.event.competition.JumpToMatchMainEvent;
import com.xy.xesports.global.GlobalParam;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.service.CompetitionService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 随机匹配结果页面
 */
public class RandomMatchResultActivity extends BaseActivity {

    @BindView(R.id.iv_me)
    ImageView iv_me;
    @BindView(R.id.iv_op)
    ImageView iv_op;
    @BindView(R.id.tv_me_name)
    TextView tv_me_name;
    @BindView(R.id.tv_op_name)
    TextView tv_op_name;
    @BindView(R.id.tv_seat_no)
    TextView tv_seat_no;
    /**
     * Package-private so the Autowired injector in this package can set it from the GameId extra;
     * here it is only passed on to the upload page.
     */
    int gameId;
    /**
     * Null until the fetch succeeds, so tapping upload before then passes a null bean.
     */
    RandomMatchTeamInfoBean randomMatchTeamInfoBean;

    @Override
    protected Object getLayout() {
        return R.layout.game_activity_random_match_result;
    }

    @Override
    protected void init() {
        // Registered once here; unregistered in onStop when finishing, or else in onDestroy.
        EventBus.getDefault().register(this);
        getRandomTeam();
    }

    @OnClick({R.id.iv_reback, R.id.tv_to_home, R.id.tv_upload_result})
    public void onClick(View v) {
        // Cases must match the ids listed in @OnClick; any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.tv_upload_result:
                ARouter.getInstance().build("/match/random/upload/result/pic")
                        .withParcelable("RandomMatchTeamInfoBean", randomMatchTeamInfoBean)
                        .withInt("GameId", gameId)
                        .navigation();
                break;
            case R.id.tv_to_home:
                // Each exit posts its own event type before finish, so screens listening for them
                // can respond differently.
                EventBus.getDefault().post(new FinishRandomMatchViewEvent());
                finish();
                break;
            case R.id.iv_reback:
                EventBus.getDefault().post(new JumpToMatchMainEvent());
                finish();
                break;
        }
    }

    //获取对局信息
    private void getRandomTeam() {
        CompetitionService.getRandomTeam(UserProvider.getInstance().getUserId(), GlobalParam.teamId,
                new OnNetSubscriber<RespBean<RandomMatchTeamInfoBean>>() {
                    @Override
                    public void onSuccess(RespBean<RandomMatchTeamInfoBean> bean) {

                        // An unbound view means the page's views are already gone, so the response
                        // is dropped.
                        if (null == tv_me_name || null == tv_op_name || null == tv_seat_no || null == iv_me || null == iv_op) {
                            return;
                        }

                        randomMatchTeamInfoBean = bean.getData();
                        Glide.with(RandomMatchResultActivity.this).load(randomMatchTeamInfoBean.getUser_avatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(iv_me);
                        Glide.with(RandomMatchResultActivity.this).load(randomMatchTeamInfoBean.getOppo_avatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(iv_op);
                        tv_me_name.setText(randomMatchTeamInfoBean.getUser_name());
                        tv_op_name.setText(randomMatchTeamInfoBean.getOppo_name());
                        // The seat_no string is a format pattern that receives the seat number.
                        tv_seat_no.setText(String.format(StringUtils.getString(R.string.seat_no), randomMatchTeamInfoBean.getSeat_no()));
                    }

                    // On failure the page keeps its layout defaults and randomMatchTeamInfoBean
                    // stays null.
                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


    /**
     * Runs on the main thread, so finish is called there whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishRandMatchOppoEvent event) {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering only when finishing keeps events coming while the page is merely hidden
        // behind another screen.
        if (isFinishing()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check skips the unregister when onStop has already done it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
