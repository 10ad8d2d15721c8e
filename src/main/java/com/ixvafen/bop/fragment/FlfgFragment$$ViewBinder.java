/*
 * Binds FlfgFragment's banner, grid and title-bar button for ButterKnife. Each view is required;
 * grid item taps reach onItemClick with the position, and button clicks reach search. unbind sets
 * all three fields back to null.
 */
package com.ixvafen.bop.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.bop.R;

public class FlfgFragment$$ViewBinder<T extends com.ixvafen.bop.fragment.FlfgFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_banner, "field 'cb_banner'");
    // No explicit type is given, so castView takes the field's own type from the assignment.
    target.cb_banner = finder.castView(view, R.id.cb_banner, "field 'cb_banner'");
    view = finder.findRequiredView(source, R.id.gd_data, "field 'gd_data' and method 'onItemClick'");
    target.gd_data = finder.castView(view, R.id.gd_data, "field 'gd_data'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the tapped position is forwarded.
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
    // Clearing the fields after the view is gone stops the fragment from holding on to old views.
    target.cb_banner = null;
    target.gd_data = null;
    target.tv_edit = null;
  }
}
