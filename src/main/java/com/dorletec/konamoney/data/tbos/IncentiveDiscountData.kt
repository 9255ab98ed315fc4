/*
 * Pairs a discount value with its type name, both mutable strings that have no defaults.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class IncentiveDiscountData(
    var discountValue: String,
    var discountTypeNm: String
) : Serializable
