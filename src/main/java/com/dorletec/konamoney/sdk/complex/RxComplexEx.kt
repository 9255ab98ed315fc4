/*
 * Exposes two prepay SDK complex requests as Observables, each emitting the SDK's data once and
 * completing, or failing with a ServiceException built from the SDK error code and message. Each
 * request is sent from inside Observable.create through NetworkChecker.runIfConnected with the
 * emitter, so nothing is sent before subscription. The companion object holds one shared instance,
 * which setMock can replace and clearMock can reset.
 */
package com.dorletec.konamoney.sdk.complex

import app.network2.NetworkChecker
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.UserCouponAndStampInfo
import com.dorletec.konaprepaysdk.model.data.UserCouponAndStampInfoReqData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import com.dorletec.konaprepaysdk.presenter.complex.OnUserCouponAndStampInfoListener
import com.dorletec.konaprepaysdk.presenter.complex.OnUserOnboardingDetailListener
import io.reactivex.Observable
import service.error.ServiceException

class RxComplexEx {

    fun getUserCouponAndStampInfos() : Observable<UserCouponAndStampInfo>{
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit) {
                // Request sizes are passed as strings: coupon and stamp card sizes of 2 and a
                // stamp policy size of 5.
                val reqData = UserCouponAndStampInfoReqData()
                reqData.setCouponSize("2")
                reqData.setStampCardSize("2")
                reqData.setStampPolicySize("5")

                KonaPrePay.getInstance().complex.getUserCouponAndStampInfos(reqData, object : OnUserCouponAndStampInfoListener {
                    override fun onFailure(errorCode: String, errorMsg: String) {
                        // tryOnError, unlike onError, does not pass the error to RxJava's global
                        // error handler when the subscriber has already disposed.
                        emit.tryOnError(ServiceException(errorCode,errorMsg))
                    }

                    override fun onSuccess(data: UserCouponAndStampInfo) {
                        emit.onNext(data)
                        emit.onComplete() // 통신 성공후 complete 알리기
                    }

                } )
            }
        }
    }

    fun getUserOnboardingDetail(): Observable<UserOnboardingData> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit) {
                KonaPrePay.getInstance().complex.getUserOnboardingDetail(object : OnUserOnboardingDetailListener {
                    override fun onFailure(errorCode: String, errorMsg: String) {
                        emit.tryOnError(ServiceException(errorCode, errorMsg))
                    }

                    override fun onSuccess(data: UserOnboardingData) {
                        emit.onNext(data)
                        emit.onComplete() // 통신 성공후 complete 알리기
                    }
                })
            }
        }
    }

    companion object{
        private var instance : RxComplexEx? = null
        fun getInstance() : RxComplexEx{
            // The instance is created on the first call; after clearMock the next call builds a
            // fresh one, and after setMock calls return the given object.
            if(instance == null) instance = RxComplexEx()
            return instance!!
        }

        fun setMock(isMock : RxComplexEx) : RxComplexEx {
            instance = isMock
            return instance!!
        }

        fun clearMock() {
            instance = null
        }
    }

}
