/*
 * Collects the fields read from an identity card scan: a recognition type code, name, social
 * number, licence number, serial number, issue date and issuing body. It is mutable Serializable
 * data whose equality, hash and text form cover all seven fields.
 */
package v6

import java.io.Serializable

/**
 * Defaults describe an unfilled result, recogType -1 with every text field empty, so two unfilled
 * instances are equal to each other.
 */
class OcrIdCardResultInfo(
    var recogType: Int = -1,
    var name: String = "",
    var socialNo: String = "",
    var licenseNumber: String = "",
    var serialNo: String = "", //일련번호
    var issueDate: String = "", //발급일자
    var issueOrg: String = "" //발급기관
) : Serializable {

    /**
     * Text fields compare as exact strings, so the same date or number written in a different
     * format counts as a different result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OcrIdCardResultInfo) return false

        if (recogType != other.recogType) return false
        if (name != other.name) return false
        if (socialNo != other.socialNo) return false
        if (licenseNumber != other.licenseNumber) return false
        if (serialNo != other.serialNo) return false
        if (issueDate != other.issueDate) return false
        if (issueOrg != other.issueOrg) return false

        return true
    }

    /**
     * Starts from recogType directly and folds in each string's hash with the 31 multiplier, in
     * the same order that equals checks the fields.
     */
    override fun hashCode(): Int {
        var result = recogType
        result = 31 * result + name.hashCode()
        result = 31 * result + socialNo.hashCode()
        result = 31 * result + licenseNumber.hashCode()
        result = 31 * result + serialNo.hashCode()
        result = 31 * result + issueDate.hashCode()
        result = 31 * result + issueOrg.hashCode()
        return result
    }

    override fun toString(): String {
        return "OcrIdCardResultInfo(recogType=$recogType, name=$name, socialNo=$socialNo, licenseNumber=$licenseNumber, serialNo=$serialNo, issueDate=$issueDate, issueOrg=$issueOrg)"
    }
}
