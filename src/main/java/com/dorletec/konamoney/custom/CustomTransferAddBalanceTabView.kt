/*
 * Adds four quick-amount buttons to the balance tab view it extends. Each tap passes a fixed
 * amount to the inherited addValue.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.TransferAddBalanceTabBinding

class CustomTransferAddBalanceTabView : CustAddBalanceTabView {

    /**
     * Inflated and attached to this view on first access, which happens in bindClickListeners
     * after the superclass constructor has finished.
     */
    val binding: TransferAddBalanceTabBinding by lazy {
        TransferAddBalanceTabBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context?) : super(context) {
        bindClickListeners()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        bindClickListeners()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        bindClickListeners()
    }

    fun bindClickListeners() {
        // Reading binding here triggers its inflation before any handler is set.
        if (binding == null) return

        binding.apply {
            plus1000TextView.setOnClickListener {
                // The four buttons pass 1000, 10000, 30000 and 50000; each tap adds one call, so
                // repeated taps call addValue repeatedly.
                addValue(1000)
            }

            plus10000TextView.setOnClickListener {
                addValue(10000)
            }

            plus30000TextView.setOnClickListener {
                addValue(30000)
            }

            plus50000TextView.setOnClickListener {
                addValue(50000)
            }
        }
    }

}
