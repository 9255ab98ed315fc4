/*
 * Wraps a BaseRoot response whose data is a list of banners, empty by default.
 */
package kr.co.norsano.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.dorletec.konamoney.data.jackson.BaseRoot

@JsonIgnoreProperties(ignoreUnknown = true)
class TaxiBannerDataRoot : BaseRoot() {
    var data: List<TaxiBannerData> = arrayListOf()
}
