/*
 * Holds the state of a money-transfer screen: the user's cards, the sources that can be chosen,
 * the chosen source and the cards it may send to. The usual flow is that refreshMyCardList orders
 * the cards, refreshSelectAbleDataList builds source candidates from them using the flags in
 * aspInfoDataRoot, chooseDefaultSelection sets selectedData, and selectFromData or
 * refreshToDataList fills toDataList using remittanecPolicyData. Each step reads lists built by
 * the one before, so calling them out of order leaves lists empty or stale.
 */
package app.transfer

import cardfilter.isRechargeAvailable
import com.dorletec.konamoney.data.PhoneBookData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.enums.RemittanceUnit
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.LatestGiftMoneyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RemittanecPolicyData
import remittance.RemittanceFlags
import app.transfer.TransferFromType
import app.transfer.TransferToType
import java.io.Serializable

/**
 * 송금 전체 상태를 관리하는 데이터 클래스.
 */
data class TransferData(
    var transferFromType: TransferFromType = TransferFromType.CARD,
    val transferToType: TransferToType = TransferToType.UNSPECIFIED,
    val toData: Any? = null,
    var toContactData: PhoneBookData = PhoneBookData(),
    var myCardList: MutableList<PrepaidCardDetailInfoData> = mutableListOf(),
    val selectAbleDataList: MutableList<Any> = mutableListOf(),
    val toDataList: MutableList<PrepaidCardDetailInfoData> = mutableListOf(),
    val lastestGiftMoneyData: MutableList<LatestGiftMoneyData> = mutableListOf(),
    var remittanecPolicyData: RemittanecPolicyData? = null,
    var isMoreExpired: Boolean = false,
    var aspInfoDataRoot: AspInfoDataRoot? = null
) : Serializable {

    /** One-shot request to open the source-card select dialog on the next source render. */
    var isShowCardSelect: Boolean = false

    // selectedData가 변경될 때 transferFromType도 자동으로 변경
    var selectedData: Any? = null
        set(value) {
            // Any value that is not a KonaCustomPointInfoData, including null or a String par,
            // switches transferFromType to CARD.
            field = value
            transferFromType = if (value is KonaCustomPointInfoData) {
                TransferFromType.USER_CASH
            } else {
                TransferFromType.CARD
            }
        }

    /**
     * 내 카드 리스트 갱신 (정렬 및 필터링)
     */
    fun refreshMyCardList(cardList: List<PrepaidCardDetailInfoData>) {
        // This empties the previous list instance before the property is pointed at a new list
        // below.
        myCardList.clear()

        // The first card after sorting is treated as the main card.
        val list = CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, cardList)
        val mainCard = list.firstOrNull()

        // Keeps cards that can be recharged, minus every card whose par matches the main card's
        // par.
        myCardList = list.filter { data ->
            data.isRechargeAvailable() && (mainCard == null || (data.par != mainCard.par))
        }.toMutableList()

        // The basic card goes to the front first and the main card is then put before it. Example:
        // sorted [A, B, C] with B and C rechargeable and basic card D gives [A, D, B, C]. The main
        // card is re-added even if it cannot be recharged.
        if (EnvAccess.isBasicCardEnabled()) {
            CardInfoManager.getInstance().getPrepaidCardDetailInfo()?.let {
                if (myCardList.isEmpty()) {
                    myCardList.add(it)
                } else {
                    myCardList.add(0, it)
                }
            }
        }

        mainCard?.let {
            if (myCardList.isEmpty()) {
                myCardList.add(it)
            } else {
                myCardList.add(0, it)
            }
        }
    }

    fun updateRemittancePolicy(policy: RemittanecPolicyData) {
        remittanecPolicyData = policy
    }

    /**
     * 선택 가능한 데이터 목록 갱신
     */
    fun refreshSelectAbleDataList(data: KonaCustomPointInfoData?, isPointScreen: Boolean = false) {
        selectAbleDataList.clear()
        // Without ASP info the list stays empty.
        val root = aspInfoDataRoot ?: return

        val isRemittable = (root.data.balaMntPsblYn == YnStatus.Y)
        val isRechargeable = (root.data.rmtPsblYn == YnStatus.Y)

        // When both flags are N, no source can be offered and the list stays empty.
        if (!isRemittable && !isRechargeable) return

        // On the point screen only cards flagged isRemittable qualify; elsewhere the broader
        // isRemittableCandidate rules apply.
        val list = myCardList.filter { mod ->
            if (isPointScreen) mod.isRemittable else isRemittableCandidate(mod)
        }
        selectAbleDataList.addAll(list)

        // 포인트 데이터를 목록에 추가
        val addCashPrepaid = RemittanceFlags.isEnabled()
        if (addCashPrepaid && data != null) {
            val basicExists = selectAbleDataList.any { it is PrepaidCardDetailInfoData && it.prepaidType == PrepaidServiceType.BASIC }
            // Examples of where the point entry goes: a basic card with three entries gives index
            // 2, a basic card with one entry gives 1, no basic card and an empty list gives 0, and
            // no basic card with entries gives 1.
            val index = if (basicExists) minOf(2, selectAbleDataList.size) else if (selectAbleDataList.isEmpty()) 0 else 1
            if (index == 0) selectAbleDataList.add(data)
            else selectAbleDataList.add(index, data)
        }
    }

    /**
     * 수신 가능한 카드 리스트 갱신
     */
    fun refreshToDataList() {
        toDataList.clear()
        // With nothing selected, toDataList stays empty.
        val fromData = selectedData ?: return

        // Drops the source itself. A point source keeps nothing. A card source keeps other
        // transfer-candidate cards only when it is a candidate itself, and keeps point entries
        // only while RemittanceFlags is enabled.
        val list = selectAbleDataList.filter { modData ->
            if (modData == fromData) return@filter false

            if (fromData is PrepaidCardDetailInfoData) {
                if (isTransferCandidate(fromData)) {
                    if (modData is PrepaidCardDetailInfoData && isTransferCandidate(modData)) true
                    else modData is KonaCustomPointInfoData && RemittanceFlags.isEnabled()
                } else modData is KonaCustomPointInfoData && RemittanceFlags.isEnabled()
            } else false
        }

        // filterIsInstance discards point entries, so toDataList holds only cards. With a card
        // source and no policy, the early return leaves toDataList empty.
        if (fromData is PrepaidCardDetailInfoData) {
            val policy = remittanecPolicyData ?: return
            toDataList.clear()
            toDataList.addAll(filterToCards(fromData, list.filterIsInstance<PrepaidCardDetailInfoData>(), policy))
        }
    }

    /**
     * The copy keeps the source and target types, the contact, the ASP info and the selection, and
     * starts with fresh lists that are not shared. selectedData is a body property that data-class
     * copy does not carry, so it is set afterwards, which also re-derives transferFromType.
     * isShowCardSelect starts false in the copy.
     */
    fun copyWithSelectedData(): TransferData {
        return this.copy(
            transferFromType = transferFromType,
            transferToType = transferToType,
            toData = null,
            toContactData = toContactData,
            myCardList = mutableListOf(),
            selectAbleDataList = mutableListOf(),
            toDataList = mutableListOf(),
            lastestGiftMoneyData = mutableListOf(),
            remittanecPolicyData = null,
            isMoreExpired = false,
            aspInfoDataRoot = aspInfoDataRoot
        ).also { newData -> newData.selectedData = this.selectedData }
    }

    private fun filterToCards(
        fromData: PrepaidCardDetailInfoData?,
        mods: List<PrepaidCardDetailInfoData>,
        policy: RemittanecPolicyData
    ): List<PrepaidCardDetailInfoData> {
        if (fromData !is PrepaidCardDetailInfoData) return mutableListOf()

        // Under the ASP context, targets may have an ownerKa that differs from the source's.
        val enableAsp = (policy.context == RemittanceUnit.ASP)

        // A basic source only gets option cards; the checks and favourite reordering below are
        // skipped.
        if (fromData.prepaidType == PrepaidServiceType.BASIC) return filterOptionCards(fromData, mods)

        // An expired source picks targets from all of myCardList rather than from the given
        // candidates.
        val tmpToList = if (fromData.cardStatus == CardStatus.EXPIRED) {
            myCardList.filter { data ->
                if (data.prepaidType == PrepaidServiceType.BASIC && fromData.isTransferToBasic) return@filter true
                if (fromData.par == data.par) return@filter false
                // A card counts if it is active or expired, or if it is digitally pre-issued with
                // no token and does not use PREPAID_BY_CHECKBIN_WITH_BANK.
                val isValid = (data.displayCardStatus == CardStatus.ACTIVE || data.displayCardStatus == CardStatus.EXPIRED) || ((data.talvaRixToken.isNullOrEmpty()) && data.isDigitalPreIssued && data.transactionTypeEnum != TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK)
                if (isValid.not()) return@filter false
                // The literal text "null" counts as a missing ownerKa.
                val hasOwnerKa = data.ownerKa.isNullOrEmpty().not() && data.ownerKa != "null"
                if (hasOwnerKa.not()) return@filter false
                // Cards for which isTransferable returns true are excluded.
                if (CardInfoManager.getInstance().isTransferable(data)) return@filter false
                if (enableAsp.not() && fromData.ownerKa != data.ownerKa) return@filter false
                true
            }
        } else {
            mods.filter { data ->
                if (data.prepaidType == PrepaidServiceType.BASIC && fromData.isTransferToBasic) return@filter true
                if (fromData.par == data.par) return@filter false

                // Only non-active cards need the pre-issue condition.
                val isValid = if (data.displayCardStatus != CardStatus.ACTIVE) ((data.talvaRixToken.isNullOrEmpty()) && data.isDigitalPreIssued && data.transactionTypeEnum != TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK) else true
                // Expired targets pass this check; others need validity and isTransferToOption.
                if (!(isValid && data.isTransferToOption) && data.displayCardStatus != CardStatus.EXPIRED) return@filter false
                // The source itself must allow transfers to option cards.
                if (fromData.isTransferToOption.not()) return@filter false

                val hasOwnerKa = data.ownerKa.isNullOrEmpty().not() && data.ownerKa != "null"
                if (hasOwnerKa.not()) return@filter false
                if (CardInfoManager.getInstance().isTransferable(data)) return@filter false
                if (enableAsp.not() && fromData.ownerKa != data.ownerKa) return@filter false
                true
            }
        }

        // Expired targets always survive this pass. Other targets are dropped if they have no
        // transfer path, are not active, or have no par. Example: an active card with par "" is
        // dropped, while an expired card without a par is kept. When the source is expired,
        // noTransferPath is always false.
        val mutableList = tmpToList.filter { data ->
            val isRemittable = aspInfoDataRoot?.data?.rmtPsblYn == YnStatus.Y
            val noTransferPath = !(data.isTransferToBasic || data.isTransferToOption || fromData.cardStatus == CardStatus.EXPIRED || (isRemittable && data.isRemittable))
            val notActive = data.cardStatus != CardStatus.ACTIVE
            val parMissing = data.par == null || data.par!!.isEmpty()
            val notExpired = data.cardStatus != CardStatus.EXPIRED
            if ((noTransferPath || notActive || parMissing) && notExpired) return@filter false
            true
        }.toMutableList()

        // The first favourite card, if any, is moved to the head of the list.
        val selectedCard = mutableList.find { it.isFavoriteCard }
        selectedCard?.let {
            mutableList.remove(it)
            mutableList.add(0, it)
        }
        return mutableList
    }

    private fun filterOptionCards(
        fromData: PrepaidCardDetailInfoData,
        mods: List<PrepaidCardDetailInfoData>
    ): List<PrepaidCardDetailInfoData> {
        val list = arrayListOf<PrepaidCardDetailInfoData>()

        list += mods.filter { data ->
            var isValid = listOf(CardStatus.ACTIVE, CardStatus.EXPIRED).contains(data.displayCardStatus)
            isValid = isValid && data.prepaidType == PrepaidServiceType.OPTION
            isValid = isValid && data.ownerKa.isNullOrEmpty().not() && data.ownerKa != "null"
            isValid = isValid && data.par.isNullOrEmpty().not()
            isValid = isValid && !CardInfoManager.getInstance().isTransferable(data)
            // Active targets must allow option transfers; expired ones skip this rule.
            isValid = isValid && !(data.displayCardStatus == CardStatus.ACTIVE && data.isTransferToOption == false)

            isValid
        }

        return list
    }

    fun isCardOrPointSelected(): Boolean {
        return selectedData != null && (selectedData is PrepaidCardDetailInfoData || selectedData is KonaCustomPointInfoData)
    }

    fun isPointSelected(): Boolean = selectedData != null && selectedData is KonaCustomPointInfoData

    fun canRemitCard(cardDetailInfo: PrepaidCardDetailInfoData): Boolean {
        return cardDetailInfo.cardStatus != CardStatus.EXPIRED && cardDetailInfo.isRemittable
    }

    /**
     * A String selection is a card par, stored before the lists exist; chooseDefaultSelection
     * resolves it to a card.
     */
    fun isStringSelected(): Boolean = selectedData != null && selectedData is String && (selectedData as String).isNotEmpty()

    // ── 판단 메서드 ─────────────────────────────────────────────
    fun isTransferCandidate(cardDetailInfo: PrepaidCardDetailInfoData): Boolean {
        // Moving cash is allowed by the ASP flag or when the selected source is expired.
        val isCashMove = aspInfoDataRoot?.data?.balaMntPsblYn == YnStatus.Y || (selectedData as? PrepaidCardDetailInfoData)?.cardStatus == CardStatus.EXPIRED
        // Because && binds tighter than ||, isBasicCardEnabled gates only the isTransferToBasic
        // path.
        return isCashMove && (cardDetailInfo.isTransferToOption || EnvAccess.isBasicCardEnabled() && cardDetailInfo.isTransferToBasic || cardDetailInfo.cardStatus == CardStatus.EXPIRED)
    }

    /**
     * Returns false without ASP info. Otherwise, when both flags are Y, either path qualifies;
     * with only balaMntPsblYn, the transfer rules apply; with only rmtPsblYn, the isRemittable
     * flag decides.
     */
    fun isRemittableCandidate(cardDetailInfo: PrepaidCardDetailInfoData): Boolean {
        val root = aspInfoDataRoot ?: return false
        val cashMovable = root.data.balaMntPsblYn == YnStatus.Y
        val accountRechargable = root.data.rmtPsblYn == YnStatus.Y
        // Expired cards qualify even when both flags are N.
        if (cardDetailInfo.cardStatus == CardStatus.EXPIRED) return true
        if (cashMovable && accountRechargable) {
            if (isTransferCandidate(cardDetailInfo) || cardDetailInfo.isRemittable) return true
        } else if (cashMovable) {
            return isTransferCandidate(cardDetailInfo)
        } else if (accountRechargable) {
            return cardDetailInfo.isRemittable
        }
        return false
    }

    fun setLastestGiftMoneyData(lastestList: List<LatestGiftMoneyData>) {
        lastestGiftMoneyData.clear()
        lastestGiftMoneyData.addAll(lastestList)
    }

    fun updateMoreExpired(moreExpired: Boolean) {
        isMoreExpired = moreExpired
    }

    /**
     * Rebuilds targets at once so that toDataList matches the new source.
     */
    fun selectFromData(fromData: Any) {
        selectedData = fromData
        refreshToDataList()
    }

    /**
     * 기본 카드 선택 및 예외 처리
     */
    fun chooseDefaultSelection() {
        // Array 에 MyCard expired, 선택된 Card expired 처리 예외 처리
        if (selectedData != null && (selectedData as? PrepaidCardDetailInfoData)?.cardStatus == CardStatus.EXPIRED) {
            // An expired selection is kept as is. When balaMntPsblYn is N, expired
            // option-transferable cards not yet listed are appended first, so they can be chosen.
            if (aspInfoDataRoot?.data?.balaMntPsblYn == YnStatus.N) {
                selectAbleDataList.addAll(myCardList
                    .filter { it.isTransferToOption && CardInfoManager.getInstance().isTransferable(it).not() && it.cardStatus == CardStatus.EXPIRED && it !in selectAbleDataList })
            }
            return
        }

        // First tries to map the previous selection onto an entry of the current
        // selectAbleDataList, so a selection that is no longer offered falls through to the
        // defaults.
        selectedData = when {
            // A point selection maps to the first point entry, but only while RemittanceFlags is
            // enabled.
            isPointSelected() && RemittanceFlags.isEnabled() && selectAbleDataList.any { it is KonaCustomPointInfoData } -> {
                selectAbleDataList.firstOrNull { it is KonaCustomPointInfoData }
            }

            // The stored String is compared with each card's par.
            isStringSelected() -> {
                selectedData?.let { selectedCardNum ->
                    selectAbleDataList.find { it is PrepaidCardDetailInfoData && it.par == selectedCardNum && isRemittableCandidate(it) }
                }
            }
            // Re-resolves a card selection by par to the current instance. A point selection
            // reaching here finds nothing, because the lambda requires a card.
            isCardOrPointSelected() -> {
                selectAbleDataList.find { it is PrepaidCardDetailInfoData && selectedData is PrepaidCardDetailInfoData && it.par == (selectedData as PrepaidCardDetailInfoData).par && isRemittableCandidate(it) }
            }
            else -> null
        } ?: if (!isMoreExpired) {
            // An expired favourite counts only if its balance plus its point balances is above
            // zero.
            val mainCard = selectAbleDataList.find {
                it is PrepaidCardDetailInfoData && it.isFavoriteCard && (it.isRemittable || it.isTransferToOption || it.isTransferToBasic || (it.cardStatus == CardStatus.EXPIRED && (it.balance + it.pointInfos.sumOf { it.balance } > 0)))
                && (it.cardStatus == CardStatus.ACTIVE || it.cardStatus == CardStatus.EXPIRED)
            }
            val usimCard = selectAbleDataList.find { it is PrepaidCardDetailInfoData && (it.prepaidType == PrepaidServiceType.BASIC && EnvAccess.isBasicCardEnabled() && (it.isTransferToOption || it.isTransferToBasic)) }
            val pointCard = selectAbleDataList.find { it is KonaCustomPointInfoData }
            if (mainCard == null) {
                if (usimCard == null) {
                    val activeCard = selectAbleDataList.find {
                        // The total balance includes the balances from pointInfos.
                        it is PrepaidCardDetailInfoData && (it.cardStatus == CardStatus.ACTIVE || it.cardStatus == CardStatus.EXPIRED) && (it.balance + it.pointInfos.sumOf { it.balance } > 0) && (it.isTransferToOption || it.isTransferToBasic || (it.isRemittable && (aspInfoDataRoot?.data?.rmtPsblYn == YnStatus.Y)) || (it.cardStatus == CardStatus.EXPIRED && (it.balance + it.pointInfos.sumOf { it.balance } > 0)))
                    }
                    if (pointCard != null) pointCard
                    else activeCard
                } else usimCard
            } else mainCard
        } else {
            // In expired-only mode, the expired card with the largest balance plus point balances
            // wins. Example: 1000+500 beats 1200+0. If there are no expired cards, the selection
            // becomes null.
            val expiredCardList = myCardList.filter { it.cardStatus == CardStatus.EXPIRED }
            if (aspInfoDataRoot?.data?.balaMntPsblYn == YnStatus.N) {
                // When balaMntPsblYn is N, the expired cards are also appended so that the chosen
                // one can appear in the selectable list.
                selectAbleDataList.addAll(myCardList
                    .filter { (it.isTransferToOption || it.cardStatus == CardStatus.EXPIRED && (it.balance + it.pointInfos.sumOf { it.balance } > 0)) && CardInfoManager.getInstance().isTransferable(it).not() && it.cardStatus == CardStatus.EXPIRED })
            }
            // 잔액(포인트 포함)이 가장 큰 만료 카드
            expiredCardList.maxByOrNull { card -> card.balance + card.pointInfos.sumOf { it.balance } }
        }
    }
}
