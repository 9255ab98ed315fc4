/*
 * Runs the taxi menu screen. It wires menu rows to TaxiNavigator screens, shows an endless banner
 * carousel that scrolls itself, and hides a seven-tap trigger that uploads logs. Loading is a
 * chain: onCreate asks the presenter for user info, setUserInfo then requests banners for the
 * policy's kaId, and setTaxiBanner fills the pager. The banner fields (banners, bannerIndex and
 * the two auto-scroll flags) are shared by the page callback, the posted scroll runnable and the
 * lifecycle methods. Back navigation returns RESULT_OK only after onActivityResult has recorded a
 * successful result.
 */
package kr.co.norsano.screen.taxi

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.binding.TaxiMenuBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.listener.OnItemClickListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import kr.co.norsano.data.jackson.TaxiBannerData
import kr.co.norsano.data.mas.ServicePolicyEntityData
import kr.co.norsano.enums.taxi.TaxiDistrictCode
import kr.co.norsano.screen.taxi.adapter.TaxiBannerPagerAdapter
import kr.co.norsano.screen.taxi.contract.TaxiMenuContract
import kr.co.norsano.screen.taxi.dialog.TaxiAlertDialog
import kr.co.norsano.util.TaxiAppUtil
import kr.co.norsano.util.TaxiEnvHelper
import kr.co.norsano.util.TaxiNavigator
import kr.co.norsano.util.UiUtils
import kr.co.norsano.util.env.workmanager.UploadLogWorker
import kr.co.norsano.util.env.workmanager.WorkInputKeys

class TaxiMenuActivity: BaseActivity<TaxiMenuBinding>(), TaxiMenuContract.View {

    /**
     * Read lazily from the "taxi_policy" extra. The !! makes the first access throw if the extra
     * is absent, and that first access can be a click, setUserInfo or uploadLog.
     */
    private val servicePolicy by lazy{
        intent.getSerializableExtraCompat(
            "taxi_policy",
            ServicePolicyEntityData::class.java
        )!!
    }

    /**
     * Built on first use, which is presenter.getUserInfo in onCreate, and detached in onDestroy.
     */
    private val presenter by lazy { TaxiMenuPresenter(this) }
    private val bannerAdapter by lazy { TaxiBannerPagerAdapter(bannerClickListener) }
    private val handler = MainThreadHandler()
    /**
     * Largest gap allowed between two taps on the hidden view before onLogoTouch restarts its
     * count.
     */
    private val tapIntervalMillis = 3000L
    private var banners = listOf<TaxiBannerData>()

    /**
     * Pager position, not a list index. getRealPosition turns it into an index into banners with a
     * modulo.
     */
    private var bannerIndex = 0
    /**
     * True only after setTaxiBanner has loaded more than one banner. Together with
     * autoScrollRunning, it lets onPause and onResume stop and restart the carousel without
     * reloading.
     */
    private var autoScrollEnabled: Boolean = false

    /**
     * Cleared in onPause and set in onResume. scheduleAutoScroll posts nothing while it is false.
     */
    private var autoScrollRunning: Boolean = false

    private var tapCount = 0
    private var lastTapTime = 0L

    /**
     * 요청 결과가 성공일 때 설정되는값.
     * 해당 변수값이 true일때 종료 시 결과를 전달해준다.
     */
    private var shouldSetResult = false
    /**
     * Starts empty and is replaced in setUserInfo. Banner clicks can therefore only see a loaded
     * user once banners exist.
     */
    private var userInfo = UserInfoData()

