/*
 * Shows the onboarding pages in a ViewPager2 that moves forward by itself after 4 seconds idle,
 * and stops waiting once the user starts dragging. Page selections are pushed into the view model,
 * and its position flow drives the indicator and shows titleView only on the last page. Its
 * navigation flow asks for a one-page advance. The page callback is registered in a resumed block
 * and removed in onPause, so auto-scroll only runs while the screen is resumed. Tapping titleView
 * marks onboarding done, opens the main screen with the view model's kaId and finishes.
 */
package com.dorletec.konawalk.presentation.ui.onboarding

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.onSingleClick
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konawalk.core.util.permissions.PermissionsResult
import com.dorletec.konawalk.presentation.base.WalkBaseActivity
import com.dorletec.konawalk.presentation.ext.setOnboardingDone
import app.binding.WalkOnboardingBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.walk.ext.startMain

class WalkOnboardingActivity : WalkBaseActivity<WalkOnboardingBinding, WalkOnboardingViewModel>(
    R.layout.activity_walk_onboarding,
    WalkOnboardingViewModel::class,
    45
) {

    private val closeType = HeaderMenuType.ONLY_CLOSE
    /**
     * Holds the pending advance. handleStartAutoScroll cancels it before starting a new one, so at
     * most one advance is waiting.
     */
    private var autoScrollJob: Job? = null

    override fun getToolbarType(): HeaderMenuType = closeType

    override fun initBindingAndObservers() {
        super.initBindingAndObservers()
        // onPause unregisters this callback, which keeps registration balanced if this block runs
        // again on a later resume.
        repeatOnResumed { attachPageCallback() }

        lifecycleScope.launch {
            launch {
                viewModel.position.collectLatest { position ->
                    viewDataBinding.indicatorView
                        .updateSelection(position)

                    // With 5 pages, only position 4 shows titleView.
                    val isLast = position == viewModel.pages.size - 1
                    viewDataBinding.titleView
                        .isVisible = isLast
                }
            }

            launch {
                viewModel.navigation
                    .collectLatest {
                        // -1 is the reset after a page change, not a request.
                        if (it < 0) return@collectLatest
                        viewDataBinding.viewPager.apply {
                            setCurrentItem(currentItem + 1)
                        }
                    }
            }
        }
    }

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.updateOnboardingPosition(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                // Idle restarts the 4 second wait, and dragging cancels it so the timer does not
                // move a page the user is swiping. Settling leaves any pending job in place.
                ViewPager2.SCROLL_STATE_IDLE -> handleStartAutoScroll()
                ViewPager2.SCROLL_STATE_DRAGGING -> cancelAutoScroll()
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    }

    // Moves to the next page after a 4 second delay
    fun handleStartAutoScroll() {
        cancelAutoScroll()
        // When hasNext is false, no job is started, so auto-scroll stops on the last page.
        if (viewModel.hasNext()) {
            autoScrollJob = lifecycleScope.launch {
                delay(4000L)
                // Changing the page ends in an idle state, which calls this method again and
                // chains the next advance.
                viewDataBinding.viewPager.apply {
                    setCurrentItem(currentItem + 1)
                }
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        setupIndicator()
        initListener()
        viewModel.loadOnBoardingData()
    }

    fun initListener() {
        viewDataBinding.titleView
            .onSingleClick {
                // The done flag is saved before leaving the screen.
                setOnboardingDone(true)
                startMain(viewModel.kaId)
                finish()
            }
    }

    fun cancelAutoScroll() {
        autoScrollJob?.cancel()
    }

    fun setupIndicator() {
        // The count is fixed at 5, whatever the size of viewModel.pages.
        viewDataBinding.indicatorView
            .setIndicators(
                count = 5,
                defaultRes = R.drawable.circle_19333333,
                selectRes = R.drawable.rectangle_cc333333_all_100,
                margin = dpToPxInt(8)
            )
    }

    fun onPermissionsGranted(permissionsResult: PermissionsResult) {
    }

    fun onPermissionsDenied(permissionsResult: PermissionsResult) {
    }

    fun attachPageCallback() {
        viewDataBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Starts the timer right away instead of waiting for a scroll state change.
        handleStartAutoScroll()
    }

    fun detachPageCallback() {
        viewDataBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        // Cancelling here stops a pending advance from firing while the screen is paused.
        cancelAutoScroll()
    }

    override fun onPause() {
        super.onPause()
        detachPageCallback()
    }
}
