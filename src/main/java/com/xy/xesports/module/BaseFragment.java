package com.xy.xesports.module;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @Description： fragment基类: inflates getLayoutId(), binds the views with ButterKnife (unbound
 * again in onDestroyView, so views are null afterwards), injects the ARouter arguments, then calls
 * initView and initData.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The activity this fragment is attached to.
     */
    protected Activity mActivity;

    private Unbinder unbinder;

    // 子类实现返回 layout
    protected abstract int getLayoutId();

    // 初始化 view
    protected abstract void initView(View view, Bundle savedInstanceState);

    // 初始化数据
    protected abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        ARouter.getInstance().inject(this);
        initView(view, savedInstanceState);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
