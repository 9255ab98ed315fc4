/*
 * Loads a policy's detail data in a mileage or a stamp variant. Each variant pairs a coupon-side
 * event card request with a portal-side policy detail request for the same policyId. It shows the
 * loading dialog, waits for both results, then hides the dialog. Success hands both results to the
 * view; a ServiceException goes to maintenance handling, a retry dialog or an error alert. All
 * subscriptions share one CompositeDisposable, which detachView clears.
 */
package com.dorletec.konamoney.screen.stamp

import android.app.Activity
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.stamp.contract.StampDetailContract
import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class StampDetailPresenter(private val view: StampDetailContract.View?) : StampDetailContract.Presenter {
    /**
     * Cast again on each access, so the view passed in must be an Activity or request building and
     * error handling throw.
     */
    private val activity get() = view as Activity
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * clear() disposes pending requests but keeps the container usable, so later calls can still
     * add subscriptions.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getMileageData(policyId: String) {
        view?.showLoadingDialog(true)

        // zipWith emits once, as a Pair, only after both requests succeed; a failure in either
        // goes to the error branch. doOnEach hides the loading dialog on every notification,
        // errors included.
        compositeDisposable.add(
            RxCouponEx.getInstance().getMileageEventCardData(policyId)
                .zipWith(RxPortalEx.getInstance().getMileagePolicyDetail(activity, policyId)) { t1, t2 -> Pair(t1, t2) }
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe(
                    {
                        view?.setMileageData(it.first, it.second.stampPolicyData)
                    },
                    {
                        if (it is ServiceException) {
                            // A true result means the maintenance case was handled there, so no
                            // other alert appears.
                            if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                                // Only this code offers a retry; any other ServiceException code
                                // shows its code and message.
                                if (it.errorCode == "30_1002") {
                                    view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            // A retry reruns both requests and adds a fresh
                                            // subscription to the same container.
                                            getMileageData(policyId)
                                        }

                                        override fun onNegative() {}
                                    })
                                } else {
                                    view?.showErrorAlert(it.errorCode, it.errorMessage)
                                }
                            }
                        }
                    }
                )
        )
    }

    /**
     * Same flow as getMileageData but with the stamp endpoints and setStampData, so error handling
     * changes belong in both.
     */
    override fun getStampData(policyId: String) {
        view?.showLoadingDialog(true)

        compositeDisposable.add(
            RxCouponEx.getInstance().getStampEventCardData(policyId)
                .zipWith(RxPortalEx.getInstance().getStampPolicyDetail(activity, policyId)) { t1, t2 -> Pair(t1, t2) }
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe(
                    {
                        view?.setStampData(it.first, it.second.stampPolicyData)
                    },
                    {
                        if (it is ServiceException) {
                            if (!KonaNetworkUtil.handleMaintenanceError(activity, it.errorCode, it.errorMessage)) {
                                if (it.errorCode == "30_1002") {
                                    view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            getStampData(policyId)
                                        }

                                        override fun onNegative() {}
                                    })
                                } else {
                                    view?.showErrorAlert(it.errorCode, it.errorMessage)
                                }
                            }
                        }
                    }
                )
        )
    }
}
