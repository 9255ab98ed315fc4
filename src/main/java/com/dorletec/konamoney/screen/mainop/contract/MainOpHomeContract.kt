/*
 * Declares the home screen's View and Presenter. Loading is split into numbered steps:
 * initDataStep1 to initDataStep9 for the first load, and updateDataStep1 to updateDataStep3 for
 * refreshes. The later steps take the favorite card, user summary and walk participation data as
 * parameters, so a caller must have those values before running them. The View's setters take the
 * same data types the steps work with, such as card lists, the favorite card and user summary.
 * Most Presenter queries answer through lambda callbacks, a few with a separate error callback.
 * getDbStatusX9 is the only member that returns a value.
 */
package com.dorletec.konamoney.screen.mainop.contract

import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.data.tbos.HomeCashBackData
import com.dorletec.konamoney.enums.CardFunction
import com.dorletec.konamoney.enums.ServiceMenuCategory
import com.dorletec.konamoney.screen.mainop.adapter.MainOpHomeNoticePagerAdapter
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.DbStatus
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.DonationPushData
import com.dorletec.konaprepaysdk.model.data.EMParticipationStatusForIntroData
import com.dorletec.konaprepaysdk.model.data.ExtTradeInfoData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.PushObject
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData
import com.dorletec.konaprepaysdk.model.data.ReissueableCardData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData

interface MainOpHomeContract {

    /**
     * Unlike the other screen contracts here, this View does not extend BaseView, so it declares
     * no dialog or loading methods.
     */
    interface View {
        /**
         * Only type and data are required. The pars default to empty strings and isCnvgCard to
         * false. Kotlin forbids overriding methods to redeclare defaults, so every implementer
         * uses these values.
         */
        fun actionCardEvent(
            type: CardFunction,
            data: PrepaidCardDetailInfoData?,
            selectCardPar: String = "",
            selectCnvgCardPar: String = "",
            isCnvgCard: Boolean = false
        )

        /**
         * Only issueDeliveryStatus is required. The strings default to empty and both flags to
         * false.
         */
        fun actionDeliveryShipping(
            issueDeliveryStatus : CamsIssueDeliveryStatus,
            receiverName : String = "",
            isDigitalPreIssued : Boolean = false,
            cardApplyNo : String = "",
            inquiryUrl : String = "",
            isOnboarding : Boolean = false
        )

        fun actionUserEvent(type: ServiceMenuCategory)

        /**
         * The notice type is the nested Type of MainOpHomeNoticePagerAdapter, so this contract
         * compiles against that adapter class.
         */
        fun actionUserNoticeClose(type: MainOpHomeNoticePagerAdapter.Type)

        fun setCardList(cardList: List<PrepaidCardDetailInfoData>)

        fun setFavoriteCard(card: PrepaidCardDetailInfoData)

        fun checkAmlResult(data: CddResultData)

        fun setCnvgCddResultData(data: CddResultData)

        fun setUserSummaryInfoData(data : UserSummaryInfoData)

        fun checkKaPopup()

        fun checkKaSelect()

        fun setAspInfoData(data: AspInfoData)

        /**
         * kaCount is passed separately from kaData, so the view does not derive the count from the
         * item.
         */
        fun setKaInfo(resourceUrl: String, kaData: KaList, kaCount: Int)

        fun initDaView()

        /**
         * Takes a kaId alongside the creative data, the same parameter the Presenter's getKaPopup
         * receives.
         */
        fun setKaPopup(data: DaCreativeData, kaId: String)

        fun setWalk(participationStatusData: EMParticipationStatusForIntroData)

        fun setContents()

        fun setNotice()

        fun setCoupon()

        fun setIncentive(data: PointBenefitInfosData)

        /**
         * data is nullable, so implementers must handle a null trade info.
         */
        fun checkTss(data: ExtTradeInfoData?)

        fun setCashBack(data: HomeCashBackData)

        fun completeInit()

        fun showDeductionPopup(list: List<PolicyData>)

        fun checkSchemeToMove()

        /**
         * Only homeCashBackOnboardingData may be null. The user onboarding data and the point
         * benefits are always supplied.
         */
        fun setUserOnboardingData(
            data : UserOnboardingData,
            pointBenefitInfosOnboardingData : PointBenefitInfosData,
            homeCashBackOnboardingData : HomeCashBackData?,
        )
    }

    /**
     * Results mostly come back through lambdas rather than return values, so a caller chains the
     * next step inside the callback.
     */
    interface Presenter {
        fun detachView()

        fun initDataStep1()

        fun initDataStep2()

        fun initDataStep3()

        fun initDataStep4()

        fun initDataStep5()

