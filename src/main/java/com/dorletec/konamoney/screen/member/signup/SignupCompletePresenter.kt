/*
 * Presenter for the signup completion screen: it checks an optional recommend code and promotion
 * code, saves them, and then opens the main screen. It also reads whether member registration
 * recommendation is enabled. Each request runs on the io scheduler and is observed on the main
 * thread. Its subscription goes into one shared CompositeDisposable, which detachView clears. On a
 * ServiceException, the network error dialog is shown with a retry that calls the same method
 * again with the same arguments; other errors show a failure alert with the mapped message.
 */
package com.dorletec.konamoney.screen.member.signup

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.member.signup.contract.SignupCompleteContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.PromotionType
import com.dorletec.konaprepaysdk.enums.YnStatus
import app.network.ApiErrorMapperLegacy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

/**
 * The view is nullable, so each view?. call is skipped when it is null, but asActivity still needs
 * a non-null Activity and throws otherwise.
 */
class SignupCompletePresenter
(private val context: Context, private val view: SignupCompleteContract.View?) :
    SignupCompleteContract.Presenter {

    // Lazy, so the container is created on the first add; clear() disposes the held requests but
    // keeps the container usable for later calls.
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    // The view is implemented by the hosting Activity
    private fun asActivity(): Activity {
        return (view as Activity)
    }

    override fun checkRecommendCode(recommendCode: String, promotionCode: String) {
        // doOnEach below hides this dialog on every notification, for both success and error.
        view?.showLoadingDialog(true)

        compositeDisposable.add(
            RxAccountEx.getInstance().checkRecommendCode(
                recommendCode,
                promotionCode,
                PromotionType.REGISTRATION_USER
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe(
                    {
                        // An empty code is never checked. The recommend code is tested first, so
                        // when both codes are rejected only the recommend alert is shown. Example:
                        // recommendCode "" with a rejected promotion code falls through to the
                        // page 1 branch.
                        if (!TextUtils.isEmpty(recommendCode) && !it.isRecommendCodeExist) {
                            // The page index matches the index passed to clearText in the alert
                            // callback, so the rejected field is shown and cleared.
                            view?.setPage(0)
                            view?.showAlert(
                                context.getString(R.string.alert1_159_title),
                                context.getString(R.string.alert1_159_message),
                                {
                                    view?.clearText(0)
                                })
                        } else if (!TextUtils.isEmpty(promotionCode) && !it.isPromotionCodeExist) {
                            view?.setPage(1)
                            view?.showAlert(
                                context.getString(R.string.alert1_321_title),
                                context.getString(R.string.alert1_321_message),
                                {
                                    view?.clearText(1)
                                }
                            )
                        } else {
                            // Reached when each non-empty code was found; the codes are saved only
                            // after this check passes.
                            updateRecommendCode(recommendCode, promotionCode)
                        }
                    },
                    {
                        // ServiceException gets the network error dialog; other errors get a
                        // plain failure alert. doOnEach has already hidden the loading dialog.
                        when (it) {
                            is ServiceException ->
                                Triple(
                                    asActivity(),
                                    it,
                                    view).handleNetworkError {
                                    // The retry checks both codes again.
                                    checkRecommendCode(recommendCode, promotionCode)
                                }
                            else ->
                                view?.showAlert(
                                    getStringRes(R.string.alert_fail_title),
                                    ApiErrorMapperLegacy.mapThrowable(it).errorMessage,
                                    {})
                        }
                    }
                )
        )
    }

    override fun detachView() {
        // Unsubscribes from pending requests so their callbacks no longer reach the view.
        compositeDisposable.clear()
    }

    override fun getRecommend() {
        compositeDisposable.add(RxDda.get().getAspInfoRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // Hides the loading dialog on both success and error; this method does not show it
                // itself.
                view?.showLoadingDialog(false)
            }
            .subscribe({
                // Only YnStatus.Y gives true; any other value gives false.
                view?.setRecommend(it.data.memberRegistrationYn == YnStatus.Y)
            }, {
                val error = ApiErrorMapperLegacy.mapThrowable(it)
                // When the maintenance handler takes the error, nothing more is shown here.
                if (!KonaNetworkUtil.handleMaintenanceError(
                        asActivity(),
                        error.errorCode,
                        error.errorMessage
                    )
                ) {
                    // This error code offers a retry through the network error dialog
                    if (error.errorCode == "30_1002") {
                        // Only the positive button retries; the negative callback does nothing.
                        view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                getRecommend()
                            }

                            override fun onNegative() {

                            }
                        })
                    } else {
                        view?.showAlert(getStringRes(R.string.alert_fail_title), error.errorMessage, {})
                    }
                }
            }
            )
        )
    }

    // Called by checkRecommendCode after both codes pass; it shows its own loading dialog because
    // the earlier one was already hidden.
    fun updateRecommendCode(recommendCode: String, promotionCode: String) {
        view?.showLoadingDialog(true)
        compositeDisposable.add(RxAccountEx.getInstance()
            .updateRecommender(recommendCode, promotionCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view?.showLoadingDialog(false) }
            .subscribe(
                {
                    // The property is set only for a non-empty recommend code; a promotion code
                    // alone does not set it.
                    if (!TextUtils.isEmpty(recommendCode)) {
                        FirebaseAnalyticsUtil.setUserProperty("recm_code_type", true)
                    }
                    // Navigation happens only after the update succeeds; on error the user stays
                    // on this screen.
                    view?.goMainActivity()
                },
                {
                    when (it) {
                        is ServiceException ->
                            Triple(
                                asActivity(),
                                it,
                                view).handleNetworkError {
                                // The retry repeats only the update and does not check the codes
                                // again.
                                updateRecommendCode(recommendCode, promotionCode)
                            }
                        else ->
                            view?.showAlert(
                                getStringRes(R.string.alert_fail_title),
                                ApiErrorMapperLegacy.mapThrowable(it).errorMessage,
                                {})
                    }

                }
            )
        )
    }
}
