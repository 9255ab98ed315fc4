/*
 * Drives the password screen in three ways: it checks a newly typed encrypted password against the
 * phone number and social number, sets a new PIN with an auth code, or changes the PIN given the
 * current one, and reports each outcome back to the view. The two Rx requests run on the io
 * scheduler, come back on the main thread, and are held in one CompositeDisposable that detachView
 * disposes. The PIN change goes through the member repository's callback instead and is not
 * tracked there. Each ServiceException is first offered to the maintenance handler, and the screen
 * shows its own dialog only when that handler declines it.
 */
package com.dorletec.konamoney.screen.main.password

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.BaseDataCallback
import com.dorletec.konamoney.data.source.member.MemberDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.main.password.contract.CreatePasswordContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.ResetPinReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class CreatePasswordPresenter(private val view: CreatePasswordContract.View?) : CreatePasswordContract.Presenter {

    /**
     * Built on first use. Once disposed, RxJava disposes any subscription added later right away,
     * so requests started after detach deliver nothing.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Casts the view on each access, so the view given to the constructor must be an Activity. A
     * null or non-Activity view makes this throw whenever an error path needs it.
     */
    private val asActivity: Activity
        get() = view as Activity

    override fun completeInput(encrypedPassword: String, phoneNumber : String, socialNo : String) {
        view?.showLoadingDialog(true)
        val c = RxAccountEx.getInstance().getValidatePasswordFormat(encrypedPassword, phoneNumber, socialNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // Runs for every signal, result or error, so the loading dialog is gone before
                // either subscribe branch runs.
                view?.showLoadingDialog(false)
            }
            .subscribe (
                {
                    // The check only validates, and the same encrypted string it was given is
                    // handed back as the result.
                    view?.setResult(encrypedPassword)
                },
                { throwable ->
                    if(throwable is ServiceException) {
                        // Only ServiceException failures reach any dialog. Other errors end with
                        // just the loading dialog hidden.
                        val isMaintenance = KonaNetworkUtil.handleMaintenanceError(asActivity, throwable.errorCode, throwable.errorMessage)
                        if(!isMaintenance) {
                            if(throwable.errorCode == "30_1002") {
                                view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback{
                                    override fun onPositive() {
                                        // Retry re-runs the whole check, showing the loader again
                                        // and adding a new subscription to the same composite.
                                        completeInput(encrypedPassword, phoneNumber, socialNo)
                                    }
                                    override fun onNegative() {}
                                })
                            } else {
                                val alertTitle = asActivity.getString(R.string.alert1_40_title)
                                val alertMessage = throwable.errorMessage
                                view?.showAlert(alertTitle, alertMessage) {
                                    // After the alert closes, the keypad is cleared so the
                                    // password can be typed again.
                                    view.resetKeyPad()
                                }
                            }
                        }
                    }
                }
            )
        // Tracked so that detachView cancels the request and its view callbacks.
        compositeDisposable.add(c)
    }

    override fun detachView() {
       // Disposing is permanent. Calls made afterwards still start work, but their subscriptions
       // are disposed as soon as they are added.
       compositeDisposable.dispose()
    }

    override fun requestResetPin(authCode : String, newPassword: String) {
        view?.showLoadingDialog(true)
        val reqData = ResetPinReqData().apply {
            this.authCode = authCode
            this.newPassword = newPassword
        }
        val c = RxAccountEx.getInstance().setNewPassword(reqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view?.showLoadingDialog(false)
            }
            .subscribe (
                {
                    // The analytics event is logged only when the new PIN was accepted.
                    FirebaseAnalyticsUtil.logEvent("cert_number")
                    view?.onSuccess()
                },
                { throwable ->
                    if(throwable is ServiceException){
                        val isMaintenance = KonaNetworkUtil.handleMaintenanceError(asActivity, throwable.errorCode, throwable.errorMessage)
                        if(!isMaintenance){
                            when {
                                throwable.errorCode == "30_1002" -> {
                                    view?.showNetworkErrorAlert(object:DefaultDialog.OnDialogCallback{
                                        override fun onPositive() {
                                            requestResetPin(authCode, newPassword)
                                        }
                                        // Unlike completeInput, declining the retry here closes
                                        // the screen.
                                        override fun onNegative() {
                                            asActivity.finish()
                                        }
                                    })
                                }
                                // This code gets fixed alert text from resources rather than the
                                // server message, and closing the alert finishes the activity.
                                throwable.errorCode == "11_0029_087" -> {
                                    view?.let {
                                        val title = asActivity.getString(R.string.alert1_718_title)
                                        val message = asActivity.getString(R.string.alert1_718_message)
                                        it.showAlert(title, message) { asActivity.finish() }
                                    }
                                }
                                else -> {
                                    view?.let {
                                        val errorCode = throwable.errorCode
                                        val errorMessage = throwable.errorMessage
                                        // Any other code shows the server's code and message, and
                                        // closing the alert also finishes the activity.
                                        it.showErrorAlert(errorCode, errorMessage) {
                                            asActivity.finish()
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            )
        compositeDisposable.add(c)
    }

    override fun requestUpdatePin(currentPassword: String, newPassword: String) {
        // Not added to compositeDisposable, so detachView does not stop this request or its
        // callbacks.
        MemberDataRepository.getInstance().updatePin(asActivity, currentPassword, newPassword, object :
            BaseDataCallback<Any> {
            override fun onSuccess(response: Any?) {
                FirebaseAnalyticsUtil.logEvent("cert_number")
                view?.onSuccess()
            }

            override fun onNetworkConnectionError() {
            }

            override fun onFailure(errorCode: String, errorMessage: String) {
                view?.let {
                    it.showErrorAlert(errorCode, errorMessage) {
                        // Error 11_0029_044 switches the keypad to its change view once the alert
                        // closes. Every other code just clears the keypad.
                        if (errorCode == "11_0029_044") {
                            view.resetKeyPadChangeView()
                        } else {
                            view.resetKeyPad()
                        }
                    }
                }
            }

            // The repository drives the loading dialog through these pre and post hooks rather
            // than doOnEach.
            override fun onPostExecute() {
                view?.showLoadingDialog(false)
            }

            override fun onPreExecute() {
                view?.showLoadingDialog(true)
            }
        })
    }
}
