/*
 * Reduces a ChallengeHexaGradeData result to its hexagonGrade string and hands that string to the
 * callback.
 */
package kr.co.norsano.screen.taxi

import kr.co.norsano.data.mas.ChallengeHexaGradeData

internal class ChallengeHexaGradeHandler(private val func: (String) -> Unit) : (ChallengeHexaGradeData) -> Unit {
    override fun invoke(data: ChallengeHexaGradeData) {
        func(data.hexagonGrade)
    }
}
