/*
 * Runs a card inquiry off the main thread and hands either the result or an alert back to the
 * view, with a loading dialog shown for the duration of the call. A ServiceException goes first to
 * the maintenance check and is then mapped by error code to a retry dialog or one of three alerts.
 * Every subscription is added to a composite disposable that detachView clears. The view is cast
 * to Activity and Context, so it must be both. The manual path builds verification data
 * synchronously and passes it straight to the view.
 */
package com.dorletec.konamoney.screen.member.signup

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.member.signup.contract.SignupCardSecurityInputContract
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class SignupCardSecurityInputPresenter(private var view: SignupCardSecurityInputContract.View) :
    SignupCardSecurityInputContract.Presenter {
    /**
     * Lazy, so it is created on first use; clear() disposes the current subscriptions but leaves
     * the container usable for later inquiries.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        // Disposing the inquiry here stops its callbacks from reaching a view that is going away.
        compositeDisposable.clear()
    }

    override fun getTalvaRixInquiryInfo(data: TalvaRixVerificationData) {
        // The dialog opens before the request starts; the doOnEach below closes it on both success
        // and error.
        view.showLoadingDialog(true)

        RxTalvaRixEx.instance.talvaRixInquiryInfoV2(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { result -> view.successCardInformation(data, result) },
                { e ->
                    if (e is ServiceException) {
                        // When the maintenance handler returns true it has dealt with the error,
                        // and no alert from this method follows.
                        if (KonaNetworkUtil.handleMaintenanceError(getActivity(), e.errorCode, e.errorMessage))
                            return@subscribe

                        // Only ServiceException reaches this point; any other throwable ends with
                        // the dialog closed and no alert.
                        when (e.errorCode) {
                            "30_1002" -> {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        // A retry repeats the inquiry with the same data and adds
                                        // a new subscription to the same container.
                                        getTalvaRixInquiryInfo(data)
                                    }

                                    override fun onNegative() {}
                                })
                            }
                            "32_0005_SUSPENDED" -> {
                                view.showAlert(
                                    getContext().getString(R.string.alert1_185_title),
                                    getContext().getString(R.string.alert1_185_message)
                                )
                            }
                            "32_0005_DELETED" -> {
                                view.showAlert(
                                    getContext().getString(R.string.alert1_10002_title),
                                    getContext().getString(R.string.alert1_10002_message)
                                )
                            }
                            else -> {
                                // Any code that is not listed above falls back to this generic
                                // alert.
                                view.showAlert(
                                    getContext().getString(R.string.alert1_105_title),
                                    getContext().getString(R.string.alert1_105_message)
                                )
                            }
                        }
                    }
                }
            )
            .apply { compositeDisposable.add(this) }
    }

    /**
     * This is an unchecked cast, so it throws ClassCastException if the view is not an Activity;
     * getContext below casts in the same way.
     */
    private fun getActivity() = view as Activity

    private fun getContext() = view as Context

    override fun getTalvaRixVerificationDataFromManual(
        cardNumber: String,
        expireDateMM: String,
        expireDateYY: String,
        cvc: String
    ) {
        // Runs on the calling thread with no loading dialog and no error handling, and the built
        // data goes unchanged to the view.
        RxTalvaRixEx.instance.buildCvcVerificationData(cardNumber, expireDateMM, expireDateYY, cvc)
            .apply { view.resultAfterVerification(this) }
    }
}
