/*
 * Manages the recharge screen's card selection and recharge validation, in one of two modes chosen
 * by isAutoUseAvailable(): prepaid cards when it is true, merchant cards when it is false.
 * reqCardList loads both card sources at once, keeps the list for the current mode and picks a
 * selected card into cardData. It then calls updateCardInfo, which pushes card details, the amount
 * and the rechargeable point entries to the view. listCardCash is rebuilt from the selected card
 * each time and edited by updateCardCashItem. isRechargeable reads rechargeAmt, cardData and
 * listCardCash, so rechargeAmt has to be set before it is called.
 */
package com.dorletec.konamoney.screen.ezl.recharge

import android.app.Activity
import android.content.Context
import app.ezl.EzlCardCashData
import app.point.isAutoUseAvailable
import app.point.toPointInfo
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.DisplayCardInfoData
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.ext.formatTenThousandWon
import com.dorletec.konamoney.ext.formatWonKoreanUnits
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.ext.isYes
import com.dorletec.konamoney.screen.ezl.recharge.contract.EzlRechargeContract
import com.dorletec.konamoney.screen.ezl.util.EzlCardReorderManager
import com.dorletec.konamoney.screen.ezl.util.EzlConfig
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.NFCUtil
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.MerchantType
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * The view is also cast to Activity and Context, so it must be both, or the casts in the helpers
 * below throw ClassCastException.
 */
