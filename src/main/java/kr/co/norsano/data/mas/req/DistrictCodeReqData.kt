/*
 * Serializable request listing addresses whose district codes are asked for.
 */
package kr.co.norsano.data.mas.req

import java.io.Serializable

// 읍면동 코드 RequestData
class DistrictCodeReqData : Serializable {

    var addresses: MutableList<AddressNameReqData> = ArrayList()
}
