/*
 * Prefills an input with the current nickname from the arguments and returns its trimmed text for
 * the activity's checks.
 */
package com.xy.xesports.module.user.view.social.edit;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.xy.xesports.R;
import com.xy.xesports.module.BaseFragment;

/**
 * 我的个人中心 -编辑-名称
 */
public class EditNickNameFragment extends BaseFragment {

    @BindView(R.id.et_fill_in)
    EditText et_fill_in;


    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_social_person_edit_nick_name;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Falls back to an empty string when the key is missing or holds null, as when the
        // activity received no content extra.
        String name = getArguments().getString("SOCIAL_PERSON_EDIT_CONTENT", "");
        et_fill_in.setText(name);
    }

    /**
     * 获取内容
     */
    public String getContent() {
        return et_fill_in.getText().toString().trim();
    }
}
