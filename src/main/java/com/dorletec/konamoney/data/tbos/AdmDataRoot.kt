/*
 * Wraps the list of administrative-area records as one serializable object.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class AdmDataRoot (

    val admCodeList: List<AdmData> // 행정구역 정보 리스트

) : Serializable {

}
