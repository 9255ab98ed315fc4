package solnedor

import spycheck.AffiliateListData
import spycheck.CycleSecondGuideFragment

/**
 * Both results are nullable and mutable, so each can be filled in separately.
 */
data class SolneDorData(
    var spyAppResult: AffiliateListData?,
    var spyRemoteResult: CycleSecondGuideFragment?,
)
