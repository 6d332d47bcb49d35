// Stand-in for Android-PickerView's com.bigkoo.pickerview.configure.PickerOptions (not served here):
// the settings the builders collect for the stand-in picker views.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Holds picker settings in public fields with defaults; nothing here checks them or reacts when
 * they change.
 */
public class PickerOptions {

    public Context context;
    public ViewGroup decorView;
    public String textContentConfirm = "OK";
    public String textContentCancel = "Cancel";
    public String textContentTitle = "";
    public int textColorConfirm = Color.BLACK;
    public int textColorCancel = Color.BLACK;
    public int bgColorTitle = Color.LTGRAY;
    public int bgColorWheel = Color.WHITE;
    public boolean cancelable = true;
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;

    public OnOptionsSelectListener optionsSelectListener;

    public OnTimeSelectListener timeSelectListener;
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
}
