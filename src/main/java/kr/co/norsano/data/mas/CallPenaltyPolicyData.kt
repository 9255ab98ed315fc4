package kr.co.norsano.data.mas

import java.io.Serializable

/**
 * 기사 호출 페널티 비용 정책 정보
 */
class CallPenaltyPolicyData : Serializable{
    /** 생성 날짜 및 시간  */
    val created: String? = null
        get() = field

    /** 종료 날짜 및 시간  */
    val endDatetime: String? = null
        get() = field

    /** 그룹 아이디  */
    val groupId: String? = null
        get() = field

    /** 페널티 금액 타입(FIXED : 고정금, RATE : 요율)  */
    val penaltyType: String? = null
        get() = field

    /** 상태(ACTIVE : 활성, INACTIVE : 비활성)  */
    val status: String? = null
        get() = field

    /** 업데이트 날짜 및 시간  */
    val updated: String? = null
        get() = field

    /** 적용 종료 시간 시각  */
    val applyTimeEnd: Int? = null
        get() = field

    /** 적용 비율 값(1 ~ 100 %) FIXED -> 금액 / RATE -> 요율  */
    val applyRate: Int? = null
        get() = field

    /** 호출 옵션 아이디  */
    val callOptionId: String? = null
        get() = field

    /** 적용 시작 시간 시각  */
    val applyTimeStart: Int? = null
        get() = field

    /** 시작 날짜 및 시간  */
    val startDatetime: String? = null
        get() = field

    /** 페널티 금액  */
    val penaltyFee: Int? = null
        get() = field

    /** 페널티 아이디  */
    val penaltyId: String? = null
        get() = field

}
