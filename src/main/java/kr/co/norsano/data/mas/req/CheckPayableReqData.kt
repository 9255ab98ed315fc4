package kr.co.norsano.data.mas.req

import kr.co.norsano.enums.mas.TaxiPaymentMethod

// 결제 가능 영수증
open class CheckPayableReqData : CheckPayableExtReqData() {
    /** 결제 금액 */
    var amount: Int = 0

    /** 콜 하기 결제 방식 구분코드 */
    var reqPayMethod: String = ""

    /** 결제 방식을 구분코드로 지정 */
    fun setReqPayMethod(method: TaxiPaymentMethod) {
        // Overloads the String setter and stores the enum's type code in that same field.
        reqPayMethod = method.type
    }

    /******************
     * EP 전용
     ****************/
    // 비콘 id
    var kaId: String = ""

    // 비콘, 중리 중 하나는 정의되어 있어야함.
    var par: String = ""
}
