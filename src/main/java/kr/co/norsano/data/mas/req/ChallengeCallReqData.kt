/*
 * Identifies the challenge and hexagon grade attached to a call.
 */
package kr.co.norsano.data.mas.req

class ChallengeCallReqData {
    var challengeId: Int = 0
    var hexagonGrade: String = ""
}
