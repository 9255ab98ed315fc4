/*
 * Serializable, mutable holder of an order's state: ordered flag, result detail, place, note and
 * delivery method.
 */
package app.lop

import com.dorletec.konaprepaysdk.enums.DeliveryMethodType
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData

import java.io.Serializable

/**
 * Result detail and place start as null and the method starts as UNKNOWN until they are assigned.
 */
class LopOrderInfo: Serializable {
    // 주문여부
    var isOrdered = false
    // 주문 결과 상세 데이터
    var orderResultDetail: LopOrderResultDetailData? = null
    // 장소 정보
    var place: LopPlaceData? = null
    // 메모
    var note = ""
    // 수령방법
    var deliveryMethod = DeliveryMethodType.UNKNOWN
}
