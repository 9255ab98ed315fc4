package com.dorletec.konamoney.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import zenrovel.ZenrovelAdServiceType
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainOpUsageInitData
import com.dorletec.konamoney.data.RegistrationAccountData
import com.dorletec.konamoney.data.jackson.item.LinkImage
import com.dorletec.konamoney.data.tbos.AspInfoData
import com.dorletec.konamoney.enums.OpenBankGateType
import com.dorletec.konamoney.enums.PayType
import com.dorletec.konamoney.enums.ReissueRequestType
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.screen.account.BankListActivity
import com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData
import com.dorletec.konamoney.screen.card.reissueexpirydate.CardReissueExpiryDateNoticeActivity
import com.dorletec.konamoney.screen.coupon.shop.CouponShopPurchaseHistoryActivity
import com.dorletec.konamoney.screen.coupon.shop.CouponShopSelectCardActivity
import com.dorletec.konamoney.screen.coupon.shop.CouponShopSelectFavoriteCardActivity
import com.dorletec.konamoney.screen.coupon.shop.CouponShopSettingActivity
import com.dorletec.konamoney.screen.donate.DonateHistoryActivity
import com.dorletec.konamoney.screen.donate.DonateListActivity
import com.dorletec.konamoney.screen.donate.DonateSelectCardActivity
import com.dorletec.konamoney.screen.eco.EcoDetailActivity
import com.dorletec.konamoney.screen.eco.EcoGateActivity
import com.dorletec.konamoney.screen.eco.EcoGuideActivity
import com.dorletec.konamoney.screen.integrationpay.IntegrationPayActivity
import com.dorletec.konamoney.screen.main.BigImageActivity
import com.dorletec.konamoney.screen.main.MainLinkActivity
import com.dorletec.konamoney.screen.mainop.MainOpWalletListEditActivity
import com.dorletec.konamoney.screen.menu.kaselect.KaSelectActivity
import com.dorletec.konamoney.screen.menu.reportlost.ReissueChangeActivity
import com.dorletec.konamoney.screen.menu.reportlost.ReissueDeliveryRequestOpActivity
import com.dorletec.konamoney.screen.menu.reportlost.ReissueExpiredRequestOpActivity
import com.dorletec.konamoney.screen.menu.reportlost.ReissueRequestCompleteActivity
import com.dorletec.konamoney.screen.menu.reportlost.ReissueRequestOpActivity
import com.dorletec.konamoney.screen.movemoney.SwitchBasicActivity
import com.dorletec.konamoney.screen.movemoney.SwitchCardPickerActivity
import com.dorletec.konamoney.screen.movemoney.SwitchCardSelectActivity
import com.dorletec.konamoney.screen.movemoney.SwitchCheckMoneyActivity
import com.dorletec.konamoney.screen.offerwall.zenrovel.ZenrovelAdActivity
import com.dorletec.konamoney.screen.offerwall.avatyeop2.ZenrovelAdOp2Activity
import com.dorletec.konamoney.screen.openbank.OpenbankPolicyListActivity
import com.dorletec.konamoney.screen.placediscount.delivery.OrderAddrActivity
import com.dorletec.konamoney.screen.popup.MainKaPopupActivity
import com.dorletec.konamoney.screen.stt.KonaSpeechToTextActivity
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.RemittanceUnit
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserInfoData

object ActivityUtil {

    fun openBigImage(activity: Activity, linkImage: LinkImage) {
        // A tap rejected by isClickTooFast() opens nothing. Neither does a tap while a
        // BigImageActivity is already the running activity, which prevents stacking one viewer on
        // another.
        if (isClickTooFast())
            return
        if (KonaApplication.runningActivity is BigImageActivity)
            return

        val intent = Intent(activity, BigImageActivity::class.java)
        // The cast selects the Parcelable overload of putExtra, so the receiver must read
        // "link_image" as a Parcelable. It throws ClassCastException if LinkImage does not
        // implement Parcelable.
        intent.putExtra("link_image", linkImage as Parcelable)
        activity.startActivity(intent)
    }


