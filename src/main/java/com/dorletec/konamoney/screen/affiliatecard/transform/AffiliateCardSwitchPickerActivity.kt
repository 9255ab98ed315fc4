/*
 * Lets the user pick which card to switch from, using a swipeable card pager. The presenter's
 * initData calls back getInitData with the wallet cards. It keeps only the eligible ones, fills
 * the pager, and shows the selected card's name, masked number and total amount. A page change
 * updates position and those fields, and the next button opens the switch check for the card at
 * position. When a result for request code 4056 comes back with RESULT_OK, the picker closes.
 */
package com.dorletec.konamoney.screen.affiliatecard.transform

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.binding.AffiliateCardSwitchPickerBinding
import com.dorletec.konamoney.adapter.WalletCardPagerAdapter
import com.dorletec.konamoney.data.WalletCardData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.affiliatecard.contract.AffiliateCardSwitchPickerContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konamoney.custom.CardPageTransformer
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.google.gson.Gson

class AffiliateCardSwitchPickerActivity : BaseActivity<AffiliateCardSwitchPickerBinding>(), AffiliateCardSwitchPickerContract.View {

    /**
     * Holds only the eligible cards, in the same order as the pager's items, so a page index is
     * also an index into this list.
     */
    private var cardList = ArrayList<WalletCardData>()
    /**
     * Index of the selected page; it is 0 until a page change sets it.
     */
    private var position = 0

    val contentAdapter by lazy { WalletCardPagerAdapter(this) }
    val presenter: AffiliateCardSwitchPickerContract.Presenter by lazy { AffiliateCardSwitchPickerPresenter(mView = this) }

    override fun createBinding() = AffiliateCardSwitchPickerBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadData()
        initListener()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Close the picker once the started screen reports success
        if (requestCode == 4056 && resultCode == Activity.RESULT_OK) {
            finish()
        }

    }

    private fun loadData() {
        presenter.initData()
    }

    override fun getInitData(cardData: ArrayList<WalletCardData>) {
        // Cleared first so a repeated callback does not stack cards in the list.
        cardList.clear()

        cardData.forEach {
            // All three checks must pass; for example, an active card with the transfer option
            // that is a corporation card is left out.
            if (it.prepaidCardData.displayCardStatus == CardStatus.ACTIVE &&
                it.prepaidCardData.isTransferToOption &&
                it.prepaidCardData.affiliateType != AffiliateTypeStatus.CORPORATION_CARD) {
                cardList.add(it)
            }
        }

        with(binding) {
            if (cardList.isNotEmpty()) {
                hide(emptyListGroup)
                show(cardListGroup)

                mainContentPager.apply {
                    // Negative margin lets the neighbouring cards show beside the current one
                    pageMargin = -(CommonUtil.getScreenWidth(applicationContext) * 0.45).toInt()
                    // Keeps two pages on each side alive, so the neighbours shown by the negative
                    // margin are already laid out.
                    offscreenPageLimit = 2
                    setPageTransformer(false, CardPageTransformer())
                    addOnPageChangeListener(pageChangeListener)
                    adapter = contentAdapter
                }

                // The pager's card views take the detail type, which names the deduction status
                // "deductionStatus"; the wallet list holds PrepaidCardData
                contentAdapter.addItems(cardList.map {
                    // The card goes through a JSON round trip; fields with matching names carry
                    // over, and Gson ignores keys the detail type lacks.
                    val card = Gson().toJsonTree(it.prepaidCardData).asJsonObject
                    // Copies the value under the new key; the old key stays but has no matching
                    // field.
                    card.add("deductionStatus", card.get("incomeDeductionStatus"))
                    Gson().fromJson(card, PrepaidCardDetailInfoData::class.java)
                }.toMutableList())
                contentAdapter.notifyDataSetChanged()

                if (cardList.isNotEmpty()) {
                    updateCardInfo(position)
                }

            } else {
                show(emptyListGroup)
                hide(cardListGroup)
            }
        }
    }

    private fun updateCardInfo(position: Int) {
        // The label lets this@prepaidCardData name the card inside the nested with, where plain
        // this would be the binding.
        with(cardList[position].prepaidCardData) prepaidCardData@{
            with(binding) {
                cardNameText.text = displayServiceName
                cardNumberText.text = KonaCardUtil.getMaskedToken(this@prepaidCardData)
                amountText.text = MoneyDateFormatter.formatWonInt(WalletDisplayCardData(this@prepaidCardData).totalAmt)
            }
        }
    }

    private fun initListener() {
        binding.nextButton.setOnClickListener {
            // Uses the index last set by onPageSelected, so before any swipe it is the first card.
            ActivityUtil.openAffiliateCardSwitchCheck(this, cardList[position].prepaidCardData.par)
        }
    }

    var pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            // A qualified this is needed because the parameter shadows the activity's field of the
            // same name.
            this@AffiliateCardSwitchPickerActivity.position = position

            updateCardInfo(position)
        }
    }
}
