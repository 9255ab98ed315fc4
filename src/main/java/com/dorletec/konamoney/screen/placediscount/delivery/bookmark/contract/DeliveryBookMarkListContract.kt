/*
 * Declares the MVP roles of the bookmarked-merchant list screen. The presenter fetches a folder's
 * merchants, or the folder list, from a folder-detail request plus a delivery address. It also
 * fetches one merchant's local delivery detail, fetches categories for a ka ID and removes a
 * merchant with a folder-set request. The view receives each result through a matching setter or
 * success callback.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.bookmark.contract

import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konamoney.data.jackson.PlaceMerchantsDeliverableDataRoot
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konaprepaysdk.model.data.LopFolderDetailReqData
import com.dorletec.konaprepaysdk.model.data.LopFolderInfoData
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData.DeliveryMerchantListForUser
import com.dorletec.konamoney.data.jackson.PlaceMerchantsDeliverableDataRoot.PlaceMerchantsDeliverableRoot

interface DeliveryBookMarkListContract {

    interface View {
       /**
        * merchantData is nullable, so the view must handle a call that carries no merchant list.
        */
       fun setBookMarkMerchantList(merchantData: ArrayList<DeliveryMerchantListForUser>?, resourceUrl: String)
       /**
        * Receives the folders, the merchant list and the ID of the folder to select in a single
        * call.
        */
       fun initFolder(data: List<LopFolderInfoData>, merchantData: ArrayList<DeliveryMerchantListForUser>?, resourceUrl: String, selectFolderId: String)
       /**
        * deliverableDataRoot is nullable, so the view must handle a merchant with no deliverable
        * data.
        */
       fun setDeliveryLocalDetailData(merchantData: DeliveryMerchantListForUser, deliverableDataRoot: PlaceMerchantsDeliverableRoot?)
        fun setCategory(data: ArrayList<DeliveryCategory>)
       fun successRemove()
    }

    interface Presenter {
        fun detachView()

        fun getBookMarkMerchantList(lopFolderDetailReqData: LopFolderDetailReqData, deliveryAddressData: DeliveryAddressData)
        fun getFolder(lopFolderDetailReqData: LopFolderDetailReqData, deliveryAddressData: DeliveryAddressData)
        fun getDeliveryLocalDetailData(merchantData: DeliveryMerchantListForUserData.DeliveryMerchantListForUser, address: DeliveryAddressData)
        fun getCategory(kaId: String)
        fun removeMerchant(lopFolderSetReqData: LopFolderSetReqData)
    }
}
