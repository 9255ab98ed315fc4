/*
 * Serializable holder for a challenge list that starts out empty.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

class ChallengeInfoListData : Serializable {
    var challengeList: List<ChallengeInfoEntityData> = arrayListOf()
}
