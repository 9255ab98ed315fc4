/*
 * Wraps a BaseRoot response with a single urgent popup, null when none is set.
 */
package kr.co.norsano.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.dorletec.konamoney.data.jackson.BaseRoot

@JsonIgnoreProperties(ignoreUnknown = true)
class TaxiUrgentPopupDataRoot : BaseRoot() {
    var data: TaxiUrgentPopupData? = null
}
