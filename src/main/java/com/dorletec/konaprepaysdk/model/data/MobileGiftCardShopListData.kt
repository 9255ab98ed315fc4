/*
 * Wraps a nullable, mutable list of MobileGiftCardShopData in one Serializable object.
 */
package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

class MobileGiftCardShopListData(
    var mbGfctGptList : MutableList<MobileGiftCardShopData>? = null
): Serializable {
}
