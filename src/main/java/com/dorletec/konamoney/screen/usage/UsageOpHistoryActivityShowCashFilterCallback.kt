/*
 * Applies a cash filter chosen in the bottom sheet. Null clears the filter, a TxPaymentCode sets
 * it, and any other value is ignored. The code and this callback's filterData are stored in the
 * header before the header is redrawn and the list reloaded.
 */
package com.dorletec.konamoney.screen.usage

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData

class UsageOpHistoryActivityShowCashFilterCallback(
  private val host: UsageOpHistoryActivity,
  private val filterData: MutableList<TransactionSummaryData>?
) : CustomBottomSheetDialog.OnDialogBaseNullableAnyCallback {

  override fun onClick(data: Any?) {
    if (data != null && data !is TxPaymentCode) return
    with(host) {
      val txPaymentCode = data as? TxPaymentCode
      filterCode = txPaymentCode
      headerData.apply {
        cashFilterCode = txPaymentCode
        this.filterData = this@UsageOpHistoryActivityShowCashFilterCallback.filterData
      }
      updateHeader(headerData)
      reloadData(reloadingList = true, false)
    }
  }

  override fun onCancel() {
  }

}
