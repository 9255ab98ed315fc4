/*
 * Fetches a policy's version history for the detail screen and reports either the result or the
 * error back through the view. Requests run on the IO scheduler and deliver on the main thread.
 * Each subscription is kept in a composite so that detachView can dispose it and clear the view.
 */
package com.dorletec.konamoney.screen.policy

import android.app.Activity
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.policy.contract.PolicyDetailLineContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

internal class PolicyDetailLinePresenter(
    private var view: PolicyDetailLineContract.View?
) : PolicyDetailLineContract.Presenter {

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Expects the view to be an Activity; it is used only for the maintenance-error check.
     */
    private fun getHostActivity(): Activity = view as Activity

    override fun detachView() {
        compositeDisposable.clear()
        view = null
    }


    override fun getPolicyHistory(tcId: Long) {
        view?.showLoadingDialog(true)
     // doOnEach hides the dialog on success and on error alike. A ServiceException is first
     // offered to the maintenance handler. If that does not handle it, code "30_1002" opens a
     // network alert whose positive button repeats this request, and any other code shows its code
     // and message. Errors of any other type are dropped with no message.
     RxAccountEx.getInstance().getTermsAndConditionDetail(tcId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe({
                    view?.setPolicyHistory(it!!)
                }, {
                    (it as? ServiceException)?.let { e ->
                        if (!KonaNetworkUtil.handleMaintenanceError(getHostActivity(), e.errorCode, e.errorMessage)) {
                            if (e.errorCode == "30_1002") {
                                view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        getPolicyHistory(tcId)
                                    }

                                    override fun onNegative() {

                                    }
                                })
                            } else {
                                view?.showErrorAlert(e.errorCode, e.errorMessage)
                            }
                        }
                    }
                }).apply { compositeDisposable.add(this) }
    }
}
