/*
 * Holds a single hexagon grade string, which stays empty until assigned.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

class ChallengeHexaGradeData : Serializable {
    var hexagonGrade: String = ""

}
