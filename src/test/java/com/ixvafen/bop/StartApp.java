/*
 * Takes each screen of a first start in turn. Each Intent-based show builds the activity, and
 * every show idles the main looper so posted work finishes. It then collects the visible texts and
 * draws the window into a bitmap. The PNG is saved with a running number, which keeps the files in
 * the order the screens were reached.
 */
package com.ixvafen.bop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, as the host runs it here: the replacement web service on loopback, then the
 * manifest's launcher activity under Robolectric, followed screen by screen (welcome, the intro
 * of a first run, login). Each screen's visible texts are printed and a screenshot is saved in
 * target/screens. Run by the README's start command; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Counts saved screenshots and forms the number prefix of each file name. It starts at 0, so
     * the first file gets 1.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        TestSupport.startService();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity welcome = show(launch);
        Activity intro = show(shadowOf(welcome).getNextStartedActivity());
        ViewPager pager = (ViewPager) intro.findViewById(R.id.viewPager);
        // Jumps straight to the last intro page without animation, then captures it again before
        // leaving.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        show(intro);
        // The pager's last child is clicked to leave the intro, as in the account tests.
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        show(shadowOf(intro).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private Activity show(Intent intent) throws Exception {
        // Resolves the activity class named in the intent, so both the launcher intent and later
        // started intents can be shown.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return show(Robolectric.buildActivity(type, intent).setup().get());
    }

    private Activity show(Activity activity) throws Exception {
        // Runs pending main-thread work so the views hold their final texts and layout before
        // capture.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        // The bitmap has the decor view's laid-out size, which must be non-zero for createBitmap
        // to succeed.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", ++screens + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")" + texts);
        return activity;
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty TextView is listed by its hint in brackets instead, so empty input fields
            // still show up.
            texts.append("\n  ").append(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
