/*
 * Holds one mobile gift card's detail fields and its transaction list as raw strings and numbers,
 * and derives typed values on read. The status code and Y/N flag strings are converted through
 * MobileGiftStatus.conv and YnStatus.convStatus. Being Serializable, the object can be passed
 * through Java serialization.
 */
package com.dorletec.konaprepaysdk.model.data

import com.dorletec.konaprepaysdk.enums.MobileGiftStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import java.io.Serializable

/**
 * Every property has a default, so a no-argument construction gives empty strings, zero amounts
 * and a null tranId and transactionList; the generated equals and copy cover only these
 * constructor properties.
 */
data class MobileGiftCardDetailInfoAndTransactionData(
    var mbGfctBrandId: String = "", //모바일상품권브랜드아이디
    var mbGfctBrandNm: String = "", //모바일상품권브랜드명
    var mbGfctGptPlcyId: String = "", //모바일상품권권종정책아이디
    var mbGfctGptNm: String = "", //모바일상품권권종명
    var mbGfctImg: String = "", //모바일상품권이미지
    var par: String = "", //매수
    var tranId: String? = null, //거래번호
    var exnDt: String = "" ,  // 만기일자
    var exnDtResDcnt: Int = 0, //만기일자까지 남은일자
    var extsAfExnDt: String = "", //연장후만기일자
    var mbGfctGptAmt: Long = 0,  // 권종금액
    var mbGfctResAmt: Long = 0,  // 모바일상품권 잔액
    var mbGfctId: String = "", // 모바일상품권아이디
    var mbGfctStCd: String = "", // 모바일상품권상태코드
    var buyCnclPsblYn: String = "", //구매취소가능여부
    var exnDtExtsPsblYn: String = "", //만기일자연장가능여부
    var xngIpsbYn: String = "", //교환불가여부
    var giftPsblYn: String = "", //선물가능여부
    var policyId: String = "",
    var moreButtonYn: String = "",
    var notificationInfoContent: String = "",// 유의사항
    var utilizationGuideContent: String = "",// 이용안내사항
    var cancelRefundGuideContent: String = "",// 취소환불안내사항
    var transactionList: List<MobileGiftCardSimpleTransactionData>? = null
) : Serializable {
    /**
     * Recomputed from mbGfctStCd on every read; the nullable type means callers must handle a null
     * result.
     */
    val mbGfctStCdEnum: MobileGiftStatus?
        get() = MobileGiftStatus.conv(mbGfctStCd)


    /**
     * True only when convStatus maps the string to YnStatus.Y; any other result gives false.
     */
    val isBuyCnclPsblYn: Boolean
        get() = YnStatus.convStatus(buyCnclPsblYn) == YnStatus.Y
    val isExnDtExtsPsblYn: Boolean
        get() =  YnStatus.convStatus(exnDtExtsPsblYn) == YnStatus.Y
    val isGiftPsblYn: Boolean
        get() =  YnStatus.convStatus(giftPsblYn) == YnStatus.Y
    val isMoreButtonYn: Boolean
        get() =  YnStatus.convStatus(moreButtonYn) == YnStatus.Y
    /**
     * Unlike the other flags, true here means exchange is not possible, per the field's comment.
     */
    val isXngIpsbYn: Boolean
        get() = YnStatus.convStatus(xngIpsbYn) == YnStatus.Y
}
