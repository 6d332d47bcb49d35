// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout (1.x is not
// served; the 2.x kernel io.github.scwang90:refresh-layout-kernel is): the 1.x name of the 2.x
// interface, whose finishRefresh/finishLoadMore/setEnable* the app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
