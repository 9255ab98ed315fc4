package com.dorletec.konamoney.data.tbos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.dorletec.konamoney.data.jackson.BaseRoot

/**
 * 앱에서 조회한 배달 혜택 리스트 정보
 *
 * @property benefitMcts 혜택 가맹점 리스트
 * @property sortValues next 페이지 조회를 위한 정렬 정보
 * @property totalCount 가맹점 혜택 전체 개수
 * @property resourceUrl 가맹점 아이콘 이미지 URL
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class DeliveryMerchantListForUserRoot : BaseRoot() {
    /**
     * These stay null, not empty, when the response omits them.
     */
    var benefitMcts: List<BenefitMerchantData>? = null
    var sortValues: List<String>? = null
    /**
     * These keep 0 and an empty string when absent.
     */
    var totalCount: Long = 0
    var resourceUrl: String = ""
}
