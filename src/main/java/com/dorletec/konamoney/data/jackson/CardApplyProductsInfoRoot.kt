/*
 * Response holding a card product's display settings under "data"; null when absent.
 */
package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class CardApplyProductsInfoRoot : BaseRoot(), Serializable {
    var data: CardApplyProductsInfo? = null
}
