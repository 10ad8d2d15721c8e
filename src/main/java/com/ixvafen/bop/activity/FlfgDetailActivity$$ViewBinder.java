/*
 * Connects FlfgDetailActivity's six view fields to views found by id in source, casting each view
 * to the field's type. Only tv_collect gets a listener: a debounced click that calls the
 * activity's collect. unbind sets all six fields back to null.
 */
package com.ixvafen.bop.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.bop.R;

public class FlfgDetailActivity$$ViewBinder<T extends FlfgDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_visits, "field 'tv_visits'");
    target.tv_visits = finder.castView(view, R.id.tv_visits, "field 'tv_visits'");
    // This view is both the favorite-count label and the tap target that starts collecting.
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tv_collect' and method 'collect'");
    target.tv_collect = finder.castView(view, R.id.tv_collect, "field 'tv_collect'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.collect();
        }
      });
    // Despite its name, this view is stored in an ImageView field, and the activity toggles its
    // selected state to show favorite status.
    view = finder.findRequiredView(source, R.id.tv_xing, "field 'tv_xing'");
    target.tv_xing = finder.castView(view, R.id.tv_xing, "field 'tv_xing'");
    view = finder.findRequiredView(source, R.id.wv_content, "field 'wv_content'");
    target.wv_content = finder.castView(view, R.id.wv_content, "field 'wv_content'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tv_text'");
    target.tv_text = finder.castView(view, R.id.tv_text, "field 'tv_text'");
  }

  @Override public void unbind(T target) {
    target.tv_visits = null;
    target.tv_collect = null;
    target.tv_xing = null;
    target.wv_content = null;
    target.tv_time = null;
    target.tv_text = null;
  }
}
