package com.dorletec.konamoney.screen.placediscount.deliverydetail

/**
 * A card point policy and the user's point held under it.
 */
data class CardPointItemBean(
    var point: Int,
    var policyId: String
)
