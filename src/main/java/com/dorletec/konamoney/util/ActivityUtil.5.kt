package com.dorletec.konamoney.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.data.jackson.item.BenefitItem
import com.dorletec.konamoney.data.jackson.item.Content
import com.dorletec.konamoney.data.jackson.item.Image
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.dialog.ApplinkSplashDialog
import com.dorletec.konamoney.enums.PolicyType
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.tbos.DisplayTabCodeType
import com.dorletec.konamoney.ext.putExtraIfNotNull
import com.dorletec.konamoney.push.fcm.PushBaseActivity
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.BaseTracerActivity
import com.dorletec.konamoney.screen.BaseViewActivity
import com.dorletec.konamoney.screen.benefit.BenefitDetailActivity
import com.dorletec.konamoney.screen.certification.CertificationPolicyDetailActivity
import com.dorletec.konamoney.screen.emergency.EmergencyPushActivity
import com.dorletec.konamoney.screen.emergency.EmergencyPushGateActivity
import com.dorletec.konamoney.screen.link.LinkPageActivity
import com.dorletec.konamoney.screen.local.LocalPhotoDetailActivity
import com.dorletec.konamoney.screen.main.MarketingPolicyDetailActivity
import com.dorletec.konamoney.screen.main.MerchantListActivity
import com.dorletec.konamoney.screen.main.password.CheckPasswordActivity
import com.dorletec.konamoney.screen.map.MapsActivity
import com.dorletec.konamoney.screen.member.locked.LockedMemberActivity
import com.dorletec.konamoney.screen.member.login.LoginIntroActivity
import com.dorletec.konamoney.screen.member.login.LoginMainActivity
import com.dorletec.konamoney.screen.menu.reportlost.ReportKonaLostMainActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryBrandListActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryGateActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMainActivity
import com.dorletec.konamoney.screen.placediscount.delivery.OrderAddrActivity
import com.dorletec.konamoney.screen.product.BcBuyingAgentBenefitDetailNewActivity
import com.dorletec.konamoney.screen.product.SpecialBenefitMerchantListActivity
import com.dorletec.konamoney.screen.registration.CheckCardRegistrationCompleteActivity
import com.dorletec.konamoney.screen.remittance.RemittanceSelectCardActivity
import com.dorletec.konamoney.screen.remittance.RemittanceSendMessageActivity
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.DormancyUserInfoData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import transfer.MoneyType

object ActivityUtil {
    @JvmField
    var lastClickTime: Long = 0

