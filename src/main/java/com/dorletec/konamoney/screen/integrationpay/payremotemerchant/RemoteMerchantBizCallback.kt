/*
 * Handles a business-type chip picked in the remote merchant filter sheet. onClick accepts a
 * PayableChip or null and ignores a repeat of the current selection. Otherwise it logs the chip
 * name and rewrites the FILTER row's Tuple5 so its fourth slot holds a copy of bizRoot carrying
 * the new selection. It then applies that row to filterView and requests merchants again.
 * onInfoForGa logs only non-empty labels under the same event name.
 */
package com.dorletec.konamoney.screen.integrationpay.payremotemerchant

import app.binding.MerchantFilterListBinding

import com.dorletec.konamoney.data.Op2PayableChipsRoot
import com.dorletec.konamoney.data.PayableChip
import com.dorletec.konamoney.data.Tuple5
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.merchant.data.CommonMerchantListData
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

class RemoteMerchantBizCallback(
    private val bizRoot: Op2PayableChipsRoot?,
    private val fragment: PayRemoteMerchantFragment,
    private val filterView: MerchantFilterListBinding,
) : CustomBottomSheetDialog.OnDialogForRemoteMerchantCallback {

    override fun onClick(data: Any?) {
        // A non-null value of any other type is ignored, while null passes through and clears the
        // selection.
        if (data != null && data !is PayableChip) return
        val chip = data as? PayableChip
        // Picking the chip that is already selected triggers no logging and no reload.
        if (data == bizRoot?.selectBiz) return
        if (chip != null) {
            FirebaseAnalyticsUtil.logEvent("PNL_Filter", "Click_Filter", chip.chipsNm)
        }
        val adapter = PayRemoteMerchantFragment.getRemoteAdapterOf(fragment)
        val currentList = adapter.currentList.toMutableList()
        val index = currentList.indexOfFirst { it.listType == CommonMerchantListData.ListType.FILTER }
        if (index != -1) {
            val oldData = currentList[index]
            val oldTuple = oldData.data as Tuple5<Any?, Any?, Any?, Any?, Any?>
            // The selection is set on a copy, and the result is null when bizRoot is null.
            val newBizRoot = bizRoot?.copy()?.apply { selectBiz = chip }
            oldData.data = Tuple5(
                first = oldTuple.first,
                second = oldTuple.second,
                third = oldTuple.third,
                fourth = newBizRoot,
                fifth = oldTuple.fifth,
            )
        } else {
            // Without a FILTER row, nothing is applied and no request is made.
            return
        }
        PayRemoteMerchantFragment.applyFilterData(
            fragment = fragment,
            filterView = filterView,
            filterData = currentList[index],
        )
        PayRemoteMerchantFragment.requestMerchants(fragment, true)
    }

    override fun onInfoForGa(data: String) {
        if (data.isNotEmpty()) {
            FirebaseAnalyticsUtil.logEvent(
                name = "PNL_Filter",
                paramKey = "Click_Filter",
                paramValue = data,
            )
        }
    }
}
