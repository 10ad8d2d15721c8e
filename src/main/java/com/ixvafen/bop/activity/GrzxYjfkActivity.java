/*
 * Feedback screen. tv_edit becomes a visible confirm button. Tapping it sends the trimmed text
 * from et_edit together with the stored user id, and on success shows a toast and closes the
 * screen.
 */
package com.ixvafen.bop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.bop.BaseActivity;
import com.ixvafen.bop.BaseApp;
import com.ixvafen.bop.R;
import com.ixvafen.bop.network.AsyncSubscriber;
import com.ixvafen.bop.network.HttpUtils;
import com.ixvafen.bop.utils.StringUtil;
import com.ixvafen.bop.utils.ToolsUtils;

import java.util.HashMap;
import java.util.Map;

public class GrzxYjfkActivity extends BaseActivity {

    @Bind(R.id.et_edit)
    EditText et_edit;
    @Bind(R.id.tv_edit)
    TextView tv_edit;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_grzx_yjfk;
    }

    @Override
    protected String provideTitle() {
        return "意见反馈";
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // tv_edit gets its label and is made visible here, so the button shows whatever its layout
        // default is.
        tv_edit.setText("确定");
        tv_edit.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_edit)
    protected void submit() {
        String content = et_edit.getText().toString().trim();
        // Whitespace-only input trims to empty and is rejected before any request is sent.
        if (StringUtil.isEmpty(content)) {
            ToolsUtils.toast(this, "反馈内容不能为空");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("userid", BaseApp.getModel().getUserid());
            map.put("content", content);
            HttpUtils.Suggestion(HttpUtils.getJSONParam("UpdateSuggestion", map), new AsyncSubscriber<Object>(this) {
                @Override
                public void onRecevieSuccess(Object t) {
                    ToolsUtils.toast(GrzxYjfkActivity.this, "提交成功！");
                    // finish runs only on success, so on failure the typed text stays for a retry.
                    finish();
                }
            });
        }
    }
}
