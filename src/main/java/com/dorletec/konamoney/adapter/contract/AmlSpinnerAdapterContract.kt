/*
 * Declares the item access and full-refresh operations for a list of AmlGroupCodeData shown in a
 * spinner.
 */
package com.dorletec.konamoney.adapter.contract

import com.dorletec.konaprepaysdk.model.data.AmlGroupCodeData

/**
 * Aml Model&View
 */

interface AmlSpinnerAdapterContract {

    interface Model {
        fun getItemCount(): Int
        fun addItems(objects : List<AmlGroupCodeData>)
        /**
         * Returns the item at the given index.
         */
        fun itemOfIdx(idx : Int): AmlGroupCodeData
    }

    interface View {
        fun notifyDataAll()
    }
}
