/*
 * Sets per-item offsets so grid columns stay equal in width with even gaps. For example, with
 * spanCount 3, spacing 30 and includeEdge true, columns 0, 1 and 2 get left/right offsets of
 * 30/10, 20/20 and 10/30. Each inner gap therefore adds up to 30, the same as the outer edges.
 */
package app.card.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration()
{
    override fun  getItemOffsets(outRect: Rect,view: View,parent: RecyclerView,state: RecyclerView.State)
    {
        val position    = parent.getChildAdapterPosition(view)
        // Assumes every item occupies exactly one column. The column comes straight from the
        // adapter position.
        val column      = position % spanCount

        if (includeEdge)
        {
            outRect.left    = spacing - column * spacing / spanCount
            outRect.right   = (column + 1) * spacing / spanCount

            // Only the first row gets top spacing. Every row gets bottom spacing, so rows stay
            // spacing apart.
            if (position < spanCount) outRect.top = spacing
            outRect.bottom  = spacing
        }
        else
        {
            // Without edges, spanCount 3 and spacing 30 give left/right offsets of 0/20, 10/10 and
            // 20/0. The outer sides touch the parent, and each inner gap still totals 30.
            outRect.left    = column * spacing / spanCount
            outRect.right   = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
