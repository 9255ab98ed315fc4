package com.dorletec.konamoney.data

import com.dorletec.konaprepaysdk.model.data.RefundFeeData
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData

/*
    * 환불 관련 데이터
    */
data class MainOpSettingCardData(
    var refundHistoryList: MutableList<RefundHistoryData> = ArrayList(),
    var refundFeeData: RefundFeeData = RefundFeeData()
)
