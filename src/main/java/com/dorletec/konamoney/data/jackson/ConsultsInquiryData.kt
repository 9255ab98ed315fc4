/*
 * Holds one consultation inquiry as Jackson reads it from JSON, with an optional nested answer;
 * JSON fields not declared here are skipped instead of failing the read.
 */
package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class ConsultsInquiryData : BaseRoot(), Serializable {
    var bbsNo = 0
    var regDt: Long = 0
    var sclasCd = 0
    var subSclasCd = 0
    var clasNm: String = ""
    var subClasNm: String = ""
    var subject: String = ""
    var statusCd: String = ""
    var statusNm: String = ""
    var contents: String = ""
    /**
     * Starts as an empty Answer, so it is null only when the JSON sets answer to null.
     */
    var answer: Answer? = Answer()

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Answer : Serializable {
        var answerNo = 0
        var modDt: Long = 0
        var regDt: Long = 0
        var contents: String = ""
        var lkStnCn: String = ""
        var lkOptCd: String = ""
        var lkOptCdUrl: String = ""
        // Both Y/N flags default to "N" when the JSON leaves them out.
        var vldnYn: String = "N"
        var ansVltnValYn: String = "N"
    }
}
