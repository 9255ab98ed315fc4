/*
 * Shows the user's cards in a ViewPager and lets the user pick one, either by tapping a card or by
 * pressing next on the page in view. The presenter's initData delivers the list through
 * getInitData or setExtensionData. showCards filters the list for the move type, chooses the start
 * page and refreshes the page indicator, which is updated again on every page change.
 * proceedWithCard then sends the chosen card on according to the move type; a money move waits for
 * setPolicy from the presenter. Any child screen that returns RESULT_OK ends this screen with the
 * same result.
 */
package com.dorletec.konamoney.screen.movemoney

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.binding.SwitchCardSelectBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.movemoney.contract.SwitchCardSelectContract
import com.dorletec.konamoney.screen.remittance.adapter.RemittanceSelectCardAdapter
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.RemittanceUnit
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/**
 * 카드 선택 (머니 이동 / 자동충전 / 간편충전 / 복합결제 카드 변경).
 *
 * Extras: "move_type" [MOVE_TYPE] and "switch_card" (a card to start on). The launchers also
 * pass "intent_switch_type", "FROM_MENU", "FROM_COMPOUND" and "IS_HOME_ALARM", which this screen
 * does not need.
 * The chosen card goes on by type:
 * - COMPOUND_USE: returned to the caller as "intent_card_data" (RESULT_OK);
 * - MENU_MOVE: the remittance policy is read, then the money-move picker opens for the card;
 * - MENU_AUTO: auto recharge selection for the card;
 * - MENU_EASY: the recharge gate for the card (simple recharge).
 */
class SwitchCardSelectActivity : BaseActivity<SwitchCardSelectBinding>(), SwitchCardSelectContract.View {

    /**
     * Decides both which cards are listed (showCards) and where a chosen card goes
     * (proceedWithCard).
     */
    enum class MOVE_TYPE {
        MENU_MOVE,
        MENU_AUTO,
        MENU_EASY,
        COMPOUND_USE,
    }

    private val presenter: SwitchCardSelectContract.Presenter by lazy { SwitchCardSelectPresenter(this) }

    private val viewBinding: SwitchCardSelectBinding
        get() = getBinding() as SwitchCardSelectBinding

    /**
     * With no "move_type" extra, the screen behaves as MENU_MOVE.
     */
    private val moveType by lazy {
        intent.getSerializableExtraCompat("move_type", MOVE_TYPE::class.java) ?: MOVE_TYPE.MENU_MOVE
    }
    /**
     * May be null. The pager then opens on the first card and no card is marked as selected.
     */
    private val startCard by lazy {
        intent.getSerializableExtraCompat("switch_card", PrepaidCardDetailInfoData::class.java)
    }

    private val contentAdapter by lazy {
        // A tap on a card goes on at once, by the same path as the next button.
        RemittanceSelectCardAdapter(this, object : RemittanceSelectCardAdapter.OnCardSelectListener {
            override fun selectCard(data: PrepaidCardDetailInfoData, position: Int) {
                proceedWithCard(data)
            }
        })
    }

    private var cardDataList: List<PrepaidCardDetailInfoData> = listOf()
    /**
     * Index into cardDataList of the page in view. The page listener and showCards keep it up to
     * date.
     */
    private var currentPosition = 0

    /** The card waiting for the remittance policy (MENU_MOVE). */
    private var pendingMoveCard: PrepaidCardDetailInfoData? = null

