/*
 * Defines the view and presenter contract for the main card screen. The screen covers card
 * details, usage history, card loss and reissue, and linked services. The presenter exposes screen
 * state through paired setters and getters, including card position, app link, returned par list,
 * DA flags and month selection. It calls back into the view to redraw, scroll, open dialogs or
 * request permissions. Most network-backed lookups report results through Kotlin callbacks instead
 * of return values, so callers must continue their work inside those lambdas.
 */
package com.dorletec.konamoney.screen.mainop.contract

import android.content.Intent
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.data.MainOpUsageInitData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.data.jackson.BenefitPopupInfo
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.listener.PermissionListener
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.KonaPointSimpleInfo
import com.dorletec.konaprepaysdk.model.data.LostCardListData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

interface MainOpMyCardContract {
    interface View{
        /**
         * isShowFilterTab defaults to false, but tabType has no default and must always be
         * supplied.
         */
        fun setUI(isShowFilterTab : Boolean = false , tabType : CardOperationType)
        fun setUIForUsage(isLoadMore : Boolean)
        fun setEmptyUI(isEmpty : Boolean = false)
        fun scrollTop()

        fun setMainOpAmountDetailDialog()
        fun setMainOpCashMonthExpDialog()
        fun setMainOpAutomaticUseAmountDialog()

        fun setCardNumber(isNationalCard : Boolean = false)

        /**
         * The outcome comes back through the PermissionListener, not as a return value.
         */
        fun onCheckPermission(permission : String, listener: PermissionListener)
        fun setRalveTroMenu()

        fun onPaymentDialog()

        fun refreshDACount()

        fun setRecyclerViewBg()

        fun showSettingCardNickNameDialog()

        fun induceChargingDialog(benefitPopupInfo: BenefitPopupInfo)

        fun cardDeleteNotice(cardInfo : PrepaidCardDetailInfoData)

        fun initDaDetect()
    }
    interface Presenter {
        fun detachView()
        fun onBarCodePaymentAction()
        /**
         * isCnvgToggleClicked defaults to false, so ordinary tab selections need not pass it.
         */
        fun selectTab(isCnvgToggleClicked : Boolean = false)
        fun onCardExtendConsentActivity()
        fun onKonaDeduction()
        fun onKonaBreakDown()
        fun onKonaRefund()

        fun onSettingCardNickNameDialog()

        fun setNicknameAtCard(nickName: String, success: () -> Unit)

        /**
         * isReLoad defaults to false, so a first load and a reload share one entry point.
         */
        fun initData(isReLoad: Boolean = false)

        /**
         * Both arguments default to empty strings, so a bare reLoadData() call passes no par and
         * no toast text.
         */
        fun reLoadData(par : String = "" , toastText : String = "")

        /**
         * Both parameters are nullable, so the filter can be shown with no code selected and no
         * summary data.
         */
        fun onShowCashFilter( pointFilter : TxPaymentCode?  , filterData: List<TransactionSummaryData>?)

        fun getCashFilterCode() : TxPaymentCode?

        fun setData(par : String, cardApplyNo : String, tabType : CardOperationType, isAnywherePush : Boolean, usageInitData : MainOpUsageInitData, appLink : Int, isCnvg : Boolean)
        fun getPar() : String

        fun registerAutoWithdraw(success: () -> Unit)
        fun unregisterAutoWithdraw(success: () -> Unit)

        fun getCardList() : MutableList<PrepaidCardDetailInfoData>

        fun setTabMode(tabType : CardOperationType, isTabChanged: Boolean = false)

        /**
         * Both arguments have defaults; tabType falls back to CardOperationType.UNKNOWN when no
         * tab is named.
         */
        fun nextStep(isScrollChanged : Boolean = false, tabType: CardOperationType = CardOperationType.UNKNOWN)

        fun getFilterData() : MutableList<TransactionSummaryData>?

        fun onIssuanceStatusAction()

        fun getExpandableCardList(callBack: (List<ExpandableCardData>) -> Unit)

        fun onTalvaRixApply()

        /**
         * Every parameter has a default, so a bare getTxLog() means isLoadMore false, a null
         * currentIndex and empty monthly date and month-bar bounds.
         */
        fun getTxLog(
            isLoadMore      : Boolean = false ,
            currentIndex    : Int? = null     ,
            monthlyDate     : String = ""  ,
            monthBarMinDate : String = "",
            monthBarMaxDate : String = ""
        )

        /**
         * filterData defaults to null, so usage history can be requested with no filter at all.
         */
        fun initUsageHistoryData(isLoadMore : Boolean = false, filterData : UsageFilterData? = null)

        fun isLottieShow() : Boolean
        fun setLottieShow(isShow : Boolean)

        fun isAmlReject() : Boolean

        fun isExistCard() : Boolean

        fun logDetail(data: Any?)

        /**
         * Pairs with getCardPosition, which reads back the same card position.
         */
        fun setCardPosition(position: Int)

        fun getCardPosition(): Int

        /**
         * Pairs with getShowByReturnedParList and clearShowByReturnedParList, which read and empty
         * the same par list.
         */
        fun setShowByReturnedParList(par: String)

        fun getShowByReturnedParList(): List<String>

