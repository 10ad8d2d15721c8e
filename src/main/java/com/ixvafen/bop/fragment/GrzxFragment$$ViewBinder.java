/*
 * Wires GrzxFragment's views and click handlers from a layout source: bind looks up each required
 * view by id, casts the three bound fields into place, and attaches debounced click listeners that
 * all forward to the fragment's single avatar(View) method, which then branches on the clicked
 * view's id. unbind clears only those three fields; the listeners stay on the views.
 */
package com.ixvafen.bop.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.bop.R;

public class GrzxFragment$$ViewBinder<T extends com.ixvafen.bop.fragment.GrzxFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names this field in ButterKnife's error if the required view is
    // absent from the source.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'avatar'");
    target.tv_btn = finder.castView(view, R.id.tv_btn, "field 'tv_btn'");
    // tv_btn both fills a field and gets a listener; the debouncing listener drops clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatar(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    // The six rows below are wired for clicks only, never stored, so the one handler receives each
    // and tells them apart by p0's id.
    view = finder.findRequiredView(source, R.id.ll_avatar, "method 'avatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatar(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_flfg, "method 'avatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatar(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_aljx, "method 'avatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatar(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yjfk, "method 'avatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatar(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_gywm, "method 'avatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatar(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_hcsj, "method 'avatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatar(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After this, touching these fields in the fragment throws NullPointerException until bind
    // runs again.
    target.iv_avatar = null;
    target.tv_btn = null;
    target.tv_name = null;
  }
}
