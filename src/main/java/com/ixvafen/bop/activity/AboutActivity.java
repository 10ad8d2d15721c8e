/*
 * Shows a fixed web page inside the app under a fixed title, filling the base activity's layout
 * and title hooks.
 */
package com.ixvafen.bop.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.ixvafen.bop.BaseActivity;
import com.ixvafen.bop.R;

public class AboutActivity extends BaseActivity {
    @Bind(R.id.wv_weburl)
    WebView wv_weburl;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_weburl;
    }

    @Override
    protected String provideTitle() {
        return "关于我们";
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        wv_weburl.loadUrl("http://www.company.example/gywm.html");
        // Every link the user follows is loaded back into this same WebView; returning true tells
        // the WebView that the URL was handled here and should not be passed on.
        wv_weburl.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                view.loadUrl(url);
                return true;
            }
        });
    }
}
