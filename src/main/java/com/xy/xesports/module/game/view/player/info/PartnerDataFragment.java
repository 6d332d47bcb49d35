/*
 * Shows a partner's profile text. initData reads an intro string and a parcelable user-info bean
 * from the fragment arguments and writes the intro and an age line into one TextView.
 */
package com.xy.xesports.module.game.view.player.info;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.domain.bean.partner.PartnerUserInfoBean;
import com.xy.xesports.module.BaseFragment;

import java.util.Locale;

/**
 * 艺人个人主页资料
 */
public class PartnerDataFragment extends BaseFragment {
	@BindView(R.id.tv_data)
	TextView tv_data;

	@Override
	protected int getLayoutId() {
		return R.layout.game_fragment_player_data;
	}

	@Override
	protected void initData() {
		PartnerUserInfoBean partnerUserInfoBean = getArguments().getParcelable("GAME_PARTNER");
		String intro = getArguments().getString("GAME_PARTNER_INTRO");
		// Gives two lines: the intro, then the localized age label, a full-width colon and the
		// age, e.g. label：23. A missing intro prints as "null", and a missing bean makes getAge
		// throw.
		tv_data.setText(String.format(Locale.CHINA, "%s\n%s：%d", intro, StringUtils.getString(R.string.age), partnerUserInfoBean.getAge()));
	}

	@Override
	protected void initView(View view, Bundle savedInstanceState) {
	}
}
