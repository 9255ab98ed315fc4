/*
 * Maps the terms response; @JsonProperty binds the "data" key to productStipulationDataRoot.
 */
package com.dorletec.konamoney.data.jackson

import com.dorletec.konamoney.data.jackson.item.ProductTcList
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/** The terms a product asks the user to accept (under "data"). */
@JsonIgnoreProperties(ignoreUnknown = true)
class ProductStipulationListDataRoot : BaseRoot(), Serializable {
    @JsonProperty("data")
    var productStipulationDataRoot: ProductStipulation = ProductStipulation()

    @JsonIgnoreProperties(ignoreUnknown = true)
    class ProductStipulation : Serializable {
        // Null when the key is absent, even though the enclosing ProductStipulation has a default
        // instance, so callers still check the list.
        var productTcList: List<ProductTcList>? = null
    }
}
