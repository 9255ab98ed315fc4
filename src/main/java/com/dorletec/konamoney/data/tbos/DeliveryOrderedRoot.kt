/*
 * Wraps a list of DeliveryOrderedMerchant with a total count and resource URL; data starts empty
 * when not given.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class DeliveryOrderedRoot(
    val data: MutableList<DeliveryOrderedMerchant> = mutableListOf(),
    var totalCount: Int,
    var resourceUrl: String
): Serializable
