/*
 * List adapter for items grouped into sections, each section starting at the position stored at
 * its index in the positions list. getSectionForPosition and getPositionForSection map between
 * rows and sections, and they drive each row, the pinned header state and the section-change
 * callback. Scroll events pass the first visible position to a HeaderListView.
 * configurePinnedHeader updates the header title and notifies the listener only when the section
 * under the header changes. The positions list must be sorted ascending and line up with the list
 * of section titles.
 */
package com.ixvafen.bop.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ixvafen.bop.R;
import com.ixvafen.bop.model.Product;
import com.ixvafen.bop.view.HeaderListView;

import java.util.Arrays;
import java.util.List;

public class FoodAdapter extends BaseAdapter implements SectionIndexer, HeaderListView.PinnedHeaderAdapter, AbsListView.OnScrollListener {
    private List<Product> foodList;
    private List<String> foodTypeList;//分类表
    private List<Integer> foodTpyePositionList;//每个类别表的位置
    private Context context;
    private int mLocationPosition = -1;

    /**
     * The three lists are kept by reference, not copied.
     */
    public FoodAdapter(Context context, List<Product> foodList, List<String> foodTypeList, List<Integer> foodTpyePositionList) {
        this.context = context;
        this.foodList = foodList;
        this.foodTypeList = foodTypeList;
        this.foodTpyePositionList = foodTpyePositionList;
    }

    @Override
    public int getCount() {
        return foodList.size();
    }

    @Override
    public Product getItem(int position) {
        return foodList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int section = getSectionForPosition(position);
        ViewHolder vh = null;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ui_item_search, null);
            vh.cate = (TextView) convertView.findViewById(R.id.tv_cate);
            vh.img = (ImageView) convertView.findViewById(R.id.iv_img);
            vh.title = (TextView) convertView.findViewById(R.id.tv_title);
            vh.aljx = (LinearLayout) convertView.findViewById(R.id.ll_aljx);
            vh.degree = (TextView) convertView.findViewById(R.id.tv_degree);
            vh.year = (TextView) convertView.findViewById(R.id.tv_year);
            vh.flfg = (LinearLayout) convertView.findViewById(R.id.ll_flfg);
            vh.collect = (TextView) convertView.findViewById(R.id.tv_collect);
            vh.visits = (TextView) convertView.findViewById(R.id.tv_visits);
            vh.time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // Only the first row of a section shows the section title above it.
        if (getPositionForSection(section) == position) {//当前的item展示标题
            vh.cate.setVisibility(View.VISIBLE);
            vh.cate.setText(foodTypeList.get(section));
        } else {
            vh.cate.setVisibility(View.GONE);
        }
        Product pro = foodList.get(position);
        // Rows of the section that starts at position 0 use the image layout with favourites,
        // visits and time. All other sections use the layout with difficulty, which is filled from
        // CommentNum, and year.
        if (getPositionForSection(section) == 0) {
            vh.img.setVisibility(View.VISIBLE);
            vh.title.setText(pro.Title);
            vh.collect.setText(pro.FavoriteNum+"");
            vh.visits.setText(pro.ScanNum+"");
            vh.time.setText(pro.PublishTime);

            vh.aljx.setVisibility(View.GONE);
            vh.flfg.setVisibility(View.VISIBLE);
        } else {
            vh.img.setVisibility(View.GONE);
            vh.title.setText(pro.Title);
            vh.degree.setText("难度："+pro.CommentNum);
            vh.year.setText(pro.PublishTime);

            vh.flfg.setVisibility(View.GONE);
            vh.aljx.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only a HeaderListView gets the first visible position; other list views are ignored.
        if (view instanceof HeaderListView) {
            ((HeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    // 0: 隐藏, 1: 可见, 2: 被下一个标题顶起
    @Override
    public int getPinnedHeaderState(int position) {
        if (position < 0) {
            return 0;
        }
        // mLocationPosition is only ever set to -1 here, so any non-negative position reaches this
        // branch. Example with section starts [0, 3, 7]: position 2 is the last row before section
        // 1, so it returns 2. Position 8 is in the last section with no next start, so it returns
        // 1.
        if (mLocationPosition == -1 || mLocationPosition != position) {
            mLocationPosition = -1;
            int section = getSectionForPosition(position);
            int nextSectionPosition = getPositionForSection(section + 1);
            if (nextSectionPosition != -1 && position == nextSectionPosition - 1) {
                return 2;
            }
            return 1;
        }
        return 0;
    }

    private int leftPostion = -1, rightPostion = -1;

    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {

        // rightPostion and leftPostion cache the last position and section handled, so repeated
        // calls for the same row, or for rows in the same section, leave the header text and the
        // listener alone.
        if (rightPostion != position) {//相等说明还没有离开item,所有就不改变Lead的值,不会重新覆盖左边Lead标签
            rightPostion = position;
            int section = getSectionForPosition(position);
            Log.e("----------------------", "section=" + section + ",position=" + position);
            if (leftPostion != section) {// 不等 刷新Lead
                leftPostion = section;
                if (isChangeable) {
                    onChange(section);
                }
                String model = (String) getSections()[section];
                ((TextView) header.findViewById(R.id.tv_class)).setText(model);
                return;
            }
        }
    }

    @Override
    public Object[] getSections() {
        return foodTypeList.toArray();
    }

    @Override
    public int getPositionForSection(int section) {
        // An out-of-range section gives -1, which getPinnedHeaderState reads as no next section.
        if (section < 0 || section >= foodTypeList.size()) {
            return -1;
        }
        return foodTpyePositionList.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        if (position < 0 || position >= getCount()) {
            return -1;
        }
        // On an exact hit, binarySearch over the sorted starts returns the section index;
        // otherwise it returns -(insertion point) - 1, and the formula below turns that into
        // insertion point - 1. Example with starts [0, 3, 7]: position 5 gives -3, and 3 - 2 = 1,
        // so section 1.
        int index = Arrays.binarySearch(foodTpyePositionList.toArray(), position);

        return index >= 0 ? index : -index - 2;
    }

    class ViewHolder {
        TextView cate;
        ImageView img;
        TextView title;
        LinearLayout aljx;//案例解析布局
        TextView degree;
        TextView year;
        LinearLayout flfg;//分类法规布局
        TextView collect;
        TextView visits;
        TextView time;
    }

    private boolean isChangeable;

    public void setOnPinneChangeListener(OnPinneChangeListener changeListener) {
        this.changeListener = changeListener;
        // The flag lets configurePinnedHeader skip the callback until a listener has been set.
        isChangeable = true;
    }

    // 左边Lead发生变化接口
    private OnPinneChangeListener changeListener;

    public interface OnPinneChangeListener {
        void onChange(int positon);

    }

    private void onChange(int position) {
        if (changeListener != null)
            changeListener.onChange(position);
    }
}
