/*
 * Search over two result groups. The user picks a category in a popup, types a key, and search()
 * sends a Search request whose results fill one list with pinned group headers. foodList holds
 * both groups back to back, foodTypeList their titles and foodTpyePositionList each group's start
 * index. The adapter is built over these same list objects, so they are cleared and refilled in
 * place. onItemClick uses the second start index to choose the detail screen.
 */
package com.ixvafen.bop.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.ixvafen.bop.BaseActivity;
import com.ixvafen.bop.R;
import com.ixvafen.bop.adapter.FoodAdapter;
import com.ixvafen.bop.model.Product;
import com.ixvafen.bop.network.HttpUtils;
import com.ixvafen.bop.network.SearchSubscriber;
import com.ixvafen.bop.utils.StringUtil;
import com.ixvafen.bop.utils.ToolsUtils;
import com.ixvafen.bop.view.HeaderListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener{
	@Bind(R.id.et_key)EditText et_key;
	@Bind(R.id.hlv_listview)HeaderListView hlv_listview;
	@Bind(R.id.tv_cate)TextView tv_cate;
	private FoodAdapter foodAdapter;
	private PopupWindow pop;
	private View pinneedHeaderView;
	@Override protected int provideContentViewId() { return R.layout.ui_activity_search; }
	@Override protected String provideTitle() { return ""; }
	/**
	 * cate holds the id of the chosen popup entry. It starts at tv_key, so flg is 2 until another
	 * entry is picked.
	 */
	private int cate=R.id.tv_key;
	@Override protected void initAllMembersView(Bundle savedInstanceState) {
		//设置adpter
		foodAdapter=new FoodAdapter(this,foodList,foodTypeList,foodTpyePositionList);
		hlv_listview.setAdapter(foodAdapter);
		hlv_listview.setOnScrollListener(foodAdapter);
		pinneedHeaderView=LayoutInflater.from(this).inflate(R.layout.ui_item_search_head, hlv_listview,false);
		hlv_listview.setPinnedHeaderView(pinneedHeaderView);
		View v=LayoutInflater.from(this).inflate(R.layout.ui_pop_group, null);
		TextView tv_key=(TextView) v.findViewById(R.id.tv_key);
		TextView tv_year=(TextView) v.findViewById(R.id.tv_year);
		TextView tv_class=(TextView) v.findViewById(R.id.tv_class);
		tv_key.setOnClickListener(this);
		tv_year.setOnClickListener(this);
		tv_class.setOnClickListener(this);
		v.setFocusableInTouchMode(true);// 设置点击可获得焦点
		pop=new PopupWindow(v,ToolsUtils.dp2px(this, 70),ViewGroup.LayoutParams.WRAP_CONTENT, true);
		pop.setBackgroundDrawable(new BitmapDrawable());
		
	}
	@OnClick({R.id.tv_search,R.id.tv_cate}) protected void search(View view){
		if(view.getId()==R.id.tv_search){
			final String key=et_key.getText().toString().trim();
			if(StringUtil.isEmpty(key)){
				ToolsUtils.toast(this, "搜索内容不能为空");
			}else{
				HashMap<String, Object> map=new HashMap<>();
				// flg maps the category: tv_year gives 0, tv_class gives 1, and anything else,
				// including tv_key, gives 2.
				map.put("flg", cate==R.id.tv_year?0:cate==R.id.tv_class?1:2);
				map.put("search", key);
				HttpUtils.GetProduct(HttpUtils.getJSONParam("Search", map), new SearchSubscriber<ArrayList<Product>>(this) {
					@Override
					public void onRecevieSuccess(ArrayList<Product> flfg, ArrayList<Product> aljx) {
						foodTypeList.clear();
						foodTpyePositionList.clear();
						foodList.clear();
						foodTypeList.add("法律法规");
						foodTypeList.add("案例");
						// Group starts: flfg begins at 0 and aljx at flfg.size(). For example, 3
						// and 2 results give [0, 3] and a five-item list where indices 3 and 4 are
						// cases.
						foodTpyePositionList.add(0);
						foodTpyePositionList.add(flfg.size());
						foodList.addAll(flfg);
						foodList.addAll(aljx);
						foodAdapter.notifyDataSetChanged();
						// The keyboard is hidden only when something was found, leaving it up
						// after an empty result.
						if(foodList.size()>0){
							InputMethodManager imm = (InputMethodManager)getSystemService(SearchActivity.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(et_key.getWindowToken(), 0);
						}
					}
				});
			}
		}else if(view.getId()==R.id.tv_cate){
			pop.showAsDropDown(tv_cate);
		}
	}
	@Override public void onClick(View view) {
		// Handles the three popup entries. The chosen id drives flg on the next search, and the
		// entry's text becomes tv_cate's label.
		cate=view.getId();
		String str=((TextView)view).getText().toString();
		// Year searches switch the keyword field to numeric input; the other categories use text.
		et_key.setInputType(cate==R.id.tv_year?InputType.TYPE_CLASS_NUMBER:InputType.TYPE_CLASS_TEXT);
		tv_cate.setText(str);
		pop.dismiss();
	}
	@OnItemClick(R.id.hlv_listview) protected void onItemClick(int position){
		Product pro=foodList.get(position);
		// Positions below foodTpyePositionList.get(1) belong to the first group. With [0, 3],
		// positions 0 to 2 open FlfgDetailActivity and 3 onward open AljxDetailActivity.
		startActivity(new Intent(this, position<foodTpyePositionList.get(1)?FlfgDetailActivity.class:AljxDetailActivity.class).putExtra("id", pro.ProductId).putExtra("name", pro.Title));
	}

    public List<Product> foodList = new ArrayList<>();
    public List<String> foodTypeList = new ArrayList<>();
    private List<Integer> foodTpyePositionList = new ArrayList<>();
}
