/*
 * Filters and orders card lists for the EZL screens. Merchant cards lose BASIC-type entries, and
 * optionally non-ACTIVE ones, before the merchant manager prioritizes them. Prepaid cards are
 * sorted by the card-info manager, kept only if some point entry allows traffic-card recharge with
 * a positive balance, and then the favorite card is moved to the front. Each display builder calls
 * its matching filter with excludeInactive left false and wraps every card in DisplayCardInfoData
 * with an amount summed from recharge-enabled point entries.
 */
package com.dorletec.konamoney.screen.ezl.util

import com.dorletec.konamoney.data.DisplayCardInfoData
import com.dorletec.konamoney.ext.isYes
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.card.MerchantAvailableCardDataManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class EzlCardReorderManager {
    companion object {
        /**
         * Stays null until the first getInstance call creates it; later calls return that same
         * object.
         */
        private var instance: EzlCardReorderManager? = null

        @Synchronized
        fun getInstance(): EzlCardReorderManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = EzlCardReorderManager()
                    }
                }
            }
            // Cannot be null here, because the block above assigns it whenever it was null.
            return instance!!
        }
    }

    // ================================
    // 특정 가맹점에서 사용 가능한 카드 목록 필터링
    // ================================

    fun filterMerchantCards(
            beforeList: List<MerchantAvailableCardData>,
            excludeInactive: Boolean = false
    ): List<MerchantAvailableCardData> = beforeList
            .filter { it.prepaidType != PrepaidServiceType.BASIC }
            .filter { !excludeInactive || it.cardStatus == CardStatus.ACTIVE }
            .toMutableList()
            .let { MerchantAvailableCardDataManager.getInstance().prioritizeMerchantCards(it) }

    /**
     * Uses the default excludeInactive of false, so inactive merchant cards still reach the
     * display list.
     */
    fun buildMerchantDisplayList(
            beforeList: List<MerchantAvailableCardData>
    ): List<DisplayCardInfoData> = filterMerchantCards(beforeList)
            .map { card ->
                DisplayCardInfoData(card).apply {
                    // Adds to the amount the constructor already set instead of replacing it. For
                    // example, a starting amount of 1000 plus a Y entry of 300 and an N entry of
                    // 200 gives 1300.
                    amount += card
                            .pointInfoList
                            .filter { isYes(it.trafficCardRechargeYn.status) }
                            .sumOf { it.remainingPoint }
                }
            }
            .toMutableList()

    // ================================
    // 교통카드 충전 가능한 Prepaid 카드 목록 필터링 (즐겨찾기 카드 우선)
    // ================================

    fun buildPrepaidCardList(
            beforeList: List<PrepaidCardDetailInfoData>,
            excludeInactive: Boolean = false
    ): List<PrepaidCardDetailInfoData> = CardInfoManager.getInstance()
            .sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, beforeList)
            .filter { card ->
                card
                        .pointInfos
                        .any { it.isEnableTrafficCardRecharge && it.balance > 0 }
            }
            .filter {
                // When excludeInactive is false the check short-circuits and cards of every status
                // pass.
                !excludeInactive || it.cardStatus == CardStatus.ACTIVE
            }
            .toMutableList()
            .apply {
                // The favorite PAR is read on each call, so a change made elsewhere shows up in
                // the next list.
                val defaultPar = FavoriteCardManager.getInstance().getFavoriteCardPar()
                // Only the first card with a matching par is moved, and the order is unchanged if
                // none matches. For example, [A, B, C] with favorite C becomes [C, A, B].
                find { it.par == defaultPar }?.let {
                    remove(it)
                    add(0, it)
                }
            }

    /**
     * Builds on buildPrepaidCardList with inactive cards kept, so the favorite-first order carries
     * over to the display list.
     */
    fun buildPrepaidDisplayList(
            beforeList: List<PrepaidCardDetailInfoData>
    ): List<DisplayCardInfoData> = buildPrepaidCardList(beforeList)
            .map { card ->
                DisplayCardInfoData(card).apply {
                    // Replaces the constructor's amount. It counts recharge-enabled entries even
                    // with zero balance and converts the sum to Int; for example, balances 500 and
                    // 0 give 500.
                    this.amount = card.pointInfos
                            .filter { it.isEnableTrafficCardRecharge }
                            .sumOf { it.balance }.toInt()
                }
            }
            .toMutableList()
}
