/*
 * onLayout collects the tagged descendants of the single content child. onLayout and
 * onScrollChanged then choose which of them is sticking, and invalidate only when that choice
 * changes. dispatchDraw paints the chosen view a second time, after the normal children, shifted
 * down by the current scroll offset so it sits at the top of the viewport. The original view stays
 * in place in the layout.
 */
package com.xy.xesports.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * NestedScrollView whose descendants tagged "sticky" (android:tag="sticky") stay pinned to the top
 * once scrolled past: the last one whose top has been passed is drawn again at the top edge.
 */
public class StickyScrollView extends NestedScrollView {

    public static final String STICKY_TAG = "sticky";

    /**
     * Rebuilt on every layout pass, so tags set or views added later are picked up at the next
     * layout.
     */
    private final List<View> stickyViews = new ArrayList<>();
    /**
     * Null when no tagged view has been scrolled past; dispatchDraw then draws nothing extra.
     */
    private View currentlySticking;

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Cleared first because onLayout runs repeatedly; without this each pass would add the
        // same views again.
        stickyViews.clear();
        if (getChildCount() > 0) {
            findStickyViews(getChildAt(0));
        }
        updateStickyView();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStickyView();
    }

    private void findStickyViews(View view) {
        // A tagged view's own children are not searched, so a sticky tag nested inside another
        // sticky view is ignored.
        if (STICKY_TAG.equals(view.getTag())) {
            stickyViews.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findStickyViews(group.getChildAt(i));
            }
        }
    }

    private void updateStickyView() {
        View sticking = null;
        int scrollY = getScrollY();
        for (View view : stickyViews) {
            // Only visible views whose top is at or above the scroll position qualify; among them
            // the one lowest in the content wins. Example: headers at 0, 300 and 800 with scrollY
            // 500 qualify 0 and 300, and 300 sticks.
            if (view.getVisibility() == View.VISIBLE && getTopInContent(view) <= scrollY) {
                if (sticking == null || getTopInContent(view) > getTopInContent(sticking)) {
                    sticking = view;
                }
            }
        }
        // While the same view keeps sticking nothing is invalidated here; dispatchDraw reads
        // getScrollY on each draw anyway.
        if (sticking != currentlySticking) {
            currentlySticking = sticking;
            invalidate();
        }
    }

    /**
     * Top of the view measured from the top of the scrolled content.
     */
    private int getTopInContent(View view) {
        // Adds the tops of ancestors up to, but not including, the content child, so the result is
        // measured within the content. It also stops if an ancestor is not a View.
        int top = view.getTop();
        View content = getChildAt(0);
        View parent = (View) view.getParent();
        while (parent != null && parent != content && parent != this) {
            top += parent.getTop();
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        return top;
    }

    private int getLeftInContent(View view) {
        int left = view.getLeft();
        View content = getChildAt(0);
        View parent = (View) view.getParent();
        while (parent != null && parent != content && parent != this) {
            left += parent.getLeft();
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        // Unlike the top, the content child's own left is added, because the x shift is applied in
        // the scroll view's coordinates, while the y shift comes from getScrollY alone.
        return left + (content == null ? 0 : content.getLeft());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (currentlySticking != null) {
            canvas.save();
            // This canvas is in scrolled content coordinates, so shifting by getScrollY moves the
            // origin to the top of the visible area.
            canvas.translate(getLeftInContent(currentlySticking), getScrollY());
            // The clip keeps the second drawing inside the view's own width and height.
            canvas.clipRect(0, 0, currentlySticking.getWidth(), currentlySticking.getHeight());
            currentlySticking.draw(canvas);
            canvas.restore();
        }
    }
}
