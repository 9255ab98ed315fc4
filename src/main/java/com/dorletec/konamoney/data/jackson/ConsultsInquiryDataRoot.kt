/*
 * Wraps a count and list of consultation inquiries under a data object.
 */
package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class ConsultsInquiryDataRoot : BaseRoot(), Serializable {
    var data = Data()

    class Data : Serializable {
        var totalCnt = 0
        // Stays an empty list, not null, when consults is absent.
        var consults: MutableList<ConsultsInquiryData> = ArrayList()
    }
}
