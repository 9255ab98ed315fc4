/*
 * Shows the cards a source card's money can be moved to, and starts the move for the card the user
 * pages to. The source card and a remittance policy come from the intent. initView asks the
 * presenter for data; getInitData, the View callback, receives the card list. It sorts and filters
 * the list into cardList, then either fills the pager or shows an empty state. Two page listeners
 * keep position, the indicator and the Next button in step with the selected card. Next then
 * either opens the move-check screen or, for an expired source card, may show an alert.
 */
package com.dorletec.konamoney.screen.movemoney

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.binding.SwitchCardPickerBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.WalletCardPagerAdapter
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.movemoney.contract.SwitchCardPickerContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.enums.RemittanceUnit
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konamoney.custom.PageTransformer
import ellerex.CardSorter

class SwitchCardPickerActivity : BaseActivity<SwitchCardPickerBinding>(), SwitchCardPickerContract.View {
    /**
     * Created lazily on first access, which happens in initView.
     */
    val presenter: SwitchCardPickerContract.Presenter by lazy { SwitchCardPickerPresenter(this) }
    private val contentAdapter by lazy { WalletCardPagerAdapter(this) }
    /**
     * Index of the selected page in cardList. Only pageChangeListener changes it, so it stays 0
     * until the user swipes.
     */
    var position = 0
    /**
     * Destination cards that passed the filters in getInitData. The pager, indicator and Next
     * button all index into this list.
     */
    var cardList: ArrayList<PrepaidCardDetailInfoData> = arrayListOf()
    /**
     * Source card from the "switch_card" extra. The !! makes the first access throw if the extra
     * is missing.
     */
    val switchCardData: PrepaidCardDetailInfoData by lazy {
        intent.getSerializableExtraCompat("switch_card", PrepaidCardDetailInfoData::class.java)!!
    }
    /**
     * Picks which filter branch getInitData uses.
     */
    val policy: RemittanceUnit by lazy {
        intent.getSerializableExtraCompat("switch_policy", RemittanceUnit::class.java)!!
    }

    override fun getTransitionType(): TransitionType
        = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType
        = HeaderMenuType.EXCLUDE_MENU

