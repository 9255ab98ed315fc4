/*
 * Runs the main screen of a walking challenge: it shows the challenge status, the participant
 * count, the mileage-conversion settings, the mascot, the step goals and a rotating notice pager.
 * It also takes the user through the motion permission, notification and battery-optimization
 * prompts before any challenge data is loaded. The view model holds all state as flows, and
 * initBindingAndObservers starts one coroutine per flow, which calls the update methods here. User
 * actions go through the view model or through dialogs and activity-result launchers, and their
 * results come back as new state. The isReady, isPending and moveAutoOptionType states together
 * decide whether the resume block reloads data through proceedApiInit.
 */
package com.dorletec.konawalk.presentation.ui.challenge.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.enums.WalletEntrySource
import com.dorletec.konamoney.ext.getColor2
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.repeatOnCreated
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setCurrentItemWithDuration
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.shareText
import com.dorletec.konaprepaysdk.model.data.EmUserTcData
import com.dorletec.konaprepaysdk.utility.KonaLog
import com.dorletec.konawalk.core.manager.WalkDetectorServiceManager
import com.dorletec.konawalk.core.util.permissions.PermissionsResult
import com.dorletec.konawalk.core.util.permissions.PermissionsUtil
import com.dorletec.konawalk.core.util.permissions.checkPermissionsGranted
import com.dorletec.konawalk.core.util.permissions.openAppSettings
import com.dorletec.konawalk.core.util.permissions.requestPermissions
import com.dorletec.konawalk.presentation.base.WalkBaseActivity
import com.dorletec.konawalk.presentation.ui.challenge.main.handler.WalkChallengMainNoticeAutoScrollHandler
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomBottomSheetDialog
import com.dorletec.konawalk.presentation.ui.dialog.WalkAuthorityDialog
import com.dorletec.konawalk.presentation.ui.dialog.WalkConversionCardApplyDialog
import com.dorletec.konawalk.presentation.ui.dialog.WalkConversionCardUploadDialog
import com.dorletec.konawalk.presentation.ui.dialog.auto.WalkAutoDialog
import com.dorletec.konawalk.presentation.ui.dialog.batteryoptimizations.WalkBatteryOptimizationsDialog
import com.dorletec.konawalk.presentation.ui.dialog.budget.WalkBudgetDialog
import com.dorletec.konawalk.presentation.ui.dialog.challengeclose.MelvoDorCloseDialog
import com.dorletec.konawalk.presentation.ui.dialog.policy.WalkPolicyDialog
import com.dorletec.konawalk.presentation.util.stringstyle.colorText
import com.dorletec.konawalk.presentation.util.stringstyle.highlightText
import app.binding.MelvoDorMainBinding
import donation.CardDonationType
import app.walk.ext.formatDotDateTime
import app.walk.ext.formatNumber
import app.walk.ext.startAutoCardSelect
import app.walk.ext.startChallengeChart
import app.walk.ext.startNoticeList
import app.walk.ext.startOptionSelect
import app.walk.WalkMileageConvTypeInfo
import app.walk.model.WalkAutoOptionInfo
import app.health.HealthPermissions
import app.walk.util.isBatteryOptimizationIgnored
import app.walk.util.isFirstPermissionDenied
import app.walk.util.setFirstPermissionDenied
import com.dorletec.konawalk.presentation.model.AutoOptionType
import com.dorletec.konawalk.presentation.model.CardChangeType
import com.dorletec.konawalk.presentation.model.CardRequestMode
import com.dorletec.konawalk.presentation.model.ChallengeStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Uses the challenge-main layout and binds it to MelvoDorMainViewModel through the base activity;
 * bindingVariableId is passed to the base class unchanged.
 */
