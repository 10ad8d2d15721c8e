/*
 * Binds TkylFragment's three view fields from the source by id and hooks tv_btn's debounced click
 * to the fragment's no-argument start method; unbind nulls the same three fields.
 */
package com.ixvafen.bop.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.bop.R;

public class TkylFragment$$ViewBinder<T extends com.ixvafen.bop.fragment.TkylFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'start'");
    target.tv_btn = finder.castView(view, R.id.tv_btn, "field 'tv_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // start takes no View, so the clicked view p0 is not passed on.
        target.start();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these leaves the listener on tv_btn in place.
    target.iv_avatar = null;
    target.tv_btn = null;
    target.tv_name = null;
  }
}
