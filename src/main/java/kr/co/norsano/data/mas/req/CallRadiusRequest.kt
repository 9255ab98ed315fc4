package kr.co.norsano.data.mas.req

/**
 * 확대진행
 *
 */
class CallRadiusRequest {
    /**
     * Numeric fields start at 0 until set. gDispatch is a string flag starting at "N".
     */
    var callEta = 0                 // 호출자 대기시간
    var callRadius = 0              // 호출지 반경
    var no = 0                      // 차수
    var callId : String = ""        // 콜 ID
    var gDispatch = "N"             // 수기배차여부
}
