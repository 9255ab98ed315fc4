/*
 * Builds a merchant coupon-list request from reqData and methodType and sends it to the SDK, whose
 * reply reaches the emitter through CouponListCallback.
 */
package kr.co.norsano.screen.taxi.wallet.observable

import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.CouponMethodType
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.MerchantCouponReqData
import com.dorletec.konaprepaysdk.model.data.MerchantReqData
import io.reactivex.ObservableEmitter

internal class CouponListRequest(
    private val reqData: MerchantReqData,
    private val methodType: CouponMethodType,
    private val emit: ObservableEmitter<MutableList<CouponBoxItemData?>>) : kotlin.jvm.functions.Function0<Unit> {
    /**
     * Emits nothing directly; the emitter finishes only when the SDK calls CouponListCallback
     * back.
     */
    override fun invoke() {
        val data = MerchantCouponReqData()
        data.merchantId = reqData.merchantId
        data.merchantType = reqData.merchantType


        data.methodType = methodType

        data.acquirerId = ""

        // Acquirer and condition amount are fixed here rather than taken from reqData.
        data.conditionAmount = 0L

        // 쿠폰 리스트 데이터 요청
        KonaPrePay.getInstance().coupon.getUserMerchantCouponList(data, CouponListCallback(emit))
    }
}
