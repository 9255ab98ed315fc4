/*
 * Runs the cancel screen's two server calls, fetching the remaining time and cancelling the
 * redemption, on an IO thread and hands results to the activity on the main thread. Each call
 * shows a loading dialog that doOnEach hides when a result or error arrives, and stores its
 * subscription in a CompositeDisposable that detachView disposes.
 */
package com.dorletec.konamoney.screen.compound

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.compound.contract.CompoundUseCancelContract
import com.dorletec.konamoney.sdk.point.RxPointEx
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CompoundUseCancelPresenter(
    private val view: CompoundUseCancelActivity
) : CompoundUseCancelContract.Presenter {

    /**
     * The JvmName keeps this getter from clashing on the JVM with the getCompositeDisposable()
     * function.
     */
    @get:JvmName("getCompositeDisposableProperty")
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    private fun getContextActivity(): Activity = view

    private fun getCompositeDisposable(): CompositeDisposable = compositeDisposable

    override fun detachView() {
        // Cuts off pending calls; later add calls dispose the new subscription at once.
        getCompositeDisposable().dispose()
    }

    override fun getRemainRedeemTime() {
        view.showLoadingDialog(true)
        RxPointEx.getInstance().getRedeemPointV2()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ remainTimePointData ->
                view.checkRemainRedeemTime(remainTimePointData)
            }, { e ->
                if (e is ServiceException) {
                    // Only ServiceException is handled; the retry repeats this whole call, loading
                    // dialog included. Other errors are dropped silently.
                    handleNetworkError(Triple(getContextActivity(), e, view)) { getRemainRedeemTime() }
                }
            }).also {
                getCompositeDisposable().add(it)
            }
    }

    override fun cancelRedeemTime(func: () -> Unit) {
        view.showLoadingDialog(true)
        RxPointEx.getInstance().cancelRedeemTime()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                func.invoke()
            }, { e ->
                if (e is ServiceException) {
                    // The retry passes the same func, so the success action still runs.
                    handleNetworkError(Triple(getContextActivity(), e, view)) { cancelRedeemTime(func) }
                }
            }).also {
                getCompositeDisposable().add(it)
            }
    }
}
