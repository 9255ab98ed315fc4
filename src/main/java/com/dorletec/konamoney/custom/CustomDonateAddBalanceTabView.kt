/*
 * Provides four quick-add buttons, each passing an integer to addValue from the parent tab view.
 * Their amounts live as strings in plus1 to plus4, with defaults of 1000, 3000, 5000 and 10000.
 * setThresholdBalances replaces all four amounts and their labels together, and each click parses
 * its string again.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding.DonateAddBalanceTabBinding
import com.dorletec.konamoney.util.MoneyDateFormatter

class CustomDonateAddBalanceTabView : CustAddBalanceTabView {
    private val bindingLazy = lazy { DonateAddBalanceTabBinding.inflate(LayoutInflater.from(this.context), this, true) }
    val binding get() = bindingLazy.value

    /**
     * Stored as text and converted with toInt on each click, so a value that is not an integer
     * throws NumberFormatException only when its button is pressed.
     */
    var plus1 = "1000"
    var plus2 = "3000"
    var plus3 = "5000"
    var plus4 = "10000"

    constructor(context: Context) : super(context) { initClickListeners() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initClickListeners() }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initClickListeners() }

    private fun onPlus1Click(v: View) {
        addValue(plus1.toInt())
    }

    private fun onPlus2Click(v: View) {
        addValue(plus2.toInt())
    }

    private fun onPlus3Click(v: View) {
        addValue(plus3.toInt())
    }

    private fun onPlus4Click(v: View) {
        addValue(plus4.toInt())
    }

    fun initClickListeners() = with(binding) {
        binding.tvPlus1.setOnClickListener { onPlus1Click(it) }
        binding.tvPlus2.setOnClickListener { onPlus2Click(it) }
        binding.tvPlus3.setOnClickListener { onPlus3Click(it) }
        binding.tvPlus4.setOnClickListener { onPlus4Click(it) }
    }

    /**
     * Only a list with exactly four parts is applied; "1000,2000,3000" leaves the previous amounts
     * and labels unchanged. With "500,1000,2000,5000", pressing the third button calls
     * addValue(2000). Parts are not trimmed, so a part written as " 2000" fails toInt when its
     * button is clicked.
     */
    fun setThresholdBalances(balances: String) {
        val arr = balances.split(",")
        if (arr.size == 4) {
            plus1 = arr[0]
            plus2 = arr[1]
            plus3 = arr[2]
            plus4 = arr[3]

            binding.tvPlus1.text = "+ " + MoneyDateFormatter.formatKoreanAmountString(context, plus1)
            binding.tvPlus2.text = "+ " + MoneyDateFormatter.formatKoreanAmountString(context, plus2)
            binding.tvPlus3.text = "+ " + MoneyDateFormatter.formatKoreanAmountString(context, plus3)
            binding.tvPlus4.text = "+ " + MoneyDateFormatter.formatKoreanAmountString(context, plus4)
        }
    }
}
