/*
 * Login screen. Pressing login checks, in order, that the trimmed username is non-empty, that it
 * passes TextUtil.isMobile, and that the password is non-empty, showing a toast for the first
 * failure. Only then is a Login request sent. A successful reply fills BaseApp's shared model with
 * the user's fields and the typed password, opens MainActivity and closes this screen. The forget
 * and register links both open RegisterActivity and are told apart by the extra p.
 */
package com.ixvafen.bop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.bop.BaseActivity;
import com.ixvafen.bop.BaseApp;
import com.ixvafen.bop.R;
import com.ixvafen.bop.model.User;
import com.ixvafen.bop.network.HttpUtils;
import com.ixvafen.bop.network.SubscriberRes;
import com.ixvafen.bop.utils.StringUtil;
import com.ixvafen.bop.utils.TextUtil;
import com.ixvafen.bop.utils.ToolsUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.et_username)
    EditText et_username;
    @Bind(R.id.tv_login)
    TextView tv_login;
    @Bind(R.id.et_password)
    EditText et_password;
    @Bind(R.id.tv_forget)
    TextView tv_forget;
    @Bind(R.id.tv_register)
    TextView tv_register;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_login;
    }

    @Override
    protected String provideTitle() {
        return "登录";
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // iv_back comes from BaseActivity; hiding it removes the on-screen way back from this
        // screen.
        iv_back.setVisibility(View.GONE);
    }

    @OnClick({
            R.id.tv_login, R.id.tv_forget, R.id.tv_register
    })
    public void pickDoor(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                // Both values are trimmed, so surrounding spaces in a password are never sent or
                // stored. They are final because the success callback reads password.
                final String username = et_username.getText().toString().trim();
                final String password = et_password.getText().toString().trim();
                if (StringUtil.isEmpty(username)) {
                    ToolsUtils.toast(this, "手机号不能为空!");
                } else if (!TextUtil.isMobile(username)) {
                    ToolsUtils.toast(this, "手机号格式无效!");
                } else if (StringUtil.isEmpty(password)) {
                    ToolsUtils.toast(this, "密码不能为空!");
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("username", username);
                    map.put("password", password);
                    HttpUtils.Login(HttpUtils.getJSONParam("Login", map), new SubscriberRes<User>(this, User.class) {
                        @Override
                        public void onSuccess(User user) {
                            BaseApp.getModel().setLogin(true);
                            BaseApp.getModel().setUserid(user.UserId);
                            BaseApp.getModel().setUsername(user.UserName);
                            BaseApp.getModel().setRealName(user.RealName);
                            // The stored password is the locally typed value, not a field of the
                            // reply.
                            BaseApp.getModel().setPassword(password);
                            BaseApp.getModel().setAvatar(user.ImagePath);
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            // finish drops this screen, so it is not left behind MainActivity.
                            finish();
                        }
                    });
                }
                break;
            case R.id.tv_forget:
                // p is 1 for forgotten password and 0 for registration, and is passed to
                // RegisterActivity as an extra.
                startActivity(new Intent(this, RegisterActivity.class).putExtra("p", 1));
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class).putExtra("p", 0));
                break;
        }
    }
}
