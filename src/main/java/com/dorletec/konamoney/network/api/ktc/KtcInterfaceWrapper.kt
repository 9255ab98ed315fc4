/*
 * Holds the Retrofit proxy for KtcInterface and passes each request object straight through,
 * returning the proxy's own Observable, so errors and threading come from the proxy and
 * KtcProvider's setup.
 */
package com.dorletec.konamoney.network.api.ktc

import com.dorletec.konamoney.data.ktc.KtcData
import io.reactivex.Observable

// Forwards every call to the Retrofit-generated service.
class KtcInterfaceWrapper(val ktc: KtcInterface) : KtcInterface {

    override fun waitTraffic(request: Any): Observable<KtcData> {
        return ktc.waitTraffic(request)
    }

    override fun entryTraffic(request: Any): Observable<KtcData> {
        return ktc.entryTraffic(request)
    }

}