        fun clearShowByReturnedParList()

        fun getMyCardDataList(): List<MainOpMyCardData>

        fun getCardData(): PrepaidCardDetailInfoData

        fun getDisplayCardData(): WalletDisplayCardData

        fun getTabType(): CardOperationType

        fun getAspInfoData(): AspInfoDataRoot

        fun getCardLossData(): CardLossData

        /**
         * Counterpart of getCardLossData, taking the same CardLossData type.
         */
        fun setCardLossDataObj(_cardLossData: CardLossData)

        /**
         * The service name and image URL are reported through the callback, not as a return value.
         */
        fun getSimpleServiceInfo(cardLossData: CardLossData, callBack: (serviceName: String, imageUrl: String) -> Unit)

        /**
         * Takes a list of pars and answers with a list of tokens in one callback, so one call
         * covers several cards.
         */
        fun getRealTalvaRixToken(
            parList : List<String>,
            callBack: (tokens: List<TalvaRixTokenData>) -> Unit
        )
        fun getPointInfo() : KonaPointSimpleInfo

        fun onRegisterCardAction()

        fun setAppLink(_appLink: Int)

        fun getAppLink() : Int

        fun getCardApplyNo() : String

        fun getCurrentIndex() : Int

        /**
         * The month selection set here is the same state exposed by getCurrentIndex,
         * getMonthlyDate and the month-bar min and max getters, which mirror getTxLog's
         * parameters.
         */
        fun onSelectMonth(currentIndex : Int)

        fun getMonthlyDate(): String

        fun getMonthBarMinDate(): String

        fun getMonthBarMaxDate(): String

        fun onShowSummaryInfo()

        fun getLostCardData(): LostCardListData

        fun lostCard()

        fun onQrPaymentAction()

        fun onRechargeAction()

        fun onTransferAction()
        fun onMoveMoneyAction()

        /**
         * isReissued defaults to false, so the plain arrival path need not pass it.
         */
        fun onCardElseArrivedAction(isReissued: Boolean = false)

        /**
         * The Intent comes from an address selection result and is nullable, so the handler must
         * cope with a missing result.
         */
        fun onResultAfterAddressSelect(data: Intent?)

        /**
         * Same nullable-Intent rule as onResultAfterAddressSelect, for the reissue path.
         */
        fun onResultAfterAddressSelectReisse(data: Intent?)

        /**
         * Same nullable-Intent rule, for the path that reissues an expired card.
         */
        fun onResultAfterAddressSelectReissueExpired(data: Intent?)

        fun onPaymentAction()

        /**
         * The user's info reaches the caller only through the callback.
         */
        fun getUserInfo(_function: (userInfo : UserInfoData) -> Unit)

        fun getCheckShowLottie(): Boolean

        fun onLoadMore(index : Int)

        /**
         * Policies arrive only through the lambda. updateDeductPolicy takes a list of the same
         * PolicyData type back with a success callback.
         */
        fun getDeductPolicy(_function: (List<PolicyData>) -> Unit)

        fun updateDeductPolicy(policyInfo : List<PolicyData>, success: () -> Unit)

        fun getHaveAccount() : Boolean

        fun onCardApplyAction()

        fun showCardNumber()

        fun onChangeCardStatus(isCnvgCard: Boolean)

        fun onReissueDeliveryChange()

        /**
         * Takes the same PrepaidCardDetailInfoData type that View.cardDeleteNotice receives.
         */
        fun requestDelete(cardData: PrepaidCardDetailInfoData)

        /**
         * success carries no data, as with deleteBillingPlans below.
         */
        fun deletePaymentAutoRecharge(success: () -> Unit)

        fun deleteBillingPlans(success: () -> Unit)

        /**
         * Accepts a read-only Set, while getNationalList returns a MutableSet, so callers of the
         * getter receive a set type they can modify.
         */
        fun setNationalList(data: Set<String>)

        fun getNationalList() : MutableSet<String>

        fun onRemoveTalvaRix()

        fun startRalveTroMenu()

        fun isNationalCard(): Boolean

        fun showMainOpAmountDetailDialog()
        fun showMainOpCashMonthExpDialog()
        fun showMainOpAutomaticUseAmountDialog()

        fun isAmlOnlyReject(): Boolean

        fun isAnywherePush(): Boolean

        /**
         * Pairs with isNeedDaIncreaseIdsReset. setDaLoadInit and isDaLoadInit form a second flag
         * pair of the same shape.
         */
        fun setNeedDaIncreaseIdsReset(isReset: Boolean)

        fun isNeedDaIncreaseIdsReset() : Boolean

        fun setDaLoadInit(data: Boolean)

        fun isDaLoadInit() : Boolean

        fun setDaData()

        /**
         * The reissuable cards of par are reported asynchronously through the callback.
         */
        fun getReissuableCardList(
            par : String,
            _function: (cardLossList: List<CardLossData>) -> Unit
        )

        //실물카드 재발급
        fun onReissueCard()
        fun onReissueRegister()
        fun getCnvgLostCardData(): LostCardListData
        /**
         * isPolicy is the only input that varies this registration.
         */
        fun registerReissueCard(isPolicy: Boolean)
    }
}
