/*
 * Holds the extra service items and their count; the list stays empty when absent from JSON.
 */
package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class ExtraServiceDataRoot : BaseRoot() {
    var totalCnt = 0
    var extraServiceList: List<ExtraServiceData> = ArrayList()
}
