/* Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout, not served): a vertical container around
   the content view with a refresh header shown while pulling down / refreshing, fixed extra headers above the
   content, and a footer shown while loading more. Pulling down at the top of the content past a threshold and
   releasing calls startRefresh(); pulling up at its bottom calls startLoadMore(). */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class TwinklingRefreshLayout extends LinearLayout {

    private IHeaderView header;
    private IBottomView bottom;
    private int fixedHeaders;
    private RefreshListenerAdapter listener;
    private boolean refreshing;
    private boolean loadingMore;
    private final int touchSlop;
    private final float pullDistance;
    private float downY;
    private int dragDirection;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content views from the layout share the height left by headers and footer.
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            if (lp.height == LayoutParams.MATCH_PARENT) {
                lp.height = 0;
                lp.weight = 1;
            }
        }
    }

    public void setHeaderView(IHeaderView headerView) {
        if (header != null) {
            removeView(header.getView());
        }
        header = headerView;
        View v = headerView.getView();
        v.setVisibility(refreshing ? VISIBLE : GONE);
        addView(v, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setBottomView(IBottomView bottomView) {
        if (bottom != null) {
            removeView(bottom.getView());
        }
        bottom = bottomView;
        View v = bottomView.getView();
        v.setVisibility(loadingMore ? VISIBLE : GONE);
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Adds a view above the content that stays there (below the refresh header). */
    public void addFixedExHeader(View view) {
        int index = (header != null ? 1 : 0) + fixedHeaders;
        addView(view, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        fixedHeaders++;
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void startRefresh() {
        refreshing = true;
        if (header != null) {
            header.getView().setVisibility(VISIBLE);
            header.startAnim();
        }
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void startLoadMore() {
        loadingMore = true;
        if (bottom != null) {
            bottom.getView().setVisibility(VISIBLE);
        }
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        refreshing = false;
        if (header != null) {
            header.reset();
            header.getView().setVisibility(GONE);
        }
    }

    public void finishLoadmore() {
        loadingMore = false;
        if (bottom != null) {
            bottom.getView().setVisibility(GONE);
        }
    }

    private View content() {
        View child = getChildAt((header != null ? 1 : 0) + fixedHeaders);
        return bottom != null && child == bottom.getView() ? null : child;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDirection = 0;
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !loadingMore) {
            float dy = ev.getY() - downY;
            View content = content();
            if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                dragDirection = 1;
            } else if (dy < -touchSlop && (content == null || !content.canScrollVertically(1))) {
                dragDirection = -1;
            }
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && !refreshing && !loadingMore && Math.abs(dy) > touchSlop) {
                    dragDirection = dy > 0 ? 1 : -1;
                }
                if (dragDirection == 1 && header != null) {
                    header.getView().setVisibility(VISIBLE);
                    // In this stub only the header's visibility and pull fraction change here and
                    // the content never moves, unlike the library, which drags the content with
                    // the finger and animates it back.
                    header.onPullingDown(dy / pullDistance);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (dragDirection == 1 && released && dy >= pullDistance) {
                    startRefresh();
                } else if (dragDirection == -1 && released && -dy >= pullDistance) {
                    startLoadMore();
                } else if (dragDirection == 1 && !refreshing) {
                    finishRefreshing();
                }
                dragDirection = 0;
                return true;
            default:
                return true;
        }
    }
}
