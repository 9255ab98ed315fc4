/*
 * Holds a shared, replaceable RxEmergencyPush whose observePush builds an EmergencyPushObServer
 * for the given activity and id.
 */
package com.dorletec.konamoney.observable.emergency

import android.app.Activity
import com.dorletec.konamoney.data.jackson.EmergencyPushRoot
import io.reactivex.Observable

class RxEmergencyPush {

    companion object {
        private var mockInstance: RxEmergencyPush? = null

        /**
         * Creates the instance lazily on first call; after setMock it returns the injected object,
         * and after clearMock it builds a fresh one.
         */
        fun getInstance(): RxEmergencyPush {
            if (mockInstance == null) {
                mockInstance =
                    RxEmergencyPush()
            }
            return mockInstance!!
        }

        fun setMock(isMock: RxEmergencyPush): RxEmergencyPush {
            mockInstance = isMock
            return mockInstance!!
        }

        fun clearMock() {
            mockInstance = null
        }
    }

    open fun observePush(
        activity: Activity,
        id: String
    ): io.reactivex.Observable<EmergencyPushRoot.EmergencyPushData> {
        return EmergencyPushObServer(
            activity,
            id
        )
    }
}
