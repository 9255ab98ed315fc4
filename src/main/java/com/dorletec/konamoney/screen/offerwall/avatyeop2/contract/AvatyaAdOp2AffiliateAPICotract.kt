/*
 * Declares the presenter calls for the affiliate point terms flow: fetching the policy, fetching
 * its terms by policy id, and submitting the agreed terms.
 */
package com.dorletec.konamoney.screen.offerwall.avatyeop2.contract

import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcInfoData

interface AvatyaAdOp2AffiliateAPICotract {
    interface Presenter {
        fun getAffiliatePointPolicy(isShowTcDialog: Boolean)
        fun getAffPointTc(policyId: String, isShowTcDialog: Boolean)
        fun setAffPointTc(affiliatePointTcInfoData: AffiliatePointTcInfoData)
    }
}
