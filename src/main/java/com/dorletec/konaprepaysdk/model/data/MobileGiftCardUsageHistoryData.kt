package com.dorletec.konaprepaysdk.model.data

import com.dorletec.konaprepaysdk.enums.MobileGiftCardTransactionType
import com.dorletec.konaprepaysdk.enums.YnStatus
import java.io.Serializable

/**
 * 모바일 기프트카드 사용 이력 데이터
 */
data class MobileGiftCardUsageHistoryData(
    var mcId: String = "",

    var mcNm: String = "",

    /** 거래일시 */
    var trDttm: String = "",

    /** 거래일자 */
    var trDt: String = "",

    /** 거래금액 */
    var trAmt: Long = 0,

    /**
     * 거래구분
     *
     * @see MobileGiftCardTransactionType
     */
    var pntTrTypeCd: String? = null,

    /**
     * 승인 여부
     *
     * @see YnStatus
     */
    var apvTrYn: String? = null,

    /** 거래 발생 년월 */
    var trYm: String? = null
) : Serializable {
    /**
     * True only when convStatus maps apvTrYn to YnStatus.Y; every other status counts as not
     * approved.
     */
    fun isApvTrYn(): Boolean = YnStatus.convStatus(apvTrYn) == YnStatus.Y

    /**
     * Converts the raw pntTrTypeCd code on each call rather than storing the enum.
     */
    fun getTransactionType(): MobileGiftCardTransactionType {
        return MobileGiftCardTransactionType.conv(pntTrTypeCd)
    }
}
