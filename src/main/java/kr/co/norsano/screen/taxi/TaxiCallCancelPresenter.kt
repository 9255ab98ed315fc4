/*
 * Runs the taxi-call cancellation screen's network requests through RxMas and hands their results
 * back to the view. Each request runs on the IO scheduler, delivers on the main thread, toggles
 * the loading dialog and is added to one CompositeDisposable. detachView then stops any request
 * still pending. A cancel starts in cancelCall, and a reply marking a penalty unpaid chains into
 * getPenaltyUnpaid. One error code routes to getCallState instead. The view implementation must
 * also be an Activity, because error handling casts it to one.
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
import kr.co.norsano.data.mas.PenaltyFeeData
import kr.co.norsano.ext.FormatUtils
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.contract.TaxiCallCancelContract

class TaxiCallCancelPresenter(private var view: TaxiCallCancelContract.View) :
    TaxiCallCancelContract.Presenter {
    /**
     * Holds every subscription made below. After dispose, any subscription added later is disposed
     * at once.
     */
    private val disposables = CompositeDisposable()

    override fun detachView() {
        // Drops pending callbacks so no result reaches the view after detach.
        disposables.dispose()
    }

    private fun getActivity(): Activity {
        // Unchecked cast: this throws ClassCastException unless the view object is an Activity.
        return view as Activity
    }

    override fun getCallCancelReason() {
        // doOnEach hides the dialog on success or error before the matching subscribe callback
        // runs.
        view.showLoadingDialog(true)
        RxMas.get()
            .requestCallSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { data -> view.setCallCancelReason(data.reasonList) },
                { throwable: Throwable ->
                    val error = ApiErrorMapper.mapThrowable(throwable)
                    // The lambda passed to handleNetworkError re-issues this same reason request.
                    Triple(getActivity(), error, view).handleNetworkError { getCallCancelReason() }
                },
            ).also {
                // 통신 등록
                disposables.add(it)
            }
    }

    override fun getPenaltyUnpaid(callId: String) {
        view.showLoadingDialog(true)
        RxMas.get()
            .requestCallStatus(callId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { data ->
                    if (FormatUtils.pickNonNegativeInt(data?.callPenalty, 0) > 0) {
                        // Reached only when the picked penalty is above zero. For example, a
                        // penalty of 3000 opens the unpaid view, while 0 or a missing value ends
                        // in successCancel.
                        view.setPenaltyUnpaid(data!!)
                    } else {
                        view.successCancel()
                    }
                },
                { throwable: Throwable ->
                    view.showLoadingDialog(false)
                    val error = ApiErrorMapper.mapThrowable(throwable)
                    // When this returns true, nothing more is done here. Otherwise the error code
                    // picks the view action.
                    val isLocked = KonaNetworkUtil.handleMaintenanceError(
                        getActivity(),
                        error.errorCode,
                        error.errorMessage,
                    )
                    if (!isLocked) {
                        when (error.errorCode) {
                            "30_1002" ->
                                view.showNetworkErrorAlert(
                                    object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            // Positive repeats the same status lookup. Negative
                                            // and every other error code end in successCancel, so
                                            // the cancel is treated as finished even when this
                                            // check fails.
                                            getPenaltyUnpaid(callId)
                                        }

                                        override fun onNegative() {
                                            view.successCancel()
                                        }
                                    },
                                )
                            else -> {
                                view.successCancel()
                            }
                        }
                    }
                },
            ).also {
                // 통신 등록
                disposables.add(it)
            }
    }

    override fun cancelCall(callId: String, reasonId: Int, reasonDetail: String, penaltyFeeData: PenaltyFeeData?) {
        // This chain has no doOnEach, so each callback hides the dialog itself. getPenaltyUnpaid
        // then shows it again.
        view.showLoadingDialog(true)
        RxMas.get()
            .requestPenaltyFee(callId, reasonId, reasonDetail, penaltyFeeData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(
                { data ->

                    view.showLoadingDialog(false)

                    // Only the exact value "Y" chains, and it uses the callId from the reply
                    // rather than the argument. Any other value, or null data, ends in
                    // successCancel.
                    if (data?.unpaid == "Y") {
                        getPenaltyUnpaid(data.callId)
                    } else {
                        view.successCancel()
                    }
                },
                { throwable: Throwable ->

                    view.showLoadingDialog(false)

                    val error = ApiErrorMapper.mapThrowable(throwable)
                    val isLocked = KonaNetworkUtil.handleMaintenanceError(
                        getActivity(),
                        error.errorCode,
                        error.errorMessage,
                    )

                    when {
                        !isLocked -> {
                            // For "46_0009_004" the call state is fetched instead of retrying. For
                            // "30_1002" the negative choice does nothing and leaves the screen as
                            // it is.
                            when (error.errorCode) {
                                "30_1002" ->
                                    view.showNetworkErrorAlert(
                                        object : DefaultDialog.OnDialogCallback {
                                            override fun onPositive() {
                                                cancelCall(callId, reasonId, reasonDetail, penaltyFeeData)
                                            }

                                            override fun onNegative() {}
                                        },
                                    )
                                "46_0009_004" -> getCallState(callId)
                                else ->
                                    Triple(getActivity(), error, view).handleNetworkError {
                                        // Retries with the same four arguments, including the same
                                        // penaltyFeeData.
                                        cancelCall(callId, reasonId, reasonDetail, penaltyFeeData)
                                    }
                            }
                        }
                    }
                },
            ).also {
                // 통신 등록
                disposables.add(it)
            }
    }

    /**
     * Not part of the contract overrides; only cancelCall's error path calls it.
     */
    fun getCallState(callId: String) {
        view.showLoadingDialog(true)
        // On failure the view still gets an empty CallServiceEntityData, so setCallState is called
        // whether the request succeeds or fails.
        RxMas.get()
            .requestCallPaid(callId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { data -> view.setCallState(data!!) },
                { _: Throwable -> view.setCallState(CallServiceEntityData()) },
            ).also {
                // 통신 등록
                disposables.add(it)
            }
    }
}
