/*
 * Drives the walking main screen: it runs the step detector service only when health permissions
 * and notifications allow it, themes the header and step area by walk availability time, and hosts
 * a challenge list bottom sheet with tabs, paging, a bounce hint and a reservation tooltip.
 * Permission and settings steps pass through proceedPermission, handleWalkStart,
 * checkPermissionAndAlert and handlePermissionResult, which record progress in the view model's
 * enabled, visibility, ready and dialog-shown flags. The ready flag's collector then carries the
 * walk start forward. The resume block re-applies the theme, starts or stops the detector and
 * resumes a pending start. initBindingAndObservers redraws views whenever view model flows emit.
 * Animators are kept in fields so the sheet bounce and the tooltip fade each play once per
 * instance and can be cancelled when the sheet toggles.
 */
package com.dorletec.konawalk.presentation.ui.main

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.BounceInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.dpToPxFloat
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.getColorRes
import com.dorletec.konamoney.ext.getDrawableRes
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.navigationBarHeight
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.screenHeight
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.statusBarHeight
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.model.data.EmDailyCountResponseData
import com.dorletec.konawalk.core.manager.WalkDetectorServiceManager
import com.dorletec.konawalk.core.util.permissions.PermissionsResult
import com.dorletec.konawalk.core.util.permissions.PermissionsUtil
import com.dorletec.konawalk.core.util.permissions.areNotificationsEnabled
import com.dorletec.konawalk.core.util.permissions.checkPermissionsGranted
import com.dorletec.konawalk.core.util.permissions.openAppSettings
import com.dorletec.konawalk.core.util.permissions.requestPermissions as requestPermissionsWith
import com.dorletec.konawalk.presentation.base.WalkBaseActivity
import com.dorletec.konawalk.presentation.ext.isWalkAvailableTime
import com.dorletec.konawalk.presentation.ext.setLastKaId
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomBottomSheetDialog
import com.dorletec.konawalk.presentation.ui.dialog.WalkAuthorityDialog
import com.dorletec.konawalk.presentation.ui.dialog.auto.WalkAutoResultDialog
import com.dorletec.konawalk.presentation.ui.dialog.batteryoptimizations.WalkBatteryOptimizationsDialog
import com.dorletec.konawalk.presentation.util.stringstyle.StringStyleUtil
import app.binding.WalkMainBinding
import donation.CardDonationResult
import app.health.getHealthPermissions
import app.walk.ext.openNotificationSettings
import app.walk.ext.startChart
import app.walk.ext.startConversionHistory
import com.dorletec.konawalk.core.network.handler.LoadingStatus
import app.walk.util.getWalkReservationToolTipClickDate
import app.walk.util.isBatteryOptimizationIgnored
import app.walk.util.isDateInRange
import app.walk.util.isFirstPermissionDenied
import app.walk.util.parseSeoulDateTime
import app.walk.util.setFirstPermissionDenied
import app.walk.util.setWalkReservationToolTipClickDate
import app.walk.util.truncateToDay
import java.time.LocalDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WalkMainActivity : WalkBaseActivity<WalkMainBinding, WalkMainViewModel>(
    R.layout.activity_walk_main, WalkMainViewModel::class, 41
) {

    /**
     * One-shot rise-and-bounce of the challenge sheet, built by proceedBounceAnimation; it is
     * never cleared, so its presence alone also blocks a replay.
     */
    private var bounceAnimatorSet: AnimatorSet? = null
    /**
     * Endless up-down nudge of the sheet's arrow indicator; startArrowBounce reuses the running
     * one, and toggleBottomSheet cancels it when the sheet opens.
     */
    private var aniBsArrow: AnimatorSet? = null
    /**
     * Fade-and-rise of the reservation tooltip; toggleBottomSheet cancels it if it is still
     * running when the sheet moves.
     */
    private var aniReservationToolTip: AnimatorSet? = null

    /**
     * Set on first play and never reset, so the sheet bounce plays at most once per activity
     * instance.
     */
    private var bounceAnimationPlayed = false
    /**
     * Same once-per-instance guard for the tooltip fade; later tooltip showings just switch
     * visibility without animating.
     */
    private var tooltipAnimationPlayed = false

    override fun getTransitionType() = TransitionType.RIGHT
    override fun getToolbarType() = HeaderMenuType.INCLUDE_MENU_INCLUDE_ALARM
    /**
     * Resolved on first read, which happens in updateStepViews during init, so it needs the
     * binding to be inflated before that.
     */
    val bottomSheetBehavior by lazy { BottomSheetBehavior.from(viewDataBinding.clBsChallengeList) }
    /**
     * A single listener instance, handed to the detector service manager on each start and cleared
     * from it in onPause.
     */
    val stepDetectorListener by lazy { WalkMainStepDetectorListener(this) }
    /**
     * Registered as a property initializer, which means the contract is registered before the
     * activity starts, as the Activity Result API requires; reservationIntentFlow's collector
     * launches it.
     */
    val reservationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only a RESULT_OK reply whose reservation extra is true reacts; any other reply
                // leaves the screen unchanged.
                result.data?.let { data ->
                    if (data.hasExtra("WALK_CONVERSION_RESERVATION_ACTION") && data.getBooleanExtra("WALK_CONVERSION_RESERVATION_ACTION", false)) {
                        // Opens the sheet first so the refreshed reservation tab is in view.
                        expandIfCollapsed()
                        // When tab 1 is already selected, updateWalkTabStyle would return early
                        // for the same tab, so the list is reloaded directly instead.
                        if (viewModel.getChallengeTab().value.toInt() == 1) {
                            // Sets totalPages to 0 before asking for page 0, so the reload starts
                            // over from the first page.
                            viewModel.getPageInfo().totalPages = 0
                            viewModel.getEcoMileageChallengeList(0)
                        } else {
                            // Switching to tab 1 goes through the usual tab path, which also
                            // records today's date as the last visit.
                            updateWalkTabStyle(1)
                        }
                    }
                }
            }
        }
    /**
     * The block handed to repeatOnResumed re-applies the theme each time and, unless a quest
     * return is being handled, restarts the detector and picks up a pending walk start.
     */
    init {
        repeatOnResumed {
            applyTheme()

            // A true quest flag skips analytics, detector and start logic for this pass; the flag
            // is then cleared below, so the next pass runs normally.
            if (viewModel.getQuest().value.not()) {
                FirebaseAnalyticsUtil.logEventScreenView("walkng_main", linkedMapOf("ka_id" to viewModel.getWalkKaId().toString()))
                // Registers the step listener again after onPause cleared it, or stops the service
                // when permissions or notifications are missing.
                startOrStopDetector()
                // Visibility true with ready still false marks a start that was interrupted, for
                // example by a trip to a settings screen, so the start is tried again here.
                if (viewModel.getQuest().value.not() && viewModel.getVisibility().value && viewModel.getReady().value.not()) {
                    startWalkIfPermitted()
                }
                // A negative tab value means no tab has been chosen yet, so the first tab is
                // selected as the default.
                if (viewModel.getChallengeTab().value.toInt() < 0) {
                    updateWalkTabStyle(0)
                }
            }

            if (viewModel.getQuest().value) {
                viewModel.setQuest(false)
            }

            // Once ready is set, visibility is cleared so a later resume does not retry the start.
            if (viewModel.getReady().value) {
                viewModel.setVisibility(false)
            }
        }
    }

    /**
     * Sizes the sheet so that, when expanded, it fills the screen below the status bar and a 56 dp
     * offset, above the navigation bar, plus a 4 dp overlap.
     */
    private fun adjustBottomSheetHeight() {
        val sheetOffset = 56.dpToPxInt()
        val sheetMargin = 4.dpToPxInt()
        viewDataBinding.clBsChallengeList.apply {
            val params = layoutParams as CoordinatorLayout.LayoutParams
            // For example, with a 2400 px screen, an 80 px status bar, a 144 px navigation bar and
            // density 3 (168 px offset, 12 px margin), the height is 2400 - 80 - 168 - 144 + 12 =
            // 2020 px.
            params.height = screenHeight() - statusBarHeight() - sheetOffset - navigationBarHeight() + sheetMargin
            layoutParams = params
        }
        viewModel.updateEmptyMessage()
    }

    /**
     * Lifts the sheet 18 dp over 200 ms, then lets it drop back with a bounce over 1827 ms, after
     * a 200 ms start delay.
     */
    private fun proceedBounceAnimation() {
        // Both the flag and the stored set block a replay, so the bounce happens once no matter
        // how often updateStepViews calls this.
        if (bounceAnimationPlayed || bounceAnimatorSet != null) return
        bounceAnimationPlayed = true
        val bounceY = 18.dpToPxFloat()
        bounceAnimatorSet = AnimatorSet().apply {
            playSequentially(
                ObjectAnimator.ofFloat(viewDataBinding.clBsChallengeList, "translationY", 0f, -bounceY).setDuration(200),
                ObjectAnimator.ofFloat(viewDataBinding.clBsChallengeList, "translationY", -bounceY, 0f)
                    .setDuration(1827).apply {
                        interpolator = BounceInterpolator()
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animator: Animator) {}
                            override fun onAnimationEnd(animator: Animator) {
                                // Hands off to the tooltip or the arrow bounce once the sheet has
                                // settled, so the two hints run one after the other rather than
                                // together.
                                updateReservationTooltip()
                            }
                            override fun onAnimationCancel(animator: Animator) {}
                            override fun onAnimationRepeat(animator: Animator) {}
                        })
                    })
            startDelay = 200L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        bounceAnimatorSet?.start()
    }
    /**
     * Explains the battery optimization exemption; either answer sets enabled, and only agreeing
     * goes on to the system exemption request.
     */
    private fun showBatteryOptimizationDialog() {
        WalkBatteryOptimizationsDialog.newInstance(object :
            WalkCustomBottomSheetDialog.OnDialogSingleCallback {
            override fun onComplete() {
                viewModel.setEnabled(true)
                viewModel.setVisibility(true)
                // Notifications are checked without an alert here, because the system exemption
                // screen opens right after.
                if (checkPermissionAndAlert(false)) {
                    viewModel.setReady(true)
                }

                Intent().run {
                    // Opens the system prompt that asks to exempt this package from battery
                    // optimizations; visibility was set above so the resume block can continue the
                    // start on return.
                    this.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    this.data = Uri.parse("package:" + packageName)
                    startActivity(this)
                }
            }

            override fun onCancel() {
                viewModel.setEnabled(true)
                // After a decline, an explanatory alert is shown first, and the notification check
                // with its own alert runs only when that alert is dismissed.
                showAlert(
                    getStringRes(R.string.alert1_780_title),
                    getStringRes(R.string.alert1_780_message),
                ) {
                    if (checkPermissionAndAlert()) {
                        viewModel.setReady(true)
                    }
                }
            }
        }).show(supportFragmentManager, WalkBatteryOptimizationsDialog.TAG)
    }


    /**
     * Runs only when health permissions are granted; the current id is saved through setLastKaId
     * before the service starts.
     */
    private fun startWalkDetector() {
        if (checkPermissionsGranted()) {
            viewModel.getWalkKaId()?.let { kaId ->
                setLastKaId(kaId)
            }
            WalkDetectorServiceManager.getInstance().run {
                // The listener is set before startService so that no step callback arrives without
                // a receiver.
                this.setStepListener(stepDetectorListener)
                this.startService()
            }
        }
    }

    /**
     * Turns the daily count into one result dialog. Any failure count of 1 or more gives
     * RESULT_FAIL, even alongside successes. With no failures, a donation success outranks a card
     * conversion success. For example, conversion fails 0, donation fails 0, donation successes 2
     * and conversion successes 5 give RESULT_SUCCESS_DONATION. With all counts at 0 the result is
     * UNKNOWN, and no dialog is shown; a null response shows nothing.
     */
    private fun showAutoConversionResult(response: EmDailyCountResponseData?) {
        response?.let {
            val result = when {
                it.autoConversionFailCount < 1L && it.autoDonationFailCount < 1L -> {
                    if (it.autoDonationSuccessCount >= 1L) {
                        CardDonationResult.RESULT_SUCCESS_DONATION
                    } else if (it.autoConversionSuccessCount >= 1L) {
                        CardDonationResult.RESULT_SUCCESS_CARD
                    } else {
                        CardDonationResult.UNKNOWN
                    }
                }
                else -> {
                    CardDonationResult.RESULT_FAIL
                }
            }

            if (result != CardDonationResult.UNKNOWN) {
                WalkAutoResultDialog.Builder(this, result).show()
            }
        }
    }

    /**
     * Lets code outside the class reach the private result dialog through a given activity
     * instance.
     */
    companion object {
        /** Shows the auto conversion / donation result of a daily count update on the given screen. */
        fun handleDailyCount(activity: WalkMainActivity, data: EmDailyCountResponseData) =
            activity.showAutoConversionResult(data)
    }

    /**
     * Stops the service without clearing the listener; onPause does that separately.
     */
    private fun stopWalkDetector() {
        WalkDetectorServiceManager.getInstance().stopService()
    }

    /**
     * Starts the sheet collapsed and not hideable, so a drag cannot dismiss it. The callback only
     * reacts to the settled collapsed and expanded states; dragging and settling states change
     * nothing.
     */
    fun initBottomSheetListener() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        viewDataBinding.ivBsIndicator.setBackgroundResource(R.drawable.icon_up_arrow)
                        // Each return to collapsed re-evaluates whether the reservation tooltip or
                        // the arrow bounce should show.
                        updateReservationTooltip()
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        viewDataBinding.ivBsIndicator.setBackgroundResource(R.drawable.icon_down_arrow)
                        // The tooltip points at the collapsed sheet, so it is hidden while the
                        // sheet is open.
                        viewDataBinding.clBsReservationTooltip.visibility = View.INVISIBLE
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        setupBottomSheetListeners()
    }

    private fun setupBottomSheetListeners() {
        viewDataBinding.run {
            clBsIndicator.setOnClick { toggleBottomSheet() }
            tvBsChallengeTitle.setOnClick { toggleBottomSheet() }
            // Tapping the tooltip jumps to tab 1, which also records the visit date that keeps the
            // tooltip hidden for later showings, and then opens the sheet.
            clBsReservationTooltip.setOnClick {
                updateWalkTabStyle(1)
                expandIfCollapsed()
            }
            // Walk tabs use indices 0 to 2 and the coin sub tabs 0 to 1; the style methods ignore
            // the tab already selected.
            tvTabPP.setOnClick { updateWalkTabStyle(0) }
            tvTabSP.setOnClick { updateWalkTabStyle(1) }
            tvTabE.setOnClick { updateWalkTabStyle(2) }

            cicvSubTabP.setOnClick { updateCoinTabStyle(0) }
            cicvSubTabNP.setOnClick { updateCoinTabStyle(1) }

            // Loads the next page only when the user scrolls down and the last completely visible
            // row is the final loaded item.
            rvBsChallengeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    if (dy <= 0) return
                    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    // Stops when a load is in progress, when the bottom row is not the final item,
                    // when that position already reaches totalElements, or when the next page
                    // index, numberOfElements + 1, is at or beyond totalPages. For example,
                    // numberOfElements 2 with totalPages 4 gives 3 < 4, so page 3 is requested.
                    if ((viewModel.mappedResultData.value!!.status == LoadingStatus.LOADING)
                        || lastVisibleItemPosition != viewModel.getChallengeList().value.size - 1
                        || lastVisibleItemPosition >= viewModel.getPageInfo().totalElements
                        || viewModel.getPageInfo().numberOfElements + 1 >= viewModel.getPageInfo().totalPages
                    ) return

                    viewModel.getEcoMileageChallengeList(viewModel.getPageInfo().numberOfElements + 1)
                }
            })
        }
    }

    fun setupViews() {
        updateStepViews()
        // Loads the raw walking animation resource into the main image, cropped to fill it.
        GlideUtil.loadResourceCenterCrop(this, R.raw.puru_beko, viewDataBinding.ivWalk)
    }

    /**
     * Builds the views first, then wires the listeners; initBottomSheetListener runs last, inside
     * initListener.
     */
    override fun init(savedInstanceState: Bundle?) {
        setupScreen()
        initListener()
    }
    fun setupScreen() {
        setupViews()
        adjustBottomSheetHeight()
    }

    /**
     * Receives both granted and denied permission results and looks only at the first-denied flag.
     * When the flag is already set and visibility is not yet set, the user is sent to app settings
     * with visibility and ready marked, so the resume block takes over on return. On a first
     * result the flag is set and ready is raised.
     */
    fun handlePermissionResult() {
        if (isFirstPermissionDenied()) {
            if (viewModel.getVisibility().value.not()) {
                viewModel.setVisibility(true)
                viewModel.setReady(true)
                openAppSettings()
            }
        } else {
            setFirstPermissionDenied(true)
            viewModel.setReady(true)
        }
    }


    fun onPermissionGranted(permissionsResult: PermissionsResult) {
        handlePermissionResult()
    }

    fun onPermissionDenied(permissionsResult: PermissionsResult) {
        handlePermissionResult()
    }

    /**
     * Marks history as proceeded and loads join info when permissions are granted; otherwise it
     * loads the progress challenge list instead.
     */
    fun startWalkIfPermitted() {
        viewModel.setHistoryProceeded(true)
        if (checkPermissionsGranted()) {
            viewModel.getEcoMileageJoinInfo()
        } else {
            viewModel.getEcoMileageProgressChallengeListV2()
        }
    }

    /**
     * Expands only from the settled collapsed state; an expanded or moving sheet is left alone.
     */
    fun expandIfCollapsed() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            toggleBottomSheet()
        }
    }

    /**
     * Shows either the reservation tooltip or the arrow bounce. A saved visit date, written when
     * tab 1 is opened, that isDateInRange accepts together with today keeps the tooltip hidden and
     * starts the arrow instead. Otherwise a false third challenge flag also means the arrow. With
     * the flag true, the tooltip shows only while it is hidden and the sheet is collapsed: the
     * first time with a 300 ms fade and a 4 dp rise, then the arrow bounce; later times it simply
     * becomes visible.
     */
    fun updateReservationTooltip() {
        if (getWalkReservationToolTipClickDate().isNotEmpty()) {
            val clickDate = getWalkReservationToolTipClickDate().parseSeoulDateTime()
            val currentDate = LocalDateTime.now().truncateToDay()
            if (isDateInRange(clickDate to currentDate)) {
                viewDataBinding.clBsReservationTooltip.visibility = View.INVISIBLE
                startArrowBounce()
                return
            }
        }

        val state = viewModel.getChallengeStates().value
        if (state.third.not()) {
            startArrowBounce()
        } else {
            val shouldAnimate = state.third &&
                    viewDataBinding.clBsReservationTooltip.visibility != View.VISIBLE &&
                    bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED

            if (shouldAnimate) {
                if (tooltipAnimationPlayed || aniReservationToolTip != null) {
                    viewDataBinding.clBsReservationTooltip.visibility = View.VISIBLE
                } else {
                    tooltipAnimationPlayed = true
                    aniReservationToolTip = AnimatorSet().apply {
                        playTogether(
                            ObjectAnimator.ofFloat(viewDataBinding.clBsReservationTooltip, "alpha", 0f, 1f).apply {
                                duration = 300
                                addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animator: Animator) {
                                        // Visibility is switched on at start, so the fade from
                                        // alpha 0 is what the user sees.
                                        viewDataBinding.clBsReservationTooltip.visibility = View.VISIBLE
                                    }
                                    override fun onAnimationEnd(animator: Animator) {}
                                    override fun onAnimationCancel(animator: Animator) {}
                                    override fun onAnimationRepeat(animator: Animator) {}
                                })
                            },
                            ObjectAnimator.ofFloat(viewDataBinding.clBsReservationTooltip, "translationY", 4.dpToPxFloat(), 0f).apply { duration = 300 }
                        )
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                startArrowBounce()
                            }
                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                    }
                    aniReservationToolTip?.start()
                }
            }
        }
    }

    /**
     * Waits 500 ms in lifecycleScope, so the wait is dropped if the activity is destroyed, then
     * either asks for health permissions or continues with the battery and notification checks.
     */
    fun proceedPermission() {
        lifecycleScope.launch {
            delay(500)
            if (checkPermissionsGranted().not()) {
                showAuthorityDialog()
            } else {
                handleWalkStart()
            }
        }
    }

    /**
     * Hides the tooltip and stops its fade before the sheet moves, so a fade still in progress
     * does not keep a just-hidden tooltip animating.
     */
    fun toggleBottomSheet() {
        if (viewDataBinding.clBsReservationTooltip.visibility == View.VISIBLE) {
            viewDataBinding.clBsReservationTooltip.visibility = View.INVISIBLE
        }
        aniReservationToolTip?.apply {
            if (isStarted || isRunning) {
                cancel()
            }
        }
        // The arrow nudge is stopped only when opening the sheet; closing it leads to the
        // collapsed callback, which may start the nudge again.
        val isCollapsed = bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED
        if (isCollapsed) {
            if (aniBsArrow?.isRunning == true) {
                aniBsArrow?.cancel()
            }
        }
        val nextState = if (isCollapsed) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_COLLAPSED
        }
        bottomSheetBehavior.state = nextState
    }

    /**
     * The running check keeps the indicator from stacking several endless animators; each pass
     * moves it 6 dp down over 800 ms and back in reverse, without end.
     */
    fun startArrowBounce() {
        if (aniBsArrow?.isRunning == true) return
        aniBsArrow = AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(viewDataBinding.ivBsIndicator, "translationY", 0f, 6.dpToPxFloat()).apply {
                duration = 800
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            })
        }
        aniBsArrow?.start()
    }

    /**
     * Stores today's date cut to the day as a string; updateReservationTooltip reads it back with
     * parseSeoulDateTime.
     */
    fun saveLastVisitTime() =
        setWalkReservationToolTipClickDate(LocalDateTime.now().truncateToDay().toString())

    /**
     * Index 1 picks the walk-time theme and 0 the other, so every theme list from the view model
     * needs at least two entries. Called on each resume and whenever the quest or enabled flags
     * emit.
     */
    fun applyTheme() {
        val index = if (viewModel.isWalkAvailableTime()) 1 else 0
        setStatusBarColor(viewModel.getWalkThemeColors()[index])
        baseBinding.includedHeader.root.setBackgroundResource(viewModel.getWalkThemeColors()[index])
        // mutate() gives each header icon its own drawable state, so the tint does not spread to
        // other users of the same drawable.
        baseBinding.includedHeader.baseBackImage.background.mutate().colorFilter =
            PorterDuffColorFilter(getColorRes(viewModel.getTextColors()[index]), PorterDuff.Mode.SRC_ATOP)
        baseBinding.includedHeader.menuNoticeImage.background.mutate().colorFilter =
            PorterDuffColorFilter(getColorRes(viewModel.getTextColors()[index]), PorterDuff.Mode.SRC_ATOP)
        baseBinding.includedHeader.wearableImage.background.mutate().colorFilter =
            PorterDuffColorFilter(getColorRes(viewModel.getTextColors()[index]), PorterDuff.Mode.SRC_ATOP)
        viewDataBinding.clTSArea.setBackgroundResource(viewModel.getWalkThemeColors()[index])
        viewDataBinding.tvTitle.setTextColor(getColorRes(viewModel.getTitleTextColors()[index]))
        viewDataBinding.tvCheckStep.setTextColor(getColorRes(viewModel.getTextColors()[index]))
        viewDataBinding.ivCheckStep.colorFilter =
            PorterDuffColorFilter(getColorRes(viewModel.getTextColors()[index]), PorterDuff.Mode.SRC_ATOP)
        viewDataBinding.tvConvHistory.setTextColor(getColorRes(viewModel.getTextColors()[index]))
        viewDataBinding.ivConvHistory.colorFilter =
            PorterDuffColorFilter(getColorRes(viewModel.getTextColors()[index]), PorterDuff.Mode.SRC_ATOP)
        viewDataBinding.tvPChallengeCountTitle.setTextColor(getColorRes(viewModel.getContentTextColors()[index]))
        viewDataBinding.tvPChallengeCount.setTextColor(getColorRes(viewModel.getStrongTextColors()[index]))
        viewDataBinding.tvPChallengeCount.background.colorFilter =
            PorterDuffColorFilter(getColorRes(viewModel.getBackgroundColors()[index]), PorterDuff.Mode.SRC_ATOP)
        viewDataBinding.ivPChallengeInfo.setImageResource(viewModel.getInfoIcons()[index])
        viewDataBinding.ivPChallengeEmpty.setImageResource(viewModel.getEmptyIcons()[index])
        viewDataBinding.ivWalkShadow.colorFilter =
            PorterDuffColorFilter(getColorRes(viewModel.getBackgroundColors()[index]), PorterDuff.Mode.SRC_ATOP)
        viewDataBinding.tvPChallengeEmptyTitle.setTextColor(getColorRes(viewModel.getSubTextColors()[index]))
        viewDataBinding.clPChallengeCount.background.colorFilter =
            PorterDuffColorFilter(getColorRes(viewModel.getDividerColors()[index]), PorterDuff.Mode.SRC_ATOP)
        viewDataBinding.tvChallengeShow.setTextColor(getColorRes(viewModel.getLabelTextColors()[index]))
        viewDataBinding.ivWalkBg.setImageResource(viewModel.getBackgroundImages()[index])
    }

    override fun initBindingAndObservers() {
        super.initBindingAndObservers()
        // Each flow gets its own child coroutine because collect suspends until cancelled;
        // collecting them one after another in a single coroutine would never reach the later
        // flows.
        lifecycleScope.launch {
            launch { viewModel.getChallengeStates().collect { updateStepViews() } }
            launch { viewModel.getDailyCountResponse().collect { showAutoConversionResult(it) } }
            launch { viewModel.reservationIntentFlow.collect { reservationLauncher.launch(it) } }
            // Changing the walk tab or the participation filter scrolls the list back to the top.
            launch { viewModel.getChallengeTab().collect { viewDataBinding.rvBsChallengeList.scrollToPosition(0) } }
            launch { viewModel.getParticipationFilter().collect { viewDataBinding.rvBsChallengeList.scrollToPosition(0) } }
            launch { viewModel.getQuest().collect { applyTheme() } }
            launch { viewModel.getChallengeList().collect { updateStepViews() } }
            launch { viewModel.getEnabled().collect { applyTheme() } }
            // Once the screen is ready (permissions and notifications checked), the walk starts: counts, then lists.
            launch { viewModel.getReady().collect(PendingUpdateCollector(this@WalkMainActivity)) }
            launch { SelectedChallengeCollection(this@WalkMainActivity).execute() }
            launch { viewModel.getSelectedChallengeInfo().collect(SelectedChallengeInfoCollector(this@WalkMainActivity)) }
        }
    }

    /**
     * Shown only while health permissions are missing. The first time it is completed, it records
     * that it was shown and requests permissions; any later time it marks ready and opens app
     * settings. Cancelling does nothing.
     */
    fun showAuthorityDialog() {
        if (!checkPermissionsGranted()) {
            WalkAuthorityDialog.newInstance(object :
                WalkCustomBottomSheetDialog.OnDialogSingleCallback {
                override fun onComplete() {
                    if (viewModel.dialogShownFlow.value) {
                        viewModel.setReady(true)
                        openAppSettings()
                    } else {
                        viewModel.setDialogShown(true)
                        checkPermission()
                    }
                }

                override fun onCancel() {}
            }).show(supportFragmentManager, WalkAuthorityDialog.TAG)
        }
    }

    /**
     * Picks the headline by priority: the first flag with permissions granted wins, then the
     * second and then the third flag with a styled leading span, else the default text. With the
     * first flag set but permissions missing, the second and third flags are checked next.
     */
    fun updateStepViews() {
        viewModel.getChallengeStates().value.let {
            viewDataBinding.tvTitle.text = when {
                it.first && checkPermissionsGranted() -> getStringRes(R.string.walk_title_type_03)
                it.second -> StringStyleUtil.applyStyle(
                    getStringRes(R.string.walk_title_type_01), 0, 10
                )
                it.third -> StringStyleUtil.applyStyle(
                    getStringRes(R.string.walk_title_type_02), 0, 11
                )
                else -> getStringRes(R.string.walk_title_type_00)
            }
            // The check-step entry shows when the first flag lacks permissions or when all three
            // flags are false; today's step view shows only for the first flag with permissions,
            // so at most one of the two is visible.
            viewDataBinding.clCheckStep.visibility =
                if ((it.first && checkPermissionsGranted().not()) || (it.first.not() && it.second.not() && it.third.not())) View.VISIBLE else View.GONE
            viewDataBinding.clTodayStep.visibility =
                if (it.first && checkPermissionsGranted()) View.VISIBLE else View.GONE
            viewDataBinding.tvChallengeShow.visibility =
                if (it.second || it.third) View.VISIBLE else View.INVISIBLE
            // Hints run only once the list has loaded and the sheet is collapsed: the bounce
            // first, then on later calls the tooltip until its fade has played.
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED && viewModel.isChallengeListLoaded()) {
                if (!bounceAnimationPlayed) {
                    proceedBounceAnimation()
                } else if (!tooltipAnimationPlayed) {
                    updateReservationTooltip()
                }
            }
        }
    }

    /**
     * checkPermissionAndAlert is evaluated only when health permissions are granted, and it may
     * set ready or show the notification alert as a side effect.
     */
    fun startOrStopDetector() =
        if (checkPermissionsGranted() && checkPermissionAndAlert()) {
            startWalkDetector()
        } else {
            stopWalkDetector()
        }

    /**
     * Accepts only 0 or 1, different from the current filter; it swaps the highlighted dot and
     * text style, then updates the filter, whose collector scrolls the list to the top.
     */
    fun updateCoinTabStyle(tab: Int) {
        if (tab == viewModel.getParticipationFilter().value || tab < 0 || tab >= 2) return
        if (tab == 0) {
            viewDataBinding.cicvSubTabP.setHeaderImage(getDrawableRes(R.drawable.text_button_dot_balck))
            viewDataBinding.cicvSubTabP.setStyle(R.style.f_333333_14B)
            viewDataBinding.cicvSubTabNP.setHeaderImage(getDrawableRes(R.drawable.text_button_dot_light_gray))
            viewDataBinding.cicvSubTabNP.setStyle(R.style.f_999999_14B)
        } else {
            viewDataBinding.cicvSubTabP.setHeaderImage(getDrawableRes(R.drawable.text_button_dot_light_gray))
            viewDataBinding.cicvSubTabP.setStyle(R.style.f_999999_14B)
            viewDataBinding.cicvSubTabNP.setHeaderImage(getDrawableRes(R.drawable.text_button_dot_balck))
            viewDataBinding.cicvSubTabNP.setStyle(R.style.f_333333_14B)
        }
        viewModel.updateParticipationFilter(tab)
    }
    /**
     * Accepts 0 to 2, different from the current tab; it restyles the three tabs so that only the
     * chosen one gets the bold style and the white rounded background.
     */
    fun updateWalkTabStyle(tab: Int) {
        if (tab == viewModel.getChallengeTab().value || tab < 0 || tab >= 3) return
        when (tab) {
            0 -> {
                viewDataBinding.tvTabPP.setTextStyle(R.style.f_000000_14B)
                viewDataBinding.tvTabPP.setBackgroundResource(R.drawable.rectangle_ffffff_all_6)
                viewDataBinding.tvTabSP.setTextStyle(R.style.f_999999_14B)
                viewDataBinding.tvTabSP.background = null
                viewDataBinding.tvTabE.setTextStyle(R.style.f_999999_14B)
                viewDataBinding.tvTabE.background = null
            }
            1 -> {
                // Opening tab 1 records today as the last visit, which is the date
                // updateReservationTooltip checks before showing the tooltip.
                saveLastVisitTime()
                viewDataBinding.tvTabPP.setTextStyle(R.style.f_999999_14B)
                viewDataBinding.tvTabPP.background = null
                viewDataBinding.tvTabSP.setTextStyle(R.style.f_000000_14B)
                viewDataBinding.tvTabSP.setBackgroundResource(R.drawable.rectangle_ffffff_all_6)
                viewDataBinding.tvTabE.setTextStyle(R.style.f_999999_14B)
                viewDataBinding.tvTabE.background = null
            }
            2 -> {
                viewDataBinding.tvTabPP.setTextStyle(R.style.f_999999_14B)
                viewDataBinding.tvTabPP.background = null
                viewDataBinding.tvTabSP.setTextStyle(R.style.f_999999_14B)
                viewDataBinding.tvTabSP.background = null
                viewDataBinding.tvTabE.setTextStyle(R.style.f_000000_14B)
                viewDataBinding.tvTabE.setBackgroundResource(R.drawable.rectangle_ffffff_all_6)
            }
        }
        // The coin sub tabs belong to tab 2 only.
        viewDataBinding.clBsSubTab.visibility = if (tab == 2) View.VISIBLE else View.GONE
        viewModel.updateChallengeTab(tab)
    }

    override fun onPause() {
        super.onPause()
        // Detaches the screen's listener while paused; the resume block registers it again through
        // startOrStopDetector.
        WalkDetectorServiceManager.getInstance().clearStepListener()
    }

    fun initListener() {
        viewDataBinding.run {
            // Without health permissions, the step entry opens the authority dialog instead of the
            // chart.
            clCheckStep.setOnClick {
                if (checkPermissionsGranted()) {
                    startChart(viewModel.getWalkKaId() ?: "")
                } else {
                    showAuthorityDialog()
                }
            }
            clTodayStep.setOnClick {
                startChart(viewModel.getWalkKaId() ?: "")
            }
            ivPChallengeInfo.setOnClick {
                showAlert(
                    getString(R.string.alert1_765_title),
                    getString(R.string.alert1_765_message)
                )
            }
            // Opens the tab that matches the current state, tab 0 for the second flag and tab 1
            // for the third, and then expands the sheet.
            tvChallengeShow.setOnClick {
                val state = viewModel.getChallengeStates().value
                if (state.second) {
                    updateWalkTabStyle(0)
                } else if (state.third) {
                    updateWalkTabStyle(1)
                }
                expandIfCollapsed()
            }
            clConvHistory.setOnClick { startConversionHistory() }
        }
        initBottomSheetListener()
    }

    /**
     * When the app is already exempt from battery optimizations, it goes straight to the
     * notification check; otherwise the battery dialog comes first and does that check itself.
     */
    private fun handleWalkStart() {
        if (isBatteryOptimizationIgnored()) {
            viewModel.setEnabled(true)
            if (checkPermissionAndAlert()) {
                viewModel.setReady(true)
            }
        } else {
            showBatteryOptimizationDialog()
        }
    }

    /**
     * Returns true and raises ready when notifications are enabled. Otherwise it returns false
     * right away, without waiting for the alert. If visibility is set, enabled is forced on and
     * ready is lowered. The alert then shows only when enabled is true and isShowAlert allows it;
     * either button raises ready, and Settings also sets visibility so the resume block can
     * continue after the user comes back.
     */
    fun checkPermissionAndAlert(isShowAlert: Boolean = true): Boolean =
        if (areNotificationsEnabled()) {
            viewModel.setReady(true)
            true
        } else {
            if (viewModel.getVisibility().value) {
                if (viewModel.getEnabled().value.not()) {
                    viewModel.setEnabled(true)
                }
                viewModel.setReady(false)
            }

            if (viewModel.getEnabled().value && isShowAlert) {
                showAlert(
                    getStringRes(R.string.alert2_277_title),
                    getStringRes(R.string.alert2_277_message),
                    getStringRes(R.string.walk_settings),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            viewModel.setVisibility(true)
                            viewModel.setReady(true)
                            openNotificationSettings()
                        }

                        override fun onNegative() {
                            viewModel.setReady(true)
                        }
                    }
                )
            }
            false
        }

    /**
     * Requests the filtered health permissions and returns the request's Job. Granted and denied
     * results both end in handlePermissionResult, while the rationale path clears the first-denied
     * flag and continues with handleWalkStart.
     */
    fun checkPermission(): Job {
        val permissionsUtil = PermissionsUtil.getInstance()
        val permissions = PermissionsUtil.getInstance().filterPermissions(getHealthPermissions()).toTypedArray()
        return requestPermissionsWith(
            permissionsUtil,
            *permissions,
            proceedDenied = ::onPermissionDenied,
            proceedRational = {
                setFirstPermissionDenied(false)
                handleWalkStart()
            },
            proceedGranted = ::handlePermissionResult
        )
    }
}
