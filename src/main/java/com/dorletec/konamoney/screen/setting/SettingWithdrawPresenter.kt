/*
 * Runs the account-withdrawal flow for a settings screen and loads the ASP information the screen
 * shows. The view must also be an Activity, because the presenter gets its Activity by casting the
 * view. Withdrawal runs as a chain: withdrawStep1 checks prepaid cards, withdrawStep2 checks
 * unpaid amounts, and withdrawStep3 performs the withdrawal. Each step runs only when the one
 * before it passes, and any step can be retried from its error dialog. Every request goes on the
 * io scheduler, delivers results on the main thread, and is stored in one CompositeDisposable that
 * detachView disposes.
 */
package com.dorletec.konamoney.screen.setting

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.cardservice.CardServiceObservableFactory
import com.dorletec.konamoney.screen.setting.contract.SettingWithdrawContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.SessionManager2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import kr.co.norsano.network.RxMas
import app.error.ApiErrorMapper
import app.network.ApiErrorMapperLegacy
import service.error.ServiceException

class SettingWithdrawPresenter(
    private var view: SettingWithdrawContract.View
) : SettingWithdrawContract.Presenter {

    /**
     * Shared by every request so that detachView can cancel all of them at once; with RxJava's
     * CompositeDisposable, any disposable added after dispose() is disposed at once.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Throws ClassCastException if the view is not an Activity, so every error and success path
     * that calls this depends on that precondition.
     */
    private fun getActivity() = view as Activity

    override fun detachView() {
        compositeDisposable.dispose()
    }

    /**
     * Loads the ASP management list and passes its data to the view; on failure it either retries
     * or closes the screen.
     */
    override fun getAspInfoData() {
        view.showLoadingDialog(true)

        // doOnEach hides the loading dialog on every notification, including errors, so neither
        // subscriber branch needs to hide it again.
        val disposable = RxDda.get().getAspManagementList(null, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { data -> view.setAspInfoData(data.data) },
                { err ->
                    val apiErrRes = ApiErrorMapperLegacy.mapThrowable(err)
                    // When the maintenance handler reports that it handled the error, no other
                    // dialog is shown.
                    val maintenance = KonaNetworkUtil.handleMaintenanceError(getActivity(), apiErrRes.errorCode, apiErrRes.errorMessage)
                    if (!maintenance) {
                        // For this code the user gets a retry dialog: positive calls this method
                        // again, and negative closes the screen because there is nothing to show
                        // without the data.
                        if ("30_1002" == apiErrRes.errorCode) {
                            view.showNetworkErrorAlert(object: DefaultDialog.OnDialogCallback {
                                override fun onNegative() {
                                    getActivity().finish()
                                }

                                override fun onPositive() {
                                    getAspInfoData()
                                }
                            })
                        } else {
                            // For any other error, the server message is shown, and dismissing the
                            // alert finishes the Activity.
                            view.showAlert(getStringRes(R.string.alert_fail_title), apiErrRes.errorMessage,
                                DefaultDialog.OnDialogSingleCallback {
                                    getActivity().finish()
                                })
                        }
                    }
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * First step of withdrawal: withdrawal is blocked while any prepaid card is transferable. An
     * empty list counts as none transferable, so it goes on to step 2.
     */
    override fun withdrawStep1() {
        view.showLoadingDialog(true)

        val disposable = CardServiceObservableFactory.getPrepaidCardList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    val transferable = list.any { CardInfoManager.getInstance().isTransferable(it) }
                    // The loading dialog stays visible on the path to step 2, so it is hidden only
                    // here and in the error branch.
                    if (transferable) {
                        view.showLoadingDialog(false)
                        view.showAlert(getActivity().getString(R.string.alert1_356_title), getActivity().getString(R.string.alert1_356_message))
                    } else {
                        withdrawStep2()
                    }
                },
                {
                    view.showLoadingDialog(false)
                    // Only ServiceException errors reach the shared handler, whose retry action
                    // runs this step again.
                    if (it is ServiceException) {
                        handleNetworkError(Triple(getActivity(), it, view)) { withdrawStep1() }
                    }
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Second step: withdrawal goes on only when both the unpaid total and the unpaid penalty total
     * are zero or less.
     */
    override fun withdrawStep2() {
        view.showLoadingDialog(true)

        // The call summary result is discarded, but it must succeed before payment info is
        // requested; an error from either call reaches the same error branch.
        val disposable = RxMas.get().requestCallSummary()
            .flatMap { RxMas.get().requestPaymentInfo() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { unpaid ->
                    if (unpaid.unpaidTotalAmt <= 0 && unpaid.unpaidPenaltyTotalAmt <= 0) {
                        withdrawStep3()
                    } else {
                        view.showLoadingDialog(false)
                        // Spaces are removed from the call-center number before it is formatted
                        // into the alert message.
                        val callNumber = getStringRes(R.string.taxi_menu_call_center_number).replace(" ", "")
                        view.showAlert(getActivity().getString(R.string.alert1_740_title), getActivity().getString(R.string.alert1_740_message, callNumber))
                    }
                },
                {
                    view.showLoadingDialog(false)
                    val apiError = ApiErrorMapper.mapThrowable(it)
                    // This error code is treated like having no unpaid amount and goes on to step
                    // 3; any other error goes to the shared handler, which retries this step.
                    if ("46_0006_001" == apiError.errorCode) {
                        withdrawStep3()
                    } else {
                        handleNetworkError(Triple(getActivity(), apiError, view)) { withdrawStep2() }
                    }
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Final step: requests the withdrawal itself, then on success logs the user out and sends them
     * to the login intro.
     */
    override fun withdrawStep3() {
        view.showLoadingDialog(true)

        // As in getAspInfoData, doOnEach hides the loading dialog on success and on error alike.
        val disposable = RxAccountEx.getInstance().withdraw()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                {
                    FirebaseAnalyticsUtil.logEvent("drop_out")
                    val msg = getActivity().getString(R.string.alert1_43_message,
                        EnvAccess.combineStrings(getActivity().getString(R.string.eul), getActivity().getString(R.string.reul)))
                    // Logout runs before the login intro opens, and only after the user dismisses
                    // the success alert.
                    view.showAlert(getActivity().getString(R.string.alert1_43_title), msg) {
                        // 로그아웃
                        SessionManager2.logout()
                        // LoginIntro
                        ActivityUtil.openLoginIntro2(getActivity())
                    }
                },
                {
                    // Errors that are not ServiceException end here with no dialog.
                    val apiError = it as? ServiceException ?: return@subscribe
                    // A handled maintenance error stops here; every other code goes to the branch
                    // chain below, where each code gets its own alert.
                    if (KonaNetworkUtil.handleMaintenanceError(getActivity(), apiError.errorCode, apiError.errorMessage)) {
                        return@subscribe
                    }

                    // Unlike getAspInfoData, the negative button here keeps the screen open, and
                    // the positive button retries only this final step.
                    if ("30_1002" == apiError.errorCode) {
                        view.showNetworkErrorAlert(object: DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                withdrawStep3()
                            }

                            override fun onNegative() {}
                        })
                    }
                    else if ("28_0004_018" == apiError.errorCode) {
                        // For this code, confirming the alert opens the refund-card screen, sets
                        // result 101 and finishes this Activity; the Activity that started this
                        // one receives that result.
                        val msg = getActivity().getString(R.string.alert2_22_message_op)
                        view.showAlert(getActivity().getString(R.string.alert2_22_title), msg, object: DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                ActivityUtil.openRefundCard(getActivity())
                                getActivity().setResult(101)
                                getActivity().finish()
                            }

                            override fun onNegative() {}
                        })
                    }
                    else if ("28_0004_017" == apiError.errorCode) {
                        // The codes 28_0004_017 and 28_0004_061 show the same alert title and
                        // message.
                        val msg: String = getActivity().getString(R.string.alert1_285_message)
                        view.showAlert(getActivity().getString(R.string.alert1_285_title), msg)
                    }
                    else if ("28_0004_053" == apiError.errorCode) {
                        val msg = getActivity().getString(R.string.alert1_165_message_op)
                        view.showAlert(getActivity().getString(R.string.alert1_165_title), msg)
                    }
                    else if ("28_0004_054" == apiError.errorCode) {
                        val msg = getActivity().getString(R.string.alert1_172_message_op)
                        view.showAlert(getActivity().getString(R.string.alert1_172_title), msg)
                    }
                    else if ("28_0004_055" == apiError.errorCode) {
                        val msg = getActivity().getString(R.string.alert1_275_message)
                        view.showAlert(getActivity().getString(R.string.alert1_275_title), msg)
                    }
                    else if ("28_0004_061" == apiError.errorCode) {
                        val msg = getActivity().getString(R.string.alert1_285_message)
                        view.showAlert(getActivity().getString(R.string.alert1_285_title), msg)
                    }
                    else if ("28_0004_067" == apiError.errorCode) {
                        val msg = getActivity().getString(R.string.alert1_284_message)
                        view.showAlert(getActivity().getString(R.string.alert1_284_title), msg)
                    }
                    else if ("28_0004_072" == apiError.errorCode) {
                        val msg = getActivity().getString(R.string.alert1_307_message)
                        view.showAlert(getActivity().getString(R.string.alert1_307_title), msg)
                    }
                    else if ("28_0004_073" == apiError.errorCode) {
                        val msg = getActivity().getString(R.string.alert1_560_message)
                        view.showAlert(getActivity().getString(R.string.alert1_560_title), msg)
                    }
                    else if ("28_0004_076" == apiError.errorCode) {
                        val msg = getActivity().getString(R.string.alert1_333_message)
                        view.showAlert(getActivity().getString(R.string.alert1_333_title), msg)
                    }
                    else if ("28_0004_077" == apiError.errorCode) {
                        val msg = getActivity().getString(R.string.alert1_344_message_op)
                        view.showAlert(getActivity().getString(R.string.alert1_344_title), msg)
                    }
                    else if ("28_0004_078" == apiError.errorCode) {
                        val msg = getActivity().getString(R.string.alert2_99_message)
                        view.showAlert(getActivity().getString(R.string.alert2_99_title), msg)
                    }
                    else if ("28_0004_080" == apiError.errorCode) {
                        val msg = getActivity().getString(R.string.alert1_562_message)
                        view.showAlert(getActivity().getString(R.string.alert1_562_title), msg)
                    }
                    else if ("28_0004_081" == apiError.errorCode) {
                        val msg = getActivity().getString(R.string.alert1_622_message)
                        view.showAlert(getActivity().getString(R.string.alert1_622_title), msg)
                    }
                    else {
                        // Any code not matched above is shown together with the server's message.
                        view.showErrorAlert(apiError.errorCode, apiError.errorMessage)
                    }
                }
            )
        // Stored like the other requests, so detachView cancels a withdrawal that is still running
        // and drops its callbacks.
        compositeDisposable.add(disposable)
    }

}
