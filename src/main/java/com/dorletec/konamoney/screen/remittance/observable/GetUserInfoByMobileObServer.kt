/*
 * Exposes the prepaid SDK's user info lookup by mobile number as an RxJava Observable that emits
 * once. On subscribe, an inner Listener is handed to the observer as its Disposable. If the device
 * is offline, the stream fails with a ServiceException. Otherwise a request object is built with
 * comma-joined fields for the response keys, the mobile numbers and the user statuses, and passed
 * to the SDK. The listener forwards success or failure unless disposed, and replaces a null
 * success result with an empty UserInfoByMobileData.
 */
package com.dorletec.konamoney.screen.remittance.observable

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.UserInfoByMobileData
import com.dorletec.konaprepaysdk.model.data.UserInfoByMobileReqData
import com.dorletec.konaprepaysdk.presenter.account.UserInfoByMobileListener
import remittance.RemittanceFlags
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kr.co.renvenix.networklibrary.NetworkChecker

class GetUserInfoByMobileObServer(
    private val mobileNumber: String
) : Observable<UserInfoByMobileData>() {

    override fun subscribeActual(observer: Observer<in UserInfoByMobileData>) {
        val listener = Listener(observer)
        observer.onSubscribe(listener)
        if (!NetworkChecker.isConnected(KonaApplication.getContext())) {
            observer.onError(ServiceException("30_1002", ""))
        } else {
            // Each list holds one element, so joinToString adds no comma and each setter gets a
            // single value, such as just the mobile number itself.
            val userInfoByMobileReqData = UserInfoByMobileReqData()
            val requestKeyList: MutableList<String> = ArrayList()
            requestKeyList.add(RemittanceFlags.REAL_NAME)
            // Only the REAL_NAME key is asked for in the response.
            userInfoByMobileReqData.setResponseKeys(requestKeyList.joinToString(","))

            //실명조회할 휴대폰 번호 리스트
            val mobileNumberList: MutableList<String> = ArrayList()
            mobileNumberList.add(mobileNumber)
            // Only one number is looked up per subscription, even though the field takes a
            // comma-separated list.
            userInfoByMobileReqData.setMobileNumbers(mobileNumberList.joinToString(","))

            //사용자 상태 코드. 여기에 설정한 상태의 사용자 정보만 리턴한다.
            val userStatusCodeList: MutableList<String> = java.util.ArrayList()
            userStatusCodeList.add("ACTIVE")
            userInfoByMobileReqData.setUserStatusList(userStatusCodeList.joinToString(","))
            // The listener created above is passed here, so the SDK's reply reaches the subscribed
            // observer only while it is not disposed.
            KonaPrePay.getInstance().getAccount().getUserInfoByMobile(userInfoByMobileReqData, listener)
        }
    }

    inner class Listener(
        private val observer: Observer<in UserInfoByMobileData>
    ) : UserInfoByMobileListener, Disposable {

        /**
         * Disposal sets this flag only; callbacks that arrive afterwards are ignored rather than
         * cancelled.
         */
        private var isDisposed = false

        override fun dispose() {
            isDisposed = true
        }

        override fun isDisposed(): Boolean {
            return isDisposed
        }

        override fun onFailure(errorCode: String, errorMsg: String) {
            if (!isDisposed) {
                observer.onError(ServiceException(errorCode, errorMsg))
            }
        }

        override fun onSuccess(userInfoByMobileData: UserInfoByMobileData?) {
            if (!isDisposed) {
                // A null result still counts as success: an empty object is emitted, followed by
                // onComplete, and not an error.
                if (userInfoByMobileData == null) {
                    observer.onNext(UserInfoByMobileData())
                } else {
                    observer.onNext(userInfoByMobileData)
                }
                observer.onComplete()
            }
        }
    }
}
