// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.poi.PoiSearch (not served here; no map
// service). searchNearby answers the listener on the main looper from the places a run has given
// with setPlaces (none by default, so an empty result): those whose name or address contains the
// keyword, 10 per page, page pageNum.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private static final int PAGE_CAPACITY = 10;
    private static List<PoiInfo> places = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    /** The places that the searches of a run can find. */
    public static void setPlaces(List<PoiInfo> list) {
        places = new ArrayList<>(list);
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        String keyword = option.keyword == null ? "" : option.keyword;
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo info : places) {
            if ((info.getName() != null && info.getName().contains(keyword))
                    || (info.getAddress() != null && info.getAddress().contains(keyword))) {
                found.add(info);
            }
        }
        int from = Math.min(found.size(), option.pageNum * PAGE_CAPACITY);
        int to = Math.min(found.size(), from + PAGE_CAPACITY);
        final PoiResult result = new PoiResult(new ArrayList<>(found.subList(from, to)));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
