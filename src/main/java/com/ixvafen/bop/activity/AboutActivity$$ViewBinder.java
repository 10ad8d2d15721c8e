/*
 * Connects AboutActivity to its layout: bind looks up the required web view by id and stores it in
 * the activity's field, and unbind clears that field again.
 */
package com.ixvafen.bop.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.ixvafen.bop.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wv_weburl, "field 'wv_weburl'");
        target.wv_weburl = finder.castView(view, R.id.wv_weburl, "field 'wv_weburl'");
    }

    @Override
    public void unbind(T target) {
        target.wv_weburl = null;
    }
}
