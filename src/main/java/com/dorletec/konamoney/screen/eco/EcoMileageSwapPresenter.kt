/*
 * Loads one challenge by id for the mileage swap view and keeps the subscription in a disposable
 * set that detachView clears. The loading dialog is shown before the request and hidden on the
 * first event of any kind. Success hands the data to the view, and service errors either open the
 * view's error popup or go to the shared network error handler with a retry.
 */
package com.dorletec.konamoney.screen.eco

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.eco.contract.EcoMileageSwapContract
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable
import app.challenge.RxChallengeRepository

class EcoMileageSwapPresenter(
    private val view: EcoMileageSwapContract.View
) : EcoMileageSwapContract.Presenter {

    /**
     * The view must be an Activity, or this cast throws once an error reaches the network error
     * handler.
     */
    private val activity: Activity
        get() = view as Activity

    private val disposables = CompositeDisposable()

    override fun detachView() {
        // clear disposes pending requests but keeps the container usable, so a later load can
        // still add to it.
        disposables.clear()
    }

    override fun loadChallengeData(challengeId: String) {
        view.showLoadingDialog(true)
        val disposable = RxChallengeRepository.getChallengeById(challengeId)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    view.setChallengeData(it!!)
                }, { error ->
                    if (error is ServiceException) {
                        // Only this exact error code opens the view's error popup; any other
                        // service error goes to the shared handler, whose retry calls this method
                        // again with the same id. Errors that are not ServiceException are
                        // dropped.
                        if (error.errorCode == "129_0001_003") {
                            view.errorPopup()
                        } else {
                            handleNetworkError(Triple(activity, error, view)) {
                                loadChallengeData(challengeId)
                            }
                        }
                    }
                })
        disposables.add(disposable)
    }
}
