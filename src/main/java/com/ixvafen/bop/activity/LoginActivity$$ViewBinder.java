/*
 * Binds LoginActivity's two input fields and three text views. Each of the three text views also
 * gets a debounced click listener that calls pickDoor, which branches on the view id. unbind
 * clears all five fields.
 */
package com.ixvafen.bop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.bop.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_username, "field 'et_username'");
    target.et_username = finder.castView(view, R.id.et_username, "field 'et_username'");
    // Every lookup is required, so bind fails at once if the layout lacks any of the five ids.
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'pickDoor'");
    target.tv_login = finder.castView(view, R.id.tv_login, "field 'tv_login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.pickDoor(view);
      }
    });
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'tv_forget' and method 'pickDoor'");
    target.tv_forget = finder.castView(view, R.id.tv_forget, "field 'tv_forget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.pickDoor(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'pickDoor'");
    target.tv_register = finder.castView(view, R.id.tv_register, "field 'tv_register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.pickDoor(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.et_username = null;
    target.tv_login = null;
    target.et_password = null;
    target.tv_forget = null;
    target.tv_register = null;
  }
}
