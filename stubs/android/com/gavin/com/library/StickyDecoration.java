// Stand-in for StickyDecoration's com.gavin.com.library.StickyDecoration (not served here): a
// RecyclerView decoration that draws a group header (background and group name) above the first
// item of each group, and keeps the header of the top visible group pinned at the top.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.GroupListener;

/**
 * Reserves groupHeight pixels above each item whose group name differs from the one before it, and
 * paints a header bar with that name over each gap in onDrawOver. The top child's header keeps its
 * bottom at least groupHeight down, so it stays pinned, and rises with that child's bottom when
 * the next item starts a group. Builder changes one instance in place.
 */
public class StickyDecoration extends RecyclerView.ItemDecoration {

    private final GroupListener groupListener;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int groupHeight = 120;
    private int textSideMargin = 10;

    private StickyDecoration(GroupListener groupListener) {
        this.groupListener = groupListener;
        backgroundPaint.setColor(0xFF888888);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(50);
    }

    private boolean isFirstInGroup(int position) {
        if (position == 0) {
            return true;
        }
        String name = groupListener.getGroupName(position);
        return name != null && !name.equals(groupListener.getGroupName(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            outRect.top = groupHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (i == 0 || isFirstInGroup(position)) {
                // The top visible group's header stays pinned, pushed up by the next header.
                int bottom = Math.max(groupHeight, child.getTop());
                if (i == 0 && position + 1 < state.getItemCount() && isFirstInGroup(position + 1)) {
                    bottom = Math.min(bottom, child.getBottom());
                }
                drawHeader(c, groupListener.getGroupName(position), left, right, bottom);
            }
        }
    }

    private void drawHeader(Canvas c, String name, int left, int right, int bottom) {
        c.drawRect(left, bottom - groupHeight, right, bottom, backgroundPaint);
        if (name != null) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float baseline = bottom - (groupHeight - (metrics.bottom - metrics.top)) / 2 - metrics.bottom;
            c.drawText(name, left + textSideMargin, baseline, textPaint);
        }
    }

    public static class Builder {
        private final StickyDecoration decoration;

        private Builder(GroupListener listener) {
            decoration = new StickyDecoration(listener);
        }

        public static Builder init(GroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupBackground(int color) {
            decoration.backgroundPaint.setColor(color);
            return this;
        }

        public Builder setGroupTextColor(int color) {
            decoration.textPaint.setColor(color);
            return this;
        }

        public Builder setGroupTextSize(int size) {
            decoration.textPaint.setTextSize(size);
            return this;
        }

        public Builder setGroupHeight(int height) {
            decoration.groupHeight = height;
            return this;
        }

        public Builder setTextSideMargin(int margin) {
            decoration.textSideMargin = margin;
            return this;
        }

        public StickyDecoration build() {
            return decoration;
        }
    }
}
