// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.BasePickerView (not served here):
// show() lays a panel over the decor view given to the builder (else the activity's content view):
// a title bar with the cancel text, the title and the submit text, above one NumberPicker per column.
// Submit reports the choice to the listener and closes the panel; cancel, or a tap outside the panel
// when outside-cancelable, just closes it.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected final PickerOptions options;
    private FrameLayout rootView;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
    }

    /** Adds the columns of this picker to the given horizontal row. */
    protected abstract void addColumns(LinearLayout columns);

    /** Reports the current choice to the listener. */
    protected abstract void onSubmit(View submitView);

    /**
     * A second call while the panel is open removes it and builds a fresh one here, whereas the
     * library returns early when it is already showing; the panel also appears at once, without
     * the library's slide-in animation.
     */
    public void show() {
        dismiss();
        Context context = options.context;
        ViewGroup decorView = options.decorView;
        if (decorView == null) {
            // With no decor view given, this stub falls back to the activity's content view, where
            // the library uses the window's decor view.
            decorView = findActivity(context).findViewById(android.R.id.content);
        }

        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (options.cancelable) {
                    dismiss();
                }
            }
        });

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(options.bgColorWheel);
        panel.setClickable(true);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setBackgroundColor(options.bgColorTitle);
        TextView cancel = textView(context, options.textContentCancel, options.textColorCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView title = textView(context, options.textContentTitle, 0xFF000000);
        title.setGravity(Gravity.CENTER);
        final TextView submit = textView(context, options.textContentConfirm, options.textColorConfirm);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(submit);
                dismiss();
            }
        });
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        panel.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        addColumns(columns);
        panel.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        rootView.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected void dismiss() {
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        rootView = null;
    }

    /** A column for the row; the caller fills it. */
    protected NumberPicker addColumn(LinearLayout columns) {
        // Each column here is a platform NumberPicker, whereas the library draws its own wheel
        // views.
        NumberPicker picker = new NumberPicker(columns.getContext());
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static TextView textView(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
