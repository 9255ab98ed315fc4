/*
 * A serializable value object holding one affiliate's point-transfer settings, together with what
 * the user has entered: the transfer amount, the transfer type and the terms agreement. Equality,
 * hashing and the text form all cover every constructor property, including the three mutable
 * ones.
 */
package com.dorletec.konamoney.screen.affiliatepoint

import java.io.Serializable

/**
 * Because transferAmount, affiliateType and tcAgreed take part in equals and hashCode, change them
 * only while the object is not a key in a hash-based collection, or lookups by the old state will
 * miss.
 */
class AffiliateListData(
    val imgurl: String? = null, // 연동사 imgUrl
    val affiliateName: String? = null, // 해당 연동사 명
    val allianceType: String? = null, // 해당 연동사 ID
    val swapPointUnit: Int? = null,
    val policyId: String? = null, // 해당 연동사 PolicyId
    val valuePerPoint: Long? = null, // 1마일당 값
    val minSwapPoint: Int? = null, // 최소 마일리지 전환 금액
    var transferAmount: String? = null, // 전환할 금액
    var affiliateType: AffiliateTransferType? = null,
    val svcGrpId: String? = null, // 서비스 그룹 Id
    var tcAgreed: Boolean = false,
    val memoCn: String? = null, // 공지 한 줄
) : Serializable {

    /**
     * Equal only to another AffiliateListData whose twelve properties all match. Two nulls match
     * each other, and the Int and Long values compare by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AffiliateListData) return false

        if (imgurl != other.imgurl) return false
        if (affiliateName != other.affiliateName) return false
        if (allianceType != other.allianceType) return false
        if (swapPointUnit != other.swapPointUnit) return false
        if (policyId != other.policyId) return false
        if (valuePerPoint != other.valuePerPoint) return false
        if (minSwapPoint != other.minSwapPoint) return false
        if (transferAmount != other.transferAmount) return false
        if (affiliateType != other.affiliateType) return false
        if (svcGrpId != other.svcGrpId) return false
        if (tcAgreed != other.tcAgreed) return false
        if (memoCn != other.memoCn) return false

        return true
    }

    /**
     * Folds each property into the running result as 31 * result + hash, with null counting as 0.
     * A default instance gives 1237 (false) after tcAgreed and then 31 * 1237 = 38347.
     */
    override fun hashCode(): Int {
        var result = imgurl?.hashCode() ?: 0
        result = 31 * result + (affiliateName?.hashCode() ?: 0)
        result = 31 * result + (allianceType?.hashCode() ?: 0)
        result = 31 * result + (swapPointUnit?.hashCode() ?: 0)
        result = 31 * result + (policyId?.hashCode() ?: 0)
        result = 31 * result + (valuePerPoint?.hashCode() ?: 0)
        result = 31 * result + (minSwapPoint?.hashCode() ?: 0)
        result = 31 * result + (transferAmount?.hashCode() ?: 0)
        result = 31 * result + (affiliateType?.hashCode() ?: 0)
        result = 31 * result + (svcGrpId?.hashCode() ?: 0)
        result = 31 * result + tcAgreed.hashCode()
        result = 31 * result + (memoCn?.hashCode() ?: 0)
        return result
    }

    /**
     * Null properties print as "null".
     */
    override fun toString(): String {
        return "AffiliateListData(imgurl=$imgurl, affiliateName=$affiliateName, allianceType=$allianceType, swapPointUnit=$swapPointUnit, policyId=$policyId, valuePerPoint=$valuePerPoint, minSwapPoint=$minSwapPoint, transferAmount=$transferAmount, affiliateType=$affiliateType, svcGrpId=$svcGrpId, tcAgreed=$tcAgreed, memoCn=$memoCn)"
    }
}
