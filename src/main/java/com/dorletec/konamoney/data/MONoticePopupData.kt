/*
 * Mutable serializable holder for a notice popup; defaults are 0 and empty strings.
 */
package com.dorletec.konamoney.data

import java.io.Serializable

// 공지 Data
class MONoticePopupData : Serializable {
    var popupNo: Int = 0
    var title: String = ""
    var contents: String = ""
}
