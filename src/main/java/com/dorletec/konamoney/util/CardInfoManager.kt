/*
 * Answers capability questions about a card by choosing, from the card model's runtime type, one
 * of several singleton data managers and forwarding the call to it, and passes list prioritizing
 * and sorting on to those managers. Each check uses a `when` on the concrete model class, and any
 * type without a branch falls to `else`, giving false or `ReissueStatus.UNKNOWN`. The list methods
 * hand the managers a new mutable copy, not the caller's list. The class keeps no state of its own
 * and is reached through a lazily created, synchronized singleton.
 */
package com.dorletec.konamoney.util

import com.dorletec.konamoney.util.card.PointGovSummaryDataManager
import com.dorletec.konamoney.util.card.PrepaidCardDataManager
import com.dorletec.konamoney.util.card.PrepaidCardDetailCnvgInfoDataManager
import com.dorletec.konamoney.util.card.PrepaidCardDetailInfoDataManager
import com.dorletec.konamoney.util.card.PrepaidCardInfoDataManager
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.PointGovSummaryData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailCnvgInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardInfoData

/*
* Classname : CardInfoManager
*/
class CardInfoManager {
    /**
     * Reads `basicCard` from the detail-info manager singleton, so the result can be null and
     * depends on whatever that manager currently holds.
     */
    fun getPrepaidCardDetailInfo(): PrepaidCardDetailInfoData? {
        return PrepaidCardDetailInfoDataManager.getInstance().basicCard
    }

    /**
     * The result is whatever prioritizePrepaidCards returns for a copy of the list, not a filter
     * done here.
     */
    fun filterPrepaidCards(cardDataList: List<PrepaidCardData>): List<PrepaidCardData> {
        return PrepaidCardDataManager.getInstance().prioritizePrepaidCards(cardDataList.toMutableList())
    }

    /**
     * The sort key and a fresh `toMutableList()` copy go to `sortCards`, so any in-place
     * reordering by the manager does not reach the caller's list.
     */
    fun sortPrepaidCardDetails(sortBy:PrepaidCardListSortBy, cardDataList: List<PrepaidCardDetailInfoData>): List<PrepaidCardDetailInfoData> {
        return PrepaidCardDetailInfoDataManager.getInstance().sortCards(sortBy, cardDataList.toMutableList())
    }

    /**
     * Same pattern as `filterPrepaidCards`, using the point-gov manager and a copy of the list.
     */
    fun filterPointGovSummaries(cardDataList: List<PointGovSummaryData>):List<PointGovSummaryData>{
        return PointGovSummaryDataManager.getInstance().prioritizePointGovCards(cardDataList.toMutableList())
    }


    /**
     * Only three model types have a branch here; `PrepaidCardDetailCnvgInfoData` has none, so it
     * reaches `else` and returns false even though it is handled by the checks further down.
     */
    fun isTransferable(cardData: CardBasicModel): Boolean {
        return when (cardData) {
            is PrepaidCardData -> PrepaidCardDataManager.getInstance().isCorporation(cardData)
            is PrepaidCardInfoData -> PrepaidCardInfoDataManager.getInstance().isCorporateCard(cardData)
            is PrepaidCardDetailInfoData -> PrepaidCardDetailInfoDataManager.getInstance().isCorporation(cardData)
            else -> false
        }
    }

    /**
     * As in `isTransferable`, `PrepaidCardDetailCnvgInfoData` has no branch and yields false; each
     * of the other types asks its own manager about auto-reload or auto-recharge state.
     */
    fun isRefundable(cardData: CardBasicModel): Boolean {
        return when (cardData) {
            is PrepaidCardData -> PrepaidCardDataManager.getInstance().isAutoReloadActive(cardData)
            is PrepaidCardInfoData -> PrepaidCardInfoDataManager.getInstance().hasAutoRechargeStatus(cardData)
            is PrepaidCardDetailInfoData -> PrepaidCardDetailInfoDataManager.getInstance().isAutoReloadActive(cardData)
            else -> false
        }
    }

    /**
     * All four model types are covered, each through its own manager's `hasZalbenixAttribute`.
     */
    fun isCancelable(cardData: CardBasicModel): Boolean {
        return when (cardData) {
            is PrepaidCardData -> PrepaidCardDataManager.getInstance().hasZalbenixAttribute(cardData)
            is PrepaidCardInfoData -> PrepaidCardInfoDataManager.getInstance().hasZalbenixAttribute(cardData)
            is PrepaidCardDetailInfoData -> PrepaidCardDetailInfoDataManager.getInstance().hasZalbenixAttribute(cardData)
            is PrepaidCardDetailCnvgInfoData -> PrepaidCardDetailCnvgInfoDataManager.getInstance().hasZalbenixAttribute(cardData)
            else -> false
        }
    }

