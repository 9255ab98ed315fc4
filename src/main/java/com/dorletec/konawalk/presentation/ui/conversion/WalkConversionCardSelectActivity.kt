/*
 * Shows the user's cards as a swipeable carousel and converts a walking challenge's amount onto
 * the card in the centre. The view model supplies challengeInfo and cardList, and observers fill
 * the pager, the indicators and the toolbar from them. The page callback keeps currentPosition,
 * which every later step uses to pick the card. A true getLoading event opens a check dialog,
 * confirming it opens a password check with request code 1010, and an OK result from that calls
 * requestConversion. The conversionDone event then starts the completion screen through launcher,
 * whose OK result is passed back to this activity's caller before it finishes.
 */
package com.dorletec.konawalk.presentation.ui.conversion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.binding.WalkConversionCardSelectBinding
import app.walk.ext.formatWon
import app.walk.ext.startConversionComplete
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setPageMargin
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData
import com.dorletec.konawalk.presentation.base.WalkBaseActivity
import com.dorletec.konawalk.presentation.model.EventObserver
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomBottomSheetDialog
import com.dorletec.konawalk.presentation.ui.dialog.WalkConversionCheckDialog
import adapter.CardSelectAdapter
import kotlin.math.abs

class WalkConversionCardSelectActivity : WalkBaseActivity<WalkConversionCardSelectBinding, WalkConversionCardSelectViewModel>(
    layoutId = R.layout.activity_walk_conversion_card_select_activity,
    viewModelClass = WalkConversionCardSelectViewModel::class,
    35
) {

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    /**
     * Index of the page last selected, read by the dialog, conversion and completion steps, so it
     * must follow the pager.
     */
    private var currentPosition: Int = 0

    private val adapter: CardSelectAdapter by lazy {
        CardSelectAdapter()
    }

    /**
     * Keeps the counter, dot indicator, hint title and masked token in step with the selected
     * page.
     */
    private val viewPager2Callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewDataBinding.countText.text = (position + 1).toString()
            viewDataBinding.indicatorView.updateSelection(position)
            this@WalkConversionCardSelectActivity.currentPosition = position

            // Shows the card nickname, falling back to serviceName when the nickname is null.
            viewDataBinding.hintTitleText.text = viewModel.cardList.value?.get(position)?.nickname ?: viewModel.cardList.value?.get(position)?.serviceName

            viewDataBinding.hintText.text = KonaCardUtil.getMaskedToken(viewModel.cardList.value?.get(position))
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    override fun onPostBind() {
        super.onPostBind()
        setupViewPager()
    }

    /**
     * setupViewPager runs before initObservers, so the adapter and page callback are in place when
     * cardList first delivers its list.
     */
    override fun init(savedInstanceState: Bundle?) {
        onPostBind()
        initListener()
        initExtras()
        initObservers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // An OK result for request code 1020 just closes this screen.
            resultCode == RESULT_OK && requestCode == 1020 -> {
                finish()
            }

            // 1010 is the code passed to openCheckPassword, so an OK here means the password check
            // passed and the card at currentPosition is sent for conversion.
            resultCode == RESULT_OK && requestCode == 1010 -> {
                viewModel.requestConversion(viewModel.cardList.value!![currentPosition])
            }
        }
    }

    /**
     * Receives the completion screen's result; only RESULT_OK is handled, and any other result
     * leaves this activity open.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            if (data != null) {
                // The reservation flag goes back to the caller only when it is set to true; a
                // missing flag, a false flag or no data all report RESULT_CANCELED.
                if (data.hasExtra("WALK_CONVERSION_RESERVATION_ACTION") && data.getBooleanExtra("WALK_CONVERSION_RESERVATION_ACTION", false)) {
                    Intent().apply {
                        putExtra("WALK_CONVERSION_RESERVATION_ACTION", true)
                    }.run {
                        setResult(RESULT_OK, this)
                    }
                } else {
                    setResult(Activity.RESULT_CANCELED)
                }
            } else {
                setResult(Activity.RESULT_CANCELED)
            }

            finish()
        }
    }

    private fun initExtras() {

    }

    private fun initListener() {

    }

    private fun initObservers() {

        viewModel.challengeInfo.observe(this) {
            // Null values are ignored, so the amount and title keep their last shown text.
            if (it == null) return@observe
            viewDataBinding.statePositionText.text = it.amount.formatWon()
            showToolbarTitle(it.serviceName)
        }

        viewModel.cardList.observe(this) { cardList ->
            adapter.setItems(cardList)
            updateIndicators(cardList)
        }

        // Wrapped in an event, so each loading signal is handled once; only true opens the
        // confirmation dialog, and only when a card list is present.
        viewModel.getLoading.observe(this, EventObserver { isOpen ->
            if (isOpen) {
                // The analytics map is built only when challenge info is present and logs the
                // challenge id with the owner of the selected card.
                viewModel.cardList.value?.let { cardList ->
                    viewModel.challengeInfo.value?.let { challengeInfo ->
                        mapOf(
                            "challenge_ka_id" to "${challengeInfo.kaId}",
                            "card_owner_ka_id" to cardList[currentPosition].ownerKa // 카드 소유자 아이디
                        )
                    }?.run {
                        FirebaseAnalyticsUtil.logEvent("card_choice_Button", this)
                    }

                    WalkConversionCheckDialog.newInstance(cardList[currentPosition], viewModel.challengeInfo.value!!,
                        object : WalkCustomBottomSheetDialog.OnDialogSingleCallback {
                            override fun onComplete() {

                                viewModel.challengeInfo.value?.let {
                                    mapOf(
                                        "challenge_ka_id" to "${it.kaId}",
                                        "card_owner_ka_id" to cardList[currentPosition].ownerKa // 카드 소유자 아이디
                                    )
                                }?.run {
                                    FirebaseAnalyticsUtil.logEvent("card_choice_noti_Button", this)
                                }

                                // Confirming logs a second event and opens the password check; its
                                // result comes back through onActivityResult with code 1010.
                                ActivityUtil.openCheckPassword(this@WalkConversionCardSelectActivity, 1010)
                            }

                            override fun onCancel() {

                            }
                        }
                    ).show(this@WalkConversionCardSelectActivity.supportFragmentManager, CustomBottomSheetDialog.TAG)
                }
            }
        })

        // Starts the completion screen for the selected card with the challenge amount truncated
        // by toInt, and routes that screen's result to launcher.
        viewModel.conversionDone.observe(this, EventObserver {
            viewModel.challengeInfo.value?.let { challengeInfo ->
                startConversionComplete(
                    challengeInfo.kaId ?: "",
                    viewModel.cardList.value!![currentPosition],
                    viewModel.challengeInfo.value!!.amount.toInt(), launcher)
            }
        })
    }

    private fun setupViewPager() {

        with(viewDataBinding) {
            viewPager.adapter = adapter
            viewPager.clipToPadding = false
            viewPager.clipChildren = false
            // Three pages kept laid out on each side let the neighbouring cards stay visible and
            // transformed while swiping.
            viewPager.offscreenPageLimit = 3
            viewPager.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER

            viewPager.setPageMargin(CommonUtil.dpToPx(this@WalkConversionCardSelectActivity, 12f))

            // Side padding of 28% of the screen width exposes the neighbouring cards; on a 1080 px
            // wide screen each side gets 302 px.
            val screenWidth = resources.displayMetrics.widthPixels
            val nextItemVisibleWidth = (screenWidth * 0.28).toInt()

            (viewPager.getChildAt(0) as RecyclerView).apply {
                this.setPadding(nextItemVisibleWidth, 0, nextItemVisibleWidth, 0)
                clipToPadding = false
            }

            val transformer = CompositePageTransformer()

            // A fixed 40 px gap between pages is applied before the scale and fade step.
            transformer.addTransformer(MarginPageTransformer(40))
            // Scales and fades each page by its distance from the centre: position 0 gives scaleY
            // 1.0 and alpha 1.0, position 0.5 gives 0.925 and 0.7, and position 1 gives 0.85 and
            // 0.4; pages farther out keep alpha 0.4.
            transformer.addTransformer { page, position ->
                val absPosition = abs(position)

                // 좌우로 넘길 때 크기 변화 효과
                page.scaleY = 0.85f + (1 - absPosition) * 0.15f  // 크기 변화

                // 투명도 변화 효과
                page.alpha = if (position in -1.0..1.0) {
                    1f - absPosition * 0.6f
                } else {
                    0.4f
                }
            }
            viewPager.setPageTransformer(transformer)

            // onPageSelected reads cards from viewModel.cardList rather than the adapter, so the
            // labels follow whatever list the view model holds.
            viewPager.registerOnPageChangeCallback(viewPager2Callback)
        }
    }

    /**
     * More than 10 cards switch to a numeric counter with the total shown in emptyText, and 2 to
     * 10 cards show the dot indicator. A single card hides the counter and leaves the dot view as
     * it was, and an empty or null list changes nothing.
     */
    private fun updateIndicators(cardData: List<ChallengeCardInfoData>) {
        if (!viewModel.cardList.value.isNullOrEmpty()) {
            if (viewModel.cardList.value!!.size > 10) {
                hide(viewDataBinding.indicatorView)
                show(viewDataBinding.countLayout)
                // The counter is refreshed from currentPosition here because a new list can arrive
                // without a page-selected callback.
                viewDataBinding.countText.text = (currentPosition + 1).toString()
                viewDataBinding.emptyText.text = viewModel.cardList.value!!.size.toString()

            } else {
                hide(viewDataBinding.countLayout)

                if (cardData.size > 1) {
                    show(viewDataBinding.indicatorView)
                    viewDataBinding.indicatorView.setIndicators(viewModel.cardList.value!!.size, R.drawable.circle_19333333, R.drawable.rectangle_cc333333_all_100, CommonUtil.dpToPx(this, 5f))
                }
            }
        }
    }
}
