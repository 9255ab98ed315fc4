/*
 * Runs the delegate on the first click, then ignores further clicks until debounceMillis later,
 * when a task posted to the view reopens the gate.
 */
package com.dorletec.konamoney.listener

import android.view.View

import java.util.concurrent.atomic.AtomicBoolean

class DebouncedClickListener(
    private val delegate: View.OnClickListener,
    private val debounceMillis: Long = 500L
) : View.OnClickListener {
    private val clickable = AtomicBoolean(true)

    override fun onClick(v: View?) {
        // getAndSet closes the gate in one atomic step, so only the first of several rapid clicks
        // passes.
        if (clickable.getAndSet(false) && v != null) {
            v.postDelayed({ clickable.set(true) }, debounceMillis)
            delegate.onClick(v)
        }
    }
}
