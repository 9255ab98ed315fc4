/*
 * Loads point government info detail and summary through RxPointEx, showing a loading dialog
 * during each request and passing results or ServiceException errors to the view on the main
 * thread. Every subscription joins one CompositeDisposable that detachView disposes.
 */
package com.dorletec.konamoney.screen.main.jalleza

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.main.jalleza.contract.JalleZaContract
import com.dorletec.konamoney.sdk.point.RxPointEx
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import service.error.ServiceException

class JalleZaPresenter(private var view: JalleZaContract.View) : JalleZaContract.Presenter {
    companion object {
        val TAG = JalleZaPresenter::class.java.simpleName
    }

    /**
     * The view must also be an Activity. The cast runs only when an error handler reads this, so a
     * view that is not an Activity fails there with ClassCastException.
     */
    private val activity: Activity get() = view as Activity
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Disposing cancels pending requests so no callback reaches a detached view. A
     * CompositeDisposable that has been disposed also disposes anything added to it later.
     */
    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun getPointGovInfoDetail(par: String, policyId: String) {
        view.showLoadingDialog(true)
        // doOnEach runs on every notification, so the dialog is hidden on success, error or
        // completion. Only ServiceException errors reach handleNetworkError.
        RxPointEx.getInstance().getPointGovInfoDetail(par, policyId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { t ->
                    view.setPointGovInfoDetail(t)
                },
                { t ->
                    if (t is ServiceException) {
                        Triple(activity, t, view).handleNetworkError {
                            // The retry calls this method again with the same par and policyId,
                            // which shows the dialog and subscribes anew.
                            getPointGovInfoDetail(par, policyId)
                        }
                    }
                }
            ).apply {
                compositeDisposable.add(this)
            }
    }

    override fun getPointGovSummaryInfo() {
        view.showLoadingDialog(true)
        RxPointEx.getInstance().getPointGovSummaryInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { t ->
                    view.setPointGovSummaryInfo(t)
                },
                { t ->
                    if (t is ServiceException) {
                        Triple(activity, t, view).handleNetworkError {
                            getPointGovSummaryInfo()
                        }
                    }
                }
            ).apply {
                compositeDisposable.add(this)
            }
    }
}
