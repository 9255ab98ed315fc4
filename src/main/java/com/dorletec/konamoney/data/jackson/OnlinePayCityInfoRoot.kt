package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** The city an area code belongs to, for online payment. */
@JsonIgnoreProperties(ignoreUnknown = true)
class OnlinePayCityInfoRoot : BaseRoot(), Serializable {
    var data: OnlinePayCityInfo = OnlinePayCityInfo()

    @JsonIgnoreProperties(ignoreUnknown = true)
    class OnlinePayCityInfo : Serializable {
        var city: String = ""
    }
}
