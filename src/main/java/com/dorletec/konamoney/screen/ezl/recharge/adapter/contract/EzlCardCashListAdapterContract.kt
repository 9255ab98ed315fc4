/*
 * Declares the callbacks between the card-cash list and its host: the view refreshes every row,
 * the model takes new items, and row taps report the tapped item.
 */
package com.dorletec.konamoney.screen.ezl.recharge.adapter.contract

import app.ezl.EzlCardCashData

interface EzlCardCashListAdapterContract {
    interface View {
        fun notifyDataAll()
    }

    interface Model {
        fun addItems(objects: List<EzlCardCashData>)
    }

    interface OnActionListener {
        fun onClickShowToolTooltip(cardCashData: EzlCardCashData)

        fun onClickUse(cardCashData: EzlCardCashData)

        fun onClickUseCancel(cardCashData: EzlCardCashData)
    }
}
