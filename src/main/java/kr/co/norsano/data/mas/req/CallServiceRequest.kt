package kr.co.norsano.data.mas.req

import kr.co.norsano.enums.taxi.PointType2
import kr.co.norsano.data.mas.PointInfoData

/**
 * Optional fee, challenge, point, coupon and option fields are nullable and start unset; the rest
 * start as empty strings or zero.
 */
class CallServiceRequest {
    var aspId: String = ""

    /** p_userId : passengerId 와 동일 */
    var userId: String = ""

    // 목적지 좌표
    var destLatitude = 0.0
    var destLongitude = 0.0
    var destAddr: String = ""
    var destAddrDetail: String = ""
    var destAdminDong: String = ""
    var destAreaCode: String = ""

    // 출발지 좌표
    var passengerLatitude = 0.0
    var passengerLongitude = 0.0
    var passengerAddr: String = ""
    var passengerAddrDetail: String = ""
    var passengerAddrDetailSub: String = ""
    var passengerAdminDong: String = ""
    var passengerAreaCode: String = ""

    // 란타입 지번주소
    var passengerLLAddrCity: String = ""
    var passengerLLAddrGu: String = ""
    var passengerLLAddrDong: String = ""
    var passengerLLAddrRi: String = ""
    var passengerLLAddrDetail: String = ""

    // 목적지 지번주소
    var destLLAddrCity: String = ""
    var destLLAddrGu: String = ""
    var destLLAddrDong: String = ""
    var destLLAddrRi: String = ""
    var destLLAddrDetail: String = ""

    var expectedFareAmt = 0

    // 비콘 id
    var kaId: String = ""

    // 비콘, 중리 중 하나는 정의되어 있어야함.
    var par: String = ""

    var callFee: Int? = null // 호출비용
    var callFeeId: String? = null // 산정된 호출비용 id
    var callEta: Int? = null // ETA
    /**
     * callRadius starts at 0 rather than null, unlike the call fields above it.
     */
    var callRadius = 0

    var challengeId: Int? = null // 챌린지 참가 중일 경우 challengeId
    var hexagonGrade: String? = null // 챌린지 참가 중일 경우 별 등급

    // 포인트
    var pointType: String = PointType2.NONE.type
    var pointList: List<PointInfoData>? = null

    // 쿠폰
    var couponId: String? = null
    var couponNo: String? = null
    var couponName: String? = null

    // Call Option
    /* 승객이 선택한 콜 옵션ID */
    var callOptionId: String? = null

    /** 서비스 정보 Id */
    var serviceInfoId: Long = 0;


    var dispatchLogicType: String = ""
    var routeSearch: String = ""

    // 결제정보
    var reqPayMethod: String = ""
    var reqIssuerName: String = ""
    var reqMaskedToken: String = ""
}
