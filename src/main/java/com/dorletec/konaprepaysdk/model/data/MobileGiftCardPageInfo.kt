package com.dorletec.konaprepaysdk.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 페이징 정보
 * @property pageSize 조회 단위
 * @property totalPages 총 페이지 수
 * @property totalElements 전체 개수
 * @property number 현재 페이지 번호
 * @property numberOfElements 현재 페이지의 요소 수
 */
class MobileGiftCardPageInfo(

    /** 현재 페이지 번호 */
    @SerializedName("page")
    var number: Int,

    /** 전체 개수 */
    @SerializedName("totalItem")
    var totalElements: Int,

    /** 총 페이지 수 */
    @SerializedName("totalPage")
    var totalPages: Int,

    /** 현재 페이지의 요소 수 */
    @SerializedName("count")
    var numberOfElements: Int,

    /** 페이지 크기 */
    @SerializedName("limit")
    var pageSize: Int

    ): Serializable
