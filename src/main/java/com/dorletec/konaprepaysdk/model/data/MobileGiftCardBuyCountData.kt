/*
 * Carries a single purchase count as a Serializable value, defaulting to zero when no count is
 * supplied.
 */
package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

data class MobileGiftCardBuyCountData(
    /** 선물하기 발행 건수 */
    var gfctGptBuyCnt: Int = 0
) : Serializable
