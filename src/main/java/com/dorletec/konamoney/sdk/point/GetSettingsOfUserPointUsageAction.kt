/*
 * Asks the point SDK for the user's point-usage settings and routes its callback into the given Rx
 * emitter through a new GetSettingsOfUserPointUsageListener.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import io.reactivex.ObservableEmitter

internal class GetSettingsOfUserPointUsageAction(private val emitter: ObservableEmitter<KonaCustomPointInfoData>) :
    () -> Unit
{
    override fun invoke() {
        KonaPrePay.getInstance().point.getSettingsOfUserPointUsage(
            GetSettingsOfUserPointUsageListener(
                emitter
            )
        )
    }

}
