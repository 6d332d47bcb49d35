/*
 * Handles a click on an official-competition row. It checks for a network connection and a
 * logged-in user, and only then acts on the clicked competition by opening sign-up, the team
 * screen or the order screen, or by showing a toast. onClick builds a join point and hands it to
 * onClickAdvice, which performs both checks and calls onClickBody. onClickBody reads the row
 * position from the view's tag and looks up the bean in the adapter's competitionBeanList. It
 * therefore relies on OrganizersMatchAdapter having set that tag during binding.
 */
package com.xy.xesports.module.homepage.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginAspect;
import com.xy.xesports.core.aop.LoginTrace;
import com.xy.xesports.domain.bean.competition.freedom.CompetitionBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.user.NeedLoginEvent;
import com.xy.xesports.ui.dialog.ToastApp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

class OrganizersMatchClickListener implements View.OnClickListener {

    /**
     * This is the adapter whose list the clicked position indexes into.
     */
    final OrganizersMatchAdapter adapter;

    OrganizersMatchClickListener(OrganizersMatchAdapter adapter) {
        this.adapter = adapter;
    }

    @LoginTrace
    @Override
    public void onClick(View v) {
        // The join point wraps this listener and the clicked view. Its static part is built in the
        // static initializer, so it is already set before any click arrives.
        JoinPoint joinPoint = Factory.makeJP(joinPointOnClick, this, this, v);
        onClickAdvice(this, v, joinPoint, LoginAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static JoinPoint.StaticPart joinPointOnClick = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OrganizersMatchAdapter.java", OrganizersMatchClickListener.class);
        // The static part describes onClick as a method execution taking one View named view and
        // returning void.
        joinPointOnClick = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xy.xesports.module.homepage.adapter.OrganizersMatchAdapter$1", "android.view.View", "view", "", "void"), 48);
    }

    // Runs the click only when the network is connected and a user is logged in
    private static final void onClickAdvice(OrganizersMatchClickListener obj, View view, JoinPoint joinPoint, LoginAspect loginAspect, ProceedingJoinPoint proceedingJoinPoint) {
        if (!NetworkUtils.isConnected()) {
            ToastApp.showToast(R.string.tips_net_disconnect);
            return;
        }
        if (UserProvider.getInstance().getUserBean() != null) {
            onClickBody(obj, view, proceedingJoinPoint);
        } else {
            // Without a user the click is dropped and a NeedLoginEvent is posted for whatever
            // subscriber handles login; nothing here replays the click afterwards.
            EventBus.getDefault().post(new NeedLoginEvent());
        }
    }

    private static final void onClickBody(OrganizersMatchClickListener organizersMatchClickListener, View view, JoinPoint joinPoint) {
        // The cast assumes the tag is the Integer position that OrganizersMatchAdapter set in
        // onBindViewHolder.
        int position = (int) view.getTag();
        CompetitionBean competitionBean = organizersMatchClickListener.adapter.competitionBeanList.get(position);

        // Status 0 opens sign-up and status 1 enters the competition; any other value only shows a
        // toast saying sign-up already succeeded.
        switch (competitionBean.getEnroll_status()) {

            case 0://报名赛事

                // The sign-up screen gets the whole bean, with isOfficialCompetition set to true.
                ARouter.getInstance()
                        .build("/competition/freedom/signup")
                        .withParcelable("CompetitionBean", competitionBean)
                        .withBoolean("isOfficialCompetition", true)
                        .navigation();
                break;

            case 1://进入赛事

                // battle_type above 1 is the team mode, so a value of 2 opens the teammate-invite
                // screen with enrolled_team_id. A value of 1 or less opens the order screen with
                // the bean and the same team id.
                if (competitionBean.getBattle_type() > 1)//自由赛组队模式
                    ARouter.getInstance()
                            .build("/competition/freedom/invite/teammate")//组队
                            .withInt("TeamId", competitionBean.getEnrolled_team_id())
                            .withBoolean("isOfficialCompetition", true)
                            .navigation();
                else { //单人
                    ARouter.getInstance()
                            .build("/competition/freedom/order")//查看订单
                            .withParcelable("CompetitionBean", competitionBean)
                            .withInt("TeamId", competitionBean.getEnrolled_team_id())
                            .withBoolean("isOfficialCompetition", true)
                            .navigation();
                }

                break;

            default://赛事已报名成功
                ToastApp.showToast(R.string.tips_signup_has_success);
                break;
        }
    }

}
