/*
 * Declares presenter calls that fetch the affiliate point policy and its terms, and store the
 * fetched terms data.
 */
package com.dorletec.konamoney.screen.offerwall.zenrovel.contract

import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcInfoData

interface AvatyaAdAffiliateAPICotract {
    interface Presenter {
        fun getAffPointTc(policyId: String, isShowTcDialog: Boolean)
        fun setAffPointTc(affiliatePointTcInfoData: AffiliatePointTcInfoData)
        fun getAffiliatePointPolicy(isShowTcDialog: Boolean)
    }
}
