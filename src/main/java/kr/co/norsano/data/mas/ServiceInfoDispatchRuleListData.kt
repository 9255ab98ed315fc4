package kr.co.norsano.data.mas

import java.io.Serializable
import java.util.ArrayList

// 서비스 배차정보 - 배차룰 리스트 데이터 클래스
class ServiceInfoDispatchRuleListData : Serializable {
    // 배차룰 리스트
    var contents: List<ServiceInfoDispatchRuleEntityData> = ArrayList()
}
