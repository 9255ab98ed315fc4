/*
 * Draws a horizontal divider above each list row. getItemOffsets reserves dividerHeight of space
 * at the top of each row, and onDraw fills that space with a rectangle in dividerColor as wide as
 * the child. Adapter position 0 gets neither the space nor the divider unless drawFirstDivider is
 * true. Both methods apply that same rule, so each drawn divider lands in a reserved gap.
 */
package app.card.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ListDividerDecoration(private val dividerHeight: Int, private val dividerColor: Int,  private val drawFirstDivider: Boolean = false ) : RecyclerView.ItemDecoration() {

    /**
     * A single Paint is configured once in init and reused for every rectangle, so onDraw
     * allocates nothing.
     */
    private var dividerPaint: Paint  = Paint()

    init{
        dividerPaint.style = Paint.Style.FILL
        dividerPaint.color = dividerColor
    }


    override fun getItemOffsets(outRect: Rect,view: View,parent: RecyclerView,state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0 && !drawFirstDivider) {
            outRect.top = 0
        } else {
            outRect.top = dividerHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (childIndex in 0 until parent.childCount) {
            val child = parent.getChildAt(childIndex)
            // Uses the same first-row rule as getItemOffsets, so no divider is drawn where no
            // space was reserved.
            if (parent.getChildAdapterPosition(child) == 0 && !drawFirstDivider) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider sits just above the child's top margin. For example, child.top 200,
            // topMargin 8 and dividerHeight 2 give a rectangle from 190 to 192.
            val dividerTop = (child.top - (params.topMargin + dividerHeight)).toFloat()
            val dividerLeft = child.left.toFloat()
            val dividerBottom = dividerTop + dividerHeight
            val dividerRight = child.right.toFloat()
            canvas.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, dividerPaint)
        }
    }

}
