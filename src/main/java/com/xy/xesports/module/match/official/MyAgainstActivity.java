/*
 * Lists the signed-in user's matches in one competition, grouped by batch with a sticky header
 * naming each batch. init sets up the list and builds the header decoration, then requests the
 * records for the current user id and competitionId. The response fills groupList and
 * againstParentList in step, so index i of one names the batch of child list i of the other. The
 * decoration looks up names through that shared index and is added only when at least one group
 * exists.
 */
package com.xy.xesports.module.match.official;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.official.MyAgainstRecordBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.match.official.adapter.MyAgainstParentAdapter;
import com.xy.xesports.service.RaceService;

import java.util.ArrayList;
import java.util.List;

public class MyAgainstActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @Autowired(name = "CompetitionId")
    int competitionId;

    /**
     * Batch id of the previous record; starting at -1 makes the first record open a group unless
     * its batch id is -1.
     */
    private int oldBatchId = -1;
    /**
     * Batch names, one per group, indexed the same way as againstParentList.
     */
    private List<String> groupList = new ArrayList<>();
    private List<List<MyAgainstRecordBean>> againstParentList = new ArrayList<>();
    private StickyDecoration stickyDecoration;

    @Override
    protected Object getLayout() {
        return R.layout.match_activity_mine_against;
    }

    @Override
    protected void init() {
        tv_title.setText(R.string.my_against);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setHasFixedSize(true);
        // getGroupName indexes groupList by the position the decoration passes in, so positions
        // must stay below groupList's size. Text size 12sp, header height 35dp and side margin
        // 25dp are converted to pixels.
        stickyDecoration = StickyDecoration.Builder.init(new GroupListener() {
            @Override
            public String getGroupName(int position) {
                return groupList.get(position);
            }
        }).setGroupBackground(ColorUtils.getColor(R.color.FFEFEFF9))
                .setGroupTextColor(ColorUtils.getColor(R.color.FF808080))
                .setGroupTextSize(SizeUtils.sp2px(12)).setGroupHeight(SizeUtils.dp2px(35))
                .setTextSideMargin(SizeUtils.dp2px(25)).build();
        getMyAgainst();
    }

    @OnClick({R.id.iv_reback})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_reback) {
            finish();
        }
    }

    private void getMyAgainst() {
        RaceService.getMyAgainst(UserProvider.getInstance().getUserId(), competitionId, new OnNetSubscriber<RespBean<List<MyAgainstRecordBean>>>() {
            @Override
            public void onSuccess(RespBean<List<MyAgainstRecordBean>> bean) {
                // rv_list is null once the binding is unbound, so a response arriving after the
                // screen closes is dropped.
                if (rv_list == null) {
                    return;
                }
                if (bean.getData() != null && bean.getData() != null) {
                    // group consecutive records of the same batch, one sticky header per batch
                    for (int i = 0; i < bean.getData().size(); i++) {
                        MyAgainstRecordBean recordBean = bean.getData().get(i);
                        // Records merge only when adjacent: batch ids 5, 5, 7 give groups [5,5]
                        // and [7] with two headers, and a later 5 would open a third group with
                        // its own header.
                        if (oldBatchId != recordBean.getBatch_id()) {
                            List<MyAgainstRecordBean> childList = new ArrayList<>();
                            againstParentList.add(childList);
                            groupList.add(recordBean.getBatch_name());
                        }
                        againstParentList.get(againstParentList.size() - 1).add(recordBean);
                        oldBatchId = recordBean.getBatch_id();
                    }
                    // With no records the decoration is not added, so an empty list shows no
                    // header.
                    if (groupList.size() > 0) {
                        rv_list.addItemDecoration(stickyDecoration);
                    }
                }
                MyAgainstParentAdapter parentAdapter = new MyAgainstParentAdapter(MyAgainstActivity.this, againstParentList);
                rv_list.setAdapter(parentAdapter);
            }

            // On failure nothing is updated, so a first load that fails leaves the list without an
            // adapter.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
