/*
 * Wraps ExtraServiceDataRoot under data, which stays null when the response omits it.
 */
package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ExtraServiceListDataRoot : BaseRoot() {
    var data: ExtraServiceDataRoot? = null
}
