/*
 * Presenter for a taxi coupon screen. It runs coupon requests on the IO scheduler and delivers
 * results on the main thread, either to the view or to callbacks supplied by the caller. It also
 * shows and hides the view's loading dialog around each request. All subscriptions share one
 * CompositeDisposable, which detachView clears. Most error paths send a ServiceException to an
 * alert or to handleNetworkError with a retry lambda. Other errors show a network-error alert
 * whose positive button calls the same method again with the same arguments. getCouponsPolicyUsage
 * chains into getCouponList and removes coupons that match the taxi service's items.
 */
package kr.co.norsano.screen.taxi.coupon

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.coupon.CouponObservableFactory
import com.dorletec.konamoney.screen.pay.observable.RxPayment
import com.dorletec.konaprepaysdk.enums.CouponMethodType
import com.dorletec.konaprepaysdk.enums.MerchantAllType
import com.dorletec.konaprepaysdk.enums.MerchantType
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseReqData
import com.dorletec.konaprepaysdk.model.data.MerchantReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import app.error.ApiErrorMapper
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.data.taxi.TaxiCarData
import kr.co.norsano.ext.NetworkUtils2
import kr.co.norsano.network.RxMas
import kr.co.norsano.screen.taxi.coupon.contract.TaxiCouponContract
import kr.co.norsano.util.UiUtils

class TaxiCouponPresenter(view: TaxiCouponContract.View) : TaxiCouponContract.Presenter {

    var view: TaxiCouponContract.View = view

    /**
     * Holds every request this presenter starts. Calling clear disposes them, so no callback
     * reaches the view after detach, and the container stays usable for later calls.
     */
    private val disposables = CompositeDisposable()

    /**
     * The view must be an Activity, because both casts here throw a ClassCastException otherwise.
     */
    private fun asActivity() = (view as Activity)
    private fun asContext() = (view as Context)
    /**
     * Resolves both string resources through the activity and shows a dialog with no callback, so
     * dismissing it triggers nothing.
     */
    fun showAlert(@StringRes title: Int, @StringRes desc: Int) {
        UiUtils.showSingleCallbackDialog(asContext(), asActivity().getString(title), asActivity().getString(desc), true, null)
    }


    override fun detachView() {
        disposables.clear()
    }

