// Stand-in for Umeng analytics' com.umeng.analytics.MobclickAgent (the served Umeng AARs fail JVM
// verification, so they are not on the class path): accepts the call, collects nothing.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
