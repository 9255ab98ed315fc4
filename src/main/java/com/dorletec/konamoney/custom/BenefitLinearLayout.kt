/*
 * Shows a focusable row that bolds its last child TextView and marks itself selected while it
 * holds focus. Focus changes drive both the typeface and the selected state. A touch release also
 * bolds the text, and only losing focus sets it back to normal. The drawable states of the
 * children are merged into this layout's own.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import com.dorletec.konaprepaysdk.utility.KonaLog

class BenefitLinearLayout : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initialize()
    }

    // Last TextView among the direct children
    private val textView: TextView?
        get() {
            var textView: TextView? = null

            // Each match overwrites the one before it, so later children win; with no TextView
            // child the result stays null.
            for (index in 0 until childCount) {
                if (getChildAt(index) is TextView) {
                    textView = getChildAt(index) as TextView
                }
            }

            return textView
        }

    private fun setTextTypeface(style: Int) {
        // Throws when no direct child is a TextView, so the layout needs one before it gains focus
        // or is touched.
        val textView = textView!!
        textView.typeface = Typeface.create(textView.typeface, style)
    }

    fun initialize() {
        KonaLog.d(TAG, "initialize")
        isFocusable = true
        isFocusableInTouchMode = true
        setAddStatesFromChildren(true)
        // A null listener still makes the view clickable.
        setOnClickListener(null)
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        KonaLog.d(TAG, "onFocusChange : $gainFocus")
        if (gainFocus) {
            setTextTypeface(Typeface.BOLD)
        } else {
            setTextTypeface(Typeface.NORMAL)
        }
        isSelected = gainFocus
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            setTextTypeface(Typeface.BOLD)
        }
        return super.onTouchEvent(event)
    }

    companion object {
        @JvmField
        val TAG = BenefitLinearLayout::class.java.simpleName
    }
}
