/*
 * Bridges the SDK coupon-box listener to an RxJava emitter: success emits the list once and then
 * completes, and failure becomes a ServiceException.
 */
package kr.co.norsano.screen.taxi.wallet.observable

import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.presenter.coupon.OnMerchantCouponBoxDataListListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

internal class CouponListCallback(private val emit: ObservableEmitter<MutableList<CouponBoxItemData?>>) : OnMerchantCouponBoxDataListListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        // tryOnError drops the error quietly if the subscriber has already disposed.
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(list: MutableList<CouponBoxItemData?>) {
        emit.onNext(list)
        emit.onComplete()
    }
}
