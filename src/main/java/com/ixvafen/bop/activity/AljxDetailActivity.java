/*
 * Shows one case item, either from a serialized item passed in the intent or by fetching it from
 * the server, and lets the user favourite it. provideTitle reads the intent into type and cpro,
 * and initAllMembersView relies on both, so provideTitle must run first. A zero id selects the
 * passed item; any other id triggers a fetch whose result is cached in the local database once per
 * ProductId. submit either toggles the explanation panel or sends the favourite request.
 */
package com.ixvafen.bop.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

@SuppressWarnings("deprecation")
public class AljxDetailActivity extends BaseActivity {
    @Bind(R.id.sv_aljx)
    ScrollView sv_aljx;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_text)
    TextView tv_text;
    @Bind(R.id.wv_content)
    WebView wv_content;
    @Bind(R.id.tv_btn)
    TextView tv_btn;
    @Bind(R.id.ll_content)
    LinearLayout ll_content;
    private Product cpro;
    /**
     * Holds the id extra: 0 means show the item passed as pro, and any other value is the product
     * id to fetch.
     */
    private int type = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_aljx;
    }

    @Override
    protected String provideTitle() {
        type = getIntent().getIntExtra("id", 0);
        cpro = (Product) getIntent().getSerializableExtra("pro");
        return type == 0 ? cpro.Title : getIntent().getStringExtra("name");
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        iv_col.setImageResource(R.drawable.check_selected_aljx);
        iv_col.setVisibility(View.VISIBLE);
        // Together these keep pinch zoom working while the on-screen zoom buttons stay hidden.
        wv_content.getSettings().setSupportZoom(true);//可以缩放
        wv_content.getSettings().setBuiltInZoomControls(true);//显示缩放按钮
        wv_content.getSettings().setDisplayZoomControls(false);//不显示缩放按钮
        if (type == 0) {
            tv_text.setText(cpro.Title);
            tv_time.setText(cpro.PublishTime);
            // The icon is selected when ISFriend is 0, and submit treats a selected icon as
            // already saved and sends nothing.
            iv_col.setSelected(cpro.ISFriend == 0);
            // Relative image paths in the content resolve against Const.IMGBASE.
            wv_content.loadDataWithBaseURL(Const.IMGBASE, getHtmlData(cpro.Content), "text/html", "UTF-8", "");
        } else {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("productid", getIntent().getIntExtra("id", 0));
            map.put("userid", BaseApp.getModel().getUserid());
            HttpUtils.ProductDetail(HttpUtils.getJSONParam("GetMessage", map),
                    new AsyncSubscriber<Product>(this) {
                        @Override
                        public void onRecevieSuccess(Product pro) {
                            pro.ProductId = getIntent().getIntExtra("id", 0);
                            // Stamps the fetched item with the requested id and type 1 before it
                            // is looked up and cached.
                            pro.type = 1;
                            try {
                                Product cache = DBHepler.getDB(context).findFirst(Selector.from(Product.class).where("ProductId", "=", pro.ProductId));
                                // Saves only when no row with this ProductId exists, so reopening
                                // an item never adds a duplicate; an existing row is not updated.
                                if (cache == null) {
                                    DBHepler.getDB(context).save(pro);
                                }
                            } catch (DbException e) {
                                // A database error is only printed, and the item is still
                                // displayed.
                                e.printStackTrace();
                            }
                            tv_text.setText(pro.Head);
                            tv_time.setText(pro.PublishTime);
                            iv_col.setSelected(pro.ISFriend == 0);
                            wv_content.loadDataWithBaseURL(Const.IMGBASE, getHtmlData(pro.Content.trim()), "text/html", "UTF-8", "");
                        }
                    });
        }
    }

    /**
     * Wraps the fragment in a full page whose style caps images at the view's width and sets the
     * background, text colour, font and size.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><style>img{max-width:100%;width:auto;} body{background-color:#EFEFEF;color:#333;font-size:20px;font-family:'微软雅黑';}</style>" +
                "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    @OnClick({R.id.iv_col, R.id.tv_btn})
    protected void submit(View view) {
        if (view.getId() == R.id.tv_btn) {
            // The selected state and text are computed from the visibility before it flips, so
            // they describe the new state: a hidden panel becomes visible with the button
            // selected.
            tv_btn.setSelected(ll_content.getVisibility() == View.GONE);
            tv_btn.setText(ll_content.getVisibility() == View.GONE ? "解析如下" : "查看解析");
            ll_content.setVisibility(ll_content.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            // Scrolls back to the top after the panel changes size.
            sv_aljx.smoothScrollTo(0, 0);
        } else {
            if (type == 0) {
                // With type 0 the id extra is 0, so there is no product id to send and favouriting
                // is refused.
                ToolsUtils.toast(this, "缓存数据不支持");
            } else {
                if (iv_col.isSelected()) {
                    ToolsUtils.toast(this, "已收藏过");
                } else {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("productid", getIntent().getIntExtra("id", 0));
                    map.put("userid", BaseApp.getModel().getUserid());
                    map.put("flg", 1);
                    HttpUtils.Product(HttpUtils.getJSONParam("ProductFavorite", map),
                            new AsyncSubscriber<Object>(this) {
                                @Override
                                public void onRecevieSuccess(Object res) {
                                    // Marking the icon selected makes later taps report the item
                                    // as already saved.
                                    iv_col.setSelected(true);
                                    ToolsUtils.toast(AljxDetailActivity.this, "收藏成功");
                                }
                            });
                }
            }
        }
    }
}
