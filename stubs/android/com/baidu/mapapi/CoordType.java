// Stand-in for Baidu Map SDK's com.baidu.mapapi.CoordType (not served here).
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
