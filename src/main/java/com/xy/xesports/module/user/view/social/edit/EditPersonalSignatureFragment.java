/*
 * Edits the signature: the input is prefilled from the arguments, and a character count next to it
 * follows every change.
 */
package com.xy.xesports.module.user.view.social.edit;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.xy.xesports.R;
import com.xy.xesports.module.BaseFragment;

/**
 * 我的个人中心 -编辑-个性签名
 */
public class EditPersonalSignatureFragment extends BaseFragment {

    @BindView(R.id.et_fill_in)
    EditText et_fill_in;

    @BindView(R.id.tv_text_count)
    TextView tv_text_count;

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_social_person_edit_personal_signature;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        String signature = getArguments().getString("SOCIAL_PERSON_EDIT_CONTENT", "");
        et_fill_in.setText(signature);
    }

    /**
     * 获取内容
     */
    public String getContent() {
        // Trimmed, so the text that is saved can be shorter than the count shown.
        return et_fill_in.getText().toString().trim();
    }

    /**
     * 输入字数
     */
    @OnTextChanged(value = R.id.et_fill_in, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        // Counts the raw, untrimmed text in UTF-16 units. For example, "hi " shows 3 although "hi"
        // is saved, and an emoji outside the basic plane counts as 2.
        int length = editable.toString().length();
        tv_text_count.setText(String.valueOf(length));
    }
}
