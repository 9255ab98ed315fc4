/*
 * Decides whether the user may enter the taxi feature for a given kaId. It first requests the
 * service policy, then uses that policy to load the user's prepaid card list (excluding basic
 * cards) together with the card summary. It then either reports success to the view or shows an
 * alert whose buttons finish the activity or open card or account registration. Every request runs
 * on the io scheduler and delivers on the main thread, and each subscription goes into one shared
 * CompositeDisposable that detachView disposes.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.cardservice.CardServiceObservableFactory
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.contract.TaxiGateContract
import app.error.ApiErrorMapper

class TaxiGatePresenter(private val view: TaxiGateContract.View) : TaxiGateContract.Presenter {
    companion object {
        val TAG: String = TaxiGatePresenter::class.java.simpleName
    }

    /**
     * Shared by both requests of every checkTaxi call, including retries. Once detachView has
     * disposed it, RxJava disposes any subscription added later right away.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * Evaluated on each access, so a view that is not an Activity fails with ClassCastException at
     * first use.
     */
    private val activity get() = view as Activity

    /**
     * The loading dialog shown here is hidden either in the policy request's error branch or by
     * doOnEach on the second chain, so it stays up until one of the two requests finishes.
     */
    override fun checkTaxi(kaId: String) {
        view.showLoadingDialog(true)

        // Once the service policy is known, checks that the user has a card and a linked bank account
        val requestCheck: (data: ServicePolicyEntityData) -> Boolean = { data ->

            val useOwnerKaYn = data.useOwnerKaYnEnum
            val disposable = CardServiceObservableFactory.getPrepaidCardListExcludeBasic(activity, kaId, useOwnerKaYn)
                    .zipWith(CardServiceObservableFactory.getCardSummary()
                    ) { list: List<*>, summary: KonaCardSummaryData ->
                        Pair(list, summary)
                    }
                    .doOnEach { view.showLoadingDialog(false) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ pair ->
                        val list = pair.first
                        // zipWith pairs the first card list with the first summary, so the result
                        // waits for both requests. If either one fails, the error branch below
                        // runs instead.
                        val kaData = pair.second

                        // A null or empty card list counts as having no card, and this check comes
                        // before the bank-account check.
                        if (list == null || list.isEmpty()) {
                            view.showAlert(
                                    getStringRes(R.string.taxi_alert2_186_title),
                                    getStringRes(R.string.taxi_alert2_186_message),
                                    getStringRes(R.string.cancel),
                                    getStringRes(R.string.register_card),
                                    object : DefaultDialog.OnDialogCallback {
                                        override fun onNegative() {
                                            activity.finish()
                                        }

                                        override fun onPositive() {
                                            // The gate screen is finished after registration is
                                            // launched, so returning from registration does not
                                            // land back here.
                                            ActivityUtil.startCardRegistrationGate(activity, goToWallet = false, isFromEco = false)
                                            activity.finish()
                                        }
                                    }
                            )
                        } else if (!KonaCardUtil.hasBankAccount(kaData)) {
                            view.showAlert(
                                    getStringRes(R.string.taxi_alert2_187_title),
                                    getStringRes(R.string.taxi_alert2_187_message),
                                    getStringRes(R.string.cancel),
                                    getStringRes(R.string.btn_non_bank_account),
                                    object : DefaultDialog.OnDialogCallback {
                                        override fun onNegative() {
                                            activity.finish()
                                        }

                                        override fun onPositive() {
                                            ActivityUtil.startAccountRegistration(activity)
                                            activity.finish()
                                        }
                                    }
                            )
                        } else {
                            // Reached only when the user has at least one card and the summary
                            // shows a bank account.
                            view.successCheck()
                        }
                    }, { e ->
                        if (e is ServiceException) {
                            // A ServiceException carries its own message. Any other throwable is
                            // converted by ApiErrorMapper first, and both cases close the screen
                            // when the alert is dismissed.
                            view.showAlert("", e.errorMessage, {
                                activity.finish()
                            })
                        } else {
                            view.showAlert("", ApiErrorMapper.mapThrowable(e).errorMessage, {
                                activity.finish()
                            })
                        }
                    })
            compositeDisposable.add(disposable)
        }

        val disposable = RxMas.get().requestKaInfo(kaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    requestCheck(data)
                }, { e ->
                    view.showLoadingDialog(false)

                    val apiErrorResponse = ApiErrorMapper.mapThrowable(e)
                    // Maintenance errors are handled by KonaNetworkUtil. When it reports true, no
                    // further alert is shown here.
                    if (KonaNetworkUtil.handleMaintenanceError(activity, apiErrorResponse.errorCode, apiErrorResponse.errorMessage)) {
                        return@subscribe
                    }

                    // Only these two codes get special handling. Every other code shows the mapped
                    // message and finishes the activity.
                    when (apiErrorResponse.errorCode) {
                        "46_0001_001" -> {
                            view.showAlert("", getStringRes(R.string.taxi_not_service), { activity.finish() })
                        }
                        "30_1002" -> {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onNegative() {
                                    activity.finish()
                                }

                                override fun onPositive() {
                                    // A retry reruns the whole flow, showing the loading dialog
                                    // again and adding fresh subscriptions to the same composite.
                                    checkTaxi(kaId)
                                }
                            })
                        }
                        else -> view.showAlert("", apiErrorResponse.errorMessage, { activity.finish() })
                    }
                })
        compositeDisposable.add(disposable)
    }

    override fun detachView() {
        // Disposing cancels any in-flight requests, so their callbacks do not reach the view after
        // detach.
        compositeDisposable.dispose()
    }
}
