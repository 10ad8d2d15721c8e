/*
 * Binds the activity's web view field from the layout and sends a long press on that view to the
 * activity's quit method; unbind sets the field back to null.
 */
package com.ixvafen.bop.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.ixvafen.bop.R;

public class WebUrlActivity$$ViewBinder<T extends WebUrlActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_weburl, "field 'wv_weburl' and method 'quit'");
    target.wv_weburl = finder.castView(view, R.id.wv_weburl, "field 'wv_weburl'");
    // The listener returns whatever quit returns, so a true result marks the long press as
    // handled.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.quit();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.wv_weburl = null;
  }
}
