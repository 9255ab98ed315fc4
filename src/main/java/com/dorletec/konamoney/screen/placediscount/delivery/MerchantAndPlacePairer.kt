/*
 * Joins merchant list data and place data into a Pair by delegating to the Pair constructor
 * reference.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData

object MerchantAndPlacePairer: ((DeliveryMerchantListForUserData, LopPlaceData) -> Pair<DeliveryMerchantListForUserData, LopPlaceData>) by ::Pair
