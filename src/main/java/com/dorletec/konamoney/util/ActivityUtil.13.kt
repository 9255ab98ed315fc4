package com.dorletec.konamoney.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import app.ezl.EzlTagData
import app.lop.LopOrderInfo
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.data.EzlCardInfoData
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.UploadCardData
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.dial
import com.dorletec.konamoney.ext.putExtraIfNotNull
import com.dorletec.konamoney.screen.affiliatecard.apply.AffiliateCardActivity
import com.dorletec.konamoney.screen.affiliatecard.apply.AffiliateCardDetailActivity
import com.dorletec.konamoney.screen.affiliatecard.data.PlccCard
import com.dorletec.konamoney.screen.affiliatecard.transform.AffiliateCardSwitchCheckActivity
import com.dorletec.konamoney.screen.affiliatecard.transform.AffiliateCardSwitchCompleteActivity
import com.dorletec.konamoney.screen.affiliatecard.transform.AffiliateCardSwitchPickerActivity
import com.dorletec.konamoney.screen.affiliatecard.webview.AffiliateCardWebViewActivity
import com.dorletec.konamoney.screen.brand.BrandDetailActivity
import com.dorletec.konamoney.screen.compound.CompoundGateActivity
import com.dorletec.konamoney.screen.coupon.gift.GiftCouponSendActivity
import com.dorletec.konamoney.screen.customer.notice.NoticeMainActivity
import com.dorletec.konamoney.screen.donate.NewDonateRequestActivity
import com.dorletec.konamoney.screen.donate.NewDonateTypeActivity
import com.dorletec.konamoney.screen.ezl.incomplete.EzlIncompleteHistoryActivity
import com.dorletec.konamoney.screen.ezl.nfctag.EzlNfcTagActivity
import com.dorletec.konamoney.screen.main.cardapply.CardApplyCheckInfoActivity
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity
import com.dorletec.konamoney.screen.member.login.LoginMainActivity
import com.dorletec.konamoney.screen.menu.breakdown.BreakdownCompleteActivity
import com.dorletec.konamoney.screen.menu.breakdown.BreakdownListActivity
import com.dorletec.konamoney.screen.menu.breakdown.BreakdownRequestActivity
import com.dorletec.konamoney.screen.menu.myinfo.MyinfoMainActivity
import com.dorletec.konamoney.screen.menu.myinfo.ResetMobileActivity
import com.dorletec.konamoney.screen.merchantowner.detail.MOCompleteDeliveryActivity
import com.dorletec.konamoney.screen.merchantowner.setting.MOAlarmInfoActivity
import com.dorletec.konamoney.screen.merchantowner.setting.MODistanceInfoActivity
import com.dorletec.konamoney.screen.merchantowner.setting.MOManagerInfoActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryListActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMadeInMemoActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMainActivity
import com.dorletec.konamoney.screen.policy.PolicyListActivity
import com.dorletec.konamoney.screen.registration.UploadCardActivity
import com.dorletec.konamoney.screen.registration.UploadKonaCardActivity
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.enums.DonationMeansType
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData
import com.dorletec.konaprepaysdk.model.data.DonateTcInfoData
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo
import com.dorletec.konaprepaysdk.model.data.LopManagerAlarmData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData
import com.dorletec.konaprepaysdk.utility.KonaLog

// Excerpt: this file holds one slice of the ActivityUtil object, the functions that
// open application screens from an Activity, with their guards and intent extras.
// Used here, declared in other parts:
//   fun openMainTab(activity: Activity, mainTabReqData: MainTabReqData)
//   fun openWebPage(activity: Activity, url: String, transitionType: TransitionType? = null, i: Int = 0, z: Boolean = false)
//   fun openLoginMain2(activity: Activity)
//   fun openDeliveryMain(activity: Activity, kaId: String, tab: DeliveryMainActivity.TAB?, data: String)
//   fun isClickTooFast(): Boolean
object ActivityUtil {

