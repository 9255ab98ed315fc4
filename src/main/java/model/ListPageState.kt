package model

import java.io.Serializable

/**
 * Serializable, so any field added here must itself be serializable.
 */
class ListPageState : Serializable{
    /** 페이지 인덱스 */
    var pageIndex = 0

    /** 페이지 사이즈 */
    var pageSize = 0

    /** 전체 카운트 */
    var totalCount = 0

    /** 결과코드 */
    var resultCode: Int? = null

    /** 대제목 */
    var label = ""

    /** 설명 */
    var message = ""

    /** 버튼 텍스트 */
    var buttonText = ""

    /** 이미지 */
    var imageUrl = ""

    /** 링크 */
    var linkUrl = ""
}
