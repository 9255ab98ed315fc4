/*
 * Declares the contract for the card screen of this main section. The presenter holds the card
 * state: the card list, the selected card and its position, the tab type, transaction filters, the
 * month range, and loss and reissue data. It also exposes actions for charging, payment, reissue,
 * nickname, deletion and automatic withdrawal. The view extends BaseView and adds dialog, toast,
 * layout and permission methods the presenter can call. Some presenter calls return results
 * through Kotlin function callbacks, while others leave the view to be updated through its own
 * methods. Activity results reach the presenter through the onResultAfterAddressSelect family.
 */
package com.dorletec.konamoney.screen.mainop2.contract

import android.content.Intent
import android.view.View.OnClickListener
import androidx.activity.result.ActivityResultLauncher
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.data.jackson.BenefitPopupInfo
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.MyHomeUserInfoDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.listener.PermissionListener
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konaprepaysdk.enums.PWayKey
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.model.data.KonaPointSimpleInfo
import com.dorletec.konaprepaysdk.model.data.KpSimpleServiceData
import com.dorletec.konaprepaysdk.model.data.LostCardListData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.renvenix.networklibrary.PromptError

interface MainOp2MyCardContract {

    interface View : BaseView {

        /**
         * isShowFilterTab has a default but tabType does not, so a positional call must still pass
         * the flag first; named arguments avoid this.
         */
        fun setUI(isShowFilterTab: Boolean = false, tabType: CardOperationType)

        fun induceChargingDialog(benefitPopupInfo: BenefitPopupInfo)

        fun setMainOpAutomaticUseAmountDialog()

        fun setRecyclerViewBg()

        fun setMainOpCashMonthExpDialog()

        fun cardDeleteNotice(cardInfo: PrepaidCardDetailInfoData)

        /**
         * The launcher is nullable, so callers must check it before launching. The presenter
         * exposes a separate nullable doCashSetLauncher.
         */
        val cashSetLauncher: ActivityResultLauncher<Intent>?

        fun setRalveTroMenu()

        fun initDaDetect()

        fun setEmptyUI(isEmpty: Boolean = false)

        /**
         * isNationalCard defaults to false; the presenter exposes a property of the same name that
         * a caller can pass in.
         */
        fun setCardNumber(isNationalCard: Boolean = false)

        fun showSettingCardNickNameDialog()

        fun setUIForUsage(isLoadMore: Boolean)

        fun scrollTop()

        fun setMainOpAmountDetailDialog()

        /**
         * The outcome is delivered through PermissionListener rather than as a return value.
         */
        fun onCheckPermission(permission: String, listener: PermissionListener)

        fun setNetworkErrorView(isShow: Boolean, message: String, listener: OnClickListener)

        override fun showAlert(title: String, message: String)

        override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showAlert(
            title: String,
            message: String,
            callback: DefaultDialog.OnDialogCallback,
            positiveText: String,
            negativeText: String
        )

        fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        fun showAlert(title: String, message: String, buttonText: String, callback: DefaultDialog.OnDialogCallback)

        fun showAlert(title: String, message: String, buttonText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        /**
         * The button texts precede the callback here, the reverse of the overridden five-argument
         * showAlert above, so both orders exist side by side.
         */
        fun showAlert(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            callback: DefaultDialog.OnDialogCallback
        )

        /**
         * The Int code takes the place of the title; a String in that position resolves to the
         * title-based overloads.
         */
        fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String)

        fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)

        override fun showToast(message: String)

        override fun showLoadingDialog(isShow: Boolean)