class EzlRechargePresenter(
    private var view: EzlRechargeContract.View
) : EzlRechargeContract.Presenter {

    /**
     * This is the selected card, wrapping either a merchant card or a prepaid card. It is null
     * when the list for the current mode is empty.
     */
    override var cardData: DisplayCardInfoData? = null
    /**
     * This holds the number of non-BASIC prepaid cards from the last list load. isCardChangeable
     * uses it to choose its message when exactly one card is listed.
     */
    override var cardInfoSize: Int = 0
    /**
     * This is read in won by isRechargeable and must be set by the caller before validation.
     */
    override var rechargeAmt: Int = 0

    // 저장된 카드 리스트
    override var listMerchantCard: List<MerchantAvailableCardData> = mutableListOf()
    /**
     * Only listPrepaidCard is used when auto-use is available, and only listMerchantCard
     * otherwise.
     */
    override var listPrepaidCard: List<PrepaidCardDetailInfoData> = mutableListOf()

    // 충전에 사용할 카드 포인터 리스트
    override var listCardCash: MutableList<EzlCardCashData> = mutableListOf()

    /**
     * This throws ClassCastException if the view is not an Activity.
     */
    private fun requireActivity(): Activity = view as Activity

    private fun requireContext(): Context = view as Context

    /**
     * This counts whichever card list belongs to the current mode.
     */
    private fun getCardListSize(): Int {
        return if (isAutoUseAvailable()) {
            listPrepaidCard.size
        } else {
            listMerchantCard.size
        }
    }

    // RxJava
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * clear() cancels pending requests but leaves the container reusable, so reqCardList can
     * subscribe again afterwards.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    /**
     * This returns (allowed, title, message). With 0 cards it gives message 531. With 1 card it
     * gives 202 when cardInfoSize is also 1, otherwise 170. With 2 or more cards it returns true
     * and empty strings.
     */
    override fun isCardChangeable(): Triple<Boolean, String, String> {
        return when (getCardListSize()) {
            0 -> Triple(false,
                                        requireContext().getString(R.string.alert1_531_title),
                                        requireContext().getString(R.string.alert1_531_message)
            )
            1 -> {
                if (cardInfoSize == 1) Triple(false,
                                                                requireContext().getString(R.string.alert1_202_title),
                                                                requireContext().getString(R.string.alert1_202_message)
                )
                else Triple(false,
                           requireContext().getString(R.string.alert1_170_title),
                                        requireContext().getString(R.string.alert1_170_message)
                )
            }
            else -> Triple(true, "", "")
        }
    }

    /**
     * The checks run in order and the first failure is returned. For example, 600000 won against a
     * 400000 balance fails the balance check before the 500000 maximum, and 1500 won with enough
     * balance fails only the 1000-unit check. The second flag is true only for the
     * missing-selection and NFC-off cases.
     */
    override fun isRechargeable(): Tuple4<Boolean, Boolean, String, String> {
        // 충전 금액이 0이하 인 경우
        if (rechargeAmt <= 0) return Tuple4(
            false,
            false,
            requireContext().getString(R.string.alert1_164_title),
            requireContext().getString(R.string.alert1_164_message)
        )

        // 충전 금액이 사용 가능한 잔액을 초과한 경우
        if (rechargeAmt > calculateTotalRemainingPoint()) return if(isAutoUseAvailable()) {
            // The auto-use mode reports an over-balance amount with message 939, and the merchant
            // mode with 167.
            Tuple4(
                false,
                false,
                getStringRes(R.string.alert1_939_title),
                getStringRes(R.string.alert1_939_message)
            )
        } else {
            Tuple4(
                false,
                false,
                getStringRes(R.string.alert1_167_title),
                getStringRes(R.string.alert1_167_message)
            )
        }

        // 최대 포인트 충전 금액을 초과한 경우
        if (rechargeAmt > 500000) return Tuple4(
            false,
            false,
            requireContext().getString(R.string.alert1_260_title),
            requireContext().getString(R.string.alert1_260_message, 500000.formatTenThousandWon()),
        )

        // 최소 포인트 충전 금액 미만인경우
        if (rechargeAmt < 1000) return Tuple4(
            false,
            false,
            requireContext().getString(R.string.alert1_286_title),
            requireContext().getString(R.string.alert1_286_message, 1000.formatWonKoreanUnits())
        )

        // 카드가 없는 경우
        if (getCardListSize() == 0) return Tuple4(
            false,
            false,
            requireContext().getString(R.string.alert1_287_title),
            requireContext().getString(R.string.alert1_287_message),
        )

        // 선택된 카드가 없는 경우
        cardData?.par?.takeIf { it.isNotEmpty() } ?: return Tuple4(
            false,
            true,
            requireContext().getString(R.string.alert1_288_title),
            requireContext().getString(R.string.alert1_288_message),
        )

        // 1000원 단위가 아닌 경우
        if (rechargeAmt % 1000 != 0) return Tuple4(
            false,
            false,
            requireContext().getString(R.string.alert1_290_title),
            requireContext().getString(R.string.alert1_290_message),
        )

        // NFC가 비활성 상태인 경우
        if (NFCUtil.getInstance().isNfcEnabled().not()) return Tuple4(
            false,
            true,
            requireContext().getString(R.string.alert2_63_title),
            requireContext().getString(R.string.alert2_63_message),
        )

        // This is reached only when every check above passed.
        return Tuple4(
            true,
            false,
            "",
            ""
        )
    }

    /**
     * This sums remainingPoint over entries flagged isCustomUsed or isManualUse, then adds the
     * card amount in merchant mode. For example, entries of 3000 (custom) and 2000 (unflagged)
     * plus a card amount of 5000 give 8000.
     */
    fun calculateTotalRemainingPoint(): Int {
        return listCardCash
            .filter { it.isCustomUsed || it.isManualUse }
            .sumOf { it.pointData.remainingPoint }
            .plus(if (isAutoUseAvailable()) 0 else cardData?.amount ?: 0) // 자동충전 미사용시 포인트 합산
    }

    /**
     * par is used to reselect the same card after the lists reload. An empty par never matches, so
     * the fallbacks apply.
     */
    override fun reqCardList(par: String) {
        view.showLoadingDialog(true)
        // In auto-use mode a ready empty list stands in for the merchant query, so zip still gets
        // one item from each side.
        val observable1 = if(isAutoUseAvailable()) {
            // 자동충전 사용시 가맹점 조회 없이 빈 리스트
            Observable.just(mutableListOf<MerchantAvailableCardData>())
        } else {
            // 자동충전 미사용시 가맹점 조회 (getMerchantAvailableCards)
            RxCardServiceEx.getInstance().getMerchantAvailableCards(RPGPurchaseData().apply {
                merchantId = EzlConfig.EZL_APP_KEY
                merchantType = MerchantType.MC
            })
        }
        // All card types are requested, because cardInfoSize and the prepaid list are both built
        // from this result.
        val observable2 = RxCardServiceEx.getInstance()
                                         .getCardInfoList(GetCardInfoReqData().apply {
                                             cardType = InquiryCardType.ALL
                                         })
        // zip emits only once both requests succeed; an error in either fails the whole load.
        // doOnEach hides the loading dialog on success, error and completion alike.
        val observable = Observable.zip(observable1, observable2) { t1, t2 -> // t1:가맹점카드리스트, t2: 선불카드리스트
                                       Pair(t1, t2) }
                                   .subscribeOn(Schedulers.io())
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .doOnEach { view.showLoadingDialog(false) }
        // cardInfoSize is set in both modes, but only the current mode's list is replaced.
        compositeDisposable.add(observable.subscribe({
            // 선불카드 갯수 확인을 위한 변수 세팅
            cardInfoSize = it.second.filter { card -> card.prepaidType != PrepaidServiceType.BASIC }.size
            // 자동충전 사용시
            if (isAutoUseAvailable()) {
                // 선불카드 리스트 변수 세팅
                listPrepaidCard = EzlCardReorderManager.getInstance().buildPrepaidCardList(it.second, true)
                // The card matching par is chosen, else the first card. The result is null when
                // the list is empty.
                cardData = listPrepaidCard
                    .takeIf { cards -> cards.isNotEmpty() }
                    ?.let { cards ->
                        cards.firstOrNull { card -> par.isNotEmpty() && card.par == par }
                             ?: cards.first()
                    }
                    ?.let { DisplayCardInfoData(it) }
            } else {// 자동충전 미사용시
                // 가맹점카드 리스트 변수 세팅
                listMerchantCard = EzlCardReorderManager.getInstance().filterMerchantCards(it.first, true)
                // When no card matches par, merchant mode prefers the first card that has a
                // traffic-recharge-enabled point with a positive balance, before falling back to
                // the first card.
                cardData = listMerchantCard
                    .takeIf { cards -> cards.isNotEmpty() }
                    ?.let { cards ->
                        // 카드리스트에 par와 일치하는 카드가 있다면 설정
                        cards.firstOrNull { card -> par.isNotEmpty() && card.par == par }  ?:
                        // 교통카드 충전 가능한 포인트가 남아있는 카드 확인
                        cards.firstOrNull { card ->
                            card.pointInfoList.any { point ->
                                isYes(point.trafficCardRechargeYn.status) && point.remainingPoint > 0
                            }
                        } ?:
                        // 없으면 첫번째 카드
                        cards.first() }
                    ?.let { DisplayCardInfoData(it) }
            }
            // The view is refreshed only after the lists and cardData are both set.
            updateCardInfo()
            }, {
                // Only ServiceException is handled, and its retry repeats the load with the same
                // par. Other errors just hide the dialog.
                if (it is ServiceException) Triple(requireActivity(), it, view).handleNetworkError {
                    reqCardList(par)
                }
            })
        )
    }

    /**
     * The view gets 0 when no card is selected.
     */
    override fun updateCardAmtInfo() = view.updateCardAmtInfo(cardData?.amount ?: 0)

    /**
     * Clearing first means every earlier manual-use choice is dropped. If the selected card's type
     * does not match the mode, the safe cast yields null and the list stays empty.
     */
    override fun updateCardCashInfo() {
        listCardCash.clear()
        when(isAutoUseAvailable()) {
            // Prepaid points are kept only when recharge is enabled and the balance is positive.
            // Their custom-use flag is carried over and manual use starts false.
            true -> (cardData?.originalCardData as? PrepaidCardDetailInfoData)?.pointInfos
                ?.filter { it.isEnableTrafficCardRecharge && it.balance > 0 }
                ?.map { EzlCardCashData(it.toPointInfo(), it.isCustomUsed, false) }
                ?.also { listCardCash.addAll(it) }
            // Merchant points need a Yes recharge flag and a positive remainingPoint. Their
            // custom-use state comes from customStatus.
            false -> (cardData?.originalCardData as? MerchantAvailableCardData)?.pointInfoList
                ?.filter { isYes(it.trafficCardRechargeYn.status) && it.remainingPoint > 0 }
                ?.map { EzlCardCashData(it, isYes(it.customStatus.status),false) }
                ?.also { listCardCash.addAll(it) }
        }
        // toList() hands the view a separate read-only list, so later edits to listCardCash do not
        // change what the view holds.
        view.updateCardCashInfo(listCardCash.toList())
    }

    override fun updateCardCashItem(
        cardCashData: EzlCardCashData,
        isManualUse: Boolean
    ) {
        // The first entry equal to the argument is found. An item not in the list is ignored.
        val position = listCardCash.indexOf(cardCashData)
        if (position == -1) return
        // The entry is replaced by a copy rather than changed in place, so the view's earlier list
        // is left as it was.
        listCardCash[position] = listCardCash[position].copy(isManualUse = isManualUse)
        view.updateCardCashInfo(listCardCash.toList())
    }

    override fun updateCardInfo(){
        // This is (image URL, display name, card token, attribute flag), or null when no card is
        // selected or the card is of neither type.
        val data = when(val item = cardData?.originalCardData) {
            is MerchantAvailableCardData, is PrepaidCardDetailInfoData ->
                Tuple4(cardData?.serviceImgUrl,
                       cardData?.displayServiceName,
                          KonaCardUtil.getCardToken(item),
                          KonaCardUtil.hasZalbenixAttribute(item)
                )
            else -> null
        }
        view.updateCardInfo(data)
        // The amount row is updated only in merchant mode, matching calculateTotalRemainingPoint,
        // which adds the card amount only in that mode.
        if (isAutoUseAvailable().not()) updateCardAmtInfo()
        // This runs last and rebuilds listCardCash, so changing the card resets the manual-use
        // selections.
        updateCardCashInfo()
    }

    // 카드 변경 요청시 비즈니스 로직 적용된 데이터 적용
    override fun updateChangeCardData(par: String) {
        // 자동충전 사용시
        if (isAutoUseAvailable()) {
            // 선불카드 리스트에서 카드 선택
            cardData = listPrepaidCard
                .takeIf { cards -> cards.isNotEmpty() }
                ?.let { cards ->
                    cards.firstOrNull { card -> par.isNotEmpty() && card.par == par }
                         ?: cards.first()
                }
                ?.let { DisplayCardInfoData(it) }
        } else {// 자동충전 미사용시
            // 가맹점카드 리스트에서 카드 선택
            cardData = listMerchantCard
                .takeIf { cards -> cards.isNotEmpty() }
                ?.let { cards ->
                    // 카드리스트에 par와 일치하는 카드가 있다면 설정
                    cards.firstOrNull { card -> par.isNotEmpty() && card.par == par }  ?:
                    // 없으면 첫번째 카드
                    cards.first() }
                ?.let { DisplayCardInfoData(it) }
        }
        // Unlike reqCardList, the merchant branch above goes straight from a par match to the
        // first card, without preferring a card with rechargeable points.
        updateCardInfo()
    }


}
