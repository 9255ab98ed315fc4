/*
 * Loads the transaction log for the completion screen and reports the outcome to the view.
 * getTransactionLog rebuilds the request, runs it on the IO scheduler and delivers results on the
 * main thread. A loading dialog is hidden on any outcome. Maintenance errors close the screen.
 * Error code 30_1002 and errors that are not ServiceException offer a retry, and other service
 * errors show an alert and then close. The view must also be an Activity, and detachView drops any
 * pending subscription.
 */
package com.dorletec.konamoney.screen.integrationpay.remotepay

import android.app.Activity
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.integrationpay.remotepay.contact.RemotePayCompleteContract
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konaprepaysdk.model.data.TxLogReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class RemotePayCompletePresenter(private var view: RemotePayCompleteContract.View) : RemotePayCompleteContract.Presenter {
    private val disposables = CompositeDisposable()

    /**
     * Casts the view on each access, so a view that is not an Activity fails with
     * ClassCastException once an error path reaches this getter.
     */
    private val activity: Activity
        get() = view as Activity

    override fun getTransactionLog(reqData: TxLogReqData) {
        // Null par and nrNumber become empty strings, and results are requested in descending
        // order. The same data object is reused by retries, so each retry sends an identical
        // request.
        val data = TxLogReqData().apply {
            par = reqData.par ?: ""
            transStartDt = reqData.transStartDt
            transEndDt = reqData.transEndDt
            orderByDirection = "DESC"
            nrNumber = reqData.nrNumber ?: ""
        }

        view.showLoadingDialog(true)
        // doOnEach runs for both the success and the error event, so the loading dialog shown
        // above is hidden before either handler runs.
        disposables.add(
            RxTransactionEx.getInstance().getTxLogInNrNumber(data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    { transactionLog ->
                        view.setTransactionLog(transactionLog as com.dorletec.konaprepaysdk.model.data.TransactionLogData)
                    },
                    { error ->
                        when (error) {
                            is ServiceException -> {
                                // When the maintenance handler reports that it handled the error,
                                // the activity is finished and no further alert is shown.
                                if (KonaNetworkUtil.handleMaintenanceError(activity, error.errorCode, error.errorMessage)) {
                                    activity.finish()
                                } else {
                                    when (error.errorCode) {
                                        "30_1002" -> {
                                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                                override fun onNegative() {
                                                    activity.finish()
                                                }

                                                override fun onPositive() {
                                                    // Retrying calls this method again, which shows the
                                                    // loading dialog and adds a new subscription to the
                                                    // same container.
                                                    getTransactionLog(data)
                                                }
                                            })
                                        }
                                        else -> {
                                            // Any other service error shows its code and message
                                            // and closes the screen once the alert is dismissed.
                                            view.showErrorAlert(error.errorCode, error.errorMessage) {
                                                activity.finish()
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {
                                // Errors that are not ServiceException, such as transport
                                // failures, let the user retry with the same request or close the
                                // screen.
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onNegative() {
                                        activity.finish()
                                    }

                                    override fun onPositive() {
                                        getTransactionLog(data)
                                    }
                                })
                            }
                        }
                    }
                )
        )
    }

    override fun detachView() {
        // clear disposes the current subscriptions but keeps the container usable, so a later
        // getTransactionLog call can still add new ones.
        disposables.clear()
    }
}
