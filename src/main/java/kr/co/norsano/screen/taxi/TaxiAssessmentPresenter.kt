/*
 * Presenter for a taxi assessment screen that loads positive and negative assessment lists, a
 * driving-preference flag and a call's payment and driver details, and submits an assessment. Each
 * request shows the loading dialog, runs on an IO thread, delivers its result on the main thread,
 * and hides the dialog on any emitted event. All subscriptions share one CompositeDisposable that
 * detachView clears. Errors pass through ApiErrorMapper, and three of the four requests hand them
 * to handleNetworkError with a retry lambda that calls the same method again.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.disposables.CompositeDisposable
import app.error.ApiErrorMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.data.mas.AssessmentListData
import kr.co.norsano.data.mas.CallServiceEntityData
import kr.co.norsano.data.mas.DriverSimpleInfoData
import kr.co.norsano.data.mas.req.AssessmentReqData
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.contract.TaxiAssessmentContract

class TaxiAssessmentPresenter(view: TaxiAssessmentContract.View) : TaxiAssessmentContract.Presenter {

    private val disposables: CompositeDisposable = CompositeDisposable()
    private var view: TaxiAssessmentContract.View = view

    /**
     * Only read in error handlers; the cast throws if the view is not an Activity.
     */
    private val activity: Activity get() = view as Activity

    override fun detachView() {
        // A disposed CompositeDisposable disposes anything added later at once, so requests made
        // after detach never deliver.
        disposables.dispose()
    }

    override fun getAssessmentList() {
        view.showLoadingDialog(true)
        // zipWith emits only once both requests succeed, pairing the POSITIVE result with the
        // NEGATIVE one; if either fails, the error branch runs instead.
        disposables.add(with(RxMas) {
            get().requestAssessment("POSITIVE").zipWith(
                get().requestAssessment("NEGATIVE")
            ) { t1: AssessmentListData, t2: AssessmentListData -> t1 to t2 }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach{ view.showLoadingDialog(false) }
            .subscribe({ assessmentPair ->
                view.setAssessmentList(assessmentPair.first, assessmentPair.second)
            }, { throwable ->
                ApiErrorMapper.mapThrowable(throwable).let {
                    handleNetworkError(Triple(activity, it, view)) { getAssessmentList() }
                }
            }))
    }

    override fun getDrivingPreference() {
        view.showLoadingDialog(true)
        disposables.add(RxMas.get()
            .requestMasStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach{view.showLoadingDialog(false)}
            .subscribe({
                // Status becomes true if any entry has a non-empty status; statuses [null, "",
                // "Y"] give true, while a null or empty list gives false.
                var status = false
                it.preferenceDrivingListData?.forEach { data ->
                    if(!data.status.isNullOrEmpty()) status = true
                }
                view.setDrivingPreference(status)
            }, { throwable ->
                ApiErrorMapper.mapThrowable(throwable).let {
                    handleNetworkError(Triple(activity, it, view)) { getDrivingPreference() }
                }
            }))
    }

    override fun getPaymentInfo(callId: String, func: (CallServiceEntityData, DriverSimpleInfoData) -> Unit) {
        view.showLoadingDialog(true)

        // The paid-call result is kept here so the subscriber can pass it along with the driver
        // detail fetched from its driverId.
        var callData = CallServiceEntityData()
        disposables.add(RxMas.get()
            .requestCallPaid(callId)
            .flatMap {
                callData = it
                RxMas.get().requestDriverDetail(it.driverId)
            }
            .doOnEach{view.showLoadingDialog(false)}
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                func.invoke(callData, it)
            }, { throwable ->
                ApiErrorMapper.mapThrowable(throwable).let {
                    // Maintenance errors are handled first. Code "30_1002" offers retry or close,
                    // and any other error shows a failure alert that finishes the activity.
                    if(!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage))
                        if(it.errorCode == "30_1002") view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() { getPaymentInfo(callId, func) }
                            override fun onNegative() { activity.finish() }
                        }) else view.showAlert(getStringRes(R.string.alert_fail_title), it.errorMessage) { activity.finish() }
                }
            }))
    }

    override fun updateAssessmentList(reqData: AssessmentReqData, func: () -> Unit) {
        view.showLoadingDialog(true)
        disposables.add(RxMas.get()
            .submitAssessment(reqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach{ view.showLoadingDialog(false) }
            .subscribe({
                // Runs on the main thread only after the submission succeeds.
                func.invoke()
            }, { throwable ->
                ApiErrorMapper.mapThrowable(throwable).let {
                    handleNetworkError(Triple(activity, it, view)) { updateAssessmentList(reqData, func) }
                }
            }))
    }

}
