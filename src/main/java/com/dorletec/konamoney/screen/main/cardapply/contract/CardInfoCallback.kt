package com.dorletec.konamoney.screen.main.cardapply.contract

import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.HomeCashBackRoot
import com.dorletec.konamoney.data.tbos.ProductBenefitData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData

/** Receives what the card-apply screen shows for a card: delivery methods, benefits, ASP info and cash back. */
typealias CardInfoCallback = (
    cardDeliveryMethod: CardDeliveryMethodListData,
    productBenefit: ProductBenefitData,
    aspInfoData: AspInfoDataRoot,
    homeCashBack: HomeCashBackRoot
) -> Unit
