/*
 * Binds SearchActivity's keyword field, list and category label from source and attaches their
 * handlers. A list item tap passes only its position to onItemClick. Taps on tv_cate and tv_search
 * both go to search(view), which tells them apart by id. tv_search has no field, so unbind clears
 * three.
 */
package com.ixvafen.bop.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.bop.R;
import com.ixvafen.bop.view.HeaderListView;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_key, "field 'et_key'");
    target.et_key = finder.<EditText>castView(view, R.id.et_key, "field 'et_key'");
    view = finder.findRequiredView(source, R.id.hlv_listview, "field 'hlv_listview' and method 'onItemClick'");
    target.hlv_listview = finder.<HeaderListView>castView(view, R.id.hlv_listview, "field 'hlv_listview'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        target.onItemClick(position);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cate, "field 'tv_cate' and method 'search'");
    target.tv_cate = finder.<TextView>castView(view, R.id.tv_cate, "field 'tv_cate'");
    // Clicking tv_cate goes to search(), which shows the category popup for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.search(view);
      }
    });
    // Looked up only to attach the listener; search() recognises this id and runs the query.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.search(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.et_key = null;
    target.hlv_listview = null;
    target.tv_cate = null;
  }
}
