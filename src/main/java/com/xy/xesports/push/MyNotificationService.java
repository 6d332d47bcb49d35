/*
 * Builds and posts one high-priority system notification for each push message handed over as a
 * JSON string extra. onStartCommand parses the string into a UMessage and, if an earlier message
 * is stored in the static oldMessage, reports it dismissed to the push SDK. It then calls
 * showNotification, which cancels all of this app's notifications and posts the new one. The tap
 * action opens a screen chosen from the message's extra map, or the app's launch activity, and the
 * delete action broadcasts the raw message to NotificationBroadcast. Each posted notification is
 * followed by a RefreshMsgCountEvent on the default EventBus.
 */
package com.xy.xesports.push;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.StringUtils;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;
import com.xy.xesports.R;
import com.xy.xesports.event.message.RefreshMsgCountEvent;
import com.xy.xesports.module.game.view.information.InformationDetailActivity;
import com.xy.xesports.module.match.official.OfficialMainActivity;
import com.xy.xesports.module.user.view.mesage.PlayerDetailActivity;
import com.xy.xesports.module.user.view.partner.InvitedPlayOrderActivity;
import com.xy.xesports.module.user.view.social.dynamic.DynamicDetailActivity;
import com.xy.xesports.module.user.view.social.dynamic.VideoDynamicDetailActivity;

import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//重写自定义服务用于通知的创建保证下拉消息可以一直弹出
public class MyNotificationService extends Service {


