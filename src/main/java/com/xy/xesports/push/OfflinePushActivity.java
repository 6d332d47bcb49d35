/*
 * Handles the push SDK's notification-click callback and forwards the message to the splash
 * screen. onMessage parses the body JSON into a MessagePush and copies its seven routing fields
 * into a SplashActivity intent. A parse or routing failure is logged and nothing is started. A new
 * intent delivered to an existing instance instead navigates to the ARouter path
 * "/message/jump/main". The activity registers on the default EventBus when a message arrives and
 * unregisters in onDestroy.
 */
package com.xy.xesports.push;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.message.UmengNotifyClickActivity;
import com.xy.xesports.domain.bean.message.MessagePush;
import com.xy.xesports.event.user.LoginStatusEvent;
import com.xy.xesports.module.user.view.guide.SplashActivity;
import com.xy.xesports.utils.GsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 离线去跳转页面
 */


public class OfflinePushActivity extends UmengNotifyClickActivity {

    /**
     * Holds the last parsed message, which jumpActivityMy reads right after it is set.
     */
    private MessagePush messagePush;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        EventBus.getDefault().register(this);
        String msg = intent.getStringExtra("body");
        Log.i("测试离线" , msg );
            try {
                // Any exception from parsing or from starting the activity, including one from a
                // null body, is caught and logged.
                messagePush = GsonUtils.gsonToBean(msg, MessagePush.class);
                jumpActivityMy();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    private void jumpActivityMy() {
        // With no extra block nothing is started.
        if (messagePush.getExtra() == null) {
            return;
        }
        Intent intent = new Intent();
        // These extra names match those MyNotificationService puts on its click intent.
        intent.putExtra("msgId", messagePush.getExtra().getMsgId());
        intent.putExtra("recvId", messagePush.getExtra().getRecvId());
        intent.putExtra("sendId", messagePush.getExtra().getSendId());
        intent.putExtra("msgType", messagePush.getExtra().getMsgType());
        intent.putExtra("noticeType", messagePush.getExtra().getNoticeType());
        intent.putExtra("relationId", messagePush.getExtra().getRelationId());
        intent.putExtra("relationType", messagePush.getExtra().getRelationType());
        intent.setClass(this,SplashActivity.class);
        startActivity(intent);
    }

    //监听登录或退出
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusEvent statusEvent) {
        if (statusEvent.isLogin()) {

        } else {

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //跳转到主页面
        ARouter.getInstance().build("/message/jump/main").navigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onMessage.
        EventBus.getDefault().unregister(this);
    }
}
