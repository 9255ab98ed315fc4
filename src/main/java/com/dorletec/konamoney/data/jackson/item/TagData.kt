/*
 * Serializable tag label whose text and colors all default to empty strings.
 */
package com.dorletec.konamoney.data.jackson.item

import java.io.Serializable

class TagData : Serializable {

    var tagId: String? = ""
    var bgColor: String = ""
    var fontColor: String = ""
    var tagText: String = ""

    /**
     * tagId plays no part here, so a tag with a null id can still show.
     */
    fun isVisible(): Boolean {
        return bgColor.isNotEmpty() && fontColor.isNotEmpty() && tagText.isNotEmpty()
    }
}
