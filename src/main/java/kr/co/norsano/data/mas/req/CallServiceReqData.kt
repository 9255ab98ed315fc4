package kr.co.norsano.data.mas.req

import kr.co.norsano.enums.taxi.CallOptionType
import kr.co.norsano.enums.mas.TaxiPaymentMethod

/**
 * 등록 예약 요청시 데이터
 *
 */
class CallServiceReqData {
    var callEta = 0                             // 호출자 대기시간
    var callFee = 0                             // 호출지금액
    var callRadius = 0                          // 호출지 반경
    /**
     * Nullable, but starts at NORMAL, so it is null only if cleared explicitly.
     */
    var callOptionType : CallOptionType? = CallOptionType.NORMAL  // TODO 이 부분은 서버 정책과 연관이 있을 것 같음 (확인필요)
    var callFeeId : String = ""                 // 비로그인 콜 요금조회 메시지 기준 메시지 ID
    var callOptionId : String = ""              // TODO 이 부분은 서버 정책과 연관이 있을 것 같음 (확인필요)
    var destAddr : String = ""                  // 도로명 목적지
    var destAddrDetail : String = ""            // 도로명 목적지 상세주소
    var destAdminDong : String = ""
    var destAreaCode : String = ""              // 목적지 지역코드
    var destLatitude = 0.0                      // 목적지 위도
    var destLongitude = 0.0                     // 목적지 경도
    var kaId : String = ""                      // 예약대행사 식별키
    var par = ""                                // 엔터프라이즈 위치 식별 코드
    var passengerAddr : String = ""             // 도로명 주소
    var passengerAddrDetail : String = ""       // 도로명 상세주소
    var passengerAddrDetailSub : String = ""      // 출발 참고사항
    var passengerAdminDong : String = ""
    var passengerAreaCode : String = ""         // 지역코드
    var passengerLatitude = 0.0                 // 위도
    var passengerLongitude = 0.0                // 경도
    /**
     * Pickup lot-number address parts. The destination has the same five fields below.
     */
    var passengerLLAddrCity = ""
    var passengerLLAddrGu = ""
    var passengerLLAddrDong = ""
    var passengerLLAddrRi = ""
    var passengerLLAddrDetail = ""

    var destLLAddrCity = ""
    var destLLAddrGu = ""
    var destLLAddrDong = ""
    var destLLAddrRi = ""
    var destLLAddrDetail = ""

    var reqPayMethod = ""
    var reqIssuerName = ""
    var reqMaskedToken = ""
    /**
     * Stays 0 until set. It is a Long, matching the element type of
     * CallOptionReqData.serviceInfos.
     */
    var serviceInfoId: Long = 0
    var expectedFareAmt = 0
    var dispatchLogicType = "" //배차옵션
    var routeSearch = "" //옵션, Y:경로검색

    /**
     * Stores only the enum's type string. This takes an enum, so it coexists with the generated
     * String setter for reqPayMethod.
     */
    fun setReqPayMethod(method: TaxiPaymentMethod) {
        reqPayMethod = method.type
    }
}
