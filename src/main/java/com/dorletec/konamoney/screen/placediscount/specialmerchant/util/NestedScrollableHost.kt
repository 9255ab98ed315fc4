/*
 * Lets a single scrollable child inside a ViewPager2 keep drags along the pager's axis while it
 * can still scroll, and hands them back to the pager otherwise. Every intercept call runs
 * handleInterceptTouchEvent as a side effect, which finds the nearest ViewPager2 ancestor and
 * checks whether the child can scroll either way. It then toggles the parents' disallow-intercept
 * flag. ACTION_DOWN records the start point in initialX/initialY and blocks the parents. Each
 * ACTION_MOVE measures from that point against touchSlop to decide who gets the gesture.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Set by the init block to the platform's scaled touch slop. A move must exceed it on one
     * scaled axis before any decision is made.
     */
    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f
    /**
     * Only the first child is checked. With no child it is null, so canChildScroll is false and
     * the host does nothing.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        // The host only adjusts its parents' flag. The intercept result is FrameLayout's own, so
        // the host itself does not take the events.
        return super.onInterceptTouchEvent(e)
    }

    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        // Walks up the ancestors, stopping at the first parent that is not a View, and yields null
        // when no ViewPager2 is found.
        while (v != null && v !is ViewPager2) { v = v.parent as? View }
        return (v as? ViewPager2)
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Dragging by a positive delta reveals earlier content, so the direction is negated. For
        // example, delta 12f gives sign 1, which becomes direction -1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 are ViewPager2's horizontal and vertical orientation values. Any other value
            // throws.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        // With no ViewPager2 ancestor, no flag is touched.
        val orientation = getParentViewPager()?.orientation ?: return

        // Early return if child can't scroll in same direction as parent
        when {
            canChildScroll(orientation, -1f) || canChildScroll(orientation, 1f) -> {}
            else -> return
        }

        when {
            e.action == MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                // Blocks the parents at once so the pager cannot take the gesture before its
                // direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            e.action == MotionEvent.ACTION_MOVE -> {
                val dx = e.x - initialX
                val dy = e.y - initialY
                val isVpHorizontal = orientation == 0

                // Halve the movement along the pager's orientation before comparing
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                // Example for a horizontal pager: dx=40 and dy=25 give scaledDx=20 and
                // scaledDy=25, so the drag counts as perpendicular. Movement along the pager's
                // axis must be about twice the cross movement to win.
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

                when {
                    // While both scaled values stay within the slop, the block set at ACTION_DOWN
                    // remains.
                    scaledDx > touchSlop || scaledDy > touchSlop -> {
                        when {
                            // True when the dominant scaled axis is across the pager's axis. On a
                            // tie, a horizontal pager treats the drag as along its axis and a
                            // vertical pager treats it as across.
                            isVpHorizontal == (scaledDy > scaledDx) -> {
                                // Gesture is perpendicular, allow all parents to intercept
                                parent.requestDisallowInterceptTouchEvent(false)
                            }

                            // Passes the signed delta so that only the actual drag direction is
                            // checked.
                            canChildScroll(orientation, if (isVpHorizontal) dx else dy) -> {
                                // Child can scroll, disallow all parents to intercept
                                parent.requestDisallowInterceptTouchEvent(true)
                            }

                            else -> {
                                // Child cannot scroll, allow all parents to intercept
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }
    }

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }
}
