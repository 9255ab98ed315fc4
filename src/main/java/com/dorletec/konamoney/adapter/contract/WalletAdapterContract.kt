package com.dorletec.konamoney.adapter.contract

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/** What the wallet screen asks of its card pager adapter. */
interface WalletAdapterContract {
    interface Model {
        fun addItems(list: MutableList<PrepaidCardDetailInfoData>?)
        fun updateItem(position: Int, data: PrepaidCardDetailInfoData)
    }
}
