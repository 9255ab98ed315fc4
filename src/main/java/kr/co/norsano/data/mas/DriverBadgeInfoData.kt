/*
 * Serializable badge record with image URL, title, description and optional status.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

class DriverBadgeInfoData : Serializable {
    var imgUrl: String = ""
    var title: String = ""
    var description: String = ""
    var status: String? = null
}
