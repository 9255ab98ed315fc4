/*
 * Immutable record of an ad failure, naming both the adsviser and the network unit.
 */
package com.zenrovel.adcash.platform.provider.basement

data class AdsviserError(
    val code: Int,
    val message: String,
    val isBlocked: Boolean,
    val adsviserName: String,
    val networkUnitName: String
)
