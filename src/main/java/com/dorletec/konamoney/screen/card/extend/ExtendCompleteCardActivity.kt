/*
 * Shows the result screen after card extension, with the cards passed in as pages of a horizontal
 * pager and a dot indicator when there are several. The presenter owns the card list: it loads it
 * from saved state or the launching intent before any views are built, and writes it back when
 * state is saved. Leaving by back press or the close button asks the presenter for a fresh list of
 * cards that can still be extended. If any remain, a dialog lets the user return them to the
 * caller under CARD_EXTEND_DATA; otherwise the screen finishes with RESULT_OK and no data.
 */
package com.dorletec.konamoney.screen.card.extend

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import app.binding.ActivityCardExtendCompleteBinding
import app.card.adapter.SimpleListAdapter
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.setPagerPadding
import com.dorletec.konamoney.ext.setTextValue
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.card.extend.contract.ExtendCompleteCardContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.combineStrings

class ExtendCompleteCardActivity : BaseExActivity<ActivityCardExtendCompleteBinding>(), ExtendCompleteCardContract.View {
    private val presenter: ExtendCompleteCardContract.Presenter by lazy { ExtendCompleteCardPresenter(this) }
    private val adapter by lazy { SimpleListAdapter() }

    override fun createBinding() = ActivityCardExtendCompleteBinding.inflate(layoutInflater)
    override fun getToolbarType() = HeaderMenuType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the intent, so a recreated screen keeps the list it saved instead
        // of rereading the launch extras. presenter.init must run before initViews, which reads
        // that list.
        presenter.init(savedInstanceState ?: intent.extras)
        initViews()
        initObservers()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears pending service subscriptions so that no result reaches this screen after it is
        // gone.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_Ext_complete")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        presenter.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun getTransitionType() = TransitionType.RIGHT

    fun initViews() {
        setToolbarBackground(R.color.c_f0f4f8)
        setStatusBarColor(R.color.c_f0f4f8)
        val expandableCardList = presenter.getExpandableCardList()
        val expandableCardCount = expandableCardList.size
        // The plural title takes the count as an argument; for example, three cards give
        // card_extend_complete_title_two formatted with 3.
        binding.tvTitle.text = if (expandableCardCount == 1) {
            getString(R.string.card_extend_complete_title)
        } else {
            getString(R.string.card_extend_complete_title_two, expandableCardCount)
        }
        binding.tvMessage.text = getString(
            R.string.card_extend_complete_message,
            combineStrings(getString(R.string.eul), getString(R.string.reul))
        )
        binding.tvMessage2.setTextValue(getString(R.string.card_extend_complete_message_2))
        binding.viewPager.apply {
            setPagerPadding(CommonUtil.dpToPx(this@ExtendCompleteCardActivity, 12f))
            adapter = this@ExtendCompleteCardActivity.adapter.apply {
                setList(expandableCardList.toMutableList())
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // With one card no indicators are set up, so selection updates are skipped.
                    if (expandableCardCount > 1) {
                        binding.circleIndicator.updateSelection(position)
                    }
                }
            })
        }
        // Hidden first so that a single card shows no indicator; only a count above one makes it
        // visible and builds that many dots.
        binding.circleIndicator.hide()
        if (expandableCardCount > 1) {
            binding.circleIndicator.show()
            binding.circleIndicator.setIndicators(
                count = expandableCardCount,
                defaultRes = R.drawable.circle_19333333,
                selectRes = R.drawable.rectangle_cc333333_all_100,
                margin = CommonUtil.dpToPx(this, 5f),
            )
        }
    }

    private fun initObservers() {
        setCancelable(true)
    }

    fun initListener() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                checkExpandableCardList()
            }
        })
        // Back press and the close button share one exit path, so both check for remaining cards
        // before closing.
        binding.btnClose.setOnSafeClick { checkExpandableCardList() }
    }

    // Offers to continue with the cards that can still be extended before closing
    fun checkExpandableCardList() {
        presenter.getExpandableCardList { expandableCardList ->
            if (expandableCardList.isNotEmpty()) {
                showAlert(
                    getString(R.string.alert2_241_title),
                    getString(R.string.alert2_241_message, expandableCardList.size),
                    getString(R.string.alert2_241_negative),
                    getString(R.string.alert2_241_positive),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onNegative() {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }

                        override fun onPositive() {
                            // The fresh list is copied into an ArrayList so it can be stored as a
                            // Serializable extra under the same key the presenter reads its list
                            // from.
                            setResult(Activity.RESULT_OK, Intent().apply { putExtra("CARD_EXTEND_DATA", ArrayList(expandableCardList)) })
                            finish()
                        }
                    },
                )
            } else {
                // With no cards left, the screen closes with RESULT_OK and no data, the same
                // result as declining the alert.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
