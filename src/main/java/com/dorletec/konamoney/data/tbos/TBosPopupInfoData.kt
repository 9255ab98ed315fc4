/*
 * Serializable popup button data whose link type is derived from lkOptCd through ContentType2.conv
 * on every read.
 */
package com.dorletec.konamoney.data.tbos

import com.dorletec.konamoney.enums.ContentType2
import java.io.Serializable

data class TBosPopupInfoData(
    val btnNm: String = "",
    val lkOptCd: String = "",
    val lkOptCdUrl: String = "",
    val icnImgFileUrl: String = "",
) : Serializable {

    val linkTypeEnum: ContentType2
        get() {
            return ContentType2.conv(lkOptCd)
        }
}
