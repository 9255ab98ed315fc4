/*
 * Fetches the version history of a policy definition for the detail screen. The request runs on
 * the io scheduler, and the result or error is handled on the main thread, where the list goes to
 * view.setPolicyHistory. Errors are first offered to the maintenance handler, then code 30_1002
 * gets a retry dialog, and any other error gets an alert that closes the screen. Each subscription
 * is kept in a CompositeDisposable that detachView clears.
 */
package kr.co.norsano.screen.taxi.policy

import android.app.Activity
import app.error.ApiErrorMapper
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.network.KonaNetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.policy.contract.TaxiPolicyDetailContract
import io.reactivex.disposables.CompositeDisposable

class TaxiPolicyDetailPresenter(
    private var view: TaxiPolicyDetailContract.View,
) : TaxiPolicyDetailContract.Presenter {
    /**
     * The cast assumes the view is an Activity and throws ClassCastException otherwise.
     */
    private val activity get() = (view as Activity)
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        // clear disposes current subscriptions but keeps the container usable, so later requests
        // can still be added.
        compositeDisposable.clear()
    }

    override fun getPolicyHistory(tcDefinitionId: String) {
        view.showLoadingDialog(true)
        RxMas.get().requestTcDefinition(tcDefinitionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { res ->
                    view.setPolicyHistory(res)
                },
                { throwable ->
                    val exception = ApiErrorMapper.mapThrowable(throwable)

                    // Our own dialogs appear only when the maintenance handler returns false,
                    // meaning it did not handle the error itself.
                    if (!KonaNetworkUtil.handleMaintenanceError(
                            activity,
                            exception.errorCode,
                            exception.errorMessage,
                        )
                    ) {
                        if (exception.errorCode == "30_1002") {
                            view.showNetworkErrorAlert(
                                object : DefaultDialog.OnDialogCallback {
                                    override fun onNegative() {
                                        activity.finish()
                                    }

                                    override fun onPositive() {
                                        // Retry calls the whole request again with the same id,
                                        // which shows the loader again and adds a new
                                        // subscription.
                                        getPolicyHistory(tcDefinitionId)
                                    }
                                },
                            )
                        } else {
                            // Dismissing this alert closes the screen, because there is no history
                            // to show.
                            view.showAlert(
                                getStringRes(R.string.alert_fail_title),
                                exception.errorMessage,
                            ) { activity.finish() }
                        }
                    }
                },
            ).apply { compositeDisposable.add(this) }
    }
}
