/*
 * Lets the user choose a location for a post. A nearby place search around the user's current real
 * location fills a paged list. Tapping a result, the current city or the no-location option posts
 * a SelectDynamicLocationEvent on EventBus and closes the screen. The search callbacks share page
 * and poiInfoList: a keyboard search resets both, while load-more moves to the next page and
 * appends to the list. The last submitted keyword is stored per user, replayed when the screen
 * opens and reused for paging. The PoiSearch instance is destroyed once the activity is finishing.
 */
package com.xy.xesports.module.user.view.social;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.blankj.utilcode.util.SPStaticUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.LocationBean;
import com.xy.xesports.domain.bean.social.DynamicLocation;
import com.xy.xesports.domain.provider.LocationProvider;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.social.SelectDynamicLocationEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.user.view.social.adapter.DynamicLocationAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchPeripheryActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srl_refresh;

    @BindView(R.id.rv_location)
    RecyclerView rv_location;

    @BindView(R.id.tv_now_city)
    TextView tv_now_city;

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    /**
     * Read once in init. Every search centers on its latitude and longitude, and the current-city
     * option posts its name and address.
     */
    private LocationBean location;

    private PoiSearch poiSearch;
    /**
     * Zero-based page index sent with each search. A new search resets it to 0 and load-more
     * increments it.
     */
    private int page = 0;
    /**
     * The adapter is built on this same list, so clearing or appending here and then notifying
     * changes what the RecyclerView shows.
     */
    private List<PoiInfo> poiInfoList = new ArrayList<>();

    /**
     * Stays null until the first non-empty result arrives and the adapter is created.
     */
    private DynamicLocationAdapter adapter;

    // Prefix of the per-user key under which the last search keyword is stored
    private static String LOCATION_SP = "Location_";

    @Override
    protected Object getLayout() {
        return R.layout.social_activity_search_periphery;
    }

    @Override
    protected void init() {
        srl_refresh.setEnableLoadMore(true);
        srl_refresh.setEnableRefresh(false);
        srl_refresh.setOnLoadMoreListener(loadMoreListener);
        rv_location.setLayoutManager(new LinearLayoutManager(this));
        rv_location.setHasFixedSize(true);
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(listener);

        // Must be read before the replayed search below, which uses its coordinates.
        location = LocationProvider.getInstance().getCurRealLocation();
        tv_now_city.setText(location.getName());
        et_search.setOnEditorActionListener(editorActionListener);

        // For user id 42 the key is "Location_42". An empty or missing value skips the replay.
        String history = SPStaticUtils.getString(LOCATION_SP + UserProvider.getInstance().getUserId());
        if (!TextUtils.isEmpty(history)){
            // Setting the text also fires onTextChanged, which hides the hint.
            et_search.setText(history);
            poiSearch.searchNearby((new PoiNearbySearchOption()).location(new LatLng(location.getLat(), location.getLng())).radius(1000).keyword(et_search.getText().toString().trim()).pageNum(page));
        }

    }

    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The page advances before the request, so after page 0 the first load-more asks for
            // page 1. The keyword comes from storage rather than the edit box, so paging follows
            // the last submitted search.
            page++;
            poiSearch.searchNearby((new PoiNearbySearchOption()).location(new LatLng(location.getLat(), location.getLng())).radius(1000).keyword(SPStaticUtils.getString(LOCATION_SP + UserProvider.getInstance().getUserId())).pageNum(page));
        }
    };

    private OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // Called before the empty check so the load-more indicator stops even when nothing
            // comes back.
            srl_refresh.finishLoadMore();
            // A null or empty page leaves the list unchanged. After a reset it stays empty, and
            // page keeps its incremented value.
            if (poiResult == null || poiResult.getAllPoi() == null || poiResult.getAllPoi().size() == 0) {
                return;
            }

            // Appending rather than replacing is what makes successive pages accumulate.
            poiInfoList.addAll(poiResult.getAllPoi());
            if (adapter == null) {
                adapter = new DynamicLocationAdapter(SearchPeripheryActivity.this, poiInfoList, locationListener);
                rv_location.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    private DynamicLocationAdapter.LocationListener locationListener = new DynamicLocationAdapter.LocationListener() {
        @Override
        public void itemClick(PoiInfo poiInfo) {
            // Builds the chosen place from the POI's name, coordinates and address, posts it, then
            // closes before the receiver needs this screen again.
            EventBus.getDefault().post(new SelectDynamicLocationEvent(new DynamicLocation(poiInfo.getName(), poiInfo.getLocation().latitude, poiInfo.getLocation().longitude, poiInfo.getAddress())));
            finish();
        }
    };

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            // Only the keyboard's search action searches, from the first page of a cleared list.
            // The trimmed keyword is then stored for the next visit. Returning false leaves the
            // default editor handling in place.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                page = 0;
                poiInfoList.clear();
                // The adapter is still null if no results have arrived yet.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                poiSearch.searchNearby((new PoiNearbySearchOption()).location(new LatLng(location.getLat(), location.getLng())).radius(1000).keyword(et_search.getText().toString().trim()).pageNum(page));
                // The stored keyword is the one load-more reads, and the one replayed on the next
                // visit.
                SPStaticUtils.put(LOCATION_SP + UserProvider.getInstance().getUserId(),et_search.getText().toString().trim());
            }
            return false;
        }
    };

    @OnClick({R.id.tv_cancel, R.id.tv_now_city, R.id.tv_not_show_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_now_city:
                // The current location uses its address string as the address.
                EventBus.getDefault().post(new SelectDynamicLocationEvent(new DynamicLocation(location.getName(), location.getLat(), location.getLng(), location.getAddrStr())));
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_not_show_location:
                // A null location tells the receiver that no location should be shown.
                EventBus.getDefault().post(new SelectDynamicLocationEvent(null));
                finish();
                break;
        }
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(Editable editable) {
        // The hint shows only while the box is empty.
        if (et_search.getText().toString().length() == 0) {
           tv_hint.setVisibility(View.VISIBLE);
        } else {
            tv_hint.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the search as soon as a finishing activity stops. Nulling the field keeps
        // onDestroy from destroying it a second time.
        if (isFinishing() && poiSearch != null) {
            poiSearch.destroy();
            poiSearch = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (poiSearch != null) {
            poiSearch.destroy();
            poiSearch = null;
        }
    }
}
