/*
 * Builds one full-size image page and one dot for each entry in pics, shows the pages in a
 * ViewPager and keeps the dots in step with the selected page. Going past the last page, by
 * tapping it or by a drag that settles where it began, calls enter. enter saves the intro flag and
 * the app version in the model, opens the next screen and finishes this one.
 */
package com.ixvafen.bop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.ixvafen.bop.BaseActivity;
import com.ixvafen.bop.BaseApp;
import com.ixvafen.bop.R;
import com.ixvafen.bop.utils.ToolsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Intro pages shown on a first start or after an update. Leaving the last page (a tap, or a swipe
 * past it) records the intro for this version and goes on to login, or main when signed in.
 */
public class IntroActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.viewGroup)
    LinearLayout viewGroup;
    /**
     * Three drawables; the number of pages and dots both follow this array's length.
     */
    private int[] pics = {R.drawable.pic_0, R.drawable.pic_1, R.drawable.pic_2};
    private List<View> pages = new ArrayList<>();
    /**
     * The page on which the current drag began, or -1 before any drag.
     */
    private int dragFrom = -1;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_intro;
    }

    @Override
    protected String provideTitle() {
        return "";
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        for (int pic : pics) {
            ImageView page = new ImageView(this);
            page.setScaleType(ImageView.ScaleType.FIT_XY);
            page.setImageResource(pic);
            pages.add(page);
            ImageView dot = new ImageView(this);
            // Dots get their image in onPageSelected, not here.
            dot.setPadding(8, 0, 8, 0);
            viewGroup.addView(dot);
        }
        // Only the last page listens for taps; the earlier pages just swipe.
        pages.get(pics.length - 1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enter();
            }
        });
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is its own key, so the view and the object are compared by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The same cached view is added each time, and destroyItem removes it so that it
                // can be added again later.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.setOnPageChangeListener(this);
        // The pager reports no selection for its first page, so the first dot is lit by hand.
        onPageSelected(0);
    }

    private void enter() {
        // Both values are committed before the next screen starts.
        BaseApp.getModel().setIsIntro("1");
        BaseApp.getModel().setVersion(String.valueOf(ToolsUtils.getAppVersion(this)));
        // A signed-in user skips login, and finish takes the intro off the back stack.
        startActivity(new Intent(this, BaseApp.getModel().isLogin() ? MainActivity.class : LoginActivity.class));
        finish();
    }

    @Override
    public void onPageSelected(int position) {
        // Dot i is lit when i equals the selected page; on page 2, for example, only the third dot
        // shows banner_dian_focus.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            ((ImageView) viewGroup.getChildAt(i)).setImageResource(i == position ? R.drawable.banner_dian_focus : R.drawable.banner_dian_blur);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // A drag that starts and settles on the last page is a swipe past it.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            // Trace: on page 2 of 3, a drag sets dragFrom to 2. Pushing further left cannot move
            // the pager, so it goes idle still on 2 and enter runs. A drag back to page 1 ends on
            // 1, so nothing happens.
            dragFrom = viewPager.getCurrentItem();
        } else if (state == ViewPager.SCROLL_STATE_IDLE && dragFrom == pics.length - 1
                && viewPager.getCurrentItem() == dragFrom) {
            enter();
        }
    }
}
