/*
 * Mirrors FaqAdapterContract member for member for the search results list: a View that notifies,
 * a Model of FaqData items with a total on bulk add, and an open listener.
 */
package com.dorletec.konamoney.screen.menu.faq.contract

import com.dorletec.konamoney.data.tbos.FaqData

interface FaqSearchAdapterContract {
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
