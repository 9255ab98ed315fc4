/*
 * Payload classes posted on RxBus; subscribers filter by class, so each class acts as its own
 * channel.
 */
package com.dorletec.konamoney.screen.merchantowner

import com.dorletec.konaprepaysdk.enums.LopDeliveryType

open class RxEvent {

    data class EventAddRefresh(val data : Any)

    data class EventStopPopup(val placeId: String, val placeName: String, val type: LopDeliveryType)

}
