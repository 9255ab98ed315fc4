package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/**
 * This is a plain class, not a data class, so instances compare by identity and have no copy().
 * Only the exposure order is nullable; other fields default to empty or zero. Sale start and end
 * times stay as raw strings.
 */
class MobileGiftCardShopData(
    var mbGfctBrandId: String = "",    //모바일상품권브랜드ID
    var mbGfctBrandNm: String = "",    //모바일상품권브랜드명
    var mbGfctBrandImg: String = "",    //모바일상품권브랜드이미지
    var mbGfctGptPlcyId: String = "",    //모바일상품권지급정책ID
    var mcId: String = "",    //가맹점ID
    var mbGfctGptAmt: Long = 0L,    //모바일상품권지급금액
    var mbGfctGptNm: String = "",    //모바일상품권지급명
    var dcrt: Double = 0.0,    //할인률
    var mbGfctSllAmt: Long = 0L,    //모바일상품권판매금액
    var mbGfctImg: String = "",    //모바일상품권이미지
    var mbGfctStCd: String = "",    //모바일상품권상태코드
    var sllPsblQty: Long = 0L,    //판매가능수량
    var notificationInfoContent: String = "",    //알림정보내용
    var utilizationGuideContent: String = "",    //이용안내내용
    var cancelRefundGuideContent: String = "",    //취소환불안내내용
    var onceBuyPsblQty: Long = 0L,    //1회구매가능수량
    var ppsnBuyPsblQty: Long = 0L,    //개인구매가능수량
    var mbGfctGptExpsOde: Int? = null,    //모바일상품권지급노출순서
    var crdPntPlcyId: String = "", //포인트정책ID
    var validPeriodDay: Int = 0, //유효기간일수
    var mobileGiftTage: String = "", //모바일상품권TAGE
    var saleStartDateTime: String = "", //판매시작일시
    var saleEndDateTime: String = ""  //판매종료일시
) : Serializable
