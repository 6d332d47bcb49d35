/*
 * A custom View that keeps a single boolean and draws itself from it on every onDraw pass. A tap
 * runs the click listener set in init, which calls toggle, which calls setChecked. setChecked
 * changes the field, requests a redraw and calls the listener. The size it asks for is fixed in dp
 * and does not depend on the state.
 */
package com.xy.xesports.module.user.view.mesage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * On/off switch drawn as a rounded track with a round thumb. A tap toggles it; every change of
 * state (tap or setChecked) is reported to the OnCheckedChangeListener.
 */
public class SwitchButton extends View implements Checkable {

    /**
     * The only state. onDraw reads it for both the track colour and the thumb position, and
     * setChecked is its only writer.
     */
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    /**
     * Created once and recoloured inside onDraw for each frame, so the track colour always matches
     * the current value of checked.
     */
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by every onDraw, so drawing never allocates a new RectF.
     */
    private final RectF rect = new RectF();

    public SwitchButton(Context context) {
        super(context);
        init();
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        thumbPaint.setColor(Color.WHITE);
        setClickable(true);
        // A tap goes through toggle and then setChecked, so it fires the listener the same way a
        // call from code does.
        setOnClickListener(v -> toggle());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 48 by 28 dp, which resolveSize fits to the parent's limits; at density 2 that
        // is 96 by 56 px unless the parent forces another size.
        int width = resolveSize((int) (48 * density), widthMeasureSpec);
        int height = resolveSize((int) (28 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // The track's corner radius is half the height, which gives round ends; it is also the
        // thumb's centre y.
        float radius = height / 2;
        trackPaint.setColor(checked ? Color.parseColor("#FF6269A1") : Color.parseColor("#FFDDDDDD"));
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // The thumb is inset by a tenth of the height: at height 56 the radius is 28, the thumb
        // radius is 22.4, and 5.6 px of track shows around it.
        float thumbRadius = radius - height / 10;
        // Checked puts the thumb's centre one radius from the right edge, and unchecked puts it
        // one radius from the left, so it touches neither end.
        float cx = checked ? width - radius : radius;
        canvas.drawCircle(cx, radius, thumbRadius, thumbPaint);
    }

    @Override
    public void setChecked(boolean checked) {
        // If the value does not change, nothing is redrawn and the listener is not called, so
        // setting the same value twice reports once.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
