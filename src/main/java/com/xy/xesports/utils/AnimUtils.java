package com.xy.xesports.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Vertical slide animations, each moving a view by its own height.
 */
public class AnimUtils {

    private static final long DURATION = 300;

    private AnimUtils() {
    }

    /**
     * Slides out downward, from its place to one height below.
     */
    public static TranslateAnimation moveToViewBottom() {
        return slide(0.0f, 1.0f);
    }

    /**
     * Slides in from one height below to its place.
     */
    public static TranslateAnimation moveToViewLocationFromBottom() {
        return slide(1.0f, 0.0f);
    }

    /**
     * Slides out upward, from its place to one height above.
     */
    public static TranslateAnimation moveToViewTop() {
        return slide(0.0f, -1.0f);
    }

    /**
     * Slides in from one height above to its place.
     */
    public static TranslateAnimation moveToViewLocationFromTop() {
        return slide(-1.0f, 0.0f);
    }

    private static TranslateAnimation slide(float fromYDelta, float toYDelta) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, fromYDelta, Animation.RELATIVE_TO_SELF, toYDelta);
        animation.setDuration(DURATION);
        return animation;
    }
}
