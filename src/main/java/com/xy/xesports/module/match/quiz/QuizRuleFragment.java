/*
 * Shows the quiz's rule text, taken from the note of the injected QuizItemBean, in a single bound
 * TextView.
 */
package com.xy.xesports.module.match.quiz;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xy.xesports.R;
import com.xy.xesports.domain.bean.quiz.QuizItemBean;
import com.xy.xesports.module.BaseFragment;

public class QuizRuleFragment extends BaseFragment {

    QuizItemBean quizItemBean;

    @BindView(R.id.tv_rule_content)
    TextView tv_rule_content;

    @Override
    protected int getLayoutId() {
        return R.layout.quiz_fragment_rule;
    }

    /**
     * Nothing is needed here; the only setup is filling the text in initData.
     */
    @Override
    protected void initView(View mView, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // This depends on quizItemBean having been injected and tv_rule_content bound before
        // initData runs.
        tv_rule_content.setText(quizItemBean.getNote());
    }
}
