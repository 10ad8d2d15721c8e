/*
 * Binds AljxFragment's list and title-bar button for ButterKnife. List taps go to onItemClick with
 * the raw position, and button clicks go to search; unbind clears both fields.
 */
package com.ixvafen.bop.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.bop.R;

public class AljxFragment$$ViewBinder<T extends com.ixvafen.bop.fragment.AljxFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xlv_listview, "field 'xlv_listview' and method 'onItemClick'");
    target.xlv_listview = finder.castView(view, R.id.xlv_listview, "field 'xlv_listview'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The raw list position is passed with the header row counted, which is why the fragment
        // subtracts one.
        target.onItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'search'");
    target.tv_edit = finder.castView(view, R.id.tv_edit, "field 'tv_edit'");
    // The debouncing listener drops a repeat click that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.xlv_listview = null;
    target.tv_edit = null;
  }
}
