/*
 * Wires AljxDetailActivity's views: bind stores six required views in the activity's fields and
 * routes clicks on both the toggle button and the favourite icon to submit, and unbind clears
 * those six fields.
 */
package com.ixvafen.bop.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.bop.R;

public class AljxDetailActivity$$ViewBinder<T extends AljxDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails the bind if the layout lacks the id, and castView casts the found
        // view to the field's declared type.
        view = finder.findRequiredView(source, R.id.sv_aljx, "field 'sv_aljx'");
        target.sv_aljx = finder.<ScrollView>castView(view, R.id.sv_aljx, "field 'sv_aljx'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.<TextView>castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.tv_text, "field 'tv_text'");
        target.tv_text = finder.<TextView>castView(view, R.id.tv_text, "field 'tv_text'");
        view = finder.findRequiredView(source, R.id.wv_content, "field 'wv_content'");
        target.wv_content = finder.<WebView>castView(view, R.id.wv_content, "field 'wv_content'");
        view = finder.findRequiredView(source, R.id.tv_btn, "field 'tv_btn' and method 'submit'");
        target.tv_btn = finder.<TextView>castView(view, R.id.tv_btn, "field 'tv_btn'");
        // Debounced so that a quick double tap toggles the explanation only once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.submit(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
        target.ll_content = finder.<LinearLayout>castView(view, R.id.ll_content, "field 'll_content'");
        // The favourite icon gets only a click listener here, with no field assigned; submit tells
        // the two click sources apart by view id.
        view = finder.findRequiredView(source, R.id.iv_col, "method 'submit'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.submit(v);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the six stored fields are nulled; the click listeners stay on their views.
        target.sv_aljx = null;
        target.tv_time = null;
        target.tv_text = null;
        target.wv_content = null;
        target.tv_btn = null;
        target.ll_content = null;
    }
}
