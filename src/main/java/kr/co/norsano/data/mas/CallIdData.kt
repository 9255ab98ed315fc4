package kr.co.norsano.data.mas

import java.io.Serializable

/**
 * 호출 아이디
 */
class CallIdData : Serializable{
    /** 호출 아이디  */
    var callId: String? = null
        get() = field
        set(value) {field = value}

}
