/*
 * Holds one taxi banner read from JSON, ignoring unknown keys. The init block gives every field a
 * default (-1 id, empty strings) that stays when a key is absent. bizTypeEnum maps the raw bizType
 * string through TaxiBizType.conv on every read.
 */
package kr.co.norsano.data.jackson

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable
import kr.co.norsano.enums.taxi.TaxiBizType

/**
 * 택시 배너 정보
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class TaxiBannerData : Serializable {
    val bannerId: Long
        get() = field
    val bannerName: String
        get() = field
    val bizType: String
        get() = field
    val content: String
        get() = field
    val actionType: String
        get() = field
    val actionValue: String
        get() = field
    val contentType: String
        get() = field

    init {
        bannerId = -1
        bizType = ""
        bannerName = ""
        content = ""
        actionType = ""
        actionValue = ""
        contentType = ""
    }
    val bizTypeEnum : TaxiBizType
        get() {
            return TaxiBizType.conv(bizType)
        }
}
