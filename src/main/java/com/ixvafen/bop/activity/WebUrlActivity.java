/*
 * Shows an exam-practice web page inside the app. A web view with JavaScript enabled loads a fixed
 * address and keeps each followed link in the same view. The back key steps back through the page
 * history. A long press asks for confirmation before closing the screen.
 */
package com.ixvafen.bop.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.OnLongClick;

import com.ixvafen.bop.BaseActivity;
import com.ixvafen.bop.R;
import com.ixvafen.bop.view.MyDialog;
import com.ixvafen.bop.view.MyWebChromeClient;

public class WebUrlActivity extends BaseActivity {

    @Bind(R.id.wv_weburl)
    WebView wv_weburl;// webview加载网页

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_weburl;
    }

    @Override
    protected String provideTitle() {
        return "题库演练";
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initAllMembersView(Bundle savedInstanceState) {
        wv_weburl.getSettings().setJavaScriptEnabled(true);
        wv_weburl.loadUrl("http://www.exam-portal.example/3g/exam.aspx");
        wv_weburl.setWebViewClient(new HelloWebViewClient());
        wv_weburl.setWebChromeClient(new MyWebChromeClient());
    }

    //复写shouldOverrideUrlLoading()方法，使得打开网页时不调用系统浏览器， 而是在本WebView中显示：
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation inside this web view
            // instead of handing the address to another app.
            view.loadUrl(url);
            return true;
        }
    }

    //拦截返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only walks the web history while there is a previous page; on the first page it
        // falls through to the inherited key handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wv_weburl.canGoBack()) {
            wv_weburl.goBack();//返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnLongClick(R.id.wv_weburl)
    protected boolean quit() {
        // The left button only closes the dialog; the right button closes it and finishes the
        // activity. Returning true marks the long press as handled.
        MyDialog warning = new MyDialog(this, R.style.MyDialog, R.layout.ui_dialog_warning,
                new MyDialog.DialogClickListener() {
                    @Override
                    public void onLeftBtnClick(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightBtnClick(Dialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                });
        warning.show();
        warning.setText(R.id.tv_title, "退出");
        warning.setText(R.id.tv_waring, "确定要退出连接吗？");
        return true;
    }
}
