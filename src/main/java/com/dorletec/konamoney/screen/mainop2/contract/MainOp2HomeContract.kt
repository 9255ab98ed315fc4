/*
 * Defines the home tab contract. The view receives cards, user summary, onboarding, supplements,
 * Ka and incentive popups, delivery and policy checks, and FU-DA setup. The presenter loads the
 * screen through numbered initDataStep calls and refreshes it through numbered updateDataStep
 * calls. Most presenter queries return nothing and hand their results to lambda callbacks, with a
 * separate errorFunc where failure must be reported.
 */
package com.dorletec.konamoney.screen.mainop2.contract

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.SupplementData
import com.dorletec.konamoney.enums.CardRequestType
import com.dorletec.konamoney.enums.MainMenuCategory
import com.dorletec.konamoney.screen.mainop2.adapter.MainOp2HomeNoticePagerAdapter
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.DbStatus
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.DonationPushData
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.model.data.ExtTradeInfoData
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.PushObject
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData

interface MainOp2HomeContract {

    /**
     * Kotlin default arguments here let callers omit trailing flags and strings. For example,
     * actionCardEvent(type, data) uses empty PARs and isCnvgCard false.
     */
    interface View {

        fun completeInit()
        
        fun setContents()

        // 카드 관련
        fun setCardList(cardList: List<PrepaidCardDetailInfoData>)
        fun setFavoriteCard(card: PrepaidCardDetailInfoData)
        /**
         * selectCardPar and selectCnvgCardPar default to empty strings rather than null, and
         * isCnvgCard defaults to false.
         */
        fun actionCardEvent(type: CardRequestType, data: PrepaidCardDetailInfoData?, selectCardPar: String = "", selectCnvgCardPar: String = "", isCnvgCard : Boolean = false)

        fun setUserSummaryInfoData(data: UserSummaryInfoData)
        fun setUserOnboardingData(data : UserOnboardingData, pointBenefitInfosOnboardingData : PointBenefitInfosData?)
        fun setExtraService(data : List<SupplementData>)    // 카드 부가서비스
        fun setAspInfoData(data : AspInfoData)
        fun setMerchantUser(data : MerchantOwnerCheckData)
        fun setIncentive(data : PointBenefitInfosData)

        /**
         * Takes the current and the next benefit data together, and isNext says which one applies.
         */
        fun setIncentivePopupData(data: PointBenefitInfosData, nextData: PointBenefitInfosData, isNext: Boolean)

        fun setNotice() //공지사항

        fun actionUserEvent(type : MainMenuCategory)

        fun checkKaSelect()
        /**
         * isCheck defaults to true.
         */
        fun checkKaPopup(isCheck: Boolean = true)

        fun setKaPopup(data: DaCreativeData, kaId: String)
        /**
         * kaData is nullable, and kaCount is passed separately from it.
         */
        fun setKaInfo(resourceUrl: String, kaData: KaList?, kaCount: Int) 

        fun checkIncentivePopup()

        fun actionUserNoticeClose(type: MainOp2HomeNoticePagerAdapter.Type)

        fun checkTss(data: ExtTradeInfoData?)
        fun checkAmlResult(data: CddResultData?)
        /**
         * Every parameter after issueDeliveryStatus has a default, so the shortest call passes
         * only the status. The nullable strings default to empty rather than null.
         */
        fun actionDeliveryShipping(issueDeliveryStatus: CamsIssueDeliveryStatus?, receiverName: String? = "", isDigitalPreIssued: Boolean = false, cardApplyNo: String? = "", inquiryUrl: String? = "", isCardRegister: Boolean = false)

        fun checkSchemeToMove()
        fun checkEtcPolicy(data : List<PolicyData>)

        fun showDeductionPopup(list : List<PolicyData>) // 차감 팝업

        fun setWalk(participationStatusData: EMParticipationStatusForIntroData)

        fun checkFuDa() // FU-DA 실행 체크
        fun initFuDaView() // FU-DA 리스트 초기화
    }

    /**
     * The presenter calls back into View while data loads; detachView is its release point.
     */
    interface Presenter {

        // 초기 통신
        fun initDataStep1()
        /**
         * Steps 1 to 8 take no arguments. Step 9 takes isUpdate, and step 10 takes the favorite
         * card.
         */
        fun initDataStep2()
        fun initDataStep3()
        fun initDataStep4()
        fun initDataStep5()
        fun initDataStep6()
        fun initDataStep7()
        fun initDataStep8()
        fun initDataStep9(isUpdate : Boolean)
        fun initDataStep10(favoriteCard : PrepaidCardDetailInfoData)

        /**
         * The work is given a card and a completion lambda, with no error path.
         */
        fun removeTalvaRix(cardData : CardBasicModel, func: () -> Unit)

