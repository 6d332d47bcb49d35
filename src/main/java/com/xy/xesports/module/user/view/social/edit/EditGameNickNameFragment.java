/*
 * Shows an input prefilled with the game's current nickname and hands back its trimmed text for
 * the activity to save.
 */
package com.xy.xesports.module.user.view.social.edit;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.xy.xesports.R;
import com.xy.xesports.domain.bean.merchant.MerchantGame;
import com.xy.xesports.module.BaseFragment;

/**
 * 我的个人中心 -编辑-游戏昵称
 */
public class EditGameNickNameFragment extends BaseFragment {

    @BindView(R.id.et_fill_in)
    EditText et_fill_in;

    private MerchantGame merchantGame;

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_social_person_edit_game_nick_name;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Expects a MerchantGame under this key. If the game has no nickname yet, setText receives
        // null and the field shows empty.
        merchantGame = getArguments().getParcelable("MerchantGame");
        et_fill_in.setText(merchantGame.getNickname());
    }

    /**
     * 获取内容
     */
    public String getContent() {
        return et_fill_in.getText().toString().trim();
    }
}
