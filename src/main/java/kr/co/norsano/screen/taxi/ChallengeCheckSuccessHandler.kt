/*
 * Success handler that forwards challenge check list data to the callback unchanged.
 */
package kr.co.norsano.screen.taxi

import kr.co.norsano.data.mas.ChallengeCheckListData

internal class ChallengeCheckSuccessHandler(private val func: (ChallengeCheckListData) -> Unit) : (ChallengeCheckListData) -> Unit {
    override fun invoke(listData: ChallengeCheckListData) {
        func(listData)
    }
}
