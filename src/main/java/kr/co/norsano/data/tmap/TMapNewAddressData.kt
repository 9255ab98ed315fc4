/*
 * Single-field Serializable holder whose string defaults to empty when not supplied.
 */
package kr.co.norsano.data.tmap

import java.io.Serializable

data class TMapNewAddressData(
    /**
     * 풀도로명주소
     */
    val fullAddressRoad : String = "",
) : Serializable
