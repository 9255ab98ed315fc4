package com.dorletec.konamoney.data

import com.dorletec.konaprepaysdk.model.data.ExtTradeInfoData
import java.io.Serializable

/**
 * A member moving over from the TSS (KT) service: what the old service holds for them (check
 * cards, point balances, an unsettled amount) and, once chosen, the source and merchant pars.
 */
class TssKtMemberData : Serializable {
    var extTradeInfoData: ExtTradeInfoData = ExtTradeInfoData()
    var par: String = ""
    var merchantPar: String = ""

    /** Check cards are to be moved. */
    val isCheckCard: Boolean
        get() = extTradeInfoData.cardList.isNotEmpty()

    /** Point balances are to be moved. */
    val isBalance: Boolean
        get() = extTradeInfoData.pointList.isNotEmpty()

    /** An unsettled amount is left to settle. */
    val isSettlement: Boolean
        get() = (extTradeInfoData.settlement?.amount ?: 0L).toLong() > 0L
}
