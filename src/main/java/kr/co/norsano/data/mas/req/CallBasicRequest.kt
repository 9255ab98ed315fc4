package kr.co.norsano.data.mas.req

/**
 * Unlike most request classes here, this is not Serializable. Both IDs start empty.
 */
class CallBasicRequest {
    var callId : String = ""            // 콜 ID
    var userId : String = ""            // 요청자 ID
}
