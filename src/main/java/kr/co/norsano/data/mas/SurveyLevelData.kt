/*
 * Holds a boarding count, a boarding type and a user name.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

class SurveyLevelData : Serializable {
    var boardingCount: Int = 0
    var boardingType: Int = 0
    var userName: String = ""
}
