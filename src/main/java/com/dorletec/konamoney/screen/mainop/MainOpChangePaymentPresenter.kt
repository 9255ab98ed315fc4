/*
 * Loads and saves the point payment priority through RxPointEx, running each request on the IO
 * scheduler and handing results back to the view on the main thread. Each request shows the
 * loading dialog first and hides it once the request finishes. Every subscription goes into one
 * shared CompositeDisposable, which detachView clears. On a ServiceException, both methods pass
 * themselves to handleNetworkError as the retry, with the same argument.
 */
package com.dorletec.konamoney.screen.mainop

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.mainop.contract.MainOpChangePaymentContract
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PointPaymentPrityReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class MainOpChangePaymentPresenter(private val view: MainOpChangePaymentContract.View) :
    MainOpChangePaymentContract.Presenter {

    /**
     * Both getters cast the view, so the view implementation must also be an Activity, or any
     * access throws ClassCastException.
     */
    private val activity: Activity
        get() = view as Activity
    private val context: Context
        get() = view as Context
    private val disposables = CompositeDisposable()

    override fun detachView() {
        // releases the pending subscriptions
        disposables.clear()
    }

    override fun getPointPriorityInfo(par: String) {
        view.showLoadingDialog(true)
        disposables.add(RxPointEx.getInstance()
            .getPointPriorityInfo(par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ priorityInfo ->
                val tempList =
                    if (priorityInfo.stlmPrityMbrChgYnEnum == YnStatus.Y) priorityInfo.mbrChgStlmPrity
                    else priorityInfo.svcDfltStlmPrity

                // The chosen list must be non-null here.
                tempList!!.sortedByDescending {
                    // Sorting a boolean in descending order puts true first, so entries whose
                    // custom flag is N come first. The sort is stable, so the order inside each
                    // group is kept: [Y, N, Y] becomes [N, Y, Y].
                    when (it.paymentPriorityCustomYnEnum) {
                        YnStatus.N -> true
                        else -> false
                    }
                }.let {
                    view.setPointPriorityInfo(it, priorityInfo.stlmPrityChgDttm)
                }

            }, {
                // ServiceException is handled, and its retry block resends the same par.
                // Other errors show a generic failure alert.
                when (it) {
                    is ServiceException -> {
                        handleNetworkError(Triple(activity, it, view)) {
                            getPointPriorityInfo(par)
                        }
                    }
                    else -> view.showAlert(
                        context.getString(R.string.alert_fail_title),
                        context.getString(R.string.alert1_common_message))
                }
            }))
    }

    override fun setPointPaymentPriority(reqData: PointPaymentPrityReqData) {
        view.showLoadingDialog(true)
        disposables.add(RxPointEx.getInstance()
            .setPointPaymentPriority(reqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // Only a resultCode of exactly "000" takes the success path. Any other code shows
                // the generic failure alert.
                if (it.resultCode == "000") {
                    view.showToast(context.getString(R.string.toast_212))
                    // The result is set before finish() so that the calling screen receives
                    // RESULT_OK.
                    activity.run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                } else {
                    view.showAlert(
                        context.getString(R.string.alert_fail_title),
                        context.getString(R.string.alert1_common_message))
                }
            }, {
                when (it) {
                    is ServiceException -> {
                        handleNetworkError(Triple(activity, it, view)) {
                            setPointPaymentPriority(reqData)
                        }
                    }
                    else -> view.showAlert(
                        context.getString(R.string.alert_fail_title),
                        context.getString(R.string.alert1_common_message))
                }
            }))
    }

}
