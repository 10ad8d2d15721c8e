/*
 * Tests startup and account handling under Robolectric: the welcome screen's choice between intro,
 * login and main, login validation, registration and password reset with SMS codes, and the
 * agreement page. Every test starts the service, but none signs in automatically. State is placed
 * in, and read from, the BaseApp model. Each SMS code is read from the SMSSDK log, and each
 * screen's next destination is taken from its started intents.
 */
package com.ixvafen.bop;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.ixvafen.bop.activity.IntroActivity;
import com.ixvafen.bop.activity.LoginActivity;
import com.ixvafen.bop.activity.MainActivity;
import com.ixvafen.bop.activity.ProtocolActivity;
import com.ixvafen.bop.activity.RegisterActivity;
import com.ixvafen.bop.activity.WelcomeActivity;
import com.ixvafen.bop.network.HttpUtils;
import com.ixvafen.bop.utils.ToolsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

import static com.ixvafen.bop.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test runs in a new sandbox, so the model starts without the intro flag unless a test sets
 * it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndAccountTest {

    @Before
    public void setUp() throws Exception {
        startService();
    }

    /**
     * When the intro flag is not set, the welcome screen forwards to the intro.
     */
    @Test
    public void firstStartShowsIntroThenLogin() throws Exception {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());

        // The intro is built from the exact intent the welcome screen sent.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        ViewPager pager = (ViewPager) intro.findViewById(R.id.viewPager);
        pager.setCurrentItem(2);
        // On the third page, the pager's last child view is clicked to leave the intro.
        click(pager.getChildAt(pager.getChildCount() - 1));
        assertEquals(LoginActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        // Finishing the intro stores the flag "1" and the app version. The next test sets these
        // same two values so the welcome screen skips the intro.
        assertEquals("1", BaseApp.getModel().getIsIntro());
        assertEquals(String.valueOf(ToolsUtils.getAppVersion(intro)), BaseApp.getModel().getVersion());
    }

    @Test
    public void laterStartRechecksSavedLoginAndClearsRefusedOne() throws Exception {
        BaseApp.getModel().setIsIntro("1");
        BaseApp.getModel().setVersion(String.valueOf(ToolsUtils.getAppVersion(RuntimeEnvironment.getApplication())));
        // Saves a login for a phone number that was never registered, so the re-check at startup
        // is refused.
        BaseApp.getModel().setLogin(true);
        BaseApp.getModel().setUsername(newPhone());
        BaseApp.getModel().setPassword("nobody1");
        long start = System.currentTimeMillis();
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        waitForToast("手机号或密码错误");
        assertFalse(BaseApp.getModel().isLogin());
        assertEquals("", BaseApp.getModel().getUsername());
        assertEquals(LoginActivity.class.getName(), waitForNext(welcome).getComponent().getClassName());
        // Even after a refusal, the welcome screen waits at least 2000 ms before moving on.
        assertTrue(System.currentTimeMillis() - start >= 2000);

        // an accepted re-check that answers after the two seconds still opens the main screen
        String phone = newPhone();
        register(phone, "secret1");
        BaseApp.getModel().setLogin(true);
        BaseApp.getModel().setUsername(phone);
        BaseApp.getModel().setPassword("secret1");
        // the service answers one request at a time, so holding it makes the answer late
        synchronized (service) {
            welcome = Robolectric.setupActivity(WelcomeActivity.class);
            // Holding the service for 2500 ms, longer than the 2000 ms wait, makes the login
            // answer arrive after that wait is over.
            Thread.sleep(2500);
        }
        assertEquals(MainActivity.class.getName(), waitForNext(welcome).getComponent().getClassName());
    }

    @Test
    public void loginChecksPhoneAndPassword() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login.findViewById(R.id.tv_login));
        waitForToast("手机号不能为空!");
        // The checks come in this order: empty phone, then a phone the format check refuses, then
        // empty password, then credentials the service refuses.
        type(login, R.id.et_username, "12345678901");
        click(login.findViewById(R.id.tv_login));
        waitForToast("手机号格式无效!");
        type(login, R.id.et_username, "13912345678");
        click(login.findViewById(R.id.tv_login));
        waitForToast("密码不能为空!");
        type(login, R.id.et_password, "wrong12");
        click(login.findViewById(R.id.tv_login));
        waitForToast("手机号或密码错误");
        assertFalse(BaseApp.getModel().isLogin());
    }

    @Test
    public void loginSavesUserAndOpensMain() throws Exception {
        String phone = newPhone();
        register(phone, "secret1");
        // Puts a new, empty subscription set in HttpUtils, so the check below only sees requests
        // made by this login.
        ReflectionHelpers.setStaticField(HttpUtils.class, "mCompositeSubscription", new CompositeSubscription());
        assertEquals(MainActivity.class.getName(), login(phone, "secret1"));
        // a finished request is not kept
        assertFalse(((CompositeSubscription) ReflectionHelpers.getStaticField(HttpUtils.class, "mCompositeSubscription")).hasSubscriptions());
        assertTrue(BaseApp.getModel().isLogin());
        assertEquals(phone, BaseApp.getModel().getUsername());
        assertEquals("secret1", BaseApp.getModel().getPassword());
    }

    @Test
    public void registerWithSmsCode() throws Exception {
        // Extra p set to 0 opens the screen in registration mode, which the title confirms. The
        // other tests pass 1 for password reset.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("p", 0)).setup().get();
        assertEquals("注册", text(register.getWindow().getDecorView(), R.id.tv_title));
        String phone = newPhone();
        click(register.findViewById(R.id.tv_code));
        waitForToast("手机号不能为空!");
        type(register, R.id.et_username, phone);
        click(register.findViewById(R.id.tv_code));
        waitForToast("验证码已经发送");
        // After a code is sent, the code button shows a countdown that ends with the seconds
        // character.
        assertTrue(text(register.getWindow().getDecorView(), R.id.tv_code).endsWith("秒"));
        String code = lastCode();

        // A three-digit code fails the format check before anything is sent.
        type(register, R.id.et_code, "123");
        click(register.findViewById(R.id.tv_register));
        waitForToast("验证码格式无效!");
        type(register, R.id.et_code, code);
        type(register, R.id.et_password, "abc");
        click(register.findViewById(R.id.tv_register));
        waitForToast("密码长度不能少于6位!");
        type(register, R.id.et_password, "secret1");
        // Picks one of two codes so the one sent is never the real code, whatever that code is.
        type(register, R.id.et_code, code.equals("0000") ? "1111" : "0000");
        click(register.findViewById(R.id.tv_register));
        waitForToast("验证码错误");
        type(register, R.id.et_code, code);
        register.findViewById(R.id.tv_register).performClick();
        // an edit while the code is checked is not what gets sent
        type(register, R.id.et_password, "abc");
        waitForToast("您已完成注册，请耐心等待后台审核!");
        assertEquals(LoginActivity.class.getName(), waitForNext(register).getComponent().getClassName());
        // Logging in with secret1 shows that the password edited after submitting was not used.
        assertEquals(MainActivity.class.getName(), login(phone, "secret1"));
    }

    @Test
    public void registerRefusesTakenPhoneAndForgetPasswordUnknownOne() throws Exception {
        String phone = newPhone();
        register(phone, "secret1");
        // A phone number that is already registered is refused in registration mode.
        ActivityController<RegisterActivity> taken = submitWithCode(0, phone, "secret2");
        waitForToast("该手机号已注册");
        taken.destroy();
        // A phone number that was never registered is refused in reset mode.
        submitWithCode(1, newPhone(), "secret2");
        waitForToast("该手机号未注册");
    }

    @Test
    public void forgetPasswordSetsNewOne() throws Exception {
        String phone = newPhone();
        register(phone, "secret1");
        // Reset mode with the right code changes the password, returns to login, and the new
        // password works.
        RegisterActivity forget = submitWithCode(1, phone, "secret9").get();
        assertEquals(LoginActivity.class.getName(), waitForNext(forget).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), login(phone, "secret9"));
    }

    @Test
    public void agreementLinkShowsProtocol() throws Exception {
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        // The agreement link starts ProtocolActivity, which is built from that intent.
        click(register.findViewById(R.id.tv_xieyi));
        Intent next = shadowOf(register).getNextStartedActivity();
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, next).setup().get();
        WebView web = (WebView) protocol.findViewById(R.id.wv_html);
        assertEquals("file:///android_asset/index.html", shadowOf(web).getLastLoadedUrl());
        // The bundled asset shown by the page must contain the agreement title.
        assertTrue(new String(protocol.getAssets().open("index.html").readAllBytes(), "UTF-8").contains("用户协议"));
    }

    /**
     * Opens the register screen in mode p, where 0 registers and 1 resets. It requests a code,
     * waits for it to be sent, then fills in the logged code and the password and submits. The
     * controller is returned so a caller can destroy the screen.
     */
    private static ActivityController<RegisterActivity> submitWithCode(int p, String phone, String password) throws Exception {
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("p", p)).setup();
        RegisterActivity register = controller.get();
        type(register, R.id.et_username, phone);
        click(register.findViewById(R.id.tv_code));
        waitForToast("验证码已经发送");
        type(register, R.id.et_code, lastCode());
        type(register, R.id.et_password, password);
        click(register.findViewById(R.id.tv_register));
        return controller;
    }

    /**
     * Reads the last four characters of the newest SMSSDK log entry as the code. If no such entry
     * was logged, logs.get(-1) throws.
     */
    private static String lastCode() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SMSSDK");
        String msg = logs.get(logs.size() - 1).msg;
        return msg.substring(msg.length() - 4);
    }
}
