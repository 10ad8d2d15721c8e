/*
 * Fetches the levels when constructed and shows each one as a group; the group list stays empty
 * until that reply arrives. Opening a group requests its laws, stores them by group position and
 * only then expands the group, so setExpandableListView must be called before any group is tapped.
 * Children come from that per-group store and open FlfgDetailActivity with the law's id and title.
 */
package com.ixvafen.bop.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ixvafen.bop.R;
import com.ixvafen.bop.activity.FlfgDetailActivity;
import com.ixvafen.bop.model.Level;
import com.ixvafen.bop.model.Product;
import com.ixvafen.bop.network.AsyncSubscriber;
import com.ixvafen.bop.network.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The levels as groups and each level's laws as children. A group's laws are loaded when it is
 * opened, then the group is expanded; a tapped law opens its detail.
 */
public class ExpandableListViewAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Set by setExpandableListView; loadLaws needs it to expand a group once its laws arrive.
     */
    private ExpandableListView listView;
    private List<Level> levels = new ArrayList<>();
    /**
     * Laws keyed by group position; a group that was never opened has no entry.
     */
    private SparseArray<List<Product>> laws = new SparseArray<>();

    public ExpandableListViewAdapter(Context context) {
        this.context = context;
        HttpUtils.GetLevel(HttpUtils.getJSONParam("GetLevel", new HashMap<String, Object>()),
                new AsyncSubscriber<ArrayList<Level>>(context) {
                    @Override
                    public void onRecevieSuccess(ArrayList<Level> list) {
                        // The reply replaces any earlier levels rather than adding to them.
                        levels.clear();
                        levels.addAll(list);
                        notifyDataSetChanged();
                    }
                });
    }

    public void setExpandableListView(ExpandableListView listView) {
        this.listView = listView;
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // An open group collapses; a closed one is loaded first and is expanded when the
                // reply comes.
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    // Each opening asks the service again, so a group reopened later shows a fresh
                    // list.
                    loadLaws(groupPosition);
                }
                // Returning true consumes the click, so the list never expands a group on its own
                // while that group's laws are still missing.
                return true;
            }
        });
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Product pro = getChild(groupPosition, childPosition);
                // Only the law's id and title are handed over.
                context.startActivity(new Intent(context, FlfgDetailActivity.class)
                        .putExtra("id", pro.ProductId).putExtra("name", pro.Title));
                return true;
            }
        });
    }

    private void loadLaws(final int groupPosition) {
        Map<String, Object> map = new HashMap<>();
        // The level's Id is sent as levelid in the GetLaws request.
        map.put("levelid", levels.get(groupPosition).Id);
        HttpUtils.GetProduct(HttpUtils.getJSONParam("GetLaws", map), new AsyncSubscriber<ArrayList<Product>>(context) {
            @Override
            public void onRecevieSuccess(ArrayList<Product> list) {
                // put replaces any earlier list stored for this group.
                laws.put(groupPosition, list);
                // The counts are refreshed before expandGroup, so the new children are known when
                // the group opens.
                notifyDataSetChanged();
                listView.expandGroup(groupPosition);
            }
        });
    }

    @Override
    public int getGroupCount() {
        return levels.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<Product> list = laws.get(groupPosition);
        // A group not yet loaded reports 0 children.
        return list == null ? 0 : list.size();
    }

    @Override
    public Level getGroup(int groupPosition) {
        return levels.get(groupPosition);
    }

    @Override
    public Product getChild(int groupPosition, int childPosition) {
        return laws.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, which do not stay with an item, so they are not stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ui_item_cate_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(getGroup(groupPosition).Name);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ui_item_cate_child, parent, false);
        }
        ((TextView) convertView).setText(getChild(groupPosition, childPosition).Title);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children must be selectable for the child click listener to fire.
        return true;
    }
}
