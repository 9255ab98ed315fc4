/*
 * Holds one lazily created RxKtc reached through get() and forwards zone lookups to KtcApiEx, with
 * no setMock hook for replacing it.
 */
package com.dorletec.konamoney.network

import com.dorletec.konamoney.data.ktc.KtcData
import com.dorletec.konamoney.network.presenter.ktc.KtcApiEx
import io.reactivex.Observable

/**
 * KTC RxJava Wrapper
 */
class RxKtc {

    companion object {
        private var instance: RxKtc? = null

        fun get(): RxKtc {
            if (instance == null) {
                instance = RxKtc()
            }
            return instance!!
        }
    }

    /**
     * 정보 조회 (by Zone)
     */
    fun getZoneInfo(zoneId: String, token: String): Observable<KtcData> {
        return KtcApiEx.get().fetchByZone(zoneId, token)
    }

    /**
     * 상태 조회 (by Zone)
     */
    fun getZoneStatus(zoneId: String, token: String): Observable<KtcData> {
        // Same arguments as getZoneInfo, but calls fetchByZoneAndAgent instead of fetchByZone.
        return KtcApiEx.get().fetchByZoneAndAgent(zoneId, token)
    }
}
