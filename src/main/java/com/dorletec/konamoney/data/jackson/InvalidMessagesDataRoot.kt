package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** An error body that lists why a request was rejected (validation messages). */
@JsonIgnoreProperties(ignoreUnknown = true)
class InvalidMessagesDataRoot : BaseRoot(), Serializable {
    var data: InvalidMessagesData? = null

    @JsonIgnoreProperties(ignoreUnknown = true)
    class InvalidMessagesData : Serializable {
        var invalidMessages: List<InvalidMessage> = ArrayList()
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class InvalidMessage : Serializable {
        var message: String? = null
    }
}
