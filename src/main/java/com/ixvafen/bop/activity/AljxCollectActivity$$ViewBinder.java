/*
 * Wires AljxCollectActivity's list and edit button: bind stores both required views in the
 * activity and attaches their listeners, and unbind nulls the fields so the activity's null checks
 * see them gone.
 */
package com.ixvafen.bop.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.bop.R;
import com.ixvafen.bop.view.XListView;

public class AljxCollectActivity$$ViewBinder<T extends AljxCollectActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.xlv_listview, "field 'xlv_listview' and method 'onItemClick'");
        target.xlv_listview = finder.<XListView>castView(view, R.id.xlv_listview, "field 'xlv_listview'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                        target.onItemClick(position);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'collect'");
        target.tv_edit = finder.<TextView>castView(view, R.id.tv_edit, "field 'tv_edit'");
        // A debouncing listener drops a second tap that comes right after the first, so one tap
        // toggles edit mode or opens the dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.collect();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.xlv_listview = null;
        target.tv_edit = null;
    }
}
