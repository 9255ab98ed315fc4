/*
 * Shows the cards whose expiry can be extended in a paged list and requests the extension on
 * consent. The presenter owns the card list, restored from saved state or intent extras in
 * onCreate, and updateCardList redraws the pager, count, empty layout and indicator from it.
 * Changing cards goes through the select screen, whose returned list replaces the presenter's; a
 * successful request opens the completion screen, which either ends the flow or hands back
 * remaining cards for another round. Back, the negative button and both empty-state buttons set
 * RESULT_CANCELED.
 */
package com.dorletec.konamoney.screen.card.extend

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.binding.CardExtendConsentBinding
import app.card.adapter.SimpleListAdapter
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.setPagerPadding
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.card.extend.contract.ExtendConsentCardContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

/**
 * 카드 유효기간 연장 동의 화면 (ActivityUtil.openExtendConsentCard, request code 5007).
 * Shows the cards to extend; the consent requests the extension and opens the completion screen
 * (5008). Cards can be changed in ExtendSelectCardActivity (5006). RESULT_OK once extended.
 */
class ExtendConsentCardActivity : BaseExActivity<CardExtendConsentBinding>(), ExtendConsentCardContract.View {
    private val presenter: ExtendConsentCardContract.Presenter by lazy { ExtendConsentCardPresenter(this) }
    private val adapter by lazy { SimpleListAdapter() }

    override fun createBinding() = CardExtendConsentBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is preferred over the extras, so after recreation the presenter reads what
        // its onSaveInstanceState wrote rather than the launch arguments.
        presenter.init(savedInstanceState ?: intent.extras)
        initListener()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Checked against the presenter's count, matching updateCardList, which shows the
                // indicator only when more than one card is listed.
                if (presenter.getExtendableCardCount() > 1) {
                    binding.circleIndicator.updateSelection(position)
                }
            }
        })
        updateCardList()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        presenter.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    private fun initListener() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                cancelAndFinish()
            }
        })

        binding.btnNegative.setOnSafeClick { cancelAndFinish() }
        binding.btnEmptyBack.setOnSafeClick { cancelAndFinish() }
        binding.btnEmptyConfirm.setOnSafeClick { cancelAndFinish() }

        binding.btnCardChange.setOnSafeClick {
            // The select screen receives the current list, and the list chosen there returns in
            // onActivityResult.
            ActivityUtil.startExtendCardSelect(this, presenter.getExpandableCardList(), true)
        }

        binding.btnPositive.setOnSafeClick {
            // errorMessage may be null; orEmpty turns it into an empty message body.
            presenter.requestExtendExpiration { isSuccess, errorMessage ->
                if (isSuccess) {
                    // The completion screen receives the same list, and what it returns decides
                    // under 5008 whether this screen closes or reloads.
                    ActivityUtil.openExtendCompleteCard(this, presenter.getExpandableCardList())
                } else {
                    showAlert(getString(R.string.alert_fail_title), errorMessage.orEmpty())
                }
            }
        }
    }

    private fun updateCardList() {
        val cardList = presenter.getExpandableCardList()
        val count = cardList.size

        // With zero cards only the empty layout is visible, and its back and confirm buttons both
        // cancel.
        binding.layoutEmpty.isVisible = count == 0
        binding.layoutList.isVisible = count > 0
        binding.tvCount.text = count.toString()

        binding.viewPager.apply {
            setPagerPadding(CommonUtil.dpToPx(this@ExtendConsentCardActivity, 12f))
            adapter = this@ExtendConsentCardActivity.adapter.apply {
                // A mutable copy is handed to the adapter rather than the presenter's list itself.
                setList(cardList.toMutableList())
            }
        }

        // Hidden first, so a list that shrinks from several cards to one, after a change or a
        // partial extension, loses the indicator; otherwise one indicator is drawn per card.
        binding.circleIndicator.hide()
        if (count > 1) {
            binding.circleIndicator.show()
            binding.circleIndicator.setIndicators(
                count,
                R.drawable.circle_19333333,
                R.drawable.rectangle_cc333333_all_100,
                CommonUtil.dpToPx(this, 5f),
            )
        }
    }

    private fun cancelAndFinish() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun readCardList(data: Intent?): List<ExpandableCardData>? {
        // Returns null with no intent or no extra; entries that are not ExpandableCardData are
        // dropped, so a mixed list shrinks rather than failing.
        val list = data?.getSerializableExtraCompat("CARD_EXTEND_DATA", ArrayList::class.java) ?: return null
        return list.filterIsInstance<ExpandableCardData>()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Cards changed in the select screen.
            5006 -> {
                val cardList = readCardList(data)
                // A cancelled select screen or a missing list leaves the current cards untouched.
                if (resultCode == Activity.RESULT_OK && cardList != null) {
                    presenter.setExpandableCardList(cardList)
                    presenter.setExtendableCardTotalCount()
                    updateCardList()
                }
            }

            // Back from the completion screen: with a card list the user extends the remaining
            // cards here; without one the extension is done.
            5008 -> {
                val cardList = readCardList(data)
                // Covers both a missing extra and an empty list, including one emptied by the type
                // filter in readCardList.
                if (cardList.isNullOrEmpty()) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    presenter.setExpandableCardList(cardList)
                    presenter.setExtendableCardTotalCount()
                    updateCardList()
                }
            }
        }
    }
}
