/*
 * Shows a list of items as swipeable pages above a row of dots. setPages stores the creator and
 * the data and installs a new adapter that builds each page from a fresh holder. setPageIndicator
 * then builds one dot per item, so it must be called after setPages to get the right count. The
 * page listener set in the constructor keeps the lit dot on the selected page.
 */
package com.ixvafen.bop.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixvafen.bop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of pages made by a CBViewHolderCreator's holders, with a dot per page under it.
 */
public class ConvenientBanner<T> extends RelativeLayout {
    private ViewPager viewPager;
    private LinearLayout pointGroup;
    private List<T> datas = new ArrayList<>();
    private CBViewHolderCreator<Holder<T>> creator;
    /**
     * Two drawables: index 0 for the other pages and 1 for the current one.
     */
    private int[] indicator;

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this view, so the pager and the dot row are found among its
        // children.
        LayoutInflater.from(context).inflate(R.layout.ui_view_banner, this, true);
        viewPager = (ViewPager) findViewById(R.id.cbLoopViewPager);
        pointGroup = (LinearLayout) findViewById(R.id.loPageTurningPoint);
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < pointGroup.getChildCount(); i++) {
                    ((ImageView) pointGroup.getChildAt(i)).setImageResource(indicator[i == position ? 1 : 0]);
                }
            }
        });
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator<Holder<T>> creator, List<T> datas) {
        this.creator = creator;
        this.datas = datas;
        // A fresh adapter makes the pager rebuild its pages from the new data.
        viewPager.setAdapter(new BannerAdapter());
        return this;
    }

    /**
     * Dots: the unselected and the selected drawable.
     */
    public ConvenientBanner<T> setPageIndicator(int[] indicator) {
        this.indicator = indicator;
        // Old dots are dropped, so a second call rebuilds the row instead of adding to it.
        pointGroup.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(5, 0, 5, 0);
            // Lights the dot of the page on view when the row is built, which is normally the
            // first.
            point.setImageResource(indicator[i == viewPager.getCurrentItem() ? 1 : 0]);
            pointGroup.addView(point);
        }
        return this;
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets its own holder, made again whenever the pager recreates that page.
            Holder<T> holder = creator.createHolder();
            View view = holder.createView(getContext());
            // The holder is kept on the page view under cb_item_tag.
            view.setTag(R.id.cb_item_tag, holder);
            holder.UpdateUI(getContext(), position, datas.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
