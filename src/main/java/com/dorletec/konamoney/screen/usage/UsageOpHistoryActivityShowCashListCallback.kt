/*
 * Handles a policy picked from the cash list by storing it as the host's selected policy,
 * redrawing the header and requesting card data for it. Moving from a non-empty policyId to an
 * empty one clears an active SAVE cash filter.
 */
package com.dorletec.konamoney.screen.usage

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konaprepaysdk.enums.TxPaymentCode

class UsageOpHistoryActivityShowCashListCallback(
  private val policyId: String,
  private val host: UsageOpHistoryActivity
) : CustomBottomSheetDialog.OnDialogBaseAnyCallback {

  override fun onClick(data: Any?) {
    with(host) {
      val policyId = data as String

      if (this@UsageOpHistoryActivityShowCashListCallback.policyId.isNotEmpty() && policyId.isEmpty() && headerData.cashFilterCode == TxPaymentCode.SAVE) {
        filterCode = null
        headerData.cashFilterCode = null
      }

      selectedPolicyId = policyId

      updateHeader(headerData)
      presenter.getCardData(parValue, policyId, true)
    }
  }

  override fun onCancel() {
  }
}
