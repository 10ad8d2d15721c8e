/*
 * Lists products stored in the local database, filtered by their type column, with the row layout
 * and the shown fields chosen by that type. show reloads the list and stores the current type,
 * which both the row filler and onItemClick read, so a tap opens the detail screen that matches
 * the list on view.
 */
package com.ixvafen.bop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.ixvafen.bop.BaseActivity;
import com.ixvafen.bop.R;
import com.ixvafen.bop.adapter.CommonAdapter;
import com.ixvafen.bop.adapter.ViewHolder;
import com.ixvafen.bop.model.Product;
import com.ixvafen.bop.utils.DBHepler;

import java.util.ArrayList;
import java.util.List;

/**
 * The laws (type 0) and cases (type 1) that the detail screens cached, switched with sv_collect; a
 * tapped item opens its detail from the cache.
 */
public class CacheActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.sv_collect)
    RadioGroup sv_collect;
    @Bind(R.id.lv_listview)
    ListView lv_listview;
    @Bind(R.id.tv_none)
    TextView tv_none;
    private List<Product> datas = new ArrayList<>();
    /**
     * Which list is on view, 0 or 1; set by show and read by the row filler and the tap handler.
     */
    private int type = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_grzx_cache;
    }

    @Override
    protected String provideTitle() {
        return "缓存数据";
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // An empty result shows tv_none instead of a blank list.
        lv_listview.setEmptyView(tv_none);
        sv_collect.setOnCheckedChangeListener(this);
        show(0);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the checked button to its index in the group: the first button gives 0 and the
        // second gives 1, and that index is the type queried.
        show(group.indexOfChild(group.findViewById(checkedId)));
    }

    private void show(int type) {
        this.type = type;
        // If the query fails, datas keeps its previous list and the stack trace is printed.
        try {
            datas = DBHepler.getDB(this).findAll(Selector.from(Product.class).where("type", "=", type));
        } catch (DbException e) {
            e.printStackTrace();
        }
        // A new adapter is made each time because the row layout changes with the type.
        lv_listview.setAdapter(new CommonAdapter<Product>(this, type == 0 ? R.layout.ui_item_flfg_project : R.layout.ui_item_aljx_project, datas) {
            @Override
            public void convert(ViewHolder holder, Product pro) {
                holder.setText(R.id.tv_title, pro.Title).setText(R.id.tv_time, pro.PublishTime);
                // This reads the field, not show's parameter, which shadows it; the field is set
                // at the top of show, so it matches this adapter's type.
                if (CacheActivity.this.type == 0) {
                    holder.setText(R.id.tv_collect, pro.FavoriteNum + "").setText(R.id.tv_visits, pro.ScanNum + "");
                } else {
                    holder.setText(R.id.tv_degree, "难度：" + pro.CommentNum);
                }
            }
        });
    }

    @OnItemClick(R.id.lv_listview)
    protected void onItemClick(int position) {
        // The whole cached Product is passed under "pro", rather than an id and a name as the
        // online lists pass.
        startActivity(new Intent(this, type == 0 ? FlfgDetailActivity.class : AljxDetailActivity.class)
                .putExtra("pro", datas.get(position)));
    }
}
