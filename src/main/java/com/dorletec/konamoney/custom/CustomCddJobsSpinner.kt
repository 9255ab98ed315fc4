/*
 * Spinner that reports when its dropdown opens and closes. performClick marks it as opening and
 * lets the framework show the popup. The window regaining focus while the spinner is marked open
 * is taken as the popup closing. That clears the mark and notifies the events listener.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

class CustomCddJobsSpinner : AppCompatSpinner {
    var isOpening: Boolean = false
        private set
    /**
     * While false, getSelectedItemPosition reports INVALID_POSITION. It starts false, so the
     * position reads as INVALID_POSITION until the first open. After that it is false again only
     * during the framework's click handling inside openDropdown.
     */
    private var selectionEnabled = false
    private var spinnerEventsListener: OnSpinnerEventsListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, mode: Int) : super(context, mode)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (this.isOpening && hasFocus) {
            this.dismissDropdown()
        }
    }

    override fun performClick(): Boolean {
        this.isOpening = true
        return this.openDropdown()
    }

    /**
     * Only resets the flag and notifies the listener; it does not close the popup itself.
     */
    fun dismissDropdown() {
        this.isOpening = false
        if (spinnerEventsListener != null) {
            spinnerEventsListener!!.onSpinnerClosed(this)
        }
    }

    fun openDropdown(): Boolean {
        this.selectionEnabled = false
        val spinnerOpen = super.performClick()
        this.selectionEnabled = true
        if (spinnerEventsListener != null) {
            spinnerEventsListener!!.onSpinnerOpened(this)
        }
        return spinnerOpen
    }

    override fun getSelectedItemPosition(): Int {
        return if (!this.selectionEnabled) AdapterView.INVALID_POSITION else super.getSelectedItemPosition()
    }

    fun setSpinnerEventsListener(onSpinnerEventsListener: OnSpinnerEventsListener?) {
        spinnerEventsListener = onSpinnerEventsListener
    }

    interface OnSpinnerEventsListener {
        fun onSpinnerOpened(spin: AppCompatSpinner)

        fun onSpinnerClosed(spin: AppCompatSpinner)

        fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long)

        fun onNothingSelected(parent: AdapterView<*>)
    }
}
