package kr.co.norsano.data.mas

import com.dorletec.konaprepaysdk.enums.YnStatus

import kr.co.norsano.enums.taxi.CallOptionType

import java.io.Serializable

import kr.co.norsano.enums.mas.CallServiceStatus
import kr.co.norsano.enums.mas.TaxiPaymentMethod

/**
 * Serializable record of one call. Several String fields hold raw codes, and the getters at the
 * bottom turn them into enums or picked values each time they are read, so nothing is cached.
 */
class CallServiceEntityData  : Serializable {

    /**
     * 호출 아이디
     */
    var callId: String = ""

    /**
     * 서비스타입 (택시, 퀵, 딜리버리)
     * MasServiceType
     */
    var serviceType: String? = null

    /**
     * 차량 아이디
     */
    var vehicleId: String? = null

    // 가명 카드정보(마스킹 토큰)
    var maskedToken: String = ""

    var kaId: String? = null

    var trAmt: String? = null

    var trDatetime: String? = null

    var prePayNrNumber: String? = null

    var prePayDatetime: String? = null

    var prePayCancelDt: String? = null

    var par: String? = null

    var couponNo: String? = null

    var couponId: String? = null

    /**
     * 예약 취소 여부
     * Y:예약취소, N:예약취소아님
     * YnStatus
     */
    var confirmCancel: String? = null

    var cancelNrNumber: String? = null

    var nrNumber: String? = null

    /**
     * 콜 생성시간
     */
    var created: String? = null

    /**
     * 콜 취소 시간 (콜발생시)
     * 콜 승낙후 취소시간 (대기중 취소제외)
     */
    var cancelDatetime: String? = null

    var allocDatetime: String? = null

    var expiryDatetime: String? = null

    var requestDatetime: String? = null

    var hideYn: String? = null

    /**
     * 승객 평가 입력 마감 일자
     */
    var assessmentExpiryDt: String = ""

    var driverAssessment: String = ""

    var driverAssessmentDt: String? = null

    var passengerAssessmentDt: String? = null

    /**
     * 호출요청위도 (출발지위도)
     */
    var passengerLatitude: Double = 0.toDouble()

    /**
     * 호출요청경도 (출발지경도)
     */
    var passengerLongitude: Double = 0.toDouble()

    /**
     * 사설운전대행 업체명
     */
    var corpName: String? = null

    /**
     * 목적지위도
     */
    var destLatitude: Double = 0.toDouble()

    /**
     * 목적지경도
     */
    var destLongitude: Double = 0.toDouble()

    /**
     * 도착위도 (사고접수시, 이동타입 적용 취소시)
     */
    var dropLatitude: Double? = null

    /**
     * 도착경도 (사고접수시, 이동타입 적용 취소시)
     */
    var dropLongitude: Double? = null

    /**
     * O: 호출대기, F:콜승낙(주행중), S:탑승중(손님탑승), C: 취소, P:완료, N: 고객확정없음(미운행 자동종결)
     * CallServiceStatus
     */
    var status: String = ""

    /**
     * 기사아이디 (ROLE_C)
     */
    var driverId: String = ""

    var serviceInfoId: Long? = null

    /**
     * 요금
     */
    var fareAmt: Int = 0

    /**
     * 미수금 발생 여부
     * Y: 미수금, N: 미수금 아님
     */
    var unpaid: String? = null

    var driverName: String = ""

    /**
     * 서비스명
     */
    var serviceInfoName: String = ""

    /**
     * 차량 모델
     */
    var vehicleModel: String = ""

    /**
     * 차량번호
     */
    var licensePlateNo: String = ""

    /**
     * 예약 서비스 실행 일시
     */
    var serviceDate: String = ""

    /**
     * null 허용
     * 탑승 일시
     */
    var pickupDatetime: String? = ""

    /**
     * null 허용
     */
    var dropDatetime: String? = ""

    /**
     * 할증요금 및 태그요금 등
     */
    var extraFare: Int = 0

    /**
     * 고객 연락처
     */
    var passengerMobileNo: String? = null

    /**
     * 상세주소 2
     */
    var passengerAddrDetailSub: String = ""

    /**
     * 상세주소
     */
    var passengerAddrDetail: String = ""

    /**
     * 지번주행정동명/도로명주소
     */
    var passengerAddr: String = ""

