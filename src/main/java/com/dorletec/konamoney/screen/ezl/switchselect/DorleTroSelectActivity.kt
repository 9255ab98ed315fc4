/*
 * Shows the cards in a horizontal pager, lets the user pick one, and returns its par as the
 * activity result. On create it sets up the pager, button and back handling, then asks the
 * presenter for cards. The presenter later calls updateCardList, which fills the adapter and
 * restores the page from presenter.selectIdx. The presenter owns both the card list and the
 * selected index, and the page listener writes the index there. The button state and the indicator
 * therefore always read the presenter, never the adapter.
 */
package com.dorletec.konamoney.screen.ezl.switchselect

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import app.binding.DorleTroSelectBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.DisplayCardInfoData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.dpToPxRounded
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.ezl.switchselect.contract.DorleTroSelectContract
import com.dorletec.konamoney.util.CommonUtil
import dorletro.DorleTroSelectPagerAdapter
import com.dorletec.konamoney.custom.CardPageTransformer

/**
 * 카드 선택 화면 (EZLSwitch용)
 */
class DorleTroSelectActivity : BaseActivity<DorleTroSelectBinding>(), DorleTroSelectContract.View {
  private val presenter: DorleTroSelectContract.Presenter by lazy { DorleTroSelectPresenter(this) }
  private val switchSelectAdapter by lazy { DorleTroSelectPagerAdapter() }

  /**
   * 뷰 페이저 페이지 체인지 리스너
   */
  private val pageChangeListener = object : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    // Stores the index first, because updateNextButtonState and updateIndicatorPosition both read
    // presenter.selectIdx.
    override fun onPageSelected(position: Int) {
      presenter.selectIdx = position

      updateNextButtonState()
      updateIndicatorPosition()
    }
  }

  private fun setupNextButton() {
    setCancelable(true)

    binding.btnNext.setBackgroundAlphaDefault()
  }

  private fun initListener() {
    onBackPressedDispatcher.addCallback(
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          finish()
        }
      }
    )

    // 선택된 카드의 par 를 결과 인텐트로 전달
    binding.btnNext.setOnClick {
      // Does nothing when no card sits at the index, as before loading; expired cards are also
      // refused here, on top of the disabled button.
      val selected = presenter.listCard.getOrNull(presenter.selectIdx) ?: return@setOnClick
      if (selected.isExpired()) {
        return@setOnClick
      }
      // A null par is sent as an empty string, so the extra is never null.
      setResult(
        RESULT_OK,
        Intent().apply { putExtra("INTENT_EZL_CARD_PAR", selected.par ?: "") }
      )
      finish()
    }
  }

  @Suppress("DEPRECATION")
  private fun initViews() {
    setToolbarBackground(R.color.c_f0f4f8)
    setStatusBarColor(R.color.c_f0f4f8)

    binding.viewPagerMainContent.offscreenPageLimit = 1
    binding.viewPagerMainContent.pageMargin = CommonUtil.dpToPx(this, 8f)
    binding.viewPagerMainContent.setPageTransformer(false, CardPageTransformer())

    binding.viewPagerMainContent.addOnPageChangeListener(pageChangeListener)
    binding.viewPagerMainContent.adapter = switchSelectAdapter
    // Stays hidden until cards exist; updateCardList sets it again after loading.
    binding.btnNext.isVisible = presenter.listCard.isNotEmpty()
  }

  override fun getTransitionType(): TransitionType {
    return TransitionType.RIGHT
  }

  override fun getToolbarType(): HeaderMenuType {
    return HeaderMenuType.EXCLUDE_MENU
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    initViews()
    setupNextButton()
    initListener()

    // Runs after the pager and button are set up, since the result callback writes into them.
    presenter.reqCardList()
  }

  override fun updateCardList(listCard: List<DisplayCardInfoData>) {
    with(binding) {
      switchSelectAdapter.addItems(listCard)
      // Setting the adapter again after addItems makes the pager take up the new items before
      // currentItem is restored.
      viewPagerMainContent.adapter = switchSelectAdapter
      viewPagerMainContent.currentItem = presenter.selectIdx
      btnNext.isVisible = presenter.listCard.isNotEmpty()

      updateNextButtonState()
      updateIndicator()
    }
  }

  override fun createBinding(): DorleTroSelectBinding = DorleTroSelectBinding.inflate(layoutInflater)

  /**
   * Picks the indicator style by card count: with 12 cards a text counter such as 3 of 12 is
   * shown, with 10 or fewer one dot per card; with no cards nothing changes.
   */
  fun updateIndicator() {
    with(binding) {
      if (presenter.listCard.isNotEmpty()) {
        val size = presenter.listCard.size
        if (size > 10) {
          circleIndicator.hide()
          layoutCountIndicator.show()
          tvStatePosition.text = (presenter.selectIdx + 1).toString()
          tvTotalCard.text = size.toString()
        } else {
          layoutCountIndicator.hide()
          circleIndicator.show()
          circleIndicator.setIndicators(
            size,
            R.drawable.circle_19333333,
            R.drawable.rectangle_cc333333_all_100,
            dpToPxRounded(5)
          )
        }
      }
    }
  }

  /**
   * Only moves the current mark; relies on updateIndicator having already chosen the style for
   * this card count.
   */
  fun updateIndicatorPosition() {
    with(binding) {
      if (presenter.listCard.isNotEmpty()) {
        val size = presenter.listCard.size
        if (size > 10) {
          tvStatePosition.text = (presenter.selectIdx + 1).toString()
          tvTotalCard.text = size.toString()
        } else {
          circleIndicator.updateSelection(presenter.selectIdx)
        }
      }
    }
  }

  fun updateNextButtonState() {
    with(binding) {
      // Leaves the button unchanged when no card is at the index.
      val selected = presenter.listCard.getOrNull(presenter.selectIdx) ?: return
      // 잔액이 없거나 만료된 카드는 다음 버튼 비활성화
      val isAvailable = selected.amount > 0 && !selected.isExpired()

      // Example: a card with amount 0 is disabled and drawn at 0.4 alpha even if not expired.
      btnNext.isEnabled = isAvailable
      btnNext.setBackgroundGradientAlpha(if (isAvailable) 1.0f else 0.4f)
    }
  }
}
