/*
 * Wraps four callback-based calls of the KonaPrePay nice module as RxJava Observables. Each public
 * ...Observable method builds a cold Observable whose subscribe body calls a private ...Internal
 * method. That method runs the SDK call inside NetworkChecker.runIfConnected and bridges the
 * listener back into the emitter: onNext then onComplete on success, or tryOnError on failure. The
 * companion object holds a replaceable shared instance, and every static helper goes through
 * getInstance, so a substitute installed with setMock serves later static calls until clearMock.
 */
package com.dorletec.konamoney.screen.certification.observable

import com.dorletec.konamoney.data.NiceInfoData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.NiceMode
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.model.data.NiceRequestData
import com.dorletec.konaprepaysdk.presenter.kgmobilians.OnMvnoNiceRequestListener
import com.dorletec.konaprepaysdk.presenter.kgmobilians.OnNiceRequestListener
import com.dorletec.konaprepaysdk.presenter.kgmobilians.OnNiceResultListener
import service.error.ServiceException
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import app.network2.NetworkChecker

class RxCertEx {
    companion object {
        /**
         * Created lazily by getInstance; setMock and clearMock overwrite it.
         */
        private var instance: RxCertEx? = null

        fun getInstance(): RxCertEx {
            if (instance == null) {
                instance = RxCertEx()
            }
            return instance!!
        }

        /**
         * Installs the given object as the shared instance, so the static helpers below call its
         * methods instead, and returns that same object.
         */
        fun setMock(isMock: RxCertEx): RxCertEx {
            instance = isMock
            return instance!!
        }

        /**
         * Resets to null so the next getInstance builds a fresh RxCertEx.
         */
        fun clearMock() {
            instance = null
        }

        /**
         * The instance is looked up when this is called, not on subscribe, so swapping the mock
         * afterwards does not affect an Observable already returned.
         */
        fun checkMvnoNewsAgency(reqData: NiceRequestData): Observable<NiceInfoData> {
            return getInstance().checkMvnoNewsAgencyObservable(reqData)
        }

        fun requestCertificationSms(req: NiceRequestData): Observable<NiceRequestData> {
            return getInstance().requestCertificationSmsObservable(req)
        }

        fun verifyAuthCodeForRegistration(reqData: NiceRequestData, mode: NiceMode): Observable<NiceRegistrationData> {
            return getInstance().verifyAuthCodeForRegistrationObservable(reqData, mode)
        }

        fun verifyAuthCodeForOthers(reqData: NiceRequestData, mode: NiceMode, loginId: String): Observable<NiceRegistrationData> {
            return getInstance().verifyAuthCodeForOthersObservable(reqData, mode, loginId)
        }

    }

    /**
     * 본인확인 사업자 조회
     */
    private fun checkMvnoNewsAgencyInternal(reqData: NiceRequestData, emit: ObservableEmitter<NiceInfoData>) {
        NetworkChecker.runIfConnected(emit) {
            KonaPrePay.getInstance().nice.checkMvnoNewsAgency(reqData, object : OnMvnoNiceRequestListener {
                override fun onFailure(errorCode: String, errorMsg: String) {
                    // tryOnError rather than onError, so a failure arriving after the subscriber
                    // has disposed is dropped instead of being reported as undeliverable.
                    emit.tryOnError(ServiceException(errorCode, errorMsg))
                }

                override fun onSuccess(data: NiceRequestData, infoOfferYn: Boolean) {
                    // Emits the returned request data together with infoOfferYn, then completes,
                    // so subscribers get exactly one item.
                    emit.onNext(NiceInfoData(data, infoOfferYn))
                    emit.onComplete()
                }
            })
        }
    }
    fun checkMvnoNewsAgencyObservable(req:NiceRequestData): Observable<NiceInfoData> {
        // Nothing is sent here: the SDK request runs on every subscription, so subscribing twice
        // sends it twice.
        return Observable.create(ObservableOnSubscribe<NiceInfoData> { emit ->
            checkMvnoNewsAgencyInternal(req, emit)
        })
    }

