package com.ixvafen.bop;

import android.content.Intent;

import com.ixvafen.bop.activity.IntroActivity;
import com.ixvafen.bop.activity.LoginActivity;
import com.ixvafen.bop.activity.MainActivity;
import com.ixvafen.bop.activity.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.ixvafen.bop.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartAndAccountTest {

    @Before
    public void setUp() throws Exception {
        startService();
    }

    @Test
    public void firstStartShowsIntroThenLogin() throws Exception {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        Intent intro = shadowOf(welcome).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
    }

    @Test
    public void loginSavesUserAndOpensMain() throws Exception {
        String phone = newPhone();
        register(phone, "secret1");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.et_username, phone);
        type(login, R.id.et_password, "secret1");
        login.findViewById(R.id.tv_login).performClick();
        Intent main = waitForNext(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(BaseApp.getModel().isLogin());
        assertEquals(phone, BaseApp.getModel().getUsername());
    }
}
