package com.dorletec.konamoney.data.tbos

import com.dorletec.konamoney.data.payable.PayableMerchantCategoryData

import java.io.Serializable

/**
 * 단말 결제 가능 가맹점 업종 리루트
 */
data class PayableCategoryRoot(
    val tagInfos : MutableList<AppTagData?> = mutableListOf(),
    var payableSector: MutableList<PayableMerchantCategoryData?> = mutableListOf() // 단말 결제 가능 가맹점 업종 리스트
) : Serializable
