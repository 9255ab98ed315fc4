/*
 * Pairs an icon resource integer with a payment type and an unknown-log flag as Serializable data
 * compared and hashed by all three fields.
 */
package usage.model

import java.io.Serializable

/**
 * isUnKnownTxLog defaults to false when only the icon and payment type are given.
 */
class UsageOpIconData constructor(
    val iconRes: Int,
    val paymentType: Int,
    val isUnKnownTxLog: Boolean = false
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsageOpIconData) return false

        if (iconRes != other.iconRes) return false
        if (paymentType != other.paymentType) return false
        if (isUnKnownTxLog != other.isUnKnownTxLog) return false

        return true
    }

    /**
     * Starts from iconRes itself and adds paymentType directly; for example iconRes 1, paymentType
     * 2 and flag false give (1*31+2)*31+1237 = 2260, since false hashes to 1237.
     */
    override fun hashCode(): Int {
        var result = iconRes
        result = 31 * result + paymentType
        result = 31 * result + isUnKnownTxLog.hashCode()
        return result
    }

    override fun toString(): String {
        return "UsageOpIconData(iconRes=$iconRes, paymentType=$paymentType, isUnKnownTxLog=$isUnKnownTxLog)"
    }
}