    /**
     * Each manager exposes a differently named method for this check, so adding a model type means
     * finding the matching method on its manager, not reusing one name.
     */
    fun isUnlockable(cardData: CardBasicModel): Boolean {
        return when (cardData) {
            is PrepaidCardData -> PrepaidCardDataManager.getInstance().isNamedOrDeductibleIncome(cardData)
            is PrepaidCardInfoData -> PrepaidCardInfoDataManager.getInstance().isIncomeDeductable(cardData)
            is PrepaidCardDetailInfoData -> PrepaidCardDetailInfoDataManager.getInstance().isIncomeDeductible(cardData)
            is PrepaidCardDetailCnvgInfoData -> PrepaidCardDetailCnvgInfoDataManager.getInstance().isIncomeDeductible(cardData)
            else -> false
        }
    }

    fun isReissuable(cardData: CardBasicModel): Boolean {
        return when (cardData) {
            is PrepaidCardData -> PrepaidCardDataManager.getInstance().isPersonalCard(cardData)
            is PrepaidCardInfoData -> PrepaidCardInfoDataManager.getInstance().isNotCorporateCard(cardData)
            is PrepaidCardDetailInfoData -> PrepaidCardDetailInfoDataManager.getInstance().isNotCorporation(cardData)
            is PrepaidCardDetailCnvgInfoData -> PrepaidCardDetailCnvgInfoDataManager.getInstance().isNotCorporation(cardData)
            else -> false
        }
    }

    fun isLockable(cardData: CardBasicModel): Boolean {
        return when (cardData) {
            is PrepaidCardData -> PrepaidCardDataManager.getInstance().isNamedIncomeDeduction(cardData)
            is PrepaidCardInfoData -> PrepaidCardInfoDataManager.getInstance().isIncomeNamed(cardData)
            is PrepaidCardDetailInfoData -> PrepaidCardDetailInfoDataManager.getInstance().isIncomeNamed(cardData)
            is PrepaidCardDetailCnvgInfoData -> PrepaidCardDetailCnvgInfoDataManager.getInstance().isIncomeNamed(cardData)
            else -> false
        }
    }

    /**
     * For the two list-level types the answer comes from delivery state, while for the two detail
     * types it comes from `hasReissueRequester`, so the same question is decided from different
     * data depending on the model.
     */
    fun isReturnable(cardData: CardBasicModel): Boolean {
        return when (cardData) {
            is PrepaidCardData -> PrepaidCardDataManager.getInstance().isDeliveryInProgress(cardData)
            is PrepaidCardInfoData -> PrepaidCardInfoDataManager.getInstance().hasPendingDelivery(cardData)
            is PrepaidCardDetailInfoData -> PrepaidCardDetailInfoDataManager.getInstance().hasReissueRequester(cardData)
            is PrepaidCardDetailCnvgInfoData -> PrepaidCardDetailCnvgInfoDataManager.getInstance().hasReissueRequester(cardData)
            else -> false
        }
    }

    /**
     * Never returns null; a type without a branch gets `ReissueStatus.UNKNOWN`.
     */
    fun getReissueStatus(cardData: CardBasicModel): ReissueStatus {
        return when (cardData) {
            is PrepaidCardData -> PrepaidCardDataManager.getInstance().getReissueStatus(cardData)
            is PrepaidCardInfoData -> PrepaidCardInfoDataManager.getInstance().resolveReissueStatus(cardData)
            is PrepaidCardDetailInfoData -> PrepaidCardDetailInfoDataManager.getInstance().resolveReissueStatus(cardData)
            is PrepaidCardDetailCnvgInfoData -> PrepaidCardDetailCnvgInfoDataManager.getInstance().resolveReissueStatus(cardData)
            else -> ReissueStatus.UNKNOWN
        }
    }

    companion object {
        private var instance: CardInfoManager? = null

        @Synchronized
        fun getInstance(): CardInfoManager {
            if (instance == null) {
                instance = CardInfoManager()
            }
            // The `!!` cannot throw here, because the null branch assigns `instance` just above,
            // inside the same lock.
            return instance!!
        }
    }

}
