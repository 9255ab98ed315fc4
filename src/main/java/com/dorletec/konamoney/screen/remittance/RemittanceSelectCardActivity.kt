/*
 * Shows the user's prepaid cards in a swipeable pager so one can be picked for a remittance. On
 * create, the send/accept flag comes from saved state or the intent extras, the header and page
 * listener are set up, and the presenter is asked to load cards; the presenter calls initData back
 * with the list. Tapping a card stores it as the pending card in RemittanceDataRepository and
 * returns it to the caller as an OK result. The page indicator shows dots or a numeric counter,
 * depending on how many cards there are.
 */
package com.dorletec.konamoney.screen.remittance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.RemittanceSelectCardBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomIndicatorView
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.remittance.adapter.RemittanceSelectCardAdapter
import com.dorletec.konamoney.screen.remittance.contract.RemittanceSelectCardContract
import com.dorletec.konamoney.screen.remittance.repository.RemittanceDataRepository
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konamoney.custom.PageTransformer

class RemittanceSelectCardActivity : BaseActivity<RemittanceSelectCardBinding>(), RemittanceSelectCardContract.View {

  /**
   * Par of the card to preselect in initData; it falls back to an empty value when the caller
   * passes none.
   */
  private val cardPar by lazy { intent.getStringExtra("card_par") ?: "" }

  val presenter: RemittanceSelectCardContract.Presenter by lazy {
    RemittanceSelectCardPresenter(this)
  }

  val contentAdapter by lazy {
    RemittanceSelectCardAdapter(this, onCardSelectListener)
  }


  private var isSendMode = true
  private var cardDataList: MutableList<PrepaidCardDetailInfoData> = mutableListOf()
  private var currentPosition = 0

  /**
   * The chosen card is stored in the repository and also returned under prepaidcard_data, so the
   * caller can read it either way; finish() closes the picker right after.
   */
  private val onCardSelectListener = object : RemittanceSelectCardAdapter.OnCardSelectListener {
    override fun selectCard(data: PrepaidCardDetailInfoData, position: Int) {
      RemittanceDataRepository.getInstance().setPendingCard(data)
      val resultIntent = Intent().apply {
        putExtra("prepaidcard_data", data)
      }
      setResult(Activity.RESULT_OK, resultIntent)
      finish()
    }
  }

  override fun createBinding(): RemittanceSelectCardBinding {
    return RemittanceSelectCardBinding.inflate(layoutInflater)
  }

  /**
   * Called by the presenter after the owner's cards have loaded; it rebinds the pager and resets
   * the position to the first card.
   */
  override fun initData(cardDataList: MutableList<PrepaidCardDetailInfoData>) {
    currentPosition = 0

    this.cardDataList = cardDataList

    with(binding.viewPagerMainContent) {
      currentItem = currentPosition
      offscreenPageLimit = 1
      pageMargin = CommonUtil.dpToPx(this@RemittanceSelectCardActivity, 8F)
      setPageTransformer(false, PageTransformer())
      addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        // Keeps currentPosition in step with the pager, because updateIndicator reads it for the
        // counter text.
        override fun onPageSelected(position: Int) {
          currentPosition = position
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
      })


      adapter = contentAdapter
    }

    contentAdapter.addItems(cardDataList)

    // the index is only advanced past cards that do not match
    var index = 0
    // With cards [A, B, C] and only C matching cardPar, index is 2 when C is reached, so the
    // adapter marks position 2.
    for (data in cardDataList) {
      if(data.par == cardPar) {
        contentAdapter.setSelectedPosition(index)
        continue
      }
      index++
    }

    // Redraws the pages so the selection set above is shown.
    contentAdapter.notifyDataSetChanged()

    updateIndicator()
  }

  private fun initHeader() {
    setToolbarBackground(R.color.c_f0f4f8)

    binding.tvTitle.text = getString(
      if (isSendMode) R.string.remittance_select_card_header_send
      else R.string.remittance_select_card_header_accept
    )
  }

  /**
   * More than 10 cards swaps the dots for a text counter; with 12 cards on the first page it shows
   * 1 and 12. An empty list leaves both indicators unchanged.
   */
  private fun updateIndicator() {
    if (cardDataList.isEmpty()) return

    if (cardDataList.size > 10) {
      binding.circleIndicator.gone()
      binding.layoutCountIndicator.visible()

      binding.tvStatePosition.text = (currentPosition + 1).toString()
      binding.tvTotalCard.text = cardDataList.size.toString()
    } else {
      binding.layoutCountIndicator.gone()
      binding.circleIndicator.visible()

      binding.circleIndicator.setIndicators(
        cardDataList.size,
        R.drawable.circle_19333333,
        R.drawable.rectangle_cc333333_all_100,
        CommonUtil.dpToPx(this, 5F)
      )
    }
  }


  private fun onBackClick(view: View) {
    finish()
  }

  private fun initListener() {
    // This listener is registered in onCreate, before any data arrives, so it is already active
    // for the pages set in initData. It repeats the size > 10 choice from updateIndicator so that
    // it refreshes whichever indicator is visible.
    binding.viewPagerMainContent.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
      override fun onPageSelected(position: Int) {
        if (cardDataList.size > 10) {
          binding.tvStatePosition.text = (position + 1).toString()
          binding.tvTotalCard.text = cardDataList.size.toString()
        } else {
          binding.circleIndicator.updateSelection(position)
        }
      }

      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

      override fun onPageScrollStateChanged(state: Int) {}
    })

    binding.btnClose.setOnClickListener { onBackClick(it) }
  }

  // 🔹 생명주기
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setStatusBarColor(R.color.c_f0f4f8)

    // Saved state takes priority over the intent, so after recreation the flag and KA_ID come from
    // onSaveInstanceState.
    val bundle = savedInstanceState ?: intent.extras

    isSendMode = bundle?.getBoolean("remittance_send_or_accept", true) ?: true
    initHeader()

    initListener()
    // Runs last because the presenter's load ends in initData, which needs the header and listener
    // to be ready.
    presenter.onCreate(bundle)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Drops the presenter's subscriptions so the card load no longer calls back into this screen.
    presenter.detachView()
  }

  override fun onResume() {
    super.onResume()
    FirebaseAnalyticsUtil.logEventScreenView("scr_transfer_change")
  }

  override fun onSaveInstanceState(outState: Bundle) {
    outState.putBoolean("remittance_send_or_accept", isSendMode)
    presenter.onSaveInstanceState(outState)
    super.onSaveInstanceState(outState)
  }

  override fun getTransitionType(): TransitionType = TransitionType.RIGHT
  override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_ALL
}
