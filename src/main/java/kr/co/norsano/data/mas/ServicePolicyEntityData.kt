package kr.co.norsano.data.mas

import com.dorletec.konaprepaysdk.enums.YnStatus

import java.io.Serializable
import java.util.ArrayList

// 서비스 정책 데이터 클래스
class ServicePolicyEntityData : Serializable {
    // KA ID
    var kaId = ""
    // 가맹점 ID
    var merchantId = ""
    // 서비스 정책명
    var svcName = ""
    // 서비스 대표 ka 계좌 사용 여부 (Y, N)
    var useOwnerKaYn: String? = null
    // 서비스(정책) 지역 정보 리스트
    var serviceDistrict : List<ServiceDistrictData> = ArrayList()

    /**
     * A null useOwnerKaYn yields N without calling convStatus; the result is recomputed on every
     * read.
     */
    val useOwnerKaYnEnum : YnStatus
        get() = useOwnerKaYn?.let { YnStatus.convStatus(it) } ?: YnStatus.N
}
