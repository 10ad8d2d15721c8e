/*
 * Tests the signed-in part of the app under Robolectric: the main screen's tabs and back-key
 * prompt, the personal-centre rows and logout, profile editing with avatar upload, password
 * change, feedback and the about page. Every test first starts the service and signs in through
 * the shared setup. After that it drives real activities, waits for asynchronous answers with
 * waitFor or waitForToast, and reads the results from the app model in BaseApp. Started screens
 * are checked by taking the next intent from the activity's shadow, and each call removes that
 * intent from the queue.
 */
package com.ixvafen.bop;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixvafen.bop.activity.AboutActivity;
import com.ixvafen.bop.activity.AljxCollectActivity;
import com.ixvafen.bop.activity.CacheActivity;
import com.ixvafen.bop.activity.FlfgCollectActivity;
import com.ixvafen.bop.activity.GrzxInfoActivity;
import com.ixvafen.bop.activity.GrzxYjfkActivity;
import com.ixvafen.bop.activity.LoginActivity;
import com.ixvafen.bop.activity.MainActivity;
import com.ixvafen.bop.activity.ModifyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import static com.ixvafen.bop.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test gets a fresh Robolectric sandbox, so fragments and dialogs from one test do not carry
 * into the next.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {
    /**
     * Phone number of the account signed in for this test. It is compared with the number the
     * screens display.
     */
    private String phone;

    /**
     * Runs before every test, so each test has a running service and a logged-in user before any
     * activity is built.
     */
    @Before
    public void setUp() throws Exception {
        startService();
        phone = signIn();
    }

    /**
     * The tab's fragment when it is the one shown.
     */
    static Fragment shown(MainActivity main, String field) {
        // Reads the private fragment field of MainActivity by name. The result is null both when
        // the tab has never been created and when it exists but is hidden, so callers can wait for
        // either state.
        Fragment fragment = ReflectionHelpers.getField(main, field);
        return fragment != null && fragment.isVisible() ? fragment : null;
    }

    /**
     * Opens a main screen and selects the given tab. It then waits until the laws tab, which is
     * shown first, is hidden, so it can only be used for tabs other than rb_tab1.
     */
    static MainActivity tab(int tab) throws Exception {
        final MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((RadioButton) main.findViewById(tab)).setChecked(true);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shown(main, "flfgFragment") == null;
            }
        });
        return main;
    }

    @Test
    public void tabsSwitchFragmentsAndBackAsks() throws Exception {
        // The controller is kept so the same screen can be recreated later in the test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity main = controller.get();
        // The laws tab is the default, so the test waits for it before switching.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shown(main, "flfgFragment") != null;
            }
        });
        ((RadioButton) main.findViewById(R.id.rb_tab2)).setChecked(true);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shown(main, "aljxFragment") != null && shown(main, "flfgFragment") == null;
            }
        });
        // a recreated screen takes back the restored tabs instead of adding another laws tab
        controller.recreate();
        final MainActivity again = controller.get();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shown(again, "aljxFragment") != null && shown(again, "flfgFragment") == null;
            }
        });
        // The content frame should hold only the two fragment views created so far, one for laws
        // and one for cases. A laws view added again after restore would make the count three.
        assertEquals(2, ((ViewGroup) again.findViewById(R.id.fl_content)).getChildCount());
        ((RadioButton) again.findViewById(R.id.rb_tab1)).setChecked(true);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shown(again, "flfgFragment") != null && shown(again, "aljxFragment") == null;
            }
        });
        // Sends both the down and the up event. Instead of finishing, the screen asks for
        // confirmation.
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertEquals("您确定退出当前应用", shadowOf(ask).getMessage().toString());
        // Choosing the negative answer closes the prompt, and the activity must not start
        // finishing.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(again.isFinishing());
    }

    @Test
    public void personalCentreShowsUserOpensRowsAndLogsOut() throws Exception {
        // The fourth tab is the personal centre.
        MainActivity main = tab(R.id.rb_tab4);
        View view = shown(main, "grzxFragment").getView();
        assertEquals(phone, text(view, R.id.tv_name));
        // The rows and screens arrays are parallel: clicking rows[i] must start screens[i]. Each
        // assertion takes the next started intent, so it only sees the screen opened by that
        // click.
        int[] rows = {R.id.ll_avatar, R.id.ll_flfg, R.id.ll_aljx, R.id.ll_yjfk, R.id.ll_gywm, R.id.ll_hcsj};
        Class<?>[] screens = {GrzxInfoActivity.class, FlfgCollectActivity.class, AljxCollectActivity.class,
                GrzxYjfkActivity.class, AboutActivity.class, CacheActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(view.findViewById(rows[i]));
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The logout button opens a custom dialog instead of an AlertDialog, so the dialog is
        // found through ShadowDialog.
        click(view.findViewById(R.id.tv_btn));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定退出当前账号？", text(ask.getWindow().getDecorView(), R.id.tv_waring));
        // Confirming the dialog clears the login flag and sends the user to the login screen.
        click(ask.findViewById(R.id.dialog_textViewID1));
        assertFalse(BaseApp.getModel().isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Fills the edit field of the most recent dialog and confirms it. Callers first click a
     * profile row that opens such a dialog.
     */
    private static void answer(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.tv_edit)).setText(text);
        click(dialog.findViewById(R.id.dialog_textViewID1));
    }

    @Test
    public void profileSavesNameAndCompanyAndUploadsAvatar() throws Exception {
        // The profile loads asynchronously, so the test waits until the signed-in phone number
        // appears before editing.
        final GrzxInfoActivity info = Robolectric.setupActivity(GrzxInfoActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return phone.equals(text(info.getWindow().getDecorView(), R.id.tv_moile));
            }
        });
        click(info.findViewById(R.id.ll_name));
        answer("张三");
        click(info.findViewById(R.id.ll_company));
        answer("某律师事务所");
        click(info.findViewById(R.id.tv_btn));
        waitForToast("更新成功！");
        assertEquals("张三", BaseApp.getModel().getRealName());
        // A second, new screen has to show the saved company and name. This shows the values were
        // stored, not just left in the open screen.
        final GrzxInfoActivity again = Robolectric.setupActivity(GrzxInfoActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "某律师事务所".equals(text(again.getWindow().getDecorView(), R.id.tv_company));
            }
        });
        assertEquals("张三", text(again.getWindow().getDecorView(), R.id.tv_uname));

        click(info.findViewById(R.id.ll_xgmm));
        assertEquals(ModifyActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        // The avatar row opens a picker dialog whose first option is the photo album. Choosing it
        // closes the dialog and starts a pick request for a result.
        click(info.findViewById(R.id.ll_avatar));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("相册", text(picker.getWindow().getDecorView(), R.id.dialog_modif_1));
        click(picker.findViewById(R.id.dialog_modif_1));
        assertFalse(picker.isShowing());
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A gallery result with a content URI is delivered, and the screen answers with a crop
        // request.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // Puts real bytes at temp.jpg in external storage before the crop result arrives, so the
        // following upload has a file to send.
        File cropped = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        cropped.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            out.write(info.getAssets().open("index.html").readAllBytes());
        }
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
        // The upload is done once the model's avatar path starts with upload/.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return BaseApp.getModel().getAvatar().startsWith("upload/");
            }
        });
    }

    /**
     * Builds a fresh password screen for each attempt so earlier input is not carried over. It
     * fills the old, new and repeated fields, then submits. The activity is returned so the caller
     * can check whether it finished.
     */
    private static ModifyActivity change(String old, String pass, String repass) {
        ModifyActivity modify = Robolectric.setupActivity(ModifyActivity.class);
        type(modify, R.id.et_old, old);
        type(modify, R.id.et_new, pass);
        type(modify, R.id.et_renew, repass);
        click(modify.findViewById(R.id.tv_btn));
        return modify;
    }

    @Test
    public void changePasswordChecksThenSaves() throws Exception {
        // The attempts follow the order the screen checks things in: wrong old password, then
        // empty new password, then a new password shorter than six characters, then a mismatched
        // repeat. The last attempt passes every check.
        change("wrong1", "secret2", "secret2");
        waitForToast("原密码不对!");
        change("secret1", "", "");
        waitForToast("密码不能为空!");
        change("secret1", "abc", "abc");
        waitForToast("密码长度不能少于6位!");
        change("secret1", "secret2", "secret3");
        waitForToast("两次输入密码不一致");
        ModifyActivity modify = change("secret1", "secret2", "secret2");
        waitForToast("修改成功");
        assertTrue(modify.isFinishing());
        // The new password must be both stored in the model and accepted by a fresh login.
        assertEquals("secret2", BaseApp.getModel().getPassword());
        assertEquals(MainActivity.class.getName(), login(phone, "secret2"));
    }

    @Test
    public void feedbackIsSentAndCloses() throws Exception {
        // The same tv_edit view works as the submit button. An empty submission is refused before
        // the text is typed.
        GrzxYjfkActivity feedback = Robolectric.setupActivity(GrzxYjfkActivity.class);
        click(feedback.findViewById(R.id.tv_edit));
        waitForToast("反馈内容不能为空");
        type(feedback, R.id.et_edit, "希望增加更多案例");
        click(feedback.findViewById(R.id.tv_edit));
        waitForToast("提交成功！");
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutOpensItsPage() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        WebView web = (WebView) about.findViewById(R.id.wv_weburl);
        // The about page loads a fixed address into its web view.
        assertEquals("http://www.company.example/gywm.html", shadowOf(web).getLastLoadedUrl());
    }
}
