/*
 * Adds spacing of size dp, converted to pixels, in front of every RecyclerView item: left when
 * horizontal, top otherwise. Only the last item also gets the same trailing space.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.ext.dpToPxInt

class SpacingDecoration(
    val size: Float = 0F,
    val horizontal: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val px = size.dpToPxInt()
        with(outRect) {
            if (horizontal) {
                left = px
            } else {
                top = px
            }
            // With 3 items, only position 2 equals itemCount - 1, so the last item gets both
            // leading and trailing spacing.
            if (parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1) {
                if (horizontal) {
                    right = px
                } else {
                    bottom = px
                }
            }
        }
    }

}
