/*
 * Pairs an inflated row with a cache of its child views. The holder is stored as the row's tag so
 * that a recycled row leads back to it, and getView looks each id up once, then answers from the
 * cache.
 */
package com.ixvafen.bop.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Keeps a row's views by id so that a reused row is not searched again.
 */
public class ViewHolder {
    private SparseArray<View> views = new SparseArray<>();
    private View convertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // get uses this tag to find the holder when the row is recycled.
        convertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        // A non-null convertView must come from this class, or its tag will not be a ViewHolder.
        return convertView == null ? new ViewHolder(context, parent, layoutId) : (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            // An id that is not in the row gives null, and since null counts as absent it is
            // searched again on the next call.
            views.put(id, view);
        }
        // Unchecked: the caller's V must match the view's real class, or the cast fails where the
        // result is used.
        return (V) view;
    }

    public ViewHolder setText(int id, String text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public ViewHolder setVisibility(int id, boolean visible) {
        // Hidden views use GONE, so they take up no space.
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
