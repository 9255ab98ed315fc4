/*
 * Loads one benefit's detail through RxBenefit and reports the result to the view. The loading
 * dialog is shown before the request and hidden on both outcomes. Data then goes to
 * onLoadComplete, and an error goes to a maintenance check, a retry alert or a generic alert.
 * Every subscription is held in one CompositeDisposable, which detachView clears.
 */
package com.dorletec.konamoney.screen.benefit

import android.app.Activity
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.benefit.RxBenefit
import com.dorletec.konamoney.screen.benefit.contract.BenefitDetailContract
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class BenefitDetailPresenter(
    private var view: BenefitDetailContract.View,
    private val activity: Activity
) : BenefitDetailContract.Presenter {

    companion object {
        val TAG = BenefitDetailPresenter::class.java.simpleName
    }

    /**
     * The view implementation must itself be an Activity, because it is cast here and passed to
     * RxBenefit as the context.
     */
    private val viewActivity: Activity
        get() = view as Activity

    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun detachView() {
        // clear disposes pending requests but keeps the container usable, so a later
        // getBenefitDetail can still subscribe.
        compositeDisposable.clear()
    }

    override fun getBenefitDetail(discountNo: String) {
        view.showLoadingDialog(true)
        val observable = RxBenefit.getInstance().getBenefitDetail(viewActivity, discountNo)
        compositeDisposable.add(observable.subscribe({ data ->
            view.showLoadingDialog(false)
            view.onLoadComplete(data)
        }, { e ->
            view.showLoadingDialog(false)
            // Errors that are not a ServiceException only hide the loading dialog, and no alert is
            // shown.
            if(e is ServiceException) {
                // When the maintenance handler reports true it has dealt with the error, so no
                // other alert follows.
                if (KonaNetworkUtil.handleMaintenanceError(activity, e.errorCode, e.errorMessage)) {
                    return@subscribe
                }
                when (e.errorCode) {
                    // network failure: offer a retry
                    "30_1002" -> view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            // Retry reruns the whole request with the same discountNo and adds a
                            // new subscription to the same container.
                            getBenefitDetail(discountNo)
                        }

                        override fun onNegative() {}
                    })
                    else -> view.showErrorAlert(e.errorCode, e.errorMessage)
                }
            }
        }))
    }

}
