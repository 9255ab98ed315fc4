package kr.co.norsano.data.mas

import kr.co.norsano.enums.mas.DispatchLogicType

import java.io.Serializable

// 서비스 배차정보 - 배차룰 데이터 클래스
class ServiceInfoDispatchRuleEntityData : Serializable {
    /**
     * Numeric fields default to zero and dispatchSettingType to A, so an absent value cannot be
     * told from an explicit zero or A.
     */
    var ruleId: Int = 0
    var serviceInfoId: Int = 0
    var no: Int = 0
    // 배차 시도 시간
    var callInterval: Int = 0
    // 배차 시도 거리
    var callRadius: Int = 0
    // 배차 예상 도착 시간
    var callEta: Int = 0
    var created: String = ""
    var updated: String = ""
    // 배차 설정 타입 (서버에서 넘어오는 값)
    var dispatchSettingType: DispatchLogicType = DispatchLogicType.A
    // 배차 설정 타입명 (서버에서 넘어오는 값)
    var displayText = ""
}
