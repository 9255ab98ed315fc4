/*
 * Loads and releases easy-pay cards for a view that must be an Activity, running each
 * TaxiRxCardServiceEx call on the io scheduler and delivering results on the main thread. Each
 * request shows a loading dialog and hides it on every signal the stream emits. Each subscription
 * goes into one shared CompositeDisposable, which detachView clears so results stop reaching the
 * view. ServiceException failures lead to maintenance handling or alerts whose retry calls the
 * same method again with the same arguments.
 */
package kr.co.norsano.screen.taxi.easypaycard

import android.app.Activity
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.screen.taxi.easypaycard.contract.TaxiEasyPayCardListContract
import kr.co.norsano.sdk.TaxiRxCardServiceEx
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class TaxiEasyPayCardListPresenter(
        private var view: TaxiEasyPayCardListContract.View)
    : TaxiEasyPayCardListContract.Presenter {

    private val disposables = CompositeDisposable()

    /**
     * The cast throws ClassCastException if the view is not an Activity.
     */
    private val activity: Activity
        get() = view as Activity

    override fun detachView() {
        // clear disposes the current requests but keeps the container usable, so later requests
        // can still be added.
        disposables.clear()
    }

    /**
     * When isInit is true, closing an error dialog finishes the activity. Otherwise it only closes
     * the dialog.
     */
    override fun getEasyPayCardList(isInit: Boolean?) {
        view.showLoadingDialog(true)
        val disposable = TaxiRxCardServiceEx.getEasyPayCardList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ cardList ->
                    //SUCCESS
                    view.setEasyPayCardList(cardList)
                }, { throwable ->
                    if (throwable is ServiceException) {
                        // A true result means the maintenance handler has dealt with the error, so
                        // no further alert is shown.
                        if (KonaNetworkUtil.handleMaintenanceError(activity, throwable.errorCode,
                                        throwable.errorMessage)) {
                            return@subscribe
                        }
                        when (throwable.errorCode) {
                            "30_1002" -> {
                                // Positive retries with the same isInit value. Negative closes the
                                // screen only when isInit is true.
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback{
                                    override fun onNegative() {
                                        if (isInit == true) {
                                            activity.finish()
                                        }
                                    }

                                    override fun onPositive() {
                                        getEasyPayCardList(isInit)
                                    }
                                })
                            }
                            else -> {
                                // The dismiss callback follows the same isInit rule as the
                                // negative button above.
                                view.showErrorAlert(
                                        throwable.errorCode, throwable.errorMessage) {
                                    if (isInit == true) {
                                        activity.finish()
                                    }
                                }
                            }
                        }
                    }
                })
        disposables.add(disposable)
    }

    /**
     * func runs on the main thread after a successful release. A retry from handleNetworkError
     * passes the same ezpar and func again.
     */
    override fun releaseEasyPayCard(ezpar: String, func: () -> Unit) {
        view.showLoadingDialog(true)
        val disposable = TaxiRxCardServiceEx.releaseEasyPayCard(ezpar)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                        {
                            //SUCCESS
                            func()
                        }, { throwable ->
                    when(throwable) {
                        is ServiceException -> Triple(activity, throwable, view)
                                .handleNetworkError {
                                    releaseEasyPayCard(ezpar, func)
                                }
                    }
                })
        disposables.add(disposable)
    }
}
