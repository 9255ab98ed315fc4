/*
 * Sets per-item offsets in a grid RecyclerView from the item's adapter position, its column
 * (position modulo spanCount) and a pixel spacing. With includeEdge, positions below headerCount
 * get left, right and bottom spacing, with top spacing added in the first row, while the item at
 * headerCount gets only a left offset. Without it, spacing is split between neighbouring columns,
 * and rows after the first get a top gap.
 */
package com.dorletec.konamoney.custom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(private val headerCount: Int, private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            if (headerCount > position) {
                // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left 30, 20, 10 and
                // right 10, 20, 30.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                // top edge
                if (position < spanCount) {
                    outRect.top = spacing
                }
                outRect.bottom = spacing

            } else if (position == headerCount) {
                outRect.left = spacing - column * spacing / spanCount
            }
        } else {
            // With spacing 30 over 3 columns, left is 0, 10, 20 and right is 20, 10, 0, so
            // neighbours sum to 30 and the outer edges get none.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
