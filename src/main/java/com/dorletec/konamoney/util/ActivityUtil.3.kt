package com.dorletec.konamoney.util

import android.app.Activity
import android.content.Intent
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.data.jackson.item.Image
import com.dorletec.konamoney.data.jackson.item.LinkImage
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.enums.ServiceRequestType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.enums.tbos.DisplayTabCodeType
import com.dorletec.konamoney.ext.putExtraIfNotNull
import com.dorletec.konamoney.screen.banner.TotalBannerListActivity
import com.dorletec.konamoney.screen.customer.guide.BasicCardGuideActivity
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryBrandDetailActivity
import com.dorletec.konamoney.screen.policy.TermListActivity
import com.dorletec.konamoney.screen.product.BcBuyingAgentActivity
import com.dorletec.konamoney.screen.remittance.RemittanceCardBalanceActivity
import com.dorletec.konamoney.screen.remittance.RemittanceCompleteActivity
import com.dorletec.konamoney.screen.remittance.RemittanceUserPointActivity
import com.dorletec.konamoney.screen.webview.KonaWebViewActivity
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog
import app.model2.OrderInfo
import transferconst.RemittanceFlags
import transfermoney.MoneyType
import transferpage.PageSubType
import transferpage.PageType
import java.util.Arrays

object ActivityUtil {

    @JvmField
    val TAG: String = ActivityUtil::class.java.simpleName

    @JvmStatic
    fun openRemittanceCardBalance(activity: Activity, par: String) {
        // Returns without opening anything when isClickTooFast() reports true.
        if (isClickTooFast()) return
        // No second copy is started while this screen is already the running activity.
        if (KonaApplication.getRunningActivity() !is RemittanceCardBalanceActivity) {
            val intent = Intent(activity, RemittanceCardBalanceActivity::class.java)
            intent.putExtra("card_par", par)
            // The result returns to the caller's onActivityResult with request code 1097, so the
            // caller must check for that same number. The same holds for 1098 and 1093 below.
            activity.startActivityForResult(intent, 1097)
        }
    }

