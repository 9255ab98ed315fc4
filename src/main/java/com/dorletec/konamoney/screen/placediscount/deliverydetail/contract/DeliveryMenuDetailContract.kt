/*
 * Pairs the menu detail screen's view and presenter. The presenter loads a place and menu by ID,
 * fetches a menu image with a fallback URL, and checks deliverability by place and kaId. It then
 * pushes each result to the matching view method. The view also shows empty and network-error
 * states and reports whether dialogs are showing.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData

interface DeliveryMenuDetailContract {
    interface View: BaseView {
        fun setDeliveryPlaceAndMenuInfo(menu: LopMenuData, place: LopPlaceData)
        fun getDeliveryImageOf(imgUrl: String)
        fun getDeliverable(isDeliverable: Boolean)
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)
        fun setEmptyView()
        fun isDialogShowing(): Boolean
        fun isLoadingDialog() : Boolean
    }

    interface Presenter {
        fun detachView()
        fun getDeliveryPlaceAndMenuInfo(placeId: String, menuId: String)
        /**
         * defaultImgUrl is the fallback handed in next to the menu ID for the image lookup.
         */
        fun getDeliveryImageOf(menuId: String, defaultImgUrl: String)
        fun getDeliverable(placeId: String, kaId: String)
        /**
         * Both getters read what getDeliveryPlaceAndMenuInfo loaded; calling them before it
         * succeeds throws.
         */
        fun getLopMenuData(): LopMenuData
        fun getLopPlaceData(): LopPlaceData
    }

    /**
     * Names the two image kinds a detail screen can show: the menu's image and the place's image.
     */
    enum class IMAGETYPE {
        MENU, PLACE
    }
}
