/*
 * Base contract shared by the screen contract: the view can initialise the SDK, and the presenter
 * holds the affiliate data, which may be null, and the terms data.
 */
package com.dorletec.konamoney.screen.offerwall.avatyeop2.contract

import com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcInfoData

interface ZenrovelAdOp2BaseContract {
    interface View {
        fun initZenrovelSDK()
    }

    interface Presenter {
        var affiliateListData: AffiliateListData?
        var affiliatePointTcInfoData: AffiliatePointTcInfoData
    }
}
