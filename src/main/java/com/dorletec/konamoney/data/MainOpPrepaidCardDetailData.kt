package com.dorletec.konamoney.data

import com.dorletec.konaprepaysdk.model.data.KonaPointSimpleInfo
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

// 메인 카드 상세 정보
data class MainOpPrepaidCardDetailData(
    var prepaidDetailCardData: MutableList<PrepaidCardDetailInfoData> = mutableListOf(),
    var pointInfo: KonaPointSimpleInfo = KonaPointSimpleInfo()
)
