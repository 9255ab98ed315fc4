/*
 * Carries two nullable string fields, useBarCode and onlineSupport, as serializable data.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class ProductOnlineInfoDto(
    var useBarCode: String?,
    var onlineSupport: String?
): Serializable
