/*
 * Holds one assessment entry; init sets its numbers to 0 and its strings to empty, and every
 * member is read-only from Kotlin.
 */
package kr.co.norsano.data.mas

/**
 * 평가 정보
 */
class AssessmentData {
    val assessmentId: Int
    val assessmentType: String
        get() = field
    val assessmentName: String
        get() = field
    val score: Int
        get() = field

    val imgUrl: String
        get() = field
    val displayYn: String
        get() = field

    init {
        assessmentId = 0
        assessmentType = ""
        assessmentName = ""
        score = 0
        imgUrl = ""
        displayYn = ""
    }
}
