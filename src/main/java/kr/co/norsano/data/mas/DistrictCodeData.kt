/*
 * Serializable holder for a list of AddressNameData entries, initially empty.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

class DistrictCodeData : Serializable {
    var addresses: List<AddressNameData> = arrayListOf()
}
