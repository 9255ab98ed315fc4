/*
 * Holds one replaceable RxExCard instance used to build card-registration Observables. setMock
 * installs a given instance and clearMock drops it, so the next getInstance lazily creates a
 * default one. The static registerExternalCardSecure delegates to whichever instance getInstance
 * returns.
 */
package com.dorletec.konamoney.screen.registration.observable

import com.dorletec.konaprepaysdk.model.data.ExternalCardInfoData
import com.dorletec.konaprepaysdk.model.data.ExternalCardSimpleData
import io.reactivex.Observable

class RxExCard() {

    companion object {
        private var mockInstance: RxExCard? = null

        fun getInstance(): RxExCard {
            if (mockInstance == null) mockInstance = RxExCard()
            return mockInstance!!
        }

        fun setMock(isMock: RxExCard): RxExCard {
            mockInstance = isMock
            return mockInstance!!
        }

        fun clearMock() {
            mockInstance = null
        }

        fun registerExternalCardSecure(cardInfoData: ExternalCardInfoData) = getInstance().registerExternalCard(cardInfoData)
    }

    fun registerExternalCard(cardInfoData: ExternalCardInfoData): Observable<ExternalCardSimpleData> {
        // Each call returns a new cold Observable, and the SDK is not contacted until it is
        // subscribed.
        return RegisterExternalCardSecureObServer(cardInfoData)
    }
}
