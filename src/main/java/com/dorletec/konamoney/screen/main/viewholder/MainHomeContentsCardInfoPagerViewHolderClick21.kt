/*
 * Card-image click handler that logs an analytics event and then sends either a combined
 * setting-and-extension action or a plain SETTING action to the holder's contractView.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.View
import com.dorletec.konamoney.enums.CardActionType
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class MainHomeContentsCardInfoPagerViewHolderClick21(
    private val holder: MainHomeContentsCardInfoPagerViewHolder,
    private val cardData: PrepaidCardDetailInfoData
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        // Both conditions must hold. For example, if the tag is visible but isExtensionRequired()
        // returns false, the handler logs "Card_Img" and sends SETTING.
        if (holder.binding.tvCardExtendTag.visibility == View.VISIBLE && cardData.isExtensionRequired()) {
            FirebaseAnalyticsUtil.logEvent("Card_Img_Tag")
            // 연장 및 설정관리로 이동
            holder.contractView.actionCardEvent(
                CardActionType.SETTING_AND_EXPIRED_EXTENSION,
                cardData
            )
        } else {
            FirebaseAnalyticsUtil.logEvent("Card_Img")
            // 설정 관리로 이동
            holder.contractView.actionCardEvent(CardActionType.SETTING, cardData)
        }

    }
}
