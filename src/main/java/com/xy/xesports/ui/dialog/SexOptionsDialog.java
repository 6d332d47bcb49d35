/*
 * Shows a centered picker whose three options each post a ChoosePartnerSexEvent on the default
 * EventBus. Each event carries an option code and the isHomePage flag given at construction, so
 * subscribers can tell which screen opened the picker. Every handled click, including the close
 * icon, ends in dismiss.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xy.xesports.R;
import com.xy.xesports.event.partner.ChoosePartnerSexEvent;

import org.greenrobot.eventbus.EventBus;

public class SexOptionsDialog extends Dialog {

    private Context context;
    /**
     * Passed into every event unchanged; the dialog never reads it itself.
     */
    private boolean isHomePage;

    public SexOptionsDialog(Context context, boolean isHomePage) {
        super(context);
        this.context = context;
        this.isHomePage = isHomePage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_dialog_partner_sex);
        // Must follow setContentView so that the click handlers can attach to the inflated views.
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.CENTER);
    }

    @OnClick({R.id.iv_close, R.id.tv_all, R.id.tv_woman, R.id.tv_man})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                //0-都有，1-男，2女
                EventBus.getDefault().post(new ChoosePartnerSexEvent(0, isHomePage));
                break;
            case R.id.tv_man:
                EventBus.getDefault().post(new ChoosePartnerSexEvent(1, isHomePage));
                break;
            case R.id.tv_woman:
                EventBus.getDefault().post(new ChoosePartnerSexEvent(2, isHomePage));
                break;
        }
        // Runs after every branch; the close icon has no case, so for it this is the whole action.
        dismiss();
    }
}
