/*
 * Splash screen that decides which screen the app opens first. When a saved login exists, it sends
 * the stored username and password to the server again. Meanwhile it checks whether the intro has
 * been seen for this app version; if not, it opens the intro at once. Otherwise a one-shot timer
 * waits two seconds, then blocks on a latch until the login request has ended, and opens the main
 * or login screen according to the stored login flag. The latch and the model's login flag are the
 * state shared between the network callbacks and the timer thread.
 */
package com.ixvafen.bop.activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.ixvafen.bop.BaseActivity;
import com.ixvafen.bop.BaseApp;
import com.ixvafen.bop.R;
import com.ixvafen.bop.model.BaseEntityRes;
import com.ixvafen.bop.model.User;
import com.ixvafen.bop.network.Const;
import com.ixvafen.bop.network.HttpUtils;
import com.ixvafen.bop.utils.StringUtil;
import com.ixvafen.bop.utils.ToolsUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;

import rx.Subscriber;

public class WelcomeActivity extends BaseActivity {
    //重新登录有结果后才放行，定时任务再读登录标记
    private final CountDownLatch relogin = new CountDownLatch(1);

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_welcome;
    }

    @Override
    protected String provideTitle() {
        return "";
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        //判断是否登录(重新登录)
        if (BaseApp.validateUserLogin()) {
            againLogin();
        } else {
            // With no re-login, nothing else would count the latch down, so it is opened here and
            // the timer task does not wait.
            relogin.countDown();
        }
        String is_intro = BaseApp.getModel().getIsIntro();
        //获取当前app的版本
        int version = ToolsUtils.getAppVersion(this);
        //获取上次保存的app版本号
        String save_version = BaseApp.getModel().getVersion();
        int save_version_int;
        // An empty saved version becomes -1; for example, a first run with current version 3
        // compares 3 against -1 and opens the intro.
        if (StringUtil.isEmpty(save_version))
            save_version_int = -1;
        else
            save_version_int = Integer.parseInt(save_version);
        if (StringUtil.isEmpty(is_intro) || version != save_version_int) {
            //第一次启动,进入引导页面
            startActivity(new Intent(this, IntroActivity.class));
            finish();
        } else {
            //不是第一次启动，延时跳转至主界面或登录界面
            final Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // The timer runs this task once on its own thread; cancelling it lets that
                    // thread end after this run.
                    timer.cancel();
                    try {
                        // Waits for onCompleted or onError of the login request; if interrupted,
                        // it returns without opening any screen.
                        relogin.await();
                    } catch (InterruptedException e) {
                        return;
                    }
                    startActivity(new Intent(WelcomeActivity.this, BaseApp.getModel().isLogin() ? MainActivity.class : LoginActivity.class));
                    finish();
                }
            };
            timer.schedule(task, 2000);
        }
    }

    /**
     * 送帐号和密码给服务器验证
     */
    public void againLogin() {
        // The flag is cleared before the request, so a failed or rejected request leaves it false
        // and the timer task opens the login screen.
        BaseApp.getModel().setLogin(false);// 本地记录为未登录
        //带上用户名和密码
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("username", BaseApp.getModel().getUsername());
        params.put("password", BaseApp.getModel().getPassword());
        HttpUtils.Login(HttpUtils.getJSONParam("Login", params), new Subscriber<BaseEntityRes<Object>>() {
            @Override
            public void onCompleted() {
                relogin.countDown();
            }

            @Override
            public void onError(Throwable e) {
                ToolsUtils.toast(WelcomeActivity.this, "服务器繁忙，请稍后重试！");
                relogin.countDown();
            }

            @Override
            public void onNext(BaseEntityRes<Object> objectBaseEntityRes) {
                //登录失败,清空本地保存
                if (objectBaseEntityRes.code != Const.OK) {
                    ToolsUtils.toast(WelcomeActivity.this, StringUtil.toString(objectBaseEntityRes.data, objectBaseEntityRes.error));
                    BaseApp.getModel().clear();
                } else {
                    // data is typed Object, so it is written back to JSON and parsed again to get
                    // a User.
                    String json = new Gson().toJson(objectBaseEntityRes.data);
                    User user = new Gson().fromJson(json, User.class);
                    BaseApp.getModel().setLogin(true);// 本地记录登陆标记
                    // 本地记录用户头像,昵称
                    BaseApp.getModel().setAvatar(user.ImagePath);
                    BaseApp.getModel().setRealName(user.RealName);
                }
            }
        });
    }


}
