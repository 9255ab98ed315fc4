/*
 * Maps an eco-service ID string to WALKING or CYCLING; getType matches only "1" and "23" exactly,
 * so any other ID, such as "01", gives NONE.
 */
package com.dorletec.konamoney.enums

/**
 * 에코 타입
 */
enum class EcoServiceType {

    WALKING,        // 걷기
    CYCLING,        // 자전거
    NONE;           // null

    companion object {
        const val ECO_SERVICE_ID_WALK = "1"
        const val ECO_SERVICE_ID_CYCLE = "23"

        fun getType(ecoServiceId: String): EcoServiceType {
            return when(ecoServiceId) {
                ECO_SERVICE_ID_WALK -> { WALKING }
                ECO_SERVICE_ID_CYCLE -> { CYCLING }
                else -> { NONE }
            }
        }
    }
}
