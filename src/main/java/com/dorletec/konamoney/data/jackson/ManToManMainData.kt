/*
 * Carries bbsNo and answerNo as strings; both default to empty when the JSON omits them.
 */
package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class ManToManMainData : Serializable {
    val bbsNo = ""
    val answerNo = ""
}
