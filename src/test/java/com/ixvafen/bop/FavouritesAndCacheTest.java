/*
 * Robolectric tests of favourites, the cache and the practice page, run against the service that
 * setUp starts with a signed-in user. favourite marks items by opening their detail screens, which
 * also leaves a cached copy. The collect screens are then checked for listing, opening and
 * deleting rows through edit mode and the dialog's right button. The cache test relies on those
 * detail visits, and the practice test follows the third tab into its web page.
 */
package com.ixvafen.bop;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixvafen.bop.activity.AljxCollectActivity;
import com.ixvafen.bop.activity.AljxDetailActivity;
import com.ixvafen.bop.activity.CacheActivity;
import com.ixvafen.bop.activity.FlfgCollectActivity;
import com.ixvafen.bop.activity.FlfgDetailActivity;
import com.ixvafen.bop.activity.MainActivity;
import com.ixvafen.bop.activity.WebUrlActivity;
import com.ixvafen.bop.model.Product;
import com.ixvafen.bop.view.MyWebChromeClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static com.ixvafen.bop.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavouritesAndCacheTest {

    @Before
    public void setUp() throws Exception {
        startService();
        signIn();
    }

    /**
     * Opens an item's detail, which caches it, and favourites it there.
     */
    private static void favourite(Class<? extends android.app.Activity> type, int id, int star) throws Exception {
        // The name extra is empty. The helper waits until tv_time has text before tapping the
        // star, then waits for the toast that confirms the favourite.
        final android.app.Activity detail = Robolectric.buildActivity(type,
                new Intent().putExtra("id", id).putExtra("name", "")).setup().get();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text(detail.getWindow().getDecorView(), R.id.tv_time).length() > 0;
            }
        });
        click(detail.findViewById(star));
        waitForToast("收藏成功");
    }

    private static void waitForRows(final ListView list, final int rows) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // the header and the footer rows wrap the favourites
                return list.getAdapter().getCount() == rows + 2;
            }
        });
    }

    @Test
    public void lawFavouritesAreListedAndCheckedRowsDeleted() throws Exception {
        // Favourites laws 1, 2 and 3, in that order.
        for (int id = 1; id <= 3; id++) {
            favourite(FlfgDetailActivity.class, id, R.id.tv_collect);
        }
        FlfgCollectActivity collect = Robolectric.setupActivity(FlfgCollectActivity.class);
        ListView list = (ListView) collect.findViewById(R.id.xlv_listview);
        waitForRows(list, 3);
        // Position 0 is the header, so position 2 is the second favourite, law 2.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("中华人民共和国合同法", text(row, R.id.tv_title));
        // Check marks stay hidden outside edit mode, where a tap opens the law's detail with its
        // id.
        assertEquals(View.GONE, row.findViewById(R.id.iv_check).getVisibility());
        list.performItemClick(row, 2, 0);
        Intent detail = shadowOf(collect).getNextStartedActivity();
        assertEquals(FlfgDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("id", 0));

        // tv_edit enters edit mode: its label changes and the rows show their check marks.
        click(collect.findViewById(R.id.tv_edit));
        assertEquals("删除", text(collect.getWindow().getDecorView(), R.id.tv_edit));
        assertEquals(View.VISIBLE, list.getAdapter().getView(2, null, list).findViewById(R.id.iv_check).getVisibility());
        list.performItemClick(row, 2, 0);
        // In edit mode, the tap marks the row instead of starting an activity.
        assertEquals(null, shadowOf(collect).getNextStartedActivity());
        // With a row marked, the next tap asks for confirmation; dialog_textViewID1 is the right
        // button, and clicking it performs the delete.
        click(collect.findViewById(R.id.tv_edit));
        Dialog ask = ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.dialog_textViewID1));
        waitForRows(list, 2);
        // The remaining rows are laws 1 and 3.
        assertEquals("中华人民共和国安全生产法", text(list.getAdapter().getView(1, null, list), R.id.tv_title));
        assertEquals("企业信息公示暂行条例", text(list.getAdapter().getView(2, null, list), R.id.tv_title));
        // the deleted row is no longer checked, so the next tap leaves the edit mode
        click(collect.findViewById(R.id.tv_edit));
        assertEquals("编辑", text(collect.getWindow().getDecorView(), R.id.tv_edit));
    }

    @Test
    public void caseFavouritesOpenTheCase() throws Exception {
        favourite(AljxDetailActivity.class, 6, R.id.iv_col);
        AljxCollectActivity collect = Robolectric.setupActivity(AljxCollectActivity.class);
        ListView list = (ListView) collect.findViewById(R.id.xlv_listview);
        waitForRows(list, 1);
        // A null view is enough here: the click is resolved from position 1, the first row after
        // the header.
        list.performItemClick(null, 1, 0);
        Intent detail = shadowOf(collect).getNextStartedActivity();
        assertEquals(AljxDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(6, detail.getIntExtra("id", 0));

        // deleting the only case leaves no checked row behind
        click(collect.findViewById(R.id.tv_edit));
        // Marks the only row, asks, confirms, and waits until the list holds just its header and
        // footer.
        list.performItemClick(null, 1, 0);
        click(collect.findViewById(R.id.tv_edit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_textViewID1));
        waitForRows(list, 0);
        click(collect.findViewById(R.id.tv_edit));
        assertEquals("编辑", text(collect.getWindow().getDecorView(), R.id.tv_edit));
    }

    @Test
    public void cacheListsWhatTheDetailsCached() throws Exception {
        // Each favourite call opens a detail screen, which stores the cached copies checked below.
        favourite(FlfgDetailActivity.class, 2, R.id.tv_collect);
        favourite(AljxDetailActivity.class, 7, R.id.iv_col);
        CacheActivity cache = Robolectric.setupActivity(CacheActivity.class);
        ListView list = (ListView) cache.findViewById(R.id.lv_listview);
        // The list starts on the laws tab, which holds only the cached law.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("中华人民共和国合同法", text(list.getAdapter().getView(0, null, list), R.id.tv_title));
        RadioGroup tabs = (RadioGroup) cache.findViewById(R.id.sv_collect);
        RadioButton laws = (RadioButton) tabs.getChildAt(0), cases = (RadioButton) tabs.getChildAt(1);
        // The cases tab swaps the list to the cached case and shows its difficulty.
        cases.performClick();
        assertEquals("难度：4.0", text(list.getAdapter().getView(0, null, list), R.id.tv_degree));
        laws.performClick();
        assertEquals("中华人民共和国合同法", text(list.getAdapter().getView(0, null, list), R.id.tv_title));
        // The tabs sit in a RadioGroup, so checking laws unchecks cases.
        assertFalse(cases.isChecked());
        cases.performClick();
        // A cached case opens its detail with the stored Product under "pro" rather than an id.
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(cache).getNextStartedActivity();
        assertEquals(AljxDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("安全生产责任事故赔偿案", ((Product) detail.getSerializableExtra("pro")).Title);
    }

    @Test
    public void practiceTabOpensThePracticePage() throws Exception {
        // Switches to the third tab through PersonalCentreTest's helper; tapping tv_btn in the
        // fragment tagged tkylFragment starts the web screen.
        MainActivity main = PersonalCentreTest.tab(R.id.rb_tab3);
        click(PersonalCentreTest.shown(main, "tkylFragment").getView().findViewById(R.id.tv_btn));
        Intent next = shadowOf(main).getNextStartedActivity();
        WebUrlActivity practice = Robolectric.buildActivity(WebUrlActivity.class, next).setup().get();
        WebView web = (WebView) practice.findViewById(R.id.wv_weburl);
        // The page must run JavaScript and use MyWebChromeClient before it loads the practice
        // address.
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(web).getWebChromeClient() instanceof MyWebChromeClient);
        assertEquals("http://www.exam-portal.example/3g/exam.aspx", shadowOf(web).getLastLoadedUrl());
        // With history available, the back key is consumed and steps the page back once instead of
        // closing.
        shadowOf(web).setCanGoBack(true);
        assertTrue(practice.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // A long press raises a dialog whose right button finishes the activity.
        shadowOf(web).getOnLongClickListener().onLongClick(web);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_textViewID1));
        assertTrue(practice.isFinishing());
    }
}
