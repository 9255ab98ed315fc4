/*
 * Customer center adapter contracts: Model reports size and appends affiliate entries singly or in
 * bulk; OnClickMenuListener reports a tapped help category; View is empty.
 */
package com.dorletec.konamoney.screen.customer.customercenter.contract

import affiliate.AffiliateListData
import helpcenter.HelpCategory

interface CustomerAdapterContract {

    interface View {

    }

    interface Model {
        fun getItemSize(): Int
        fun addItem(item: AffiliateListData)
        fun addItems(items: List<AffiliateListData>)
    }

    interface OnClickMenuListener {
        fun onItemClick(cardMenu: HelpCategory)
    }
}
