/*
 * Lists the games a merchant offers as random-match entries, one row per MerchantGame, with
 * artwork picked from the game's name. A row click goes to click, which wraps the call in a join
 * point and passes it to clickAdvice for the network and login checks. clickBody then decides
 * where to navigate, using state handed to the constructor once: the merchant and wifi flags, the
 * match info per game id and the merchant list. It also reads GlobalParam.teamId and
 * randTeamStatus, which are set outside this class, so the same click can lead to different
 * screens over time.
 */
package com.xy.xesports.module.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginAspect;
import com.xy.xesports.core.aop.LoginTrace;
import com.xy.xesports.domain.bean.competition.random.RandomMatchInfoBean;
import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.bean.merchant.MerchantGame;
import com.xy.xesports.domain.provider.MerchantProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.global.GlobalParam;
import com.xy.xesports.ui.dialog.ToastApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

//自由赛--随机匹配
public class RandomMatchAdapter extends RecyclerView.Adapter<RandomMatchAdapter.NewCompetitionHolder> {

    private Context context;
    private List<MerchantGame> dataList;
    /**
     * While this is false, every click goes to the location-failure screen, whatever the game.
     */
    private boolean isFindRandomMerchant;
    private boolean isFindWifi;
    /**
     * Keyed by game id; a game with no entry here is treated as closed.
     */
    private Map<Integer, RandomMatchInfoBean> randomInfoMap;
    /**
     * Used only to pass to the location-failure screen.
     */
    private ArrayList<MerchantBean> merchantBeanList;

    public RandomMatchAdapter(Context context, List<MerchantGame> dataList, boolean isFindRandomMerchant, boolean isFindWifi, Map<Integer, RandomMatchInfoBean> randomInfoMap, ArrayList<MerchantBean> merchantBeanList) {
        this.context = context;
        this.dataList = dataList;
        this.isFindRandomMerchant = isFindRandomMerchant;
        this.isFindWifi = isFindWifi;
        this.randomInfoMap = randomInfoMap;
        this.merchantBeanList = merchantBeanList;
    }

    @Override
    public NewCompetitionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewCompetitionHolder(LayoutInflater.from(context).inflate(R.layout.home_item_freedom_random, parent, false));
    }

    @Override
    public void onBindViewHolder(NewCompetitionHolder holder, int position) {

        // The click lambda below captures this bean at bind time, so a click never has to look the
        // row up in dataList again.
        final MerchantGame bean = dataList.get(position);

        // A name containing this fixed title gets the icon_game_moba artwork; every other name
        // gets the icon_game_tps artwork. getName() must not return null here.
        if (bean.getName().contains("王者荣耀")) {
            holder.iv_bg.setBackgroundResource(R.mipmap.icon_game_moba_bg);
            holder.iv_tag.setImageResource(R.mipmap.icon_game_moba_tag);

        } else {
            holder.iv_bg.setBackgroundResource(R.mipmap.icon_game_tps_bg);
            holder.iv_tag.setImageResource(R.mipmap.icon_game_tps_tag);
        }

        holder.tv_name.setText(String.format("%s - %s", bean.getName(), StringUtils.getString(R.string.random_competition)));

        // tv_info is hidden on every bind, and nothing in this adapter fills it.
        holder.tv_info.setVisibility(View.GONE);

        // A new listener is made on each bind and holds this row's bean, so unlike
        // OrganizersMatchAdapter no position tag is needed.
        holder.itemView.setOnClickListener(view -> click(bean));
    }

    @LoginTrace
    private void click(MerchantGame bean) {
        // The join point carries this adapter and the bean; its static part is set when the class
        // is loaded.
        JoinPoint joinPoint = Factory.makeJP(joinPointClick, this, this, bean);
        clickAdvice(this, bean, joinPoint, LoginAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static JoinPoint.StaticPart joinPointClick = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RandomMatchAdapter.java", RandomMatchAdapter.class);
        joinPointClick = factory.makeSJP("method-execution", factory.makeMethodSig("2", "click", "com.xy.xesports.module.homepage.adapter.RandomMatchAdapter", "com.xy.xesports.domain.bean.merchant.MerchantGame", "bean", "", "void"), 74);
    }

    // Runs the click only when the network is connected and a user is logged in
    private static final void clickAdvice(RandomMatchAdapter obj, MerchantGame merchantGame, JoinPoint joinPoint, LoginAspect loginAspect, ProceedingJoinPoint proceedingJoinPoint) {
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean() != null) {
            clickBody(obj, merchantGame, proceedingJoinPoint);
        } else {
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    private static final void clickBody(RandomMatchAdapter randomMatchAdapter, MerchantGame merchantGame, JoinPoint joinPoint) {
        // When no random-match merchant was found, the failure screen gets the merchant list and
        // the wifi flag, and no per-game lookup happens.
        if (!randomMatchAdapter.isFindRandomMerchant)
            ARouter.getInstance()
                    .build("/match/location/fail")
                    .withParcelableArrayList("MerchantBeanList", randomMatchAdapter.merchantBeanList)
                    .withBoolean("IsFindWifi", randomMatchAdapter.isFindWifi)
                    .navigation();
        else {

            // The game id is the map key, so a game id with no entry gives null.
            RandomMatchInfoBean randomMatchInfoBean = randomMatchAdapter.randomInfoMap.get(merchantGame.getGame_id());

            // A missing entry and status 2 both end with the competition-closed toast and no
            // navigation.
            if (randomMatchInfoBean == null || randomMatchInfoBean.getStatus() == 2)
                ToastApp.showToast(R.string.competition_close);

            else {
                // Both conditions must hold, a non-zero team id and randTeamStatus 2, to go
                // straight to the match-success screen for this game. A team id of 0, or any other
                // status, starts the nickname step instead.
                if (GlobalParam.teamId != 0 && GlobalParam.randTeamStatus == 2) {//存在赛事并且匹配成功

                    ARouter.getInstance()
                            .build("/match/random/match/success")
                            .withInt("GameId", merchantGame.getGame_id())
                            .navigation();
                } else {

                    // Passes the game, the current merchant from MerchantProvider, the match info
                    // and an empty seat number.
                    ARouter.getInstance()
                            .build("/match/random/game/nickname")
                            .withParcelable("MerchantGame", merchantGame)
                            .withParcelable("MerchantListBean", MerchantProvider.getInstance().getCurMerchantBean())
                            .withParcelable("RandomMatchInfoBean", randomMatchInfoBean)
                            .withString("SeatNo", "")
                            .navigation();
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class NewCompetitionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_bg)
        ImageView iv_bg;
        @BindView(R.id.iv_tag)
        ImageView iv_tag;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_info)
        TextView tv_info;

        NewCompetitionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
