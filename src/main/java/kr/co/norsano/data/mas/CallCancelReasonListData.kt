package kr.co.norsano.data.mas

import java.io.Serializable

/**
 * 호출 취소 사유 리스트
 */
class CallCancelReasonListData : Serializable {
    /**
     * The list starts empty instead of null when there are no reasons.
     */
    var reasonList: List<CallCancelReasonData> = arrayListOf()
}
