/*
 * One selectable tag with two icon URLs and a mutable selection flag.
 */
package com.dorletec.konamoney.data.tbos

import java.io.Serializable

data class AppTagData(

    val tagId: String,
    var tagText: String,
    var afIconUrl: String,
    var bfIconUrl: String,
    var mcTypeTgCd: String?,
    var isSelect: Boolean = false

) : Serializable {

    /**
     * True only when mcTypeTgCd equals "RP"; null gives false.
     */
    fun isRemoteTag(): Boolean {
        return mcTypeTgCd?.isNotEmpty() == true && mcTypeTgCd.equals("RP")
    }
}
