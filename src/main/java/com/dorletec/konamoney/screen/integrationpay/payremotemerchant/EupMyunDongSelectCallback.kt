/*
 * Handles a pick in the EupMyunDong bottom sheet. It logs the pick and stores a copy of the
 * EupMyunDong data, carrying the new selection, in the third slot of the adapter's filter row. It
 * then reapplies the filter view and requests merchants again. A pick that is not a string, or
 * that equals the current selection, changes nothing.
 */
package com.dorletec.konamoney.screen.integrationpay.payremotemerchant

import app.binding.MerchantFilterListBinding
import com.dorletec.konamoney.data.Tuple5
import com.dorletec.konamoney.data.payable.PayableMerchantEupMyunDongRoot
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.merchant.data.CommonMerchantListData
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

class EupMyunDongSelectCallback(
    private val eupMyunDongRoot: PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong?,
    private val host: PayRemoteMerchantFragment,
    private val filterView: MerchantFilterListBinding,
) : CustomBottomSheetDialog.OnDialogForRemoteMerchantCallback {

    override fun onClick(data: Any?) {
        val selected = data as? String
        // A null pick goes on and clears the selection, unless the selection is already null; a
        // null root also counts as a null selection, so a null pick then returns.
        if ((data != null && data !is String) || data == eupMyunDongRoot?.selectEupMyunDong) {
            return
        }
        if (selected != null) {
            // firebase analytics - 필터 검색 (읍/면/동 선택)
            FirebaseAnalyticsUtil.logEvent(
                "PNL_Filter",
                "Click_Filter",
                selected
            )
        }
        val adapter = PayRemoteMerchantFragment.getRemoteAdapterOf(host)
        val list = adapter.currentList.toMutableList()
        // If the list has no FILTER row, the pick is logged but nothing else happens.
        val index = list.indexOfFirst { itemData ->
            itemData.listType == CommonMerchantListData.ListType.FILTER }
        if (index != -1) {
            var listData = list[index]
            var filterData = listData.data as Tuple5<Any?, Any?, Any?, Any?, Any?>
            // The choice is set on a copy, leaving the callback's own root untouched; a null root
            // leaves the third slot null.
            listData.data = filterData.copy(
                third = eupMyunDongRoot?.copy().also { dong ->
                    dong?.selectEupMyunDong = selected
                }
            )
            PayRemoteMerchantFragment.applyFilterData(host, filterView, listData)
            PayRemoteMerchantFragment.requestMerchants(host, true)
        }
    }

    /**
     * Empty strings are not logged.
     */
    override fun onInfoForGa(data: String) {
        // firebase analytics - 필터 검색 (읍/면/동 선택)
        if (data.isNotEmpty()) {
            FirebaseAnalyticsUtil.logEvent(
                "PNL_Filter",
                "Click_Filter",
                data
            )
        }
    }
}
