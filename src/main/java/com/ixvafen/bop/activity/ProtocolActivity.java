/*
 * User agreement screen. After the layout is bound, initAllMembersView loads a page bundled in the
 * app's assets into the web view, which the binder must already have set.
 */
package com.ixvafen.bop.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;

import com.ixvafen.bop.BaseActivity;
import com.ixvafen.bop.R;

public class ProtocolActivity extends BaseActivity {
	@Bind(R.id.wv_html)WebView wv_html;
	@Override protected int provideContentViewId() { return R.layout.ui_activity_protocol; }
	@Override protected String provideTitle() { return "用户协议"; }
	@Override protected void initAllMembersView(Bundle savedInstanceState) {
		wv_html.loadUrl("file:///android_asset/index.html");
	}
}
