package com.dorletec.konamoney.data

import com.dorletec.konamoney.enums.CardMenuAction
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RefundFeeData
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData

/**
 * 메뉴 정보데이터
 */
data class MainOpSettingItemData(
    /* 카드 설정 메뉴 */
    val settingMenu: CardMenuAction,
    /* 카드 정보 */
    val cardInfo: PrepaidCardDetailInfoData,
    /* 환불이력 관련 */
    var refundHistoryList: MutableList<RefundHistoryData>? = null,
    /* 환불수수료 관련 */
    var refundFeeData: RefundFeeData? = null
)
