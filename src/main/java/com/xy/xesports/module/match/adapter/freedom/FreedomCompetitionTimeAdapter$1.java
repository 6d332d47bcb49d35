/*
 * Handles taps on a competition row behind a login check. onClick builds a join point for the call
 * and passes it to onClickAdvice. That method stops with a toast when the network is down, posts
 * NeedLoginEvent when no user is loaded, and only otherwise runs onClickBody. The body picks the
 * next page from the competition's enroll status. The static initializer fills ajc$tjp_0 before
 * any click, and every join point is made from it.
 */
package com.xy.xesports.module.match.adapter.freedom;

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

class FreedomCompetitionTimeAdapter$1 implements View.OnClickListener {

  /**
   * Static description of the onClick execution, shared by all instances and set once in
   * ajc$preClinit.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  /**
   * Gives the click body access to the adapter's package-private competitionBeanList.
   */
  final FreedomCompetitionTimeAdapter adapter;

  @LoginTrace
  @Override public void onClick(View v) {
    // Packs this listener and the clicked view into the join point that the advice receives.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
    FreedomCompetitionTimeAdapter$1.onClickAdvice(this, v, joinPoint, LoginAspect
        .aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  FreedomCompetitionTimeAdapter$1(FreedomCompetitionTimeAdapter adapter) {
    this.adapter = adapter;
  }

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("FreedomCompetitionTimeAdapter.java", FreedomCompetitionTimeAdapter$1.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xy.xesports.module.match.adapter.freedom.FreedomCompetitionTimeAdapter$1", "android.view.View", "view", "", "void"), 47);
  }

  // Login check from LoginAspect: needs a network connection and a logged-in user before the click body runs
  private static final void onClickAdvice(FreedomCompetitionTimeAdapter$1 listener, View v, JoinPoint joinPoint, LoginAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
    if(!NetworkUtils.isConnected()) {
      ToastApp.showToast(R.string.tips_net_disconnect);
      return;
    }
    // A null user bean counts as logged out. The click is dropped, and whichever subscriber
    // handles NeedLoginEvent takes it from there.
    if(UserProvider.getInstance().getUserBean() == null) {
      EventBus.getDefault().post(new NeedLoginEvent());
      return;
    }
    onClickBody(listener, v, proceedingJoinPoint);
  }

  private static final void onClickBody(FreedomCompetitionTimeAdapter$1 listener, View v, JoinPoint joinPoint) {
    // The position comes from the tag that onBindViewHolder set on the row.
    int index = (int) v.getTag();
    CompetitionBean competitionBean = listener.adapter.competitionBeanList.get(index);
    // Status 0 opens signup, status 1 continues an existing enrollment, and status 2 or any other
    // value only shows the already-signed-up toast.
    switch (competitionBean.getEnroll_status()) {
      case 0:
        ARouter.getInstance().build("/competition/freedom/signup").withParcelable("CompetitionBean", competitionBean).navigation();
        break;
      case 1:
        // For example, status 1 with battle_type 3 opens the teammate invite with just the
        // enrolled team id, while battle_type 1 opens the order page with both the competition and
        // the team id.
        if(competitionBean.getBattle_type() > 1) {
          ARouter.getInstance().build("/competition/freedom/invite/teammate")
                  .withInt("TeamId",competitionBean.getEnrolled_team_id())
                  .navigation();
        } else {
          ARouter.getInstance().build("/competition/freedom/order")
                  .withParcelable("CompetitionBean", competitionBean)
                  .withInt("TeamId",competitionBean.getEnrolled_team_id())
                  .navigation();
        }
        break;
      case 2:
      default:
        ToastApp.showToast(R.string.tips_signup_has_success);
        break;
    }
  }
}
