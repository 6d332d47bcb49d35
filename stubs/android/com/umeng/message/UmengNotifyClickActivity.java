// Stand-in for Umeng push's com.umeng.message.UmengNotifyClickActivity (the served Umeng AARs fail
// JVM verification, so they are not on the class path): the activity a vendor channel opens when
// an offline push notification is tapped. When started with an intent that carries the message
// JSON in the extra "body", onCreate hands that intent to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null && getIntent().getStringExtra("body") != null) {
            onMessage(getIntent());
        }
    }

    public void onMessage(Intent intent) {
    }
}