    @JvmStatic
    fun openTermList(activity: Activity, tcIdList: List<String?>) {
        if (KonaApplication.getRunningActivity() !is TermListActivity) {
            val intent = Intent(activity, TermListActivity::class.java)
            intent.putExtra("tc_id_list", ArrayList(tcIdList))
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun openWebView(activity: Activity, url: String, animationType: TransitionType = TransitionType.RIGHT) {
        val intent = Intent(activity, KonaWebViewActivity::class.java)
        intent.putExtra("URL", url)
        intent.putExtra("animation_type", animationType)
        intent.putExtra("intent_chatbot_use_mode", true)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openRemittanceUserPoint(activity: Activity) {
        if (isClickTooFast()) return
        if (KonaApplication.getRunningActivity() !is RemittanceUserPointActivity) {
            activity.startActivityForResult(
                Intent(activity, RemittanceUserPointActivity::class.java),
                1098
            )
        }
    }

    @JvmStatic
    fun openTotalBannerList(activity: Activity, bannerList: ArrayList<*>? = null, bannerListTBOS: List<String>? = null) {
        if (isClickTooFast()) return

        // This compares the exact class, unlike the `is` checks elsewhere, so a subclass of
        // TotalBannerListActivity on top does not block the launch.
        if (KonaApplication.getRunningActivity()::class.java != TotalBannerListActivity::class.java) {
            val intent = Intent(activity, TotalBannerListActivity::class.java)
            bannerList?.let {
                intent.putExtra("total_banner_data", it)
            }
            bannerListTBOS?.let {
                // The list is copied into an ArrayList because putExtra accepts the concrete
                // Serializable list but not the List interface. The same applies to tc_id_list.
                intent.putExtra("total_banner_data_tbos", ArrayList(it))
            }
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun openBasicCardGuide(activity: Activity) {
        if (KonaApplication.getRunningActivity() !is BasicCardGuideActivity) {
            val intent = Intent(activity, BasicCardGuideActivity::class.java)
            // If BasicCardGuideActivity is already in the task, CLEAR_TOP finishes the activities
            // above it rather than stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun openRemittanceComplete(activity: Activity, completeData: OrderInfo, moneyType: MoneyType?) {
        if (KonaApplication.getRunningActivity() !is RemittanceCompleteActivity) {
            val intent = Intent(activity, RemittanceCompleteActivity::class.java)
            intent.putExtra("transfer_complete", completeData)
            intent.putExtra("transfer_money_type", moneyType)
            activity.startActivityForResult(intent, 1093)
        }
    }

    @JvmStatic
    fun openLink(activity: Activity, type: ContentType2?, value: String?) {
        // Here -1 and null mean there is no link image and no splash data.
        openLinkContent(activity, type, value, null, -1, null, -1)
    }

    @JvmStatic
    fun openTransferHistory(activity: Activity, moneyType: Int) {
        // Every money type other than MONEY_TYPE_USER_CASH opens the card balance history.
        openTransfer(activity, PageType.TRANSFER_HISTORY,
            when (moneyType) {
                RemittanceFlags.MONEY_TYPE_USER_CASH -> PageSubType.USER_CASH
                else -> PageSubType.CARD_BALANE
            }
        )
    }

    @JvmStatic
    fun openChatbotGuide(activity: Activity, moneyType: Int) {
        // The tab value is moneyType + 1, so moneyType 0 gives tab=1. useChatbot carries the saved
        // chatbot setting as true or false.
        openWebView(activity, "https://charge-guide.example/guide/charge?aspId=ASP_ID_PLACEHOLDER&useChatbot=${SharedPrefsManager.getBoolean(activity, "name.check_chatbot_setting", "key.check_chatbot_setting")}&tab=${moneyType + 1}")
    }

    @JvmStatic
    fun openBcBuyingAgentDetail(activity: Activity, prepaidCardDetailInfoData: PrepaidCardDetailInfoData?, movePage: Int) {
        if (isClickTooFast()) return

        // Null card data opens nothing.
        prepaidCardDetailInfoData?.let {
            val intent = Intent(activity, BcBuyingAgentActivity::class.java).apply {
                putExtra("product_id", it.getServiceId())
                putExtra("prepaidcard_detail_info_data", it)
                putExtra("bcbuying_movepage", movePage)
            }
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun openLinkWithImage(activity: Activity, type: ContentType2?, value: String?, imageLink: LinkImage?) {
        openLinkContent(activity, type, value, imageLink, -1, null, -1)
    }

    @JvmStatic
    fun openBcBuyingAgentById(activity: Activity, value: String?) {
        if (isClickTooFast()) return

        value?.let {
            // A null or empty product id opens nothing.
            if (it.isNotEmpty()) {
                val intent = Intent(activity, BcBuyingAgentActivity::class.java).apply {
                    putExtra("product_id", it)
                }
                activity.startActivity(intent)
            }
        }
    }

    @JvmStatic
    fun openDeliveryBrandList(activity: Activity, kaId: String, category: ArrayList<*>?, brandShopId: String, moveTab: String) {
        // The brand detail screen opens with the recommended flag set to false.
        openDeliveryBrandDetail(activity, kaId, category, brandShopId, false, moveTab)
    }

    // Opens the screen that matches the content type of a link
    @JvmStatic
    fun openLinkContent(
        activity: Activity,
        type: ContentType2?,
        value: String?,
        linkImage: LinkImage?,
        splashType: Int,
        splashImage: Image?,
        splashIndex: Int
    ) {
        // A null content type opens nothing. Types not listed below are ignored as well.
        if (type == null) return
        when (type) {
            ContentType2.PRODUCT -> openBcBuyingAgentById(activity, value)
            ContentType2.PARTNER -> openDeliveryPageWithData(activity, "delivery_gate_detail", "", value)
            ContentType2.URL -> openLinkOrDial(activity, value)
            ContentType2.BI -> openBigImage(activity, linkImage!!)
            ContentType2.HO -> {
                // A home link with no value is ignored.
                if (value == null) return
                openMainLink(activity, value)
            }
            ContentType2.AM -> openLinkPage(activity, value)
            ContentType2.VIDEO -> playVideo(activity, value!!)
            ContentType2.TB -> {
                if (!value.isNullOrEmpty()) {
                    val tabType = when (DisplayTabCodeType.valueOf(value)) {
                        DisplayTabCodeType.HOME -> TabType.HOME
                        DisplayTabCodeType.SHOP -> TabType.MERCHANT_MAP
                        DisplayTabCodeType.LIFE -> TabType.LIFE
                        DisplayTabCodeType.FUND -> TabType.BENEFIT
                        DisplayTabCodeType.TALK -> TabType.PARTICIPANT
                        else -> TabType.NONE
                    }
                    // Tab codes that map to TabType.NONE open nothing.
                    if (tabType != TabType.NONE) {
                        val data = MainTabReqData()
                        data.tabType = tabType
                        openMainTab(activity, data)
                    }
                }
            }
            ContentType2.SV -> {
                if (!value.isNullOrEmpty()) {
                    startTermsConsent(activity, value, ServiceRequestType.ENTER_SERVICE)
                }
            }
            ContentType2.IA -> {
                if (value != null) {
                    openCustomTab(activity, value)
                }
            }
            ContentType2.APP_LINK -> {
                if (value == null) return
                // Format: "<screen code>_<parameter>"
                val parts = value.split("_").toTypedArray()
                KonaLog.e(TAG, "APP_LINK : " + Arrays.toString(parts))
                // A screen code that is not numeric becomes -1 and is still passed on to
                // openScreenByCode.
                val screenCode = try {
                    parts[0].toInt()
                } catch (e: NumberFormatException) {
                    -1
                }
                // Only the first underscore splits code from parameter, so any later underscores
                // stay in the parameter. For example, "12_a_b" gives code 12 and parameter "a_b",
                // "12_" gives "", and "12" gives null.
                val parameter = if (parts.size > 1) value.substring((parts[0] + "_").length) else null
                // The target screen opens only from the splash callback, after the splash step for
                // splashType, splashImage and splashIndex has run.
                showSplashImage(activity, splashType, splashImage, splashIndex) {
                    openScreenByCode(activity, screenCode, parameter)
                }
            }
            else -> {}
        }
    }

    @JvmStatic
    fun openDeliveryBrandDetail(activity: Activity, kaId: String, category: ArrayList<*>?, brandShopId: String, recomm: Boolean, moveTab: String) {
        if (isClickTooFast()) return

        if (KonaApplication.getRunningActivity() !is DeliveryBrandDetailActivity) {
            val intent = Intent(activity, DeliveryBrandDetailActivity::class.java)
            intent.putExtra("KA_ID", kaId)
            intent.putExtraIfNotNull("delivery_category_list", category)
            intent.putExtra("delivery_brand_shop_id", brandShopId)
            intent.putExtra("delivery_brand_shop_is_recomm", recomm)
            intent.putExtra("delivery_brand_shop_tab", moveTab)
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun openTransferMoney(activity: Activity) {
        openTransfer(activity, PageType.TRANSFER)
    }


}
