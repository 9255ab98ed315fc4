package com.dorletec.konamoney.data.tbos

import com.dorletec.konaprepaysdk.enums.YnStatus
import java.io.Serializable

/**
 * Every field has a default, so any can be omitted; only kaId may be null.
 */
data class AdmData (

    val aspId: String="",                   // 가맹점 아이디
    val kaId: String? = "",                 // KA 아이디
    val siNm: String="",                    // 시도명
    val sggNm: String="",                   // 시/군/구명
    val emdNm: String="",                   // 읍면동명
    val bnfMcExpsYn: YnStatus = YnStatus.N     // 앱 노출 여부

) : Serializable {

}
