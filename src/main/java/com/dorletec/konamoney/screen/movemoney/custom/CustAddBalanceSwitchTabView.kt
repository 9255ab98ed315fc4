/*
 * A row of quick-amount buttons keeps a running total in value and sends each new total to
 * onValueChangeListener. The binding is inflated lazily, and the init block forces it, so the
 * click handlers are attached during construction. Each amount tap adds to value, the all tap sets
 * it to -1, and resetToZero sets it to 0. Every path reports the value it has just stored.
 */
package com.dorletec.konamoney.screen.movemoney.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.AddBalanceTabSwitchBinding

class CustAddBalanceSwitchTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    var onValueChangeListener: OnValueChangeListener? = null
    /**
     * This is the running total since construction or since the last resetToZero, and it starts at
     * 0. For example, taps on 50000 and then 1000 leave it at 51000.
     */
    var value = 0

    /**
     * Passing true as the last argument attaches the inflated layout as children of this view. The
     * first getBinding call does the inflation, and later calls return the same binding.
     */
    private val bindingLazy = lazy { AddBalanceTabSwitchBinding.inflate(LayoutInflater.from(context), this, true) }
    fun getBinding() = bindingLazy.value

    init {
        init()
    }

    private fun init() = with (getBinding()) {
        bindClickListeners()
    }

    private fun AddBalanceTabSwitchBinding.bindClickListeners() = with (this) {
        tvPlus50000.setOnClickListener { onPlus50000Clicked(it) }
        tvPlus10000.setOnClickListener { onPlus10000Clicked(it) }
        tvPlus1000.setOnClickListener { onPlus1000Clicked(it) }
        tvPlusAll.setOnClickListener { onPlusAllClicked(it) }
    }

    private fun onPlus50000Clicked(v: View) {
        addValue(50000)
    }

    private fun onPlus10000Clicked(v: View) {
        addValue(10000)
    }

    private fun onPlus1000Clicked(v: View) {
        addValue(1000)
    }

    private fun onPlusAllClicked(v: View) {
        selectAll()
    }

    private fun addValue(_value: Int) {
        value += _value
        onValueChangeListener?.onValueChanged(value)
    }

    // The "all" button is reported as -1
    private fun selectAll() {
        value = -1
        onValueChangeListener?.onValueChanged(-1)
    }

    fun resetToZero() {
        value = 0
        onValueChangeListener?.onValueChanged(0)
    }

    interface OnValueChangeListener {
        fun onValueChanged(balance: Int)
    }
}
