/*
 * View helpers for taxi screens: deferring work until text is laid out, pager side padding,
 * delayed scrolling and visibility toggles.
 */
package kr.co.norsano.ext

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * When lineCount is 0 the text has not been laid out yet, so the callback waits for the next
 * global layout. Otherwise it runs at once. If the listener cannot be added, the callback runs
 * immediately instead.
 */
fun TextView.onTaxiViewDrawComplete(function: () -> Unit) {
    if (lineCount == 0) {
        try {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so the callback runs at most once per
                    // call.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    function.invoke()
                }
            })
        } catch (e: Exception) {
            function.invoke()
        }
    } else {
        function.invoke()
    }
}

fun ViewPager2.setPagerPadding(
    padding: Int,
    offscreenPageLimit: Int = 1
) {
    offscreenPageLimit.also { this.offscreenPageLimit = it }
    // Assumes the pager's first child is its internal RecyclerView. With clipToPadding off,
    // neighbouring pages show inside the side padding.
    with (getChildAt(0) as RecyclerView) {
        setPadding(padding, 0, padding, 0)
        clipToPadding = false
    }
}

fun TextView.applyTextAppearance(styleResId: Int) {
    setTextAppearance(styleResId)
}

/**
 * Posting with a 100 ms delay on the main looper lets pending layout finish before fullScroll
 * runs.
 */
fun ScrollView.taxiAutoScroll(direction: Int) {
    try {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            this.fullScroll(direction)
        }, 100)
    } catch (_: Exception) {

    }
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * Hiding uses GONE, so the view also gives up its layout space.
 */
fun View.setVisible(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}
