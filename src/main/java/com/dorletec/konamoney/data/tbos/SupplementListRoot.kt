/*
 * Wraps a list of SupplementData in the data field and inherits the rest from BaseRoot.
 */
package com.dorletec.konamoney.data.tbos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.dorletec.konamoney.data.jackson.BaseRoot

@JsonIgnoreProperties(ignoreUnknown = true)
class SupplementListRoot : BaseRoot() {
    /**
     * Starts as an empty list, so it stays non-null when the JSON has no data property.
     */
    var data: List<SupplementData> = ArrayList()
}
