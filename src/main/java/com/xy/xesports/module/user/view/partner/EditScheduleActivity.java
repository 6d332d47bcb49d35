/*
 * Lets the logged-in partner pick one of their shops, mark which day slots of that shop are
 * deleted, and save the changes. init sets up a horizontal shop strip and a five-column slot grid.
 * It then calls getPartnerShops(true), whose first successful load also requests the first shop's
 * slots through getPartnerDays. Tapping a shop records shopIndex and reloads partnerDaysBeanList
 * for that shop. Saving splits the unordered slots into two id lists held in fields, sends them,
 * and empties both lists in either callback.
 */
package com.xy.xesports.module.user.view.partner;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.ListDataBean;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.partner.PartnerDaysBean;
import com.xy.xesports.domain.bean.partner.PartnerShopBean;
import com.xy.xesports.domain.bean.user.UserBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.user.adapter.partner.EditScheduleStoreAdapter;
import com.xy.xesports.module.user.adapter.partner.EditScheduleTimeAdapter;
import com.xy.xesports.service.PartnerService;
import com.xy.xesports.ui.dialog.ToastApp;

import java.util.ArrayList;
import java.util.List;

public class EditScheduleActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rv_store)
    RecyclerView rv_store;

    @BindView(R.id.rv_schedule)
    RecyclerView rv_schedule;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * Shops from the last successful getPartnerShops call; cleared and refilled on each success,
     * and indexed by position in the store listener.
     */
    private List<PartnerShopBean> partnerShopBeanList = new ArrayList<>();
    /**
     * Day slots of the selected shop. This one list instance is cleared and refilled on every
     * load, and it is the list the time adapter was constructed with.
     */
    private List<PartnerDaysBean> partnerDaysBeanList = new ArrayList<>();
    private EditScheduleTimeAdapter editScheduleTimeAdapter;
    /**
     * Ids collected by updatePartnerDaysRx for one save: unordered slots flagged deleted go here
     * and the other unordered slots go to un_deleted_ids. Both are emptied in each callback of
     * updatePartnerDays.
     */
    private List<Integer> is_deleted_ids = new ArrayList<>();
    private List<Integer> un_deleted_ids = new ArrayList<>();
    /**
     * Position of the selected shop in partnerShopBeanList, handed to every new store adapter; it
     * starts at the first shop.
     */
    private int shopIndex = 0;

    @Override
    protected Object getLayout() {
        return R.layout.user_activity_partner_edit_schedule;
    }

    @Override
    protected void init() {
        // Views must be bound before tv_title and the RecyclerViews below are used.
        ButterKnife.bind(this);

        tv_title.setText(R.string.edit_schedule);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_store.setLayoutManager(layoutManager);
        rv_schedule.setLayoutManager(new GridLayoutManager(this,5));

        // true makes the first successful shop load also fetch the slots of shop 0.
        getPartnerShops(true);
    }

    @OnClick({R.id.iv_reback,R.id.btn_save})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_reback:
                finish();
                break;
            case R.id.btn_save:
                updatePartnerDaysRx();
                break;
        }
    }

    /**
     * Requests shops, passing 0 and 50 and the user's id for both user arguments. A null or empty
     * result leaves the strip without a new adapter. first is true only from init; after a save it
     * is false, so only the strip is rebuilt and shopIndex is kept.
     */
    private void getPartnerShops(boolean first){
        UserBean userBean = UserProvider.getInstance().getUserBean();
        PartnerService.getPartnerShops(0,50, userBean.getUser_id(), userBean.getUser_id(), new OnNetSubscriber<RespBean<ListDataBean<PartnerShopBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<PartnerShopBean>> t) {
                // A null view means unbind has already cleared the bindings, so a late response is
                // dropped.
                if (rv_store == null) {
                    return;
                }
                partnerShopBeanList.clear();
                if (t != null && t.getData() != null && t.getData().getList() != null){
                    partnerShopBeanList.addAll(t.getData().getList());
                }
                if (partnerShopBeanList.size() > 0) {
                    if (first){
                        getPartnerDays(partnerShopBeanList.get(0).getShop_id());
                    }
                    // A new store adapter is built on every successful load and gets the current
                    // shopIndex.
                    EditScheduleStoreAdapter editScheduleStoreAdapter = new EditScheduleStoreAdapter(EditScheduleActivity.this, shopIndex, partnerShopBeanList,editScheduleStoreListener);
                    rv_store.setAdapter(editScheduleStoreAdapter);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * Loads the slots of one shop; the three trailing zeros are passed as they stand. On success
     * the list decides between showing the grid and showing the no-data text.
     */
    private void getPartnerDays(long shopId){
        UserBean userBean = UserProvider.getInstance().getUserBean();
        PartnerService.getPartnerDays(0,50, userBean.getUser_id(), userBean.getUser_id(),shopId,0,0,0, new OnNetSubscriber<RespBean<ListDataBean<PartnerDaysBean>>>() {
            @Override
            public void onSuccess(RespBean<ListDataBean<PartnerDaysBean>> t) {
                if (rv_schedule == null || tv_no_data == null) {
                    return;
                }
                partnerDaysBeanList.clear();
                if (t != null && t.getData() != null && t.getData().getList() != null){
                    partnerDaysBeanList.addAll(t.getData().getList());
                }
                if (partnerDaysBeanList.size() > 0) {
                    tv_no_data.setVisibility(View.GONE);
                    rv_schedule.setVisibility(View.VISIBLE);
                    // The adapter is created on the first non-empty load only; later loads keep it
                    // and notify it that the list was refilled.
                    if (editScheduleTimeAdapter == null) {
                        editScheduleTimeAdapter = new EditScheduleTimeAdapter(EditScheduleActivity.this, partnerDaysBeanList);
                        rv_schedule.setAdapter(editScheduleTimeAdapter);
                    } else {
                        editScheduleTimeAdapter.notifyDataSetChanged();
                    }
                }else {
                    tv_no_data.setVisibility(View.VISIBLE);
                    rv_schedule.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (rv_schedule == null || tv_no_data == null) {
                    return;
                }
                // Failure clears the slots of the previously shown shop, so the grid cannot keep
                // showing another shop's slots, and the no-data text appears.
                partnerDaysBeanList.clear();
                if (editScheduleTimeAdapter != null) {
                    editScheduleTimeAdapter.notifyDataSetChanged();
                }
                tv_no_data.setVisibility(View.VISIBLE);
                rv_schedule.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Walks every loaded slot and skips ordered ones, so only unordered slots are sent. Example: A
     * ordered, B deleted, C not deleted gives is_deleted_ids=[B] and un_deleted_ids=[C].
     */
    private void updatePartnerDaysRx(){
        for (PartnerDaysBean pdb : partnerDaysBeanList){
            if (!pdb.isIs_ordered()){
                if (pdb.isIs_deleted()){
                    is_deleted_ids.add(pdb.getId());
                }else {
                    un_deleted_ids.add(pdb.getId());
                }
            }
        }
        updatePartnerDays(is_deleted_ids,un_deleted_ids);
    }

    private void updatePartnerDays(List<Integer> is_deleted_ids,List<Integer> un_deleted_ids){
        // When no unordered slot exists, both lists are empty and no request is made.
        if (is_deleted_ids.size()==0 && un_deleted_ids.size()==0) return;
        PartnerService.updatePartnerDays(is_deleted_ids,un_deleted_ids, UserProvider.getInstance().getUserBean().getUser_id(), new OnNetSubscriber<RespBean<EmptyData>>() {
            @Override
            public void onSuccess(RespBean<EmptyData> t) {
                // After a successful save only the shop strip is reloaded (first=false); the slots
                // are not requested again.
                getPartnerShops(false);
                ToastApp.showToast(R.string.tips_save_success);
                // Clearing in both callbacks keeps the next save from resending the ids collected
                // this time.
                is_deleted_ids.clear();
                un_deleted_ids.clear();
            }

            @Override
            public void onFail(int code, String msg) {
                Toast.makeText(EditScheduleActivity.this, msg, Toast.LENGTH_SHORT).show();
                is_deleted_ids.clear();
                un_deleted_ids.clear();
            }
        });
    }

    /**
     * Store strip callback: stores the tapped position for the next store adapter and loads that
     * shop's slots. position must be a valid index into partnerShopBeanList.
     */
    private EditScheduleStoreAdapter.EditScheduleStoreListener editScheduleStoreListener = new EditScheduleStoreAdapter.EditScheduleStoreListener() {
        @Override
        public void itemClick(int position) {
            shopIndex = position;
            getPartnerDays(partnerShopBeanList.get(position).getShop_id());
        }
    };
}
