// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.MapStatusUpdate (not served here): a move of
// the map centre.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {

    final LatLng target;

    MapStatusUpdate(LatLng target) {
        this.target = target;
    }
}