    @JvmField
    val TAG = ActivityUtil::class.java.simpleName

    // BrandDetail
    fun openBrandDetail2(activity: Activity, playerNo: String): Boolean {
        // An empty player number starts nothing and returns false, so the caller can react.
        if (TextUtils.isEmpty(playerNo)) {
            return false
        }
        val intent = Intent(activity, BrandDetailActivity::class.java)
        // Under the standard launch mode, CLEAR_TOP without SINGLE_TOP finishes and recreates an
        // existing instance, along with everything above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("playerNo", playerNo)
        // Request code 3006 is also used by openExternalUrl and openNoticeMain2, so results under
        // this code cannot be told apart by the code alone.
        activity.startActivityForResult(intent, 3006)
        return true
    }

    // 사업소 알림 설정
    fun openMoAlarmInfo(activity: Activity, data: LopManagerAlarmData) {
        // Returns early when isClickTooFast() reports a repeat tap, so a double tap does not
        // launch the screen twice.
        if (isClickTooFast()) {
            return
        }
        val currentActivity = KonaApplication.getRunningActivity()
        // Nothing starts if the app-wide running activity is already this screen, so repeated
        // calls do not stack copies. The check uses the running activity, not the activity passed
        // in.
        if (currentActivity is MOAlarmInfoActivity) {
            // 이미 열려 있는경우
        } else {
            val intent = Intent(activity, MOAlarmInfoActivity::class.java)
            intent.putExtra("merchant_owner_LopManagerConfigData", data)
            // With SINGLE_TOP added, an existing instance in the task is reused and receives
            // onNewIntent, and the activities above it are finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivityForResult(intent, 3511)
        }
    }

    // user cash 안내
    fun openUserCashGuide(activity: Activity) {
        // Debug mode opens a different guide page with other query parameters than normal builds.
        if (DeviceUtil.isDebugMode()) {
            openWebPage(activity, "https://event.prepaidcard.example/app/ggcard/guide/userCashInfo.html?aspId=YOUR_ASP_ID&toolbar=false")
        } else {
            openWebPage(activity, "https://ddv.prepaidcard.example/guide/usercash?aspId=YOUR_ASP_ID")
        }
    }

    fun openUploadCard(activity: Activity, uploadCardData: UploadCardData) {
        val intent = Intent(activity, UploadCardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("upload_card_data", uploadCardData)
        // Request code 4076 is shared with openUploadKonaCard.
        activity.startActivityForResult(intent, 4076)
    }

    fun openBreakdownComplete(activity: Activity, data: PrepaidCardDetailInfoData?, email: String?, date: String?, file: Boolean)
    {
        if (isClickTooFast()) return
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is BreakdownCompleteActivity) {

        } else {
            val intent = Intent(activity, BreakdownCompleteActivity::class.java)
            intent.putExtra("prepaidcard_data", data)
            intent.putExtra("email", email)
            intent.putExtra("date", date)
            intent.putExtra("file", file)
            // The result comes back to the caller's onActivityResult under request code 4001. Null
            // data, email or date are still put as extras.
            activity.startActivityForResult(intent, 4001)
        }
    }

    fun openEzlIncompleteHistory(activity: Activity, ezlCardInfoData: EzlCardInfoData, launcher: ActivityResultLauncher<Intent>?) {
        if (isClickTooFast()) return
        val intent = Intent(activity, EzlIncompleteHistoryActivity::class.java)
        intent.putExtra("INTENT_EZL_CARD_DATA", ezlCardInfoData)
        // launch() returns Unit, so the elvis branch runs only when launcher is null. The screen
        // then starts with startActivity and no result comes back.
        launcher?.launch(intent) ?: activity.startActivity(intent)
    }