    /**
     * Last message shown. It is static, so it outlives a single service instance, and it is read
     * on the next start to report that message dismissed. It is null until the first notification
     * is posted.
     */
    public static UMessage oldMessage;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart can deliver a null intent. That case goes straight to the superclass
        // and shows nothing.
        if(intent==null){
            return super.onStartCommand(intent, flags, startId);
        }
        try {
            String msg = intent.getStringExtra("UmengMsg");
            // Malformed JSON raises JSONException, which is caught below and logged, so no
            // notification is shown and oldMessage is left unchanged.
            UMessage message = new UMessage(new JSONObject(msg));
            //先清除友盟的旧消息本地保存
            if(oldMessage!=null){
                // The previous message's dismissal is reported, with clear-previous enabled,
                // before the replacement is shown.
                UTrack.getInstance(getApplicationContext()).setClearPrevMessage(true);
                UTrack.getInstance(getApplicationContext()).trackMsgDismissed(oldMessage);
            }
            showNotification(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The default Service return value asks the system to restart the service after it is
        // killed, which is why the null-intent check above exists.
        return super.onStartCommand(intent, flags, startId);
    }

    private void showNotification(UMessage uMessage) {

        // Any int, including a negative one, is a valid notification id. A collision does no harm
        // because every earlier notification is cancelled first.
        int notificationId = new Random(System.nanoTime()).nextInt();
        // Stored before posting so that the next start can report this message dismissed.
        oldMessage = uMessage;
        String title = uMessage.title;
        String content = uMessage.text;
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The channel id is the package name. Below API 26 the helper returns null, and
        // NotificationCompat.Builder ignores the channel id on those versions.
        String CHANNEL_ID = createNotificationChannel(getPackageName(), StringUtils.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
        //先将之前的通知都取消
        mNotificationManager.cancelAll();

        // Null when the message has no extra map. The notification then has no tap action.
        PendingIntent intentClick = getClickPendingIntentMy(this, uMessage);
        PendingIntent intentDis = getDismissPendingIntent(this, uMessage);
        // getNotification gives the same result as build on NotificationCompat.Builder.
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setDeleteIntent(intentDis)
                .setContentIntent(intentClick)
                .setWhen(System.currentTimeMillis())
                .setTicker(uMessage.ticker)
                .setSmallIcon(R.mipmap.umeng_push_notification_default_small_icon)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .getNotification();
        mNotificationManager.notify(
                notificationId,
                notification
        );
        // Sent once for every notification posted, so subscribers can refresh the unread message
        // count.
        EventBus.getDefault().post(new RefreshMsgCountEvent());
    }

    /**
     * 8.0后 创建通知渠道
     *
     * @return 渠道id，8.0以下返回null
     */
    @SuppressLint("NewApi")
    private String createNotificationChannel(String channelID, String channelNAME, int level) {
        // Notification channels exist only from API 26 (O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(channelID, channelNAME, level);
            // Secret visibility hides the notification on a secure lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channel.enableLights(true); //是否开启通知指示灯
            channel.setLightColor(Color.GREEN); //指示灯颜色
            channel.enableVibration(true);
            // No initial delay, then 1000 ms of vibration.
            channel.setVibrationPattern(new long[]{0, 1000});
            // Re-creating a channel with an existing id only updates its name, so this call is
            // harmless on every notification. It also means changes to lights, vibration or
            // visibility here do not reach installs where the channel already exists.
            notificationManager.createNotificationChannel(channel);
            return channelID;
        } else {
            return null;
        }
    }

    /**
     * 用于获取点击通知栏后的Intent
     * 自定义行为的模式也可以通过此方法获取Intent，然后自行设置点击后的跳转行为
     *
     * @param context 上下文
     * @param msg     消息
     * @return 自定义点击行为的intent
     */
    public PendingIntent getClickPendingIntentMy(Context context, UMessage msg) {
        // Starts with no target. The switch below may set a class, otherwise the launch activity's
        // component is copied in.
        Intent clickIntent = new Intent();
        // With no extra map there is nothing to route on, and the caller's notification gets no
        // tap action.
        if (msg.extra == null) {
            return null;
        }
        // Each routing field defaults to an empty string. Every extra below is then always put,
        // even when the push omits that key.
        String msgId = "";
        String recvId = "";
        String sendId = "";
        String msgType = "";
        String noticeType = "";
        String relationId = "";
        String relationType = "";

        // Keys other than the seven routing names are ignored.
        for (Map.Entry<String, String> entry : msg.extra.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            switch (key) {
                case "msgId":
                    msgId = value;
                    break;
                case "recvId":
                    recvId = value;
                    break;
                case "sendId":
                    sendId = value;
                    break;
                case "msgType":
                    msgType = value;
                    break;
                case "noticeType":
                    noticeType = value;
                    break;
                case "relationId":
                    relationId = value;
                    break;
                case "relationType":
                    relationType = value;
                    break;
                default:
                    break;
            }
        }
        // The raw routing values travel with the intent whichever screen ends up receiving it.
        clickIntent.putExtra("msgId", msgId);
        clickIntent.putExtra("recvId", recvId);
        clickIntent.putExtra("sendId", sendId);
        clickIntent.putExtra("msgType", msgType);
        clickIntent.putExtra("noticeType", noticeType);
        clickIntent.putExtra("relationId", relationId);
        clickIntent.putExtra("relationType", relationType);

        // An empty or non-numeric relationId makes parseInt or parseLong throw before setClass
        // runs. The exception is logged and the intent keeps no component, so the launch-activity
        // fallback applies.
        try {
            // Example: noticeType "2", relationType "1" and relationId "57" open
            // DynamicDetailActivity with MomentId 57. noticeType "1" with relationType "4" opens
            // InvitedPlayOrderActivity with no id. Any pair not listed leaves the component unset.
            switch (noticeType) {
                case "1":
                    if ("4".equals(relationType)) {
                        //4 伴玩订单
                        clickIntent.setClass(this, InvitedPlayOrderActivity.class);
                    } else if ("3".equals(relationType)) {
                        //3 玩家详情
                        clickIntent.putExtra("id", Long.parseLong(relationId));
                        clickIntent.setClass(this, PlayerDetailActivity.class);
                    }
                    /**
                     * 5 赛事官方
                     */
                    else if ("5".equals(relationType)) {
                        // Player ids are parsed as long, but competition, moment and info ids are
                        // parsed as int, so ids above the int range fail in those branches.
                        clickIntent.putExtra("CompetitionId", Integer.parseInt(relationId));
                        clickIntent.setClass(this, OfficialMainActivity.class);
                    }
                    break;
                case "2":
                    if ("1".equals(relationType)) {
                        //1 普通动态
                        clickIntent.putExtra("MomentId", Integer.parseInt(relationId));
                        clickIntent.setClass(this, DynamicDetailActivity.class);
                    } else if ("2".equals(relationType)) {
                        //2 精彩视频
                        clickIntent.putExtra("MomentId", Integer.parseInt(relationId));
                        clickIntent.setClass(this, VideoDynamicDetailActivity.class);
                    }
                    break;
                case "3":
                    if ("8".equals(relationType)) {
                        //relationId 资讯id
                        clickIntent.putExtra("Info_ID", Integer.parseInt(relationId));
                        clickIntent.setClass(this, InformationDetailActivity.class);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Reached when no route matched, the parse failed, or noticeType was unknown.
        if (clickIntent.getComponent() == null) {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // If the package has no launcher activity, the intent stays without a component.
            if (launchIntent != null) {
                clickIntent.setComponent(launchIntent.getComponent());
            }
        }
        // The request code comes from the current millis truncated to int, which keeps each
        // notification's PendingIntent distinct. FLAG_CANCEL_CURRENT then only replaces one
        // carrying the same code.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), clickIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        return pendingIntent;
    }

    /**
     * 用于获取用户清理消息后的Intent
     * 自定义的行为也可以通过此方法获取Intent，自行设置清理消息后的跳转行为
     *
     * @param context 上下文
     * @param msg     消息
     * @return 自定义清理消息行为的intent
     */
    public PendingIntent getDismissPendingIntent(Context context, UMessage msg) {
        Intent dismissIntent = new Intent();
        // The receiver gets the full raw message JSON under MSG and the integer 11 under ACTION.
        dismissIntent.setClass(context, NotificationBroadcast.class);
        dismissIntent.putExtra("MSG", msg.getRaw().toString());
        dismissIntent.putExtra("ACTION", 11);
        // The +1 moves this request code off the click intent's code, which was computed moments
        // earlier.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) (System.currentTimeMillis() + 1), dismissIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        return pendingIntent;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // The service is started only and cannot be bound.
        return null;
    }
}
