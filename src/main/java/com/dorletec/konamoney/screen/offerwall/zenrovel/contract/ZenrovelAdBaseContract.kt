/*
 * Declares the view step that starts the Zenrovel SDK, and presenter accessors that hold affiliate
 * list and terms data, both nullable.
 */
package com.dorletec.konamoney.screen.offerwall.zenrovel.contract

import com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcInfoData

interface ZenrovelAdBaseContract {
    interface View {
        fun initZenrovelSDK()
    }

    interface Presenter {
        /**
         * Both accessors take and return nullable values, so readers must handle an unset value.
         */
        fun setAffiliateListData(affiliateListData: AffiliateListData?)
        fun getAffiliateListData(): AffiliateListData?
        fun setAffiliatePointTcInfoData(data: AffiliatePointTcInfoData?)
        fun getAffiliatePointTcInfoData(): AffiliatePointTcInfoData?
    }
}
