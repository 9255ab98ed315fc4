/*
 * Lets the user pick one donation card from the list passed in the launching intent and hands it
 * back as the activity result. The cards are shown in a ViewPager fed by contentAdapter.
 * cardPageListener keeps currentPage, the page indicator and the positive button in step with the
 * selected page. onCreate wires the buttons first, then builds the pager and applies page 0's
 * state. The positive button returns the card at currentPage with RESULT_OK; the negative one just
 * finishes.
 */
package com.dorletec.konamoney.screen.donate

import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.binding.DonateSelectCardBinding
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.donate.contract.DonateSelectCardContract
import com.dorletec.konamoney.util.CommonUtil
import donate.pager.adapter.DonateCardPagerAdapter
import donate.pager.adapter.DonateSimplePagerAdapter
import com.dorletec.konamoney.custom.PageTransformer
import java.io.Serializable

class DonateSelectCardActivity : BaseActivity<DonateSelectCardBinding>(), DonateSelectCardContract.View {

    private var currentPage = 0
    private var cardItems = mutableListOf<DonationCardInfo>()

    /**
     * The caller must put the list under "donate_card_list"; the cast runs on first access, in
     * setupViewPager, and throws if the extra is absent.
     */
    private val cardList by lazy { intent.getSerializableExtra("donate_card_list") as MutableList<DonationCardInfo> }
    private val cardId by lazy { intent.getStringExtra("CARD_ID") ?: "" }
    /**
     * Falls back to an empty string when the extra is missing; the value goes straight to the
     * presenter.
     */
    private val kaId by lazy { intent.getStringExtra("KA_ID") ?: "" }
    val presenter: DonateSelectCardContract.Presenter by lazy {
        DonateSelectCardPresenter(
            this,
            kaId
        )
    }
    private val indicatorAdapter by lazy { DonateSimplePagerAdapter(this) }
    val contentAdapter by lazy { DonateCardPagerAdapter(this) }

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    /**
     * Attached to the content pager in setupViewPager. It fires only on a page change, so
     * resetToFirstCard sets page 0's state instead.
     */
    private val cardPageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            currentPage = position
            // 현재 페이지에 맞게 뷰 페이저 표시하기
            showCardAt(position)

            // More than 10 cards switches from dots to a text counter: with 12 cards, selecting
            // position 4 shows "5" and "12".
            if (cardList.size > 10) {
                binding.tvStatePosition.text = (position + 1).toString()
                binding.tvTotalCard.text = cardList.size.toString()
            } else binding.circleIndicator.updateSelection(position)

            // An expired card dims the positive button to 0.4 alpha and makes it unclickable, so
            // it cannot be returned. This rule must match the one in resetToFirstCard.
            if (cardList[position].displayCardStatus == CardStatus.EXPIRED) {
                binding.tvPositive.alpha = 0.4f
                binding.tvPositive.isClickable = false
            } else {
                binding.tvPositive.alpha = 1f
                binding.tvPositive.isClickable = true
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    private val indicatorPageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            // 콘텐츠 뷰 페이저 항목 변경
            binding.viewPager.setCurrentItem(position, true)

            currentPage = position
            // 현재 페이지에 맞게 뷰 페이저 표시하기
            showCardAt(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    override fun createBinding(): DonateSelectCardBinding {
        return DonateSelectCardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initListener()

        setupViewPager()

        revealPositiveButton()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.detachView()
    }

    override fun setPrepaidCardList(prepaidCardData: List<DonationCardInfo>) {

    }

    private fun setupViewPager() {
        setToolbarBackground(R.color.c_f0f4f8)

        // The 30dp side padding lets neighbouring cards peek in at the edges. offscreenPageLimit 1
        // keeps one page built on each side.
        val pageMargin = CommonUtil.dpToPx(this, 8f)
        val pagePadding = CommonUtil.dpToPx(this, 30f)

        binding.viewPager.apply {
            this.pageMargin = pageMargin //between-space
            offscreenPageLimit = 1
            //set padding, and the remaining size is the size of left-space and right-space.
            setPadding(pagePadding, 0, pagePadding, 0)
            setPageTransformer(false, PageTransformer())
            addOnPageChangeListener(cardPageListener)
            adapter = contentAdapter
        }

        // Items are loaded first, then the indicator is sized from cardList and page 0's state is
        // applied, because no page-selected event fires for the initial page.
        contentAdapter.addItems(cardList)
        updateIndicator(cardList.size)
        resetToFirstCard()
    }

    private fun revealPositiveButton() {
        setCancelable(true)
        binding.tvPositive.setBackgroundAlphaDefault()
    }

    private fun initListener() {
        binding.tvNegative.setOnClickListener {
            finish()
        }

        binding.tvPositive.setOnClickListener {
            returnSelectedCard(currentPage)
        }
    }

    /**
     * Only an out-of-range position, such as 0 on an empty list, reaches the run block. It swaps
     * the card area and buttons for the empty layout and returns early.
     */
    private fun showCardAt(position: Int) {
        val wallet: DonationCardInfo  = cardList.getOrNull(position) ?: run {
            binding.mainContentRl.hideView()
            binding.layoutButton.hideView()
            binding.emptyContentLl.showView()
            return
        }

        val card = WalletDisplayCardData(wallet)
    }

    /**
     * Picks the indicator from cardList.size: nothing for an empty list, the text counter above 10
     * cards, otherwise one dot per card. The adapter is reassigned whatever the size.
     */
    fun updateIndicator(size: Int) {
        if (cardList.isNotEmpty()) {
            if (cardList.size > 10) {
                binding.circleIndicator.hideView()
                binding.layoutCountIndicator.showView()
                binding.tvStatePosition.text = (currentPage + 1).toString()
                binding.tvTotalCard.text = cardList.size.toString()
            } else {
                binding.layoutCountIndicator.hideView()
                binding.circleIndicator.showView()
                binding.circleIndicator.setIndicators(
                    cardList.size,
                    R.drawable.circle_19333333, R.drawable.rectangle_cc333333_all_100, CommonUtil.dpToPx(this, 5f)
                )
            }
        }
        binding.viewPager.adapter = contentAdapter
    }

    /**
     * Sets page 0's state directly because the page listener does not run for the initial page. On
     * an empty list firstExpired is false, but showCardAt has already hidden the button layout.
     */
    fun resetToFirstCard() {
        currentPage = 0
        showCardAt(0)
        val firstExpired = cardList.getOrNull(0)?.displayCardStatus == CardStatus.EXPIRED
        binding.tvPositive.alpha = if (firstExpired) 0.4f else 1f
        binding.tvPositive.isClickable = !firstExpired
    }

    /**
     * position must index cardList. The positive button passes currentPage, which the page
     * listener keeps in range.
     */
    fun returnSelectedCard(position: Int) {
        val intent = Intent()
        intent.putExtra("prepaidcard_data", cardList[position] as Serializable)
        setResult(RESULT_OK, intent)
        finish()
    }

}
