/*
 * Static entry points that wrap data in an RxEvent and post it on RxBus, but only while the
 * application reports a running activity that is not finishing; otherwise nothing is posted. RxBus
 * keeps no history, so an event posted while no subscriber listens is also lost.
 */
package com.dorletec.konamoney.screen.merchantowner

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.enums.LopDeliveryType

class RxPushBus {

    companion object {

        fun refreshDeliveryOrder(data: Any) {
            val currentActivity = KonaApplication.getRunningActivity()
            if(currentActivity != null && !currentActivity.isFinishing) {
                val event = RxEvent.EventAddRefresh(data)
                RxBus.post(event)
            }
        }

        /**
         * 서비스 종료 여부 팝업 호출을 위한 RxBus Push
         *
         * @param placeId : String
         * @param placeName : String
         * @param type : LopDeliveryType
         *
         */
        fun showStopPopup(placeId: String, placeName: String, type: LopDeliveryType) {
            val currentActivity = KonaApplication.getRunningActivity()
            if(currentActivity != null && !currentActivity.isFinishing) {
                val event = RxEvent.EventStopPopup(placeId, placeName, type)
                RxBus.post(event)
            }
        }
    }
}
