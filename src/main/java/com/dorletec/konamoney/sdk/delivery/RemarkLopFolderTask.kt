/*
 * Deferred action that wraps the SDK's remarkLopFolder call: invoking it sends the request and
 * routes the outcome to a RemarkLopFolderListener built with the same request data, route flag and
 * emitter.
 */
package com.dorletec.konamoney.sdk.delivery

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData
import io.reactivex.ObservableEmitter

internal class RemarkLopFolderTask(
    private val lopFolderSetReqData: LopFolderSetReqData,
    private val routeDetail: Boolean?,
    private val emit: ObservableEmitter<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        KonaPrePay.getInstance().delivery.remarkLopFolder(
            lopFolderSetReqData,
            RemarkLopFolderListener(routeDetail, lopFolderSetReqData, emit)
        )
    }
}
