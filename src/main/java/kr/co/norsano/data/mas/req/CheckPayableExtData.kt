package kr.co.norsano.data.mas.req

// 결제 가능 영수증 issuer 조건 선택시
open class CheckPayableExtData : CheckPayableExtReqData() {
    var isPoint: Boolean = false        // 포인트 사용
    var isCoupon: Boolean = false       // 쿠폰 사용
    var isCash: Boolean = false         // 현금 사용
    /**
     * The coupon amount is held as nullable text, not a number.
     */
    var couponAmt: String? = null
}
