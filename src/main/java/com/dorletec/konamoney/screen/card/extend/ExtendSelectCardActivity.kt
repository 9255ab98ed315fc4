/*
 * Shows the cards passed in through the intent as a checkable list, with all of them checked at
 * start, and lets the user confirm a selection. Tap callbacks from the adapter update the
 * selection held in the presenter. They then push the presenter's checked-position set back into
 * the adapter and refresh the confirm button's opacity. On confirm, the checked cards are either
 * returned to the caller as the result or handed on to the consent screen, depending on the
 * card-change flag read at start.
 */
package com.dorletec.konamoney.screen.card.extend

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.binding.CardExtendSelectBinding
import app.card.adapter.ExtendSelectCardAdapter
import com.dorletec.konamoney.screen.card.extendexpirydate.ExpiryDatePageType
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.card.extend.adapter.contract.ExtendSelectCardAdapterContract
import com.dorletec.konamoney.screen.card.extend.contract.ExtendSelectCardContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

class ExtendSelectCardActivity : BaseExActivity<CardExtendSelectBinding>(), ExtendSelectCardContract.View {

    /**
     * Lazy, so onItemCheckListener, declared further down, is already set when onCreate first
     * touches the adapter.
     */
    private val adapter: ExtendSelectCardAdapter by lazy {
        ExtendSelectCardAdapter(onItemCheckListener)
    }

    private val presenter: ExtendSelectCardContract.Presenter by lazy {
        ExtendSelectCardPresenter(this)
    }

    init {
        repeatOnResumed {
            FirebaseAnalyticsUtil.logEventScreenView("EXTEND_SELECT_CARD")
        }
    }

    private val onItemCheckListener = object : ExtendSelectCardAdapterContract.ExtendSelectCardItemCheckListener {
        override fun onItemCheck(position: Int, isCheck: Boolean) {
            // The flag is the item's state before the tap, so it is inverted to toggle that
            // position.
            presenter.setCheck(!isCheck, position)
            adapter.setCheckData(presenter.getCheckData())
            adapter.notifyItemChanged(0)
            updateConfirmAlpha()
        }

        override fun onItemAllCheck(isAllCheck: Boolean) {
            FirebaseAnalyticsUtil.logEvent("ExtCard_Allselect")
            presenter.setAllCheck(!isAllCheck)
            adapter.setCheckData(presenter.getCheckData())
            // Card rows are refreshed from position 1 on, one row per card.
            adapter.notifyItemRangeChanged(1, presenter.getExtendableCardCount())
            updateConfirmAlpha()
        }
    }

    private fun setupConfirmButton() {
        setCancelable(true)

        binding.btnListConfirm.setBackgroundAlphaDefault()
    }

    private fun onCancelClick(view: View) {
        finishCancelled()
    }

    private fun onNavigateClick(view: View) {
        ActivityUtil.openCardExtendExpiryNotice(this, ExpiryDatePageType.NORMAL)
    }

    private fun finishCancelled() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over intent extras, so a recreated screen reloads the saved card list.
        // This must run before initViews, which reads that list.
        presenter.init(savedInstanceState ?: intent.extras)
        initViews()
        setupConfirmButton()
        initListener()
    }

    fun initListener() {
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishCancelled()
                }
            }
        )

        binding.btnBack.setOnClickListener(::onCancelClick)
        binding.btnInfo.setOnClickListener(::onNavigateClick)
        binding.btnListConfirm.setOnClick {
            FirebaseAnalyticsUtil.logEvent("ExtCard_Check")
            // With nothing checked the tap does nothing; updateConfirmAlpha only dims the button
            // and leaves it clickable.
            if (presenter.isCheck()) {
                if (presenter.isCardChange()) {
                    val checked = presenter.getCheckCardList()
                    val intent = Intent().apply {
                        // Uses the same key the presenter reads its input from. For example,
                        // checked positions {0, 2} out of three cards return the first and third
                        // card.
                        putExtra("CARD_EXTEND_DATA", ArrayList(checked))
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    ActivityUtil.openExtendConsentCard(this, presenter.getCheckCardList())
                }
            }
        }
    }

    fun initViews() {
        setStatusBarColor(R.color.c_f0f4f8)
        adapter.addItems(presenter.getExpandableCardList())
        // Checked positions are not saved, so after recreation every card starts checked again.
        presenter.setAllCheck(true)
        adapter.setCheckData(presenter.getCheckData())

        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null

        updateConfirmAlpha()
    }

    override fun createBinding(): CardExtendSelectBinding {
        return CardExtendSelectBinding.inflate(layoutInflater)
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_ALL
    }

    private fun updateConfirmAlpha() {
        if (presenter.isCheck()) {
            binding.btnListConfirm.alpha = 1f
        } else {
            binding.btnListConfirm.alpha = 0.4f
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When that request comes back OK, this screen also finishes with OK, without passing any
        // data on.
        if (requestCode == 5007) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the card list and flag are in the bundle that onCreate later
        // reads.
        presenter.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
