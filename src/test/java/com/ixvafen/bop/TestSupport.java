package com.ixvafen.bop;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixvafen.bop.activity.LoginActivity;
import com.ixvafen.bop.model.BaseEntityRes;
import com.ixvafen.bop.network.HttpUtils;
import com.ixvafen.bop.utils.DBHepler;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import cn.smssdk.SMSSDK;
import rx.Subscriber;
import stubservice.WebService;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the replacement web service once per sandbox, on a free loopback port that Const follows,
 * and waits for the app's replies on the main looper.
 */
public class TestSupport {
    /**
     * Kept across tests in one sandbox, so users registered earlier stay registered.
     */
    static WebService service;
    private static int phones;

    public static void startService() throws IOException {
        if (service == null) {
            service = WebService.start(0);
            System.setProperty("bop.host", "127.0.0.1:" + service.getPort());
        }
        // every test gets a new database file, so the handle of the last one goes
        ReflectionHelpers.setStaticField(DBHepler.class, "db", null);
        // ButterKnife clears this static flag on each click and sets it again only from a task on
        // the main looper; left false, the next test's clicks are ignored.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // the last test's register screens were never destroyed
        SMSSDK.unregisterAllEventHandler();
    }

    /**
     * A tap; ButterKnife takes the next one only after the main looper has run.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls every 10 ms for up to 10 s, running the main looper on each pass so posted work
        // happens.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
        }
        // A last check after the deadline; a miss fails with "timed out".
        assertTrue("timed out", condition.call());
    }

    public static void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    public static Intent waitForNext(final Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                next[0] = shadowOf(activity).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    public static String newPhone() {
        // The service keeps users across tests and refuses a phone twice. Example: nanoTime ending
        // in 0427 on the third call gives 13904270003.
        return String.format("139%04d%04d", System.nanoTime() % 10000, ++phones);
    }

    /**
     * Registers a phone with the service through the app's own call.
     */
    public static void register(String phone, String password) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("userphone", phone);
        map.put("password", password);
        // Stays 0 until a reply; -1 marks an error. A 400 reply also ends the wait, as the code is
        // not checked.
        final int[] code = new int[1];
        HttpUtils.Register(HttpUtils.getJSONParam("Register", map), new Subscriber<BaseEntityRes<Object>>() {
            public void onCompleted() {
            }

            public void onError(Throwable e) {
                code[0] = -1;
            }

            public void onNext(BaseEntityRes<Object> res) {
                code[0] = res.code;
            }
        });
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return code[0] != 0;
            }
        });
    }

    /**
     * A new account, signed in through the login screen.
     */
    public static String signIn() throws Exception {
        String phone = newPhone();
        register(phone, "secret1");
        login(phone, "secret1");
        return phone;
    }

    /**
     * Signs in on the login screen; the screen it opens.
     */
    public static String login(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, password);
        click(login.findViewById(R.id.tv_login));
        // If sign-in starts no activity, this fails after the 10 s wait.
        return waitForNext(login).getComponent().getClassName();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
