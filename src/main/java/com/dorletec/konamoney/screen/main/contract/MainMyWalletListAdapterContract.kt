/*
 * Declares how the wallet list adapter takes cards and reports clicks, changes and registration.
 * The listener's methods match the same-named ones on MainMyWalletContract.Presenter.
 */
package com.dorletec.konamoney.screen.main.contract

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

interface MainMyWalletListAdapterContract {
    interface Model{
        fun addItems(list: List<PrepaidCardDetailInfoData>)
    }

    interface OnMainMyWalletListListener{
        fun onItemClicked(cardData: PrepaidCardDetailInfoData, isNearExpiryDay: Boolean)
        fun onItemChange(cardData: PrepaidCardDetailInfoData)
        fun onListRegister()
    }
}
