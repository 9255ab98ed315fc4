/*
 * A mutable title and optional value pair, Serializable, compared and hashed by both fields.
 */
package usage.model

import java.io.Serializable

/**
 * value defaults to an empty string but may be set to null; equals then treats null as different
 * from empty, and hashCode counts null as 0.
 */
class UsageOpKpsDetailData constructor(
    var title: String = "",
    var value: String? = "",
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsageOpKpsDetailData) return false

        if (title != other.title) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UsageOpKpsDetailData(title=$title, value=$value)"
    }
}
