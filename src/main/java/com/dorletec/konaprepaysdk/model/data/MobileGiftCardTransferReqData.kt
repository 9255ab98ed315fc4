package com.dorletec.konaprepaysdk.model.data

import java.io.Serializable

/** 모바일상품권 선물하기 요청 데이터. */
data class MobileGiftCardTransferReqData(
    var fromPar: String = "",
    var toPar: String = "",
    var mobileGiftIdList: MutableList<String> = mutableListOf()
) : Serializable
