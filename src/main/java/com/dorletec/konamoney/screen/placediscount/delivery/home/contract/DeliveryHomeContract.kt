/*
 * Declares the delivery home screen's contract. The presenter loads delivery info for a kaId and a
 * location, and it can detach its view. The view receives the info bundle, the merchant lists and
 * the brand list. Two listeners carry taps from the category cells and the brand cells.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.home.contract

import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.jackson.ProductBannerRoot
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konaprepaysdk.model.data.BrandRecommendedData

interface DeliveryHomeContract {
    interface View {
        fun getDeliveryInfoData(infoData: Tuple4<Any?, List<DeliveryCategory>, List<DeliveryCategory>, List<*>>)
        fun getOrderedMerchant(orderedMerchant: DeliveryMerchantListForUserData)
        fun getNewMerchant(merchant: DeliveryMerchantListForUserData)
        fun setBrandList(brandList: List<*>)
    }

    interface Presenter {
        fun detachView()
        fun appLinkSet(isMerchantOwner: Boolean)
        fun getDeliveryInfoData(kaId: String, latitude: Double, longitude: Double)
    }

    interface OnCategorySelectListener {
        fun selectItem(category: DeliveryCategory)
    }

    interface OnBrandSelectListener{
        /**
         * brandShopId is null when the tapped brand cell was bound without data, which is how the
         * "more" tile reports a tap.
         */
        fun selectBrand(brandShopId : String?)
    }
}
