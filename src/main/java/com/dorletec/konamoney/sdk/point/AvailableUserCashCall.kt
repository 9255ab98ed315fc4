package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.AvailablePointData
import io.reactivex.ObservableEmitter

/**
 * Lambda class that calls getAvailablePoint on the point API of [KonaPrePay] to retrieve
 * the available point balance for the user.
 *
 * @param emit The [ObservableEmitter] to receive the available user cash point data.
 */
internal class AvailableUserCashCall(private val emit: ObservableEmitter<AvailablePointData>) : () -> Unit {
    override fun invoke() {
        // There is no card or policy argument, so the balance is requested for the user as a
        // whole.
        KonaPrePay.getInstance().getPoint().getAvailablePoint(AvailableUserCashListener(emit))
    }
}
