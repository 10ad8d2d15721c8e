/*
 * Wires CacheActivity's annotated fields to its layout for ButterKnife. bind finds each required
 * view, casts it to the field's type and stores it, and forwards list taps to onItemClick with
 * just the position; unbind nulls the fields again.
 */
package com.ixvafen.bop.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixvafen.bop.R;

public class CacheActivity$$ViewBinder<T extends CacheActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sv_collect, "field 'sv_collect'");
    target.sv_collect = finder.<RadioGroup>castView(view, R.id.sv_collect, "field 'sv_collect'");
    // findRequiredView fails with this description text when the layout has no such id.
    view = finder.findRequiredView(source, R.id.lv_listview, "field 'lv_listview' and method 'onItemClick'");
    target.lv_listview = finder.<ListView>castView(view, R.id.lv_listview, "field 'lv_listview'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position reaches the activity; the parent, row view and id are dropped.
        target.onItemClick(position);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_none, "field 'tv_none'");
    target.tv_none = finder.<TextView>castView(view, R.id.tv_none, "field 'tv_none'");
  }

  @Override
  public void unbind(T target) {
    target.sv_collect = null;
    target.lv_listview = null;
    target.tv_none = null;
  }
}
