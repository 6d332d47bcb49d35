/*
 * Provides the base activity that subclasses give a layout and an init step. onCreate locks the
 * screen to portrait and asks RestartUtils for the app status. Status -1 relaunches the splash
 * screen in a fresh task. Status 2 sets the content view, styles the status bar, binds views with
 * ButterKnife, injects ARouter extras, starts the push agent and then calls init(). Any other
 * status does none of this, so views stay unbound and init() never runs.
 */
package com.xy.xesports.module;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.message.PushAgent;
import com.xy.xesports.module.user.view.guide.SplashActivity;
import com.xy.xesports.ui.statusbar.StatusBarUtil;
import com.xy.xesports.utils.RestartUtils;

/**
 * @Description： activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * This is set only on the status-2 path and stays null otherwise.
     */
    protected BaseActivity mActivity;

    // 子类实现返回 layout
    protected abstract Object getLayout();

    // 初始化 view
    protected abstract void init();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //根据应用状态来判断是否重启应用
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置竖屏
        // The orientation is fixed before the status check, so it applies even when the app is
        // about to be relaunched.
        int appStatus = RestartUtils.getInstance().getAppStatus();
        // -1: 应用被强制杀死, 2: 正常状态
        if (appStatus != -1){
            if (appStatus == 2){
                mActivity = this;
                // A null layout skips binding and init() even when the status is normal.
                if (getLayout() != null) {
                    setContentView(convertView());
                    StatusBarUtil.setStatusBarColor(this, Color.WHITE);
                    StatusBarUtil.setStatusBarDarkTheme(this,true);
                    // Binding has to follow setContentView, because ButterKnife looks the views up
                    // in the content that was just set.
                    ButterKnife.bind(this);
                    // Injection runs before init(), so fields filled from intent extras, such as
                    // the url and title of H5BrowseActivity, are ready when init() reads them.
                    ARouter.getInstance().inject(this);
                    PushAgent.getInstance(this).onAppStart();
                    init();
                }
            }
        }else{
            restartApp();
        }
    }

    private View convertView() {
        View contentView = null;
        // getLayout() is called again for each check and for the cast, so it has to return the
        // same value each time.
        if (getLayout() instanceof Integer) {
            int layoutRes = (int) getLayout();
            // The layout is inflated without a parent, and the resulting root View is then handed
            // to setContentView.
            contentView = getLayoutInflater().inflate(layoutRes, null, false);
        }
        if (getLayout() instanceof View) {
            contentView = (View) getLayout();
        }
        return contentView;
    }

    private void restartApp() {
        Intent intent = new Intent(this, SplashActivity.class);
        // The -1 extra mirrors the killed status, and the flags clear the whole existing back
        // stack so the splash screen starts a new task.
        intent.putExtra("start_launch_action", -1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
