package kr.co.norsano.data.mas.req

import java.io.Serializable

class CallHistoryReqData : Serializable {
    var kaId : String? = null
    var status : List<String>? = null               // 콜상태 1등록, 2배치완료, 5승차, 6하차, 7예약취소, 8과금완료, 9다음 예약건이 있는 경우
    /**
     * periodEnd includes time to the second (14 digits), while periodStart is date only (8
     * digits).
     */
    var periodEnd = ""                          // ex) 20210530235959 종료일
    var periodStart = ""                        // 시작일 yyyyMMdd
}
