/*
 * Single access point that returns the three payable-merchant Observables. Each call builds a new
 * Observable that does no request until it is subscribed.
 */
package com.dorletec.konamoney.observable.network.payable

import android.app.Activity
import io.reactivex.Observable

class RxPayableMerchant {
    fun getCategory(activity: Activity, kaId: String): Observable<Any> {
        return GetCategoryObServer(activity, kaId)
    }

    fun getEupMyunDong(activity: Activity, kaId: String, siGunGu: String): Observable<Any> {
        return GetEupMyunDongObServer(activity, kaId, siGunGu)
    }

    fun getSiGunGu(activity: Activity, kaId: String): Observable<Any> {
        return GetSiGunGuObServer(activity, kaId)
    }

    companion object {
        private var INSTANCE_HOLDER: RxPayableMerchant? = null

        /**
         * Builds the instance lazily and keeps returning it until setMock or clearMock replaces
         * it.
         */
        fun getInstance(): RxPayableMerchant {
            if (INSTANCE_HOLDER == null) {
                INSTANCE_HOLDER = RxPayableMerchant()
            }
            return INSTANCE_HOLDER!!
        }

        /**
         * Swaps the shared instance; clearMock nulls it so the next getInstance builds a new one.
         */
        fun setMock(isMock: RxPayableMerchant): RxPayableMerchant {
            INSTANCE_HOLDER = isMock
            return INSTANCE_HOLDER!!
        }

        fun clearMock() {
            INSTANCE_HOLDER = null
        }
    }
}
