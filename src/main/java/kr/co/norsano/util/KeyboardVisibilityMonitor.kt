/*
 * Detects the soft keyboard showing or hiding by watching how the height of the window's visible
 * display frame changes between layout passes, then calls onShown with the keyboard height or
 * calls onHidden.
 */
package kr.co.norsano.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window

class KeyboardVisibilityMonitor(
    private val window: Window,
    private val onShown: ((Int) -> Unit)? = null,
    private val onHidden: (() -> Unit)? = null
) {
    private val threshold = 150 // px 단위
    private val visibleFrame = Rect()
    private var previousHeight = 0

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        window.decorView.getWindowVisibleDisplayFrame(visibleFrame)
        val currentHeight = visibleFrame.height()

        // The first layout pass only records a baseline, so no callback fires until a height has
        // been seen.
        if (previousHeight != 0) {
            // Shrinking by more than 150 px means shown: a drop from 2000 to 1200 passes, since
            // 2000 > 1350.
            if (previousHeight > currentHeight + threshold) {
                val keyboardHeight = window.decorView.height - visibleFrame.bottom
                onShown?.invoke(keyboardHeight)
            } else if (previousHeight + threshold < currentHeight) {
                onHidden?.invoke()
            }
        }
        previousHeight = currentHeight
    }

    init {
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        window.decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing first keeps the listener from being registered twice after a re-attach.
                v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        })
    }
}
