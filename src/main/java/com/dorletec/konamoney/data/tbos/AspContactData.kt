/*
 * Contact record for an add-on service: its type, linked KA id and name, and customer and CEO
 * numbers, each nullable with a default.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class AspContactData (

    val contactInfoSeq: Long?=0,           // 시퀀스
    val addlServicesName: SERVICETYPE? = SERVICETYPE.NONE, // 콜 타입
    val addlKaId: String? ="",
    val addlKaName: String?="",
    val customerContact: String?="",       // 대표번호
    val ceoContact: String?=""             // 대표번호

) : Serializable {

    /**
     * NONE is the default service type.
     */
    enum class SERVICETYPE {
        TAXI,
        DELIVERY,
        DONATION,
        SURVEY,
        POLL,
        ECO_MILEAGE,
        EXTERNAL_MALL,
        SHOPPING,
        PHONE_ORDER,
        NONE
    }
}
