/*
 * Shows one item's detail: title, publish time, visit count, favorite count and an HTML body in a
 * WebView. The intent extra "id" chooses the source. A value of 0 means a Product passed as "pro"
 * is shown directly; any other value fetches the item from the server, saves it to the local
 * database if not already stored, and fills the same views. initAllMembersView and collect depend
 * on type and cpro, which only provideTitle sets. collect favorites the item on the server unless
 * it came from "pro" or is already marked.
 */
package com.ixvafen.bop.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.ixvafen.bop.BaseActivity;
import com.ixvafen.bop.BaseApp;
import com.ixvafen.bop.R;
import com.ixvafen.bop.model.Product;
import com.ixvafen.bop.network.AsyncSubscriber;
import com.ixvafen.bop.network.Const;
import com.ixvafen.bop.network.HttpUtils;
import com.ixvafen.bop.utils.DBHepler;
import com.ixvafen.bop.utils.ToolsUtils;

import java.util.HashMap;

public class FlfgDetailActivity extends BaseActivity {
	
	@Bind({ R.id.wv_content }) WebView wv_content;
	@Bind({ R.id.tv_collect }) TextView tv_collect;
	@Bind({ R.id.tv_text }) TextView tv_text;
	@Bind({ R.id.tv_time }) TextView tv_time;
	@Bind({ R.id.tv_visits }) TextView tv_visits;
	@Bind({ R.id.tv_xing }) ImageView tv_xing;
	private int type = 0;
	private Product cpro;
	
	@Override protected int provideContentViewId() { return R.layout.ui_activity_flfg; }
	@Override protected String provideTitle() { 
		type = getIntent().getIntExtra("id", 0);
		cpro = (Product) getIntent().getSerializableExtra("pro");
		// With id 0 the title comes from the passed Product; otherwise it comes from the "name"
		// extra.
		return type==0?cpro.Title:getIntent().getStringExtra("name");
	}
	
	@Override
	protected void initAllMembersView(Bundle savedInstanceState) {
		wv_content.getSettings().setSupportZoom(true);
		wv_content.getSettings().setBuiltInZoomControls(true);
		wv_content.getSettings().setDisplayZoomControls(false);//去掉放大缩小按钮
		
		if(type==0) {
			tv_text.setText(cpro.Title);
			tv_time.setText(cpro.PublishTime);
			// An ISFriend of 0 selects the star and colours the count blue; any other value leaves
			// the star unselected and the count grey.
			tv_xing.setSelected(cpro.ISFriend==0);
			tv_collect.setText(cpro.FavoriteNum+"人");
			tv_collect.setTextColor(Color.parseColor(cpro.ISFriend==0?"#1D99FD":"#808080"));
			// Using Const.IMGBASE as the base URL lets relative image paths in the content resolve
			// against it.
			wv_content.loadDataWithBaseURL(Const.IMGBASE, getHtmlData(cpro.Content), "text/html", "UTF-8", "");
			tv_visits.setText("浏览"+cpro.ScanNum+"人");
		}else {
			HashMap<String, Object> map = new HashMap<>();
	        map.put("productid", getIntent().getIntExtra("id", 0));
	        map.put("userid", BaseApp.getModel().getUserid());
	        HttpUtils.ProductDetail(HttpUtils.getJSONParam("GetMessage", map), new AsyncSubscriber<Product>(this) {
				@Override
				public void onRecevieSuccess(Product pro) {
					// The response gets the requested id and type 0, so the local copy can be
					// found by ProductId and later shown from the stored data.
					pro.ProductId = getIntent().getIntExtra("id", 0);
					pro.type = 0;
					try {
						Product cache = DBHepler.getDB(context).findFirst(Selector.from(Product.class).where("ProductId", "=", pro.ProductId));
						// A row is saved only when none with the same ProductId exists; a
						// DbException is logged and the screen is still filled.
						if(cache==null)
							DBHepler.getDB(context).save(pro);
					} catch (DbException e) {
						e.printStackTrace();
					}
					
					tv_text.setText(pro.Title);
					tv_time.setText(pro.PublishTime);
					tv_xing.setSelected(pro.ISFriend==0);
					tv_collect.setText(pro.FavoriteNum+"人");
					tv_collect.setTextColor(Color.parseColor(pro.ISFriend==0?"#1D99FD":"#808080"));
					wv_content.loadDataWithBaseURL(Const.IMGBASE, getHtmlData(pro.Content), "text/html", "UTF-8", "");
					tv_visits.setText("浏览"+pro.ScanNum+"人");
				}
			});
		}
		
	}
	
	private String getHtmlData(String bodyHTML) {  
        // The viewport and image rules scale images down to the screen width and allow zooming up
        // to 3x.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=3.0, user-scalable=yes\"> <style>img{max-width: 100%; width:auto; height:auto;} body{ background-color: #FFFFFF; color: #333;}</style></head>";  
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";  
    } 
	
	@OnClick(R.id.tv_collect)
	protected void collect() {
		// Type 0 means the item came from a passed-in Product, and favoriting is refused for it.
		if(type==0) {
			ToolsUtils.toast(this, "缓存数据不支持");
		}else {
			// A selected star means the item is already favorited, so no request is sent.
			if(tv_xing.isSelected()) {
				ToolsUtils.toast(this, "已收藏过");
			}else {
				HashMap<String, Object> map = new HashMap<>();
		        map.put("productid", getIntent().getIntExtra("id", 0));
		        map.put("userid", BaseApp.getModel().getUserid());
		        map.put("flg", 0);
		        HttpUtils.Product(HttpUtils.getJSONParam("ProductFavorite", map), new AsyncSubscriber<Object>(this) {
					@Override
					public void onRecevieSuccess(Object res) {
						// Success updates the star and the text colour, but the favorite count
						// text keeps its old number.
						tv_xing.setSelected(true);
						tv_collect.setTextColor(Color.parseColor("#1D99FD"));
						ToolsUtils.toast(FlfgDetailActivity.this, "收藏成功");
					}
				});
			}
		}
	}
	
}
