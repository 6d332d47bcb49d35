/*
 * Receives WeChat payment results, rebroadcasts them on the default EventBus as WxPayEvent, then
 * closes itself. Any other response type is passed to the Umeng WXCallbackActivity base.
 */
package com.xy.xesports.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.xy.xesports.R;
import com.xy.xesports.event.payment.WxPayEvent;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wechat_pay_result);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest delivery, not
		// the one that started the activity.
		setIntent(intent);
	}

	@Override
	public void onReq(BaseReq req) {
		super.onReq(req);
	}

	@Override
	public void onResp(BaseResp resp) {
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// Codes 0, -1 and -2 each post a WxPayEvent carrying that code. Any other code posts
			// nothing, but the activity still finishes.
			switch (resp.errCode) {
				case 0:
					EventBus.getDefault().post(new WxPayEvent(0, ""));
					break;
				case -1:
					EventBus.getDefault().post(new WxPayEvent(-1, resp.errCode + " : " + resp.errStr));
					break;
				case -2:
					EventBus.getDefault().post(new WxPayEvent(-2, StringUtils.getString(R.string.recharge_has_cancel)));
					break;
			}
			finish();
		} else {
			super.onResp(resp);
		}
	}

}
