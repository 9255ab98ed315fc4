/*
 * Pairs a district value with the name shown for it; ServicePolicyEntityData holds a list of
 * these.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

class ServiceDistrictData : Serializable {
    var district: String = ""
    var displayName: String = ""
}
