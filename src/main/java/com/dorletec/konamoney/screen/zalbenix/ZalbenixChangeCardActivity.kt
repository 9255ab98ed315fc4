/*
 * Shows the user's available cards in a swipeable pager and returns the chosen card's par to the
 * caller. On create, the presenter loads the cards and hands them to setupCards, which stores the
 * list, attaches the adapter, and sets up the indicator and the next button. Two page-change
 * listeners work together: the one added in initListener updates the counter or the dots, and the
 * one added in setupCards keeps selectedIndex current and restyles the button. The button's click
 * handler reads cardList and selectedIndex, and a selected card that is expired blocks the result.
 */
package com.dorletec.konamoney.screen.zalbenix

import app.zalbenix.ui.ZalbenixCardPagerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.viewpager.widget.ViewPager
import app.binding.ZalbenixChangeCardBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.zalbenix.contract.ZalbenixChangeCardContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konamoney.custom.PageTransformer

class ZalbenixChangeCardActivity : BaseActivity<ZalbenixChangeCardBinding>(), ZalbenixChangeCardContract.View {
    override fun getTransitionType() = TransitionType.RIGHT
    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    /**
     * Index of the visible card in cardList. Only the page listener added in setupCards changes
     * it. The click handler and updateNextButton index cardList with it directly, so it must stay
     * in range whenever the list is non-empty.
     */
    var selectedIndex: Int = 0
    var cardList : MutableList<MerchantAvailableCardData> = mutableListOf()

    private val mPresenter: ZalbenixChangeCardContract.Presenter by lazy {
        ZalbenixChangeCardPresenter(this)
    }

    private val contentAdapter : ZalbenixCardPagerAdapter by lazy {
        ZalbenixCardPagerAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(R.color.c_f0f4f8)
        setWindowBackground()
        setBackButtonEnabled()
        initListener()

        mPresenter.initData {
            setupCards(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        mPresenter.detachView()
    }

    private fun setWindowBackground() {
        setToolbarBackground(R.color.c_f0f4f8)
    }

    private fun setBackButtonEnabled() {
        setCancelable(true)
    }

    private fun initListener() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        binding.viewPagerMainContent.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Uses the same threshold as updateIndicator. Above 10 cards the numeric counter
                // is visible, so its text is updated; otherwise the dots move. For example, with
                // 12 cards and page 3 selected, it shows "4" of "12".
                if (cardList.size > 10) {
                    binding.tvStatePosition.text = (position+1).toString()
                    binding.tvTotalCard.text = cardList.size.toString()
                }
                else {
                    binding.circleIndicator.updateSelection(position)
                }
            }

        })

        setOnClick(binding.btnNext) {
            // The click is ignored when the selected card is expired. An empty list still returns
            // RESULT_OK, with an empty "card_par".
            if (cardList.isEmpty() || cardList[selectedIndex].displayCardStatus != CardStatus.EXPIRED) {
                val intent = Intent()
                intent.putExtra("card_par", if (cardList.isEmpty()) "" else cardList[selectedIndex].par)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun createBinding(): ZalbenixChangeCardBinding {
        return ZalbenixChangeCardBinding.inflate(layoutInflater)
    }

    private fun setupCards(cardData: MutableList<MerchantAvailableCardData>) {
        // Keeps the presenter's list itself rather than a copy, and the same list is passed to the
        // adapter below.
        cardList = cardData

        binding.viewPagerMainContent.currentItem = selectedIndex
        binding.viewPagerMainContent.offscreenPageLimit = 1
        binding.viewPagerMainContent.pageMargin = CommonUtil.dpToPx(this, 8f)
        binding.viewPagerMainContent.setPageTransformer(false, PageTransformer())
        // This listener keeps selectedIndex in step with the visible page, so the button style and
        // the click handler both act on the card the user sees.
        binding.viewPagerMainContent.addOnPageChangeListener(object:
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) { }

            override fun onPageSelected(position: Int) {
                selectedIndex = position
                updateNextButton()
            }
        })

        // The adapter is attached before items are added, and notifyDataSetChanged then makes the
        // pager re-read the item count.
        binding.viewPagerMainContent.adapter = contentAdapter
        contentAdapter.addItems(cardList)
        contentAdapter.notifyDataSetChanged()

        // Styles the button once here for the card shown at first, since until the page changes,
        // only this call styles the button.
        updateNextButton()

        binding.btnNext.show()
        updateIndicator()
    }

    /**
     * Chooses the counter or the dots by list size, and leaves both views as they are when the
     * list is empty. For example, with 11 cards at index 0, the dots are hidden and the counter
     * reads "1" / "11". With 5 cards, five dots are created with 5dp spacing.
     */
    private fun updateIndicator() {
        if (cardList.isNotEmpty()) {
            // With more than 10 cards a numeric counter replaces the dot indicator
            if (cardList.size > 10) {
                binding.circleIndicator.hide()
                binding.layoutCountIndicator.show()
                binding.tvStatePosition.text = (selectedIndex+1).toString()
                binding.tvTotalCard.text = cardList.size.toString()
            }
            else {
                binding.layoutCountIndicator.hide()
                binding.circleIndicator.show()
                binding.circleIndicator.setIndicators(
                    cardList.size,
                    R.drawable.circle_19333333,
                    R.drawable.rectangle_cc333333_all_100,
                    CommonUtil.dpToPx(this, 5f)
                )
            }

        }
    }

    /**
     * A selected card that is expired gets the dimmed background at 0.4 gradient alpha. Any other
     * card, or an empty list, gets the full background at alpha 1. This only changes the look; the
     * click handler checks the expired status on its own.
     */
    private fun updateNextButton() {
        binding.btnNext.apply {
            if (cardList.isNotEmpty() && cardList[selectedIndex].displayCardStatus == CardStatus.EXPIRED) {
                setBackgroundResource(R.drawable.rectangle_66main_color_all_12)
                setBackgroundGradientAlpha(this, 0.4f)
            } else {
                setBackgroundResource(R.drawable.rectangle_main_color_all_12)
                setBackgroundGradientAlpha(this, 1f)
            }
        }
    }
}
