package com.dorletec.konamoney.data.jackson

import com.dorletec.konamoney.data.jackson.item.CommonFile
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** A notice: its subject, registration time (epoch millis), HTML contents and attached files. */
@JsonIgnoreProperties(ignoreUnknown = true)
class NoticeDetailData : Serializable {
    var subject: String = ""
    var regDt: Long = 0L
    var contents: String = ""
    var commonFileList: ArrayList<CommonFile>? = null
}
