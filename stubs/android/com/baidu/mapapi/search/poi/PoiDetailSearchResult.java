// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.poi.PoiDetailSearchResult (not served here): the app only
// names it in its OnGetPoiSearchResultListener; the stand-in PoiSearch never sends one.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchResult {
}