    /**
     * 인증번호 요청
     */
    private fun requestCertificationSmsInternal(reqData: NiceRequestData, emit: ObservableEmitter<NiceRequestData>) {
        NetworkChecker.runIfConnected(emit) {
            // Passes a fixed string as the second argument, alongside the request data.
            KonaPrePay.getInstance().nice.requestCertificationSms(reqData, "3W7EMkMK7PY", object : OnNiceRequestListener {
                override fun onFailure(errorCode: String, errorMsg: String) {
                    emit.tryOnError(ServiceException(errorCode, errorMsg))
                }

                override fun onSuccess(data: NiceRequestData) {
                    // Success passes the SDK's data object through as the single item.
                    emit.onNext(data)
                    emit.onComplete()
                }


            })
        }
    }
    fun requestCertificationSmsObservable(reqData: NiceRequestData): Observable<NiceRequestData> {
        return Observable.create(ObservableOnSubscribe<NiceRequestData> { emit ->
            requestCertificationSmsInternal(reqData, emit)
        })
    }

    /**
     * 인증번호 검증 (본인명의)
     */
    private fun verifyAuthCodeForRegistrationInternal(reqData: NiceRequestData, mode: NiceMode, emit: ObservableEmitter<NiceRegistrationData>) {
        NetworkChecker.runIfConnected(emit) {
            KonaPrePay.getInstance().nice.verifyAuthCodeForRegistration(reqData, mode, object : OnNiceResultListener {
                override fun onFailure(resultCode: String?, resultMsg: String?, errorCode: String?, errorMsg: String?) {
                    // Any null code or message becomes an empty string, so CertificationError's
                    // non-null fields stay valid, and resultCode is kept beside the
                    // ServiceException code for callers.
                    emit.tryOnError(CertificationError(resultCode ?: "", resultMsg ?: "", errorCode ?: "", errorMsg ?: ""))
                }

                override fun onSuccess(data: NiceRegistrationData) {
                    emit.onNext(data)
                    emit.onComplete()
                }
            })
        }
    }
    fun verifyAuthCodeForRegistrationObservable(reqData: NiceRequestData, mode: NiceMode): Observable<NiceRegistrationData> {
        return Observable.create(ObservableOnSubscribe<NiceRegistrationData> { emit ->
            verifyAuthCodeForRegistrationInternal(reqData, mode, emit)
        })
    }

    /**
     * 인증번호 검증 (타인명의)
     */
    private fun verifyAuthCodeForOthersInternal(reqData: NiceRequestData, mode: NiceMode, loginId: String, emit: ObservableEmitter<NiceRegistrationData>) {
        NetworkChecker.runIfConnected(emit) {
            // Same flow as the registration check, with loginId also passed to the SDK call.
            KonaPrePay.getInstance().nice.verifyAuthCodeForOthers(reqData, mode, loginId, object : OnNiceResultListener {
                override fun onFailure(resultCode: String?, resultMsg: String?, errorCode: String?, errorMsg: String?) {
                    // Null mapping matches the registration path, so both verification methods
                    // report failures as the same CertificationError shape.
                    emit.tryOnError(CertificationError(resultCode ?: "", resultMsg ?: "", errorCode ?: "", errorMsg ?: ""))
                }

                override fun onSuccess(data: NiceRegistrationData) {
                    emit.onNext(data)
                    emit.onComplete()
                }
            })
        }
    }
    fun verifyAuthCodeForOthersObservable(reqData: NiceRequestData, mode: NiceMode, loginId: String): Observable<NiceRegistrationData> {
        // Cold like the others: the SDK check starts only once this is subscribed.
        return Observable.create(ObservableOnSubscribe<NiceRegistrationData> { emit ->
            verifyAuthCodeForOthersInternal(reqData, mode, loginId, emit)
        })
    }
}
