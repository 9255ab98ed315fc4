/*
 * Lists the products of one KA in a ViewPager2 and carries the chosen one forward in a
 * WelcomeCardData. onCreate reads the extras and asks the presenter for the list, which comes back
 * through setSelectCardList; swipes update the shared selectPosition. The positive button runs a
 * chain of presenter callbacks: product condition and cost, then a price sheet, then user info and
 * address policies, each step starting only after the one before answers. The filled
 * WelcomeCardData either goes back to the caller or goes on to the apply screen, whose RESULT_OK
 * closes this screen as well.
 */
package com.dorletec.konamoney.screen.main.cardapply

import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import app.binding.ActivityCardapplyCardSelectBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.data.jackson.item.CardSelect
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.main.cardapply.adapter.CardApplyCardSelectPagerAdapter
import com.dorletec.konamoney.screen.main.cardapply.contract.CardApplyCardSelectContract
import com.dorletec.konamoney.screen.main.cardapply.dialog.CheckCardPriceDialog
import com.dorletec.konamoney.screen.main.cardapply.dialog.CheckIssuanceStatusDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData

/**
 * 카드 신청 > 카드 선택: the products of the welcome card's KA, one a page. The positive button
 * checks the chosen product's issue condition and cost, confirms the price in a sheet, loads the
 * user and shipping-address policies and goes on to the apply screen.
 *
 * Extras (same keys as ActivityUtil.startCardApplySelectWithFlag): "welcomecard_data"
 * ([WelcomeCardData]), "welcomecard_selected" (true when opened to change the card of an apply in
 * progress: the chosen card then comes back with RESULT_OK under "welcomecard_data").
 */
class CardApplyCardSelectActivity : BaseActivity<ActivityCardapplyCardSelectBinding>(),
    CardApplyCardSelectContract.View, CardApplyCardSelectPagerAdapter.OnCardSelectListener {

    /**
     * Built on first use with this screen as its view; onDestroy detaches it before the activity
     * goes.
     */
    private val presenter: CardApplyCardSelectContract.Presenter by lazy { CardApplyCardSelectPresenter(this) }
    private val adapter by lazy { CardApplyCardSelectPagerAdapter(this) }

    /**
     * Starts empty and is replaced by the extra when one is passed; loadUserAndGoOn writes the
     * chosen card into it before it is handed on.
     */
    private var welcomeData = WelcomeCardData()
    private var isChangeCard = false
    private var cardList: MutableList<CardSelect> = mutableListOf()
    /**
     * Index into cardList of the shown card. It survives a list reload and is not clamped: with
     * two cards and selectPosition 2, applySelectedCard finds no card and does nothing.
     */
    private var selectPosition = 0

    override fun createBinding(): ActivityCardapplyCardSelectBinding =
        ActivityCardapplyCardSelectBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getSerializableExtraCompat("welcomecard_data", WelcomeCardData::class.java)?.let { welcomeData = it }
        isChangeCard = intent.getBooleanExtra("welcomecard_selected", false)

        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The guard skips selection for a page index beyond cardList, while the indicator
                // still follows the page.
                if (position < cardList.size) selectCard(cardList[position], position)
                binding.circleIndicator.updateSelection(position)
            }
        })
        binding.tvNegative.setSafeClickListener { finish() }
        binding.tvPositive.setSafeClickListener { applySelectedCard() }

        // The list arrives later through setSelectCardList; until then cardList is empty and the
        // positive button does nothing.
        presenter.initSelectCardList(welcomeData.kaId, welcomeData.serviceId)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun setSelectCardList(data: MutableList<CardSelect>, isExistCard: Boolean) {
        cardList = data
        // The mall footer is offered only to a user who already holds a card.
        adapter.setShowFooter(isExistCard)
        adapter.setList(data)
        // The previous selection is applied again, so a reload keeps the same index instead of
        // jumping back to the first card.
        adapter.setSelectPosition(selectPosition)
        adapter.notifyDataSetChanged()
        binding.circleIndicator.setIndicators(data.size, R.drawable.indicator_nor, R.drawable.indicator_sel)
        binding.circleIndicator.updateSelection(selectPosition)
    }

    /**
     * Only marks the card and does not move the pager; every page is redrawn so that both the old
     * and the new selection update.
     */
    override fun selectCard(data: CardSelect, position: Int) {
        selectPosition = position
        adapter.setSelectPosition(position)
        adapter.notifyDataSetChanged()
    }

    private fun applySelectedCard() {
        val card = cardList.getOrNull(selectPosition) ?: return
        // The presenter's answer carries whether a card of this product is already being shipped
        // and its issue cost; nothing below runs until it arrives.
        presenter.getProductCondition(card.productNo) { isExistShippingCard, cost ->
            val callback = object : CustomBottomSheetDialog.OnDialogCallback {
                // Dismissing or cancelling the sheet leaves the user on this screen with nothing
                // loaded.
                override fun onNegative() {}
                override fun onPositive() {
                    loadUserAndGoOn(card)
                }
                override fun onCancel() {}
            }
            showPriceDialog(card, isExistShippingCard, cost, callback)
        }
    }

    private fun showPriceDialog(card: CardSelect, isExistShippingCard: Boolean, cost: CardIssueCostData,
                                callback: CustomBottomSheetDialog.OnDialogCallback) {
        // A card already on its way gets the issuance-status sheet, otherwise the plain price
        // sheet; both take the same arguments and callback.
        if (isExistShippingCard) {
            CheckIssuanceStatusDialog.newInstance(card.issueCardCost, card.isTrafficCard, cost, callback)
                .show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        } else {
            CheckCardPriceDialog.newInstance(card.issueCardCost, card.isTrafficCard, cost, callback)
                .show(supportFragmentManager, CustomBottomSheetDialog.TAG)
        }
    }

    private fun loadUserAndGoOn(card: CardSelect) {
        presenter.getUserInfoAndPolicy { userInfo, policyInfo ->
            welcomeData.cardSelect = card
            // serviceId is overwritten with the chosen product number, so the next screen works
            // with this product rather than the one passed in.
            welcomeData.serviceId = card.productNo
            welcomeData.userData = userInfo
            welcomeData.addressPolicyListData = policyInfo
            // When changing the card of an apply in progress, the filled data goes back to the
            // caller; otherwise this screen stays open under the apply screen until
            // onActivityResult closes it.
            if (isChangeCard) {
                setResult(RESULT_OK, Intent().putExtra("welcomecard_data", welcomeData))
                finish()
            } else {
                ActivityUtil.openCardApplyComplete(this, welcomeData)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The apply screen closes with RESULT_OK once the card is applied for.
        if (requestCode == 4062 && resultCode == RESULT_OK) {
            // Passing RESULT_OK on lets this screen's own caller see that the apply finished.
            setResult(RESULT_OK)
            finish()
        }
    }
}
