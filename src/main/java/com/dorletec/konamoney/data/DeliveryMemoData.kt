/*
 * Bundles a rider memo text with its memo policy data, both empty by default.
 */
package com.dorletec.konamoney.data

import com.dorletec.konaprepaysdk.model.data.LopMemoPolicyData

data class DeliveryMemoData(
        var riderMemo: String = "",
        var riderChk: LopMemoPolicyData = LopMemoPolicyData()
)
