package com.dorletec.konamoney.data

import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

// 상단 카드 정보
data class MainOpHeaderData(
    var cardPosition: Int = 0,
    var cardList: MutableList<PrepaidCardDetailInfoData> = mutableListOf(),
    var tabType: CardOperationType = CardOperationType.SET_CARD
)
