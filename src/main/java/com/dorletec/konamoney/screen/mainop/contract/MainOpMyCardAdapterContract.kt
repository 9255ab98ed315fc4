/*
 * Declares how a card adapter receives its rows together with the active card operation tab.
 */
package com.dorletec.konamoney.screen.mainop.contract

import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.enums.CardOperationType

interface MainOpMyCardAdapterContract {
    interface View {
        fun setUIData(dataList: List<MainOpMyCardData>, tabType: CardOperationType)
    }
}
