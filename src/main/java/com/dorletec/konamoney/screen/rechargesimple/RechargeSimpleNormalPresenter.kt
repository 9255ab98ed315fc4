/*
 * Presenter for a simple recharge screen: it asks for the fee to recharge a prepaid card by the
 * KIBNET method, then runs that recharge and reports each outcome to the view. Each request shows
 * a loading dialog and subscribes to an RxRechargeEx call. Any event from that call hides the
 * dialog, and the subscription is kept in a shared CompositeDisposable that detachView clears. A
 * ServiceException is matched on its error code to an alert, which mostly closes the activity. Any
 * other code goes to handleNetworkError with a retry that repeats the same call and arguments.
 */
package com.dorletec.konamoney.screen.rechargesimple

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.rechargesimple.contract.RechargeSimpleNormalContract
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.RechargeMethod
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class RechargeSimpleNormalPresenter(private var view: RechargeSimpleNormalContract.View): RechargeSimpleNormalContract.Presenter {

    /**
     * Created on first use and shared by both requests, so one clear in detachView cancels
     * whichever calls are still pending.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    // NOTE: Activity
    private val activity: Activity get() = view as Activity

    override fun detachView() {
        // clear disposes the current subscriptions but leaves the container usable, so later
        // requests on this presenter can still be added.
        compositeDisposable.clear()
    }

    override fun getRechargeFee(
        prepaidCardData: PrepaidCardLiteData,
        amount: Double
    ) {
        view.showLoadingDialog(true)
        val disposable = RxRechargeEx.getInstance()
            .getRechargeFee(prepaidCardData, amount, RechargeMethod.KIBNET)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { rechargeFeeInfo ->
                    view.setRechargeFee(rechargeFeeInfo)
                },
                {
                    // Errors that are not a ServiceException get no branch: the dialog is hidden
                    // but nothing is shown to the user.
                    if (it is ServiceException) {
                        when (it.errorCode) {
                            "24_1000_210" -> view.showAlert(
                                "",
                                activity.getString(
                                    R.string.alert1_918_message,
                                    EnvAccess.getEnvValue()
                                ),
                                activity.getString(R.string.alert1_918_btn)
                            ) {
                                // Runs only after the user taps the alert button, closing the
                                // screen instead of letting the user retry.
                                activity.finish()
                            }
                            else -> handleNetworkError(
                                Triple(activity, it, view)
                            ) {
                                // Retry reissues the whole request with the same card and amount,
                                // creating a new subscription that is added to compositeDisposable
                                // again.
                                getRechargeFee(
                                    prepaidCardData,
                                    amount
                                )
                            }
                        }
                    }
                }
            )

        // Registering here lets detachView stop a pending request, so its callbacks no longer
        // reach the view.
        compositeDisposable.add(disposable)
    }

    override fun rechargeCardFromMyAccount(prepaidCardData: PrepaidCardLiteData,
                                           amount: Double,
                                           rechargeFeeInfo: RechargeFeeInfo
    ) {
        view.showLoadingDialog(true)
        val disposable = RxRechargeEx.getInstance()
            .rechargeKibnet(prepaidCardData, amount, rechargeFeeInfo)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                {
                    // The success value is ignored; the view only learns that the recharge
                    // finished.
                    view.rechargeCompleted()
                },
                {
                    if (it is ServiceException) {
                        when (it.errorCode) {
                            "24_1000_210" -> view.showAlert(
                                "",
                                activity.getString(
                                    R.string.alert1_919_message,
                                    EnvAccess.getEnvValue()
                                ),
                                activity.getString(R.string.alert1_919_btn)
                            ) {
                                activity.finish()
                            }
                            "24_1000_750" -> view.showAlert(
                                "",
                                activity.getString(
                                    R.string.alert1_920_message,
                                    EnvAccess.getEnvValue()
                                ),
                                activity.getString(R.string.alert1_920_btn)
                            ) {
                                activity.finish()
                            }
                            "24_1000_761" -> view.showAlert(
                                "",
                                activity.getString(
                                    R.string.alert1_921_message,
                                    EnvAccess.getEnvValue()
                                ),
                                activity.getString(R.string.alert1_921_btn)
                            ) {
                                activity.finish()
                            }
                            "24_4000_171" -> view.showAlert(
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
                            "24_2000_611" -> view.showAlert(
                                activity.getString(R.string.alert1_523_title),
                                it.errorMessage
                            )
                            else -> handleNetworkError(
                                Triple(activity, it, view)
                            ) {
                                // Retry reuses the fee info fetched earlier rather than asking for
                                // a new fee.
                                rechargeCardFromMyAccount(
                                    prepaidCardData, amount, rechargeFeeInfo
                                )
                            }
                        }
                    }
                }
            )

        compositeDisposable.add(disposable)
    }

}
