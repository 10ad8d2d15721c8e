/*
 * Binds GrzxYjfkActivity's feedback input and its confirm text view, and routes debounced clicks
 * on that text view to submit; unbind clears both fields.
 */
package com.ixvafen.bop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.bop.R;

public class GrzxYjfkActivity$$ViewBinder<T extends GrzxYjfkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_edit, "field 'et_edit'");
    target.et_edit = finder.castView(view, R.id.et_edit, "field 'et_edit'");
    // tv_edit is both a field and the submit button, so this one required lookup serves both.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'submit'");
    target.tv_edit = finder.castView(view, R.id.tv_edit, "field 'tv_edit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.submit();
      }
    });
  }

  @Override public void unbind(T target) {
    target.et_edit = null;
    target.tv_edit = null;
  }
}
