/*
 * Factory that builds a new merchant banner adapter on every call, so each call yields a separate
 * instance.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant

import com.dorletec.konamoney.screen.placediscount.specialmerchant.adapter.MerchantBannerAdapter

class SpecialDiscountBenefitListCategoryBannerAdapter : Function0<MerchantBannerAdapter> {
    override fun invoke(): MerchantBannerAdapter {
        return MerchantBannerAdapter()
    }
}
