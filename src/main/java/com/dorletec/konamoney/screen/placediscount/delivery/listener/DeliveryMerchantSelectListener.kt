/*
 * Callback contract for choosing a delivery merchant; the isDetail flag defaults to false.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.listener

import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData

interface DeliveryMerchantSelectListener {

    fun selectMerchant(item: DeliveryMerchantListForUserData.DeliveryMerchantListForUser, isDetail: Boolean = false)
}
