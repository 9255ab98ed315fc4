/*
 * Declares the two sides of a discount-list adapter: a model that clears, appends, adds prefixed
 * lists of, and counts DiscountList items, and a view that redraws everything.
 */
package com.dorletec.konamoney.screen.product.contract

import com.dorletec.konamoney.data.jackson.item.DiscountList
import java.util.ArrayList

interface BcBenefitDetialListAdapterContract {

    interface Model {
        fun clearItems()
        fun addItem(data: DiscountList)
        fun addItems(list: ArrayList<DiscountList>, prefix:String)
        fun getItemSize():Int
    }
    interface View {
        fun notifyDataAll()
    }
}
