/*
 * Shows a report screen for one of three target kinds chosen by complaintType (1, 2 or 3), lists
 * fixed report reasons in a RecyclerView, and submits the chosen reason and the typed text through
 * NetSafeService. init builds the reason list and stores the first reason's code. The adapter
 * listener then overwrites complaint_type and isNeedReason whenever a reason is tapped. On the
 * report button, onClick checks whether text is required, then dispatches on complaintType to one
 * of three submit methods. Each of those posts its own EventBus event and closes the screen on
 * success.
 */
package com.xy.xesports.module.game.view.player;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.core.aop.LoginTrace;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.EmptyData;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.partner.PartnerGallerysBean;
import com.xy.xesports.domain.bean.social.ReportReasonBean;
import com.xy.xesports.domain.provider.UserProvider;
import com.xy.xesports.event.information.ComplaintInformationEvent;
import com.xy.xesports.event.partner.ComplaintPartnerAlbumEvent;
import com.xy.xesports.event.social.ComplaintDynamicEvent;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.module.user.view.social.adapter.ReportReasonAdapter;
import com.xy.xesports.service.NetSafeService;
import com.xy.xesports.ui.dialog.ToastApp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/partner/complaint")
public class ComplaintActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_report_reason)
    RecyclerView rv_report_reason;
    @BindView(R.id.et_report_reason)
    EditText et_report_reason;
    @BindView(R.id.tv_report_reason)
    TextView tv_report_reason;

    //举报对象的类型：1 图片，2 资讯，3 动态
    @Autowired(name = "ComplaintType")
    int complaintType;

    /**
     * Only complaintPartnerAlbum reads this, for its id, so it must be present whenever
     * complaintType is 1.
     */
    @Autowired(name = "PartnerGallerysBean")
    PartnerGallerysBean bean;

    //资讯id
    @Autowired(name = "Info_ID")
    int infoId;

    //动态id
    @Autowired(name = "Moment_id")
    int moment_id;

    /**
     * Passed unchanged into ComplaintDynamicEvent after a successful type 3 report; it is not sent
     * with the request.
     */
    @Autowired(name = "UUID")
    String uuid;

    //投诉类型
    private int complaint_type;
    /**
     * Starts false and changes only in reportReasonListener, so until a reason is tapped the
     * description box is treated as optional.
     */
    private boolean isNeedReason;

    @Override
    protected Object getLayout() {
        return R.layout.partner_activity_complaint;
    }

    @Override
    protected void init() {
        List<ReportReasonBean> reportReasonBeans = new ArrayList<>();

        rv_report_reason.setLayoutManager(new LinearLayoutManager(this));
        rv_report_reason.setHasFixedSize(true);

        // Titles and reason lists both switch on complaintType. Any value other than 1, 2 or 3
        // gets the generic title and the 100-105 reason list, but onClick will not submit it.
        if (complaintType==1){
            tv_title.setText(R.string.complaint_pic);
        }else if(complaintType==2){
            tv_title.setText(R.string.complaint_information);
        }else if (complaintType==3){
            tv_title.setText(R.string.report_dynamic);
        }else {
            tv_title.setText(R.string.report);
        }

        // Pictures use codes 200-205 and every other type uses 100-105. NetSafeService is given
        // the code, not the list position. Only the two "other" entries are built with the last
        // flag set to true.
        if (complaintType==1){
            reportReasonBeans.add(new ReportReasonBean(StringUtils.getString(R.string.diff_with_pic_and_person),200,true,false));
            reportReasonBeans.add(new ReportReasonBean(StringUtils.getString(R.string.pic_copy_thief),201,false,false));
            reportReasonBeans.add(new ReportReasonBean(StringUtils.getString(R.string.illegal_and_political_contents),202,false,false));
            reportReasonBeans.add(new ReportReasonBean(StringUtils.getString(R.string.involving_pornography),203,false,false));
            reportReasonBeans.add(new ReportReasonBean(StringUtils.getString(R.string.advertising_and_garbage_marketing),204,false,false));
            reportReasonBeans.add(new ReportReasonBean(StringUtils.getString(R.string.other),205,false,true));
        }else {
            reportReasonBeans.add(new ReportReasonBean(StringUtils.getString(R.string.advertising_junk_marketing_or_selling_fake_goods_etc),100,true,false));
            reportReasonBeans.add(new ReportReasonBean(StringUtils.getString(R.string.copy_thief_other_content),101,false,false));
            reportReasonBeans.add(new ReportReasonBean(StringUtils.getString(R.string.illegal_involving_pornography_political_contents),102,false,false));
            reportReasonBeans.add(new ReportReasonBean(StringUtils.getString(R.string.insulting_abusive_or_unfriendly),103,false,false));
            reportReasonBeans.add(new ReportReasonBean(StringUtils.getString(R.string.rumor_or_fraud),104,false,false));
            reportReasonBeans.add(new ReportReasonBean(StringUtils.getString(R.string.other),105,false,true));
        }

        // After this point the listener is the only writer of complaint_type and isNeedReason.
        ReportReasonAdapter adapter = new ReportReasonAdapter(this, reportReasonBeans, reportReasonListener);
        rv_report_reason.setAdapter(adapter);
        // The pre-selected first reason, until the listener replaces it with the tapped one.
        complaint_type = reportReasonBeans.get(0).getComplaint_type();
    }

    @OnClick({R.id.iv_reback, R.id.tv_report})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_reback: finish();break;

            case R.id.tv_report:
                // Text is trimmed before the check, so whitespace alone counts as empty. When the
                // selected reason does not require text, an empty description is still sent.
                if (isNeedReason&&TextUtils.isEmpty(et_report_reason.getText().toString().trim())){
                    ToastApp.showToast(R.string.please_describe_detail_report_reason);
                }else {
                    // Example: complaintType 2 with reason 103 tapped calls complaintInformation,
                    // which sends infoId, 103 and the trimmed text.
                    if (complaintType==1) {
                        complaintPartnerAlbum();
                    } else if (complaintType==2) {
                        complaintInformation();
                    } else if(complaintType==3){
                        complaintDynamic();
                    }
                    else {
                        // Unknown types only show a toast and stay on this screen.
                        ToastApp.showToast(R.string.report);
                    }
                }
                break;
            default:break;
        }
    }

    /**
     * Sends bean's id, the selected code, the trimmed text and the current user id. On success it
     * posts ComplaintPartnerAlbumEvent and finishes the activity; on failure nothing happens and
     * the screen stays open.
     */
    @LoginTrace
    private void complaintPartnerAlbum() {
        NetSafeService.complaintPartnerAlbum(bean.getId(), complaint_type, et_report_reason.getText().toString().trim(),
                UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> resp) {
                        EventBus.getDefault().post(new ComplaintPartnerAlbumEvent());
                        finish();

                    }

                    @Override
                    public void onFail(int code, String error) {

                    }
                });
    }

    /**
     * Same flow as complaintPartnerAlbum, but the item is identified by infoId and the success
     * event is ComplaintInformationEvent.
     */
    @LoginTrace
    private void complaintInformation(){
        NetSafeService.complaintInformation(infoId,complaint_type, et_report_reason.getText().toString().trim(),
                UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> resp) {
                        EventBus.getDefault().post(new ComplaintInformationEvent());
                        finish();

                    }

                    @Override
                    public void onFail(int code, String error) {

                    }
                });
    }
    /**
     * Same flow keyed by moment_id; the success event carries uuid.
     */
    @LoginTrace
    private void complaintDynamic(){
        NetSafeService.complaintDynamic(moment_id,complaint_type, et_report_reason.getText().toString().trim(),
                UserProvider.getInstance().getUserId(), new OnNetSubscriber<RespBean<EmptyData>>() {
                    @Override
                    public void onSuccess(RespBean<EmptyData> resp) {
                        EventBus.getDefault().post(new ComplaintDynamicEvent(uuid));
                        finish();

                    }

                    @Override
                    public void onFail(int code, String error) {

                    }
                });
}

    /**
     * Records the tapped reason's code and whether it needs text, and switches the hint label
     * between the required and optional wording. It is held in a field so that init can hand it to
     * the adapter.
     */
    private ReportReasonAdapter.ReportReasonListener reportReasonListener = new ReportReasonAdapter.ReportReasonListener() {
        @Override
        public void itemClick(ReportReasonBean reportReasonBean) {
                complaint_type = reportReasonBean.getComplaint_type();
                isNeedReason = reportReasonBean.isNeedReason();
                if (isNeedReason){
                    tv_report_reason.setText(R.string.please_input_report_reason_must);
                }else {
                    tv_report_reason.setText(R.string.please_input_report_reason_not_must);
                }
        }
    };
}
