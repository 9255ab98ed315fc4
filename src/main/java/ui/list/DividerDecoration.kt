/*
 * Draws a divider drawable below each attached row except the last, inset 32 pixels from both
 * sides of the list.
 */
package ui.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(context: Context, resId: Int) : RecyclerView.ItemDecoration() {

    /**
     * Loaded once at construction; the !! throws if the resource id gives no drawable.
     */
    var divider: Drawable = ContextCompat.getDrawable(context, resId)!!

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Insets are plain pixel values, not scaled by density.
        val left = 32
        val right = parent.width - 32

        // childCount covers only attached children, so the skipped row is the last one attached.
        for (i in 0 until parent.childCount) {
            // no divider below the last item
            if (i != parent.childCount - 1) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // A child with bottom 200 and margin 8 gets a divider from 208 down to 208 plus
                // the drawable's intrinsic height.
                val top = child.bottom + params.bottomMargin
                val bottom = top + divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }
}
