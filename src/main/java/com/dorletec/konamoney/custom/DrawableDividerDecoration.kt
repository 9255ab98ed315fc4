/*
 * A RecyclerView decoration that paints a drawable strip of fixed pixel height under each visible
 * child, spanning the list's width minus its left and right padding. It draws in onDrawOver, above
 * item content, and reserves no item offsets, so the strip overlaps whatever lies just below each
 * child's bottom margin.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DrawableDividerDecoration(context: Context, private val height: Int, @DrawableRes private val drawableRes: Int) : RecyclerView.ItemDecoration() {
    /**
     * The !! makes construction throw if drawableRes does not resolve to a drawable.
     */
    private val divider: Drawable = ContextCompat.getDrawable(context, drawableRes)!!

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divLeft = parent.paddingLeft
        val divRight = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val currentChild = parent.getChildAt(i)
            val params = currentChild.layoutParams as RecyclerView.LayoutParams

            val top = currentChild.bottom + params.bottomMargin
            val bottom = top + height

            divider.setBounds(divLeft, top, divRight, bottom)
            divider.draw(c)
        }
    }
}
