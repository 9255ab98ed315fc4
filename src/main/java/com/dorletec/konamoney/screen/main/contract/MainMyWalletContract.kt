/*
 * Defines the wallet tab contract, where the Presenter holds both the actions and the state. The
 * View gets only list, UI, animation, charging dialog and permission hooks. The Presenter takes
 * card click, register, reissue, payment, remittance and banner actions. It also exposes the
 * current card, the card list and the display data as read-only properties.
 */
package com.dorletec.konamoney.screen.main.contract

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import android.content.Intent
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.data.jackson.BenefitPopupInfo
import com.dorletec.konamoney.listener.PermissionListener
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import app.wallet.banner.WalletBannerData

interface MainMyWalletContract {
    interface View{
        fun showListTotal()

        fun setUI()
        fun induceChargingDialog(benefitPopupInfo: BenefitPopupInfo)
        fun changeModeAnimation(changeMode: Boolean)
        fun onCheckPermission(permission: String, listener: PermissionListener)
    }
    interface Presenter {
        fun detachView()
        /**
         * Defaults in an interface bind every implementation, so calling changeMode with only a
         * lambda means true, and a caller wanting false must pass it.
         */
        fun changeMode(changeMode: Boolean = true, func: () -> Unit)
        /**
         * All four values arrive in one call, so the screen must supply par, cardApplyNo, appLink
         * and isRechargePopup together each time.
         */
        fun setData(par: String, cardApplyNo: String, appLink: Int, isRechargePopup: Boolean)

        fun onListRegister()
        fun onItemClicked(cardData: PrepaidCardDetailInfoData, isNearExpiryDay: Boolean)
        fun onItemChange(favoriteCardInfo: PrepaidCardDetailInfoData)
        fun onRegisterCardAction()
        fun onMoveMoneyAction()
        fun onCardApplyBannerAction()
        /**
         * Defaults to null, so a call without arguments passes no filter.
         */
        fun onUsageHistoryAction(filterData: UsageFilterData? = null)
        fun onChangeCardStatus()
        fun onSettingCardAction()
        fun onReissueCard()
        fun onReissueRegister()
        fun onReissueDeliveryChange()
        fun onRemittanceAction()
        fun onBarCodePaymentAction()
        fun onQrPaymentAction()
        fun onCardElseArrivedAction(isReissued: Boolean)
        fun onShowKaAction(favoriteCardInfo: PrepaidCardDetailInfoData)
        fun onResultAfterAddressSelect(data: Intent)
        fun onResultAfterAddressSelectReisse(data: Intent)
        fun onRemoveTalvaRix()

        fun onRechargeAction()

        fun initData()
        fun doLayoutCard()
        fun getExpandableCardList(func: (List<ExpandableCardData>) -> Unit)
        fun getKaList(func: (Any?) -> Unit)
        fun registerReissueCard(isPolicy: Boolean)
        fun setIssuedCardActivation(applyNo: String)
        fun reLoadData(par: String)
        fun onBenefitTabAction()
        fun onClickBanner(bannerData: WalletBannerData)
        fun setKaType(): Int
        /**
         * The non-null properties must yield a value on every read. Only cardList and cardLossData
         * are nullable, so only those two can signal a missing value by null.
         */
        val cardApplyNo: String
        val displayCardData: WalletDisplayCardData
        val displayCardDataPoint: WalletDisplayCardData
        val existIssueCard: Boolean
        val favoriteCardData: PrepaidCardDetailInfoData
        val cardData: PrepaidCardDetailInfoData
        val par: String
        val cardList: List<PrepaidCardDetailInfoData>?
        val cardLossData: CardLossData?
    }
}
