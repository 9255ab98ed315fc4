/*
 * Receives the EupMyunDong data loaded for a chosen SiGunGu and puts it in the third slot of the
 * filter row's Tuple5. It then reapplies the filter view and requests merchants again, in that
 * order, so the new request sees the updated filter.
 */
package com.dorletec.konamoney.screen.integrationpay.payremotemerchant

import app.binding.MerchantFilterListBinding
import com.dorletec.konamoney.data.Tuple5
import com.dorletec.konamoney.data.payable.PayableMerchantEupMyunDongRoot
import com.dorletec.konamoney.screen.merchant.data.CommonMerchantListData

class EupMyunDongResultHandler(
    private val remoteList: MutableList<CommonMerchantListData>,
    private val index: Int,
    private val host: PayRemoteMerchantFragment,
    private val filterView: MerchantFilterListBinding,
) : (PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong) -> Unit {

    override fun invoke(eupMyunDongList: PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong) {
        // The list and index were captured when the load began, and the list shares its item
        // objects with the adapter, so the change lands on the row the adapter shows.
        val listData = remoteList[index]
        val filterData =
            listData.data as Tuple5<Any?, Any?, Any?, Any?, Any?>
        listData.data = filterData.copy(third = eupMyunDongList)
        PayRemoteMerchantFragment.applyFilterData(host, filterView, remoteList[index])
        PayRemoteMerchantFragment.requestMerchants(host, true)
    }
}
