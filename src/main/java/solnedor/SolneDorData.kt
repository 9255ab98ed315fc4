package solnedor

import spycheck.AffiliateListData
import spycheck.CycleSecondGuideFragment

/**
 * Both results are nullable; a row holds one of them.
 */
data class SolneDorData(
    val spyAppResult: AffiliateListData?,
    val spyRemoteResult: CycleSecondGuideFragment?,
)
