/*
 * Drives a refund screen by running two requests and handing their results to the view on the main
 * thread, with a loading dialog shown while each request runs. One request fetches the info record
 * and passes it to a caller-supplied callback. The other fetches a page of refund history and
 * reports it to the view with a count of entries whose result is not SUCCESS. Both subscriptions
 * go into one CompositeDisposable, which detachView clears. Errors lead to a maintenance handler,
 * a retry dialog or a failure alert.
 */
package com.dorletec.konamoney.screen.menu.refund

import android.app.Activity
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.menu.issuancestatus.IssuanceStatusPresenter
import com.dorletec.konamoney.screen.menu.refund.contract.RefundCardMainContract
import com.dorletec.konamoney.sdk.refund.RxRefundEx
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.RefundTransferResult
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData
import app.network.ApiErrorMapperLegacy
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RefundCardMainPresenter(
    private var view: RefundCardMainContract.View
) : RefundCardMainContract.Presenter {

    /**
     * Only initData assigns this, and it assigns 0, so every history request in this class asks
     * for page 0.
     */
    private var page = 0
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Casts on every access, so the view passed in must be an Activity or a ClassCastException is
     * thrown.
     */
    private val activity: Activity
        get() = view as Activity

    override fun detachView() {
        // clear() disposes pending requests so their callbacks no longer reach the view, and
        // leaves the container usable for later adds.
        compositeDisposable.clear()
    }

    override fun getAspInfoData(func: (AspInfoDataRoot) -> (Unit)) {
        view.showLoadingDialog(true)
        // doOnEach fires for both success and error, so the loading dialog is hidden before either
        // branch below runs.
        compositeDisposable.add(
            RxDda.get().getAspInfoRx()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ func(it) }) { throwable ->
                    ApiErrorMapperLegacy.mapThrowable(throwable).apply {
                        // A true result means the maintenance case was handled, so no further
                        // alert is shown.
                        if (KonaNetworkUtil.handleMaintenanceError(
                                context = activity,
                                errCode = errorCode,
                                errMsg = errorMessage
                            )
                        ) return@subscribe

                        if (errorCode == "30_1002") { // 네트워크 재시도 얼럿 처리
                            // Positive retries with the same callback, and negative closes the
                            // screen.
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    getAspInfoData(func)
                                }

                                override fun onNegative() {
                                    activity.finish()
                                }
                            })
                        } else {
                            // Any other error code gets a failure alert, and dismissing it closes
                            // the activity.
                            view.showAlert(
                                title = R.string.alert_fail_title.getStringRes(),
                                message = errorMessage
                            ) {
                                activity.finish()
                            }
                        }
                    }
                }
        )
    }

    override fun getRefundData() {
        val fromDate = MoneyDateFormatter.getWeeksAgoYmd(1)
        val toDate = KonaDateUtil.getToday()

        view.showLoadingDialog(true)

        // No subscribeOn is set here, so the request runs on whatever scheduler RxRefundEx uses,
        // and only delivery moves to the main thread.
        compositeDisposable.add(
            RxRefundEx.instance.getRefundHistory(
                page = page,
                sort = 0,
                fromDate = fromDate,
                toDate = toDate
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    val livePopDataList = (it as PageInfoData).data as MutableList<RefundHistoryData>
                    // List중 refundResult가 성공이 아닌 항목 필터링하여 갯수 출력
                    val refundResultMessageCount =
                        livePopDataList.filter { refundResultEntry ->
                            refundResultEntry.refundResult != RefundTransferResult.SUCCESS
                        }.size

                    // For example, five entries of which two are SUCCESS give refundCount 3, while
                    // the full list of five is still passed.
                    view.setData(
                        refundCount = refundResultMessageCount,
                        list = livePopDataList
                    )
                },
                    {
                        // Only ServiceException gets a handler with retry; other errors show
                        // an alert.
                        if (it is ServiceException) {
                            // The Triple is needed because handleNetworkError is an extension on
                            // this triple, and its lambda re-runs the same request on retry.
                            val errorHolder = Triple(activity, it, view as BaseView)
                            errorHolder.handleNetworkError {
                                getRefundData()
                            }
                        } else {
                            // The empty callback leaves the screen open after dismissal, unlike
                            // the alert in getAspInfoData.
                            view.showAlert(
                                title = R.string.alert_fail_title.getStringRes(),
                                message = ApiErrorMapperLegacy.mapThrowable(it).errorMessage
                            ) {}
                        }
                    })
        )
    }

    override fun initData() {
        page = 0
        getRefundData()
    }

    companion object {
        val TAG: String = IssuanceStatusPresenter::class.java.simpleName
    }
}
