/*
 * Shows a notice about card expiry in one of two modes chosen by the presenter's
 * isUseExtendExpiryDate. Extension mode has confirm and later buttons, and plain mode has a single
 * confirm button plus an extra notice block. The presenter is built lazily with this activity as
 * its view, initialised from saved state or intent extras in onCreate, asked for data on each
 * resume and detached in onDestroy. Buttons fetch the extendable card list through the presenter
 * before they open the consent screen or a bottom sheet.
 */
package com.dorletec.konamoney.screen.card.extendexpirydate

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.setTextSafely
import com.dorletec.konamoney.ext.setVisible
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.card.dialog.CardExtendExpiryDateDialog
import com.dorletec.konamoney.screen.card.extendexpirydate.contract.CardExtendExpiryDateNoticeContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import app.binding.CardExtendExpiryDateNoticeBinding

class CardExtendExpiryDateNoticeActivity : BaseExActivity<CardExtendExpiryDateNoticeBinding>(), CardExtendExpiryDateNoticeContract.View {
    private val presenter: CardExtendExpiryDateNoticeContract.Presenter by lazy { CardExtendExpiryDateNoticePresenter(this) }

    /**
     * Registered at construction. The logged screen name depends on the mode, so the block reads
     * the presenter each time it runs.
     */
    init {
        repeatOnResumed {
            if (presenter.isUseExtendExpiryDate())
                FirebaseAnalyticsUtil.logEventScreenView("EXTEND_NOTICE_2")
            else
                FirebaseAnalyticsUtil.logEventScreenView("EXTEND_NOTICE")
        }
    }

    companion object {
        val TAG: String = CardExtendExpiryDateNoticeActivity::class.java.simpleName
    }

    override fun createBinding(): CardExtendExpiryDateNoticeBinding {
        return CardExtendExpiryDateNoticeBinding.inflate(layoutInflater)
    }

    private fun configureBottomButton() {
        setCancelable(true)
        binding.run {
            btnPositive.setBackgroundAlphaDefault()
        }
    }

    /**
     * Back, decline and the plain-mode confirm all end here, so the caller receives
     * RESULT_CANCELED for each of them.
     */
    private fun cancelAndFinish() {
        setResult(RESULT_CANCELED)

        finish()
    }

    fun initListener() {
        // The enabled callback replaces the default back handling, so pressing back also reports
        // cancellation.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                cancelAndFinish()
            }
        })

        binding.apply {
            btnPositive.setOnSafeClickListener {
                if (presenter.isUseExtendExpiryDate()) {
                    FirebaseAnalyticsUtil.logEvent("Exp_noti_Check")
                    // The lambda ignores its argument and reads the list back from the presenter.
                    // It therefore relies on the presenter having stored the fetched list before
                    // it calls func.
                    presenter.getExpandableCardList {
                        ActivityUtil.openExtendConsentCard(this@CardExtendExpiryDateNoticeActivity, presenter.getExpandableCardList())
                    }
                }
                else {
                    FirebaseAnalyticsUtil.logEvent("Ext_noti_Check")
                    cancelAndFinish()
                }
            }
            // The later button is wired only in extension mode, matching initViews, which makes it
            // visible only in that mode.
            if (presenter.isUseExtendExpiryDate()) {
                btnNegative.setOnSafeClickListener {
                    FirebaseAnalyticsUtil.logEvent("Exp_noti_Later")
                    presenter.getExpandableCardList {
                        // Checked after the fetch completes. With no extendable cards, the screen
                        // closes as cancelled without showing the dialog.
                        if (presenter.isExtendableCardEmpty()) {
                            cancelAndFinish()
                        } else {
                            presenter.getReIssuableCardList {
                                // The dialog's flag is true when re-issuable cards exist, and it
                                // is read only after getReIssuableCardList calls back. Confirming
                                // opens the consent screen, while declining or dismissing both
                                // close this screen as cancelled.
                                CardExtendExpiryDateDialog.newInstance(
                                    !presenter.isReIssuableCardEmpty(),
                                    object : CustomBottomSheetDialog.OnDialogCallback {
                                        override fun onPositive() {
                                            ActivityUtil.openExtendConsentCard(this@CardExtendExpiryDateNoticeActivity, presenter.getExpandableCardList())
                                        }

                                        override fun onNegative() {
                                            cancelAndFinish()
                                        }

                                        override fun onCancel() {
                                            cancelAndFinish()
                                        }
                                    }
                                ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
                            }
                        }
                    }
                }
            }
        }
    }

    fun initViews() {
        if (presenter.isUseExtendExpiryDate()) {
            binding.apply {
                // In extension mode, the title is formatted with the text EnvAccess.combineStrings
                // builds from two string resources, and the later button is shown.
                tvTitle.setTextSafely(getString(R.string.card_extend_expiry_date_notice_title, EnvAccess.combineStrings(getString(R.string.eul), getString(R.string.reul))))
                btnNegative.setVisible()
                btnPositive.text = getString(R.string.do_extend_expiry_date)
            }
        } else {
            binding.apply {
                tvTitle.text = getString(R.string.card_extend_expiry_date_notice_normal_title)
                layoutNotice3.setVisible()
                cicvNotice3Message3.setContentsData(getString(R.string.card_extend_expiry_date_notice_contents_03_contents_03_op))
                cicvNotice3Message4.setContentsData(getString(R.string.card_extend_expiry_date_notice_contents_03_contents_04, EnvAccess.getEnvValue()))
                btnPositive.text = getString(R.string.text_confirm)
            }
        }

        // Set in both modes, after the mode-specific block.
        binding.apply {
            cicvNotice2Message2.setContentsData(getString(R.string.card_extend_expiry_date_notice_contents_02_contents_02_op))
        }
    }

    /**
     * Only request code 5007 with RESULT_OK passes OK on and closes this screen; other codes or
     * results leave it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            5007 -> {
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK)

                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over intent extras, so after re-creation the presenter gets back what
        // onSaveInstanceState wrote. init runs before initViews and initListener because both
        // branch on isUseExtendExpiryDate.
        presenter.init(savedInstanceState ?: let {
            intent.extras
        })

        initViews()
        configureBottomButton()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one after onCreate.
        presenter.initDataRequest()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        presenter.onSaveInstanceState(outState)

        super.onSaveInstanceState(outState)
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE
}
