/*
 * Gives each button view built on it a press effect: touching down scales the view 2.5% larger on
 * both axes, and lifting or cancelling the touch restores its normal size.
 */
package com.zenrovel.pointhome.button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewbinding.ViewBinding
import com.zenrovel.pointhome.view.base.BaseFrameLayout

@SuppressLint("RestrictedApi", "ClickableViewAccessibility")
abstract class BaseButtonView<B : ViewBinding> : BaseFrameLayout<B> {
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    init {
        // A View keeps one touch listener, so a later setOnTouchListener call replaces this press
        // effect.
        this.setOnTouchListener { _, event ->
            when {
                event.action == MotionEvent.ACTION_DOWN -> {
                    scaleY = 1.025f
                    scaleX = 1.025f
                }

                // Other actions, such as moves, leave the current scale unchanged.
                event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL -> {
                    scaleY = 1.0f
                    scaleX = 1.0f
                }
            }
            // Returning false leaves the event unconsumed, so click handling still receives it.
            false
        }
    }
}
