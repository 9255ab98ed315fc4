/*
 * Splits the FAQ list adapter into a View that issues change notifications, a Model that holds
 * FaqData items, and a listener that opens the item at a position.
 */
package com.dorletec.konamoney.screen.menu.faq.contract

import com.dorletec.konamoney.data.tbos.FaqData

interface FaqAdapterContract {
    interface View{
        fun notifyDataAll()
        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)
    }

    interface Model{
        fun addItem(data : FaqData)
        fun addItems(data : List<FaqData>, total : Int)
        fun getItem(position : Int) : FaqData
        fun getItemSize() : Int
        fun clear()
    }

    interface OnFaqListener{
        fun onOpenSelected(position : Int, isUpdateView : Boolean)
    }
}
