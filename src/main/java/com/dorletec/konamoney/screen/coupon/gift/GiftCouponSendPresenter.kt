/*
 * Sends a gift coupon through RxGiftEx for the screen that created it. A loading dialog shows
 * while the call runs, and the outcome goes back to the view as success, a specific alert or a
 * retryable network error. Each subscription is held in a CompositeDisposable that detachView
 * disposes.
 */
package com.dorletec.konamoney.screen.coupon.gift

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.coupon.gift.contract.GiftCouponSendContract
import com.dorletec.konamoney.sdk.gift.RxGiftEx
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class GiftCouponSendPresenter(view: GiftCouponSendContract.View) : GiftCouponSendContract.Presenter {

    private var view: GiftCouponSendContract.View = view
    /**
     * Once disposed, a CompositeDisposable also disposes anything added later, so a send started
     * after detachView is cancelled at once.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Both casts require the view to be an Activity.
     */
    private val activity: Activity get() = view as Activity
    private val context: Context get() = view as Context

    override fun detachView() {
        compositeDisposable.dispose()
    }

    override fun sendGiftCoupon(data: CouponBoxItemData, number: String, recipientName: String) {
        view.showLoadingDialog(true)
        // The loading dialog is hidden on each event, including an error.
        RxGiftEx.getInstance()
            .sendGiftCoupon(data, number, recipientName)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
               view.successSendGiftCoupon()
            }, {
                if (it is ServiceException) {
                    // Code "52_1000_108" gets its own alert with no retry; errors that are not
                    // ServiceException produce no message here.
                    when(it.errorCode) {
                        "52_1000_108" -> view.showAlert(
                            context.getString(R.string.alert1_187_title),
                            context.getString(R.string.alert1_187_message)
                        )
                        else -> handleNetworkError(Triple(activity, it, view), {
                            // The retry repeats the same send with the same coupon, number and
                            // name.
                            sendGiftCoupon(data, number, recipientName)
                        })
                    }
                }
            }).also { Disposable ->
                compositeDisposable.add(Disposable)
            }
    }
}
