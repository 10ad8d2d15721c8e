/*
 * Connects CategoryActivity to its layout: bind looks up the expandable list and the back icon by
 * id and stores them in the activity's fields, and unbind sets both fields back to null.
 */
package com.ixvafen.bop.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixvafen.bop.R;

public class CategoryActivity$$ViewBinder<T extends CategoryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.el_listview, "field 'el_listview'");
        target.el_listview = finder.<ExpandableListView>castView(view, R.id.el_listview, "field 'el_listview'");
        // Only a field is bound for the back icon; no click listener is attached here.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
        target.iv_back = finder.<ImageView>castView(view, R.id.iv_back, "field 'iv_back'");
    }

    @Override
    public void unbind(T target) {
        target.el_listview = null;
        target.iv_back = null;
    }
}
