/*
 * Serializable wrapper holding a single AspInfoData in its data field.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class AspInfoDataRoot(

    val data: AspInfoData

) : Serializable {

}
