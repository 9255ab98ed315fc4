package kr.co.norsano.data.taxi

import com.dorletec.konaprepaysdk.enums.YnStatus

import java.io.Serializable

/**
 * Only payAmount and useOwnerKaYn are non-null; useOwnerKaYn defaults to Y.
 */
class TaxiPayableData : Serializable {
    /** 결제수단 카드 ID */
    var cardId : String? = null
    /** 가맹점 ID */
    var merchantId : String? = null
    /**  회원인증ID */
    var ownerKaid : String? = null
    var par : String? = null
    /** 결제 요청 금액 */
    var payAmount : Int = 0
    /** 회원여부 */
    var useOwnerKaYn : YnStatus = YnStatus.Y
}
