/*
 * The header content's height holds the whole pull state. onTouchEvent grows it with downward
 * drags while the list is at its top; on release it either starts a refresh at readyHeight or
 * collapses. Tapping the footer triggers loading through startLoadMore. The refreshing and loading
 * flags block repeated callbacks until the owner calls stopRefresh or stopLoadMore, so each
 * onRefresh and onLoadMore must be answered by the matching stop call.
 */
package com.ixvafen.bop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvafen.bop.R;
import com.ixvafen.bop.utils.ToolsUtils;

/**
 * ListView with pull to refresh (its header row, position 0) and load more at its foot (a tap on
 * the footer).
 */
public class XListView extends ListView {
    private IXListViewListener listener;
    private View headerContent, headerArrow, headerProgress, footer, footerProgress;
    private TextView headerHint, headerTime, footerHint;
    private boolean refreshEnable, loadEnable, refreshing, loading;
    /**
     * The pull threshold is 60dp, converted to pixels once at construction.
     */
    private int readyHeight;
    /**
     * -1 marks that no earlier touch point is known, so the next move counts as zero distance.
     */
    private float lastY = -1;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readyHeight = ToolsUtils.dp2px(context, 60);
        View header = LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
        headerContent = header.findViewById(R.id.xlistview_header_content);
        headerArrow = header.findViewById(R.id.xlistview_header_arrow);
        headerProgress = header.findViewById(R.id.xlistview_header_progressbar);
        headerHint = (TextView) header.findViewById(R.id.xlistview_header_hint_textview);
        headerTime = (TextView) header.findViewById(R.id.xlistview_header_time);
        setVisibleHeight(0);
        // The header is added as a non-selectable row, so it takes adapter position 0 and every
        // data row sits one position later.
        addHeaderView(header, null, false);
        footer = LayoutInflater.from(context).inflate(R.layout.xlistview_footer, null);
        footerProgress = footer.findViewById(R.id.xlistview_footer_progressbar);
        footerHint = (TextView) footer.findViewById(R.id.xlistview_footer_hint_textview);
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(footer, null, false);
        // Loading starts disabled, with the footer gone until setPullLoadEnable(true) is called.
        setPullLoadEnable(false);
    }

    public void setPullRefreshEnable(boolean enable) {
        refreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        loadEnable = enable;
        footer.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setRefreshTime(String time) {
        headerTime.setText(time);
    }

    public void stopRefresh() {
        refreshing = false;
        headerHint.setText(R.string.xlistview_header_hint_normal);
        headerArrow.setVisibility(VISIBLE);
        headerProgress.setVisibility(INVISIBLE);
        setVisibleHeight(0);
    }

    public void stopLoadMore() {
        loading = false;
        footerHint.setVisibility(VISIBLE);
        footerHint.setText(R.string.xlistview_footer_hint_normal);
        footerProgress.setVisibility(INVISIBLE);
    }

    private void startLoadMore() {
        // Taps are ignored while a load is running or loading is off.
        if (loadEnable && !loading) {
            loading = true;
            footerHint.setVisibility(INVISIBLE);
            footerProgress.setVisibility(VISIBLE);
            if (listener != null) {
                listener.onLoadMore();
            }
        }
    }

    private int getVisibleHeight() {
        return headerContent.getLayoutParams().height;
    }

    private void setVisibleHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerContent.getLayoutParams();
        // Negative heights clamp to 0, so dragging back up past the start leaves the header
        // closed.
        lp.height = Math.max(height, 0);
        headerContent.setLayoutParams(lp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: from a closed header, a 90 px move adds 90/1.8 = 50 px, still under a
                // 60 px ready height at density 1. A second such move reaches 100 px and switches
                // to the ready hint.
                float dy = lastY == -1 ? 0 : ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (refreshEnable && !refreshing && getFirstVisiblePosition() == 0
                        && (getVisibleHeight() > 0 || dy > 0)) {
                    // the header follows the finger at about half its speed
                    setVisibleHeight((int) (getVisibleHeight() + dy / 1.8f));
                    headerHint.setText(getVisibleHeight() > readyHeight ? R.string.xlistview_header_hint_ready
                            : R.string.xlistview_header_hint_normal);
                    // Returning true consumes the move so the list does not scroll while the
                    // header is pulled; upward moves shrink an open header here too.
                    return true;
                }
                break;
            default:
                // Up, cancel and every other action end the gesture.
                lastY = -1;
                // Releasing above the threshold holds the header at readyHeight and fires
                // onRefresh once. During a refresh, the header is left as it is.
                if (refreshEnable && !refreshing && getVisibleHeight() > readyHeight) {
                    refreshing = true;
                    headerHint.setText(R.string.xlistview_header_hint_loading);
                    headerArrow.setVisibility(INVISIBLE);
                    headerProgress.setVisibility(VISIBLE);
                    setVisibleHeight(readyHeight);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else if (!refreshing) {
                    setVisibleHeight(0);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
