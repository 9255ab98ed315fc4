/*
 * Drives the map header, the scroll-to-top button and paging from the merchant list's scrolling.
 * Scroll-state changes and scroll deltas both decide whether clMap fades in or out. The scroll
 * offset toggles clScrollTop, and reaching the last item deep in the list asks the presenter for
 * more.
 */
package com.dorletec.konamoney.screen.payable

import android.view.View
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PayableMerchantListActivityScrollListener(
    private val layoutManager: PayableMerchantListActivityLayoutManager,
    private val host: PayableMerchantListActivity,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount
        // mCount is 0 for an empty adapter and -1 otherwise, so with 10 items, last is compared
        // with 9, the final index.
        val mCount = if (host.merchantAdapter.items.isEmpty()) 0 else -1
        // The map fades in when there are items, the empty view is hidden, and the list is at its
        // top or bottom edge or has stopped scrolling.
        if (host.merchantAdapter.items.isNotEmpty() &&
            !host.isEmptyVisible &&
            (!recyclerView.canScrollVertically(-1) || !recyclerView.canScrollVertically(1) || recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE)
        ) {
            host.fadeView(host.binding.clMap, true)
        } else if (host.isEmptyVisible &&
            first != 0 && last != totalItemCount + mCount
        ) {
            host.fadeView(host.binding.clMap, false)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount
        val mCount = if (host.merchantAdapter.items.isEmpty()) 0 else -1
        if (host.isEmptyVisible && first != 0 && last != totalItemCount + mCount) {
            host.fadeView(host.binding.clMap, false)
        }
        // At offset zero, the map fades back in only if some item has a non-null, non-zero
        // latitude and longitude and the end drawer is closed. The scroll-top button always fades
        // out here.
        if (recyclerView.computeVerticalScrollOffset() == 0) {
            val firstCoordinate = host.merchantAdapter.items.find {
                it.latitude != null && it.latitude != 0.0 && it.longitude != null && it.longitude != 0.0
            }
            if (firstCoordinate != null &&
                !host.binding.drawerRoot.isDrawerOpen(GravityCompat.END)
            ) host.fadeView(host.binding.clMap, true)
            host.fadeViewWrapper(host.binding.clScrollTop, false, true)
        } else if (host.binding.clScrollTop.visibility != View.VISIBLE) {
            host.fadeViewWrapper(host.binding.clScrollTop, true, true)
        }
        // Paging is checked only once the scroll offset is more than one list height.
        if (recyclerView.computeVerticalScrollOffset() > recyclerView.height) {
            val lastVisibleItemPosition =
                (recyclerView.layoutManager as LinearLayoutManager?)?.findLastCompletelyVisibleItemPosition()
            if (lastVisibleItemPosition == (recyclerView.adapter?.itemCount ?: 0) - 1) {
                // With 20 adapter items and getTotalCount() of 25, 17 < 25 calls loadMore; with 30
                // items, 27 < 25 fails and nothing loads.
                if ((recyclerView.adapter?.itemCount ?: 0)-3 < host.getTotalCount()) {
                    host.presenter.loadMore()
                }
            }
        }
    }
}
