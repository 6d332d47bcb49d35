/*
 * Relays each message from the push SDK to MyNotificationService, which it starts with the raw
 * body string under "UmengMsg". No notification is built here.
 */
package com.xy.xesports.push;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.UmengMessageService;

public class UmengNotificationService extends UmengMessageService {
    @Override
    public void onMessage(Context context, Intent intent) {
        //交给自定义服务创建通知
        String msg = intent.getStringExtra("body");
        Intent intents = new Intent();
        intents.setClass(context, MyNotificationService.class);
        intents.putExtra("UmengMsg",msg);
        context.startService(intents);
    }
}
