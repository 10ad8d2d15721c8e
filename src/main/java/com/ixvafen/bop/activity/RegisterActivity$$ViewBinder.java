/*
 * Binds RegisterActivity's three input fields and two text buttons from source. Taps on tv_code,
 * tv_register and tv_xieyi all go to the single pickDoor method, which tells them apart by view
 * id. tv_xieyi gets a listener but no field, so unbind nulls five fields.
 */
package com.ixvafen.bop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.bop.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.<EditText>castView(view, R.id.et_password, "field 'et_password'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = finder.<EditText>castView(view, R.id.et_code, "field 'et_code'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'et_username'");
    target.et_username = finder.<EditText>castView(view, R.id.et_username, "field 'et_username'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'pickDoor'");
    target.tv_code = finder.<TextView>castView(view, R.id.tv_code, "field 'tv_code'");
    // castParam checks that the clicked view is a TextView before passing it on. If it is not, it
    // throws, and the message names the method and parameter positions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.pickDoor(
          finder.<TextView>castParam(view, "doClick", 0, "pickDoor", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'pickDoor'");
    target.tv_register = finder.<TextView>castView(view, R.id.tv_register, "field 'tv_register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.pickDoor(
          finder.<TextView>castParam(view, "doClick", 0, "pickDoor", 0));
      }
    });
    // tv_xieyi is looked up only to attach the listener and is then dropped, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.tv_xieyi, "method 'pickDoor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.pickDoor(
          finder.<TextView>castParam(view, "doClick", 0, "pickDoor", 0));
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.et_password = null;
    target.et_code = null;
    target.et_username = null;
    target.tv_code = null;
    target.tv_register = null;
  }
}