        /**
         * All four come from step 10's results; supplementList is required, pass an empty list when
         * there are none.
         */
        fun initDataStep11(
            favoriteCard: PrepaidCardDetailInfoData,
            userSummaryInfoData: UserSummaryInfoData,
            supplementList : List<SupplementData>,
            emParticipationStatusForIntroData : EMParticipationStatusForIntroData
        )
        fun initDataStep12()

        /**
         * updateDataStep2 takes the favorite card, and updateDataStep3 takes the same four values
         * as initDataStep11.
         */
        fun updateDataStep1()
        fun updateDataStep2(favoriteCard : PrepaidCardDetailInfoData)
        fun updateDataStep3(
            favoriteCard: PrepaidCardDetailInfoData,
            userSummaryInfoData: UserSummaryInfoData,
            supplementList : List<SupplementData>,
            emParticipationStatusForIntroData : EMParticipationStatusForIntroData
        )

        fun getSupplementList()   // 카드 부가서비스
        /**
         * The callback carries no data, so it only signals completion.
         */
        fun updateUserSimpleInfo(func: () -> Unit)
        fun getUserInfoData(func: (data: UserInfoData) -> Unit)
        fun getMerchantOwnerPlaceId()
        fun checkProspectiveCards()
        fun checkMarketingPopup()

        fun startEntryResult(notificationData : PushObject)

        /**
         * These three card queries deliver lists through func and declare no failure callback.
         */
        fun getExpandableCardList(func: (data: List<ExpandableCardData>) -> Unit)
        fun getPrepaidCardDetailList(func: (data: List<PrepaidCardDetailInfoData>) -> Unit)
        fun getPrepaidCardDetailListForPush(func: (data: List<PrepaidCardDetailInfoData>) -> Unit)

        fun startOpenbankInfoActivity()

        fun checkDonatePush(donationPushData: DonationPushData)

        /**
         * Failure goes to errorFunc. Success passes the card found for the PAR together with isCnvg.
         */
        fun getPrepaidCardDetailListByPar(par: String, func: (data: PrepaidCardDetailInfoData, isCnvg: Boolean) -> Unit, errorFunc: () -> Unit)

        /**
         * func runs when the policy update finishes. No error callback is declared.
         */
        fun updatePolicy(list : List<PolicyData>, func: () -> Unit)

        /**
         * Success reports the card of the PAR; failure goes to errorFunc.
         */
        fun getPrepaidCardData(par: String, func: (data: PrepaidCardDetailInfoData) -> Unit, errorFunc: () -> Unit)
        fun getReissuableCardList(par: String, func: (list: List<CardLossData>) -> Unit)

        /**
         * Unlike most presenter methods, this returns its value directly instead of through a
         * callback.
         */
        fun getDbStatusX9() : DbStatus

        fun getKaList(func: (data: KaListRoot) -> Unit)
        /**
         * isAspNoShow is passed through with the Ka id when the popup is requested.
         */
        fun getKaPopup(kaId: String, isAspNoShow: Boolean)

        fun checkRechargeBankForCloseAccount()

        /** 카드 분실 신고 **/
        fun getSimpleServiceInfo(cardLossData: CardLossData, func: (serviceName: String, imgUrl: String) -> Unit)
        /**
         * isCnvgCard defaults to false. func receives the resulting card data.
         */
        fun cancelCardLoss(data: PrepaidCardDetailInfoData, isCnvgCard: Boolean = false, func: (data: PrepaidCardDetailInfoData) -> Unit)

        /** 주소지 변경 **/
        fun changeAddress(address: String, detail: String, zip: String, isHomeAddress: Boolean, cardApplyNo: String, tryId: String, func: () -> Unit)

        /**
         * Completion reports the activated card list for a digitally pre-issued card, otherwise the
         * sync result.
         */
        fun requestIssuedCardActivation(cardApplyNo: String, isDigitalPreIssued: Boolean, func: (result: Any) -> Unit)
        /**
         * Looks up a card by its cnvg PAR and reports it through func, with no error path.
         */
        fun getPrepaidCardDetailCnvgData(cnvgCardPar: String, func: (data: PrepaidCardDetailInfoData) -> Unit)

        fun getPointGovAlarmCheckup(func: () -> Unit)
        /**
         * upUserKey is null when the commerce login fails.
         */
        fun getCommerceLogin(func: (upUserKey : String?) -> Unit)
        /**
         * Unlike getCommerceLogin, this callback declares a non-null upUserKey.
         */
        fun getExternalLogin(func: (upUserKey : String) -> Unit)

        /**
         * The result list arrives through func.
         */
        fun getManagerInfoListByStaff(func: (list : List<LopCeoSimpleData>) -> Unit)

        fun detachView()

    }
}
