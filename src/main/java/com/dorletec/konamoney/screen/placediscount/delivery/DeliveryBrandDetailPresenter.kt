/*
 * Loads a delivery brand's detail, coupons and categories, downloads coupons, and sends each
 * result to the View. Every request runs on the io scheduler and delivers on the main thread. Each
 * one shows the view's loading dialog first, and its subscription goes into one shared
 * CompositeDisposable so detachView can cancel everything still running. A ServiceException is
 * first passed to KonaNetworkUtil.handleMaintenanceError; only downloadCoupon maps further error
 * codes to specific alerts. The view must also be an Activity, because it is cast to Activity and
 * Context.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.coupon.CouponObservableFactory
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryBrandDetailContract.Presenter
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryBrandDetailContract.View
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.BrandCouponData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

class DeliveryBrandDetailPresenter(view: View) : Presenter {

    private val view: View = view

    /**
     * Created on first use; once disposed, any later add disposes the new subscription at once, so
     * the presenter is not reusable after detachView.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    // The view is implemented by an Activity.
    private fun getActivity(): Activity = view as Activity

    /**
     * Throws ClassCastException if the view is not a Context.
     */
    private fun getContext(): Context = view as Context

    override fun detachView() {
        // Cancels every pending request, so no callback reaches a view that is being torn down.
        compositeDisposable.dispose()
    }

    override fun downloadCoupon(couponId: String) {
        view.showLoadingDialog(true)
        val observable = CouponObservableFactory.getInstance()
            .createDownloadCouponByCouponId(couponId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val disposable = observable.subscribe(Consumer {
            onDownloadSuccess()
        }, Consumer {
            // The error path hides the dialog before any alert; an error that is not a
            // ServiceException ends here with no message.
            view.showLoadingDialog(false)
            if (it is ServiceException) {
                // The code-specific alerts below run only when this call returns false, meaning it
                // did not handle the error itself.
                if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)) {
                    if (it.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            // Retry calls downloadCoupon again with the same id, which shows the
                            // dialog and adds a new subscription.
                            override fun onPositive() = downloadCoupon(couponId)

                            override fun onNegative() {}
                        })
                    } else if (it.errorCode == "58_0200_004") {
                        view.showAlert(
                            getContext().getString(R.string.alert1_561_title),
                            getContext().getString(R.string.alert1_561_message)
                        )
                    } else if (it.errorCode == "58_0200_025" || it.errorCode == "58_0200_021") {
                        view.showAlert(
                            getContext().getString(R.string.alert1_556_title),
                            getContext().getString(R.string.alert1_556_message)
                        )
                    } else if (it.errorCode == "58_0200_026") {
                        view.showAlert(
                            getContext().getString(R.string.alert1_555_title),
                            getContext().getString(R.string.alert1_555_message)
                        )
                    } else if (it.errorCode == "58_0200_027") {
                        view.showAlert(
                            getContext().getString(R.string.alert1_564_title),
                            getContext().getString(R.string.alert1_564_message)
                        )
                    } else if (it.errorCode == "58_0200_028") {
                        view.showAlert(
                            getContext().getString(R.string.alert1_586_title),
                            getContext().getString(R.string.alert1_586_message)
                        )
                    } else {
                        // For any other code, the server's own error message is shown under a
                        // generic failure title.
                        view.showAlert(getContext().getString(R.string.alert_fail_title), it.errorMessage)
                    }
                }
            }
        })
        compositeDisposable.add(disposable)
    }

    private fun onDownloadSuccess() {
        // Logs the download with route "brand" before the view is notified.
        FirebaseAnalyticsUtil.logEvent(
            "delivery_download_coupon",
            "route", "brand"
        )
        view.showToast(getContext().getString(R.string.toast_44))
        view.successDownloadCoupon()
    }

    override fun getBrandData(brandShopId: String) {
        view.showLoadingDialog(true)
        val observableBrandDetailInfo = RxDeliveryEx.getInstance().getBrandDetailInfo(brandShopId)
        val observableBrandCouponList = RxDeliveryEx.getInstance().getBrandCouponList(brandShopId)
        // zipWith emits only after both sources have emitted, pairing detail info (first) with the
        // coupon list (second); an error in either source fails the whole pair.
        val zipObservable =
            observableBrandDetailInfo.zipWith(observableBrandCouponList, BiFunction {
                t1, t2 ->
                return@BiFunction Pair(t1, t2)
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        // doOnEach fires for every notification, including error and completion, so the dialog is
        // hidden whether the request succeeds or fails.
        val disposable = zipObservable.doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // A detail response with a null or empty brandShopId is treated as a brand error
                // rather than rendered.
                if (it.first.brandShopId.isNullOrEmpty()) {
                    view.brandError()
                } else {
                    view.getBrandData(it.first, it.second)
                }
            }, {
                // Errors that are not a ServiceException are dropped silently; only the dialog is
                // closed.
                if (it is ServiceException) {
                    KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)
                }
            })

        compositeDisposable.add(disposable)
    }

    override fun getCategory(kaId: String) {
        view.showLoadingDialog(true)
        val disposable =
            RxDeliveryEx.getInstance().getDeliveryCategory(getActivity(), kaId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    val dataList = it.categories
                    // Sorts in place by ascending sortId, e.g. sortIds 3, 1, 2 become 1, 2, 3;
                    // lists of zero or one item are left as they are.
                    if (dataList.size > 1) dataList.sortBy { it.sortId }
                    view.getCategory(dataList as ArrayList<DeliveryCategory>)
                }
                ) {
                    if (it is ServiceException) {
                        KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)
                    }
                }
        compositeDisposable.add(disposable)
    }

    /**
     * The result goes to the caller's func instead of a view method; the presenter passes the list
     * through unchanged.
     */
    override fun getCouponData(brandShopId: String, func: (List<BrandCouponData>) -> Unit) {
        view.showLoadingDialog(true)
        val disposable = RxDeliveryEx.getInstance().getBrandCouponList(brandShopId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                view.showLoadingDialog(false)
            }
            .subscribe({
                func(it)
            }
            ) {
                if (it is ServiceException) {
                    KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)
                }
            }
        compositeDisposable.add(disposable)
    }

    companion object {
        /**
         * The simple class name, usable as a log tag.
         */
        val TAG: String = DeliveryBrandDetailPresenter::class.java.simpleName
    }
}