    override fun createBinding(): SwitchCardPickerBinding {
        return SwitchCardPickerBinding.inflate(layoutInflater)
    }
    /**
     * initView runs first, so the presenter is asked for data before the buttons and the Next and
     * indicator listener are set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initButtons()
        initListener()
    }

    private fun initView() {
        setToolbarBackground(R.color.c_f1f7fb)
        setStatusBarColor(R.color.c_f1f7fb)
        presenter.initData()
    }

    @SuppressLint("SetTextI18n")
    private fun updateIndicator() {
        // When the list is empty, neither indicator is touched, so both keep their layout state.
        if (cardList.isNotEmpty()) {
            // More than 10 cards uses a numeric counter; for example, 12 cards on the first page
            // shows "1" of "12". Up to 10 cards uses one dot per card.
            if (cardList.size > 10) {
                binding.circleIndicator.hide()
                binding.layoutCountIndicator.show()
                binding.statePosition.text = (position + 1).toString()
                binding.totalCard.text = cardList.size.toString()
            } else {
                binding.layoutCountIndicator.hide()
                binding.circleIndicator.show()
                binding.circleIndicator.setIndicators(cardList.size, R.drawable.circle_19333333,
                    R.drawable.rectangle_cc333333_all_100,
                    CommonUtil.dpToPx(this@SwitchCardPickerActivity,5f))
            }
        }
    }

    private fun initButtons() {
        setCancelable2(true)
        binding.btnNext.setBackgroundAlphaDefault()
        binding.btnOk.setBackgroundAlphaDefault()
    }

    @SuppressLint("SetTextI18n")
    private fun selectCard(position: Int) {
        val data = cardList[position]
    }

    private fun initListener() {
        binding.btnOk.setClickListener {
            finish()
        }

        binding.btnNext.setClickListener {
            var isCharge = false

            // isCharge becomes true when the source card holds a positive balance under a policy
            // that the selected target also has. For example, source policy A with balance 500 and
            // a target that also has A gives true.
            for (pointInfo in cardList[position].pointInfos) {
                switchCardData.pointInfos.forEach {
                    if (it.balance > 0L && it.policyId == pointInfo.policyId) {
                        isCharge = true
                    }
                }
            }

            // Only one case does not go straight to the move-check screen: an expired source with
            // a main balance of 0 or less, a positive point balance and no shared policy. In every
            // other case the source and the selected target are passed on.
            if (switchCardData.cardStatus == CardStatus.EXPIRED) {
                if (switchCardData.balance <= 0L) {
                    // Total of all point balances. For example, 300 + 0 gives 300, which counts as
                    // money left to move.
                    val charge = switchCardData.pointInfos.sumOf { it.balance }
                    if (charge > 0L) {
                        if (isCharge) {
                            ActivityUtil.openSwitchCheckMoney(this@SwitchCardPickerActivity, switchCardData, cardList[position])
                        } else {
                            showAlert(
                                getStringRes(R.string.alert2_284_title),
                                getStringRes(R.string.alert2_284_message),
                                getStringRes(R.string.alert2_284_negative),
                                getStringRes(R.string.alert2_284_positive),
                                object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        // The positive button branches on reissue state. With no
                                        // reissuance allowed, it shows an info alert filled with
                                        // environment values. If the reissue has expired, it shows
                                        // an alert that then opens the refund screen. Otherwise it
                                        // opens the reissue expiry notice for the source card's
                                        // par.
                                        if (switchCardData.reissuanceYn == YnStatus.N) {
                                            showAlert(getStringRes(R.string.alert1_778_title),
                                                String.format(getStringRes(R.string.alert1_778_message),EnvAccess.getEnvValue(), EnvAccess.getEnvUrl()))
                                        } else if (switchCardData.reissueStatusEnum == ReissueStatus.EXPIRED) {
                                            showAlert(getStringRes(R.string.alert1_779_title), getStringRes(R.string.alert1_779_message)) {
                                                ActivityUtil.openRefundCard(this@SwitchCardPickerActivity)
                                            }

                                        } else {
                                            ActivityUtil.openCardReissueExpiryNotice(this@SwitchCardPickerActivity, switchCardData.par)
                                        }
                                    }

                                    override fun onNegative() {
                                    }
                                },
                            )
                        }
                    } else {
                        ActivityUtil.openSwitchCheckMoney(
                            this@SwitchCardPickerActivity,
                            switchCardData,
                            cardList[position]
                        )
                    }
                } else {
                    ActivityUtil.openSwitchCheckMoney(
                        this@SwitchCardPickerActivity,
                        switchCardData,
                        cardList[position]
                    )
                }
            } else {
                ActivityUtil.openSwitchCheckMoney(
                    this@SwitchCardPickerActivity,
                    switchCardData,
                    cardList[position]
                )
            }
        }

        // Reads cardList.size when each event fires, so the indicator style matches the one
        // updateIndicator chose for the same list.
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                if (cardList.size > 10) {
                    binding.statePosition.text = (position + 1).toString()
                    binding.totalCard.text = cardList.size.toString()
                } else {
                    binding.circleIndicator.updateSelection(position)
                }
                // Next is dimmed to 0.4 and made non-clickable when the selected card is displayed
                // as expired. It is restored to full alpha and clickable otherwise.
                if (cardList[position].displayCardStatus == CardStatus.EXPIRED) {
                    binding.btnNext.alpha = 0.4f
                    binding.btnNext.isClickable = false
                } else {
                    binding.btnNext.alpha = 1f
                    binding.btnNext.isClickable = true
                }
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
    }

    override fun getInitData(list: ArrayList<PrepaidCardDetailInfoData>) {
        // Cleared first so a repeated callback rebuilds the list instead of appending duplicates.
        cardList.clear()

        val cardInfoManager = CardInfoManager.getInstance()
        // The cards are sorted twice: first by the card manager with basicCardNone, then by
        // CardSorter on a mutable copy.
        val sortedList = cardInfoManager.sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, list)
        val sortedCards = CardSorter.sortCards(sortedList.toMutableList()).toMutableList()

        // Move the last favorite card (or the first card) to the front
        var mainCardIndex = 0
        // Each favorite overwrites the index, so the last one wins. For example, favorites at 1
        // and 4 give 4. With no favorite, the index stays 0.
        sortedCards.forEachIndexed { index, card ->
            if (card.isFavoriteCard) {
                mainCardIndex = index
            }
        }
        // Removing and then inserting at 0 keeps the other cards in order. For example, [a,b,c,d]
        // with c as the favorite becomes [c,a,b,d].
        val clickedCard = sortedCards[mainCardIndex]
        sortedCards.removeAt(mainCardIndex)
        sortedCards.add(0, clickedCard)

        when (policy) {
            // For ASP, a target must have a different par from the source. It must also allow
            // transfer-to-option, or the source must be expired. Its displayed status must be
            // ACTIVE or EXPIRED, its type must be OPTION, and isTransferable must return false.
            RemittanceUnit.ASP -> {
                sortedCards.forEach {
                    if (switchCardData.par != it.par) {
                        if (it.isTransferToOption || switchCardData.cardStatus == CardStatus.EXPIRED) {
                            if (it.displayCardStatus == CardStatus.ACTIVE || it.displayCardStatus == CardStatus.EXPIRED) {
                                if (it.prepaidType == PrepaidServiceType.OPTION) {
                                    if (!cardInfoManager.isTransferable(it)) {
                                        cardList.add(it)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                sortedCards.forEach {
                    if (switchCardData.par != it.par) {
                        if (it.isTransferToOption || switchCardData.cardStatus == CardStatus.EXPIRED) {
                            // For other policies, the owner must match: ownerKa must be non-empty,
                            // must not be the literal text "null", and must equal the source's
                            // ownerKa.
                            if (!it.ownerKa.isNullOrEmpty() && it.ownerKa != "null" && switchCardData.ownerKa == it.ownerKa) {
                                if (it.displayCardStatus == CardStatus.ACTIVE || it.displayCardStatus == CardStatus.EXPIRED) {
                                    // Unlike the ASP branch, an expired source card lifts the
                                    // OPTION-type requirement here.
                                    if (it.prepaidType == PrepaidServiceType.OPTION || switchCardData.cardStatus == CardStatus.EXPIRED) {
                                        if (!cardInfoManager.isTransferable(it)) {
                                            cardList.add(it)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        if (cardList.isNotEmpty()) {
            // Each outcome logs its own screen-view event, one for a list and one for an empty
            // list.
            FirebaseAnalyticsUtil.logEventScreenView("scr_move_select")
            binding.emptyListGroup.hide()
            binding.tvHint.hide()
            binding.cardList.show()
            setToolbarBackground(R.color.c_f1f7fb)
            binding.contentLayout.setBackgroundResource(R.color.c_f1f7fb)
            setStatusBarColor(R.color.c_f1f7fb)
            // The pager gets an 8dp page margin and 30dp side padding so that neighboring cards
            // peek in. Keeping one page offscreen on each side is enough for the transformer. The
            // adapter is attached before its items are added, and notifyDataSetChanged refreshes
            // the pager.
            contentAdapter.apply {
                run {
                    val margin: Int = CommonUtil.dpToPx(this@SwitchCardPickerActivity, 8f)
                    val padding: Int = CommonUtil.dpToPx(this@SwitchCardPickerActivity, 30f)
                    binding.pager.apply {
                        pageMargin = margin
                        offscreenPageLimit = 1
                        setPadding(padding, 0, padding, 0)
                        setPageTransformer(false, PageTransformer())
                        // This listener keeps position in sync. It sits next to the one from
                        // initListener, which handles the indicator and Next.
                        addOnPageChangeListener(pageChangeListener)
                        adapter = contentAdapter
                    }
                }
                addItems(this@SwitchCardPickerActivity.cardList)
                notifyDataSetChanged()

                if (cardList.isNotEmpty()) {
                    selectCard(position)
                }
            }
        } else {
            FirebaseAnalyticsUtil.logEventScreenView("scr_move_none_select")
            binding.emptyListGroup.show()
            // This visibility is overridden by the check just below, which also needs hint support
            // on the device.
            binding.tvHint.visibility = if (!EnvAccess.isEnvFlagU()) View.VISIBLE else View.GONE
            binding.cardList.hide()
            setToolbarBackground(R.color.c_ffffff)
            binding.contentLayout.setBackgroundResource(R.color.c_ffffff)
            setStatusBarColor(R.color.c_ffffff)
            if ((DeviceUtil.isHintSupported() || DeviceUtil.isHintAvailable()) && !EnvAccess.isEnvFlagU()) {
                binding.tvHint.show()
            } else {
                binding.tvHint.hide()
            }
        }

        // Runs after cardList is final, so the indicator matches the first page.
        updateIndicator()

        // The page listeners only react to page changes, so the first card's expired state is
        // applied here. With no else branch, Next keeps the state initButtons gave it.
        if (cardList.size > 0) {
            if (cardList[0].displayCardStatus == CardStatus.EXPIRED) {
                binding.btnNext.alpha = 0.4f
                binding.btnNext.isClickable = false
            }
        }
    }

    /**
     * Stores the page in position, which Next and the indicator read, then calls selectCard for
     * that page.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(page: Int) {
            position = page
            selectCard(page)
        }

        override fun onPageScrolled(page: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
    }
}
