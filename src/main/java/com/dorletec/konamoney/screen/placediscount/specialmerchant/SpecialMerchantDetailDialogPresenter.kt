/*
 * Loads a special merchant's detail for a dialog by fetching local benefit detail and the
 * merchant's coupons together, then hands both to the view as one pair. getMerchantData shows the
 * activity's loading dialog, runs both requests on the IO scheduler and hides the dialog on the
 * main thread. Subscriptions live in one composite that detachView disposes. Service errors go to
 * handleError, which lets maintenance handling act before any alert.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant

import android.app.Activity
import com.dorletec.konamoney.data.jackson.LocalDetailDataRoot
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.benefit.RxBenefit
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialMerchantDetailDialogContract
import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import com.dorletec.konaprepaysdk.enums.CouponMethodType
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.MerchantCouponReqData
import com.dorletec.konaprepaysdk.model.data.MerchantReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class SpecialMerchantDetailDialogPresenter(
    val activity: BaseExActivity<*>?,
    val view: SpecialMerchantDetailDialog,
    private val channelKaId: String
) : SpecialMerchantDetailDialogContract.Presenter {

    companion object {
        val TAG: String = SpecialMerchantDetailDialogPresenter::class.java.simpleName
    }

    /**
     * Created on first use; once detachView has disposed it, any subscription added later is
     * disposed straight away.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    // The hosting activity is expected to be present whenever a request is made
    private val context: Activity
        get() = activity as Activity

    override fun detachView() {
        compositeDisposable.dispose()
    }

    /**
     * channelKaId comes from the constructor while channelAccountId comes with each call; the
     * coupon request copies only the merchant id and type from merchantReqData.
     */
    override fun getMerchantData(
        playerId: String, placeNo: String, channelAccountId: String, merchantReqData: MerchantReqData
    ) {
        activity?.showLoadingDialog(true)

        val benefitObservable = RxBenefit.getInstance().getLocalBenefitDetail(
            context, playerId, placeNo, channelKaId, channelAccountId
        )

        val couponObservable = RxCouponEx.getInstance().getMerchantCoupons(
            MerchantCouponReqData().apply {
                merchantId = merchantReqData.merchantId
                merchantType = merchantReqData.merchantType
                methodType = CouponMethodType.ALL
                conditionAmount = 0L
            }
        )

        // zipWith emits only after both sources have emitted, pairing their items in order; an
        // error from either ends the stream and reaches handleError.
        compositeDisposable.add(
            benefitObservable
                .zipWith(couponObservable, { benefitData: LocalDetailDataRoot, couponData: List<CouponBoxItemData> ->
                    Pair(benefitData, couponData)
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // Runs for every notification, errors included, so the loading dialog is also
                    // hidden on failure.
                    activity?.showLoadingDialog(false)
                }
                .subscribe(
                    {
                        // Only localDetailRoot is taken from the benefit response; the coupon list
                        // is passed on unchanged.
                        view.getMerchantData(Pair(it.first.localDetailRoot, it.second))
                    },
                    {
                        handleError(it)
                    }
                )
        )
    }

    fun handleError(e: Throwable) {
        if (e is ServiceException) {
            // A true result means the maintenance case was handled, so no alert follows.
            if (KonaNetworkUtil.handleMaintenanceError(context, e.errorCode, e.errorMessage)) {
                return
            }

            // With only an else branch, every other error code leads to the same alert.
            when (e.errorCode) {
                else -> {
                    activity?.showErrorAlert(e.errorCode, e.errorMessage)
                }
            }
        }
    }
}
