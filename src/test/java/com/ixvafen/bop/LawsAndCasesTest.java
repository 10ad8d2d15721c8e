/*
 * Robolectric tests that drive the laws tab, the category, search and case screens, and the two
 * detail screens, against the service started in setUp with a signed-in user. Most data arrives
 * asynchronously, so the tests poll with waitFor and idle the main looper instead of asserting
 * right after a request. Adapter counts include header and footer rows where the list has them.
 * started pops one launched intent from the activity's queue, so each call consumes exactly one
 * launch. The detail tests also read the local database through DBHepler to see what was cached.
 */
package com.ixvafen.bop;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ixvafen.bop.activity.AljxDetailActivity;
import com.ixvafen.bop.activity.CategoryActivity;
import com.ixvafen.bop.activity.FlfgDetailActivity;
import com.ixvafen.bop.activity.MainActivity;
import com.ixvafen.bop.activity.SearchActivity;
import com.ixvafen.bop.adapter.FoodAdapter;
import com.ixvafen.bop.model.Product;
import com.ixvafen.bop.utils.DBHepler;
import com.ixvafen.bop.view.HeaderListView;
import com.lidroid.xutils.db.sqlite.Selector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import static com.ixvafen.bop.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LawsAndCasesTest {

    @Before
    public void setUp() throws Exception {
        startService();
        signIn();
    }

    private static void waitForCount(final ListAdapter adapter, final int count) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Compares the raw count, so header and footer rows are counted too.
                return adapter != null && adapter.getCount() == count;
            }
        });
    }

    private static String started(android.app.Activity activity) {
        // Throws if nothing was started, since the popped intent is then null.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void lawsTabShowsBannerAndLevels() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Runs the main looper's queued work so the tab's fragment is attached before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        final View view = PersonalCentreTest.shown(main, "flfgFragment").getView();
        assertEquals("法律法规", text(view, R.id.tv_title));
        final GridView grid = (GridView) view.findViewById(R.id.gd_data);
        // Three levels come back; the first, 法律 with Count 2, shows 共2条 through FlfgFragment's
        // convert.
        waitForCount(grid.getAdapter(), 3);
        View level = grid.getAdapter().getView(0, null, grid);
        assertEquals("法律", text(level, R.id.tv_title));
        assertEquals("共2条", text(level, R.id.tv_intro));
        // The banner's pager fills only after the picture request returns; two pictures give two
        // pages and two dots.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                ViewPager banner = (ViewPager) view.findViewById(R.id.cbLoopViewPager);
                return banner.getAdapter() != null && banner.getAdapter().getCount() == 2;
            }
        });
        ViewGroup dots = (ViewGroup) view.findViewById(R.id.loPageTurningPoint);
        assertEquals(2, dots.getChildCount());
        ((ViewPager) view.findViewById(R.id.cbLoopViewPager)).setCurrentItem(1, false);
        assertEquals(R.drawable.banner_dian_blur, shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.banner_dian_focus, shadowOf(((ImageView) dots.getChildAt(1)).getDrawable()).getCreatedFromResId());
        // Any level opens CategoryActivity; the search button then opens SearchActivity.
        grid.performItemClick(level, 0, 0);
        assertEquals(CategoryActivity.class.getName(), started(main));
        click(view.findViewById(R.id.tv_edit));
        assertEquals(SearchActivity.class.getName(), started(main));
    }

    @Test
    public void categoryLoadsTheLawsOfAnOpenedLevel() throws Exception {
        CategoryActivity category = Robolectric.setupActivity(CategoryActivity.class);
        final ExpandableListView list = (ExpandableListView) category.findViewById(R.id.el_listview);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getExpandableListAdapter().getGroupCount() == 3;
            }
        });
        // Flat position 0 is group 0's header; tapping it expands the group once its laws load.
        list.performItemClick(null, 0, 0);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.isGroupExpanded(0);
            }
        });
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        // With group 0 open and holding two laws, flat position 2 is its second child: 0 is the
        // group and 1 is the first law.
        list.performItemClick(null, 2, 0);
        Intent detail = shadowOf(category).getNextStartedActivity();
        assertEquals(FlfgDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The child carries both the law id and its name to the detail screen.
        assertEquals(2, detail.getIntExtra("id", 0));
        assertEquals("中华人民共和国合同法", detail.getStringExtra("name"));
    }

    /**
     * Sends ten equal move steps between a down and an up, all stamped with the same time; going
     * from 10 to 400 moves 39 px per step.
     */
    private static void drag(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    @Test
    public void casesTabPagesRefreshesAndOpensDetail() throws Exception {
        MainActivity main = PersonalCentreTest.tab(R.id.rb_tab2);
        View view = PersonalCentreTest.shown(main, "aljxFragment").getView();
        ListView list = (ListView) view.findViewById(R.id.xlv_listview);
        // the header row and the footer row wrap the page of 7
        waitForCount(list.getAdapter(), 9);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("难度：2.0", text(row, R.id.tv_degree));
        // Row 8 is the footer view. Clicking it runs startLoadMore, and after the load the list
        // holds nine cases plus the header and footer.
        click(list.getAdapter().getView(8, null, list));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitForCount(list.getAdapter(), 11);
        // A 390 px pull grows the header by about 21 px per step, to 210 px. That is past the 60dp
        // ready height at density 1, so the release refreshes back to the first page of 7.
        drag(list, 10, 400);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitForCount(list.getAdapter(), 9);
        // Row 1 is the first case, id 5, with difficulty 2.0.
        list.performItemClick(row, 1, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(AljxDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5, detail.getIntExtra("id", 0));
    }

    @Test
    public void searchAnswersInSectionsByCategory() throws Exception {
        final SearchActivity search = Robolectric.setupActivity(SearchActivity.class);
        click(search.findViewById(R.id.tv_search));
        waitForToast("搜索内容不能为空");
        type(search, R.id.et_key, "企业");
        click(search.findViewById(R.id.tv_search));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // foodList is read directly from the activity; laws come before cases, as the
                // first and last titles show.
                return search.foodList.size() == 3;
            }
        });
        assertEquals("企业信息公示暂行条例", search.foodList.get(0).Title);
        assertEquals("企业未按期公示年度报告案", search.foodList.get(2).Title);
        HeaderListView list = (HeaderListView) search.findViewById(R.id.hlv_listview);
        // Rows that start a category show its name in tv_cate: row 0 for laws, row 2 for cases.
        assertEquals("法律法规", text(list.getAdapter().getView(0, null, list), R.id.tv_cate));
        assertEquals("案例", text(list.getAdapter().getView(2, null, list), R.id.tv_cate));
        // the last law's row has the cases header pushing the pinned one up
        FoodAdapter sections = (FoodAdapter) list.getAdapter();
        assertEquals(2, sections.getPinnedHeaderState(1));
        assertEquals(1, sections.getPinnedHeaderState(2));
        // Configuring at position 2 makes the adapter fill the pinned header with the cases label;
        // the test reads it through the activity's pinneedHeaderView field.
        list.configureHeaderView(2);
        assertEquals("案例", text((View) ReflectionHelpers.getField(search, "pinneedHeaderView"), R.id.tv_class));
        // Position 1 is a law and opens the law detail; position 2 is a case and opens the case
        // detail.
        list.performItemClick(null, 1, 1);
        assertEquals(FlfgDetailActivity.class.getName(), started(search));
        list.performItemClick(null, 2, 2);
        assertEquals(AljxDetailActivity.class.getName(), started(search));

        // tv_cate opens a popup of search fields. Choosing tv_year closes it, relabels the button,
        // and makes the next search match the publishing year.
        click(search.findViewById(R.id.tv_cate));
        PopupWindow pop = ReflectionHelpers.getField(search, "pop");
        assertTrue(pop.isShowing());
        click(pop.getContentView().findViewById(R.id.tv_year));
        assertFalse(pop.isShowing());
        assertEquals("年份", text(search.getWindow().getDecorView(), R.id.tv_cate));
        type(search, R.id.et_key, "2016");
        click(search.findViewById(R.id.tv_search));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return search.foodList.size() == 3 && search.foodList.get(0).PublishTime.startsWith("2016");
            }
        });
    }

    @Test
    public void lawDetailFavouritesOnceAndCaches() throws Exception {
        // Law 3 is opened by id and name, the way the category screen passes them.
        Intent intent = new Intent().putExtra("id", 3).putExtra("name", "企业信息公示暂行条例");
        final FlfgDetailActivity detail = Robolectric.buildActivity(FlfgDetailActivity.class, intent).setup().get();
        final View root = detail.getWindow().getDecorView();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "企业信息公示暂行条例".equals(text(root, R.id.tv_text));
            }
        });
        assertEquals("2017-05-03", text(root, R.id.tv_time));
        // other tests' users may have read and favourited it too
        final int visits = Integer.parseInt(text(root, R.id.tv_visits).replaceAll("\\D", ""));
        // Both counts are read by stripping non-digits, so 浏览12人 gives 12; the checks below
        // compare against these starting values.
        int favourites = Integer.parseInt(text(root, R.id.tv_collect).replaceAll("\\D", ""));
        // tv_xing marks a favourite, and it is unselected before the first tap.
        assertFalse(detail.findViewById(R.id.tv_xing).isSelected());
        click(detail.findViewById(R.id.tv_collect));
        waitForToast("收藏成功");
        // A second tap is refused with a different toast, so the count rises by only one.
        click(detail.findViewById(R.id.tv_collect));
        waitForToast("已收藏过");

        // A fresh screen for the same law shows visits one higher, the star selected, and
        // favourites one higher.
        final View again = Robolectric.buildActivity(FlfgDetailActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ("浏览" + (visits + 1) + "人").equals(text(again, R.id.tv_visits));
            }
        });
        assertTrue(again.findViewById(R.id.tv_xing).isSelected());
        assertEquals((favourites + 1) + "人", text(again, R.id.tv_collect));

        // Two opens leave exactly one cached row for law 3, stored with type 0; the case test
        // finds its entry under type 1.
        List<Product> cached = DBHepler.getDB(detail).findAll(Selector.from(Product.class).where("ProductId", "=", 3));
        assertEquals(1, cached.size());
        assertEquals(0, cached.get(0).type);
        // Given the cached Product as pro, the detail shows its text without an id, and
        // favouriting is refused with a toast.
        FlfgDetailActivity offline = Robolectric.buildActivity(FlfgDetailActivity.class,
                new Intent().putExtra("pro", cached.get(0))).setup().get();
        assertEquals("企业信息公示暂行条例", text(offline.getWindow().getDecorView(), R.id.tv_text));
        click(offline.findViewById(R.id.tv_collect));
        waitForToast("缓存数据不支持");
    }

    @Test
    public void caseDetailShowsAnalysisAndFavourites() throws Exception {
        final AljxDetailActivity detail = Robolectric.buildActivity(AljxDetailActivity.class,
                new Intent().putExtra("id", 5).putExtra("name", "未签书面劳动合同的双倍工资案")).setup().get();
        final View root = detail.getWindow().getDecorView();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text(root, R.id.tv_text).startsWith("某公司招用张某");
            }
        });
        View analysis = detail.findViewById(R.id.ll_content);
        // The analysis starts hidden; tv_btn toggles it and changes its own label while it is
        // open.
        assertEquals(View.GONE, analysis.getVisibility());
        click(detail.findViewById(R.id.tv_btn));
        assertEquals(View.VISIBLE, analysis.getVisibility());
        assertEquals("解析如下", text(root, R.id.tv_btn));
        click(detail.findViewById(R.id.tv_btn));
        assertEquals(View.GONE, analysis.getVisibility());
        // Case details show the iv_col star; a tap favourites the case, selects the star and
        // stores a cached Product of type 1.
        View star = detail.findViewById(R.id.iv_col);
        assertEquals(View.VISIBLE, star.getVisibility());
        click(star);
        waitForToast("收藏成功");
        assertTrue(star.isSelected());
        assertNotNull(DBHepler.getDB(detail).findFirst(Selector.from(Product.class).where("type", "=", 1)));
    }
}
