package com.dorletec.konamoney.ext

import com.dorletec.konamoney.enums.PayType
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.BarCodeMode
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/** The in-store payment methods the card offers, QR first, from its barcode mode. */
fun PrepaidCardDetailInfoData.paymentMethods(): List<PayType> = when (useBarCode) {
    BarCodeMode.ALL -> listOf(PayType.PAY_QR, PayType.PAY_BARCODE)
    BarCodeMode.QR_CODE -> listOf(PayType.PAY_QR)
    BarCodeMode.BAR_CODE -> listOf(PayType.PAY_BARCODE)
    else -> emptyList()
}

/** The id (par) of the user's favourite card, or "" when none is set. */
fun currentCardId(): String = FavoriteCardManager.getInstance().getFavoriteCardPar()

/** The local-area (ka) id the user has selected. */
fun getKaId(): String = FavoriteCardHelper.getFavoriteCardId()
