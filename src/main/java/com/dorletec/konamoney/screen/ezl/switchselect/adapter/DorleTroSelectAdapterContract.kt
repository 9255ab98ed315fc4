/*
 * Declares the model side of the DorleTroSelect adapter, which receives display cards.
 */
package com.dorletec.konamoney.screen.ezl.switchselect.adapter

import com.dorletec.konamoney.data.DisplayCardInfoData

interface DorleTroSelectAdapterContract {

    interface Model {
        fun addItems(items: List<DisplayCardInfoData>)
    }
}