        override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)

        override fun showErrorAlert(
            error: PromptError,
            singleCallback: DefaultDialog.OnDialogSingleCallback
        )

        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean

    }

    interface Presenter {

        /**
         * The result is handed to func rather than returned.
         */
        fun getUserInfo(func: (r: UserInfoData) -> Unit)

        /**
         * isReLoad defaults to false, so initData() alone is a valid call.
         */
        fun initData(isReLoad: Boolean = false)

        fun updateDeductPolicy(list: List<PolicyData>, func: () -> Unit)

        val aspInfoData: AspInfoDataRoot

        /**
         * The getter may return null, and setCardLossDataObj also accepts null.
         */
        fun getCardLossData(): CardLossData?

        fun setCardLossDataObj(data: CardLossData?)

        fun setDaData()

        fun setData(mainTabReqData: MainTabReqData)

        fun lostCard()

        val cardList: List<PrepaidCardDetailInfoData>

        /**
         * cardData is non-null, unlike displayCardData below, which can be null.
         */
        val cardData: PrepaidCardDetailInfoData

        val cardApplyNo: String?

        var cardPosition: Int

        var appLink: Int

        /**
         * This is nullable, matching the pointFilter parameter of onShowCashFilter.
         */
        val cashFilterCode: TxPaymentCode?

        val checkShowLottie: Boolean

        /**
         * This is mutable, unlike the read-only checkShowLottie above, so callers can record
         * whether the animation was shown.
         */
        var isLottieShow: Boolean

        val lostCardData: LostCardListData

        /**
         * lostCardData and cnvgLostCardData are two separate non-null LostCardListData values.
         */
        val cnvgLostCardData: LostCardListData

        val currentIndex: Int

        val displayCardData: WalletDisplayCardData?

        val doCashSetLauncher: ActivityResultLauncher<Intent>?

        val filterData: List<TransactionSummaryData>

        val haveAccount: Boolean

        val monthBarMaxDate: String

        val monthBarMinDate: String

        /**
         * monthBarMaxDate, monthBarMinDate and monthlyDate are Strings, and getTxLog takes
         * parameters with the same names and types.
         */
        val monthlyDate: String

        val myCardDataList: List<MainOpMyCardData>

        /**
         * Because nationalList is a Set, adding an entry that is already present does not create a
         * duplicate.
         */
        var nationalList: Set<String>

        val par: String

        val pointInfo: KonaPointSimpleInfo?

        val showByReturnedParList: List<String>

        /**
         * This takes a single par, while the property above exposes the whole list.
         */
        fun setShowByReturnedParList(par: String)

        val tabType: CardOperationType

        val isAmlOnlyReject: Boolean

        val isAmlReject: Boolean

        val isAnywherePush: Boolean

        val isExistCard: Boolean

        val isHomeBackPress: Boolean

        val isNationalCard: Boolean

        var isNeedDaIncreaseIdsReset: Boolean

        /**
         * This and the next two lookups call func only on success; a failure offers a retry
         * through the view's network error alert.
         */
        fun getExpandableCardList(func: (r: List<ExpandableCardData>) -> Unit)

        /**
         * Both the input and the result are lists; par values go in, and token data is returned to
         * func.
         */
        fun getRealTalvaRixToken(parList: List<String>, func: (r: List<TalvaRixTokenData>) -> Unit)

        fun getReissuableCardList(par: String, func: (r: List<CardLossData>) -> Unit)

        fun onTalvaRixApply()

        fun onRemoveTalvaRix()

        /**
         * This and the two result handlers below each accept a null Intent, so a result that
         * carries no data still reaches the presenter.
         */
        fun onResultAfterAddressSelect(data: Intent?)

        fun onResultAfterAddressSelectReissueExpired(data: Intent?)

        fun onResultAfterAddressSelectReisse(data: Intent?)

        fun registerReissueCard(isPolicy: Boolean)

        fun onReissueDeliveryChange()

        fun onReissueRegister()

        fun onReissueCard()

        fun onRegisterCardAction()

        fun onRechargeAction()

        fun onNonContactPayAction(cardData: PrepaidCardDetailInfoData)

        fun setNicknameAtCard(nickName: String, func: () -> Unit)

        /**
         * Both parameters default, so reLoadData() with no arguments is a valid call.
         */
        fun reLoadData(par: String = "",toastText: String = "")

        fun onBarCodePaymentAction()

        fun onQrPaymentAction()

        fun getDeductPolicy(func: (r: List<PolicyData>) -> Unit)

        fun onChangeCardStatus(isCnvgCard: Boolean)

        fun requestDelete(cardData: PrepaidCardDetailInfoData)

        fun onShowCashFilter(pointFilter: TxPaymentCode?, filterData: List<TransactionSummaryData>?)

        /**
         * All five parameters have defaults and currentIndex is nullable, so getTxLog() alone is a
         * valid call.
         */
        fun getTxLog(
            isLoadMore: Boolean = false,
            currentIndex: Int? = null,
            monthlyDate: String = "",
            monthBarMinDate: String = "",
            monthBarMaxDate: String = "",
        )

        /**
         * filterData is nullable and defaults to null, and isLoadMore defaults to false.
         */
        fun initUsageHistoryData(isLoadMore: Boolean = false, filterData: UsageFilterData? = null)

        fun onCardApplyAction()

        fun onCardExtendConsentActivity()

        fun onCardElseArrivedAction(isReissued: Boolean = false)

        /**
         * Only tabType is required; isTabChanged defaults to false.
         */
        fun setTabMode(tabType: CardOperationType, isTabChanged: Boolean = false)

        fun selectTab(isCnvgToggleClicked: Boolean = false)

        /**
         * Both parameters default, and tabType falls back to CardOperationType.UNKNOWN.
         */
        fun nextStep(isScrollChanged: Boolean = false, tabType: CardOperationType = CardOperationType.UNKNOWN)

        /**
         * Like onSelectMonth below, this takes an Int index; the held index is exposed through the
         * currentIndex property.
         */
        fun onLoadMore(index: Int)

        fun onSelectMonth(currentIndex: Int)

        fun onTransferAction()

        fun onMoveMoneyAction()

        fun onIssuanceStatusAction()

        fun onKonaBreakDown()

        fun onKonaDeduction()

        fun onKonaRefund()

        fun onSettingCardNickNameDialog()

        fun onShowSummaryInfo()

        fun doLayoutCard()

        fun logDetail(data: Any?)

        fun showCardNumber()

        fun showMainOpAmountDetailDialog()

        fun showMainOpAutomaticUseAmountDialog()

        fun showMainOpCashMonthExpDialog()

        fun startRalveTroMenu()

        /**
         * This call and the three below each take a func with no arguments, so the callback
         * carries no result data.
         */
        fun registerAutoWithdraw(func: () -> Unit)

        fun unregisterAutoWithdraw(func: () -> Unit)

        fun deleteBillingPlans(func: () -> Unit)

        fun deletePaymentAutoRecharge(func: () -> Unit)

        fun detachView()

        /**
         * func receives the service name and image URL; without group items they come from the loss
         * data itself and no request is made.
         */
        fun getSimpleServiceInfo(cardLossData: CardLossData, func: (serviceName: String, imageUrl: String) -> Unit)

    }
}
