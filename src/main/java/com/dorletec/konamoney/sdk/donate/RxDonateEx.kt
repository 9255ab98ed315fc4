/*
 * Wraps four callback-based donation calls of the KonaPrePay SDK as RxJava Observables. Each
 * public method returns an Observable whose subscribe body passes its emitter to a private
 * companion helper. That helper hands the emitter and an SDK-calling block to
 * NetworkChecker.runIfConnected, then maps the listener callbacks onto the emitter. On success it
 * emits one value and completes, and failure codes become a ServiceException. The companion also
 * holds a shared instance that tests can swap with setMock and reset with clearMock.
 */
package com.dorletec.konamoney.sdk.donate

import app.network2.NetworkChecker
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ReqData
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ResData
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo
import com.dorletec.konaprepaysdk.model.data.DonationV2ReqData
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData
import com.dorletec.konaprepaysdk.presenter.donate.OnCheckDonationResultListener
import com.dorletec.konaprepaysdk.presenter.donate.OnDonateServiceListener
import com.dorletec.konaprepaysdk.presenter.donate.OnDonationCardInfoListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class RxDonateEx {

    /**
     * Nothing is requested until subscription, and each subscriber starts its own SDK request,
     * because Observable.create runs its body once per subscribe.
     */
    fun getDonationV2CardList(campaignId: String): Observable<MutableList<DonationCardInfo>> {
        return Observable.create { emit ->
            subscribeDonationV2CardList(campaignId, emit)
        }
    }

    fun getService(kaId: String): Observable<ProviderEntityData> {
        return Observable.create { emit ->
            subscribeService(kaId, emit)
        }
    }

    /**
     * The SDK success callback carries no data, so an empty string is emitted; callers should
     * react to the emission, not its value.
     */
    fun requestDonationV2(campaignId: String, reqData: DonationV2ReqData, cardData: DonationCardInfo):Observable<String> {
        return Observable.create{emit ->
            subscribeRequestDonationV2(campaignId, reqData, cardData, emit)
        }
    }

    fun simulationDonationV2(reqData: CheckDonationV2ReqData):Observable<CheckDonationV2ResData> {
        return Observable.create{emit ->
            subscribeSimulationDonationV2(reqData, emit)
        }
    }

    companion object {
        /**
         * Returns mockInstance, first filling it with a default RxDonateEx if it is null, so a
         * mock set beforehand is returned instead.
         */
        val instance: RxDonateEx
            get() {
                if (mockInstance == null) {
                    mockInstance = RxDonateEx()
                }
                return mockInstance!!
            }

        /**
         * Helpers live in the companion so they capture no RxDonateEx state; only their arguments
         * and the emitter are used.
         */
        private fun subscribeDonationV2CardList(campaignId: String, emit: ObservableEmitter<MutableList<DonationCardInfo>>) {
            NetworkChecker.runIfConnected(emit) {
                KonaPrePay.getInstance().getDonate().getDonationV2CardList(campaignId, object :
                    OnDonationCardInfoListener {
                    // tryOnError is used so an error arriving after the subscriber has disposed is
                    // dropped rather than sent to RxJava's global error handler.
                    override fun onFailure(errorCode: String, errorMsg: String) {
                        emit.tryOnError(ServiceException(errorCode, errorMsg))
                    }

                    // Exactly one onNext followed by onComplete, so the Observable acts as a
                    // single-value result.
                    override fun onSuccess(entityData: MutableList<DonationCardInfo>) {
                        emit.onNext(entityData)
                        emit.onComplete()
                    }

                })
            }
        }

        private fun subscribeService(kaId: String, emit: ObservableEmitter<ProviderEntityData>) {
            NetworkChecker.runIfConnected(emit) {
                KonaPrePay.getInstance().getDonate().getService(kaId, object : OnDonateServiceListener {
                    override fun onFailure(errorCode: String, errorMsg: String) {
                        emit.tryOnError(ServiceException(errorCode, errorMsg))
                    }

                    override fun onSuccess(entityData: ProviderEntityData) {
                        emit.onNext(entityData)
                        emit.onComplete()
                    }

                })
            }
        }

        private fun subscribeRequestDonationV2(campaignId: String, reqData: DonationV2ReqData, cardData: DonationCardInfo, emit: ObservableEmitter<String>) {
            NetworkChecker.runIfConnected(emit) {
                KonaPrePay.getInstance().getDonate().requestDonationV2(campaignId, reqData, cardData, object : OnTaskFinishWithIntlListener {
                    override fun onFailure(errorCode: String, errorMsg: String) {
                        emit.tryOnError(ServiceException(errorCode, errorMsg))
                    }

                    override fun onSuccess() {
                        emit.onNext("")
                        emit.onComplete()
                    }

                    override fun onInternal(errorCode: String?, errorMsg: String?) {
                    }

                })
            }
        }

        private fun subscribeSimulationDonationV2(reqData: CheckDonationV2ReqData, emit: ObservableEmitter<CheckDonationV2ResData>) {
            NetworkChecker.runIfConnected(emit) {
                KonaPrePay.getInstance().getDonate().simulationDonationV2(reqData, object : OnCheckDonationResultListener {
                    override fun onFailure(errorCode: String, errorMsg: String) {
                        emit.tryOnError(ServiceException(errorCode, errorMsg))
                    }

                    // An SDK success is not always an accepted simulation. When result equals "N",
                    // the reason code and message become a ServiceException on the error path. Any
                    // other result value goes to onNext, including null, since Kotlin's == is
                    // null-safe.
                    override fun onSuccess(entityData: CheckDonationV2ResData) {
                        if(entityData.result == "N"){
                            // N 미인식 사유 - ex) 정보부적합
                            emit.tryOnError(ServiceException(entityData.reason.reasonCode, entityData.reason.message))
                        }else {
                            emit.onNext(entityData)
                            emit.onComplete()
                        }

                    }
                })
            }
        }

        /**
         * Backing field for instance. Null means the next read of instance creates a fresh default
         * object.
         */
        private var mockInstance: RxDonateEx? = null
        /**
         * Stores the given object and returns it, so every later read of instance yields it until
         * clearMock sets the field back to null.
         */
        fun setMock(isMock: RxDonateEx) = isMock.also {mockInstance = it}
        fun clearMock() { mockInstance = null }
    }
}
