/*
 * Pairs a summary id with a challenge id, both starting at zero.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

class ChallengeCheckEntityData : Serializable {

    /**
     * 요약 아이디
     */
    var summaryId: Int = 0

    /**
     * 도전과제 아이디
     */
    var challengeId: Int = 0
}
