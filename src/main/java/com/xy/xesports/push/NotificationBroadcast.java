package com.xy.xesports.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the delete intent of the notifications MyNotificationService shows (extras "MSG": the
 * raw Umeng message JSON, "ACTION": 11 = dismissed) and reports the dismissal to Umeng, so the
 * message is not kept as the previous one.
 */
public class NotificationBroadcast extends BroadcastReceiver {

    public static final String EXTRA_KEY_ACTION = "ACTION";
    public static final String EXTRA_KEY_MSG = "MSG";
    public static final int ACTION_DISMISS = 11;
    public static final int EXTRA_ACTION_NOT_EXIST = -1;

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra(EXTRA_KEY_MSG);
        int action = intent.getIntExtra(EXTRA_KEY_ACTION, EXTRA_ACTION_NOT_EXIST);
        if (message == null || action != ACTION_DISMISS) {
            return;
        }
        try {
            UMessage msg = new UMessage(new JSONObject(message));
            UTrack.getInstance(context).setClearPrevMessage(true);
            UTrack.getInstance(context).trackMsgDismissed(msg);
            MyNotificationService.oldMessage = null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
