/*
 * Asks for more rows when a downward scroll nears the end of a linear list. loadMoreFunc receives
 * a listener whose onCompleted clears the loading flag, so no new request starts from scrolling
 * until the caller invokes it.
 */
package com.dorletec.konamoney.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorletec.konaprepaysdk.utility.KonaLog

class InfiniteScrollListener(
    private val loadMoreFunc: (OnInfiniteLoadListener) -> Unit,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    /**
     * Set before each load request and cleared only by loadListener.onCompleted.
     */
    private var loading = false
    var firstVisibleItem = 0
    var visibleItemCount = 0
    var totalItemCount = 0

    var visibleThreshold = 2 // 바닥이랑 가려는 아이템 상이 값

    interface OnInfiniteLoadListener {
        fun onCompleted()
    }

    private val loadListener = object : OnInfiniteLoadListener {
        override fun onCompleted() {
            loading = false
        }
    }

    // 스크롤시 필요하면 데이터를 여기서 처리
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Upward or zero scrolls never trigger loading.
        if (dy <= 0) return

        visibleItemCount = recyclerView.childCount
        totalItemCount = layoutManager.itemCount
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        KonaLog.i(TAG, "onScrolled totalItemCount=$totalItemCount, visibleItemCount=$visibleItemCount, firstVisibleItem=$firstVisibleItem")

        // Example: 20 items with 5 children on screen and first visible position 13 gives 15 <=
        // 15, so a load starts.
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
            loading = true
            this.loadMoreFunc.invoke(loadListener)
        }
    }

    // 데이터 더 필요할때 여기서 던져주면 됨
    fun loadMoreIfNeeded(dy: Int, itemCount: Int) {
        if (dy <= 0) return

        // Requests only when the given itemCount exceeds the adapter's current count, and it does
        // so without checking the loading flag.
        if (itemCount > layoutManager.itemCount) {
            loading = true
            loadMoreFunc.invoke(loadListener)
        }
    }

    companion object {
        private const val TAG = "InfiniteScrollListener"
    }
}
