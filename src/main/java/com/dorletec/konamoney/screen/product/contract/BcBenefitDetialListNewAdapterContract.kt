/*
 * Declares the same adapter split for BenefitItem entries: the model clears, appends single items
 * or prefixed lists and reports size, and the view refreshes all rows.
 */
package com.dorletec.konamoney.screen.product.contract

import com.dorletec.konamoney.data.jackson.item.BenefitItem
import java.util.ArrayList

interface BcBenefitDetialListNewAdapterContract {

    interface Model {
        fun clearItems()
        fun addItem(data: BenefitItem)
        fun addItems(list: ArrayList<BenefitItem>, prefix:String)
        fun getItemSize():Int
    }
    interface View {
        fun notifyDataAll()
    }
}
