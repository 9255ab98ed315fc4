/*
 * Carries a list of shop entries together with its paging info.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response

import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPageInfo
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardShopData
import java.io.Serializable

/**
 * Java serialization succeeds only if the shop entries and the paging object are serializable too.
 */
class MobileGiftCardShopListResponse(var mbGfctGptList: List<MobileGiftCardShopData>? = null, var paging: MobileGiftCardPageInfo)
    : Serializable
