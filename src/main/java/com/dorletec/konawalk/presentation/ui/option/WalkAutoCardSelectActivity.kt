/*
 * Shows the cards from the view model's auto-card list as a swipeable carousel and returns the
 * chosen one to the caller. The observer on autoCardListLive fills the adapter and the indicators.
 * The page-change callback stores currentPosition and fills the name and number labels. The button
 * reads the list at that position, puts its par and serviceId into a WalkAutoOptionInfo with
 * false, sets RESULT_OK and finishes. init runs onPostBind before the observers, so the pager
 * already has its adapter when the list arrives.
 */
package com.dorletec.konawalk.presentation.ui.option

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import adapter.CardSelectAdapter

import app.binding.WalkAutoCardSelectBinding

import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.setPageOffset
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData
import com.dorletec.konawalk.presentation.base.WalkBaseActivity
import com.dorletec.konawalk.presentation.model.EventObserver

import kotlin.math.abs

import app.walk.model.WalkAutoOptionInfo

class WalkAutoCardSelectActivity : WalkBaseActivity<WalkAutoCardSelectBinding, WalkAutoCardOptionViewModel>(
    R.layout.activity_walk_auto_card_select,
    WalkAutoCardOptionViewModel::class,
    30
) {

    /**
     * A single lazily built adapter, returned by getCardAdapter, is shared by the pager setup and
     * the list observer, so items set by the observer show up in the pager.
     */
    private val adapter by lazy { CardSelectAdapter() }
    /**
     * Zero-based index of the page on screen, written only by onPageSelected and read by the
     * button and the count indicator.
     */
    private var currentPosition: Int = 0
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun onPostBind() {
        super.onPostBind()

        initViewPager()
    }

    override fun init(savedInstanceState: Bundle?) {
        onPostBind()
        initListener()
        initPlaceholder()
        initObservers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A successful result for request code 1020 closes this screen as well.
        if(resultCode == RESULT_OK && requestCode == 1020) finish()
    }

    private fun initListener() {
        viewDataBinding.tvBtn.onClick {
            viewModel.autoCardListLive.value?.let {
                // Uses the last page reported by onPageSelected to pick the card to return.
                val selectedCard = it[currentPosition]
                val intent = Intent().apply {
                    putExtra("WALK_AUTO_CARD_SELECT", WalkAutoOptionInfo(
                        selectedCard.par,
                        selectedCard.serviceId,
                        false))
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun getCardAdapter(): CardSelectAdapter {
        return adapter
    }

    /**
     * Above 10 cards a numeric counter replaces the dots. For 12 cards on the first page it reads
     * 1 and 12. For 2 to 10 cards one dot is drawn per card. A single card makes neither indicator
     * visible here.
     */
    private fun updateIndicators(cardData: List<ChallengeCardInfoData>) {
        if (!viewModel.autoCardListLive.value.isNullOrEmpty()) {
            if(viewModel.autoCardListLive.value!!.size > 10) {
                viewDataBinding.circleIndicator.gone()
                viewDataBinding.layoutCountIndicator.visible()
                viewDataBinding.tvStatePosition.text = (currentPosition + 1).toString()
                viewDataBinding.tvTotalCard.text = (viewModel.autoCardListLive.value!!.size).toString()

            } else {
                viewDataBinding.layoutCountIndicator.gone()
                if (cardData.size > 1) {
                    viewDataBinding.circleIndicator.visible()
                    viewDataBinding.circleIndicator.setIndicators(
                        (viewModel.autoCardListLive.value!!.size),
                        R.drawable.walk_circle_dddddd,
                        R.drawable.walk_circle_000000,
                        CommonUtil.dpToPx(this, 5f)
                    )
                }
            }
        }
    }

    private fun initPlaceholder() {

    }

    private fun initObservers() {

        viewModel.challengeConversionLive.run {
            observe(this@WalkAutoCardSelectActivity) {
                // A null value, or a null serviceName, returns from the observer and leaves the
                // title as it was.
                showToolbarTitle(it?.serviceName ?: return@observe)
            }
        }

        viewModel.donationCardLive.run {
            observe(this@WalkAutoCardSelectActivity) {
                showToolbarTitle(it?.serviceName ?: return@observe)
            }
        }

        viewModel.autoCardListLive.run {
            observe(this@WalkAutoCardSelectActivity) {
                // A null list is ignored, so the adapter keeps its previous items.
                if (it == null) return@observe
                getCardAdapter().setItems(it)
                updateIndicators(it)
            }
        }

        viewModel.selectedCard.observe(this, EventObserver {

        })

        viewModel.selectedCardLive.observe(this, EventObserver {

        })

        viewModel.donationEndLive.observe(this, EventObserver {
            // The donation flag picks which header title string is shown.
            if(it) {
                viewDataBinding.tvHeaderTitle.text = getStringRes(R.string.walk_mileage_donation_card_select_title)

            } else {
                viewDataBinding.tvHeaderTitle.text = getStringRes(R.string.walk_mileage_option_card_select_title)
            }
        })
    }


    private fun initViewPager() {
        viewDataBinding.viewPager.adapter = getCardAdapter()
        viewDataBinding.viewPager.clipToPadding = false
        viewDataBinding.viewPager.clipChildren = false
        viewDataBinding.viewPager.offscreenPageLimit = 3
        // Child 0 of a ViewPager2 is its inner RecyclerView, and turning off its overscroll
        // removes the edge glow.
        viewDataBinding.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        viewDataBinding.viewPager.setPageOffset(CommonUtil.dpToPx(this, 12f))

        // 좌우 카드가 살짝 보이도록 padding 조정
        val padding = (resources.displayMetrics.widthPixels * 0.28).toInt()
        val rv = viewDataBinding.viewPager.getChildAt(0) as RecyclerView
        rv.setPadding(padding, 0, padding, 0)
        rv.clipToPadding = false

        // 페이지 전환 효과 추가: scale/alpha animation
        val transformer = CompositePageTransformer()
        transformer.addTransformer(MarginPageTransformer(40))
        // At position 0 the card has scaleY 1 and alpha 1. At ±0.5 it has 0.925 and 0.7, and at ±1
        // it has 0.85 and 0.4. Past one page, alpha stays at 0.4 while scaleY keeps dropping by
        // 0.15 per page.
        transformer.addTransformer { page, position ->
            // position: -1 (왼쪽), 0 (가운데), 1 (오른쪽)
            page.scaleY = 0.85f + (1 - abs(position)) * 0.15f  // 좌우 카드가 0.85, 가운데가 1.0
            page.alpha = if (position < -1 || position > 1) 0.4f else 1f - (0.6f * abs(position))
        }
        viewDataBinding.viewPager.setPageTransformer(transformer)

        // ViewPager2 페이지 변경 리스너 설정
        viewDataBinding.viewPager.registerOnPageChangeCallback(viewPagerCallback)
    }


    private val viewPagerCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            viewDataBinding.tvStatePosition.text = (position + 1).toString() // 1-based index
            viewDataBinding.circleIndicator.updateSelection(position)
            currentPosition = position

            // Shows the card's nickname and falls back to its serviceName when the nickname is
            // null.
            viewDataBinding.tvCardName.text = viewModel.autoCardListLive.value?.get(position)?.nickname ?: viewModel.autoCardListLive.value?.get(position)?.serviceName
            // Passes the card at this page, or null if no list has been loaded.
            viewDataBinding.tvCardNumber.text = KonaCardUtil.getMaskedToken(
                viewModel.autoCardListLive.value?.get(position))

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
    }



}
