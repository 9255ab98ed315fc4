package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class ManToManMainDataRoot : Serializable {
    var totalCnt = 0
        private set
    /**
     * Stays null when the response has no consults; getConsults then returns an empty list.
     */
    private var consults: MutableList<ManToManMainData>? = null

    // Returns a copy so callers cannot change the deserialized list
    fun getConsults(): List<ManToManMainData> = (consults ?: ArrayList()).toMutableList()
}
