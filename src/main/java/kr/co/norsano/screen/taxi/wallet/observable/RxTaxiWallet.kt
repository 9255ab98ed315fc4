/*
 * Gathers the wallet's RxJava calls to the SDK's coupon, point and card singletons behind one
 * object.
 */
package kr.co.norsano.screen.taxi.wallet.observable

import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.coupon.RxCouponEx
import com.dorletec.konamoney.sdk.point.RxPointEx
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data
import io.reactivex.Observable

object RxTaxiWallet {

    /** Cancels the coupon reserved for the expected payment; emits 0 (no reservation time left). */
    fun getBalance() = RxCouponEx.getInstance().cancelReservedCoupon()
    /**
     * Delegates to cancelRedeemTime on the point SDK.
     */
    fun getPoints() = RxPointEx.getInstance().cancelRedeemTime()
    fun getCoupons() = RxCouponEx.getInstance().getCouponList()
    fun getCards() = RxCardServiceEx.getInstance().getCardList(CardStatus.ALL)
    /**
     * Each emitted item is cast to RemainTimeV2Data and reduced to its remainTime, and par is
     * passed straight to getRedeemPointV2.
     */
    fun getRemainReservationTime(par: String = ""): Observable<Long?> = RxPointEx.getInstance().getRedeemPointV2(par).cast(RemainTimeV2Data::class.java).map(RemainTimeMapper)

}
