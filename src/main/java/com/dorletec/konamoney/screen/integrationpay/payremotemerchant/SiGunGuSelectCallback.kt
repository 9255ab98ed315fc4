/*
 * Handles a pick in the SiGunGu bottom sheet and keeps the EupMyunDong slot in step with it. The
 * chosen name is set on a copy of the SiGunGu data in the filter row's second slot, and the filter
 * view is reapplied. A non-empty name then starts an EupMyunDong load, whose
 * EupMyunDongResultHandler fills the third slot and reloads merchants. A cleared pick reloads
 * merchants at once.
 */
package com.dorletec.konamoney.screen.integrationpay.payremotemerchant

import app.binding.MerchantFilterListBinding
import com.dorletec.konamoney.data.Tuple5
import com.dorletec.konamoney.data.payable.PayableMerchantSiGunGuRoot
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.merchant.data.CommonMerchantListData
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

class SiGunGuSelectCallback(
    private val siGunGuRoot: PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu?,
    private val host: PayRemoteMerchantFragment,
    private val filterView: MerchantFilterListBinding,
) : CustomBottomSheetDialog.OnDialogForRemoteMerchantCallback {

    override fun onClick(data: Any?) {
        val selected = data as? String
        // A pick that is not a string, or that equals the current SiGunGu, is ignored; null or
        // empty picks continue and clear the filter.
        if ((data != null && data !is String) || data == siGunGuRoot?.selectSiGunGu) {
            return
        }
        if (selected != null) {
            // firebase analytics - 필터 검색 (시/구/군 선택)
            FirebaseAnalyticsUtil.logEvent(
                "PNL_Filter",
                "Click_Filter",
                selected
            )
        }
        val adapter = PayRemoteMerchantFragment.getRemoteAdapterOf(host)
        val list = adapter.currentList.toMutableList()
        val index =
            list.indexOfFirst { data -> data.listType == CommonMerchantListData.ListType.FILTER }
        if (index != -1) {
            val listData = list[index]
            val filterData = listData.data as Tuple5<Any?, Any?, Any?, Any?, Any?>
            listData.data = filterData.copy(
                second = siGunGuRoot?.copy().also { root ->
                    root?.selectSiGunGu = selected
                }, third = if (!selected.isNullOrEmpty()) {
                    filterData.third
                } else {
                    null
                }
            )
            // 시/군/구 변경 시 읍/면/동 필터의 기본 값을 전체로 변경함.
            PayRemoteMerchantFragment.applyFilterData(host, filterView, listData)
            if (!selected.isNullOrEmpty()) {
                // The copied list and the row index go to the handler, which later writes into the
                // same row object the adapter holds.
                val presenter = PayRemoteMerchantFragment.getPresenterFor(host)
                presenter.getEupMyunDong(
                    PayRemoteMerchantFragment.getCardData(host).ownerKa,
                    selected,
                    EupMyunDongResultHandler(list, index, host, filterView)
                )
            } else {
                PayRemoteMerchantFragment.requestMerchants(host, true)
            }
        }
    }

    override fun onInfoForGa(data: String) {
        // firebase analytics - 필터 검색 (시/구/군 선택)
        if (data.isNotEmpty()) {
            FirebaseAnalyticsUtil.logEvent(
                "PNL_Filter",
                "Click_Filter",
                data
            )
        }
    }
}
