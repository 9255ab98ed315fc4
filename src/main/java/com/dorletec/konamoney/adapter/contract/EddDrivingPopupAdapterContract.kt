/*
 * Declares a selection list of plain strings in which the selected row can be set either by index
 * or by matching its string value.
 */
package com.dorletec.konamoney.adapter.contract

import com.dorletec.konamoney.screen.aml.edd.dialog.EddItemSelectListener

/**
 * 운전면허 발급지역 선택 Model & View
 */

interface EddDrivingPopupAdapterContract {

    interface Model {
        fun updateItems(objects : List<String>)
        fun setOnItemClickListener(listener : EddItemSelectListener)
    }

    interface View {
        fun notifyDataAll()
        fun updateViewHolder(selecedIdx: Int)
        /**
         * Selects by the string value itself rather than by its position.
         */
        fun updateSelectedIdx(licenseLocation: String)
    }
}
