/*
 * Shows the user's favorites from category 1 in a paged pull-to-refresh list and lets them remove
 * some. requestData fetches page startRowIndex into datas: refresh resets to page 1 and replaces
 * the list, while load-more moves to the next page and appends. Tapping tv_edit toggles edit mode,
 * which turns on multiple choice and shows each row's check icon. In edit mode with rows checked,
 * the same tap asks for confirmation, then cancelCollect sends the checked ids and reloads page 1.
 * Outside edit mode, a row tap opens FlfgDetailActivity for that item.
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

public class FlfgCollectActivity extends BaseActivity implements XListView.IXListViewListener {
	
	@Bind({ R.id.xlv_listview }) XListView xlv_listview;
	@Bind({ R.id.tv_edit }) TextView tv_edit;
	
	private CommonAdapter<Project> adapter;
	private List<Project> datas = new ArrayList<>();
	/**
	 * This is a 1-based page number that requestData turns into a row offset. For example, page 3
	 * with 7 rows per page asks for rows starting at offset 14.
	 */
	private int startRowIndex = 1;
	private  int maximumRows = 7;
	/**
	 * When true, the list is in multiple-choice mode, rows show their check icon, and row taps
	 * select rows instead of opening the detail screen.
	 */
	private boolean editable = false;
	
	@Override protected int provideContentViewId() { return R.layout.ui_public_xlist; }
	@Override protected String provideTitle() { return "法律法规收藏"; }
	
	@Override
	protected void initAllMembersView(Bundle savedInstanceState) {
		xlv_listview.setHeaderDividersEnabled(false);
        xlv_listview.setFooterDividersEnabled(false);
        xlv_listview.setPullLoadEnable(true);
        xlv_listview.setPullRefreshEnable(true);
        xlv_listview.setXListViewListener(this);
        tv_edit.setVisibility(View.VISIBLE);
        
        adapter = new CommonAdapter<Project>(this, R.layout.ui_item_flfg_project, datas) {
			@Override
			public void convert(ViewHolder viewholder, Project pro) {
				viewholder
				.setText(R.id.tv_title, pro.Title)
				.setText(R.id.tv_collect, pro.FavoriteNum+"")
				.setText(R.id.tv_visits, pro.ScanNum+"")
				.setText(R.id.tv_time, pro.PublishTime)
				.setVisibility(R.id.iv_check, editable);
			}
		};
		xlv_listview.setAdapter(adapter);
		requestData();
	}
	
	private void requestData() {
		HashMap<String, Object> map = new HashMap<>();
        map.put("startRowIndex", (startRowIndex-1) *  maximumRows);
        map.put("maximumRows", maximumRows);
        map.put("userid", BaseApp.getModel().getUserid());
        map.put("favoritecategoryid", 1);
        HttpUtils.GetProject(HttpUtils.getJSONParam("GetFavorite", map), new AsyncSubscriber<ArrayList<Project>>(this) {
			@Override
			public void onRecevieSuccess(ArrayList<Project> list) {
				// Only a first-page response replaces the list; later pages are appended, so any
				// full reload must reset the page counter to 1 first.
				if (startRowIndex == 1) datas.clear();
				datas.addAll(list);
				adapter.notifyDataSetChanged();
			}
		});
	}
	
	@OnClick(R.id.tv_edit)
	protected void collect() {
		// The label works as both toggle and delete button. With at least one checked row in edit
		// mode it confirms a delete; otherwise it flips the mode, and an edit mode with nothing
		// checked simply switches back off.
		if(editable && getCheckedItemIds().length()>0) {
			//删除
			new MyDialog(this, R.style.MyDialog ,R.layout.ui_dialog_warning, new MyDialog.DialogClickListener() {
				@Override public void onLeftBtnClick(Dialog dialog) { dialog.dismiss(); }
				@Override public void onRightBtnClick(Dialog dialog) { 
					dialog.dismiss();
					cancelCollect();
				}
            }).show();
			
		}else {
			editable = !editable;
			tv_edit.setText(editable?"删除":"编辑");
			xlv_listview.setChoiceMode(editable?ListView.CHOICE_MODE_MULTIPLE:ListView.CHOICE_MODE_NONE);
			adapter.notifyDataSetChanged();
		}
	}
	
	private void cancelCollect() {
		HashMap<String, Object> map = new HashMap<>();
        // Every id is prefixed with "A", so dropping the first character leaves the ids separated
        // by "A"; for example, "A5A9" becomes "5A9".
        map.put("idlist", getCheckedItemIds().substring(1));
        map.put("userid", BaseApp.getModel().getUserid());
        HttpUtils.Product(HttpUtils.getJSONParam("FavoriteCancel", map), new AsyncSubscriber<Object>(this) {
			@Override
			public void onRecevieSuccess(Object res) {
				// Checked positions would point at different rows after the reload, so they are
				// cleared first.
				xlv_listview.clearChoices();
				startRowIndex = 1;
				requestData();
			}
		});
	}
	
	private String getCheckedItemIds() {
		SparseBooleanArray items = xlv_listview.getCheckedItemPositions();
		StringBuilder sb = new StringBuilder();
		// The array can keep positions whose value is false after a row is unchecked, so each
		// entry's value is tested.
		for (int i = 0, size = items.size(); i < size; i++) {
			if (items.valueAt(i)) {
				// list positions are offset by the header view
				sb.append("A"+datas.get(items.keyAt(i)-1).Id);
			}
		}
		return sb.toString();
	}
	
	@OnItemClick(R.id.xlv_listview)
	protected void onItemClick(int position) {
		if(!editable) {
			// The position includes the header row, so position 1 is the first element of datas.
			Project pro = datas.get(position-1);
			startActivity(new Intent(this, FlfgDetailActivity.class).putExtra("id", pro.ProductId).putExtra("name", pro.Title));
		}
	}

	private Handler mHandler = new Handler();
	@Override
	public void onRefresh() {
		// The reload starts after one second, and stopRefresh runs as soon as the request is sent,
		// not when its response arrives.
		mHandler.postDelayed(new Runnable() {
			public void run() {
				startRowIndex = 1;
				requestData();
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
			public void run() {
				// The page is advanced before fetching, so the response is appended after the rows
				// already shown.
				startRowIndex++;
				requestData();
				if (xlv_listview != null) {
					xlv_listview.stopLoadMore();
				}
			}
		}, 1000);
	}
}
