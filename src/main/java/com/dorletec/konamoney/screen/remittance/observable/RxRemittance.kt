/*
 * Collects the remittance screen's Rx sources behind a replaceable singleton. Three methods return
 * the custom Observable classes for gift money usage, user lookup by mobile and gift point
 * sending. The prepaid card list is wrapped with Observable.create around the repository's
 * callback fetch. The companion holds the current instance: getInstance creates it lazily, and
 * setMock or clearMock swap or reset it. The static helpers always go through getInstance, so a
 * replacement set with setMock serves every later call.
 */
package com.dorletec.konamoney.screen.remittance.observable

import android.app.Activity
import com.dorletec.konamoney.data.source.BaseDataCallback
import com.dorletec.konamoney.screen.remittance.repository.RemittanceDataRepository
import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoByMobileData
import service.error.ServiceException
import io.reactivex.Observable
import app.network2.NetworkChecker

class RxRemittance {

    fun inquireGiftMoneyUse(date: String): Observable<GiftMoneyUseData> {
        return GetGiftMoneyUseObServer(date)
    }

    fun inquireUserInfoByMobile(mobileNumber: String): Observable<UserInfoByMobileData> {
        return GetUserInfoByMobileObServer(mobileNumber)
    }

    fun createPrepaidCardList(activity: Activity): Observable<List<PrepaidCardDetailInfoData>> {
        // Each subscription runs this block again, starting a new repository fetch.
        return Observable.create { emit ->
            //네트워크 체크
            NetworkChecker.runIfConnected(emit) {
                val repository = RemittanceDataRepository.getInstance()
                repository.fetchCardList(activity, object : BaseDataCallback<List<PrepaidCardDetailInfoData>> {
                    // Of the repository's lifecycle callbacks, only onSuccess and onFailure send
                    // signals to the stream.
                    override fun onPreExecute() {}

                    override fun onNetworkConnectionError() {}

                    override fun onPostExecute() {}

                    override fun onSuccess(data: List<PrepaidCardDetailInfoData>) {
                        // The card list is emitted once as a whole, then the stream completes.
                        emit.onNext(data)
                        emit.onComplete()
                    }

                    override fun onFailure(errorCode: String, errorMsg: String) {
                        // tryOnError is used so that an error arriving after the subscriber
                        // disposed does not throw.
                        emit.tryOnError(ServiceException(errorCode, errorMsg))
                    }
                })
            }
        }
    }

    fun createSendGiftUserPoint(receiverName: String, receiverPhone: String, amount: Long): Observable<Any> {
        return SendGiftUserPointObServer(receiverName, receiverPhone, amount)
    }

    companion object {
        /**
         * This holds the live instance, whether created lazily or injected through setMock.
         */
        private var mock: RxRemittance? = null

        /**
         * After clearing, the next getInstance call builds a fresh RxRemittance.
         */
        fun clearMock() {
            mock = null
        }

        fun getInstance(): RxRemittance {
            if (mock == null) {
                mock = RxRemittance()
            }
            return mock!!
        }

        /**
         * This replaces the instance used by all static helpers and returns that same instance.
         */
        fun setMock(isMock: RxRemittance): RxRemittance {
            mock = isMock
            return mock!!
        }

        /**
         * JvmStatic lets Java callers use this without going through Companion.
         */
        @JvmStatic
        fun getGiftMoneyUse(date: String): Observable<GiftMoneyUseData> {
            return getInstance().inquireGiftMoneyUse(date)
        }

        @JvmStatic
        fun getUserInfoByMobile(mobileNumber: String): Observable<UserInfoByMobileData> {
            return getInstance().inquireUserInfoByMobile(mobileNumber)
        }

        /**
         * This helper has no JvmStatic, so Java callers must reach it through Companion.
         */
        fun loadPrepaidCardList(activity: Activity): Observable<List<PrepaidCardDetailInfoData>> {
            return getInstance().createPrepaidCardList(activity)
        }

        @JvmStatic
        fun sendGiftUserPoint(receiverName: String, receiverPhone: String, amount: Long): Observable<Any> {
            return getInstance().createSendGiftUserPoint(receiverName, receiverPhone, amount)
        }
    }
}
