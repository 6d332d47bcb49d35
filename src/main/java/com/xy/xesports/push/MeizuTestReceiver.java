/*
 * Subclass of the push library's Meizu receiver that adds no behavior.
 */
package com.xy.xesports.push;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
}
