/*
 * Lets the user pick a product from one KA in a ViewPager2 and gathers everything the apply screen
 * needs into a WelcomeCardData. Swipes and adapter taps both go through onItemClick, which owns
 * selectPosition and keeps the pager, the indicator and the adapter in step. The positive button
 * runs nested presenter callbacks: the product condition first, then the user info and address,
 * then the delivery, ASP and cash-back data, each step only after the previous one answers. The
 * result either goes back to the caller or opens the apply screen.
 */
package com.dorletec.konamoney.screen.main.cardapply

import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import app.binding.ActivityCardapplyCardSelectBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.data.jackson.item.CardSelect
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.main.cardapply.adapter.CardApplyOpCardSelectAdapter
import com.dorletec.konamoney.screen.main.cardapply.contract.CardApplyOpCardSelectContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData

/**
 * KONA PAY 신청 > 카드 선택 (ActivityUtil.startCardApplySelectWithFlag, request code 4061): the
 * products of the welcome card's KA, one a page (the card-select layout is shared with
 * [CardApplyCardSelectActivity]). The positive button checks that no card of the product is
 * already on its way, loads the user, the address and the card's delivery/benefit information into
 * the [WelcomeCardData] and opens the apply screen (ActivityUtil.openCardApplyOpComplete).
 *
 * Extras: "welcomecard_data" ([WelcomeCardData]), "welcomecard_selected" (true when opened to
 * change the card of an apply in progress: the chosen card comes back with RESULT_OK under
 * "welcomecard_data"). When the apply screen reports RESULT_OK this one closes with RESULT_OK.
 */
class CardApplyOpCardSelectActivity : BaseActivity<ActivityCardapplyCardSelectBinding>(),
    CardApplyOpCardSelectContract.View, CardApplyOpCardSelectContract.Listener {

    /**
     * The adapter gets this screen as its listener, so a tapped card arrives in onItemClick just
     * as a swipe does.
     */
    private val presenter: CardApplyOpCardSelectContract.Presenter by lazy { CardApplyOpCardSelectPresenter(this) }
    private val adapter by lazy { CardApplyOpCardSelectAdapter(this) }

    private var welcomeData = WelcomeCardData()
    private var isChangeCard = false
    private var cardList: MutableList<CardSelect> = mutableListOf()
    /**
     * Index into cardList of the chosen card; only onItemClick changes it, after a range check.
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
                // A swipe and a tap share one path, so the selection rules live in onItemClick
                // alone.
                onItemClick(position)
            }
        })
        binding.tvNegative.setSafeClickListener { finish() }
        binding.tvPositive.setSafeClickListener { applySelectedCard() }

        presenter.initSelectCardList(welcomeData.kaId, welcomeData.serviceId)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun setSelectCardList(data: MutableList<CardSelect>) {
        cardList = data
        // Unlike the other card-select screen, no mall footer is set up here.
        adapter.setList(data)
        adapter.setSelectPosition(selectPosition)
        adapter.notifyDataSetChanged()
        binding.circleIndicator.setIndicators(data.size, R.drawable.indicator_nor, R.drawable.indicator_sel)
        binding.circleIndicator.updateSelection(selectPosition)
    }

    override fun onItemClick(position: Int) {
        // Positions outside the list, including any call made before the list arrives, are dropped
        // without touching the selection.
        if (position !in cardList.indices) return
        selectPosition = position
        adapter.setSelectPosition(position)
        binding.circleIndicator.updateSelection(position)
        // Only a tap needs to scroll the pager. Setting currentItem fires onPageSelected, which
        // calls back here with the same position and stops at this check. Example: a tap on card 2
        // while page 0 shows sets the pager to 2, and the second call leaves it as it is.
        if (binding.viewPager.currentItem != position) binding.viewPager.currentItem = position
    }

    private fun applySelectedCard() {
        val card = cardList.getOrNull(selectPosition) ?: return
        // The callback only reports whether a card of this product is already being shipped.
        presenter.getProductCondition(card.productNo) { isExistShippingCard ->
            showLoadingDialog(false)
            if (isExistShippingCard) {
                // The user stays on this screen, and no apply data is loaded for a product with a
                // card on its way.
                showAlert("", getString(R.string.issuance_list_show_shipping_status))
            } else {
                loadApplyData(card)
            }
        }
    }

    private fun loadApplyData(card: CardSelect) {
        presenter.getUserInfoData { userInfo, addressInfo ->
            welcomeData.cardSelect = card
            welcomeData.serviceId = card.productNo
            welcomeData.userData = userInfo
            // The user's own address becomes the default shipping address, marked as home, and the
            // home check is turned on with it; the apply screen lets the user change it.
            welcomeData.addressData = AddressForIssueCardData().apply {
                address = addressInfo.address
                detail = addressInfo.detail
                zipCode = addressInfo.zipCode
                isHomeAddress = true
            }
            welcomeData.isHomeAddressCheck = true
            // The product-benefit argument is ignored; only the delivery methods, the ASP info and
            // the cash back are kept.
            presenter.getCardInfo(welcomeData.kaId, card.productNo) { cardDeliveryMethod, _, aspInfoData, homeCashBack ->
                welcomeData.cardDeliveryMethodListData = cardDeliveryMethod
                welcomeData.aspInfoDataRoot = aspInfoData
                welcomeData.homeCashBackRoot = homeCashBack
                // Same hand-off as on the other card-select screen: the changed card goes back to
                // the caller, otherwise the apply screen opens over this one.
                if (isChangeCard) {
                    setResult(RESULT_OK, Intent().putExtra("welcomecard_data", welcomeData))
                    finish()
                } else {
                    ActivityUtil.openCardApplyOpComplete(this, welcomeData)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The apply screen (4064) closes with RESULT_OK once the card is applied for.
        if (requestCode == 4064 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
