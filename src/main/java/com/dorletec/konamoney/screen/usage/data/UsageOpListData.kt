/*
 * Describes one row of another usage list tagged by TYPE, carrying an untyped payload plus account
 * and recharge-button flags, a policy id, expiry point data, transaction summaries and a
 * payment-type filter that defaults to TOTAL.
 */
package com.dorletec.konamoney.screen.usage.data

import com.dorletec.konaprepaysdk.enums.TxPaymentType
import com.dorletec.konaprepaysdk.model.data.ExpiryPointData
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData

data class UsageOpListData(
    var id: String = "",
    val type: TYPE,
    val totalCnt: Int = -1,
    val date: String = "",
    var notShowingBorder: Boolean = false,
    var data: Any? = null,
    var existAccount: Boolean = false,
    var isCnvgRechargeBtnVisible: Boolean = false,
    var policyId: String = "",
    var extraPointData : List<ExpiryPointData>? = null,
    val filterData: List<TransactionSummaryData>? = null,
    val cashFilter : TxPaymentType = TxPaymentType.TOTAL
){
    enum class TYPE {
        HEADER,
        INFO,
        TXLOG,
        EMPTY
    }
}
