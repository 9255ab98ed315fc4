/*
 * Wraps a nullable list of purchase history entries in one Serializable object.
 */
package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

data class MobileGiftCardPurchaseHistoryListData (var mobileGiftTransactions: List<MobileGiftCardPurchaseHistoryData>? = null):Serializable
