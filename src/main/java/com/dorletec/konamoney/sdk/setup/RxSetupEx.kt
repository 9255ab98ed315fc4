/*
 * Wraps four SDK setup requests as RxJava Observables. Each request is made per subscription, and
 * only inside NetworkChecker.runIfConnected, which also receives the emitter. Every callback emits
 * one value and completes on success, or emits a ServiceException built from the SDK's error code
 * and message on failure. The companion object holds one shared instance, and setMock and
 * clearMock let callers swap or reset it.
 */
package com.dorletec.konamoney.sdk.setup

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.DbStatusData
import com.dorletec.konaprepaysdk.model.data.GradeTypeInfo
import com.dorletec.konaprepaysdk.presenter.setup.OnDbStatusListListener
import com.dorletec.konaprepaysdk.presenter.setup.OnGradeTypeInfoListener
import com.dorletec.konaprepaysdk.presenter.setup.OnTokenListener
import io.reactivex.Observable
import app.network2.NetworkChecker
import service.error.ServiceException

class RxSetupEx {
    companion object {
        /**
         * Shared instance for getInstance. setMock replaces it, and clearMock drops it so the next
         * getInstance builds a fresh RxSetupEx.
         */
        private var mockInstance: RxSetupEx? = null

        // Returns the mock if one was set, otherwise a lazily created instance
        @JvmStatic
        fun getInstance(): RxSetupEx {
            if (mockInstance == null) mockInstance = RxSetupEx()
            return mockInstance!!
        }

        fun clearMock() {
            mockInstance = null
        }

        /**
         * The given instance is returned by getInstance until clearMock is called.
         */
        fun setMock(isMock: RxSetupEx): RxSetupEx {
            mockInstance = isMock
            return mockInstance!!
        }
    }

    /**
     * Observable.create runs this block for every subscriber, so each subscription triggers a
     * separate SDK request.
     */
    fun getCommerceLogin(): Observable<String> = Observable.create { emit ->
        NetworkChecker.runIfConnected(emit) {
            KonaPrePay.getInstance().setUp.getCommerceLogin(object : OnTokenListener {
                override fun onFailure(errorCode: String, errorMsg: String) {
                    emit.tryOnError(ServiceException(errorCode, errorMsg))
                }

                override fun onSuccess(token: String?) {
                    // A null token is emitted as an empty string, so subscribers never receive
                    // null and must treat empty as no token.
                    emit.onNext(token ?: "")
                    emit.onComplete()
                }
            })
        }
    }

    fun getDbStatusAll(): Observable<List<DbStatusData>> = Observable.create { emit ->
        NetworkChecker.runIfConnected(emit) {
            KonaPrePay.getInstance().setUp.getDbStatusAll(
                object : OnDbStatusListListener {
                    override fun onSuccess(list: List<DbStatusData>) {
                        emit.onNext(list)
                        emit.onComplete()
                    }

                    override fun onFailure(errorCode: String, errorMsg: String) {
                        emit.tryOnError(ServiceException(errorCode, errorMsg))
                    }
                })
        }
    }

    /**
     * Same flow as getCommerceLogin, but calls the SDK's external-login request.
     */
    fun getExternalLogin(): Observable<String> = Observable.create { emit ->
        NetworkChecker.runIfConnected(emit) {
            KonaPrePay.getInstance().setUp.getExternalLogin(object : OnTokenListener {

                override fun onFailure(errorCode: String, errorMsg: String) {
                    emit.tryOnError(ServiceException(errorCode, errorMsg))
                }

                override fun onSuccess(token: String?) {
                    emit.onNext(token ?: "")
                    emit.onComplete()
                }
            })
        }
    }

    /**
     * loginId is passed to the SDK unchanged, and the grade info returned for it is emitted once.
     */
    fun getGradeType(loginId: String): Observable<GradeTypeInfo> = Observable.create { emit ->
        NetworkChecker.runIfConnected(emit) {
            KonaPrePay.getInstance().setUp.getGradeType(loginId, object : OnGradeTypeInfoListener {
                override fun onSuccess(gradeTypeInfo: GradeTypeInfo) {
                    emit.onNext(gradeTypeInfo)
                    emit.onComplete()
                }

                override fun onFailure(errorCode: String, errorMsg: String) {
                    emit.tryOnError(ServiceException(errorCode, errorMsg))
                }
            })
        }
    }

}
