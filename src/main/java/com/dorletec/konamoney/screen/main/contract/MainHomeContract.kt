/*
 * Defines the home tab contract: a View fed by many setter and action methods, and a Presenter
 * that loads data in numbered init and update steps and through callback-style getters. Most
 * Presenter getters hand their result to a lambda typed (Any?) -> Unit instead of returning it.
 * Each caller must therefore handle null and cast to the type it expects. This View does not
 * extend BaseView, so alerts and loading dialogs are not part of this contract.
 */
package com.dorletec.konamoney.screen.main.contract

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.jackson.ExtraServiceData
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.BannerDataRoot
import com.dorletec.konamoney.data.tbos.HomeCashBackData
import com.dorletec.konamoney.data.tbos.TBosPopupRoot
import com.dorletec.konamoney.enums.SettingMenuItem
import com.dorletec.konamoney.enums.CardActionType
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.DbStatus
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.DonationPushData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.PushObject
import com.dorletec.konaprepaysdk.model.data.UserBenefitInfoData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData

interface MainHomeContract {
    interface View {
        fun setContents()
        fun completeInit()
        fun setNotice()
        fun setFavoriteCard(card: PrepaidCardDetailInfoData)
        fun setPayAndBenefitStore()
        fun setCashBack(homeCashBackData: HomeCashBackData)
        fun setKaInfo(resourceUrl: String, kaData: KaList, kaCount : Int)
        fun successCardCashSetting()
        fun successUserCashSetting()
        fun setAspInfoData(data : AspInfoData)
        fun setBanner(bannerDataRoot: BannerDataRoot)
        fun setIncentive(pointBenefitInfoData: PointBenefitInfosData)
        fun setPopup(popupRoot : TBosPopupRoot, kaId: String)
        fun setCardList(cardList: List<PrepaidCardDetailInfoData>)
        fun setCardApplyInfo(isApply: Boolean)
        fun showDeductionPopup(list: List<PolicyData>?)
        fun checkAutoRechargePolicy()
        fun checkAmlResult(data: CddResultData)
        /**
         * Defaults declared in an interface apply to every implementation, and Kotlin does not let
         * overriding methods restate them, so changing one here changes it for all callers.
         * Because four arguments have defaults, a caller may pass only the delivery status.
         */
        fun actionDeliveryShipping(issueDeliveryStatus: CamsIssueDeliveryStatus, receiverName: String = "", isDigitalPreIssued: Boolean = false, cardApplyNo: String = "", inquiryUrl: String = "")
        /**
         * data may be null and selectCardPar defaults to an empty string, so implementations must
         * handle a call that carries only the action type.
         */
        fun actionCardEvent(type: CardActionType, data: PrepaidCardDetailInfoData?, selectCardPar: String = "")
        fun actionUserEvent(type: SettingMenuItem)
        fun updateUserBenefitInfo()
        fun initDaView()
        fun setJalleZa(isGovMoney: Boolean, isLatestGovMoney : Boolean)
        fun setUserSummaryInfoData(data: UserSummaryInfoData)
        fun setExtraService(data: List<ExtraServiceData>)
        fun setUserBenefitInfoData(data: UserBenefitInfoData)
        fun actionExtraServiceEvent(data: ExtraServiceData)
        fun checkCoachMarkPopup()
        fun checkSchemeToMove()
        fun setMerchantUser(data: MerchantOwnerCheckData)
    }

    interface Presenter {
        fun detachView()

        /**
         * The result arrives untyped in func and may be null, and the contract does not say which
         * concrete type to cast it to.
         */
        fun getUserSummaryInfoData(func: (Any?) -> Unit)
        fun getManagerInfoListByStaff(func: (Any?) -> Unit)
        fun getUserInfoData(func: (Any?) -> Unit)
        fun getPrepaidCardDetailList(func: (Any?) -> Unit)
        fun getPrepaidCardDetailListForPush(func: (Any?) -> Unit)
        fun getExpandableCardList(func: (Any?) -> Unit)
        fun getKaList(func: (Any?) -> Unit)
        fun getPopup(kaId: String)

        fun getCommerceLogin(func: (Any?) -> Unit)
        fun getExternalLogin(func: (Any?) -> Unit)

        /**
         * The steps are numbered one to eight, but nothing in the interface enforces calling them
         * in order. Only step six and step seven take arguments, and step seven takes the favorite
         * card.
         */
        fun initDataStep1()
        fun initDataStep2()
        fun initDataStep3()
        fun initDataStep4()
        fun initDataStep5()
        fun initDataStep6(isUpdate : Boolean)
        fun initDataStep7(favoriteCard: PrepaidCardDetailInfoData)
        fun initDataStep8()
        /**
         * The update path has two steps, and the second takes a favorite card, as initDataStep7
         * does.
         */
        fun updateDataStep1()
        fun updateDataStep2(favoriteCard: PrepaidCardDetailInfoData)

        fun requestIssuedCardActivation(cardApplyNo: String, isDigitalPreIssued: Boolean, func: (Any?) -> Unit)
        fun changeAddress(address: String, addressDetail: String, zipCode: String, isHomeAddress: Boolean, cardApplyNo: String, tryId: String, func: () -> Unit)
        /**
         * Reports two untyped values to func, so the caller must unpack and cast both positions.
         */
        fun getSimpleServiceInfo(cardLossData: CardLossData, func: (Any?, Any?) -> Unit)
        fun cancelCardLoss(data: PrepaidCardDetailInfoData, func: (Any?) -> Unit)
        /**
         * This is the only getter here with a separate errorFunc, and that callback takes no
         * arguments, so no failure detail reaches it.
         */
        fun getPrepaidCardData(par: String, func: (Any?) -> Unit, errorFunc: () -> Unit)
        fun getPrepaidCardDetailListByPar(par: String, func: (Any?) -> Unit)
        fun getReissuableCardList(par: String, func: (Any?) -> Unit)
        fun startEntryResult(notificationData : PushObject)
        fun getPointGovAlarmCheckup(func : () -> Unit)
        fun getRemittancePolicy(func: (Any?) -> Unit)
        fun checkAutoRechargePolicy(func: (Any?, Any?) -> Unit)
        fun checkRechargeBankForCloseAccount()
        fun removeTalvaRix(cardData: CardBasicModel, func: () -> Unit)
        fun checkDonatePush(donationPushData : DonationPushData?)
        /**
         * Returns its status directly, unlike the callback getters, so the caller gets the value
         * without a lambda.
         */
        fun getDbStatusX8() : DbStatus
        fun getDbStatusX9() : DbStatus
        fun updatePolicy(list: List<PolicyData>, func: () -> Unit)
        fun checkMarketingPopup()
        fun getMerchantOwnerPlaceId()
        fun startOpenbankInfoActivity()
        fun checkProspectiveCards()
        fun deleteBillingPlansForUser(func: () -> Unit)
    }
}
