/*
 * Holds mutable search and location state; every field has a default, so an empty constructor call
 * works, and only isEmpty can be null.
 */
package com.dorletec.konamoney.data

/**
 * As a data class, equals, hashCode and copy use all thirteen properties, so changing any var also
 * changes its hash.
 */
data class PayableMerchantDetailCustomData(
    var searchViewHeight: Int = 0,
    var isNull: Boolean = false,
    var isEmpty: Boolean? = false,
    var address: String = "",
    var isLocationGrant: Boolean = false,
    var locatorTermsAgree: Boolean = false,
    var isForce: Boolean = false,
    var isLatLng: Boolean = false,
    var searchCategory: String = "",
    var searchKey: String = "",
    var searchEupMyunDong: String = "",
    var searchCashBack: String = "",
    var isCashBack: Boolean = false,
)