    fun openOpenbankPolicyList(activity: Activity, gateType: OpenBankGateType) {

        val intent = Intent(activity, OpenbankPolicyListActivity::class.java)
        // Kotlin enums go through the Serializable overload, so the receiver reads this with
        // getSerializableExtra.
        intent.putExtra("open_bank_gate_type", gateType)
        activity.startActivityForResult(intent, 3300)
    }
    fun openSwitchCardPicker(
        activity: Activity,
        switchData: PrepaidCardDetailInfoData?,
        switchPolicy: RemittanceUnit?
    ) {
        // Returns without starting anything while a picker is the running activity, so repeated
        // calls do not stack pickers.
        if (KonaApplication.runningActivity is SwitchCardPickerActivity)
            return
        val intent = Intent(activity, SwitchCardPickerActivity::class.java)
        intent.putExtra("switch_card", switchData)
        intent.putExtra("switch_policy", switchPolicy)
        // CLEAR_TOP without SINGLE_TOP finishes an existing picker lower in the task and starts a
        // fresh one, which reads the extras on creation.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
    }
    fun openSwitchCardPickerForResult(
        activity: Activity,
        switchData: PrepaidCardDetailInfoData?,
        switchPolicy: RemittanceUnit?,
        requestCode: Int
    ) {
        // Same guard as openSwitchCardPicker; when it returns early, no result for requestCode is
        // delivered.
        if (KonaApplication.runningActivity is SwitchCardPickerActivity)
            return
        val intent = Intent(activity, SwitchCardPickerActivity::class.java)
        intent.putExtra("switch_card", switchData)
        intent.putExtra("switch_policy", switchPolicy)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, requestCode)
    }
    fun openSwitchCardSelect(activity: Activity, type: SwitchCardSelectActivity.MOVE_TYPE, switchType: String, isFromMenu: Boolean, isFromComound: Boolean, isIsHOME_ALARM: Boolean) {
        val intent = Intent(activity, SwitchCardSelectActivity::class.java)
        intent.putExtra("move_type", type)
        intent.putExtra("intent_switch_type", switchType)
        intent.putExtra("FROM_MENU", isFromMenu)
        intent.putExtra("FROM_COMPOUND", isFromComound)
        // 홈화면 알람
        intent.putExtra("IS_HOME_ALARM", isIsHOME_ALARM)

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Both openSwitchCardSelect variants use request code 4054, so their results share one
        // handler.
        activity.startActivityForResult(intent, 4054)
    }

    fun openSwitchCardSelectWithCard(activity: Activity, switchCardData: PrepaidCardData?, type: SwitchCardSelectActivity.MOVE_TYPE, switchType: String) {
        val intent = Intent(activity, SwitchCardSelectActivity::class.java)
        // Only this variant sends "switch_card"; openSwitchCardSelect leaves the key absent.
        intent.putExtra("switch_card", switchCardData)
        intent.putExtra("move_type", type)
        intent.putExtra("intent_switch_type", switchType)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 4054)
    }

    fun openBankList(activity: Activity, isRechargeable: Boolean, callback: ActivityResultLauncher<Intent>?) {
        val intent = Intent(activity, BankListActivity::class.java)
        intent.putExtra("is_rechargeable", isRechargeable)
        // With a launcher, the result arrives in the launcher's callback and request code 1005 is
        // never used. Without one, it arrives in onActivityResult under 1005, so both paths need
        // handling.
        if (callback != null)
            callback.launch(intent)
        else
            activity.startActivityForResult(intent, 1005)
    }

    fun openBankListWithAccount(activity: Activity?, isRechargeable: Boolean, registrationAccountData: RegistrationAccountData?) {
        val intent = Intent(activity, BankListActivity::class.java)
        intent.putExtra("is_rechargeable", isRechargeable)
        intent.putExtra("registration_account_data", registrationAccountData)
        // A non-null activity is required; a null one throws NullPointerException.
        activity!!.startActivityForResult(intent, 1005)
    }

    fun openOrderAddrWithCallback(activity: Activity, kaId: String, log_retry: Boolean, log_delivery_data_isHistory: Boolean, data: String, callback: ActivityResultLauncher<Intent>?) {
        // Passes empty strings for recId and movePage while keeping the caller's callback.
        openOrderAddr(activity, kaId, "", "", data, log_retry, log_delivery_data_isHistory, callback)
    }
    fun openReissueRequest(activity: Activity, cardLossData: CardLossData?, cardLossData1: AddressForIssueCardData?, s: String?, s1: String?, s2: String?, s3: String?, reissueType: ReissueRequestType?, reissueComeType: Boolean) {
        val intent = Intent(activity, ReissueRequestOpActivity::class.java)
        intent.putExtra("cardloss_data", cardLossData)
        intent.putExtra("cardloss_home_address_data", cardLossData1)
        intent.putExtra("cardloss_service_name", s)
        intent.putExtra("cardloss_image_url", s1)
        intent.putExtra("NAME", s2)
        intent.putExtra("NUMBER", s3)
        // The ReissueRequestType enum goes under "reissue_come_type" and the Boolean under
        // "reissue_is_home_check". The receiver reads these exact keys.
        intent.putExtra("reissue_come_type", reissueType)
        intent.putExtra("reissue_is_home_check", reissueComeType)
        activity.startActivityForResult(intent, 4021)
    }
    /**
     * Uses the same 4021 code as openReissueRequest, so one handler covers both. Unlike that
     * method, this one is debounced.
     */
    fun openReissueExpiredRequest(activity: Activity, cardLossData: CardLossData?, cardLossData1: AddressForIssueCardData?, s: String?, s1: String?, s2: String?, s3: String?, reissueType: ReissueRequestType?, reissueComeType: Boolean) {
        if (isClickTooFast())
            return

        val intent = Intent(activity, ReissueExpiredRequestOpActivity::class.java)
        intent.putExtra("cardloss_data", cardLossData)
        intent.putExtra("cardloss_home_address_data", cardLossData1)
        intent.putExtra("cardloss_service_name", s)
        intent.putExtra("cardloss_image_url", s1)
        intent.putExtra("NAME", s2)
        intent.putExtra("NUMBER", s3)
        intent.putExtra("reissue_come_type", reissueType)
        intent.putExtra("reissue_is_home_check", reissueComeType)
        activity.startActivityForResult(intent, 4021)
    }

    fun openReissueChange(activity: Activity, cardLossData: CardLossData?, cardLossData1: AddressForIssueCardData?, cardlossMywallet: Boolean) {
        if (isClickTooFast())
            return
        val intent = Intent(activity, ReissueChangeActivity::class.java)
        // Null arguments leave their key out entirely, so hasExtra is false. The other reissue
        // launchers store the null under the key instead.
        if (cardLossData != null)
            intent.putExtra("cardloss_data", cardLossData)
        if (cardLossData1 != null)
            intent.putExtra("cardloss_home_address_data", cardLossData1)
        intent.putExtra("cardloss_mywallet", cardlossMywallet)
        activity.startActivityForResult(intent, 4022)
    }

    fun openReissueChangeDefault(activity: Activity, cardLossData: CardLossData?, cardLossData1: AddressForIssueCardData?) {
        // Opens the change screen with "cardloss_mywallet" set to false.
        openReissueChange(activity, cardLossData, cardLossData1, false)
    }

    fun openReissueDeliveryRequest(activity: Activity, addressData: AddressForIssueCardData?, cardApplyDelivery: String?, isCnvgDelivery: Boolean, isApplyZalbenix: Boolean) {
        if (isClickTooFast())
            return
        val intent = Intent(activity, ReissueDeliveryRequestOpActivity::class.java)
        // This launcher always marks the request as personal delivery.
        intent.putExtra("intent_personal_delivery", true)
        intent.putExtra("cardloss_home_address_data", addressData)
        intent.putExtra("intent_cardapply_delivery", cardApplyDelivery)
        intent.putExtra("intent_cnvg_delivery", isCnvgDelivery)
        intent.putExtra("intent_apply_zalbenix", isApplyZalbenix)
        activity.startActivityForResult(intent, 4023)
    }

    /**
     * STT화면 이동
     */
    fun openKonaSpeechToText(activity: Activity) {
        // Only one STT screen is started; while one is running, the call does nothing and no 6000
        // result comes back.
        if (isRunningActivityInstance(KonaSpeechToTextActivity::class.java))
            return
        activity.startActivityForResult(
            Intent(activity, KonaSpeechToTextActivity::class.java),
            6000
        )
    }
    fun openIntegrationPay(activity: Activity, cardData: PrepaidCardDetailInfoData, isBasicCard: Boolean, checkPwd: Boolean, payType: PayType) {
        if (isRunningActivityInstance(IntegrationPayActivity::class.java)) {
            return
        }
        val intent = Intent(activity, IntegrationPayActivity::class.java)
        intent.putExtra("prepaidcard_data", cardData)
        intent.putExtra("intent_isbasiccard", isBasicCard)
        intent.putExtra("intent_check_pwd", checkPwd)
        intent.putExtra("intent_pay_type", payType)
        // CLEAR_TOP together with SINGLE_TOP clears whatever sits above an existing
        // IntegrationPayActivity in the task. That instance then gets the new extras through
        // onNewIntent and is not recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // 바코드 결제는 별도 요청 코드 사용
        val requestCode: Int = when(payType) {
            PayType.PAY_BARCODE -> 1063
            else -> 1204
        }
        activity.startActivityForResult(intent, requestCode)
    }

    fun openDonateHistory2(activity: Activity, kaId: String?) {
        val intent = Intent(activity, DonateHistoryActivity::class.java)
        intent.putExtra("KA_ID", kaId)
        activity.startActivityForResult(intent, 3006)
    }

    fun openZenrovelAd(activity: Activity, userInfoData: UserInfoData?, affiliateListData: AffiliateListData?, activityResult: ActivityResultLauncher<Intent>?) {
        // While an ZenrovelAdActivity is running, nothing is launched and no 7000 result or launcher
        // callback follows.
        if (isRunningActivityInstance(ZenrovelAdActivity::class.java)) {
            return
        }
        val intent = Intent(activity, ZenrovelAdActivity::class.java)
        intent.putExtra("INTENT_AVATAR_AD_USER_INFO", userInfoData)
        intent.putExtra("INTENT_AVATAR_AD_POLICY_INFO", affiliateListData)

        if (activityResult != null)
            activityResult.launch(intent)
        else
            activity.startActivityForResult(intent, 7000)
    }

    fun openZenrovelAdOp2(activity: Activity, userInfoData: UserInfoData?, zenrovelAdServiceType: ZenrovelAdServiceType, affiliateListData: AffiliateListData?, activityResult: ActivityResultLauncher<Intent>?) {
        if (isRunningActivityInstance(ZenrovelAdOp2Activity::class.java)) {
            return
        }
        val intent = Intent(activity, ZenrovelAdOp2Activity::class.java)
        intent.putExtra("INTENT_AVATAR_AD_USER_INFO", userInfoData)
        intent.putExtra("INTENT_AVATAR_AD_SERVICE_TYPE", zenrovelAdServiceType)
        intent.putExtra("INTENT_AVATAR_AD_POLICY_INFO", affiliateListData)

        // Without a launcher this uses startActivity, so no result comes back. openZenrovelAd
        // instead falls back to request code 7000.
        if (activityResult != null)
            activityResult.launch(intent)
        else
            activity.startActivity(intent)
    }

    fun openCardReissueExpiryNotice(activity: Activity, cardExpiredPar: String) {
        val intent = Intent(activity, CardReissueExpiryDateNoticeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("card_par", cardExpiredPar)
        activity.startActivityForResult(intent, 5005)
    }

    fun openSwitchBasic(activity: Activity, data: PrepaidCardDetailInfoData, switchType: String) {
        if (isClickTooFast())
            return
        val intent = Intent(activity, SwitchBasicActivity::class.java)
        intent.putExtra("prepaidcard_data", data)
        intent.putExtra("intent_switch_type", switchType)
        activity.startActivityForResult(intent, 4051)
    }

    fun openSwitchCheckMoney(activity: Activity, switchFromCardData: PrepaidCardDetailInfoData?, switchToCardData: PrepaidCardDetailInfoData?) {

        // A logged-out user gets the login screen instead, and no 4052 result is delivered.
        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.runningActivity is SwitchCheckMoneyActivity)
                return
            val intent = Intent(activity, SwitchCheckMoneyActivity::class.java)
            intent.putExtra("switch_from_card", switchFromCardData)
            intent.putExtra("switch_to_card", switchToCardData)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivityForResult(intent, 4052)
        } else {
            openLoginMain2(activity)
        }
    }

    fun openMainOpWalletListEdit(activity: Activity, editMode: Boolean?, isFromUsage: Boolean?, usageData: MainOpUsageInitData?) {
        val intent = Intent(activity, MainOpWalletListEditActivity::class.java)
        // Nullable Booleans go through the Serializable overload. A null is stored as null, and
        // getBooleanExtra then returns its default.
        intent.putExtra("intent_wallet_edit_mode", editMode)
        intent.putExtra("intent_wallet_edit_is_from_usage", isFromUsage)
        intent.putExtra("intent_wallet_edit_usage_data", usageData)
        activity.startActivityForResult(intent, 4106)
    }

    /**
     * 배송신청화면
     */
    fun openOrderAddr(activity: Activity, kaId: String, recId: String, movePage: String, data: String, retryFlag: Boolean, deliveryFlag: Boolean, callback: ActivityResultLauncher<Intent>? = null) {
        // The debounce runs first, then the duplicate check, so a rejected tap never reaches the
        // Intent.
        if (isClickTooFast())
            return
        if (KonaApplication.runningActivity is OrderAddrActivity)
            return

        val intent = Intent(activity, OrderAddrActivity::class.java)
        intent.putExtra("delivery_data_kaid", kaId)
        intent.putExtra("delivery_data_retry", retryFlag)
        intent.putExtra("delivery_gate_data_rec", recId)
        intent.putExtra("delivery_gate_data_move_page", movePage)
        intent.putExtra("delivery_gate_data", data)
        intent.putExtra("delivery_data_is", deliveryFlag)
        // The launcher takes precedence over request code 5000 when both paths are available.
        if (callback != null)
            callback.launch(intent)
        else
            activity.startActivityForResult(intent, 5000)
    }

    fun openReissueRequestComplete(activity: Activity, cardLossData: CardLossData?) {
        if (isClickTooFast())
            return
        val intent = Intent(activity, ReissueRequestCompleteActivity::class.java)
        intent.putExtra("cardloss_data", cardLossData)
        activity.startActivityForResult(intent, 4033)
    }

    fun openOrderAddrSimple(activity: Activity, kaId: String, log_retry: Boolean, log_delivery_data_isHistory: Boolean, data: String) {
        // No callback is passed, so the result arrives under request code 5000.
        openOrderAddr(activity, kaId, "", "", data, log_retry, log_delivery_data_isHistory)
    }

    fun openOrderAddrWithMovePage(activity: Activity, kaId: String, movePage: String) {
        // Only movePage is set; data is empty and both flags are false.
        openOrderAddr(activity, kaId, "", movePage, "", false, false)
    }

    fun openMainLink2(activity: Activity, jsonData: String?) {
        val intent = Intent(activity, MainLinkActivity::class.java)
        intent.putExtra("link_data", jsonData)
        // Request code 3006 is shared with openDonateHistory2, so results from both screens arrive
        // under one code.
        activity.startActivityForResult(intent, 3006)
    }

    fun openKaSelect(activity: Activity, isFromHomeUi: Boolean?) {
        val intent = Intent(activity, KaSelectActivity::class.java)
        // A nullable Boolean is stored as Serializable. When it is null, getBooleanExtra on the
        // receiver returns its default.
        intent.putExtra("select_ka_from_home", isFromHomeUi)
        activity.startActivityForResult(intent, 4201)
    }

    fun openMainKaPopup(activity: Activity, kaId: String, popup: DaCreativeData, aspInfoData: AspInfoData) {
        val intent = Intent(activity, MainKaPopupActivity::class.java)
        intent.putExtra("popup", popup)
        intent.putExtra("KA_ID", kaId)
        intent.putExtra("ASP_INFO_DATA", aspInfoData)
        activity.startActivityForResult(intent, 1043)
    }

    fun openCouponShopSelectCard(activity: Activity, couponData: AvailableCouponData, buyCount: Int) {
        val intent = Intent(activity, CouponShopSelectCardActivity::class.java)
        intent.putExtra("intent_couponshop_availablecoupondata", couponData)
        intent.putExtra("intent_couponshop_buycount", buyCount)
        activity.startActivityForResult(intent, 1077)
    }

    fun openCouponShopSelectFavoriteCard(activity: Activity, couponData: AvailableCouponData, buyCount: Int, activeCardCount: Int) {
        val intent = Intent(activity, CouponShopSelectFavoriteCardActivity::class.java)
        intent.putExtra("intent_couponshop_availablecoupondata", couponData)
        intent.putExtra("intent_couponshop_buycount", buyCount)
        intent.putExtra("intent_couponshop_activecardcount", activeCardCount)
        activity.startActivityForResult(intent, 1203)
    }

    fun openCouponShopSettings(activity: Activity) {
        // This uses plain startActivity, so the opener receives no result.
        activity.startActivity(Intent(activity, CouponShopSettingActivity::class.java))
    }

    fun openCouponShopPurchaseHistory(activity: Activity) {
        // This uses plain startActivity, so the opener receives no result.
        activity.startActivity(Intent(activity, CouponShopPurchaseHistoryActivity::class.java))
    }

    fun openEcoGuide(activity: Activity, serviceId: String?) {
        val intent = Intent(activity, EcoGuideActivity::class.java)
        intent.putExtra("eco_service_id", serviceId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
    }

    fun openEcoDetail(activity: Activity, serviceId: String?, challengeId: String?) {
        val intent = Intent(activity, EcoDetailActivity::class.java)
        intent.putExtra("eco_service_id", serviceId)
        intent.putExtra("eco_challenge_id", challengeId)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 4103)
    }

    fun openEcoGate(activity: Activity, jsonData: String?) {
        val params: Bundle = Bundle()
        // The value is stored under "eco_service_id", the same key openEcoGuide and openEcoDetail
        // use.
        params.putString("eco_service_id", jsonData)
        // Only CLEAR_TOP is passed here. The donate launchers combine CLEAR_TOP with SINGLE_TOP.
        launchActionWithDefaults(activity, activity.getString(R.string.point_history_title_eco), Policy.ActionType.UNKNOWN, ServiceCodeType.CLEAN_MILEAGE.type, EcoGateActivity::class.java.name, Intent.FLAG_ACTIVITY_CLEAR_TOP, params, 0)
    }

    fun openDonateList(activity: Activity, kaId: String?) {
        val extras: Bundle = Bundle()
        extras.putString("KA_ID", kaId)
        launchActionWithDefaults(
            activity,
            activity.getString(R.string.point_history_title_donate),
            Policy.ActionType.UNKNOWN,
            ServiceCodeType.DONATION.type,
            DonateListActivity::class.java.name,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            extras,
            4047
        )
    }

    fun openDonateListMileage(activity: Activity, kaId: String?, isMileage: Boolean) {
        val extras: Bundle = Bundle()
        extras.putString("KA_ID", kaId)
        // This matches openDonateList except for the extra "ISMILEAGE" flag; both use request code
        // 4047.
        extras.putBoolean("ISMILEAGE", isMileage)
        launchActionWithDefaults(
            activity,
            activity.getString(R.string.point_history_title_donate),
            Policy.ActionType.UNKNOWN,
            ServiceCodeType.DONATION.type,
            DonateListActivity::class.java.name,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            extras,
            4047
        )
    }

    fun openDonateSelectCard(activity: Activity, cardList: ArrayList<*>?, cardId: String?) {

        val intent = Intent(activity, DonateSelectCardActivity::class.java)
        // ArrayList<*> resolves to the Serializable overload. Every element must be Serializable
        // or writing the extras fails.
        intent.putExtra("donate_card_list", cardList)
        intent.putExtra("CARD_ID", cardId)
        activity.startActivityForResult(intent, 4044)
    }
}
