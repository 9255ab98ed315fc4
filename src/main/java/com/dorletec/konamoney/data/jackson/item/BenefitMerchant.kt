/*
 * Holds one tag's colors and text, and it is shown only when all three are non-empty.
 */
package com.dorletec.konamoney.data.jackson.item

import java.io.Serializable

class BenefitMerchant : Serializable {
    var tagId: String? = ""
    var bgColor = ""
    var fontColor = ""
    var tagText = ""

    fun isVisible() : Boolean {
        return bgColor.isNotEmpty() && fontColor.isNotEmpty() && tagText.isNotEmpty()
    }
}
