/*
 * The header view is never added as a child. It is measured in onMeasure, placed in onLayout and
 * configureHeaderView, and drawn over the rows in dispatchDraw. For each position, the adapter
 * decides whether the header is hidden, pinned or being pushed, and fills it with that position's
 * data.
 */
package com.ixvafen.bop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView whose current section header stays pinned at the top, pushed up by the next one.
 */
public class HeaderListView extends ListView {
    private View header;
    private boolean headerVisible;
    private ListAdapter listAdapter;
    /**
     * Both fields hold the same adapter. setAdapter casts it, so any adapter set here must
     * implement PinnedHeaderAdapter, or a ClassCastException follows.
     */
    private PinnedHeaderAdapter adapter;

    public HeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPinnedHeaderView(View view) {
        header = view;
        requestLayout();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        this.listAdapter = adapter;
        this.adapter = (PinnedHeaderAdapter) adapter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (header != null) {
            measureChild(header, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (header != null) {
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            configureHeaderView(getFirstVisiblePosition());
        }
    }

    /**
     * 0 hides the header, 1 pins it at the top, 2 pushes it up under the next section's first row.
     */
    public void configureHeaderView(int position) {
        if (header == null || adapter == null || listAdapter.getCount() == 0) {
            headerVisible = false;
            return;
        }
        int height = header.getMeasuredHeight();
        int y = 0;
        // State 1, and any value other than 0 or 2, leaves y at 0 and pins the header flush with
        // the top.
        switch (adapter.getPinnedHeaderState(position)) {
            case 0:
                headerVisible = false;
                return;
            case 2:
                View first = getChildAt(0);
                // Pushing example: with a 40 px header and the first visible row ending at 25, y
                // becomes -15, so the header's bottom lines up with that row's bottom.
                if (first != null && first.getBottom() < height) {
                    y = first.getBottom() - height;
                }
                break;
        }
        // Alpha is always passed as 255, fully opaque.
        adapter.configurePinnedHeader(header, position, 255);
        header.layout(0, y, header.getMeasuredWidth(), height + y);
        headerVisible = true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerVisible) {
            // The header is drawn after the rows so that it covers them.
            drawChild(canvas, header, getDrawingTime());
        }
    }

    public interface PinnedHeaderAdapter {
        int getPinnedHeaderState(int position);

        void configurePinnedHeader(View header, int position, int alpha);
    }
}
