/*
 * Connects GrzxInfoActivity to its layout. bind looks up five views by id and stores them in the
 * activity's fields. It then attaches debounced click listeners to five more ids, and every one of
 * them forwards to the activity's info method, which tells them apart by view id. unbind clears
 * the five view fields. bind needs the activity's layout to be in place, because every lookup is a
 * required one.
 */
package com.ixvafen.bop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.bop.R;

public class GrzxInfoActivity$$ViewBinder<T extends GrzxInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: findRequiredView fails with the quoted description if the id is
    // missing from source, and castView fits the view to the field's type.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'");
    target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
    view = finder.findRequiredView(source, R.id.tv_moile, "field 'tv_moile'");
    target.tv_moile = finder.castView(view, R.id.tv_moile, "field 'tv_moile'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_uname, "field 'tv_uname'");
    target.tv_uname = finder.castView(view, R.id.tv_uname, "field 'tv_uname'");
    // The five click ids share one handler. DebouncingOnClickListener drops clicks that arrive in
    // quick succession, so a double tap does not open two dialogs or send two saves.
    view = finder.findRequiredView(source, R.id.ll_avatar, "method 'info'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.info(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_name, "method 'info'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.info(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_company, "method 'info'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.info(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_xgmm, "method 'info'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.info(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_btn, "method 'info'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.info(view);
      }
    });
  }

  /**
   * Only the view fields are nulled, so the activity no longer holds the views after unbind. The
   * click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tv_name = null;
    target.tv_company = null;
    target.tv_moile = null;
    target.iv_avatar = null;
    target.tv_uname = null;
  }
}
