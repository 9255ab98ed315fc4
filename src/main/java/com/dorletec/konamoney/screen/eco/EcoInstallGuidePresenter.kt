/*
 * Asks the challenge repository whether the user is known for an eco service and answers through a
 * callback. The request runs on the io scheduler and reports on the main thread. It is held in a
 * CompositeDisposable that detachView clears.
 */
package com.dorletec.konamoney.screen.eco

import android.app.Activity
import app.challenge.RxChallengeRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.eco.contract.EcoInstallGuideContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

/**
 * Checks whether the user already joined the eco challenge service before leaving the install guide.
 */
class EcoInstallGuidePresenter(private val view: EcoInstallGuideContract.View) : EcoInstallGuideContract.Presenter {

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * The view must be an Activity, because the maintenance check needs one.
     */
    private val activity: Activity
        get() = view as Activity

    /** func(true) once the server knows the user for this eco service; func(false) for the codes that EcoGateActivity sends to the join guide. */
    override fun checkChallengeAffiliateMember(ecoServiceId: String, func: (Boolean) -> Unit) {
        view.showLoadingDialog(true)
        val query = RxChallengeRepository
            .getChallengeByEcoService(ecoServiceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func(true)
            }, { e ->
                if (e is ServiceException && !KonaNetworkUtil.handleMaintenanceError(activity, e.errorCode, e.errorMessage)) {
                    when (e.errorCode) {
                        "30_1002" -> view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // Retries with the same id and callback, which shows the loading
                                // dialog again.
                                checkChallengeAffiliateMember(ecoServiceId, func)
                            }

                            override fun onNegative() {}
                        })
                        "129_0001_004", "129_0008_007" -> func(false)
                        else -> view.showErrorAlert(e.errorCode, e.errorMessage)
                    }
                }
            })
        compositeDisposable.add(query)
    }

    override fun detachView() {
        // clear disposes pending requests so no callback reaches a destroyed view, and it leaves
        // the container usable for later adds.
        compositeDisposable.clear()
    }
}
