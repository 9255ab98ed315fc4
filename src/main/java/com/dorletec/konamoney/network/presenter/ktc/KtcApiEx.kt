/*
 * Builds header maps for two traffic requests and passes them to KtcProvider, returning its
 * Observable unchanged. One shared instance is made on demand and reached through get().
 * fetchByZone sends zoneId and token to waitTraffic, while fetchByZoneAndAgent also adds a fixed
 * clientAgent header and calls entryTraffic.
 */
package com.dorletec.konamoney.network.presenter.ktc

import com.dorletec.konamoney.data.ktc.KtcData
import com.dorletec.konamoney.network.api.ktc.KtcProvider
import io.reactivex.Observable
import java.util.HashMap

/**
 * KTC API 요청을 만드는 싱글톤
 */

class KtcApiEx {

    companion object {
        private var instance: KtcApiEx? = null
        private fun getInstance() = instance
        private fun setInstance(ex: KtcApiEx?) {
            instance = ex
        }
        /**
         * Creates the instance on the first call and returns that same instance on later calls.
         */
        fun get(): KtcApiEx {
            return getInstance()
                ?: run {
                    setInstance(KtcApiEx())
                    return getInstance()!!
                }
        }
    }

    fun fetchByZone(zoneId: String, token: String): Observable<KtcData> {
        val headers = HashMap<String, String>()
        headers["zoneId"] = zoneId
        headers["token"] = token
        return KtcProvider.get().waitTraffic(headers)
    }

    fun fetchByZoneAndAgent(zoneId: String, token: String): Observable<KtcData> {
        val headers = HashMap<String, String>()
        headers["zoneId"] = zoneId
        headers["token"] = token
        // Only the entry request carries this header; the wait request sends just zoneId and
        // token.
        headers["clientAgent"] = "ANDROID"
        return KtcProvider.get().entryTraffic(headers)
    }
}
