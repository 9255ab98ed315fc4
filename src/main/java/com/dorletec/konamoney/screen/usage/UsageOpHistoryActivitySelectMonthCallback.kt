/*
 * Applies a month picked in the bottom sheet to the host. It copies the month, the month-bar
 * bounds and the index into the header data, redraws the header, then reloads with reloadingList
 * false. Selections that are not UsageHeaderData are ignored.
 */
package com.dorletec.konamoney.screen.usage

import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import usage.model.UsageHeaderData

class UsageOpHistoryActivitySelectMonthCallback(
  private val host: UsageOpHistoryActivity
) : CustomBottomSheetDialog.OnDialogBaseAnyCallback {

  override fun onClick(data: Any?) {
    val usageHeaderData = data as? UsageHeaderData ?: return
    with(host) {
      headerData.apply {
        monthlyDate = usageHeaderData.monthlyDate
        monthBarMinDate = usageHeaderData.monthBarMinDate
        monthBarMaxDate = usageHeaderData.monthBarMaxDate
        currentIndex = usageHeaderData.currentIndex
      }
      updateHeader(headerData)
      reloadData(reloadingList = false)
    }
  }

  override fun onCancel() {
  }

}
