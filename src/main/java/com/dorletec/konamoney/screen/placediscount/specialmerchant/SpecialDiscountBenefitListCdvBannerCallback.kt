package com.dorletec.konamoney.screen.placediscount.specialmerchant

import com.dorletec.konamoney.screen.da.custom.CustomDAView
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo

class SpecialDiscountBenefitListCdvBannerCallback(
    private val view: CustomDAView,
    private val activity: SpecialDiscountBenefitListActivity
) : Function1<MutableList<DaCreativeInfo>, Unit> {
        override fun invoke(items: MutableList<DaCreativeInfo>) {
            // The activity is bound as owner before the items are added, each time a banner list arrives.
            view.bindOwner(activity)
            view.addItems(items)
        }
}
