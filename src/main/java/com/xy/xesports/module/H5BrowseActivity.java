/*
 * Shows a web page in a WebView. BaseActivity injects url and title before calling init(), which
 * sets the title, configures the WebView's settings, cookies and clients, and then loads the url
 * while showing a progress bar. Page file inputs are passed to the WebCameraHelper singleton, and
 * activity results are forwarded back to it. The back key walks the WebView history before it
 * closes the screen, and onDestroy stops and destroys the WebView.
 */
package com.xy.xesports.module;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xy.xesports.R;
import com.xy.xesports.ui.LollipopFixedWebView;
import com.xy.xesports.ui.webview.WebCameraHelper;

import me.jingbin.progress.WebProgress;

public class H5BrowseActivity extends BaseActivity {
    /**
     * These fields are package-private so the injector class in the same package can assign them
     * from the intent.
     */
    String url;
    String title;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.wv_web)
    LollipopFixedWebView wv_web;
    @BindView(R.id.progress)
    WebProgress progress;

    @Override
    protected Object getLayout() {
        // Returning an Integer makes BaseActivity inflate this resource.
        return R.layout.game_activity_h5_browse;
    }

    @Override
    protected void init() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On Android 7 and later this installs a VM policy with no detections, replacing any
            // policy set before.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        tv_title.setText(title);
        progress.setColor(Color.GREEN);
        wv_web.getSettings().setLoadWithOverviewMode(true);
        wv_web.getSettings().setBuiltInZoomControls(true);
        wv_web.getSettings().setJavaScriptEnabled(true);
        wv_web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wv_web.getSettings().setGeolocationEnabled(true);
        wv_web.getSettings().setDomStorageEnabled(true);
        wv_web.getSettings().setDatabaseEnabled(true);
        // With a wide viewport and overview mode, the page is laid out at its declared width and
        // then zoomed out to fit the screen.
        wv_web.getSettings().setUseWideViewPort(true);
        //覆盖允许访问文件数据(默认是允许的)
        wv_web.getSettings().setAllowFileAccess(true);
        //允许存取内容URL
        wv_web.getSettings().setAllowContentAccess(true);
        //覆盖允许从文件URL加载文件(默认是禁止的)
        wv_web.getSettings().setAllowFileAccessFromFileURLs(false);
        //覆盖允许从文件URL加载远程内容(默认是禁止的)
        wv_web.getSettings().setAllowUniversalAccessFromFileURLs(false);
        //设置支持缩放
        wv_web.getSettings().setSupportZoom(true);
        //1、设置插件状态ON,会解决页面无法加载一些视频的问题。
        wv_web.getSettings().setPluginState(WebSettings.PluginState.ON);
        //4、设置是否使用缓存的WebSettings类。
        wv_web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //WebSettings.LOAD_DEFAULT：如果缓存过期就从网络获取数据否则就从缓存中获取！
        wv_web.getSettings().setSupportMultipleWindows(false);
        //设置默认编码格式
        wv_web.getSettings().setDefaultTextEncodingName("utf-8");
        //5、设置WebChromeClient类（这个类用于辅助WebView处理JavaScript的对话框、网站图标、网站标题等）
        wv_web.setWebChromeClient(new WebChromeClient());

        // The mixed-content and third-party-cookie methods exist only from API 21, hence the
        // version guard.
        if(android.os.Build.VERSION.SDK_INT >=  Build.VERSION_CODES.LOLLIPOP) {// 5.0之上
            // 设置混合内容, WebView同时支持http 和 https 网页加载
            wv_web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            CookieManager cm = CookieManager.getInstance();
            cm.setAcceptCookie(true);
            cm.setAcceptThirdPartyCookies(wv_web, true);
        }

        wv_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every link itself inside this screen.
                return false;
            }
        });

        // This client replaces the plain WebChromeClient set earlier, so only this one receives
        // progress and file-chooser callbacks.
        wv_web.setWebChromeClient(new WebChromeClient() {
            //设置网页加载的进度条
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is shown right after loadUrl and hidden at 100; a page that stops before
                // 100 leaves it visible.
                if (newProgress == 100) {
                    progress.hide();
                } else {
                    progress.setProgress(newProgress);
                }
            }

            // For Android 5.0+
            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                // The callback is kept in the helper singleton, and returning true tells the
                // WebView the app will answer it.
                WebCameraHelper.getInstance().mUploadCallbackAboveL = filePathCallback;
                WebCameraHelper.getInstance().showOptions(H5BrowseActivity.this);
                return true;
            }
        });
        wv_web.loadUrl(url);
        progress.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the helper, which holds the file callback stored in
        // onShowFileChooser.
        WebCameraHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The field is null when the base class skipped binding, for example when the app status
        // was not 2.
        if (wv_web != null) {
            wv_web.stopLoading();
            wv_web.destroy();
        }
        super.onDestroy();
    }

    @OnClick(R.id.iv_reback)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reback:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the WebView has history, Back goes to the previous page; otherwise it falls through
        // and closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wv_web.canGoBack()) {
            wv_web.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
