/*
 * When invoked, sends the LopBrandReqData query to the SDK's brand list call, and
 * BrandListListener emits one PageInfoData that combines the returned page of brands with its
 * paging info.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopBrandReqData
import com.dorletec.konamoney.data.PageInfoData
import io.reactivex.ObservableEmitter

internal class BrandListAction(
    private val reqData: LopBrandReqData,
    private val emit: ObservableEmitter<PageInfoData>
) : Function0<Unit> {
    override fun invoke() { execute() }

    fun execute() {
        KonaPrePay.getInstance().delivery.getBrandList(reqData, BrandListListener(emit))
    }
}
