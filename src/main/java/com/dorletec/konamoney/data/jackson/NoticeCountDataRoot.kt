/*
 * Maps the unread-count response. Both data and count have defaults, so a missing key reads as a
 * count of 0.
 */
package com.dorletec.konamoney.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/** The number of merchant-owner notices not yet read. */
@JsonIgnoreProperties(ignoreUnknown = true)
class NoticeCountDataRoot : BaseRoot(), Serializable {
    var data: NoticeCountData = NoticeCountData()

    @JsonIgnoreProperties(ignoreUnknown = true)
    class NoticeCountData : Serializable {
        var count: Int = 0
    }
}
