package com.dorletec.konamoney.sdk.point

import com.dorletec.konamoney.data.KonaPointData
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import io.reactivex.ObservableEmitter

/**
 * Lambda class that calls konaPointSummary on the point API of [KonaPrePay] to retrieve
 * the accumulated point summary for a specific card.
 *
 * @param cardData The [CardBasicModel] identifying the card to query.
 * @param policyId The policy ID associated with the card's point program.
 * @param emit The [ObservableEmitter] to receive the card point summary result.
 */
internal class AccumulatedCardPointCall(
    private val cardData: CardBasicModel,
    private val policyId: String,
    private val emit: ObservableEmitter<KonaPointData>
) : () -> Unit {
    override fun invoke() {
        // The singleton is looked up on each invoke. Each invoke adds a new listener on the same
        // emitter, and signals after the first terminal one are ignored.
        KonaPrePay.getInstance().getPoint().konaPointSummary(
            cardData,
            policyId,
            AccumulatedCardPointListener(emit)
        )
    }
}
