/*
 * Shows a search page whose history and hot-search label rows are both filled from one fixed
 * six-item list. Tapping a history label shows its text as a toast, and tv_cancel closes the page.
 */
package com.xy.xesports.module.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.xy.xesports.R;
import com.xy.xesports.module.BaseActivity;
import com.xy.xesports.ui.dialog.ToastApp;

import java.util.ArrayList;

/**
 * Description：搜索页
 **/
public class SearchActivity extends BaseActivity {

    @BindView(R.id.label_history_record)
    LabelsView label_history_record;
    @BindView(R.id.label_hot_search)
    LabelsView label_hot_search;

    @Override
    protected Object getLayout() {
        return R.layout.home_activity_search;
    }

    @Override
    protected void init() {
        ArrayList<String> list = new ArrayList<>();
        list.add("Android");
        list.add("IOS");
        list.add("前端");
        list.add("后台");
        list.add("微信开发");
        list.add("游戏开发");
        // Both rows are given the same list, so they show the same six labels.
        label_history_record.setLabels(list);
        label_hot_search.setLabels(list);
        // Only the history row gets a click listener; taps on hot-search labels trigger nothing
        // here.
        label_history_record.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                ToastApp.showToast(label.getText().toString());
            }
        });
    }

    @OnClick({R.id.tv_cancel})
    public void onClick(View view) {
        // The switch has a single case because tv_cancel is the only id bound to this method.
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}
