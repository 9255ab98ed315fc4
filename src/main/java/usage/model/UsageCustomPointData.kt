/*
 * Holds one point policy's id, type, name, balance and a received flag as Serializable data whose
 * equality and hash cover all five fields.
 */
package usage.model

import com.dorletec.konaprepaysdk.enums.PointPolicyType

import java.io.Serializable

class UsageCustomPointData constructor(
    val policyId: String,
    val policyType: PointPolicyType,
    val policyName: String,
    val balance: Long,
    val haveGot: Boolean
) : Serializable {
    /**
     * Two instances are equal only when policy id, type, name, balance and haveGot all match,
     * checked in that order with early exit on the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsageCustomPointData) return false

        if (policyId != other.policyId) return false
        if (policyType != other.policyType) return false
        if (policyName != other.policyName) return false
        if (balance != other.balance) return false
        if (haveGot != other.haveGot) return false

        return true
    }

    /**
     * Folds the same five fields as equals with the 31-multiplier scheme, so objects that compare
     * equal always produce the same hash.
     */
    override fun hashCode(): Int {
        var result = policyId.hashCode()
        result = 31 * result + policyType.hashCode()
        result = 31 * result + policyName.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + haveGot.hashCode()
        return result
    }

    override fun toString(): String {
        return "UsageCustomPointData(policyId=$policyId, policyType=$policyType, policyName=$policyName, balance=$balance, haveGot=$haveGot)"
    }
}
