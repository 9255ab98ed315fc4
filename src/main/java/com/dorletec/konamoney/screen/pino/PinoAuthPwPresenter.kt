/*
 * Presenter for a password setup screen. init reads the entry type from the bundle, then loads
 * member info on an IO thread and chooses a reset or an apply title from the certificate flag.
 * setCertification submits the password and its confirmation, then finishes the activity on
 * success. Each request shows a loading dialog that doOnEach hides when a result or an error
 * arrives. Every subscription joins one CompositeDisposable, and detachView disposes it.
 */
package com.dorletec.konamoney.screen.pino

import android.app.Activity
import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handlePinoError
import com.dorletec.konamoney.screen.pino.contract.PinoAuthPwContract.Presenter
import com.dorletec.konamoney.screen.pino.contract.PinoAuthPwContract.View
import com.dorletec.konamoney.screen.pino.util.PinoKaUtil
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PinoPwdReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.AccountActionType
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class PinoAuthPwPresenter(val view: View) : Presenter {
    /**
     * Assumes the view is an Activity; any other implementation throws ClassCastException here,
     * for example on the error or success path.
     */
    private val activity: Activity
        get() = view as Activity

    private val disposables = CompositeDisposable()

    private var comeType = AccountActionType.MYINFO

    override fun init(bundle: Bundle?) {
        // A null bundle, a missing key or a null value all fall back to MYINFO.
        comeType = bundle?.getSerializableCompat("INTENT_PINO_COME_TYPE", AccountActionType::class.java) as AccountActionType? ?: AccountActionType.MYINFO

        view.showLoadingDialog(true)
        RxAccountEx.getInstance().getPinoMemberInfo(PinoKaUtil.pinoKaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach{
                view.showLoadingDialog(false)
            }
            .subscribe({
                val certExistAt = YnStatus.convStatus(it.certExistAt)

                //재설정(Y), 신청(N)
                if(certExistAt == YnStatus.Y) {
                    view.setTitleAndBtn(R.string.pino_auth_reset_title.getStringRes())
                }else {
                    view.setTitleAndBtn(R.string.pino_auth_title.getStringRes())
                }
            }, {
                // Errors that are not a ServiceException are dropped with no message, though the
                // dialog has already been hidden.
                if (it is ServiceException) {
                    // The retry lambda reruns init with the same bundle, which adds a new
                    // subscription to the same composite.
                    Triple(activity, it, view).handlePinoError { this@PinoAuthPwPresenter.init(bundle) }
                }
            })
        .let { disposables.add(it) }
    }

    /**
     * The two strings are not compared here; mismatches and rule failures come back as the server
     * error codes handled below.
     */
    override fun setCertification(password: String, checkPassword: String) {
        view.showLoadingDialog(true)

        val pinoPwdReqData = PinoPwdReqData().apply {
            this.password = password
            this.passwordCfm = checkPassword
        }

        RxAccountEx.getInstance().resetPinoPvPassword(PinoKaUtil.pinoKaId, pinoPwdReqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach{
                view.showLoadingDialog(false)
            }
            .subscribe({
                view.showToast(R.string.toast_195.getStringRes())
                // The toast is shown before finish so it stays visible after the screen closes.
                activity.finish()
            }, {
                if (it is ServiceException) {
                    // field errors are shown on the input views, everything else goes to the common handler
                    when(it.errorCode){
                        "223_1000_101" -> {
                            // Code 101 marks the confirmation field, while 102 and 103 mark the
                            // first field with different messages.
                            view.setViewError2(R.string.fieldAlert_25.getStringRes())
                        }
                        "223_1000_102" -> {
                            view.setViewError1(R.string.fieldAlert_22.getStringRes())
                        }
                        "223_1000_103" -> {
                            view.setViewError1(R.string.fieldAlert_23.getStringRes())
                        }
                    else -> Triple(activity, it, view).handlePinoError { this@PinoAuthPwPresenter.setCertification(password, checkPassword) }
                    }
                }
            })
            .let { disposables.add(it) }
    }

    override fun detachView() {
        // After dispose, the composite immediately disposes anything added to it, so this
        // presenter cannot start new requests.
        disposables.dispose()
    }
}
