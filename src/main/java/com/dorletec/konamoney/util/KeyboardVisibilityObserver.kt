package com.dorletec.konamoney.util

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.Window

/**
 * Watches the window for the soft keyboard closing: when the visible area grows back to (near)
 * the full height after having shrunk, onDismiss runs.
 */
class KeyboardVisibilityObserver(
    private val window: Window,
    private val onDismiss: () -> Unit
) {
    private val rootView = window.decorView
    private var keyboardShown = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        val hidden = rootView.height - visible.bottom
        // A quarter of the screen is more than any system bar, so this means a keyboard.
        val shown = hidden > rootView.height / 4
        if (keyboardShown && !shown) onDismiss()
        keyboardShown = shown
    }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /** Stops watching. */
    fun release() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}

/** The same watch, for screens that call the callback onHidden. */
class KeyboardHeightWatcher(window: Window, onHidden: () -> Unit) {
    private val observer = KeyboardVisibilityObserver(window, onHidden)

    fun release() = observer.release()
}
