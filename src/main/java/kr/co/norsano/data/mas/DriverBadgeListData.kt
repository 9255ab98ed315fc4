package kr.co.norsano.data.mas

import java.io.Serializable

// 기사 챌린지 뱃지 현황
class DriverBadgeListData : Serializable {
    /**
     * Null, not empty, when badgeList is absent; check before iterating.
     */
    var badgeList: List<DriverBadgeInfoData>? = null
}
