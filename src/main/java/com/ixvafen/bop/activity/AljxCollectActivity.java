/*
 * Lists the user's saved case items page by page and lets the user remove some of them.
 * requestData fetches a page into datas, which the adapter renders; pull-to-refresh resets to page
 * one and load-more advances the page. The edit button switches the list into multi-choice mode
 * and shows check marks. Pressing it again with rows checked asks for confirmation, sends the
 * checked ids for cancellation and reloads page one. Row taps open the detail screen only outside
 * edit mode.
 */
package com.ixvafen.bop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.ixvafen.bop.BaseActivity;
import com.ixvafen.bop.BaseApp;
import com.ixvafen.bop.R;
import com.ixvafen.bop.adapter.CommonAdapter;
import com.ixvafen.bop.adapter.ViewHolder;
import com.ixvafen.bop.model.Project;
import com.ixvafen.bop.network.AsyncSubscriber;
import com.ixvafen.bop.network.HttpUtils;
import com.ixvafen.bop.utils.ToolsUtils;
import com.ixvafen.bop.view.MyDialog;
import com.ixvafen.bop.view.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AljxCollectActivity extends BaseActivity implements XListView.IXListViewListener {
    @Bind(R.id.xlv_listview)
    XListView xlv_listview;
    @Bind(R.id.tv_edit)
    TextView tv_edit;
    private List<Project> datas = new ArrayList<Project>();
    private CommonAdapter<Project> adapter;
    /**
     * A 1-based page number that requestData turns into a row offset; page 1 replaces the list
     * instead of appending to it.
     */
    private int startRowIndex = 1;
    private int maximumRows = 7;
    /**
     * Edit-mode flag that drives the button text, the list's choice mode, check-mark visibility
     * and whether row taps open details.
     */
    private boolean editable = false;
    private Handler mHandler = new Handler();

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_public_xlist;
    }

    @Override
    protected String provideTitle() {
        return "案例收藏";
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        xlv_listview.setHeaderDividersEnabled(false);//不显示分隔线
        xlv_listview.setFooterDividersEnabled(false);//不显示分隔线
        xlv_listview.setPullLoadEnable(true);
        xlv_listview.setPullRefreshEnable(true);
        xlv_listview.setXListViewListener(this);
        tv_edit.setVisibility(View.VISIBLE);
        adapter = new CommonAdapter<Project>(this, R.layout.ui_item_aljx_project, datas) {
            @Override
            public void convert(ViewHolder holder, Project pro) {
                // Check marks are visible only in edit mode; after editable flips,
                // notifyDataSetChanged redraws the rows so this line reads the new value.
                holder.setText(R.id.tv_title, pro.Title)
                        .setText(R.id.tv_degree, "难度：" + pro.CommentNum)
                        .setText(R.id.tv_time, pro.PublishTime)
                        .setVisibility(R.id.iv_check, editable);
            }
        };
        xlv_listview.setAdapter(adapter);
        requestData();
    }

    /**
     * 网络请求-案例收藏列表
     */
    private void requestData() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // Offset example: page 3 with 7 rows per page sends startRowIndex 14, and page 1 sends 0.
        map.put("startRowIndex", (startRowIndex - 1) * maximumRows);
        map.put("maximumRows", maximumRows);
        map.put("userid", BaseApp.getModel().getUserid());
        map.put("favoritecategoryid", 2);
        HttpUtils.GetProject(HttpUtils.getJSONParam("GetFavorite", map),
                new AsyncSubscriber<ArrayList<Project>>(this) {
                    @Override
                    public void onRecevieSuccess(ArrayList<Project> list) {
                        // A first-page response replaces the list, so a refresh or a reload after
                        // cancelling does not duplicate rows; later pages append.
                        if (startRowIndex == 1) {
                            datas.clear();
                        }
                        datas.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick(R.id.tv_edit)
    protected void collect() {
        // Confirmation is asked only in edit mode with at least one checked row. Otherwise the tap
        // toggles edit mode, so pressing with nothing checked leaves edit mode.
        if (editable && getCheckedItemIds().length() > 0) {
            new MyDialog(this, R.style.MyDialog, R.layout.ui_dialog_warning, new MyDialog.DialogClickListener() {
                @Override
                public void onLeftBtnClick(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onRightBtnClick(Dialog dialog) {
                    dialog.dismiss();
                    cancelCollect();
                }
            }).show();
        } else {
            editable = !editable;
            tv_edit.setText(editable ? "删除" : "编辑");
            // Multiple-choice mode lets row taps toggle the checked positions that
            // getCheckedItemIds reads.
            xlv_listview.setChoiceMode(editable ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_NONE);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 取消收藏网络请求
     */
    private void cancelCollect() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // substring(1) drops the leading A: checked ids 5 and 9 build A5A9 and send 5A9. collect
        // opens the dialog that leads here only when that string is non-empty.
        map.put("idlist", getCheckedItemIds().substring(1));
        map.put("userid", BaseApp.getModel().getUserid());
        HttpUtils.Product(HttpUtils.getJSONParam("FavoriteCancel", map),
                new AsyncSubscriber<Object>(this) {
                    @Override
                    public void onRecevieSuccess(Object res) {
                        // Reloads from the first page so the cancelled rows drop out of the
                        // list; their checks go with them.
                        xlv_listview.clearChoices();
                        startRowIndex = 1;
                        requestData();
                    }
                });
    }

    private String getCheckedItemIds() {
        SparseBooleanArray array = xlv_listview.getCheckedItemPositions();
        StringBuilder ids = new StringBuilder();
        for (int i = 0, len = array.size(); i < len; i++) {
            if (array.valueAt(i)) {
                // Checked list positions are one ahead of datas indices, so position 1 maps to
                // datas[0]; each id is prefixed with A.
                ids.append("A" + datas.get(array.keyAt(i) - 1).Id);
            }
        }
        return ids.toString();
    }

    @OnItemClick(R.id.xlv_listview)
    protected void onItemClick(int position) {
        // In edit mode a tap only toggles the row's check, so no detail screen opens.
        if (!editable) {
            Project pro = datas.get(position - 1);
            // A nonzero ProductId passed as id makes the detail screen fetch the item from the
            // server instead of reading a serialized item.
            startActivity(new Intent(this, AljxDetailActivity.class)
                    .putExtra("id", pro.ProductId)
                    .putExtra("name", pro.Title));
        }
    }

    @Override
    public void onRefresh() {
        // Waits one second before reloading page one; the refresh indicator stops right after the
        // request is sent, not when the response arrives.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startRowIndex = 1;
                requestData();
                // The field is null if the activity was unbound during the delay.
                if (xlv_listview != null) {
                    xlv_listview.stopRefresh();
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
                startRowIndex++;
                requestData();
                if (xlv_listview != null)
                    xlv_listview.stopLoadMore();
            }
        }, 1000);
    }
}
