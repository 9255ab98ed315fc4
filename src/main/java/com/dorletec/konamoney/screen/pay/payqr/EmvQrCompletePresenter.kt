/*
 * After a QR payment completes, this presenter builds a transaction-log query from the payment
 * result and fetches the log and an amount-policy list in parallel. It passes the first log entry
 * and a number parsed from the policy to the view. The loading dialog is shown before the requests
 * and hidden on their first event. Errors either close the screen or, for one error code, offer a
 * retry that reruns the whole request. The subscription is held until detachView clears it.
 */
package com.dorletec.konamoney.screen.pay.payqr

import android.app.Activity
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.pay.payqr.contract.EmvQrCompleteContract
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konaprepaysdk.communicator.vvan.data.KonaPGTransactionResult
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TxLogReqData
import com.dorletec.konaprepaysdk.utility.KonaLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import service.error.ServiceException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class EmvQrCompletePresenter(private var view: EmvQrCompleteContract.View) : EmvQrCompleteContract.Presenter {

    /**
     * Casts the view on each access, so error handling requires the view to be an Activity.
     */
    private val activity: Activity
        get() = view as Activity

    private val compositeDisposable = CompositeDisposable()

    override fun detachView() {
        // Disposes the pending request so its callbacks no longer reach the view once it is
        // detached.
        compositeDisposable.clear()
    }

    /**
     * 결제 완료 후 거래 정보 API 요청
     * pg사 resultData를 서버에 보내어 거래 정보를 받아옴
     */
    override fun getTransactionLog(txResultData: KonaPGTransactionResult) {
        val txLogReqData = TxLogReqData().also {
            // A null par or nrNumber is sent as an empty string.
            it.par = txResultData.par ?: ""
            it.nrNumber = txResultData.nrNumber ?: ""
        }
        // Query from one day before to one day after the server time
        val calendar = Calendar.getInstance()
        // serverCurrentDateTime is read as epoch milliseconds.
        val date = Date().also { it.time = txResultData.serverCurrentDateTime }
        // Uses the default locale and time zone, and Calendar.add rolls the day across month and
        // year boundaries.
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        calendar.time = date
        calendar.add(Calendar.DATE, -1)
        txLogReqData.transStartDt = dateFormat.format(calendar.time)
        // Resets the calendar to the base date; without this the +1 would cancel the -1 and leave
        // the end date equal to the server date.
        calendar.time = date
        calendar.add(Calendar.DATE, 1)
        txLogReqData.transEndDt = dateFormat.format(calendar.time)
        txLogReqData.orderByDirection = "DESC"

        view.showLoadingDialog(true)

        val onlineApi = RxTransactionEx.getInstance().getTransactionLogFromOnline(txLogReqData, 1, 1)
        val expApi     = RxTransactionEx.getInstance().getExpAmtBase()
        // zipWith emits only when both requests succeed; a failure in either goes to the error
        // callback.
        onlineApi.zipWith(expApi, {t1, t2 -> Pair(t1,t2)})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    {
                        val expAmtBase = it.second

                        // calcSec stays 0 when the policy list is empty or its first policyValue
                        // is not an integer.
                        var calcSec = 0
                        if (!expAmtBase.isEmpty()) {
                            try {
                                calcSec = Integer.parseInt(expAmtBase[0].policyValue)
                            } catch (e: Exception) {
                                KonaLog.e(e, "EmvQrResultPresenter")
                            }
                        }

                        // Only the first entry of the descending log result is passed on.
                        view.setTransactionLog((it.first.data as MutableList<TransactionLogData>).first(), calcSec)
                    },
                        {
                            if (it is ServiceException) {
                                // A maintenance error that the utility handles closes the screen.
                                if (KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage))
                                    activity.finish()
                                else if (it.errorCode == "30_1002") {
                                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            // Retry rebuilds the date range and shows the loading
                                            // dialog again.
                                            getTransactionLog(txResultData)
                                        }
                                        override fun onNegative() {
                                            activity.finish()
                                        }
                                    })
                                } else
                                    view.showErrorAlert(it.errorCode, it.errorMessage) { activity.finish() }
                            } else {
                                KonaLog.e(it, "EmvQrResultPresenter")
                                // Non-service errors show an empty code, and an empty message when
                                // the throwable has none.
                                view.showErrorAlert("", it.message ?: "") { activity.finish() }
                            }
                        }

                )
                .also { compositeDisposable.add(it) }
    }
}
