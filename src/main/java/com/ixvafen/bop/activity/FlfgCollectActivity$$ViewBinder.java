/*
 * Wires FlfgCollectActivity's list and edit label to the activity: bind looks up each required
 * view by id, stores it in the matching field and attaches listeners that forward a row tap's
 * position to onItemClick and a debounced label tap to collect. unbind sets both fields to null so
 * the activity stops holding the views.
 */
package com.ixvafen.bop.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.bop.R;
import com.ixvafen.bop.view.XListView;

public class FlfgCollectActivity$$ViewBinder<T extends FlfgCollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xlv_listview, "field 'xlv_listview' and method 'onItemClick'");
    target.xlv_listview = finder.castView(view, R.id.xlv_listview, "field 'xlv_listview'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3
        ) {
          // Only the position is forwarded, and it still counts the list's header row, so the
          // activity subtracts one before indexing its data.
          target.onItemClick(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'collect'");
    target.tv_edit = finder.castView(view, R.id.tv_edit, "field 'tv_edit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.collect();
        }
      });
  }

  @Override public void unbind(T target) {
    target.xlv_listview = null;
    target.tv_edit = null;
  }
}
