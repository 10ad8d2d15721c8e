/*
 * Shows a two-level expandable list under a fixed title, with rows and grouping supplied by
 * ExpandableListViewAdapter.
 */
package com.ixvafen.bop.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Bind;

import com.ixvafen.bop.BaseActivity;
import com.ixvafen.bop.R;
import com.ixvafen.bop.adapter.ExpandableListViewAdapter;

public class CategoryActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView iv_back;
    @Bind(R.id.el_listview)
    ExpandableListView el_listview;
    private ExpandableListViewAdapter expandAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_cate;
    }

    @Override
    protected String provideTitle() {
        return "二级目录";
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        el_listview.setGroupIndicator(null);//不显示分组指示器
        expandAdapter = new ExpandableListViewAdapter(this);
        // The adapter is handed the list view before it is attached, so it holds a reference to
        // the view it serves.
        expandAdapter.setExpandableListView(el_listview);
        el_listview.setAdapter(expandAdapter);
    }
}
