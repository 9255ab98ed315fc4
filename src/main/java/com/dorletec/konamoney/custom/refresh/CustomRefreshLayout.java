package com.dorletec.konamoney.custom.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.screen.main.custom.CustomMainWalletRefreshLayout;

/**
 * The app's pull-to-refresh container for lists: pulling the content down refreshes (see
 * CustomMainWalletRefreshLayout), and when loading more is enabled, scrolling a RecyclerView
 * content to its end asks the listener for the next page.
 */
public class CustomRefreshLayout extends CustomMainWalletRefreshLayout {
    private boolean loadEnabled = false;
    private RecyclerView observedList;

    private final RecyclerView.OnScrollListener loadMoreTrigger = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && loadEnabled && !loadingMore && !refreshing && refreshListener != null
                    && !recyclerView.canScrollVertically(1)) {
                loadingMore = true;
                refreshListener.onLoadMore();
            }
        }
    };

    public CustomRefreshLayout(Context context) {
        super(context);
    }

    public CustomRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View target = targetView;
        if (target instanceof RecyclerView && target != observedList) {
            observedList = (RecyclerView) target;
            observedList.addOnScrollListener(loadMoreTrigger);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (observedList != null) {
            observedList.removeOnScrollListener(loadMoreTrigger);
            observedList = null;
        }
        super.onDetachedFromWindow();
    }

    /** Whether reaching the end of the list asks for more. */
    public void setLoadEnable(boolean enable) {
        loadEnabled = enable;
    }

    public void setLoadMoreEnabled(boolean enable) {
        setLoadEnable(enable);
    }

    public void setLoadMore(boolean enable) {
        setLoadEnable(enable);
    }

    /** Whether pulling down refreshes. */
    public void setRefreshEnable(boolean enable) {
        pullEnabled = enable;
    }

    /** Marks a load-more as running (true) or done (false). */
    public void setLoadingMore(boolean loading) {
        loadingMore = loading;
    }

    /** The page the listener was asked for has arrived. */
    public void finishLoadMore(boolean success) {
        loadingMore = false;
    }

    public void stopLoadMore(boolean success) {
        finishLoadMore(success);
    }

    /** Ends a refresh and a load-more, whichever is running. */
    public void finishLoading(boolean success) {
        finishLoadMore(success);
        if (refreshing) {
            finishRefresh(success);
        }
    }

    /** Ends the refresh and moves the header back. */
    public void finishRefresh(boolean success) {
        finishRefresh(success, 0L);
    }

    public void stopRefresh(boolean success) {
        finishRefresh(success);
    }

    public void refreshComplete(boolean success) {
        finishRefresh(success);
    }

    /** Shows (true) the header in its refreshing position, or ends the refresh (false). */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            this.refreshing = true;
            scrollTo(0, -headerHeight);
        } else if (this.refreshing) {
            finishRefresh(true);
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }
}
