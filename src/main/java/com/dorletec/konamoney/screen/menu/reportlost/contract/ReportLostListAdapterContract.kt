/*
 * Splits a card-loss list adapter into three parts: a View side that is told to redraw, a Model
 * side that takes CardLossData items and reports a count, and a listener that passes row actions
 * back out. Most listener callbacks carry the CardLossData of the affected row.
 */
package com.dorletec.konamoney.screen.menu.reportlost.contract

import com.dorletec.konamoney.data.CardLossData

interface ReportLostListAdapterContract {
    interface View {
        fun notifyDataAll()
        /**
         * The range is a start position plus a count. For example, 3 and 2 cover positions 3 and
         * 4.
         */
        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)
    }

    interface Model {
        fun addItem(data: CardLossData)
        /**
         * Takes a List for bulk insertion, while addItem takes one item at a time.
         */
        fun addItems(data: List<CardLossData>)
        fun getItemSize(): Int
    }

    interface OnReportLostListener {
        fun onCardRegister(data : CardLossData)
        fun onRequest(data : CardLossData)
        fun onCancel(data : CardLossData)
        fun onReissueRequest(data : CardLossData)
        fun onCancelExtension(data : CardLossData)
        /**
         * This callback and onIssuanceStatus take no item, unlike the others, so the receiver gets
         * no card to act on.
         */
        fun onCnvgKonaReportList()
        fun onIssuanceStatus()
        fun onAddressChange(data : CardLossData)
        fun onCardBalance(data : CardLossData)
    }
}
