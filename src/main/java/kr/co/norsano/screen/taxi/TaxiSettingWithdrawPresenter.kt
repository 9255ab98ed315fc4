/*
 * Runs the withdrawal request for the view and shows a loading dialog while the request is in
 * flight. The outcome leads to one of three things: the view's completion callback, an alert for a
 * known error code, or the shared network error handling. The subscription is held in a composite
 * so that detachView can cancel it.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.contract.TaxiSettingWithdrawContract
import app.error.ApiErrorMapper
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class TaxiSettingWithdrawPresenter(private var view: TaxiSettingWithdrawContract.View) : TaxiSettingWithdrawContract.Presenter {

    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Both getters cast the view, so the view passed in must be an Activity, or the first use of
     * either getter throws a ClassCastException.
     */
    private val activity: Activity
        get() = view as Activity
    private val context: Context
        get() = view as Context

    override fun detachView() {
        // clear disposes of the held subscriptions but keeps the composite usable, so a later
        // setWithdrawal call can still add to it.
        disposables.clear()
    }

    // Shows an alert for known error codes; returns false when the code is not handled here
    private fun showErrorAlert(error: ServiceException): Boolean {
        val errorCode = error.errorCode
        when (errorCode) {
            "46_0009_016" -> {
                view.showAlert(
                    getStringRes(R.string.taxi_alert1_733_title),
                    getStringRes(R.string.taxi_alert1_733_message)
                )
            }
            "46_0006_006" -> {
                // Unlike the other alert, this message takes the call center name as its format
                // argument.
                view.showAlert(
                    getStringRes(R.string.taxi_alert1_740_title),
                    context.getString(R.string.taxi_alert1_740_message, getStringRes(R.string.taxi_call_center))
                )
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setWithdrawal() {
        view.showLoadingDialog(true)
        val disposable = RxMas.get().requestTcList()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // doOnEach runs on every notification, so the loading dialog is already hidden
                    // before the success or error handler below runs.
                    view.showLoadingDialog(false)
                }
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        view.completed()
                    } else if (response.errorBody() != null) {
                        val error = ApiErrorMapper.parseErrorResponse(response)
                        // A failed response with a body shows an alert only when its parsed code
                        // is one handled in showErrorAlert, and the returned Boolean is not used
                        // here.
                        if (error != null) showErrorAlert(error)
                    }
                }, {
                    val error = ApiErrorMapper.mapThrowable(it)
                    if (!showErrorAlert(error)) {
                        // Errors without a specific alert go to the shared handler, which gets
                        // this same method as its retry action.
                        handleNetworkError(Triple(activity, error, view), {
                            setWithdrawal()
                        })
                    }
                })
        disposables.add(disposable)
    }
}
