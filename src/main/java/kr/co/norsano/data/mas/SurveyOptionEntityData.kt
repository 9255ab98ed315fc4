/*
 * Describes one survey option entirely as strings, so textInputEnabled is stored as text, not a
 * Boolean.
 */
package kr.co.norsano.data.mas

import java.io.Serializable

class SurveyOptionEntityData : Serializable {
    var optionId: String = ""
    var optionLabel: String = ""
    var optionType: String = ""
    var optionValue: String = ""
    var inputPlaceholder: String = ""
    var textInputEnabled: String = ""
    var question: String = ""
}
