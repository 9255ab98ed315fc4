package com.dorletec.konamoney.util

import android.content.Context
import com.dorletec.konamoney.data.UsageHistoryData
import com.dorletec.konaprepaysdk.enums.ConnectionType
import com.dorletec.konaprepaysdk.model.data.TransactionLogData

/**
 * Turns a transaction log entry into the usage history row shown on target (IC) devices: the
 * entry's type comes from TransactionLogTypeUtilIc, the row from CommonTransactionUtil.
 */
object TransactionLogUtilIC {

    /**
     * isBasic picks the basic-card variants of the type; isOwner is the option (owner) mode of the
     * row. A type without a row of its own gives a row holding only the entry and its type.
     */
    fun convertToUsageHistoryData(
        context: Context,
        connectionType: ConnectionType,
        transactionLogData: TransactionLogData,
        isBasic: Boolean,
        isOwner: Boolean
    ): UsageHistoryData {
        val type = TransactionLogTypeUtilIc.resolveLogType(transactionLogData, connectionType, isBasic)
        return CommonTransactionUtil.buildUsageHistory(context, type, transactionLogData, isOwner)
            ?: UsageHistoryData().apply {
                data = transactionLogData
                this.type = type
            }
    }
}
