/*
 * Connects ModifyActivity's fields to views in the layout. bind looks up each id in source, casts
 * it to the field's type and stores it on the target, and routes taps on tv_btn to submit().
 * unbind nulls the same four fields so the target stops holding the views.
 */
package com.ixvafen.bop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.bop.R;

public class ModifyActivity$$ViewBinder<T extends ModifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field in its message, when the id is missing, so every
    // view here must exist in the layout.
    view = finder.findRequiredView(source, R.id.et_old, "field 'et_old'");
    target.et_old = finder.<EditText>castView(view, R.id.et_old, "field 'et_old'");
    view = finder.findRequiredView(source, R.id.et_renew, "field 'et_renew'");
    target.et_renew = finder.<EditText>castView(view, R.id.et_renew, "field 'et_renew'");
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'submit'");
    target.tv_btn = finder.<TextView>castView(view, R.id.tv_btn, "field 'tv_btn'");
    // The debouncing listener ignores a click that comes right after an accepted one, so a quick
    // double tap calls submit() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.submit();
      }
    });
    view = finder.findRequiredView(source, R.id.et_new, "field 'et_new'");
    target.et_new = finder.<EditText>castView(view, R.id.et_new, "field 'et_new'");
  }

  @Override
  public void unbind(T target) {
    target.et_old = null;
    target.et_renew = null;
    target.tv_btn = null;
    target.et_new = null;
  }
}
