package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** The notice detail response: the header and, under "data", the notice. */
@JsonIgnoreProperties(ignoreUnknown = true)
class NoticeDetailDataRoot : BaseRoot(), Serializable {
    var data: NoticeDetailData = NoticeDetailData()
}
