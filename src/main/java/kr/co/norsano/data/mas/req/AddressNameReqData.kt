package kr.co.norsano.data.mas.req

import java.io.Serializable

/**
 * Both names start as empty strings rather than null, so callers never see null.
 */
class AddressNameReqData : Serializable {
    var siName = ""     // 시구명 ex) 서울시, 경기도
    var sggName = ""    // 시군구명
}
