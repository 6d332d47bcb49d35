// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.BitmapDescriptor (not served here): a
// marker's image, named by its resource id.
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
