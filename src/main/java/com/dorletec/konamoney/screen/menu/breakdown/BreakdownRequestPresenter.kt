/*
 * Presenter for the breakdown-request screen that runs two server calls and pushes their results
 * to the view. Each call shows a loading indicator, subscribes through RxAccountEx or
 * RxTransactionEx, hides the indicator on every notification and adds its subscription to one
 * shared CompositeDisposable. detachView disposes that container. Report-request errors of type
 * ServiceException go to handleNetworkError along with a lambda that repeats the same request.
 */
package com.dorletec.konamoney.screen.menu.breakdown

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.menu.breakdown.contract.BreakdownRequestContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.TrHistoryDocumentType
import com.dorletec.konaprepaysdk.enums.TrHistoryReportType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TrHistoryReqData
import com.dorletec.konaprepaysdk.model.data.TrHistoryResult
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.disposables.CompositeDisposable
import service.error.ServiceException

class BreakdownRequestPresenter(
    private var view: BreakdownRequestContract.View,
) : BreakdownRequestContract.Presenter {

    companion object {
        val TAG = BreakdownRequestPresenter::class.java.simpleName
    }

    /**
     * Created on first use. Under RxJava rules, once detachView has disposed it, any subscription
     * added later is disposed immediately.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * The view must be an Activity, or this cast throws. It is read only in the error path of the
     * report request.
     */
    private val activity: Activity
        get() {
            return view as Activity
        }

    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun getServerDateTime() {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxAccountEx.getInstance()
                .getUserInfoFromServer()
                .doOnEach {
                    // doOnEach fires for every notification, so the loading indicator is hidden on
                    // both success and error.
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    {
                        view.setServerDateTime(it)
                    },
                    {
                        // A ServiceException still gives the view an empty UserInfoData. Any other
                        // error only hides the loading indicator.
                        if (it is ServiceException) {
                            view.setServerDateTime(UserInfoData())
                        }
                    }))
    }

    /**
     * A null prepaidCardData sends a null PAR. The other arguments are copied into
     * TrHistoryReqData unchanged.
     */
    override fun requestTransactionHistoryReport(
        prepaidCardData: PrepaidCardDetailInfoData?,
        email: String,
        reportType: TrHistoryReportType,
        documentType: TrHistoryDocumentType,
        startDate: String,
        endDate: String,
    ) {
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxTransactionEx.getInstance()
                .requestTransactionHistoryReport(
                    TrHistoryReqData().apply {
                        // 카드 정보의 PAR값 (카드 정보가 없으면 null)
                        par = prepaidCardData?.par

                        // 이메일 주소
                        this.email = email

                        // 내역서 제공 형식
                        trHistoryReportType = reportType

                        // 증빙서류 발행 형식
                        this.documentType = documentType

                        // 제공 기간 (시작일)
                        this.startDate = startDate

                        // 제공 기간 (종료일)
                        this.endDate = endDate
                    }
                )
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe(
                    {
                        // The analytics event is logged before the result reaches the view.
                        FirebaseAnalyticsUtil.logEvent("transaction_check")
                        view.resultTransactionHistoryReport(it)
                    },
                    {
                        if (it is ServiceException) {
                            // The lambda repeats the request with identical arguments, so each
                            // retry shows the loading indicator again and adds another
                            // subscription. Errors that are not ServiceException get no handling
                            // beyond hiding the indicator.
                            handleNetworkError(Triple(activity, it, view)) {
                                requestTransactionHistoryReport(
                                    prepaidCardData,
                                    email,
                                    reportType,
                                    documentType,
                                    startDate,
                                    endDate
                                )
                            }
                        }
                    }))
    }
}
