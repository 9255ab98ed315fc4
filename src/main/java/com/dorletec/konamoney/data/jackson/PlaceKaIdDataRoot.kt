package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** The local areas (kaId) a place belongs to; the first one is the place's own. */
@JsonIgnoreProperties(ignoreUnknown = true)
class PlaceKaIdDataRoot : BaseRoot(), Serializable {
    var data: PlaceKaIdData = PlaceKaIdData()

    @JsonIgnoreProperties(ignoreUnknown = true)
    class PlaceKaIdData : Serializable {
        var kaList: List<PlaceKaId>? = null
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class PlaceKaId : Serializable {
        var kaId: String = ""
    }
}
