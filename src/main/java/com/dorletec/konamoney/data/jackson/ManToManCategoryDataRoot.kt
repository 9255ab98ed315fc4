package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** The one-to-one inquiry categories (or the sub-categories of one): name and code. */
@JsonIgnoreProperties(ignoreUnknown = true)
class ManToManCategoryDataRoot : BaseRoot(), Serializable {
    var data: List<ManToManCategory> = ArrayList()

    @JsonIgnoreProperties(ignoreUnknown = true)
    class ManToManCategory : Serializable {
        var clasNm: String = ""
        var sclasCd: String = ""
    }
}