    override fun createBinding() = TaxiMenuBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is only remembered here. It is delivered later, when onBackPressed calls
        // setResult before finish.
        if (requestCode == 4061 && resultCode == RESULT_OK) {
            shouldSetResult = true
        }
    }

    override fun onBackPressed() {
        if (shouldSetResult) setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag-based sections are shown before listeners are attached, and user info is
        // requested last because it starts the banner loading chain.
        setupViews()
        initListener()

        presenter.getUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onPause() {
        super.onPause()
        // Only matters when a carousel with several banners is active. Clearing autoScrollRunning
        // also stops any scheduleAutoScroll call made while paused.
        if (autoScrollEnabled) {
            autoScrollRunning = false
            stopAutoScroll()
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("function_user_menu_num")
        if (autoScrollEnabled) {
            autoScrollRunning = true
            scheduleAutoScroll()
        }
    }

    override fun setTaxiBanner(data: List<TaxiBannerData>) {
        banners = data
        // Any previous carousel timer is stopped and auto-scroll is disabled first, so a reload
        // with zero or one banner leaves nothing scrolling.
        stopAutoScroll()
        autoScrollEnabled = false
        if (data.isEmpty()) {
            binding.layoutBanner.hide()
        } else {
            binding.layoutBanner.show()
            bannerAdapter.setList(data)
            binding.viewPagerBanner.adapter = bannerAdapter
            val dataCount = data.size
            if (dataCount > 1) {
                // Starts at a multiple of the banner count, so the first banner shows. For 3
                // banners: Int.MAX_VALUE / 2 = 1073741823, divided by 3 gives 357913941, and times
                // 3 gives 1073741823, which maps back to index 0.
                bannerIndex = dataCount * (Int.MAX_VALUE / 2 / dataCount)
                binding.viewPagerBanner.setCurrentItem(bannerIndex, false)
                autoScrollEnabled = true
                autoScrollRunning = true
                // Unregistering first means that calling setTaxiBanner again never attaches the
                // same callback twice.
                binding.viewPagerBanner.unregisterOnPageChangeCallback(pageChangeCallback)
                binding.viewPagerBanner.registerOnPageChangeCallback(pageChangeCallback)
                scheduleAutoScroll()
            }
            updateBannerCount()
        }
    }

    override fun setUserInfo(data: UserInfoData) {
        userInfo = data
        // Banners are requested only after user info arrives, so userInfo.userId is set before
        // banners are displayed or clicked.
        presenter.getTaxiBanner(servicePolicy.kaId)
    }

    private fun setupViews() {
        if (TaxiEnvHelper.isFlagOne()) {
            binding.layoutEasyPayCard.show()
        }
        if (TaxiEnvHelper.isFlagThree()) {
            binding.layoutEvent.show()
        }

        // The call-center notice text is formatted with the business-hours string as its argument.
        binding.tvCallCenterNotice.text = getString(R.string.taxi_menu_call_center_notice, getString(R.string.taxi_business_hours))
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener(::onBackClicked)
        binding.layoutHistory.setOnClick {
            TaxiNavigator.openHistory(this, servicePolicy.kaId)
        }
        binding.layoutEvent.setOnClick {
            TaxiNavigator.openEvent(this)
        }
        binding.layoutFavorites.setOnClick {
            TaxiNavigator.openFavoritesList(this)
        }
        binding.layoutPreference.setOnClick {
            TaxiNavigator.openPreference(this)
        }
        binding.layoutEasyPayCard.setOnClick {
            TaxiNavigator.openEasyPayCardList(this)
        }
        binding.layoutNotice.setOnClick {
            TaxiNavigator.openNoticeList(this, servicePolicy.kaId, userInfo.userId)
        }
        binding.layoutPolicy.setOnClick {
            TaxiNavigator.openMenuPolicy(this)
        }
        binding.tvCallCenterNumber.setOnClick {
            FirebaseAnalyticsUtil.logEvent("function_user_callcenter_num")

            val phone = getString(R.string.taxi_menu_call_center_number)
            // Spaces are removed from the displayed number before dialing.
            UiUtils.callPhone(this, phone.replace(" ", ""))
        }

        binding.hiddenTouchView.setOnTouchListener(::onLogoTouch)
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * Counts ACTION_DOWN events and returns true, so the view consumes every touch. lastTapTime
     * starts at 0, so the first tap always resets the count. Seven presses, each within 3000 ms of
     * the one before, open the bug report dialog, and the count then returns to 0.
     */
    private fun onLogoTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentTime = System.currentTimeMillis()
            if ((currentTime - lastTapTime) > tapIntervalMillis) {
                tapCount = 0
            }

            tapCount++
            lastTapTime = currentTime
            if (tapCount >= 7) {
                tapCount = 0
                // 버그 신고 알럿
                showBugReportDialog()
            }
        }
        return true
    }

    private fun onBannerClicked(position: Int) {
        // The click position is a pager position, so it goes through getRealPosition before
        // indexing banners.
        val adapter: TaxiBannerData = banners[getRealPosition(position)]
        FirebaseAnalyticsUtil.logEvent("banner_user_num", "banner_title", adapter.bannerName)
        handleBannerAction(adapter)
    }

    /**
     * Dispatches on actionType, and every handled type marks the banner read first. Unknown types
     * do nothing. The LINK_HOME branches and app-link buttons 96 and 97 assert userId with !!, so
     * a null id throws there.
     */
    private fun handleBannerAction(adapter: TaxiBannerData) {
        val userId = userInfo.userId
        if (adapter.actionType == "URL") {
            markBannerRead(adapter.bannerId)
            ActivityUtil.openLink(this, ContentType2.URL, adapter.actionValue)
        } else if (adapter.actionType == "LINK_HOME" && adapter.actionValue.isEmpty()) {
            markBannerRead(adapter.bannerId)
            TaxiNavigator.openNoticeList(this, servicePolicy.kaId, userId!!)
        } else if (adapter.actionType == "LINK_HOME") {
            markBannerRead(adapter.bannerId)
            TaxiNavigator.openNotice(this, adapter.actionValue, userId!!)
        } else if (adapter.actionType == "APP_LINK") {
            markBannerRead(adapter.bannerId)
            // 앱 링크 형식: {버튼 ID}_{파라미터}
            val temp = adapter.actionValue.split("_").toTypedArray()
            var btn = -1
            val arg = temp[0]
            var pageId = ""
            try {
                // A prefix that is not a number leaves btn at -1. That falls to the else branch,
                // which opens the whole actionValue as an app link.
                btn = arg.toInt()
            } catch (ignore: NumberFormatException) {
            }
            if (temp.size > 1) {
                pageId = adapter.actionValue.substring((temp[0] + "_").length)
            }
            when (btn) {
                93 -> TaxiNavigator.openHistory(this, servicePolicy.kaId)
                95 -> TaxiNavigator.openFavoritesList(this)
                96 -> TaxiNavigator.openNoticeList(this, servicePolicy.kaId, userId!!)
                97 -> {
                    var noticeId = ""
                    val dicValues = pageId.split("&").toTypedArray()
                    // Each "key=value" pair is checked, so the last popupId wins. If none is
                    // found, an empty noticeId is passed on.
                    for (dic in dicValues) {
                        val kv = dic.split("=").toTypedArray()
                        // 같으면 2개가 나와야함.
                        if ((kv.size == 2) && ("popupId" == kv[0])) {
                            noticeId = kv[1]
                        }
                    }
                    TaxiNavigator.openNotice(this, noticeId, userId!!)
                }
                98 -> TaxiNavigator.openMenuPolicy(this)
                else -> ActivityUtil.openLink(this, ContentType2.APP_LINK, adapter.actionValue)
            }
        }
    }

    /**
     * Example: 3 banners at pager position 1073741824 give real index 1, so the label reads "2",
     * then the slash string, then "3". One banner hides the counter.
     */
    private fun updateBannerCount() {
        val bannerCount = banners.size
        if (bannerCount > 1) {
            binding.layoutBannerCount.show()
            binding.tvBannerCount.text = (getRealPosition(bannerIndex) + 1).toString().toString() + getString(R.string.slash) + bannerCount
        } else {
            binding.layoutBannerCount.hide()
        }
    }

    private fun uploadLog() {
        // The first matching card check decides the district code, and no match gives an empty
        // code.
        val districtCode = when {
            TaxiAppUtil.isIncheonCard(servicePolicy) -> TaxiDistrictCode.IC000.toString()
            TaxiAppUtil.isCheonanCard(servicePolicy) -> TaxiDistrictCode.CN012.toString()
            TaxiAppUtil.isGyeonggiCard(servicePolicy) -> TaxiDistrictCode.GG044.toString()
            else -> ""
        }
        val data = Data.Builder()
            .putStringArray(WorkInputKeys.getInputArrayDataKey(), arrayOf(userInfo.userId, districtCode))
            .build()
        val uploadWorkRequest = OneTimeWorkRequest.Builder(UploadLogWorker::class.java)
            .setInputData(data)
            .build()
        // With KEEP, a new request is dropped while an "UPLOAD_LOG" job is still pending or
        // running, so repeated taps never queue more than one upload.
        WorkManager.getInstance(this).enqueueUniqueWork("UPLOAD_LOG", ExistingWorkPolicy.KEEP, uploadWorkRequest)
    }

    private fun showBugReportDialog() {

        // Only the positive button uploads logs. Cancel does nothing beyond the dialog's own
        // handling.
        TaxiAlertDialog.Builder(this)
            .setTitle(getString(R.string.taxi_bug_report_title))
            .setMessage(getString(R.string.taxi_bug_report_message))
            .setNegative(getString(R.string.cancel))
            .setNegativeListener { dialog, _ -> }
            .setPositive(getString(R.string.taxi_bug_report_btn))
            .setPositiveListener { dialog, _ ->
                uploadLog()
            }
            .show()
    }

    /**
     * Requires banners to be non-empty, because the modulo by zero would throw. Every caller
     * reaches it only after setTaxiBanner has loaded at least one banner.
     */
    private fun getRealPosition(position: Int): Int {
        return position % banners.size
    }

    private val bannerClickListener = OnItemClickListener { position: Int -> onBannerClicked(position) }

    /**
     * Dragging pauses the carousel and reaching idle reschedules it, so a manual swipe restarts
     * the 4-second wait.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            when(state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    startAutoScroll()
                }
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    pauseAutoScroll()
                }
            }
        }

        override fun onPageSelected(position: Int) {
            // The page index is updated here rather than in the scroll runnable, so the next
            // auto-scroll step follows manual swipes too. Each shown page is also reported to the
            // presenter as displayed.
            bannerIndex = position
            updateBannerCount()
            presenter.setTaxiBannerDisplay(banners[getRealPosition(position)].bannerId.toString(), userInfo.userId)

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }
    }

    /**
     * Clearing pending posts first keeps only one scroll chain alive. Each run moves one page
     * forward, returns to 0 when the next index reaches the adapter's item count, and then
     * schedules itself again.
     */
    private fun scheduleAutoScroll() {
        stopAutoScroll()
        if (!autoScrollEnabled) return
        if (!autoScrollRunning) return
        handler.postDelayed(Runnable {
            val nextIndex = bannerIndex + 1
            if (nextIndex < bannerAdapter.itemCount) {
                binding.viewPagerBanner.setCurrentItem(nextIndex, true)
            } else {
                binding.viewPagerBanner.setCurrentItem(0, true)
            }
            scheduleAutoScroll()
        }, 4000L)
    }

    private fun stopAutoScroll() {
        handler.removeMessages(0) //remove all
    }

    /**
     * Kept as a separate name for the drag case, but it does the same thing as stopAutoScroll.
     */
    private fun pauseAutoScroll() {
        stopAutoScroll()
    }

    private fun startAutoScroll() {
        scheduleAutoScroll()
    }

    private fun markBannerRead(bannerId: Long) {
        // The banner id is sent as a string, together with the current user id.
        presenter.setTaxiBannerRead(bannerId.toString(), userInfo.userId)
    }
}
