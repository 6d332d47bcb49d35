/*
 * Shows a partner's photo gallery as a three-column grid with pull-to-refresh and load-more
 * paging. initData reads the partner id, sets up the grid and fetches the first page. The listener
 * then calls getPartnerGallerys, whose success callback fills the shared gallerysList and either
 * creates or notifies the adapter. The from field is shared by the listener and the failure
 * callback, which steps it back when the latest load-more fails.
 */
package com.xy.xesports.module.game.view.player.info;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.partner.PartnerGallerysBean;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.game.adapter.PlayerAlbumAdapter;
import com.xy.xesports.service.PartnerService;

import java.util.ArrayList;

/**
 * 艺人个人主页相册列表
 */
public class PartnerAlbumFragment extends BaseFragment {
	@BindView(R.id.rv_album)
	RecyclerView rv_album;
	@BindView(R.id.srl_smart)
	SmartRefreshLayout srl_smart;

	// 列表参数
	private int from = 0;
	/**
	 * Page size. from is the offset of the last page requested; it grows on load-more and is rolled back if that request fails.
	 */
	private int limit = 25;

	/**
	 * Read once from the "GAME_PARTNER_ID" argument and sent with every gallery request.
	 */
	private long partnerId;

	private PlayerAlbumAdapter playerAlbumAdapter = null;
	/**
	 * The adapter gets this same list, so the callbacks change it in place and then call
	 * notifyDataSetChanged.
	 */
	private ArrayList<PartnerGallerysBean> gallerysList = new ArrayList<>();

	@Override
	protected int getLayoutId() {
		return R.layout.game_fragment_player_album;
	}

	@Override
	protected void initData() {

		partnerId = getArguments().getLong("GAME_PARTNER_ID");

		rv_album.setLayoutManager(new GridLayoutManager(mActivity, 3));
		rv_album.setHasFixedSize(true);

		srl_smart.setOnRefreshLoadMoreListener(refreshLoadMoreListener);
		// The first load uses offset 0, so the success callback clears the list before adding.
		getPartnerGallerys(from, limit);
	}

	@Override
	protected void initView(View view, Bundle savedInstanceState) {
	}

	private OnRefreshLoadMoreListener refreshLoadMoreListener = new OnRefreshLoadMoreListener() {
		@Override
		public void onRefresh(RefreshLayout refreshLayout) {
			// Reloads everything shown so far in one request without moving from; with from 50 and
			// limit 25 it asks for 75 items from 0.
			getPartnerGallerys(0, from + limit);
		}

		@Override
		public void onLoadMore(RefreshLayout refreshLayout) {
			from += limit;
			getPartnerGallerys(from, limit);
		}
	};

	/**
	 * 获取艺人相册
	 */
	private void getPartnerGallerys(int from, int limit) {
		PartnerService.getPartnerGallerys(from, limit, partnerId, new OnNetSubscriber<RespBean<ListDataBean<PartnerGallerysBean>>>() {
			@Override
			public void onSuccess(RespBean<ListDataBean<PartnerGallerysBean>> bean) {
				// The bindings may already be cleared when the reply arrives, and then the result
				// is dropped.
				if (rv_album == null || srl_smart == null) {
					return;
				}
				// Both are finished because this callback cannot tell whether a refresh or a
				// load-more started it.
				srl_smart.finishRefresh(true);
				srl_smart.finishLoadMore(true);
				// Offset 0 (first load or refresh) replaces the photos; a later page is appended.
				if (from == 0) gallerysList.clear();
				gallerysList.addAll(bean.getData().getList());
				if (playerAlbumAdapter == null) {
					playerAlbumAdapter = new PlayerAlbumAdapter(mActivity, gallerysList);
					rv_album.setAdapter(playerAlbumAdapter);
				} else {
					playerAlbumAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onFail(int code, String message) {
				// The parameters hide the fields, so the offset is rolled back only if no newer
				// load-more has moved the field. If the request at 50 fails it returns to 25;
				// refreshes at 0 are never rolled back.
				if (from > 0 && PartnerAlbumFragment.this.from == from) {
					PartnerAlbumFragment.this.from = from - limit;
				}
				if (srl_smart == null) {
					return;
				}
				srl_smart.finishRefresh(false);
				srl_smart.finishLoadMore(false);
			}
		});
	}

}