    override fun createBinding(): SwitchCardSelectBinding = SwitchCardSelectBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        presenter.initData(moveType)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    private fun initViews() = viewBinding.run {
        viewPagerMainContent.offscreenPageLimit = 1
        viewPagerMainContent.pageMargin = CommonUtil.dpToPx(this@SwitchCardSelectActivity, 8F)
        viewPagerMainContent.adapter = contentAdapter
        viewPagerMainContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                currentPosition = position
                updateIndicator()
            }
        })

        btnNext.setOnClickListener {
            // getOrNull makes the button do nothing when the list is empty or the index lies past
            // its end.
            cardDataList.getOrNull(currentPosition)?.let { proceedWithCard(it) }
        }
        // No result is set, so the caller receives RESULT_CANCELED.
        btnOk.setOnClickListener { finish() }
    }

    override fun getInitData(list: ArrayList<PrepaidCardDetailInfoData>, pointInfoData: KonaCustomPointInfoData?) {
        showCards(list)
    }

    override fun setExtensionData(data: ArrayList<PrepaidCardDetailInfoData>) {
        showCards(data)
    }

    /**
     * Recharge flows only offer cards the user can recharge that are active.
     */
    private fun showCards(list: List<PrepaidCardDetailInfoData>) {
        // For MENU_AUTO and MENU_EASY a card must be personally rechargeable and have ACTIVE
        // status. MENU_MOVE and COMPOUND_USE list every card they are given.
        cardDataList = when (moveType) {
            MOVE_TYPE.MENU_AUTO, MOVE_TYPE.MENU_EASY ->
                list.filter { it.isPersonalRechargeable && it.displayCardStatus == CardStatus.ACTIVE }
            else -> list
        }

        val isEmpty = cardDataList.isEmpty()
        // Exactly one of the two groups is visible: the empty notice or the card pager.
        viewBinding.cardEmptyGroup.visibility = if (isEmpty) View.VISIBLE else View.GONE
        viewBinding.cardListGroup.visibility = if (isEmpty) View.GONE else View.VISIBLE

        contentAdapter.addItems(cardDataList)
        // Cards are matched by par. Example: if the start card's par belongs to the third listed
        // card, startIndex is 2. With no start card or no match it is -1, which the adapter
        // receives as the selected position and which becomes page 0 below.
        val startIndex = startCard?.let { start -> cardDataList.indexOfFirst { it.par == start.par } } ?: -1
        contentAdapter.setSelectedPosition(startIndex)
        contentAdapter.notifyDataSetChanged()

        currentPosition = startIndex.coerceAtLeast(0)
        // An empty list leaves the pager alone, since it has no page to move to.
        if (!isEmpty) viewBinding.viewPagerMainContent.currentItem = currentPosition
        updateIndicator()
    }

    /**
     * More than 10 cards show "n / total" instead of dots.
     */
    private fun updateIndicator() = viewBinding.run {
        // With no cards, the indicator is left as it was and the empty group is shown instead.
        if (cardDataList.isEmpty()) return@run
        // Example: with 12 cards on the fourth page, the count shows 4 and 12. With 10 or fewer
        // cards, one dot is drawn per card and the current one is selected.
        if (cardDataList.size > 10) {
            circleIndicator.gone()
            layoutCountIndicator.visible()
            tvStatePosition.text = (currentPosition + 1).toString()
            tvTotalCard.text = cardDataList.size.toString()
        } else {
            layoutCountIndicator.gone()
            circleIndicator.visible()
            circleIndicator.setIndicators(
                cardDataList.size,
                R.drawable.circle_19333333,
                R.drawable.rectangle_cc333333_all_100,
                CommonUtil.dpToPx(this@SwitchCardSelectActivity, 5F)
            )
            circleIndicator.updateSelection(currentPosition)
        }
    }

    private fun proceedWithCard(card: PrepaidCardDetailInfoData) {
        when (moveType) {
            MOVE_TYPE.COMPOUND_USE -> {
                setResult(Activity.RESULT_OK, Intent().putExtra("intent_card_data", card))
                finish()
            }

            MOVE_TYPE.MENU_MOVE -> {
                // The card is kept until the presenter answers with setPolicy, which opens the
                // picker for it.
                pendingMoveCard = card
                presenter.getRemittancePolicy()
            }

            MOVE_TYPE.MENU_AUTO -> ActivityUtil.openAutoRechargeSelect(this, card)

            // The recharge gate reads the card's limits and fee, then opens simple recharge.
            MOVE_TYPE.MENU_EASY -> ActivityUtil.openRechargeOpGate(this, card)
        }
    }

    override fun setPolicy(data: RemittanceUnit) {
        // The picker opens only for a card that is waiting, and the card is then cleared, so each
        // policy answer opens at most one picker.
        pendingMoveCard?.let { ActivityUtil.openSwitchCardPicker(this, it, data) }
        pendingMoveCard = null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A finished recharge / auto-recharge selection ends this picker too.
        if (resultCode == Activity.RESULT_OK) {
            // The request code is not checked, so a RESULT_OK from any child, the money-move
            // picker included, is passed on, and this screen closes with it.
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
