/*
 * Immutable record of one benefit transaction, with amounts and rates as Float and the approval
 * time as Long. Only serviceName and nickName may be null.
 */
package com.dorletec.konamoney.data

data class BenefitCouponData(
    val par: String,
    val serviceId: String,
    val serviceName: String?,
    val nickName: String?,
    val approvalDate: Long,
    val paymentType: String,
    val merchantName: String,
    val amount: Float,
    val discountAmt: Float,
    val orgAmt: Float,
    val nrNumber: String,
    val trType: String,
    val discountSettleRate: Float
)
