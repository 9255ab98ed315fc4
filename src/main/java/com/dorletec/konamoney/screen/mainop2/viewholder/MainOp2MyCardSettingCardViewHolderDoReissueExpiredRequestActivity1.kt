/*
 * Picks the card-loss record whose status matches the one given at construction and asks the view
 * holder to request a reissue for the stored card with it.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class MainOp2MyCardSettingCardViewHolderDoReissueExpiredRequestActivity1(private val cardLossStatus: String, private val holder: MainOp2MyCardSettingCardViewHolder, private val cardInfo: PrepaidCardDetailInfoData) :
    Lambda<Unit>(1), Function1<List<CardLossData>, Unit> {
    override fun invoke(cardLossList: List<CardLossData>) {
        // Only the first match is used; an empty list or no match returns without a request.
        val data: CardLossData = cardLossList.firstOrNull { it.cardLossStatus == cardLossStatus } ?: return
        holder.requestReissue(cardInfo, data)
    }
}