    fun openMoCompleteDelivery(activity: Activity, data: LopOrderInfo) {
        if (isClickTooFast()) {
            return
        }
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is MOCompleteDeliveryActivity) {
            // 이미 열려 있는경우
        } else {
            val intent = Intent(activity, MOCompleteDeliveryActivity::class.java)
            intent.putExtra("delivery_MORequestDeliveryData", data)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivityForResult(intent, 3507)
        }
    }

    fun openMyInfo(activity: Activity) {
        val loginStatus = KonaApplication.isStatusLogin()
        // Logged-out users are sent to the login screen instead.
        if (loginStatus) {
            val currentActivity = KonaApplication.getRunningActivity()
            // When MyinfoMainActivity is already running, nothing is started.
            if (currentActivity is MyinfoMainActivity) {

            } else {
                activity.startActivity(Intent(activity, MyinfoMainActivity::class.java))
            }
        } else {
            openLoginMain2(activity)
        }
    }

    fun openResetMobile(activity: Activity) {
        // Unlike the other guards, this checks the calling activity itself rather than the
        // app-wide running one.
        if (activity is ResetMobileActivity)
            return
        val loginStatus = KonaApplication.isStatusLogin()
        if (loginStatus) {
            val intent = Intent(activity, ResetMobileActivity::class.java)
            activity.startActivityForResult(intent, 1061)
        } else {
            openLoginMain2(activity)
        }
    }

    fun openAffiliateCard(activity: Activity) {
        if (isClickTooFast()) return
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is AffiliateCardActivity) {

        } else {
            activity.startActivity(Intent(activity, AffiliateCardActivity::class.java))
        }
    }

    fun openBreakdownList(activity: Activity) {
        if (isClickTooFast()) return
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is BreakdownListActivity) {

        } else {
            activity.startActivity(Intent(activity, BreakdownListActivity::class.java))
        }
    }

    fun openLoginMain3(activity: Activity) {
        // Set before the login screen starts. Nothing in this method sets it back.
        FeatureFlags.enabled = true
        val intent = Intent(activity, LoginMainActivity::class.java)
        // CLEAR_TASK empties the task, so login becomes the only screen and back leaves the app
        // instead of returning to the caller.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("intent_need_reset_pw", true)
        activity.startActivity(intent)
    }

    fun openMyInfoPage(activity: Activity, page: Int) {
        val loginStatus = KonaApplication.isStatusLogin()
        if (loginStatus) {
            val currentActivity = KonaApplication.getRunningActivity()
            // If MyinfoMainActivity is already running nothing starts, so the requested page is
            // not passed on.
            if (currentActivity is MyinfoMainActivity) {

            } else {
                val intent = Intent(activity, MyinfoMainActivity::class.java)
                intent.putExtra("MOVE_PAGE", page)
                activity.startActivity(intent)
            }
        } else {
            openLoginMain2(activity)
        }
    }

    fun openUploadKonaCard(activity: Activity, uploadCardData: UploadCardData) {
        val intent = Intent(activity, UploadKonaCardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("upload_card_data", uploadCardData)
        // Same request code as openUploadCard.
        activity.startActivityForResult(intent, 4076)
    }

    fun openAffiliateCardDetail(activity: Activity, card: PlccCard?) {
        if(isClickTooFast()) return
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is AffiliateCardDetailActivity) {

        } else {
            val intent = Intent(activity, AffiliateCardDetailActivity::class.java)
            intent.putExtra("affiliate_card_data", card)
            activity.startActivity(intent)
        }
    }

    fun openBreakdownRequest(activity: Activity, data: PrepaidCardDetailInfoData?) {
        if (isClickTooFast()) return
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is BreakdownRequestActivity) {

        } else {
            val intent = Intent(activity, BreakdownRequestActivity::class.java)
            intent.putExtra("prepaidcard_data", data)
            // The result returns under 4000, and a null data is put as a null extra.
            activity.startActivityForResult(intent, 4000)
        }
    }

    fun openDeliveryList(activity: Activity, kaId: String?, searchData: String?, category: String?, categoryList: ArrayList<*>?, isDelivery: Boolean, newMerchantYn: YnStatus?) {
        if (isClickTooFast()) return
        val intent = Intent(activity, DeliveryListActivity::class.java)
        intent.putExtra("KA_ID", kaId)
        intent.putExtra("delivery_search_data", searchData)
        intent.putExtra("delivery_category", category)
        // Only the category list is left out when null. The other nullable extras are always put,
        // possibly as null.
        intent.putExtraIfNotNull("delivery_category_list", categoryList)
        intent.putExtra("delivery_is_delivery", isDelivery)
        intent.putExtra("delivery_new_merchant_yn", newMerchantYn)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 3210)
    }

    fun openEzlNfcTag(activity: Activity, ezlTagData: EzlTagData, launcher: ActivityResultLauncher<Intent>?) {
        if (isClickTooFast()) return
        val intent = Intent(activity, EzlNfcTagActivity::class.java)
        intent.putExtra("INTENT_EZL_TAG_DATA", ezlTagData)
        // As in openEzlIncompleteHistory, a null launcher starts the screen with no result
        // delivered.
        launcher?.launch(intent) ?: activity.startActivity(intent)
    }

    // 기부
    fun openNewDonateRequest(activity: Activity, kaId: String?, receiptYn: YnStatus?, campaignData: DonateCampaignData?, providerEntityData: ProviderEntityData?, donateMethod: Int, donateType: DonationMeansType?, donatePolicy: PointPolicyType?, donationCardInfo: DonationCardInfo?, donateTcInfo: DonateTcInfoData?, socialNumber: String?, name :String?) {
        if (isClickTooFast()) return
        // Uses the same extra keys as openNewDonateType, plus donate_type, donate_policy and
        // donate_card.
        val intent = Intent(activity, NewDonateRequestActivity::class.java)
        intent.putExtra("KA_ID", kaId)
        intent.putExtra("donate_receipt_yn", receiptYn)
        intent.putExtra("donate_campaign_data", campaignData)
        intent.putExtra("donate_provider_entity_data", providerEntityData)
        intent.putExtra("donate_method", donateMethod)
        intent.putExtra("donate_type", donateType)
        intent.putExtra("donate_policy", donatePolicy)
        intent.putExtra("donate_card", donationCardInfo)
        intent.putExtra("donate_tc_info", donateTcInfo)
        intent.putExtra("donate_social_number", socialNumber)
        intent.putExtra("NAME", name)
        activity.startActivityForResult(intent, 4046)
    }

    fun openGiftCouponSend(activity: Activity, data: CouponBoxItemData?) {
        val intent = Intent(activity, GiftCouponSendActivity::class.java)
        intent.putExtra("mobile_couponbox_data", data)
        activity.startActivityForResult(intent, 1031)
    }


    // 제휴카드 전환
    fun openAffiliateCardSwitchCheck(activity: Activity, cardPar: String?) {
        // Logged-out users are sent to the login screen instead of the switch check.
        if (KonaApplication.isStatusLogin()) {
            val currentActivity = KonaApplication.getRunningActivity()
            if (currentActivity is AffiliateCardSwitchCheckActivity) {

            } else {
                val intent = Intent(activity, AffiliateCardSwitchCheckActivity::class.java)
                intent.putExtra("card_par", cardPar)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivityForResult(intent, 4056)
            }
        } else {
            openLoginMain2(activity)
        }
    }

    // 기부
    fun openNewDonateType(activity: Activity, kaId: String?, receiptYn: YnStatus?, campaignData: DonateCampaignData?, providerEntityData: ProviderEntityData?, donateMethod: Int, donateTcInfo: DonateTcInfoData?, socialNumber: String?, name: String?) {
        if (isClickTooFast()) return
        // These keys must match the ones openNewDonateRequest puts for the same values.
        val intent = Intent(activity, NewDonateTypeActivity::class.java)
        intent.putExtra("KA_ID", kaId)
        intent.putExtra("donate_receipt_yn", receiptYn)
        intent.putExtra("donate_campaign_data", campaignData)
        intent.putExtra("donate_provider_entity_data", providerEntityData)
        intent.putExtra("donate_method", donateMethod)
        intent.putExtra("donate_tc_info", donateTcInfo)
        intent.putExtra("donate_social_number", socialNumber)
        intent.putExtra("NAME", name)
        activity.startActivityForResult(intent, 4040)
    }

    /**
     * Returns true once a dial or view intent has been handed off, and false for an empty url or
     * when starting it throws.
     */
    fun openExternalUrl(activity: Activity, url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        // Dial links go to the dial extension with request code 3006 and report success without
        // building a view intent.
        if (url.startsWith("tel:")) {
            url.dial(activity, 3006)
            return true
        }
        try {
            val intent: Intent = if (url.startsWith("tel:")) {
                Intent(Intent.ACTION_DIAL)
            } else {
                Intent(Intent.ACTION_VIEW)
            }

            var convertUrl = url
            if (!(url.startsWith("tel:") || url.startsWith("http://") || url.startsWith("https://"))) {
                convertUrl = "http://$convertUrl"
            }

            val key = "{userId}"
            if (convertUrl.contains(key)) {
                val userId = KonaPrePay.getInstance().account.userInformation.userId
                // The braces are escaped because "{" is a regex metacharacter. Every occurrence of
                // {userId} is replaced with the signed-in account's user id.
                convertUrl = convertUrl.replace(Regex("\\{userId\\}"), userId)
            }
            intent.data = Uri.parse(convertUrl)
            activity.startActivityForResult(intent, 3006)
            return true
        } catch (e: java.lang.Exception) {
        }
        // Reached only when building or starting the intent threw, for example when no installed
        // app handles the URI. The exception is dropped and the caller gets false.
        return false
    }

    fun openAffiliateCardSwitchComplete(activity: Activity, cardPar: String?) {
        val currentActivity = KonaApplication.getRunningActivity()
        // There is no click-speed or login check here, unlike openAffiliateCardSwitchCheck.
        if (currentActivity is AffiliateCardSwitchCompleteActivity) {

        } else {
            val intent = Intent(activity, AffiliateCardSwitchCompleteActivity::class.java)
            intent.putExtra("card_par", cardPar)
            activity.startActivityForResult(intent, 4057)
        }
    }

    fun openMainOp22(activity: Activity, bundle: Bundle?) {
        val intent = Intent(activity, MainOp2Activity::class.java)
        // NEW_TASK with CLEAR_TASK discards every activity in the target task, so MainOp2Activity
        // becomes its root and back does not return to the caller.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // bundle must not be null. A null bundle makes !! throw NullPointerException here, before
        // the finishing check.
        intent.putExtras(bundle!!)
        // A caller that is already finishing starts nothing, and the intent is dropped without
        // notice.
        if (!activity.isFinishing)
            activity.startActivity(intent)
    }

    // 배달 상세 - 원산지표기
    fun openDeliveryMadeInMemo(activity: Activity, madeInMemo: String) {
        if (isClickTooFast()) {
            return
        }
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is DeliveryMadeInMemoActivity) {
            // 이미 열려 있는경우
        } else {
            val intent = Intent(activity, DeliveryMadeInMemoActivity::class.java)
            intent.putExtra("delivery_made_in_memo", madeInMemo)
            activity.startActivity(intent)
        }
    }


    // 사업소 거리 정보
    fun openMoDistanceInfo(activity: Activity, place: LopPlaceData?) {
        if (isClickTooFast()) {
            return
        }
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is MODistanceInfoActivity) {
            // 이미 열려 있는경우
        } else {
            val intent = Intent(activity, MODistanceInfoActivity::class.java)
            intent.putExtra("delivery_lopplacedata", place)
            activity.startActivityForResult(intent, 3502)
        }
    }

    // 정책 목록
    fun openPolicyList(activity: Activity, serviceName: String?, type: Policy.ActionType, viewPositionType: String?, nextClassName: String?, nextClassFlags: Int, bundle: Bundle?, requestCode: Int, isUserGrade: Boolean) {
        KonaLog.d(TAG, "startPolicyListActivity(), viewPositionType: $viewPositionType")
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is PolicyListActivity) {

        } else {
            val intent = Intent(activity, PolicyListActivity::class.java)
            // A null or empty service name, a null or empty next class name and a null bundle are
            // left out of the intent entirely. viewPositionType is always put, even when it is
            // null.
            if (!serviceName.isNullOrEmpty()) {
                intent.putExtra("INTENT_POLICY_SERVICE_NAME", serviceName)
            }
            intent.putExtra("INTENT_POLICY_ACTION_TYPE", type.code)
            intent.putExtra("INTENT_POLICY_VIEW_POSITION_TYPE", viewPositionType)
            if (!nextClassName.isNullOrEmpty()) {
                intent.putExtra("INTENT_NEXT_CLASS_NAME", nextClassName)
            }
            intent.putExtra("INTENT_NEXT_CLASS_FLAGS", nextClassFlags)
            if (bundle != null) {
                intent.putExtra("INTENT_NEXT_CLASS_BUNDLE", bundle)
            }
            intent.putExtra("INTENT_USER_GRADE_TYPE", isUserGrade)
            // A request code of 0 or below opens the list without waiting for a result.
            if (requestCode > 0) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    fun openMyWalletTab(activity: Activity, par: String, delayDuration: Int) {
        if (isClickTooFast()) return
        // Opens the main screen on the my-wallet tab, carrying par in the request data.
        val data = MainTabReqData()
        data.setTabType(TabType.MY_WALLET)
        data.par = par
        openMainTab(activity, data)
    }

    fun openAffiliateCardSwitchPicker(activity: Activity) {
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is AffiliateCardSwitchPickerActivity) {

        } else {
            val intent = Intent(activity, AffiliateCardSwitchPickerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }

    fun openCardApplyCheckInfo(activity: Activity, data: WelcomeCardData?) {
        if (isClickTooFast()) return
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is CardApplyCheckInfoActivity) {

        } else {
            val intent = Intent(activity, CardApplyCheckInfoActivity::class.java)
            intent.putExtra("welcomecard_data", data)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }

    fun openCompoundGate(activity: Activity, prepaidCardData: PrepaidCardDetailInfoData,
                         policyId: String, isMainUserCash: Boolean) {
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is CompoundGateActivity) {

        } else {
            val intent = Intent(activity, CompoundGateActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("prepaidcard_detail_info_data", prepaidCardData)
            intent.putExtra("intent_compound_policyId", policyId)
            intent.putExtra("intent_compound_isMain_userCash", isMainUserCash)
            activity.startActivityForResult(intent, 3015)
        }
    }

    // 배달 메인 화면
    fun openDeliveryMain(activity: Activity, kaId: String, tab: DeliveryMainActivity.TAB?) {
        // Delegates to the four-argument overload with an empty string as data.
        openDeliveryMain(activity, kaId, tab, "")
    }

    // 매니저 정보
    fun openMoManagerInfo(activity: Activity, placeId: String) {
        if (isClickTooFast()) {
            return
        }
        val currentActivity = KonaApplication.getRunningActivity()
        if (currentActivity is MOManagerInfoActivity) {
            // 이미 열려 있는경우
        } else {
            val intent = Intent(activity, MOManagerInfoActivity::class.java)
            intent.putExtra("delivery_place_id", placeId)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
        }
    }

    fun openNoticeMain2(activity: Activity) {
        val intent = Intent(activity, NoticeMainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 3006)
    }

    fun openAffiliateCardWebView(activity: Activity, type: String?, url: String) {
        val intent = Intent(activity, AffiliateCardWebViewActivity::class.java)
        intent.putExtra("TYPE", type)
        intent.putExtra("URL", url)
        // If the web view screen is already in the task, it is reused and the new TYPE and URL
        // arrive through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivityForResult(intent, 4055)
    }
}
