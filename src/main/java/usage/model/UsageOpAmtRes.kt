/*
 * Holds a displayed amount string, a style integer and a cancel flag as Serializable data compared
 * and hashed by all three fields.
 */
package usage.model

import java.io.Serializable

/**
 * isCancel defaults to false, so constructing with two arguments describes a non-cancelled amount.
 */
class UsageOpAmtRes constructor(
    val amt: String,
    val amtStyle: Int,
    val isCancel: Boolean = false,
) : Serializable {
    /**
     * amt compares as text, so differently formatted strings for the same sum are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsageOpAmtRes) return false

        if (amt != other.amt) return false
        if (amtStyle != other.amtStyle) return false
        if (isCancel != other.isCancel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amt.hashCode()
        result = 31 * result + amtStyle
        result = 31 * result + isCancel.hashCode()
        return result
    }

    override fun toString(): String {
        return "UsageOpAmtRes(amt=$amt, amtStyle=$amtStyle, isCancel=$isCancel)"
    }
}
