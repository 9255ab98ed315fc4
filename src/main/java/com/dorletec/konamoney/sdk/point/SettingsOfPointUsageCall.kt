/*
 * Wraps an update of point usage settings as a deferred function. Invoking it sends the list of
 * custom point entries to the SDK. The results for each entry return through the listener to the
 * emitter.
 */
package com.dorletec.konamoney.sdk.point

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import io.reactivex.ObservableEmitter

internal class SettingsOfPointUsageCall(
    private val list: List<KonaCustomPointData>,
    private val emitter: ObservableEmitter<List<KonaCustomPointInfoData>>
) : () -> Unit {
    override fun invoke() {
        KonaPrePay.getInstance().point
            .setSettingsOfPointUsage(list, SettingsOfPointUsageEmitterListener(emitter))
    }
}
