package com.dorletec.konamoney.data

import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData
import java.io.Serializable

/**
 * The recharge limits of one card, taken from either card form the recharge screens receive:
 * the balance, the device limit, the minimum and unit of a recharge, whether the member holding
 * limit applies, the owning local area and the affiliate type.
 */
class RechargeOpData private constructor(
    val balance: Long,
    val maxRechargeAmt: Long,
    val minRechargeAmt: Int,
    val rechargeUnitAmt: Int,
    val isMbrHldLmtInclYn: Boolean,
    val ownerKa: String,
    val affiliateType: AffiliateTypeStatus?
) : Serializable {

    constructor(card: PrepaidCardDetailInfoData) : this(
        card.balance.toLong(),
        card.maxRechargeAmt.toLong(),
        card.minRechargeAmt.toInt(),
        card.rechargeUnitAmt.toInt(),
        card.isMbrHldLmtInclYn,
        card.ownerKa.orEmpty(),
        card.affiliateType
    )

    constructor(card: PrepaidCardLiteData) : this(
        card.balance.toLong(),
        card.maxRechargeAmt.toLong(),
        card.minRechargeAmt.toInt(),
        card.rechargeUnitAmt.toInt(),
        card.isMbrHldLmtInclYn,
        card.ownerKa.orEmpty(),
        card.affiliateType
    )
}
