// Stand-in for Baidu Map SDK's com.baidu.mapapi.map.OverlayOptions (not served here): what is
// added to a map (a marker or a line).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
