/*
 * Pairs one prepaid card with its regular discount merchants and a selection flag, starting with
 * an empty merchant list and unchecked.
 */
package com.dorletec.konamoney.data

import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData

import java.util.ArrayList

data class CustomBenefit(
    var prepaidCardData: PrepaidCardData, // 카드 정보
    var regularDiscountMerchantData: ArrayList<RegularDiscountMerchantData> = arrayListOf(),
    var ischecked: Boolean = false
)
