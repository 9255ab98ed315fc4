/*
 * Mutable holder for an alert's title, message, button labels, button handlers and singleAction
 * flag, with hand-written equality, hashing and text form covering all seven fields.
 */
package app.notice2

class WalkAlertEvent(
    var title: String = "",                     // 제목
    var message: String = "",                   // 내용
    var negativeText: String? = null,           // 부정 버튼 텍스트
    var positiveText: String? = null,           // 긍정 버튼 텍스트
    var negativeFunc: (() -> Unit)? = null,     // 부정 버튼 클릭 핸들러
    var positiveFunc: (() -> Unit)? = null,     // 긍정 버튼 클릭 핸들러
    var singleAction: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalkAlertEvent) return false

        if (title != other.title) return false
        if (message != other.message) return false
        if (negativeText != other.negativeText) return false
        if (positiveText != other.positiveText) return false
        // Handlers compare through the function objects' own equals, which for lambdas is
        // identity, so two events built from separately written but identical lambdas are unequal.
        if (negativeFunc != other.negativeFunc) return false
        if (positiveFunc != other.positiveFunc) return false
        if (singleAction != other.singleAction) return false

        return true
    }

    /**
     * Every field is a var, so the hash changes whenever a field changes; an instance mutated
     * while stored in a HashSet or used as a HashMap key can no longer be found there.
     */
    override fun hashCode(): Int {
        // Folds the fields in the same order as equals with multiplier 31, and null texts or
        // handlers add 0.
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + (negativeText?.hashCode() ?: 0)
        result = 31 * result + (positiveText?.hashCode() ?: 0)
        result = 31 * result + (negativeFunc?.hashCode() ?: 0)
        result = 31 * result + (positiveFunc?.hashCode() ?: 0)
        result = 31 * result + singleAction.hashCode()
        return result
    }

    override fun toString(): String {
        // Button texts are labelled negative and positive rather than by their field names.
        return "WalkAlertEvent(title=$title, message=$message, negative=$negativeText, positive=$positiveText, negativeFunc=$negativeFunc, positiveFunc=$positiveFunc, singleAction=$singleAction)"
    }
}
