/*
 * Runs the recharge screen's two server calls through one shared subscription container: a fee
 * lookup for the KIBNET method and a recharge from the user's account. Each call subscribes
 * through the RxRechargeEx singleton and hands a successful result to the caller's callback.
 * Errors become view alerts chosen by the ServiceException error code. Alerts for listed codes
 * close the hosting activity once confirmed, and other errors go to handleNetworkError with a
 * retry action that reissues the same call. cancelApi drops in-flight calls but leaves the
 * presenter usable, while detachView ends it.
 */
package com.dorletec.konamoney.screen.rechargesimpleop

import android.app.Activity
import app.network.ApiErrorMapperLegacy
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.rechargesimpleop.contract.RechargeSimpleOpContract
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.RechargeMethod
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import com.dorletec.konaprepaysdk.model.data.RechargeKibnetResult
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class RechargeSimpleOpPresenter(view: RechargeSimpleOpContract.View) :
    RechargeSimpleOpContract.Presenter {

    private var view: RechargeSimpleOpContract.View = view
    /**
     * Casts the view on every access, so the view passed in must also be an Activity; otherwise
     * any error path that reads it fails with a ClassCastException.
     */
    private val activity: Activity
        get() = view as Activity
    /**
     * Created on first use and holds every in-flight subscription from both calls.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * A disposed CompositeDisposable disposes anything added to it later, so calls made after this
     * deliver neither results nor errors.
     */
    override fun detachView() {
        compositeDisposable.dispose()
    }

    /**
     * Clearing disposes the current subscriptions but keeps the container open, so later calls
     * still run.
     */
    override fun cancelApi() {
        compositeDisposable.clear()
    }

    override fun getRechargeFee(
        prepaidCardData: PrepaidCardLiteData,
        amount: Double,
        func: (result: RechargeFeeInfo) -> Unit
    ) {
        // Only a ServiceException with this one code gets its own alert. Every other error goes to
        // the shared network handler, which is given a retry action.
        compositeDisposable.add(
            RxRechargeEx.getInstance().fetchRechargeFee(prepaidCardData, amount, RechargeMethod.KIBNET)
                .subscribe(
                    { result ->
                        func(result)
                    },
                    { e ->
                        when ((e as? ServiceException)?.errorCode) {

                            "24_1000_210" -> {
                                // Shows an alert with an empty title and the environment value
                                // filled into the message; confirming it closes the activity.
                                view.showAlert(
                                    "",
                                    activity.getString(
                                        R.string.alert1_918_message,
                                        EnvAccess.getEnvValue()
                                    ),
                                    activity.getString(R.string.alert1_918_btn)
                                ) {
                                    activity.finish()
                                }
                            }
                            else -> {
                                // The throwable is first converted by ApiErrorMapperLegacy, unlike
                                // the recharge path, which passes the ServiceException unchanged.
                                handleNetworkError(
                                    Triple(activity, ApiErrorMapperLegacy.mapThrowable(e), view)
                                ) {
                                    // The retry resubscribes with the same card, amount and
                                    // callback, adding a new subscription to the same container.
                                    getRechargeFee(prepaidCardData, amount, func)
                                }
                            }
                        }
                    }

                )
        )
    }

    override fun rechargeCardFromMyAccount(
        prepaidCardData: PrepaidCardLiteData,
        amount: Double,
        func: (result: RechargeKibnetResult) -> Unit
    ) {
        // Shown before subscribing and hidden again by the doOnEach below.
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxRechargeEx.getInstance().rechargeFromAccount(prepaidCardData, amount)
                .doOnEach {
                    // Runs on every notification, the error included, and before the subscribe
                    // callbacks, so the dialog is already hidden when the result or an alert
                    // arrives.
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    { result ->
                        func(result)
                    },
                    { e ->
                        // Only service errors are handled; any other error is ignored here.
                        if (e is ServiceException) {
                            // Four of these codes show an alert whose message is filled with the
                            // environment value and close the activity once it is confirmed.
                            when (e.errorCode) {
                                "24_1000_210" -> {
                                    view.showAlert(
                                        "",
                                        activity.getString(
                                            R.string.alert1_919_message,
                                            EnvAccess.getEnvValue()
                                        ),
                                        activity.getString(R.string.alert1_919_btn)
                                    ) {
                                        activity.finish()
                                    }
                                }

                                "24_1000_750" -> {
                                    view.showAlert(
                                        "",
                                        activity.getString(
                                            R.string.alert1_920_message,
                                            EnvAccess.getEnvValue()
                                        ),
                                        activity.getString(R.string.alert1_920_btn)
                                    ) {
                                        activity.finish()
                                    }
                                }

                                "24_1000_761" -> {
                                    view.showAlert(
                                        "",
                                        activity.getString(
                                            R.string.alert1_921_message,
                                            EnvAccess.getEnvValue()
                                        ),
                                        activity.getString(R.string.alert1_921_btn)
                                    ) {
                                        activity.finish()
                                    }
                                }

                                "24_2000_611" -> {

                                    // Unlike the other codes, this alert uses a titled string
                                    // resource with the server-supplied message and passes no
                                    // action, so the activity stays open.
                                    view.showAlert(
                                        activity.getString(R.string.alert1_523_title),
                                        e.errorMessage
                                    )
                                }

                                "24_4000_171" -> {
                                    // This message format takes the environment value twice.
                                    view.showAlert(
                                        "",
                                        activity.getString(
                                            R.string.alert1_923_message,
                                            EnvAccess.getEnvValue(),
                                            EnvAccess.getEnvValue()
                                        ),
                                        activity.getString(R.string.alert1_923_btn)
                                    ) {
                                        activity.finish()
                                    }
                                }

                                else -> {
                                    // Only service errors with an unlisted code reach here, passed
                                    // to the shared handler without mapping.
                                    handleNetworkError(
                                        Triple(activity, e, view)
                                    ) {
                                        // Retrying reissues the whole recharge, which shows the
                                        // loading dialog again before the new request.
                                        rechargeCardFromMyAccount(prepaidCardData, amount, func)
                                    }
                                }

                            }
                        }

                    }
                )
        )
    }
}
