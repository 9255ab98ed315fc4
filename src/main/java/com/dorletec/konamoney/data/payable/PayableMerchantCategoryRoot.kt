/*
 * Wraps an optional merchant-category payload holding a list of categories and one selected
 * category, both nullable.
 */
package com.dorletec.konamoney.data.payable

import com.dorletec.konamoney.data.jackson.BaseRoot
import java.io.Serializable

data class PayableMerchantCategoryRoot(var data: PayableMerchantCategory? = null): BaseRoot(),Serializable {
    data class PayableMerchantCategory(
         var bizList: List<PayableMerchantCategoryData>? = null,
         var selectBiz: PayableMerchantCategoryData? = null): Serializable
}
