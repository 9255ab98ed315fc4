/*
 * Holds one call cancel reason, with the id defaulting to 0 and the strings to empty. isSelect and
 * inputData are the only mutable fields, holding selection state and entered text.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

/**
 * 호출 취소 사유 정보
 */
class CallCancelReasonData : Serializable {
    val reasonId: Int
    val categoryId: String
        get() = field
    val displayName: String
        get() = field
    var isSelect: Boolean = false
        get() = field
        set(value) {
            field = value
        }

    val viewPosition: String
        get() = field

    var inputData: String = ""
        get() = field
        set(value) {
            field = value
        }

    init {
        reasonId = 0
        categoryId = ""
        displayName = ""
        isSelect = false
        viewPosition = ""
        inputData = ""
    }

    /**
     * 직접 입력 여부
     */
    val isInput : Boolean
        get() {
            // Only an exact, case-sensitive match on CCR9999 counts as direct input; any other
            // categoryId, including empty, gives false.
            if(categoryId.equals("CCR9999")) return true
            else return false
        }
}
