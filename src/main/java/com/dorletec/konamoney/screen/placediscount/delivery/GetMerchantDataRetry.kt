/*
 * Retry action that reruns the presenter's merchant data load with the merchant and folder request
 * captured at construction, so every retry passes the same two objects again.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konaprepaysdk.model.data.LopFolderReqData

class GetMerchantDataRetry(private val presenter: DeliveryMerchantDetailPresenter,
                           private val merchant: DeliveryMerchantListForUserData.DeliveryMerchantListForUser,
                           private val lopFolderReqData: LopFolderReqData): (() -> Unit) {
    override fun invoke() {
        presenter.getMerchantData(merchant, lopFolderReqData)
    }
}