class MelvoDorMainActivity : WalkBaseActivity<MelvoDorMainBinding, MelvoDorMainViewModel>(
    layoutId = R.layout.activity_walk_challenge_main,
    viewModelClass = MelvoDorMainViewModel::class,
    bindingVariableId = 33
) {
    /**
     * Index of the notice page last reported by onPageSelected; advanceNoticePage moves forward
     * from this value.
     */
    private var currentPage = 0

    init {
        // The delay is a suspend call, so the block runs in a coroutine. After 500 ms it shows the
        // permission dialog when motion permissions are missing, and goes straight to the
        // battery-optimization check when they are granted.
        repeatOnCreated {
            delay(500L)
            if (!checkPermissionsGranted()) {
                showAuthorityDialog(false)
            } else {
                checkBatteryOptimization()
            }
        }
        // On every resume the walk detector follows the current permission state, then up to three
        // view-model flags are checked in a fixed order.
        repeatOnResumed {
            updateWalkDetector()
            viewModel.run {
                // Data is reloaded only when setup has marked the screen ready, no return from a
                // settings screen is pending, and no auto-option selection is in progress;
                // otherwise this resume is skipped.
                if (isReadyState.value && !isPendingState.value && moveAutoOptionTypeState.value == AutoOptionType.NONE) {
                    KonaLog.d("FLowCheck repeatOnResumed call proceedApiInit")
                    proceedApiInit()
                }
                // Pending is set just before the user is sent to a system settings screen.
                // Clearing it here means the return resume does not reload, but the next resume
                // does.
                if (isPendingState.value) {
                    updatePending(false)
                }
                // Activity results are delivered before onResume, so autoSelectLauncher has
                // already read the option type by this point. Resetting it to NONE here lets the
                // next resume reload normally.
                if (moveAutoOptionTypeState.value != AutoOptionType.NONE) {
                    updateMoveAutoOptionType(AutoOptionType.NONE)
                }
            }
        }
    }

    /**
     * Returned to the base class as the screen's transition type; it stays RIGHT because nothing
     * here reassigns it.
     */
    private var slideDirection = TransitionType.RIGHT

    override fun getTransitionType(): TransitionType {
        return slideDirection
    }

    /**
     * Created on first use with this activity. Notice auto-scroll uses message 1002 on this
     * handler, and the methods below queue and remove it.
     */
    private val autoScrollHandler by lazy {
        WalkChallengMainNoticeAutoScrollHandler(this)
    }
    /**
     * Header variant with both the menu and the alarm, reported to the base class through
     * getToolbarType.
     */
    private val headerType = HeaderMenuType.INCLUDE_MENU_INCLUDE_ALARM
    override fun getToolbarType(): HeaderMenuType {
        return headerType
    }

    /**
     * Handles the result of the option or card selection screens that startParticipation opens. It
     * uses moveAutoOptionTypeState, which must still be set when the result arrives, to decide
     * which extra to read and what to do next.
     */
    private val autoSelectLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // A RESULT_OK with no data Intent is ignored, and no state is changed.
            val result = it.data ?: return@registerForActivityResult
            when (viewModel.moveAutoOptionTypeState.value) {
                // Auto-all reads its result from a different extra key than the two card-only
                // types. On Android 13 (TIRAMISU) and later the typed getSerializableExtra is
                // used; before that, a safe cast turns a missing or wrong-typed extra into null,
                // which is passed on as is.
                AutoOptionType.AUTO_ALL -> {
                    viewModel.updateAutoOptionInfo(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            result.getSerializableExtra("WALK_AUTO_SELECT_RESULT", WalkAutoOptionInfo::class.java)
                        } else {
                            result.getSerializableExtra("WALK_AUTO_SELECT_RESULT") as? WalkAutoOptionInfo
                        }
                    )
                    // With the selected options stored, the view model sends the participation
                    // request.
                    viewModel.requestParticipation()
                }
                AutoOptionType.AUTO_CARD -> {
                    viewModel.updateAutoOptionInfo(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            result.getSerializableExtra("WALK_AUTO_CARD_SELECT", WalkAutoOptionInfo::class.java)
                        } else {
                            result.getSerializableExtra("WALK_AUTO_CARD_SELECT") as? WalkAutoOptionInfo
                        }
                    )
                    viewModel.requestParticipation()
                }
                // Card change reads the same extra as AUTO_CARD, but it updates the existing
                // auto-conversion or donation setting instead of joining.
                AutoOptionType.AUTO_CARD_CHANGE -> {
                    viewModel.updateAutoOptionInfo(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            result.getSerializableExtra("WALK_AUTO_CARD_SELECT", WalkAutoOptionInfo::class.java)
                        } else {
                            result.getSerializableExtra("WALK_AUTO_CARD_SELECT") as? WalkAutoOptionInfo
                        }
                    )
                    viewModel.updateEMAutoConversionDonation()
                }
                else -> {}
            }
        }
    }

    /**
     * Public so that other code can start the conversion screen with it. When that screen returns
     * the reservation-action flag as true, the flag is passed on to this activity's caller and
     * this screen closes; any other result leaves the screen as it is.
     */
    val conversionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val result = it.data ?: return@registerForActivityResult
            if (result.hasExtra("WALK_CONVERSION_RESERVATION_ACTION") && result.getBooleanExtra("WALK_CONVERSION_RESERVATION_ACTION", false)) {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("WALK_CONVERSION_RESERVATION_ACTION", true)
                })
                finish()
            }
        }
    }

    /**
     * The base binding setup runs first, and then each flow gets its own child coroutine.
     */
    override fun initBindingAndObservers() {
        super.initBindingAndObservers()
        // Every collector runs in lifecycleScope until the activity is destroyed.
        lifecycleScope.launch {
            // collect suspends until its flow ends, so each collector is in its own launch; one
            // long-running collect can't block the others.
            launch { InitViewDataBinding2(this@MelvoDorMainActivity).collect() }
            launch { InitViewDataBinding3(this@MelvoDorMainActivity).collect() }
            launch { InitViewDataBinding4(this@MelvoDorMainActivity).collect() }
            launch { InitViewDataBinding14(this@MelvoDorMainActivity).collect() }
            launch { InitViewDataBinding15(this@MelvoDorMainActivity).collect() }
            launch { InitViewDataBinding16(this@MelvoDorMainActivity).collect() }
            launch { InitViewDataBinding17(this@MelvoDorMainActivity).collect() }
            launch { ManagementInfoCollectJob(this@MelvoDorMainActivity).run() }
            launch { NoticeListCollectJob(this@MelvoDorMainActivity).run() }
            launch { NoticeTitlesCollectJob(this@MelvoDorMainActivity).run() }
            launch { ReadyStateCollectJob(this@MelvoDorMainActivity).run() }
            launch { MoveAutoOptionCollectJob(this@MelvoDorMainActivity).run() }
            launch { collectChallengeEnd() }
            launch { collectChallengeInfo() }
            launch { collectChallengeDetail() }
            launch { collectMissionProgress() }
            launch { collectServiceName() }
        }
    }

    /**
     * Opens the selection screen that matches the pending auto-option type, with
     * autoSelectLauncher receiving the result. challengeInfoState must hold a value here, or the
     * !! throws.
     */
    fun startParticipation() {
        when (viewModel.moveAutoOptionTypeState.value) {
            AutoOptionType.AUTO_ALL -> {
                startOptionSelect(viewModel.challengeInfoState.value!!, autoSelectLauncher)
            }
            AutoOptionType.AUTO_CARD -> {
                // When no card list has been loaded, this card option does nothing, and no screen
                // opens.
                viewModel.cardListState.value?.let { cardList ->
                    startAutoCardSelect(viewModel.challengeInfoState.value!!, false, cardList, autoSelectLauncher)
                }
            }
            // Uses the same card selection call as AUTO_CARD; only the result handler's branch
            // tells the two apart.
            AutoOptionType.AUTO_CARD_CHANGE -> {
                viewModel.cardListState.value?.let { cardList ->
                    startAutoCardSelect(viewModel.challengeInfoState.value!!, false, cardList, autoSelectLauncher)
                }
            }
            else -> {}
        }
    }

    /**
     * Both the granted and the denied result go through the notification-permission step; the
     * permissions argument is not read.
     */
    fun onPermissionsResultGranted(permissions: PermissionsResult) {
        checkNotificationPermission()
    }

    fun onPermissionsResultDenied(permissions: PermissionsResult) {
        checkNotificationPermission()
    }

    /**
     * Builds the views from the current state first, then attaches the click listeners.
     */
    override fun init(savedInstanceState: Bundle?) {
        refreshViews()
        initListener()
    }

    /**
     * Links the notice pager to auto-scroll: the selected page is remembered, a user drag stops
     * the timer, and settling back to idle starts it again.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
        }

        // Keeps currentPage in step with the pager, so that advanceNoticePage always moves one
        // page past what is on screen.
        override fun onPageSelected(position: Int) {
            currentPage = position
        }

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> startNoticeAutoScroll()
                ViewPager2.SCROLL_STATE_DRAGGING -> stopNoticeAutoScroll()
            }
        }
    }

    /**
     * Along with removePageCallback, lets initNoticePager unregister and then register again, so
     * the callback is never attached twice.
     */
    private fun addPageCallback() {
        viewDataBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun removePageCallback() {
        viewDataBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Removes the pending auto-scroll tick so the pager does not move while the screen is in the
     * background.
     */
    override fun onPause() {
        super.onPause()
        pauseNoticeAutoScroll()
    }

    override fun onResume() {
        super.onResume()
        // Queues the auto-scroll tick again when the screen comes back.
        resumeNoticeAutoScroll()
    }

    /**
     * Click handlers use setOnSafeClickListener; each one reads the view-model state at click
     * time, not at setup.
     */
    private fun initListener() {
        viewDataBinding.run {
            tvFooter.setOnSafeClickListener {
                // The budget sheet opens only once challenge info is loaded, showing the remaining
                // budget, the total budget and the server time in dot-date format.
                viewModel.challengeInfoState.value?.let {
                    WalkBudgetDialog.newInstance(formatDotDateTime(it.serverTime), it.restBudget, it.budget)
                        .show(this@MelvoDorMainActivity.supportFragmentManager, CustomBottomSheetDialog.TAG)
                }
            }
            tvNotice.setOnSafeClickListener {
                // The chart opens only once the challenge detail is loaded, because it needs the
                // daily count limit from the detail's policy.
                viewModel.challengeDetailState.value?.let {
                    startChallengeChart(viewModel.challengeId, it.challengePolicyInfo.challengeRestriction.dailyCountLimit)
                }
            }
            cardTip.setOnSafeClickListener {
                startNoticeList(
                    viewModel.challengeId,
                    viewModel.kaId ?: "000000000000000"
                )
            }
            // Asks for the payable card list in CARD_CHANGE mode. The response is expected to come
            // back through showCardDialog.
            tvCalorie.setOnSafeClickListener {
                viewModel.getEcoMileagePayableCardList(null, CardRequestMode.CARD_CHANGE)
            }

            // Shares the challenge display name, a new line, and then the link with its query
            // parameters.
            fabTop.setOnSafeClickListener {
                val shareLink = "https://event.walkshare.example/challenge/walkingShare.html?app=gg"
                if (shareLink.isNotEmpty()) {
                    this@MelvoDorMainActivity.shareText(
                        "${viewModel.challengeSummaryState.value.displayName}\n" +
                                "$shareLink${
                                    viewModel.kaId.orEmpty().let {
                                        if (it.isNotEmpty()) {
                                            "&kaId=$it"
                                        } else {
                                            ""
                                        }
                                    }
                                }&challengeId=${viewModel.challengeId}")
                }
            }

            tvTitle.setOnSafeClickListener {
                // Only BEFORE and EXPECT react to a click, and only BEFORE logs the join analytics
                // event. Both then request the policy with the current permission result; all
                // other statuses ignore the click.
                when (viewModel.currentStatusState.value) {
                    ChallengeStatus.BEFORE -> {
                        FirebaseAnalyticsUtil.logEvent(
                            "challenge_join_Button", linkedMapOf("challenge_ka_id" to "${viewModel.kaId}")
                        )
                        viewModel.getEcoMileagePolicy(checkPermissionsGranted())
                    }
                    ChallengeStatus.EXPECT -> {
                        viewModel.getEcoMileagePolicy(checkPermissionsGranted())
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Sets up the notice pager for the current notice list. With two or more notices the page
     * callback is attached again, the pager jumps to a far-off position and auto-scroll starts;
     * with none or one, the callback is removed, so the pager stays still.
     */
    fun initNoticePager() {
        val titles = viewModel.noticeListState.value

        if (!titles.isNullOrEmpty() && titles.size > 1) {
            removePageCallback()
            addPageCallback()

            // Example: with 3 notices, Int.MAX_VALUE / 2 is 1073741823, dividing by 3 gives
            // 357913941, and multiplying by 3 gives 1073741823, a multiple of 3 and so the first
            // notice.
            val realCount = titles.size
            // Start near the middle of the virtual page range, aligned to the first notice
            val startPosition = (Int.MAX_VALUE / 2 / realCount) * realCount
            viewDataBinding.viewPager.setCurrentItem(startPosition, false)
            resumeNoticeAutoScroll()
        } else {
            removePageCallback()
        }
    }

    /**
     * Fills the conversion-setting labels. A null data keeps the defaults: the "not auto" text, a
     * hidden donation footer and a hidden card group.
     */
    fun updateMileageConversion(data: WalkMileageConvTypeInfo?) {
        var type = getStringRes(R.string.walk_mileage_conversion_type_not_auto)
        var donation = ""
        var name = ""
        var number = ""

        var autoDonate = false
        var showAutoCard = false

        data?.let {
            // autoDonate is true only while the challenge detail has not been loaded, and it
            // decides both the auto-all label and whether the card group shows.
            autoDonate = viewModel.challengeDetailState.value == null
            when (it.autoOptionType) {
                // Example: AUTO_ALL with no detail loaded gives autoDonate true, the
                // card-and-donate label and a hidden card group. With detail loaded it gives the
                // donate label and a visible card group showing the card name and number.
                AutoOptionType.AUTO_ALL -> {
                    if (autoDonate) {
                        type = getStringRes(R.string.walk_mileage_conversion_type_auto_card_donate)
                    } else {
                        type = getStringRes(R.string.walk_mileage_conversion_type_auto_donate)
                    }
                    donation = it.donateCampaignName
                    name = it.cardName
                    number = it.cardNo
                    showAutoCard = !autoDonate
                }
                // AUTO_CARD sets no donation name, so the footer stays hidden for this type.
                AutoOptionType.AUTO_CARD -> {
                    type = getStringRes(R.string.walk_mileage_conversion_type_auto_card)
                    name = it.cardName
                    number = it.cardNo
                    showAutoCard = !autoDonate
                }
                else -> {}
            }
        }

        viewDataBinding.run {
            tvStatus.text = type

            // GONE.takeIf { condition } ?: VISIBLE gives GONE when the condition holds and VISIBLE
            // otherwise; here an empty donation name hides the footer.
            footerLayout.visibility = View.GONE.takeIf { donation.isEmpty() } ?: View.VISIBLE
            tvCount.text = donation

            groupEmpty.visibility = View.GONE.takeIf { !showAutoCard } ?: View.VISIBLE
            tvCalorieUnit.text = name
            tvTimeValue.text = number
        }
    }

    /**
     * Sets the status badge, the main action button and the mission widgets from the current
     * status. UNKNOWN only hides the badge and leaves every other view as it was.
     */
    fun updateChallengeButtons() {
        viewDataBinding.run {
            val state = viewModel.currentStatusState.value

            when (state) {
                ChallengeStatus.UNKNOWN -> {
                    cardNotice.visibility = View.GONE
                }
                else -> {
                    // Status picks an index into stateBadges: BEFORE 0, EXPECT 1,
                    // RESERVATION_COMPLETE 2, PROGRESS 3, and every other status 4. The entry's
                    // first value is the badge color, its second the caption style and its third
                    // the caption string.
                    val info = viewModel.stateBadges[
                        when (state) {
                            ChallengeStatus.BEFORE -> 0
                            ChallengeStatus.EXPECT -> 1
                            ChallengeStatus.RESERVATION_COMPLETE -> 2
                            ChallengeStatus.PROGRESS -> 3
                            else -> 4
                        }
                    ]

                    cardNotice.setCardBackgroundColor(getColor2(info.first))
                    tvCaption.setTextStyle(info.second)
                    tvCaption.text = getStringRes(info.third)
                    cardNotice.visibility = View.VISIBLE

                    // The mission layout shows once the challenge detail is loaded, except while a
                    // reservation is complete; in that case the join button stays visible.
                    val isMission = viewModel.challengeDetailState.value != null &&
                            viewModel.currentStatusState.value != ChallengeStatus.RESERVATION_COMPLETE

                    // The join button and the mission progress are always shown one at a time; the
                    // footer, notice link and challenge card follow the mission flag.
                    tvTitle.visibility = if (isMission) View.GONE else View.VISIBLE
                    missionProgress.visibility = if (!isMission) View.GONE else View.VISIBLE

                    if (isMission) {
                        tvFooter.setTextStyle(R.style.f_ffffff_14B)
                        tvFooter.setBackgroundResource(R.drawable.rectangle_walk_main_all_8)
                    } else {
                        tvFooter.setTextStyle(R.style.f_000000_14B)
                        tvFooter.setBackgroundResource(R.drawable.rectangle_f3f3f3_all_8)
                    }

                    tvNotice.visibility =
                        if (!isMission) View.GONE else View.VISIBLE
                    cardChallenge.visibility =
                        if (!isMission) View.GONE else View.VISIBLE

                    // EXPECT shows "reserve", RESERVATION_COMPLETE shows "reservation complete",
                    // and every other status shows "participate".
                    tvTitle.text = when (state) {
                        ChallengeStatus.EXPECT -> {
                            getStringRes(R.string.walk_do_reservation)
                        }
                        ChallengeStatus.RESERVATION_COMPLETE -> {
                            getStringRes(R.string.walk_common_reservation_complete)
                        }
                        else -> {
                            getStringRes(R.string.walk_do_participation)
                        }
                    }

                    tvTitle.setBackgroundResource(
                        if (state == ChallengeStatus.RESERVATION_COMPLETE) {
                            R.drawable.rectangle_walk_main_color_e5e5e5_all_12_selector
                        } else {
                            R.drawable.rectangle_walk_main_color_all_12_selector
                        }
                    )

                    // The button is disabled for the completed-reservation and ended states and
                    // for UNKNOWN. UNKNOWN can't reach here because the outer branch handles it.
                    tvTitle.isEnabled = when (state) {
                        ChallengeStatus.RESERVATION_COMPLETE,
                        ChallengeStatus.UNKNOWN,
                        ChallengeStatus.MISSION_END,
                        ChallengeStatus.BUDGET_END,
                        ChallengeStatus.EXPIRE_END -> false
                        else -> true
                    }
                    // Only a completed reservation gets the grey text style; every other status,
                    // even a disabled one, keeps white text.
                    tvTitle.setTextStyle(
                        if (!tvTitle.isEnabled && viewModel.currentStatusState.value == ChallengeStatus.RESERVATION_COMPLETE) {
                            R.style.f_999999_16B
                        } else {
                            R.style.f_ffffff_16B
                        }
                    )

                    // isReserved is cleared before the dialog opens, so a later refresh in the
                    // same status does not show the close dialog again.
                    if (viewModel.isReserved && viewModel.currentStatusState.value == ChallengeStatus.RESERVATION_COMPLETE) {
                        viewModel.isReserved = false
                        showChallengeCloseDialog()
                    }
                }
            }
        }
    }

    /**
     * Shows the reservation count for EXPECT and RESERVATION_COMPLETE and the participation count
     * for other statuses, colored by colorText. A negative count is shown as 0, so -1 displays as
     * "0". The name row is hidden until management info exists.
     */
    fun updateParticipantCount() {
        viewModel.managementInfoState.value?.let {
            viewDataBinding.tvAction.text = colorText(
                getColor2(R.color.walk_c_7367f0),
                getStringRes(
                    when (viewModel.currentStatusState.value) {
                        ChallengeStatus.EXPECT, ChallengeStatus.RESERVATION_COMPLETE -> R.string.walk_reservation_user_count
                        else -> R.string.walk_participation_user_count
                    }
                ),
                (if (it.participantCount >= 0L) {
                    it.participantCount
                } else {
                    0L
                }).formatNumber()
            )

            viewDataBinding.nameLayout.visibility = View.VISIBLE
        } ?: kotlin.run {
            viewDataBinding.nameLayout.visibility = View.GONE
        }
    }

    /**
     * Non-empty url: shows the mascot in the clipped frame. A url containing ".json" plays as an
     * animation. Otherwise it loads as an image, with ".gif" urls center-cropped.
     */
    fun updateMascot(url: String) {
        url.takeIf { it.isNotEmpty() }?.let {
            viewDataBinding.run {
                bottomLayout.visibility = View.VISIBLE
                stepLayout.visibility = View.GONE

                circularClipView.visibility = View.VISIBLE
                // ".json" is checked first, so a url that contains both ".json" and ".gif" is
                // treated as an animation.
                if (it.contains(".json")) {
                    ivChallengeIcon.visibility = View.GONE
                    animationView.visibility = View.VISIBLE
                    animationView.setAnimationFromUrl(it)
                } else {
                    ivChallengeIcon.visibility = View.VISIBLE
                    animationView.visibility = View.GONE
                    if (it.contains(".gif")) {
                        GlideUtil.displayImageCenterCrop(this@MelvoDorMainActivity, it, ivChallengeIcon)
                    } else {
                        GlideUtil.displayImage(this@MelvoDorMainActivity, it, ivChallengeIcon)
                    }
                }
            }
        } ?: kotlin.run {
            // Empty url: before the detail is loaded, the step layout shows a bundled raw image.
            // After it is loaded, the bottom area is made INVISIBLE, so it keeps its space in the
            // layout.
            if (viewModel.challengeDetailState.value == null) {
                viewDataBinding.run {
                    bottomLayout.visibility = View.VISIBLE
                    ivChallengeIcon.visibility = View.GONE
                    circularClipView.visibility = View.GONE
                    animationView.visibility = View.GONE
                    stepLayout.visibility = View.VISIBLE
                    GlideUtil.loadResourceCenterCrop(this@MelvoDorMainActivity, R.raw.puru_beko, ivBoardIcon)
                }
            } else {
                viewDataBinding.bottomLayout.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Checks the permissions again, so the detector service starts only when they are granted,
     * even if a caller skips the check.
     */
    private fun startWalkDetector() {
        if (checkPermissionsGranted()) {
            WalkDetectorServiceManager.getInstance().startService()
        }
    }

    private fun stopWalkDetector() {
        WalkDetectorServiceManager.getInstance().stopService()
    }

    /**
     * Keeps the detector service in line with the permission state: started when granted, stopped
     * when not.
     */
    private fun updateWalkDetector() {
        if (checkPermissionsGranted()) {
            startWalkDetector()
        } else {
            stopWalkDetector()
        }
    }

    /**
     * Does nothing when the pager has no adapter. A position at or past the item count wraps to 0;
     * for example, with 5 items, position 5 goes to page 0. The move is animated over 1000 ms.
     */
    fun moveNoticeToPosition(position: Int) {
        viewDataBinding.viewPager.adapter?.itemCount?.let { size ->
            val goal = if (position >= size) 0 else position
            viewDataBinding.viewPager.setCurrentItemWithDuration(goal, 1000L)
        }
    }

    /**
     * Any queued tick is removed first, so that repeated calls never leave two ticks waiting. A
     * new tick is queued 5000 ms out, and only when there are at least two notices.
     */
    fun startNoticeAutoScroll() {
        stopNoticeAutoScroll()
        val titles = viewModel.noticeListState.value

        if (!titles.isNullOrEmpty() && titles.size > 1) {
            autoScrollHandler.sendEmptyMessageDelayed(1002, 5000L)
        }
    }

    fun resumeNoticeAutoScroll() {
        startNoticeAutoScroll()
    }

    fun stopNoticeAutoScroll() {
        // removeMessages is called only when a tick is queued; with none queued, the call does
        // nothing.
        if (autoScrollHandler.hasMessages(1002)) {
            autoScrollHandler.removeMessages(1002)
        }
    }

    fun pauseNoticeAutoScroll() {
        stopNoticeAutoScroll()
    }

    /**
     * One page step: the timer stops, the pager moves one past currentPage, and the next 5000 ms
     * tick is queued.
     */
    fun advanceNoticePage() {
        stopNoticeAutoScroll()
        moveNoticeToPosition(currentPage + 1)
        resumeNoticeAutoScroll()
    }

    /**
     * Finds the next step goal the user has not reached and shows how many steps remain. The label
     * is hidden once todayStep reaches totalCount, or when no goal matches.
     */
    fun updateReachStep() {
        viewModel.missionProgressState.value.let { progress ->
            var missionIndex = -1
            var extraStep = 0L

            val isAchieved = progress.todayStep >= progress.totalCount
            progress.missionItemList.forEachIndexed { index, mission ->
                val missionStep = mission.moveCount
                // A mission matches when todayStep is below its moveCount and, except for the
                // first mission, at or above the previous one's moveCount. Example: goals 3000,
                // 6000, 10000 with 4500 steps match index 1, so extraStep is 1500.
                if (!isAchieved && (
                                index == 0 && progress.todayStep < missionStep ||
                                        index > 0 && progress.missionItemList[index - 1].moveCount <= progress.todayStep && progress.todayStep < missionStep
                                )
                ) {
                    missionIndex = index
                    extraStep = missionStep - progress.todayStep
                    // return@forEachIndexed only skips the rest of this iteration; later missions
                    // are still checked, and a later match would overwrite the index.
                    return@forEachIndexed
                }
            }

            if (!isAchieved && missionIndex >= 0) {
                viewDataBinding.tvPointLabel.visibility = View.VISIBLE

                val formatedPrefix = getStringRes(R.string.walk_reach_steps)

                // A single mission uses the "goal" word. Otherwise the suffix is missionIndex + 1,
                // with the last mission mapped to the list size, which gives the same number. In
                // the example, index 1 gives "2".
                val suffix = if (progress.missionItemList.size == 1) {
                    getStringRes(R.string.walk_goal)
                } else {
                    ((if (missionIndex >= progress.missionItemList.size - 1) null else missionIndex)?.plus(1) ?: progress.missionItemList.size).formatNumber()
                }

                val formatedStep = extraStep.formatNumber()

                val fullText = String.format(formatedPrefix, suffix, formatedStep)

                // Highlights the first place the formatted remaining-step number occurs in the
                // text; if it does not occur, the plain text is shown.
                val startIndex = fullText.indexOf(formatedStep)
                val endIndex = startIndex + formatedStep.length
                viewDataBinding.tvPointLabel.text = if (startIndex >= 0) {
                    highlightText(fullText, startIndex, endIndex)
                } else {
                    fullText
                }
            } else {
                viewDataBinding.tvPointLabel.visibility = View.GONE
            }
        }
    }

    /**
     * Handles the loaded payable-card list according to the view model's cardChangeType. An empty
     * list clears the stored list and shows a dialog leading to card application, and a non-empty
     * list sets the matching auto-option type for the selection flow.
     */
    fun showCardDialog(cardList: List<Any>) {
        when (viewModel.cardChangeType) {
            CardChangeType.CARD_AUTO_OPTION -> {
                when {
                    cardList.isEmpty() -> {
                        viewModel.updateCardList(null)
                        WalkAutoDialog.newInstance(CardDonationType.TYPE_ERR_CARD, null, object : WalkCustomBottomSheetDialog.OnDialogCallback {
                            override fun onPositive() {
                                goCadApply()
                            }

                            override fun onNegative() {}

                            override fun onCancel() {}
                        }).show(this@MelvoDorMainActivity.supportFragmentManager, WalkAutoDialog.getTAG())

                    }
                    else -> {
                        // Sets AUTO_CARD, so the later selection result is stored and followed by
                        // a participation request.
                        viewModel.updateMoveAutoOptionType(AutoOptionType.AUTO_CARD)
                    }
                }
            }
            CardChangeType.CARD_CHANGE -> {
                when {
                    cardList.isEmpty() -> {
                        viewModel.updateCardList(null)
                        WalkAutoDialog.newInstance(CardDonationType.TYPE_ERR_CARD, null, object : WalkCustomBottomSheetDialog.OnDialogCallback {
                            override fun onPositive() {
                                goCadApply()
                            }

                            override fun onNegative() {}

                            override fun onCancel() {}
                        }).show(this@MelvoDorMainActivity.supportFragmentManager, WalkAutoDialog.getTAG())

                    }
                    else -> {
                        // Sets AUTO_CARD_CHANGE, so the later selection result updates the
                        // existing auto-conversion setting.
                        viewModel.updateMoveAutoOptionType(AutoOptionType.AUTO_CARD_CHANGE)
                    }
                }
            }
            else -> {
                when {
                    cardList.isEmpty() -> {
                        viewModel.updateCardList(null)
                        // With no cards, statuses before participation show the apply dialog.
                        // Other statuses log a screen view and show the upload dialog. Both load
                        // user info first and open the dialog in the callback.
                        if (viewModel.currentStatusState.value in listOf(ChallengeStatus.BEFORE, ChallengeStatus.EXPECT, ChallengeStatus.RESERVATION_COMPLETE, ChallengeStatus.UNKNOWN)) {
                            viewModel.getUserInfoData { data ->
                                WalkConversionCardApplyDialog.newInstance(
                                    data,
                                    viewModel.getPayableKaId().orEmpty(),
                                    object : WalkCustomBottomSheetDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            goCadApply()
                                        }

                                        override fun onNegative() {}

                                        override fun onCancel() {}
                                    }
                                )
                                    .show(this@MelvoDorMainActivity.supportFragmentManager, WalkConversionCardApplyDialog.TAG)
                            }
                        } else {
                            FirebaseAnalyticsUtil.logEventScreenView("challenge_change_card_popup", linkedMapOf("challenge_ka_id" to "${viewModel.kaId}"))

                            viewModel.getUserInfoData { data ->
                                WalkConversionCardUploadDialog.newInstance(
                                    data,
                                    viewModel.getPayableKaId().orEmpty(),
                                    object : WalkCustomBottomSheetDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            goCadApply()
                                        }

                                        override fun onNegative() {}

                                        override fun onCancel() {}
                                    }
                                )
                                    .show(this@MelvoDorMainActivity.supportFragmentManager, WalkConversionCardUploadDialog.TAG)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The positive button fetches the card list in NORMAL mode only when the status is still
     * RESERVATION_COMPLETE at click time; otherwise both buttons just close the dialog.
     */
    fun showChallengeCloseDialog() {
        MelvoDorCloseDialog.Builder(this@MelvoDorMainActivity)
            .setInit(viewModel.challengeSummaryState.value.displayName, viewModel.currentStatusState.value, object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    if (viewModel.currentStatusState.value == ChallengeStatus.RESERVATION_COMPLETE) {
                        viewModel.getEcoMileagePayableCardList(null, CardRequestMode.NORMAL)
                    }
                }

                override fun onNegative() {}
            })
            .show()
    }

    /**
     * Nothing is shown while no required policies are loaded. Each clicked item is treated as
     * EmUserTcData, whose pdfUrl opens outside the app. Completing logs the agreement and sends
     * the agreement with the current permission result.
     */
    fun showPolicyDialog() {
        viewModel.mustAgreePoliciesState.value?.let { policyList ->
            WalkPolicyDialog.newInstance(policyList, object : WalkCustomBottomSheetDialog.OnDialogAnySingleCallback {
                override fun onClick(data: Any?) {
                    ActivityUtil.openExternalUrl(this@MelvoDorMainActivity, (data as EmUserTcData).pdfUrl)
                }

                override fun onComplete() {
                    FirebaseAnalyticsUtil.logEvent(
                        "challenge_agreement_popup_Button", linkedMapOf("challenge_ka_id" to "${viewModel.kaId}")
                    )
                    viewModel.agreeEcoMileagePolicy(checkPermissionsGranted())
                }

                override fun onCancel() {}
            }).show(supportFragmentManager, WalkPolicyDialog.TAG)
        }
    }

    /**
     * Updates the buttons before setting up the pager; init and any later refresh use this same
     * order.
     */
    fun refreshViews() {
        updateChallengeButtons()
        setupViewPager()
    }

    /**
     * The WelcomeCardData is built every time but used only on the gate path. When the device
     * supports cards and there is no payable kaId, the KA selection screen opens with the active
     * kaId instead.
     */
    fun goCadApply() {
        WelcomeCardData().also {
            it.kaId = viewModel.getPayableKaId().orEmpty()
            it.fromScreen = WalletEntrySource.FROM_ECO
            if (DeviceUtil.isCardSupported() && viewModel.getPayableKaId().orEmpty().isEmpty()) {
                ActivityUtil.openCardApplyKaSelect(this@MelvoDorMainActivity, FavoriteCardManager.getInstance().getActiveKaId(), false)
            } else ActivityUtil.openCardApplyGate(this@MelvoDorMainActivity, it)
        }
    }

    /**
     * Does nothing when permissions are already granted. On confirm, a user who is already marked
     * joinable is sent to app settings. Otherwise the flag is set and the runtime request runs,
     * with isParticipation passed through.
     */
    fun showAuthorityDialog(isParticipation: Boolean) {
        if (!checkPermissionsGranted()) {
            WalkAuthorityDialog.newInstance(object : WalkCustomBottomSheetDialog.OnDialogSingleCallback {
                override fun onComplete() {
                    if (viewModel.isJoinableState.value) {
                        openAppSettings()
                    } else {
                        viewModel.updateJoinable(true)
                        checkPermission(isParticipation)
                    }
                }

                override fun onCancel() {}
            }).show(this@MelvoDorMainActivity.supportFragmentManager, WalkAuthorityDialog.TAG)
        }
    }

    /**
     * The first denial is only recorded and marks the screen ready. A later denial also sets
     * pending and opens app settings, so the return resume skips proceedApiInit.
     */
    private fun checkNotificationPermission() {
        if (isFirstPermissionDenied()) {
            viewModel.updatePending(true)
            viewModel.updateReady(true)
            openAppSettings()
        } else {
            setFirstPermissionDenied(true)
            viewModel.updateReady(true)
        }
    }

    /**
     * An app already exempt from battery optimization is marked ready right away; otherwise the
     * explanation dialog decides when it is marked ready.
     */
    private fun checkBatteryOptimization() {
        if (isBatteryOptimizationIgnored()) {
            KonaLog.d("화이트 리스트 등록됨.")
            viewModel.updateReady(true)
        } else {
            KonaLog.d("화이트 리스트 등록 안됨.")
            showBatteryOptimizationDialog()
        }
    }

    private fun showBatteryOptimizationDialog() {
        WalkBatteryOptimizationsDialog.newInstance(object : WalkCustomBottomSheetDialog.OnDialogSingleCallback {
            override fun onCancel() {
                // Declining shows an alert, and ready is set only from the alert's callback.
                showAlert(getStringRes(R.string.alert1_780_title), getStringRes(R.string.alert1_780_message)) {
                    viewModel.updateReady(true)
                }
            }

            override fun onComplete() {
                // Pending and ready are set before the system request opens, so the return resume
                // clears pending without reloading. The request targets this package through a
                // package: URI.
                viewModel.updatePending(true)
                viewModel.updateReady(true)
                this@MelvoDorMainActivity.startActivity(Intent().apply {
                    action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    data = Uri.parse("package:${this@MelvoDorMainActivity.packageName}")
                })
            }
        }).show(supportFragmentManager, WalkBatteryOptimizationsDialog.TAG)
    }

    /**
     * Requests the health runtime permissions after filterPermissions narrows the list. Denied and
     * rationale results both go to the denied handler, and a grant starts the detector and then
     * either joins or checks battery optimization. The returned Job comes from requestPermissions.
     */
    private fun checkPermission(isParticipation: Boolean): Job {
        return PermissionsUtil.getInstance().run {
            requestPermissions(
                permissionsUtil = this,
                permissionsToRequest = *this.filterPermissions(HealthPermissions.getRuntimePermissions()).toTypedArray(),
                proceedDenied = {
                    onPermissionsResultDenied(it)
                },
                proceedRational = {
                    onPermissionsResultDenied(it)
                },
                proceedGranted = {
                    updateWalkDetector()
                    if (isParticipation) {
                        viewModel.startParticipation()
                    } else {
                        checkBatteryOptimization()
                    }
                }
            )
        }
    }

    /**
     * Turns off page transforms and user swipes, so the notice pager moves only through the code
     * above.
     */
    private fun setupViewPager() {
        viewDataBinding.viewPager.setPageTransformer(null)
        viewDataBinding.viewPager.isUserInputEnabled = false

        initNoticePager()
    }

    /**
     * With permissions granted the join info is loaded; without them only the challenge detail is
     * fetched, in NORMAL mode with a null first argument.
     */
    fun proceedApiInit() {
        KonaLog.d("FLowCheck proceedApiInit")
        if (checkPermissionsGranted()) {
            viewModel.getEcoMileageJoinInfo()
        } else {
            viewModel.getEcoMileageChallengeDetail(null, CardRequestMode.NORMAL)
        }
    }
}
