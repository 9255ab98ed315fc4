/*
 * Declares the view and presenter for the merchant owner settings screen, which covers alarm
 * config, place data, pause state, order acceptance and portal links. Its View does not extend
 * BaseView, so unlike the sibling contracts it has no alert or loading members.
 */
package com.dorletec.konamoney.screen.merchantowner.setting.contract

import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopManagerAlarmData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData

interface MOSettingContract {

    interface View {
        fun openMerchant()
        fun setMerchantList(list: List<LopCeoSimpleData>?)
        fun setMerchantData(data: LopPlaceData)
        fun setActive(data: LopManagerAlarmData, cycleTime: Int)
        fun setOrderAcceptable(lopCeoSimpleData: List<LopCeoSimpleData>)
        fun showPortal(url: String)
    }

    interface Presenter {
        fun detachView()

        fun getAlarmConfig(placeId: String)
        fun getMerchantData(placeId: String)
        fun getDeliveryStaffInfo()
        fun openDeliveryServiceByStaff(lopPlaceData: LopPlaceData)
        /**
         * The loaded LopPlaceData goes to func rather than to a View method, so each caller
         * decides what to do with it. getKaIdFromPlaceId hands back its String the same way.
         */
        fun getPauseData(placeId: String, func: (LopPlaceData) -> Unit)
        /**
         * duration defaults to 0, and isHoliday in checkPortalUrl defaults to false, so callers
         * may leave them out.
         */
        fun pauseService(placeId: String, pause: Boolean, type: LopDeliveryType, duration: Int = 0)
        fun getOrderAcceptable()
        fun checkPortalUrl(portalId: String, linkType: String, isHoliday: Boolean = false)
        fun getKaIdFromPlaceId(placeId: String, func:(String)-> Unit)
    }
}
