/*
 * Checks an encrypted keypad password against the phone and social numbers on an IO thread, and
 * hands it back to the view on success. Failures first go through the maintenance check. Code
 * 30_1002 offers a retry of the same check, and other service errors show an alert and reset the
 * keypad.
 */
package com.dorletec.konamoney.screen.member.signup

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.member.signup.contract.SignupCreatePasswordContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SignupCreatePasswordPresenter(private val view: SignupCreatePasswordContract.View?): SignupCreatePasswordContract.Presenter {
    /**
     * Holds each in-flight check so that detachView can cancel it.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * 입력된 번호 정보 처리
     * @param encrypedPassword 키패드로 입력된 비밀번호
     */
    override fun completeInput(encrypedPassword: String, phoneNumber: String, socialNo: String) {
        view?.showLoadingDialog(true)
        // doOnEach runs after the switch to the main thread, so the loading dialog closes before
        // either callback.
        compositeDisposable.add(
            RxAccountEx.getInstance()
                .getValidatePasswordFormat(encrypedPassword, phoneNumber, socialNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe ({
                    // 비밀번호 확인하였으므로 현재 동작 종료
                    view?.setResult(encrypedPassword)
                },{ e->
                    (e as? ServiceException)?.let {
                        // The view must be an Activity here. When the maintenance handler takes
                        // the error, nothing else is shown.
                        if (!KonaNetworkUtil.handleMaintenanceError((view as Activity), it.errorCode, it.errorMessage)) {
                            if (it.errorCode == "30_1002") {
                                view?.showNetworkErrorAlert(object: DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        // Retrying reruns this method with the same arguments and
                                        // shows the loading dialog again. Declining leaves the
                                        // keypad as it is.
                                        completeInput(encrypedPassword, phoneNumber, socialNo)
                                    }
                                    override fun onNegative() {}
                                })
                            } else {
                                view?.showAlert((view as Activity).getString(R.string.alert1_40_title), it.errorMessage) {
                                    // 네트워크 관련 에러가 아닌 다른 에러일 경우 비밀번호 재설정하도록 키패드 처리
                                    view?.resetKeyPad()
                                }
                            }
                        }
                    }
                })
        )
    }

    /**
     * clear disposes pending work so that no callback reaches a detached view, and the container
     * stays usable.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

}
