package com.dorletec.konamoney.util

import android.content.Context
import com.dorletec.konamoney.data.UsageHistoryData
import com.dorletec.konaprepaysdk.enums.ConnectionType
import com.dorletec.konaprepaysdk.model.data.TransactionLogData

/**
 * Turns a transaction log entry into the usage history row shown on other (non-IC) devices: the
 * entry's type comes from TransactionLogTypeUtilEtc, the row from CommonTransactionUtil.
 */
object TransactionLogUtilEtc {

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
        val type = TransactionLogTypeUtilEtc.toLogType(transactionLogData, connectionType, isBasic)
        return CommonTransactionUtil.buildUsageHistory(context, type, transactionLogData, isOwner)
            ?: UsageHistoryData().apply {
                data = transactionLogData
                this.type = type
            }
    }
}
