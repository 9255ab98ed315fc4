/*
 * Runs the card-status change request when invoked. It takes the KonaPrePay singleton's card
 * service and hands it the stored request plus a listener that taskWithIntlListener builds from
 * the stored emitter.
 */
package com.dorletec.konamoney.sdk.cardservice

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konamoney.sdk.taskWithIntlListener
import com.dorletec.konaprepaysdk.model.data.ChangeCardStatusReqData
import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Lambda

internal class ChangeCardStatusAction(
    private val reqData: ChangeCardStatusReqData,
    private val emit: ObservableEmitter<Any>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        KonaPrePay.getInstance().cardService.changeCardStatus(
            this.reqData,
            taskWithIntlListener(this.emit)
        )
    }
}
