/*
 * Declares the one model-side hook an adapter exposes for taking in merchant card data.
 */
package com.dorletec.konamoney.screen.zalbenix.adapter.contract

import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData

interface ZalbenixAdapterContract {

    interface Model {
        fun addItems(list: List<MerchantAvailableCardData>)
    }
}