        /**
         * The only init step with a parameter other than data. isUpdate is its sole switch.
         */
        fun initDataStep6(isUpdate : Boolean)

        /**
         * Needs the favorite card as input, so it can run only once that card is known.
         */
        fun initDataStep7(favoriteCard : PrepaidCardDetailInfoData)

        /**
         * Takes the same three inputs as updateDataStep3, so the first load and the refresh feed
         * identical data into these steps.
         */
        fun initDataStep8(favoriteCard : PrepaidCardDetailInfoData,userSummaryInfoData: UserSummaryInfoData,emParticipationStatusForIntroData: EMParticipationStatusForIntroData)

        fun initDataStep9()

        fun updateDataStep1()

        fun updateDataStep2(favoriteCard : PrepaidCardDetailInfoData)
        /**
         * The callback has no arguments, so it only signals that the call has finished.
         */
        fun updateUserSimpleInfo(func: () -> Unit)

        fun updateDataStep3(favoriteCard : PrepaidCardDetailInfoData,userSummaryInfoData: UserSummaryInfoData,emParticipationStatusForIntroData: EMParticipationStatusForIntroData)

        // func:      결과값 콜백 함수
        // errorFunc: error 시 콜백 함수
        fun getPrepaidCardData(par: String, func: (result: PrepaidCardDetailInfoData) -> Unit, errorFunc: () -> Unit)

        /**
         * Takes no error callback, unlike getPrepaidCardData, so this signature gives a caller no
         * failure path.
         */
        fun getPrepaidCardDetailList(func: (List<PrepaidCardDetailInfoData>) -> Unit)

        /**
         * The second callback argument is nullable, so callers must handle a null card next to the
         * list.
         */
        fun getPrepaidCardDetailListByPar(par: String, func: (List<PrepaidCardDetailInfoData>, PrepaidCardDetailInfoData?) -> Unit, errorFunc: () -> Unit)

        fun getPrepaidCardDetailListForPush(func: (PrepaidCardDetailInfoData) -> Unit)

        fun getExpandableCardList(func: (List<ExpandableCardData>) -> Unit)

        /**
         * Hands a MutableList to func, so the receiver may change it in place.
         */
        fun getReissuableCardList(par: String, func: (MutableList<CardLossData>) -> Unit)

        fun getPrepaidCardDetailCnvgData(cnvgCardPar: String, func: (PrepaidCardDetailInfoData) -> Unit)

        fun getPointGovAlarmCheckup(func: () -> Unit)

        fun checkRechargeBankForCloseAccount()

        fun getUserInfoData(func: (UserInfoData) -> Unit)

        fun checkMarketingPopup()

        //돈벌기
        fun getKaList(func: (List<KaList>) -> Unit)

        /**
         * Takes no callback. The View has setKaPopup with the same kaId parameter.
         */
        fun getKaPopup(kaId: String)

        //돈벌기 끝

        fun removeTalvaRix(cardData: CardBasicModel, func: () -> Unit)

        fun startOpenbankInfoActivity()

        fun checkProspectiveCards()

        fun checkDonatePush(donationPushData: DonationPushData)

        /**
         * isCnvgCard defaults to false. The card arrives through func.
         */
        fun cancelCardLoss(data: PrepaidCardDetailInfoData, isCnvgCard: Boolean = false, func: (result: PrepaidCardDetailInfoData) -> Unit)

        fun getManagerInfoListByStaff(func: (List<LopCeoSimpleData>) -> Unit)

        /**
         * The Boolean result arrives in func, not as a return value.
         */
        fun requestIssuedCardActivation(cardApplyNo: String, isDigitalPreIssued: Boolean, func: (result: Boolean) -> Unit)

        fun getCommerceLogin(func: (String) -> Unit)

        fun getExternalLogin(func: (Boolean) -> Unit)

        /** 가맹점 대표 플레이스 id 조회 */
        fun getMerchantOwnerPlaceId()

        /**
         * The two Strings are positional and unnamed, so the order the implementer passes them in
         * must match what callers expect.
         */
        fun getSimpleServiceInfo(cardLossData: CardLossData, func: (String, String) -> Unit)

        /**
         * All six address and request values are plain Strings, so swapping arguments compiles
         * silently. func takes no result.
         */
        fun changeAddress(address: String, addressDetail: String, zipCode: String, isHomeAddress: Boolean, cardApplyNo: String, tryId: String, func: () -> Unit)

        fun startEntryResult(notificationData : PushObject)

        /**
         * func takes no arguments, so completion carries no data back.
         */
        fun updatePolicy(list : List<PolicyData>, func: () -> Unit)

        /**
         * The only Presenter member with a non-Unit return. It answers synchronously instead of
         * through a callback.
         */
        fun getDbStatusX9() : DbStatus
    }
}
