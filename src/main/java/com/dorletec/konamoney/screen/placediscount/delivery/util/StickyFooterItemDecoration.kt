/*
 * Adds top space above the last adapter item so it rests at the bottom of the RecyclerView when
 * the content is shorter than the list. The space is the list height minus the heights of the
 * attached children. If the footer is still unmeasured after a structure change, it is pushed far
 * down, and a full refresh is posted so the next layout pass computes the real space.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StickyFooterItemDecoration(
    private val footerHeight: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0

        if (!isLastPosition(parent, view, itemCount)) return

        if (view.height == 0 && state.didStructureChange()) {
            applyPlaceholderOffset(outRect, view, parent)
            return
        }

        val remainingHeight = getRemainingHeight(parent, view, itemCount)
        outRect.set(0, remainingHeight, 0, 0)
    }

    private fun isLastPosition(parent: RecyclerView, view: View, itemCount: Int): Boolean =
        parent.getChildAdapterPosition(view) == itemCount - 1

    // Footer not measured yet: push it down and request another layout pass
    private fun applyPlaceholderOffset(outRect: Rect, view: View, parent: RecyclerView) {
        outRect.set(0, PLACEHOLDER_OFFSET, 0, 0)
        // The notify is posted rather than called directly, because RecyclerView rejects adapter
        // notifications while it is computing a layout.
        view.post { notifyDataChanged(parent) }
    }

    private fun getRemainingHeight(parent: RecyclerView, view: View, itemCount: Int): Int =
        (parent.height - sumChildHeights(parent, view, itemCount)).coerceAtLeast(0)

    private fun sumChildHeights(parent: RecyclerView, lastView: View, itemCount: Int): Int {
        // Sums every attached child but one, then adds the footer's height, or footerHeight when
        // the footer is unmeasured. Example: a 1000px list with children of 300 and 300 and a
        // 100px footer gives a sum of 700 and a 300px offset.
        val countToMeasure = parent.childCount.coerceAtMost(itemCount) - 1
        var sum = 0
        repeat(countToMeasure) { index ->
            sum += parent.getChildAt(index).height
        }

        sum += if (lastView.height == 0) footerHeight else lastView.height
        return sum
    }

    companion object {
        private const val PLACEHOLDER_OFFSET = 5000

        private fun notifyDataChanged(parent: RecyclerView) {
            val adapter = parent.adapter ?: return
            adapter.notifyDataSetChanged()
        }
    }
}
