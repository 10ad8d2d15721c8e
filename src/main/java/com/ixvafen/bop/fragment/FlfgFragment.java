/*
 * Builds the laws tab. initAllMembersView turns the shared tv_edit into a search button, sets up a
 * grid adapter over the levels list and sends two separate requests. The picture reply fills the
 * banner through ImageHolder pages. The level reply is copied into levels before the adapter
 * redraws, so the grid starts empty and fills when the reply arrives. Grid taps and the search
 * button each start an activity with a bare intent that carries nothing about what was tapped.
 */
package com.ixvafen.bop.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bumptech.glide.Glide;
import com.ixvafen.bop.BaseFragment;
import com.ixvafen.bop.R;
import com.ixvafen.bop.activity.CategoryActivity;
import com.ixvafen.bop.activity.SearchActivity;
import com.ixvafen.bop.adapter.CommonAdapter;
import com.ixvafen.bop.adapter.ViewHolder;
import com.ixvafen.bop.banner.CBViewHolderCreator;
import com.ixvafen.bop.banner.ConvenientBanner;
import com.ixvafen.bop.banner.Holder;
import com.ixvafen.bop.model.Level;
import com.ixvafen.bop.model.Picture;
import com.ixvafen.bop.network.AsyncSubscriber;
import com.ixvafen.bop.network.Const;
import com.ixvafen.bop.network.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Laws tab: a banner of the service's pictures over a grid of the study levels; a level opens the
 * category screen, the title bar opens search.
 */
public class FlfgFragment extends BaseFragment {
    @Bind(R.id.cb_banner)
    ConvenientBanner<Picture> cb_banner;
    @Bind(R.id.gd_data)
    GridView gd_data;
    @Bind(R.id.tv_edit)
    TextView tv_edit;
    /**
     * The fragment owns this list and hands it to the adapter as its backing list; the level
     * callback refills it in place, so replacing the reference would leave the grid showing a
     * stale list.
     */
    private List<Level> levels = new ArrayList<>();
    private CommonAdapter<Level> adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_flfg;
    }

    @Override
    protected String provideTitle() {
        return "法律法规";
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        tv_edit.setText("搜索");
        tv_edit.setVisibility(View.VISIBLE);
        adapter = new CommonAdapter<Level>(context, R.layout.ui_item_flfg, levels) {
            @Override
            public void convert(ViewHolder holder, Level level) {
                // The count line is built as "共" + Count + "条", so a level with Count 2 shows 共2条.
                holder.setText(R.id.tv_title, level.Name).setText(R.id.tv_intro, "共" + level.Count + "条");
                // The image address comes from passing level.Path through Const.getUrl; ico_square
                // shows until Glide finishes loading.
                Glide.with(context).load(Const.getUrl(level.Path)).placeholder(R.drawable.ico_square)
                        .into((ImageView) holder.getView(R.id.iv_img));
            }
        };
        gd_data.setAdapter(adapter);
        HttpUtils.GetPicture(HttpUtils.getJSONParam("GetPicture", new HashMap<String, Object>()),
                new AsyncSubscriber<ArrayList<Picture>>(context) {
                    @Override
                    public void onRecevieSuccess(ArrayList<Picture> list) {
                        // Each banner page gets a fresh ImageHolder. The indicator array is
                        // ordered unselected then selected, so with page 1 current, dot 0 uses
                        // banner_dian_blur and dot 1 uses banner_dian_focus.
                        cb_banner.setPages(new CBViewHolderCreator<Holder<Picture>>() {
                            @Override
                            public Holder<Picture> createHolder() {
                                return new ImageHolder();
                            }
                        }, list).setPageIndicator(new int[]{R.drawable.banner_dian_blur, R.drawable.banner_dian_focus});
                    }
                });
        HttpUtils.GetLevel(HttpUtils.getJSONParam("GetLevel", new HashMap<String, Object>()),
                new AsyncSubscriber<ArrayList<Level>>(context) {
                    @Override
                    public void onRecevieSuccess(ArrayList<Level> list) {
                        // Clearing first keeps a repeated reply from doubling the grid, and
                        // notifyDataSetChanged must follow the change so the adapter rereads the
                        // list.
                        levels.clear();
                        levels.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @OnItemClick(R.id.gd_data)
    protected void onItemClick(int position) {
        // The position is ignored: every level opens the same category screen with no extras.
        startActivity(new Intent(context, CategoryActivity.class));
    }

    @OnClick(R.id.tv_edit)
    protected void search() {
        startActivity(new Intent(context, SearchActivity.class));
    }

    /**
     * One banner page: the picture fills the banner.
     */
    class ImageHolder implements Holder<Picture> {
        /**
         * createView sets this view and UpdateUI reuses it, so the banner must create the view
         * before binding; each holder draws only into its own view.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, Picture picture) {
            Glide.with(context).load(Const.getUrl(picture.Path)).placeholder(R.drawable.ico_square).into(imageView);
        }
    }
}
