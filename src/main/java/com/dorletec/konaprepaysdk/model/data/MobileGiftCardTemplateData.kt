package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/**
 * The template id is nullable but starts at 0; the other fields start as empty strings.
 */
data class MobileGiftCardTemplateData(
    var giftImgTemplateId : Int? = 0, // 템플릿 ID
    var giftThumbnailUrl : String = "", // 썸네일 url
    var giftImageUrl : String = "", // 이미지 url
    var backgroundColor : String = "" // 템플릿 배경색상 코드
): Serializable {
}
