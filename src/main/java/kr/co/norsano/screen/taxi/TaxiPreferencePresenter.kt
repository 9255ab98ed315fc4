/*
 * Runs the three network calls behind the preferred-driver screen and hands each result back to
 * its view. Each call shows the loading dialog, subscribes on the computation scheduler, observes
 * on the main thread, hides the dialog on each notification, success or error, and is added to one
 * CompositeDisposable that detachView clears. On failure the error is paired with the view cast to
 * an Activity and passed to handlingError along with a function that repeats the same request.
 */
package kr.co.norsano.screen.taxi

import android.app.Activity
import com.dorletec.konamoney.ext.handlingError
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import app.error.ApiErrorMapper
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.contract.TaxiPreferenceContract
import io.reactivex.disposables.CompositeDisposable

class TaxiPreferencePresenter(
    private var view: TaxiPreferenceContract.View
): TaxiPreferenceContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun detachView() {
        disposables.clear()
    }

    /**
     * Assumes the view is an Activity; any other view would throw ClassCastException here once an
     * error is handled.
     */
    private val hostActivity
        get() = view as Activity

    override fun getDrivingPreference() {
        view.showLoadingDialog(true)

        // The result goes to setDrivingPreference, which compares rows with the user info loaded
        // by getUserInfo.
        disposables.add(RxMas.get().requestMasStatus()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ response ->
                view.setDrivingPreference(response)
            }, {
                val ex = ApiErrorMapper.mapThrowable(it)
                val holder = Triple(hostActivity, ex, view)
                handlingError(holder, ::getDrivingPreference)
            }))
    }

    override fun getUserInfo() {
        view.showLoadingDialog(true)

        disposables.add(AccountObservableFactory.getUserInfo()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ response ->
                view.setUserInfo(response)
            }, { error ->
                when (error) {
                    is ServiceException -> {
                        // A ServiceException is passed to handlingError
                        // unmapped.
                        val holder = Triple(hostActivity, error, view)
                        handlingError(holder, ::getUserInfo)
                    }
                    else -> {
                        val ex = ApiErrorMapper.mapThrowable(error)
                        val holder = Triple(hostActivity, ex, view)
                        handlingError(holder, ::getUserInfo)
                    }
                }
            }))
    }

    override fun updateDrivingPreference(list: List<Int>) {
        view.showLoadingDialog(true)

        // Sends the chosen preference ids; success only opens the completion dialog, whose confirm
        // closes the screen.
        disposables.add(RxMas.get().requestTcListForCall(list)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                view.completeDialog()
            }, { error ->
                val ex = ApiErrorMapper.mapThrowable(error)
                val holder = Triple(hostActivity, ex, view)
                // A lambda rather than a function reference, so the retry resends the same id
                // list.
                handlingError(holder) {
                    updateDrivingPreference(list)
                }
            }))
    }

}
