/*
 * Runs the network calls behind the compound gate screen and reports their results back to its
 * view. Each request shows the loading dialog, hides it on every emitted event, and on success
 * hands the result to a view callback. Every subscription goes into a shared CompositeDisposable
 * that detachView clears. Service errors lead to retry or error dialogs, and a retry calls the
 * same method again with the same arguments, adding a new subscription. The view must also be an
 * Activity, because the error handling casts it to one.
 */
package com.dorletec.konamoney.screen.compound

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.compound.contract.CompoundGateContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable
import com.dorletec.konamoney.dialog.DefaultDialog

class CompoundGatePresenter(
    private val view: CompoundGateContract.View
): CompoundGateContract.Presenter {

    /**
     * Holds every live request so detachView can dispose of them together. clear leaves the
     * container usable for later requests.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * The cast runs on each access and throws ClassCastException if the view is not an Activity.
     */
    private val activity get() = view as Activity

    /**
     * Disposes pending requests, so later responses no longer reach the view.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getRemainRedeemTime(par: String) {
        view.showLoadingDialog(true)

        // Runs on the io scheduler and is observed on the main thread, so the view callbacks run
        // on the main thread.
        val disposable = RxPointEx.getInstance().getRedeemPointV2(par)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { view.checkRemainRedeemTime(it as com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data) },
                { e ->
                    if(e is ServiceException) {
                        // The lambda is the retry action given to handleNetworkError. It reissues
                        // the same request with the same par.
                        handleNetworkError(Triple(activity, e, view)) {
                            getRemainRedeemTime(par)
                        }
                    }
                })
        compositeDisposable.add(disposable)
    }

    override fun cancelRedeemTime(func: () -> Unit) {
        view.showLoadingDialog(true)

        // func runs only on success, on the main thread. The activity uses it to open the use
        // screen and finish.
        val disposable = RxPointEx.getInstance().cancelRedeemTime()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { func() },
                { e ->
                    if(e is ServiceException) {
                        handleNetworkError(Triple(activity, e, view)) {
                            cancelRedeemTime(func)
                        }
                    }
                })
        compositeDisposable.add(disposable)
    }

    override fun getPrepaidCard(par: String) {
        view.showLoadingDialog(true)

        val disposable = RxCardServiceEx.getInstance().getPrepaidCardDetailInfo(par)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { view.setReservationPar(it) },
                { e ->
                    if (e is ServiceException) {
                        // Captured once, so the dialog callbacks below finish this same Activity.
                        val activity = activity
                        // When the maintenance handler takes the error, no further dialog is shown
                        // here.
                        val isMaintenance = KonaNetworkUtil.handleMaintenanceError(activity, e.errorCode, e.errorMessage)

                        if (!isMaintenance) {
                            // This error code gets a dialog that retries with the same par on
                            // confirm and closes the screen on decline.
                            if (e.errorCode == "30_1002") {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        getPrepaidCard(par)
                                    }

                                    override fun onNegative() {
                                        activity.finish()
                                    }
                                })
                            } else {
                                // Any other service error is shown with its code and message, and
                                // dismissing the alert closes the screen.
                                view.showErrorAlert(e.errorCode, e.errorMessage) {
                                    activity.finish()
                                }
                            }
                        }
                    }
                })
        compositeDisposable.add(disposable)

    }




}
