/*
 * Binds IntroActivity's pager and dot row for ButterKnife; both views are required, and unbind
 * clears them.
 */
package com.ixvafen.bop.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixvafen.bop.R;

public class IntroActivity$$ViewBinder<T extends IntroActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout without viewPager makes binding fail before initAllMembersView runs.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.<ViewPager>castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.viewGroup, "field 'viewGroup'");
    target.viewGroup = finder.<LinearLayout>castView(view, R.id.viewGroup, "field 'viewGroup'");
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
    target.viewGroup = null;
  }
}
