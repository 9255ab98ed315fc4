package com.dorletec.konamoney.data.jackson

import com.dorletec.konamoney.data.jackson.item.MOKa
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** The local areas (ka) a merchant owner's notices can be filtered by. */
@JsonIgnoreProperties(ignoreUnknown = true)
class MOKaListRoot : BaseRoot(), Serializable {
    var data: MOKaListData = MOKaListData()

    @JsonIgnoreProperties(ignoreUnknown = true)
    class MOKaListData : Serializable {
        var kaList: MutableList<MOKa>? = null
    }
}
