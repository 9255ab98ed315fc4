/*
 * Fetches the invite code for a finished survey through RxMas and hands it to the caller's
 * callback on the main thread. Each request subscription is kept in a shared CompositeDisposable,
 * which detachView disposes. Failures are first mapped by ApiErrorMapper and offered to the
 * maintenance handler. The error code "30_1002" opens a network-error dialog whose positive button
 * retries with the same arguments. Any other error shows a failure alert, and its callback
 * finishes the hosting activity.
 */
package kr.co.norsano.screen.taxi.event

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.disposables.CompositeDisposable
import app.error.ApiErrorMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.event.contract.TaxiSurveyFinishContract

class TaxiSurveyFinishPresenter(
    private var view: TaxiSurveyFinishContract.View
) : TaxiSurveyFinishContract.Presenter{
    /**
     * Every request subscription is added here so that detachView can dispose it; in RxJava,
     * anything added after dispose is disposed at once.
     */
    private val disposables : CompositeDisposable = CompositeDisposable()

    // The view is implemented by the hosting activity
    private fun getActivity(): Activity = view as Activity

    override fun detachView() {
        disposables.dispose()
    }

    override fun getSurveyInviteCode(surveyId: String, func: (String) -> Unit) {
        // The request runs on the computation scheduler and is observed on the main thread, so
        // func and all view calls run on the UI thread.
        disposables.add(RxMas.get()
            .requestSurveyResult(surveyId)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    func(result.inviteCode)
                },
                { throwable ->
                    // Handle API errors or maintenance state
                    val exceptionDetail = ApiErrorMapper.mapThrowable(throwable)
                    // A true result means the maintenance handler has dealt with the error, so the
                    // return skips both dialogs below.
                    if (KonaNetworkUtil.handleMaintenanceError(
                            getActivity(),
                            exceptionDetail.errorCode,
                            exceptionDetail.errorMessage,
                        )
                    ) {
                        return@subscribe
                    }

                    when (exceptionDetail.errorCode) {
                        "30_1002" -> {
                            view.showNetworkErrorAlert(
                                object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        // The retry calls the method again with the same surveyId
                                        // and func, which adds a new subscription, so each failed
                                        // attempt can prompt again.
                                        getSurveyInviteCode(surveyId, func)
                                    }

                                    override fun onNegative() {
                                        // nothing
                                    }
                                }
                            )
                        }
                        else -> {
                            view.showAlert(
                                getStringRes(R.string.alert_fail_title),
                                exceptionDetail.errorMessage
                            ){
                                // For every error other than maintenance and "30_1002", the screen
                                // closes from the alert's callback.
                                getActivity().finish()
                            }
                        }
                    }
                }
            ))
    }
}
