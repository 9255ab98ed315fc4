package com.dorletec.konamoney.screen.mainop

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import app.binding.FragmentMainOpHomeBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.AlarmData
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.enums.MyCardTabType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.getKaId
import com.dorletec.konamoney.ext.getPreferenceValue
import com.dorletec.konamoney.push.util.AlarmTypeUtil
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpHomeContract
import com.dorletec.konamoney.screen.merchantowner.RxPushBus
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.AppInfo
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.LopPushData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.PushObject
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import com.dorletec.konaprepaysdk.utility.KonaLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainOpHomeFragment : BaseFragment<FragmentMainOpHomeBinding>(), MainOpHomeContract.View {
    companion object {
        fun newInstance() = MainOpHomeFragment()
    }

    // 배너 높이설정
    private fun setNoticeBannerHeight(isOnChatBot : Boolean) {
        val params = binding.viewBottom.layoutParams
        if (isOnChatBot) {
            // The bottom spacer is 102dp while the chat bot is on and 16dp otherwise.
            params.height = CommonUtil.dpToPx(context, 102f)
        } else {
            params.height = CommonUtil.dpToPx(context, 16f)
        }
        // The params object is changed here, but it is assigned on the UI thread so the layout
        // change is applied there.
        hostActivity.runOnUiThread {
            binding.viewBottom.layoutParams = params
        }
    }

    private var prepaidCardDetail: PrepaidCardDetailInfoData? = null
    private lateinit var selectCard: PrepaidCardDetailInfoData

    private var showAlarm = true
    private var cardLossData: CardLossData? = null //사용자 카드 분실 정보
    private var addressForIssueCard: AddressForIssueCardData? = null

    lateinit var mainView: MainOpContract.View

    private var pushObject : PushObject? = null //Push에서 넘어 오는 object

    private var eventLinkType = ""
    private var eventLinkValue = ""

    private val noticeOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Keeps the selected page so auto-scroll continues from the page the user swiped to.
            requestCode = position
        }
    }

    private fun showLossAlert() {
        // Confirming the loss-report popup reloads the home screen.
        mainView.showAlert(getString(R.string.alert1_575_title), getString(R.string.alert1_575_message)) {
            //분실신고 처리 팝업 -> 메인 화면 새로고침
            refreshHome()
        }
    }

    //알림함에서 들어온 경우
    private fun startActivityForDeepLink(contentType: String, contents: String?, alarmData: AlarmData) : Boolean {
        if (contents != null && "EVENT_LINK_TYPE_DEEPLINK" == contentType) {
            when (contents) {
                "CARD_HISTORY" -> {
                    presenter.getPrepaidCardDetailListForPush { cardDetail ->
                        if (!cardDetail.par.isNullOrEmpty()) {
                            // The same par is passed twice, so isCnvg comes out false.
                            openMyWalletTab(cardDetail.par, cardDetail.par)
                        }
                    }
                    // Returns true as soon as the lookup is requested, even if the callback later
                    // finds no card.
                    return true
                }

                "CARD_REGIST" -> {
                    startCardRegistration()
                    return true
                }

                "CARD_CHARGE" -> {
                    presenter.getPrepaidCardDetailListForPush { cardDetail ->
                        if (!cardDetail.par.isNullOrEmpty() && cardDetail.displayCardStatus == CardStatus.ACTIVE) {
                            ActivityUtil.openCharge(hostActivity, cardDetail, null, true)
                        }
                    }
                    return true
                }
            }
            KonaLog.d(MainOpActivity.TAG, "startActivityForDeepLink, alarmData.value: ${contents}")
        }
        // Any other content type, null contents or unknown contents count as not handled.
        return false
    }

    private fun startActivityForEvent(contentType: String, contents: String?) : Boolean {
        if (contents != null && "EVENT_LINK_TYPE_DEEPLINK" == contentType) {
            // "MAIN" returns false because this screen is already the main screen.
            if (contents == "MAIN") {
                //DO NOTHING...since already in MAIN
                return false
            } else if (contents.startsWith("MAIN-")) {
                var linkTabNumStr = ""
                try {
                    linkTabNumStr = contents.substring("MAIN-".length)
                    var intent = Intent(hostActivity, MainOpActivity::class.java)
                    // "MAIN-3" gives home_index 2. A non-numeric suffix throws
                    // NumberFormatException, which the empty catch swallows.
                    intent.putExtra("home_index", linkTabNumStr.toInt() - 1)

                } catch (_e : Exception) {
                }
            } else if (contents == "ALARM_EVENT") { //이벤트 알림함
                ActivityUtil.openAlarmMain(hostActivity, 1)
                return true
            } else if (contents == "NOTICE") { //알림센터 최초진입
                ActivityUtil.openNoticeMain2(hostActivity)
                return true
            } else if (contents.startsWith("MAINLINK-")) {
                try {
                    val linkUrl = contents.substring("MAINLINK-".length)
                    ActivityUtil.openMainLink2(hostActivity, linkUrl)
                    return true
                } catch (_e : Exception) {
                }
            } else if (contents.startsWith("BENEFIT-")) {
                try {
                    val linkUrl = contents.substring("BENEFIT-".length)
                    ActivityUtil.openBenefitDetailLink(hostActivity, linkUrl)
                    return true
                } catch (_e : Exception) {
                }
            } else if (contents.startsWith("ITEDK-")) { //혜택DK 세일링크 열기
                // The whole string, prefix included, is passed along with the prefix as a separate
                // argument. ONSG- and NNSG- do the same.
                val shortUrl = contents
                ActivityUtil.openOnlineShopWithLauncher(hostActivity, "", shortUrl, "ITEDK-")
                return true
            } else if (contents.startsWith("URL-")) { //일반 mWeb 열기
                try {
                    val linkUrl = contents.substring("URL-".length)
                    ActivityUtil.openLinkOrDial(hostActivity, linkUrl)
                    return true
                } catch (_e : Exception) {
                }
            } else if (contents.startsWith("ONSG-")) { //컨슈머샾 열기
                val shortUrl = contents
                ActivityUtil.openOnlineShopWithLauncher(hostActivity, "", shortUrl, "ONSG-")
                return true
            } else if (contents.startsWith("NNSG-")) { //컨슈머샾 신규단가 열기
                val shortUrl = contents
                ActivityUtil.openOnlineShopWithLauncher(hostActivity, "", shortUrl, "NNSG-")
                return true
            } else if (contents == "COUPONBOX") {
                //카드함 - 즉시사용 쿠폰 리스트로 오픈
                ActivityUtil.openCouponList2(hostActivity)
                return true
            } else if (contents.startsWith("WEBVIEW-")) { //공통 웹뷰 예외처리노출
                try {
                    val linkUrl = contents.substring("WEBVIEW-".length)
                    ActivityUtil.openWebView(hostActivity, linkUrl)
                    return true
                } catch (_e : Exception) {
                }
            } else if (contents.startsWith("DLVY-")) { //단가전용 열기
                val temp = contents.substring("DLVY-".length)
                val img: String? = null
                // "DLVY-abc" becomes "28_abc".
                val url = "28_" + temp
                ActivityUtil.openLinkWithImage(hostActivity, ContentType2.APP_LINK, url, img)
                return true
            } else if (contents.startsWith("ICPACK-")) { //카드분석 팩
                var par = contents.substring("ICPACK-".length)
                var packUrl : String? = null
                try {
                    // If decoding fails, packUrl stays null and is still passed on.
                    packUrl = java.net.URLDecoder.decode(par, "utf-8")
                } catch (_e : java.lang.Exception) {
                }
                ActivityUtil.openIcrPackCheck(hostActivity, "https://", packUrl)
            } else if (contents.startsWith("APPLINK-")) {
                try {
                    var applink = contents.substring("APPLINK-".length)
                    // A malformed percent escape makes decode throw IllegalArgumentException. The
                    // catch then falls through, and the link counts as not handled.
                    applink = java.net.URLDecoder.decode(applink, "utf-8")
                    checkSchemeDelay()
                    ActivityUtil.openLinkWithImage(hostActivity, ContentType2.APP_LINK, applink, null)
                    return true
                } catch (_e : java.lang.Exception) {
                }
            } else {
                KonaLog.d(MainOpActivity.TAG, "startActivityForEvent, alarmData.value: ${contents}")
            }
        }
        return false
    }

    private fun handleIssueCardRequestResult(isAvailable: Boolean) {
        // The loading flag is cleared before either alert, so another request can start while the
        // alert is up.
        isLoading = false
        if (isAvailable) {
            mainView.showAlert(
                getString(R.string.alert1_323_title_qr),
                getString(R.string.alert1_323_message_qr, AppInfo.getServiceName())
            ) {
                // selectCard is lateinit. If it is unset when the user confirms, reading it throws
                // UninitializedPropertyAccessException.
                ActivityUtil.openCardApply(hostActivity, selectCard, false)
            }
        } else {
            mainView.showAlert(getString(R.string.alert1_259_title), getString(R.string.alert1_259_message))
        }
    }

    private var isLoading = false
    private var alertShowing = false

    private fun refreshDACount() {
        daIntegrationManager.refreshCount()
    }

    private var hasLoaded = false

    private fun openCardRequestScreen() {
        ActivityUtil.openPasswordCheckForResult(hostActivity, 1203)
    }

    private fun openHomeScreen() {
        ActivityUtil.openRefundCard(hostActivity)
    }

    private var loadJob: Job? = null

    private var requestCode : Int = 0

    private var autoScrollJob: Job? = null

    // 5초 후 다음 공지로 넘기고, 마지막이면 처음으로 돌아간 뒤 다시 예약
    private fun startAutoScrollNotice() {
        cancelLoadJob()
        // Nothing is scheduled unless auto-scroll is enabled and the fragment is resumed. Each run
        // reschedules itself, so the chain stops at the first run where either check fails.
        if (autoScrollEnabled && isResumed) {
            // Runs on the main dispatcher because it moves the ViewPager.
            autoScrollJob = CoroutineScope(Dispatchers.Main).launch {
                delay(5000L)
                // requestCode holds the page last reported by the page callback. With 3 pages and
                // page 2 showing, nextPosition is 3, which is not below 3, so the pager wraps to
                // page 0.
                val nextPosition = requestCode + 1
                if (nextPosition < noticePagerAdapter.itemCount) {
                    binding.viewPagerNotice.setCurrentItem(nextPosition, true)
                } else {
                    binding.viewPagerNotice.setCurrentItem(0, true)
                }
                startAutoScrollNotice()
            }
        }
    }

    private fun openFaqPage() {
        // Falls back to false when the setting was never saved. The Boolean is written into the
        // query as "true" or "false".
        val useChatbot = getPreferenceValue("name.check_chatbot_setting", "key.check_chatbot_setting", false) as Boolean
        ActivityUtil.openWebPage(
            hostActivity,
            "https://support.example/card/faq/search?kaId=" + getKaId() + "&useChatbot=" + useChatbot + "&toolbar=false"
        )
    }

    private fun openLopPushDetail(lopPushData: LopPushData, placeName: String) {
        if (AlarmTypeUtil.TEMPLATE_LOP_STOP == lopPushData.templateCode) {
            // An empty place name shows an alert and refreshes home instead of opening the stop
            // screen.
            if (placeName == "") {
                mainView.showAlert(getString(R.string.alert1_544_title), getString(R.string.alert1_544_message)) {
                    refreshHome()
                }
            } else if (AlarmTypeUtil.isMerchantOwnerScreenActive()) {
                RxPushBus.showStopPopup(lopPushData.placeId, placeName, lopPushData.type)
                refreshHome()
            } else {
                ActivityUtil.openLopStopInfo(hostActivity, lopPushData.placeId, placeName, lopPushData.type.type)
            }
        } else if (AlarmTypeUtil.TEMPLATE_LOP_PLACE == lopPushData.templateCode) {
            ActivityUtil.openLopPlaceDetail(hostActivity, lopPushData.placeId, "")
        } else {
            ActivityUtil.openLopOrderDetail(hostActivity, lopPushData.orderId)
        }
    }

    private fun openMyWalletTab(alarmPar: String, cardPar: String) {
        val activity = hostActivity
        val data = MainTabReqData()
        data.tabType = TabType.MY_WALLET
        data.myCardTabType = MyCardTabType.USAGE
        // isCnvg is true only when the alarm's par differs from the card's par.
        data.isCnvg = alarmPar != cardPar
        data.par = cardPar
        ActivityUtil.openMainTab(activity, data)
    }

    private var autoScrollEnabled : Boolean = false
    private var isCardUpdated = false
    private var userInfo : UserInfoData? = null
    private var userOnboarding : UserOnboardingData? = null

}