    @JvmStatic
    fun openBcBuyingAgentBenefitDetail(
        activity: Activity,
        json: String,
        position: Int,
        prefix: String
    ) {

        if (isClickTooFast()) {
            return
        }

        val intent = Intent(activity, BcBuyingAgentBenefitDetailNewActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP brings an existing detail screen to the top and delivers this
        // intent to it, rather than stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("intent_benefit_discount_list_position", position)
        intent.putExtra("intent_benefit_prefix", prefix)
        intent.putExtra("intent_benefit_discount_list_json", json)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openLinkPage(activity: Activity, linkData: String?) {
        val intent = Intent(activity, LinkPageActivity::class.java)
        intent.putExtra("link_page_data", linkData)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun parseMainTab(data: String?): Tuple4<TabType, String, String, String> {
        val parserList = data?.split("|")

        var c = ""
        var m = ""
        var kpn = ""

        // A null data fails here through !!, and a first field that is not a DisplayTabCodeType
        // constant makes valueOf throw. Only the SHOP tab reads the query part after the '|'.
        val displayTabCode: DisplayTabCodeType = DisplayTabCodeType.valueOf(parserList?.get(0)!!)
        if (displayTabCode == DisplayTabCodeType.SHOP) {
            parserList.getOrNull(1)?.let { itemMap ->
                val query =
                    itemMap.split("&").associate {
                        // Every '&' part must contain '=', or the destructuring throws. In "a=b=c"
                        // only "a" and "b" are kept. For duplicate keys the last value wins.
                        val (left, right) = it.split("=")
                        left to right
                    }

                // Missing keys become "". For example, "SHOP|c=10&m=20&kpn=30" yields
                // (MERCHANT_MAP, "10", "20", "30"), while "HOME|c=10" yields (HOME, "", "", "").
                c = query["c"] ?: ""
                m = query["m"] ?: ""
                kpn = query["kpn"] ?: ""
            }
        }
        // parserList is known non-null here because of the !! above. Any other known tab code maps
        // to TabType.NONE.
        return when (DisplayTabCodeType.valueOf(parserList[0])) {
            DisplayTabCodeType.HOME -> Tuple4(TabType.HOME, "", "", "")
            DisplayTabCodeType.SHOP -> Tuple4(TabType.MERCHANT_MAP, c, m, kpn)
            DisplayTabCodeType.LIFE -> Tuple4(TabType.LIFE, "", "", "")
            DisplayTabCodeType.FUND -> Tuple4(TabType.BENEFIT, "", "", "")
            DisplayTabCodeType.TALK -> Tuple4(TabType.PARTICIPANT, "", "", "")
            else -> Tuple4(TabType.NONE, "", "", "")
        }
    }

    @JvmStatic
    fun openLocalPhotoDetailWithPage(activity: Activity, curPage: Int, list: ArrayList<Image>?) {
        openLocalPhotoDetail(activity, curPage, list, true)
    }

    @JvmStatic
    fun openMapsWithContent(activity: Activity, content: Content) {
        // The check is made against the foreground activity, not the caller, so a second map
        // screen is never pushed on top of one.
        if (KonaApplication.getRunningActivity() !is MapsActivity) {
            // The single content is wrapped in a list so that MapsActivity reads the same
            // "maps_contents" extra as it does for openMapsWithContents.
            val contentList = arrayListOf<Content>()
            contentList.add(content)
            val intent = Intent(activity, MapsActivity::class.java)
            intent.putParcelableArrayListExtra(
                "maps_contents",
                ArrayList<Content>(contentList)
            )
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun openRemittanceSelectCard(
        activity: Activity,
        sendOrAccept: Boolean,
        kaId: String,
        par: String
    ) {
        if (KonaApplication.getRunningActivity() !is RemittanceSelectCardActivity) {
            val intent = Intent(activity, RemittanceSelectCardActivity::class.java)
            intent.putExtra("remittance_send_or_accept", sendOrAccept)
            intent.putExtra("KA_ID", kaId)
            intent.putExtra("card_par", par)
            // The result comes back to the caller's onActivityResult under request code 1091.
            activity.startActivityForResult(intent, 1091)
        }
    }

    @JvmStatic
    fun showSplashImage(
        activity: Activity,
        requiredVersion: Int,
        image: Image?,
        splashType: Int,
        onSplashImageReadyListener: ApplinkSplashDialog.OnSplashImageReadyListener
    ) {
        // A stored version lower than the splash's required version shows the update dialog
        // instead of the splash.
        if (CommonUtil.getRequiredVersion() < requiredVersion) {
            showUpdateDialog(activity) // 최신 앱 업데이트
        } else {
            // 현재 버전이 스플래시가 적용된 버전인 경우에만 스플래시 화면을 잠시 보여줌
            when (activity) {
                is BaseActivity -> {
                    activity.showSplashDialog(image, splashType, onSplashImageReadyListener).show()
                }
                is BaseExActivity -> {
                    activity.showSplashDialog(image, splashType, onSplashImageReadyListener).show()
                }
                is BaseTracerActivity -> {
                    activity.showSplashDialog(image, splashType, onSplashImageReadyListener).show()
                }
                is BaseViewActivity -> {
                    activity.showSplashDialog(image, splashType, onSplashImageReadyListener).show()
                }
                is PushBaseActivity -> {
                    activity.showApplinkSplash(image, splashType, onSplashImageReadyListener).show()
                }
                else -> {}
            }
        }
    }

    @JvmStatic
    fun openBenefitDetail(activity: Activity, linkData: String?) {
        val intent = Intent(activity, BenefitDetailActivity::class.java)
        intent.putExtra("link_data", linkData)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openDeliveryBrandListPage(activity: Activity, kaId: String, list: ArrayList<*>?){
        openDeliveryBrandList(activity, kaId, list, false)
    }

    @JvmStatic
    fun openLocalPhotoDetail(
        activity: Activity,
        curPage: Int,
        list: ArrayList<Image>?,
        showPage: Boolean
    ) {

        if (isClickTooFast()) {
            return
        }

        // Logged-out users are sent to the login screen instead of the photo viewer.
        if (KonaApplication.isStatusLogin()) {
            if (KonaApplication.getRunningActivity() !is LocalPhotoDetailActivity) {
                val intent = Intent(activity, LocalPhotoDetailActivity::class.java)
                intent.putExtra("intent_place_photo_detail_position", curPage)
                intent.putExtra("intent_place_photo_detail_list", list)
                intent.putExtra("intent_place_photo_show_page", showPage)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(intent)
            }
        } else {
            openLoginMain2(activity)
        }
    }

    @JvmStatic
    fun openMapsWithContents(activity: Activity, contentList: List<Content>) {
        if (KonaApplication.getRunningActivity() !is MapsActivity) {
            val intent = Intent(activity, MapsActivity::class.java)
            intent.putParcelableArrayListExtra(
                "maps_contents",
                ArrayList<Content>(contentList)
            )
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun openRemittanceSendMessage(
        activity: Activity,
        name: String?,
        number: String?,
        money: String?,
        type: MoneyType?
    ) {
        if (KonaApplication.getRunningActivity() !is RemittanceSendMessageActivity) {
            val intent = Intent(activity, RemittanceSendMessageActivity::class.java)
            intent.putExtra("receiver_name", name)
            intent.putExtra("receiver_number", number)
            intent.putExtra("transfer_money", money)
            intent.putExtra("transfer_money_type", type)
            // The result returns under request code 1094.
            activity.startActivityForResult(intent, 1094)
        }
    }

    @JvmStatic
    fun openDeliveryBrandList(activity: Activity, kaId: String, list: ArrayList<*>?, isRecomm: Boolean) {
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() !is DeliveryBrandListActivity) {
            val intent = Intent(activity, DeliveryBrandListActivity::class.java)
            intent.putExtra("KA_ID", kaId)
            // Only the category list may be absent. The recommendation flag is always sent.
            intent.putExtraIfNotNull("delivery_category_list", list)
            intent.putExtra("delivery_category_list_is_recomm", isRecomm)
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun openEmergencyPush(activity: Activity, id: String) {
        val intent = Intent(activity, EmergencyPushActivity::class.java)
        intent.putExtra("link_data", id)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openLockedMember(activity: Activity, data: DormancyUserInfoData) {
        // There is no NICE registration data on this path, so that extra is null.
        openLockedMemberWithData(activity, data, null)
    }

    /**
     * 실행 중인 Activity를 모두 종료
     */
    @JvmStatic
    fun finishAffinityOfRunningActivity() {
        val activity = KonaApplication.getRunningActivity()
        // getRunningActivity may be null. An activity that is already finishing is left alone.
        if (activity != null && !activity.isFinishing) {
            activity.finishAffinity()
        }
    }

    @JvmStatic
    fun openDeliveryPage(activity: Activity, page: String, kaId: String) {
        // An empty data string means the history shortcut in openDeliveryGateInternal is never
        // taken from this entry point.
        openDeliveryGate(activity, page, "", kaId, "")
    }

    @JvmStatic
    fun openEmergencyPushGate(activity: Activity, type: EMERGENCY_PUSH_GATE_TYPE, linkData: String) {
        val intent = Intent(activity, EmergencyPushGateActivity::class.java)
        intent.putExtra("TYPE", type)
        intent.putExtra("link_data", linkData)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openLockedMemberWithData(activity: Activity, userData: DormancyUserInfoData?, nidaData: NiceRegistrationData?) {
        val intent = Intent(activity, LockedMemberActivity::class.java)
        intent.putExtra("intent_dormancy_user_info_data", userData)
        intent.putExtra("intent_dormancy_nice_registration_data", nidaData)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openMarketingPolicyDetail(activity: Activity, url: String) {
        if (KonaApplication.getRunningActivity() !is MarketingPolicyDetailActivity) {
            val intent = Intent(activity, MarketingPolicyDetailActivity::class.java)
            intent.putExtra("URL", url)
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun openCertificationPolicyDetail(activity: Activity, policyPos: Int, agencyPos: Int, policyType: PolicyType) {
        val intent = Intent(activity, CertificationPolicyDetailActivity::class.java)
        intent.putExtra("intent_certification_policy_index", policyPos)
        intent.putExtra("intent_certification_agency_index", agencyPos)
        intent.putExtra("intent_certification_policy_type", policyType)
        // The result returns under request code 4080.
        activity.startActivityForResult(intent, 4080)
    }

    /**
     * 배달 서비스 페이지 열기, 연계되어야하는 화면이 있을 경우 완료 후 data를 데이터를 전달
     */
    @JvmStatic
    fun openDeliveryPageWithData(activity: Activity, page: String, kaId: String, data: String?) {
        openDeliveryGate(activity, page, data, kaId, "")
    }


    /**
     * 로그인
     */
    @JvmStatic
    fun openLoginMain(activity: Activity) {
        if (isClickTooFast()) {
            return
        }

        val intent = Intent(activity, LoginMainActivity::class.java)
        intent.putExtra("GO_TO_BANK_ACCOUNT", false)
        // The result returns under request code 1051, and GO_TO_BANK_ACCOUNT is always false from
        // this entry point.
        activity.startActivityForResult(intent, 1051)
    }

    @JvmStatic
    fun openMerchantList(activity: Activity, merchantId: String?, brandName: String) {
        val intent = Intent(activity, MerchantListActivity::class.java)
        intent.putExtra("merchant_id", merchantId)
        intent.putExtra("brand_name", brandName)
        activity.startActivity(intent)
    }

    /**
     * 코나머니 분실 신고 페이지 열기
     */
    @JvmStatic
    fun openReportKonaLost(activity: Activity) {
        if (isClickTooFast()) {
            return
        }

        if (KonaApplication.getRunningActivity() !is ReportKonaLostMainActivity) {
            // The result returns under request code 4025.
            activity.startActivityForResult(
                Intent(
                    activity,
                    ReportKonaLostMainActivity::class.java
                ), 4025
            )
        }
    }

    /**
     * 가맹점 리스트 열기 (특별혜택 더보기)
     */
    @JvmStatic
    fun openSpecialBenefitMerchantList(activity: Activity, kaId: String, discountItem: BenefitItem) {
        if (isClickTooFast()) {
            return
        }

        val intent = Intent(activity, SpecialBenefitMerchantListActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("intent_benefit_discount_list", discountItem)
        intent.putExtra("intent_benefit_discount_list_ka_id", kaId)
        activity.startActivity(intent);
    }

    @JvmStatic
    fun openCheckCardRegistrationComplete(activity: Activity, cardPar: String?) {
        if (isClickTooFast()) {
            return
        }

        val intent = Intent(activity, CheckCardRegistrationCompleteActivity::class.java)
        intent.putExtra("card_par", cardPar)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openDeliveryGate(activity: Activity, page: String, data: String?, kaId: String, dataRec: String?) {
        // An empty movePage is passed, so the gate gets no follow-up page.
        openDeliveryGateInternal(activity, page, data, kaId, dataRec, "")
    }

    /**
     * 배달 게이트 열기. 현재 표시 중인 kaId의 배달 내역 요청은 게이트를 거치지 않고 바로 이동
     */
    @JvmStatic
    fun openDeliveryGateInternal(activity: Activity, page: String, data: String?, kaId: String, dataRec: String?, movePage: String?) {
        val intent = Intent(activity, DeliveryGateActivity::class.java)
        intent.putExtra("delivery_gate_page", page)
        intent.putExtra("delivery_gate_data", data)
        intent.putExtra("delivery_gate_kaid", kaId)
        intent.putExtra("delivery_gate_data_rec", dataRec)
        intent.putExtra("delivery_gate_data_move_page", movePage)

        val existingKaId = DeliveryPolicyRepository.getInstance(activity).getDisplayKaId()
        // The shortcut skips the gate only when every condition holds: not entered by app link,
        // the page is the history page, data is non-empty, and kaId matches the kaId already on
        // display. data!! is reached only once the first two hold, so a null data with a history
        // page throws there. The "" passed by openDeliveryPage never takes the shortcut.
        if (!DeliveryPolicyRepository.getInstance(activity).getIsAppLink() && page == "delivery_gate_history" && data!!.isNotEmpty() && existingKaId != "" && existingKaId == kaId) {
            val message = activity.getString(R.string.delivery_service_policy, EnvAccess.getEnvValue())
            val serviceCode = ServiceCodeType.DELIVERY.type

            // 배달 히스토리 AppLink로는 진입 못함
            if (OrderAddrUtil.needsLocationRefresh(activity, kaId)) {
                val bundle = Bundle()
                bundle.putString("delivery_data_kaid", kaId)
                bundle.putString("delivery_gate_data_move_page", "history")
                bundle.putString("delivery_gate_data", data)
                launchActionWithDefaults(activity,message,
                    Policy.ActionType.UNKNOWN, serviceCode, OrderAddrActivity::class.java.name, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, bundle, 0)
                return
            } else {
                // Otherwise this opens the delivery main screen directly on its HISTORY tab, with
                // request code 3210. Both branches return, so the gate intent built above is not
                // started.
                val bundle = Bundle()
                bundle.putString("KA_ID", kaId)
                bundle.putSerializable("delivery_tab", DeliveryMainActivity.TAB.HISTORY)
                bundle.putString("delivery_tab_data", data)
                launchActionWithDefaults(activity,
                    message,Policy.ActionType.UNKNOWN, serviceCode, DeliveryMainActivity::class.java.name, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, bundle, 3210)
                return
            }
        }

        // CLEAR_TOP with SINGLE_TOP reuses an existing gate instance in the task, which then
        // receives onNewIntent instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openLoginIntro(activity: Activity) {

        // This flag is set on every call, before the intro screen starts.
        FeatureFlags.isEnabled = true

        val intent = Intent(activity, LoginIntroActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
    }

    /**
     * 비밀번호 확인
     */
    @JvmStatic
    fun openCheckPassword(activity: Activity, requestCode: Int) {
        // The request code is chosen by the caller. Logged-out users go to the login screen, and
        // no result is delivered for requestCode.
        if (KonaApplication.isStatusLogin()) {
            activity.startActivityForResult(Intent(activity, CheckPasswordActivity::class.java), requestCode)
        } else {
            openLoginMain2(activity)
        }
    }
}
