package com.dorletec.konamoney.data.source.delivery

import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData

/**
 * Only isDelivery is in the constructor, so generated equals and hashCode compare just that.
 */
data class DeliveryBasketRepositoryData(var isDelivery: Boolean? = true) : DeliveryPickupOrderData() {
    /** The grade tip and per-area extra tip the basket carries into a delivery order. */
    var tipGradeAmount: Long = 0L
    var tipExtraDongAmount: Long = 0L
}
