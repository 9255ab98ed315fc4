package com.dorletec.konamoney.sdk.point

import com.dorletec.konamoney.data.KonaPointData
import com.dorletec.konaprepaysdk.KonaPrePay
import io.reactivex.ObservableEmitter

/**
 * Lambda class that calls konaPointSummary on the point API of [KonaPrePay] to retrieve
 * the cash point summary for the user.
 *
 * @param emit The [ObservableEmitter] to receive the user cash point summary result.
 */
internal class AccumulatedUserCashCall(
    private val emit: ObservableEmitter<KonaPointData>
) : () -> Unit {
    override fun invoke() {
        // This overload takes no card or policy, so the summary is requested for the user as a
        // whole.
        KonaPrePay.getInstance().getPoint().konaPointSummary(AccumulatedUserCashListener(emit))
    }
}
