/*
 * Presenter for the signup card registration screen: it turns a barcode, an NFC tag or manually
 * typed card fields into verification data for the view, then runs an inquiry with that data
 * through talvaRixInquiryInfoV2. Each network call shows the loading dialog, runs on the io
 * scheduler, delivers on the main thread and hides the dialog on its first event. Every
 * subscription goes into compositeDisposable, so detachView cancels any pending ones. Failures
 * become alerts, and retry dialogs call the same method again with the same arguments.
 */
package com.dorletec.konamoney.screen.member.signup

import android.app.Activity
import android.content.Context
import android.nfc.Tag
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.CardInputType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.talvarix.RxTalvaRix
import com.dorletec.konamoney.screen.member.signup.contract.SignupCardRegistContract
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * The view must also be the Activity itself, because both helper methods below cast it and would
 * throw ClassCastException otherwise.
 */
class SignupCardRegistPresenter(
    var view: SignupCardRegistContract.View
) : SignupCardRegistContract.Presenter {
    /**
     * Created on first use and shared by all three asynchronous requests, so one clear cancels
     * them together.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    private fun getActivityFromView(): Activity = view as Activity
    private fun getContextFromView(): Context = view as Context

    override fun detachView() {
        // clear disposes current subscriptions but keeps the container usable, so a later request
        // can still be added.
        compositeDisposable.clear()
    }

    override fun getTalvaRixInquiryInfo(data: TalvaRixVerificationData, type: CardInputType) {
        // Mutates the caller's object, so the flag stays set on data after this call, including on
        // retries.
        data.isSecureKeyboard = true
        view.showLoadingDialog(true)
        // doOnEach sits before subscribe, so the loading dialog is hidden before either the
        // success or the error callback runs.
        compositeDisposable.add(RxTalvaRixEx.getInstance().talvaRixInquiryInfoV2(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ talvaRixInquiry ->
                view.successCardInformation(data, talvaRixInquiry, type);
            }, {
                // Branches are checked in order: the maintenance handler goes first, and when it
                // returns true nothing else is shown.
                if (it is ServiceException) {
                    // errors already handled by KonaNetworkUtil need no further alert
                    if (KonaNetworkUtil.handleMaintenanceError(getActivityFromView(), it.errorCode, it.errorMessage)) { }
                    else if (it.errorCode.equals("30_1002")) {
                        // This code gets the same retry dialog as non-service errors rather than
                        // an alert.
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // A retry builds a new subscription in compositeDisposable and
                                // shows the loading dialog again.
                                getTalvaRixInquiryInfo(data, type)
                            }

                            override fun onNegative() {
                            }
                        })
                    }
                    else if (it.errorCode.equals("32_0005_SUSPENDED")) {
                        view.showAlert(
                            getContextFromView().getString(R.string.alert1_185_title),
                            getContextFromView().getString(R.string.alert1_185_message)
                        )
                    }
                    else if (it.errorCode.equals("32_0005_DELETED")) {
                        view.showAlert(
                            getContextFromView().getString(R.string.alert1_10002_title),
                            getContextFromView().getString(R.string.alert1_10002_message)
                        )
                    }
                    else {
                        // Any other service error code falls back to the generic alert1_105 alert,
                        // with no retry.
                        view.showAlert(
                            getContextFromView().getString(R.string.alert1_105_title),
                            getContextFromView().getString(R.string.alert1_105_message)
                        )
                    }
                } else {
                    // Errors that are not ServiceException are offered a retry here, unlike the
                    // barcode and NFC paths, which show a plain alert.
                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            getTalvaRixInquiryInfo(data, type)
                        }

                        override fun onNegative() {
                        }
                    })
                }
            }))
    }

    override fun getTalvaRixVerificationDataFromBarcode(barCode: String) {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxTalvaRix.getTalvaRixVerificationDataFromBarcode(barCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                view.resultAfterVerification(it, CardInputType.BARCODE)
            }, {
                if (it is ServiceException) {
                    // Only 30_1000 is handled here directly; all other service errors go to the
                    // shared network handler.
                    if (it.errorCode.equals("30_1000")) {
                        view.showAlert(
                            getContextFromView().getString(R.string.alert1_105_title),
                            getContextFromView().getString(R.string.alert1_105_message)
                        )
                    } else {
                        // The Triple bundles the activity, the exception and the view for the
                        // extension; the lambda is the retry action and rescans the same barcode
                        // string.
                        handleNetworkError(Triple(getActivityFromView(), it, view)) {
                            getTalvaRixVerificationDataFromBarcode(barCode)
                        }
                    }
                } else {
                    view.showAlert(
                        getContextFromView().getString(R.string.alert1_105_title),
                        getContextFromView().getString(R.string.alert1_105_message)
                    )
                }
            }))
    }

    /**
     * Runs synchronously with no loading dialog or subscription, so nothing here is cancelled by
     * detachView.
     */
    override fun getTalvaRixVerificationDataFromManual(cardNumber: String, expireDateMM: String, expireDateYY: String, cvc: String) {
        val data = RxTalvaRixEx.getInstance()
            .buildCvcVerificationData(cardNumber, expireDateMM, expireDateYY, cvc)
        view.resultAfterVerification(data, CardInputType.MANUALINSERT)
    }

    override fun getTalvaRixVerificationDataFromNfc(nfcTag: Tag) {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxTalvaRix.getTalvaRixVerificationDataFromNfc(nfcTag)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                view.resultAfterVerification(it, CardInputType.NFC)
            }, {
                if (it is ServiceException) {
                    // Unlike the barcode path, every service error code goes to the shared
                    // handler, and a retry reuses the same Tag object.
                    handleNetworkError(Triple(getActivityFromView(), it, view)) {
                        getTalvaRixVerificationDataFromNfc(nfcTag)
                    }
                } else {
                    // Non-service failures show the generic alert with no retry option.
                    view.showAlert(
                        getContextFromView().getString(R.string.alert1_105_title),
                        getContextFromView().getString(R.string.alert1_105_message)
                    )
                }
            }))
    }
}
