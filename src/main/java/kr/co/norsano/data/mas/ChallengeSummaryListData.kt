/*
 * Serializable holder for a list of challenge summaries, initially empty.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

class ChallengeSummaryListData : Serializable {
    var summaryList: List<ChallengeSummaryEntityData> = arrayListOf()
}
