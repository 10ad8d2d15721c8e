/*
 * Loads cases page by page into datas, which the adapter shows in an XListView. requestData turns
 * the page number into a row offset; when the reply comes, it clears the list for page 1 and
 * appends for any other page. Pull-to-refresh resets to page 1 and the footer moves to the next
 * page, each after a one-second delay on the handler.
 */
package com.ixvafen.bop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.ixvafen.bop.BaseFragment;
import com.ixvafen.bop.R;
import com.ixvafen.bop.activity.AljxDetailActivity;
import com.ixvafen.bop.activity.SearchActivity;
import com.ixvafen.bop.adapter.CommonAdapter;
import com.ixvafen.bop.adapter.ViewHolder;
import com.ixvafen.bop.model.Project;
import com.ixvafen.bop.network.AsyncSubscriber;
import com.ixvafen.bop.network.HttpUtils;
import com.ixvafen.bop.utils.ToolsUtils;
import com.ixvafen.bop.view.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Cases tab: the service's cases in pages of 7, refreshed on pull and extended at the foot; a
 * case opens its detail, the title bar opens search.
 */
public class AljxFragment extends BaseFragment implements XListView.IXListViewListener {
    @Bind(R.id.xlv_listview)
    XListView xlv_listview;
    @Bind(R.id.tv_edit)
    TextView tv_edit;
    /**
     * The adapter reads this same list.
     */
    private List<Project> datas = new ArrayList<>();
    private CommonAdapter<Project> adapter;
    /**
     * One-based page number, turned into a row offset in requestData.
     */
    private int startRowIndex = 1;
    /**
     * Page size, which is also the step between row offsets.
     */
    private int maximumRows = 7;
    private Handler mHandler = new Handler();

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_public_xlist;
    }

    @Override
    protected String provideTitle() {
        return "案例解析";
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Both the pull header and the load footer are on, and this fragment is their listener.
        xlv_listview.setPullLoadEnable(true);
        xlv_listview.setPullRefreshEnable(true);
        xlv_listview.setXListViewListener(this);
        tv_edit.setText("搜索");
        tv_edit.setVisibility(View.VISIBLE);
        adapter = new CommonAdapter<Project>(context, R.layout.ui_item_aljx, datas) {
            @Override
            public void convert(ViewHolder holder, Project pro) {
                holder.setText(R.id.tv_title, pro.Title)
                        .setText(R.id.tv_degree, "难度：" + pro.CommentNum)
                        .setText(R.id.tv_time, pro.PublishTime);
            }
        };
        xlv_listview.setAdapter(adapter);
        requestData();
    }

    private void requestData() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // Page to offset: page 1 starts at row 0, and page 3 starts at (3 - 1) * 7 = 14.
        map.put("startRowIndex", (startRowIndex - 1) * maximumRows);
        map.put("maximumRows", maximumRows);
        HttpUtils.GetProject(HttpUtils.getJSONParam("GetCases", map), new AsyncSubscriber<ArrayList<Project>>(context) {
            @Override
            public void onRecevieSuccess(ArrayList<Project> list) {
                // A reply for page 1 replaces the list, so a refresh does not stack duplicates;
                // later pages append.
                if (startRowIndex == 1) {
                    datas.clear();
                }
                datas.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnItemClick(R.id.xlv_listview)
    protected void onItemClick(int position) {
        // Position 0 is the list header.
        Project pro = datas.get(position - 1);
        startActivity(new Intent(context, AljxDetailActivity.class)
                .putExtra("id", pro.ProductId)
                .putExtra("name", pro.Title));
    }

    @OnClick(R.id.tv_edit)
    protected void search() {
        startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    public void onRefresh() {
        // Runs on the handler after 1000 ms rather than at once.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Back to page 1, so the reply replaces the list.
                startRowIndex = 1;
                requestData();
                // The view may already be unbound when the delayed task runs, so it is checked for
                // null.
                if (xlv_listview != null) {
                    xlv_listview.stopRefresh();
                    // The header shows the refresh time as month-day hour:minute.
                    xlv_listview.setRefreshTime(ToolsUtils.getNowStr("MM-dd HH:mm"));
                }
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Moves to the next page; after page 2, for example, the request asks for rows
                // from offset 14.
                startRowIndex++;
                requestData();
                if (xlv_listview != null) {
                    // The footer spinner stops once the request is sent, and the new rows appear
                    // when the reply arrives.
                    xlv_listview.stopLoadMore();
                }
            }
        }, 1000);
    }
}
