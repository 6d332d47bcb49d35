/*
 * Shows a list of interact entries with a text field and a send button. initData adjusts the host
 * activity's layout for the soft keyboard, gives the list a vertical layout and attaches a
 * QuizInteractAdapter built from the activity. The send button's click is routed to onClick
 * through its binding.
 */
package com.xy.xesports.module.match.quiz;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.xy.xesports.R;
import com.xy.xesports.module.BaseFragment;
import com.xy.xesports.module.match.adapter.quiz.QuizInteractAdapter;

public class QuizInteractFragment extends BaseFragment {

    @BindView(R.id.et_interact)
    EditText et_interact;
    @BindView(R.id.btn_send)
    Button btn_send;
    @BindView(R.id.rc_interact)
    RecyclerView rc_interact;

    @Override
    protected int getLayoutId() {
        return R.layout.quiz_fragment_interact;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Applied to the whole host activity, not only to this fragment's view.
        KeyboardUtils.fixAndroidBug5497(mActivity);
        rc_interact.setLayoutManager(new LinearLayoutManager(mActivity));
        QuizInteractAdapter adapter = new QuizInteractAdapter(mActivity);
        rc_interact.setAdapter(adapter);
    }

    @OnClick({R.id.btn_send})
    public void onClick(View view){
        // Dispatches on view id; send is the only id wired to this handler.
        switch (view.getId()){
            case R.id.btn_send:

                break;
        }
    }
}
