package kr.co.norsano.data.mas

import com.dorletec.konaprepaysdk.enums.YnStatus
import kr.co.norsano.enums.taxi.CallOptionType
import java.io.Serializable

/**
 * 호출 옵션 정보
 */
class CallOptionData : Serializable {
    /** 호출 옵션 아이디  */
    val callOptionId: String
        get() = field

    /** 호출 옵션 타입  */
    val callOptionType: CallOptionType
        get() = field

    /** 호출 설명  */
    val desc: String
        get() = field

    /** 호출 노출 명  */
    val displayName: String
        get() = field

    /** 호출 아이콘 이미지  */
    val iconUrl: String
        get() = field

    /** 호출 페널티 사용여부  */
    private val usePenalty: String
        get() = field

    /**
     * 호출 페널티 사용여부
     */
    fun usePenaltyYn(): YnStatus{
       // A null from convStatus is treated as N, so this never returns null.
       return YnStatus.convStatus(usePenalty) ?: YnStatus.N
    }

    /**
     * 호출 취소 관련
     */
    val callFeeId: String
        get() = field

    /**
     * This is the only field that can be changed after creation. It starts at 0.
     */
    var serviceInfoId: Long = 0
        get() = field
        set(value) {
            field = value
        }

    /**
     * maxFee and baseFee stay null when absent, unlike callFee, which starts at 0.
     */
    val maxFee: Int? = null
        get() = field
    val baseFee: Int? = null
        get() = field
    val callFee: Int = 0
        get() = field

    init {
        callOptionId = ""
        // The option type is NORMAL when the response leaves it out.
        callOptionType = CallOptionType.NORMAL
        desc = ""
        displayName = ""
        iconUrl = ""
        usePenalty = ""
        callFeeId = ""
    }
}
