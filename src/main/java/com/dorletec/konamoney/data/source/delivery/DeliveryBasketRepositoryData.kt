package com.dorletec.konamoney.data.source.delivery

import com.dorletec.konaprepaysdk.model.data.DeliveryPickupOrderData

/**
 * Only isDelivery is in the constructor, so generated equals and hashCode compare just that.
 */
data class DeliveryBasketRepositoryData(var isDelivery: Boolean? = true) : DeliveryPickupOrderData()
