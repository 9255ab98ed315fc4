/*
 * Holds a serializable, mutable list of gift card templates that may be null.
 */
package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/**
 * The list defaults to null, so callers must treat null and empty as different cases.
 */
data class MobileGiftCardTemplateListData(
    var mobileGiftTemplateInfoList: MutableList<MobileGiftCardTemplateData>? = null
) : Serializable
