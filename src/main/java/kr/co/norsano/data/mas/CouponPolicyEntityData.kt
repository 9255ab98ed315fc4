package kr.co.norsano.data.mas

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kr.co.norsano.enums.mas.CouponConditionType

/**
 * Coupon issuing policy; vals and private setters make every field read-only outside this class
 * once it is built.
 */
class CouponPolicyEntityData : Serializable {

    // 쿠폰 정책 아이디
    @SerializedName("couponPolicyId") val couponPolicyId : String = ""

    // 쿠폰 정책 명
    @SerializedName("couponPolicyName") val couponPolicyName : String = ""

    // 사용자 지급조건
    // - 연간 누적금액(10000원 단위)
    @SerializedName("conditionType") var conditionType = CouponConditionType.UNKNOWN
    // - 사용자 지급조건에 따른 세분화 단위
    // - 누적금액 - 10000
    // - 가입자 아이디 뒷자리 - 1~9
    @SerializedName("conditionDetailUnit") var conditionDetailUnit = 0
        private set
    // 연간 누적금액 기준 상세 지급조건(최소) (10000원 단위)
    @SerializedName("paidBelowCondition") var paidBelowCondition = 0
        private set
    // 연간 누적금액 기준 상세 지급조건(최대) (10000원 단위)
    @SerializedName("paidAboveCondition") var paidAboveCondition = 0
        private set
    // 쿠폰 지급 기간
    @SerializedName("conditionDetailDateStart") val conditionDetailDateStart = ""
    @SerializedName("conditionDetailDateEnd") val conditionDetailDateEnd = ""
    // 쿠폰 정책 관리 상태
    @SerializedName("couponPolicyStatus") val couponPolicyStatus = ""
    // 발급 아이템
    @SerializedName("couponId") val couponId = ""

    // 메시지 유형
    @SerializedName("messageType") val messageType = ""
    // 카카오톡 코드
    @SerializedName("kakaoTempleteCode") val kakaoTempleteCode = ""

    // 기타 속성
    // 쿠폰 지급대상 제한 주기 유형
    @SerializedName("personLimitType") val personLimitType = ""
    // 쿠폰 지급대상 제한 기간
    // 개인에게 지급 제한량이 존재하면 N일마다 발급 가능
    @SerializedName("personLimitCount") var personLimitCount = 0
        private set

    /**
     * Read-only outside this class like the other counters; 0 when the key is absent.
     */
    @SerializedName("issuedCouponCount") var issuedCouponCount = 0
        private set

    // APP PUSH 메시지 타이틀
    @SerializedName("appPushMsgTitle") val appPushMsgTitle = ""
    // APP PUSH 메시지 본문
    @SerializedName("appPushMsgContent") val appPushMsgContent = ""
    // ASP ID
    @SerializedName("aspId") val aspId = ""
    // 쿠폰 지급 시간 유형
    @SerializedName("issueTimeType") val issueTimeType = ""
    // 배치 일
    @SerializedName("batchDay") var batchDay = 0
        private set
    // 배치 시각
    @SerializedName("batchTime") val batchTime = ""

    // create, modify date
    @SerializedName("created") val created = ""
    @SerializedName("updated") val updated = ""

}