    /**
     * func runs only on success. Each retry calls this method again with the same code and func,
     * and adds a fresh subscription to disposables.
     */
    override fun downloadCouponByPromotion(code: String, func: () -> Unit) {
        view.showLoadingDialog(true)

        disposables.add(
            CouponObservableFactory.downloadCouponByPromotion(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    {
                        func.invoke()
                    },
                    {
                        // A ServiceException gets its code's alert; any other error gets the
                        // network-error alert, whose positive button retries.
                        if (it is ServiceException) {
                            // Known promotion error codes get their own alert
                            when (it.errorCode) {

                                "58_0600_030" -> {
                                    showAlert(R.string.alert1_598_title, R.string.alert1_598_message)
                                }

                                "58_0200_004" -> showAlert(R.string.alert1_561_title, R.string.alert1_561_message)
                                "58_0200_021", "58_0200_025" -> showAlert(R.string.alert1_556_title, R.string.alert1_556_message)
                                "58_0200_026" -> showAlert(R.string.alert1_555_title, R.string.alert1_555_message)
                                "58_0200_027" -> showAlert(R.string.alert1_564_title, R.string.alert1_564_message)
                                "58_0200_028" -> showAlert(R.string.alert1_586_title, R.string.alert1_586_message)

                                else -> {
                                    // Error codes not listed above go to the shared handler, whose
                                    // lambda repeats the same download.
                                    handleNetworkError(Triple(asActivity(), it, view)) {
                                        downloadCouponByPromotion(code, func)
                                    }

                                }
                            }
                        } else {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    downloadCouponByPromotion(code, func)
                                }

                                // Declining does nothing, so the screen stays as it was with no
                                // coupon downloaded.
                                override fun onNegative() {
                                }
                            })
                        }
                    }
                )
        )
    }

    /**
     * Builds the estimate request from the chosen coupon and the payment amount, with the merchant
     * type fixed to KONA_ONLINE. On success the view receives both the estimate and the original
     * couponData, so it can pair them.
     */
    override fun getCouponEstimatedUse(payAmount: Long, merchantId: String, couponData: CouponBoxItemData) {
        val reqData = CouponEstimatedUseReqData().apply {
            this.couponId = couponData.couponId
            this.couponNo = couponData.couponNumber
            this.merchantId = merchantId
            this.merchantType = MerchantAllType.KONA_ONLINE
            this.paymentAmount = payAmount
            // This is the same acquirer id literal that getCouponList passes to the list request.
            this.acquirerId = "100016"
        }

        view.showLoadingDialog(true)
        disposables.add(
            RxPayment.getCouponEstimatedUse(reqData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    { estimatedData ->
                        view.setCouponEstimated(estimatedData, couponData)
                    },
                    {
                        // Unlike downloadCouponByPromotion, there are no code-specific alerts
                        // here. Every ServiceException goes to handleNetworkError with a retry of
                        // this same estimate.
                        if (it is ServiceException) {
                            handleNetworkError(Triple(asActivity(), it, view)) {
                                getCouponEstimatedUse(payAmount, merchantId, couponData)
                            }
                        } else {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    getCouponEstimatedUse(payAmount, merchantId, couponData)
                                }

                                override fun onNegative() {
                                }
                            })
                        }
                    }
                )
        )
    }


    /**
     * Results reach the caller only through func. Any error also calls func, with an empty list,
     * so the caller receives the same thing as when there are no coupons.
     */
    override fun getCouponList(merchantId: String, expectedFareAmt: Int, func : (coupon : List<CouponBoxItemData>) -> Unit) {

        val merchantReq = MerchantReqData().apply {
            this.merchantId = merchantId
            this.merchantType = MerchantType.MC
        }

        // The dialog is shown only when it is not already up. When getCouponsPolicyUsage calls
        // this after a successful lookup, its dialog is still open, and the doOnEach below is what
        // finally hides it.
        if (!view.isLoadingDialog()) {
            view.showLoadingDialog(true)
        }

        disposables.add(
            RxPayment.getUserMerchantCouponList(merchantReq, CouponMethodType.ONLINE, "100016", expectedFareAmt.toLong())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                    { list ->
                        val sortedList = list.sortedBy {
                            // Ascending by validEndDate in its natural order. sortedBy is stable,
                            // so coupons with equal dates keep the order the server sent.
                            it.validEndDate
                        }.toMutableList()

                        func.invoke(sortedList)
                    },
                    {
                        func.invoke(arrayListOf())
                    }
                )
        )
    }


    /**
     * Looks up the items tied to the taxi's serviceInfoId, then loads the merchant coupon list for
     * the expected fare. On success this chain has no doOnEach, so the loading dialog it opens
     * stays up until getCouponList hides it.
     */
    override fun getCouponsPolicyUsage(servicePolicy: ServicePolicyEntityData, targetTaxi: TaxiCarData, func: (coupon: List<CouponBoxItemData>) -> Unit) {

        view.showLoadingDialog(true)

        disposables.add(
            RxMas.get().requestItemById(targetTaxi.serviceInfoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Example: if the service items carry couponIds {A, B} and the sorted list
                        // is [A, C, B, D], func receives [C, D]. An empty item list skips
                        // filtering and passes the whole list through.
                        if (it.isNotEmpty()) {
                            //coupon 사용 리스트 구하기
                            getCouponList(servicePolicy.merchantId, targetTaxi.expectedFareAmt) { allCouponList ->
                                val serviceCouponId = it.map { it.couponId }.toSet()

                                val filterCouponList = allCouponList.filter {
                                    serviceCouponId.contains(it.couponId).not()
                                }.toMutableList()
                                // A coupon is kept only when its couponId matches no service item,
                                // and it keeps its position from the date-sorted list.
                                func?.invoke(filterCouponList)
                            }
                        } else {
                            getCouponList(servicePolicy.merchantId, targetTaxi.expectedFareAmt) { allCouponList ->
                                func?.invoke(allCouponList)
                            }
                        }
                    },
                    {
                        // This chain has no doOnEach, so the dialog has to be hidden here before
                        // any follow-up request or alert.
                        view.showLoadingDialog(false)

                        val error = ApiErrorMapper.mapThrowable(it)
                        // When the maintenance handler returns true, nothing more happens here.
                        // Otherwise the error is handled by connectivity below.
                        if (!KonaNetworkUtil.handleMaintenanceError(asActivity(), error.errorCode, error.errorMessage)) {
                            // With a connection, a failed lookup falls back to the unfiltered
                            // coupon list. Without one, the alert's positive button retries the
                            // whole method, lookup included.
                            if (NetworkUtils2.isNetworkConnected(asContext())) {
                                getCouponList(servicePolicy.merchantId, targetTaxi.expectedFareAmt) { allCouponList ->
                                    func?.invoke(allCouponList)
                                }
                            } else {
                                view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        getCouponsPolicyUsage(servicePolicy, targetTaxi, func)
                                    }

                                    override fun onNegative() {
                                    }
                                })
                            }
                        }
                    }
                )

        )
    }
}
