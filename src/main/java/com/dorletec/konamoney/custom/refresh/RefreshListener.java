package com.dorletec.konamoney.custom.refresh;

/**
 * Called by a refresh layout when the user pulls to refresh or reaches the end to load more.
 */
public interface RefreshListener {
    void onRefresh();

    void onLoadMore();
}
