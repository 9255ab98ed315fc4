/*
 * Loads boarding-cancel reasons and sends a boarding cancellation over RxMas, then reports each
 * outcome back to the view. Every request runs on the io scheduler, delivers on the main thread,
 * and puts its subscription into one shared CompositeDisposable so that detachView can drop
 * pending results. On most failures the request re-runs itself through handleNetworkError. On the
 * "46_0009_004" failure, cancelBoarding switches to getCallState instead.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import app.error.ApiErrorMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.contract.TaxiBoardingCancelContract

class TaxiBoardingCancelPresenter(private var view: TaxiBoardingCancelContract.View) : TaxiBoardingCancelContract.Presenter {

    /**
     * Holds every live subscription from the three requests. detachView clears them without
     * closing the container, so later requests can still be added.
     */
    private val disposables = CompositeDisposable()

    /**
     * The view must also be an Activity, or this cast throws; both error paths need it.
     */
    private val activity: Activity
        get() = view as Activity

    override fun getBoardingCancelReason() {
        view.showLoadingDialog(true)
        val obs = RxMas.get().requestCouponList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // Runs on the next, error and complete notifications alike, so the dialog can be
                // hidden more than once for one request.
                view.showLoadingDialog(false)
            }

        val disposable = obs.subscribe({
            view.setBoardingCancelReason(it.reasonList)
        }, {
            val apiError = ApiErrorMapper.mapThrowable(it)
            // The retry lambda starts the same request again, with a new loading dialog and a new
            // subscription.
            handleNetworkError(Triple(activity, apiError, view)
            ) {
                getBoardingCancelReason()
            }
        })
        disposables.add(disposable)
    }

    override fun cancelBoarding(callId: String, reasonId: Int, reasonDetail: String) {
        view.showLoadingDialog(true)
        val obs = RxMas.get()
            .requestCallReasonUpdate(callId, reasonId, reasonDetail)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = obs.subscribe({
            // There is no doOnEach here, so each branch hides the dialog itself before acting.
            view.showLoadingDialog(false)
            view.successCancel()
        }, {
            view.showLoadingDialog(false)
            val apiError = ApiErrorMapper.mapThrowable(it)
            // A maintenance error is fully handled by this call, and none of the retry branches
            // below run.
            if (KonaNetworkUtil.handleMaintenanceError(activity, apiError.errorCode, apiError.errorMessage)) return@subscribe
            if (apiError.errorCode == "30_1002") {
                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        cancelBoarding(callId, reasonId, reasonDetail)
                    }

                    override fun onNegative() {}
                })
            } else if (apiError.errorCode == "46_0009_004") {
                // look up the call's current state instead of retrying the cancel
                getCallState(callId)
            } else {
                handleNetworkError(Triple(activity, apiError, view)) {
                    cancelBoarding(callId, reasonId, reasonDetail)
                }
            }

        })
        disposables.add(disposable)
    }

    override fun detachView() {
        disposables.clear()
    }

    fun getCallState(callId: String) {
        view.showLoadingDialog(true)
        val obs = RxMas.get()
            .requestCallPaid(callId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }

        val disposable = obs.subscribe({
            view.setCallState(it)
        }, {
            // On failure the view still receives a value, an empty default entity, so the screen
            // always gets an answer.
            view.setCallState(CallServiceEntityData())
        })
        disposables.add(disposable)
    }
}
