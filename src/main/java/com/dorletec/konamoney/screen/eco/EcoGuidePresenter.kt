/*
 * Runs the server lookup of a user's challenge for an eco service and turns the outcome into view
 * calls. It shows a loading dialog around the request, calls the caller's callback on success, and
 * shows alerts or failure screens on error. The request runs on the IO scheduler and results
 * arrive on the main thread, so every view call happens there. Each subscription goes into one
 * shared CompositeDisposable, which detachView clears.
 */
package com.dorletec.konamoney.screen.eco

import android.app.Activity
import app.challenge.RxChallengeRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.eco.contract.EcoGuideContract
import com.dorletec.konaprepaysdk.model.data.ChallengeUserInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class EcoGuidePresenter(private val view: EcoGuideContract.View) : EcoGuideContract.Presenter {

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable()  }

    /**
     * The cast runs on each read and throws ClassCastException if the view is not an Activity;
     * only the maintenance-error helper uses it.
     */
    private val activity: Activity
        get() = view as Activity

    override fun checkChallengeAffiliateMember(ecoServiceId: String, func: (ChallengeUserInfoData) -> Unit) {
        view.showLoadingDialog(true)

        // doOnEach fires on every notification, success or error, so the loading dialog is hidden
        // before either handler runs.
        val query = RxChallengeRepository
            .getChallengeByEcoService(ecoServiceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }, { e ->
                when(e) {
                    is ServiceException -> {
                        // Error codes are dispatched below only when the maintenance helper
                        // returns false.
                        if (!KonaNetworkUtil.handleMaintenanceError(activity, e.errorCode, e.errorMessage)) {
                            when(e.errorCode) {
                                "30_1002" -> {
                                    view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            // A retry reruns the whole request with the same id
                                            // and callback, shows the loader again and adds a new
                                            // subscription to the composite.
                                            checkChallengeAffiliateMember(ecoServiceId, func)
                                        }

                                        override fun onNegative() { }
                                    })
                                }
                                "129_0008_003", "129_0001_007", "129_0008_007", "129_0001_004", "129_0001_003" -> {
                                    // These five codes go to the view's own screen routing instead
                                    // of a generic alert.
                                    view.showFailCase(e.errorCode)
                                }
                                else -> {
                                    view.showErrorAlert(e.errorCode, e.errorMessage)
                                }
                            }
                        }
                    }
                    else -> {

                    }
                }
            })

        compositeDisposable.add(query)
    }

    override fun detachView() {
        // clear disposes every pending request so no view calls arrive after this, and the
        // composite stays usable for later calls.
        this.compositeDisposable.clear()
    }
}
