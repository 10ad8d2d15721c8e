/*
 * Looks up wv_html in source, casts it to WebView and stores it on the target. unbind clears the
 * field so the activity drops the reference.
 */
package com.ixvafen.bop.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.ixvafen.bop.R;

public class ProtocolActivity$$ViewBinder<T extends ProtocolActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_html, "field 'wv_html'");
    target.wv_html = finder.<WebView>castView(view, R.id.wv_html, "field 'wv_html'");
  }

  @Override
  public void unbind(T target) {
    target.wv_html = null;
  }
}
