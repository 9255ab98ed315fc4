package com.dorletec.konamoney.data.tbos

import com.dorletec.konamoney.enums.ContentType2
import apptag.ImageSource
import apptag.PromotionType2
import apptag.ServiceKind

import java.io.Serializable

/**
 * contentType, popUpTarget and popUpType have no defaults and must always be passed in; every
 * other field can be left out.
 */
data class TBosPopupData
(
    val aspId: String = "", // 단말 ID
    val contentType: ImageSource,    // 컨텐츠 종류
    val created: Long = 0L,    // 등록시간 yyyyMMddHHmmss
    val displayEndDate: Long = 0L,    // 노출 종료일시
    val displayStartDate: Long = 0L,    // 노출 시작일시
    val imageName: String = "",
    val imageSize: Long = 0L,
    val imageWidth: Long = 0L,
    val imageHeight: Long = 0L,
    val imageUrl: String = "",
    val kaId: String = "", // 국가
    val linkData: String? = null,    // 링크 대상(linkType이 콘텐츠ID, 메뉴ID인 경우에는 콘텐츠ID가 전달되고  URL인 경우에는 URL이 전달되며 Null고객에게 전달할 추가 텍스트 존재시 이곳으로 전달)
    val linkType: String = "",    // 컨텐츠링크분류(ContentType2)
    val popUpContentsImageFileSeq: Int = 0, // 팝업 컨텐츠(이미지) 파일 Sequence
    val popUpContentsText: String = "", // 팝업 컨텐츠(텍스트)
    val popUpTarget: PromotionType2,    // 적용서비스
    val popUpType: ServiceKind,    // 팝업종류
    val seq: Int = 0,    // 일련번호
    val sortOrd: Int = 0,    // 정렬 순서
    val status: String = "",
    val title: String = "",    // 제목
    val updated: Long = 0L,    //수정일시 yyyyMMddHHmmss
    val useYn: String = "",    // 사용 여부 Y/N
) : Serializable {

    // Has no backing field, so it is converted from linkType on every read and is not part of
    // equals, copy or the serialized state.
    val linkTypeEnum: ContentType2
        get() = ContentType2.conv(linkType)
}