    /**
     * null 허용
     * 고객 평가
     */
    var passengerScore: Int? = null

    /**
     * null허용
     * 고객 평가 사유
     */
    var passengerScoreDetail: String? = null

    /**
     * null 허용
     * 기사 평가
     */
    var driverScore: Int? = null

    /**
     * null허용
     * 기사 평가 사유
     */
    var driverScoreDetail: String? = null

    /**
     * 콜핍 부담금
     */
    var callPenalty: Int = 0

    /**
     * 콜핍 부담금 발생 일시(payMethod가 C(승객카드결제)일때 다음 운행에 과금)
     */
    var callPenaltyDt: String? = ""

    /**
     * 거리
     */
    var distance: Int? = null

    var updated: String? = null

    /**
     * 목적지 주소
     */
    var destAddr: String = ""

    /**
     * 목적지 상세주소
     */
    var destAddrDetail: String = ""

    /**
     * 결제수단
     */
    var paymentMethod: String = ""

    /**
     * 호출 옵션 타입
     */
    var callOptionType: String = ""

    /**
     * 콜 옵션 명
     */
    var callOptionName: String = ""

    /**
     * 콜 옵션 아이디
     */
    var callOptionId: String = ""

    /**
     * 기본 요금
     */
    var callFee: Int = 0

    /**
     * 예상 요금(백원 단위 미만 절사)
     */
    var expectedFareAmt: Int? = null

    /**
     * 포인트 작립/사용시 포인트 명
     */
    var pointType: String? = null

    /**
     * 포인트 작립/사용시 포인트 금액
     */
    var pointAmt: Int? = null

    // 포인트 아이디
    var pointPolicyId: String? = null

    // 콜 요금 아이디
    var callFeeId: String = ""

    // 콜 발생시 기사에게 제시된 요금
    var orgAmt: Int = 0

    var destAreaCode: String = ""

    var passengerAreaCode: String = ""

    /**
     * 운행정보별 발행사업자코드
     */
    var issuerCode: String = ""

    /**
     * 운행정보별 발행사업자명
     */
    var issuerName: String = ""

    /**
     * 예약재실행 결제수단
     */
    var reqPayMethod: String = ""

    /**
     * 예약재실행 발행사업자명
     */
    var reqIssuerName: String = ""

    /**
     * 예약재실행 카드번호
     */
    var reqMaskedToken: String = ""

    /**
     * Reads the raw confirmCancel string, which may be null, through YnStatus.convStatus on every
     * access.
     */
    val confirmCancelYn: YnStatus
        get() = YnStatus.convStatus(confirmCancel)


    /**
     * "NONE" in the detail field means there is no detail, so the base address is used. For
     * example, destAddr "Seoul", destAddrDetail "NONE" gives "Seoul", while a detail of "Gate 3"
     * gives "Gate 3".
     */
    val destAddress: String
        get() = if (destAddrDetail == "NONE") destAddr else destAddrDetail

    /**
     * Uses the same "NONE" fallback as destAddress, applied to the passenger's pickup address.
     */
    val passengerAddress: String
        get() = if (passengerAddrDetail == "NONE") passengerAddr else passengerAddrDetail

    /**
     * Reads the raw unpaid string, which may be null, through YnStatus.convStatus on every access.
     */
    val unpaidYn: YnStatus
        get() = YnStatus.convStatus(unpaid)

    /**
     * Only the exact, case-sensitive strings "QUICK" and "SURGE" choose other types. An empty
     * string or any other value, such as "quick", gives NORMAL.
     */
    val callOptionTypeEnum: CallOptionType
        get() = if (callOptionType.isEmpty()) {
            CallOptionType.NORMAL
        } else if (callOptionType == "QUICK") {
            CallOptionType.QUICK
        } else if (callOptionType == "SURGE") {
            CallOptionType.SURGE
        } else {
            CallOptionType.NORMAL
        }

    /**
     * Converted on every read, so setting paymentMethod changes the result right away.
     */
    val paymentMethodEnum: TaxiPaymentMethod
        get() = TaxiPaymentMethod.conv(paymentMethod)

    /**
     * Converted from the raw status code on every read. The codes are listed on the status field.
     */
    val statusEnum: CallServiceStatus
        get() = CallServiceStatus.conv(status)

}
