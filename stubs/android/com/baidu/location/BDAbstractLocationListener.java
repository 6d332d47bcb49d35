// Stand-in for Baidu Location SDK's com.baidu.location.BDAbstractLocationListener (not served here).
// The app extends it to receive locations from the stand-in LocationClient.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
