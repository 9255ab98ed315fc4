/*
 * Maps the product charge notice response. Both data and contentInfo are nullable, so callers
 * reach the content as data?.contentInfo.
 */
package com.dorletec.konamoney.data.jackson

import com.dorletec.konamoney.data.jackson.item.ContentInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** The charge notice of a product (its content under data.contentInfo). */
@JsonIgnoreProperties(ignoreUnknown = true)
class ProductChargeNotificationRoot : BaseRoot(), Serializable {
    /**
     * Null when "data" is absent.
     */
    var data: ProductChargeNotification? = null

    @JsonIgnoreProperties(ignoreUnknown = true)
    class ProductChargeNotification : Serializable {
        var contentInfo: ContentInfo? = null
    }
}
