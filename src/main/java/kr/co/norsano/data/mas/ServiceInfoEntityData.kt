package kr.co.norsano.data.mas

import com.google.gson.annotations.SerializedName
import com.dorletec.konaprepaysdk.enums.YnStatus

import kr.co.norsano.enums.taxi.CallOptionType

import java.io.Serializable
import java.util.ArrayList

import kr.co.norsano.enums.mas.ActiveStatus
import kr.co.norsano.enums.mas.PenaltyType

// 서비스 배차정보 데이터 클래스
class ServiceInfoEntityData : Serializable {
    // 서비스정보ID
    var serviceInfoId: Long = 0L
    // 운영종료시간
    var endDatetime: String? = null
    // 서비스명
    var name: String = ""
    // 서비스 이미지 URL
    var imageUrl: String? = null
    // 운영시작시간
    var startDatetime: String? = null
    // 상태코드 (ActiveStatus 로 변환)
    @SerializedName("status")
    private var statusCode: String = ""
    // 서비스 타입
    var serviceType: String = ""
    // 택시 타입
    var taxiType: String = ""
    // 지역
    var district: String? = null
    // 콜가능 횟수
    var callableCnt: Int = 0
    // 콜 설명
    var description: String? = null
    // 배차 시도 시간
    var callInterval: Int? = null
    // A타입 배차 시도 시간
    var callIntervalA: Int? = null
        /**
         * Unlike callInterval, this A-type value cannot be set from outside the class.
         */
        private set
    // 콜 타임아웃
    var callTimeout: Int? = null
    // A타입 콜 타임아웃
    var callTimeoutA: Int? = null
        /**
         * Like callIntervalA, only this class can change this value; callTimeout stays publicly
         * writable.
         */
        private set
    // 콜 수행 범위
    var callRadius: Int? = null
    // A타입 콜 수행 범위
    var callRadiusA: Int? = null
        /**
         * Like the other A-type values, this is read-only outside the class.
         */
        private set
    // 콜 요금
    var callFee: Int? = null
    // 결제비율
    var prePayRate: Int? = null
    // 콜 위약금 유형 (PenaltyType 으로 변환)
    @SerializedName("penaltyType")
    private var penaltyTypeCode: String = ""
    // 위약금 비용
    var penaltyValue: Int? = null
    // 부가 서비스 사용 여부 (Y / N)
    var additionServiceUseYn: String? = null
    // 부가 서비스 ID
    var additionServiceId: Long = 0L
    // 배차 로직 타입
    var dispatchLogicType: String? = null
    // 우선순위
    var priority: Int = 0
    // 생성시간
    var created: String? = null
    // 수정시간
    var updated: String? = null
    // 요금정책
    var fareInfos: List<FareInfoEntityData> = ArrayList()
    // 콜 옵션 타입
    val callOptionType: CallOptionType = CallOptionType.NORMAL
    // 툴팁사용여부
    var tooltipUse: String? = null
    // 툴팁설명
    var tooltipDesc: String? = null

    /**
     * Recomputed from penaltyTypeCode on each read; the raw code stays private, so callers see
     * only the enum.
     */
    val penaltyType: PenaltyType
        get() = PenaltyType.conv(this.penaltyTypeCode)

    /**
     * Recomputed from statusCode on each read, so a new raw value shows up immediately.
     */
    val status : ActiveStatus
        get() = ActiveStatus.conv(this.statusCode)

    // 부가 서비스 사용 여부 (Y / N)
    fun getAdditionServiceUseYnEnum() : YnStatus {
        // Passes the nullable value straight through, whereas useOwnerKaYnEnum maps null to N
        // itself.
        return YnStatus.convStatus(this.additionServiceUseYn)
    }
}
