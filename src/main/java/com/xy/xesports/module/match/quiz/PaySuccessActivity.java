/*
 * Confirms a quiz payment. Both the back and check buttons post a QuizPaySuccessEvent on the
 * default EventBus and close the screen, and the check button first opens the "/message/guess"
 * route.
 */
package com.xy.xesports.module.match.quiz;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy.xesports.R;
import com.xy.xesports.event.quiz.QuizPaySuccessEvent;
import com.xy.xesports.module.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.tv_title) TextView tv_title;

    @Override
    protected Object getLayout() {
        return R.layout.competition_activity_pay_success;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.pay_success);
    }

    @OnClick({R.id.iv_reback, R.id.tv_to_check})
    public void onClick(View view){
        if(view.getId() == R.id.tv_to_check){
            ARouter.getInstance().build("/message/guess").navigation();
        }
        // The event is posted on either tap, after any navigation has started and before finish.
        EventBus.getDefault().post(new QuizPaySuccessEvent());
        finish();
    }
}
