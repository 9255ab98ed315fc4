/*
 * Drives the header of a card wallet screen: a ViewPager2 carousel of prepaid cards, a detail
 * block for the selected card, and either an action-button row or a usage block, chosen by
 * presenter.tabType. bind() builds the pager from MainOpHeaderData and draws the card at
 * presenter.cardPosition through setAllView. During a drag, the page callback binds the incoming
 * card into a second detail layout and cross-fades the two. Once the pager settles on a new page,
 * the callback saves it to presenter.cardPosition, redraws and calls presenter.nextStep(true). A
 * card with cnvg entries whose par is in presenter.nationalList is drawn from its cnvg data
 * instead.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.animation.Animator
import android.app.Activity
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.base.BaseContract
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainOpHeaderData
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.ext.applyTextStyle
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.stringRes
import com.dorletec.konamoney.screen.mainop2.adapter.MainOp2MyCardAdapter2
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MyCardContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.formatIntNumber
import com.dorletec.konamoney.util.formatLongNumber
import com.dorletec.konamoney.util.formatWonInt
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konaprepaysdk.enums.BarCodeMode
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CardLossResult
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailCnvgInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardData
import com.dorletec.konaprepaysdk.model.data.SimpleServiceInfo
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import app.binding.AvailableAmountInfoBinding
import app.binding.MyCardCashListBinding
import app.binding.MyCardHeaderBinding
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.launch

/**
 * Inflates MyCardHeaderBinding without attaching it to the parent, as RecyclerView view holders
 * require. It keeps scroll and tooltip bookkeeping in its own fields, and reads and writes
 * selection, tab and national-card state on the presenter, so several methods here change what the
 * presenter holds.
 */
class MainOp2MyCardHeaderViewHolder(
    viewGroup: ViewGroup,
    private val presenter: MainOp2MyCardContract.Presenter
) : BaseViewHolder(
    MyCardHeaderBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    /**
     * The base class stores the inflated binding untyped; this cast exposes it as
     * MyCardHeaderBinding and fails if the base ever holds another binding type.
     */
    override val binding: MyCardHeaderBinding get() = super.binding as MyCardHeaderBinding

    /**
     * Pager page captured when a drag begins; on IDLE it is compared with the settled page to
     * decide whether the selected card changed.
     */
    private var lastPageIndex = 0
    /**
     * Created lazily by showReturnedToolTip, then kept and restarted for later cards;
     * dismissReturnedToolTip cancels it.
     */
    private var toolTipTimer: CountDownTimer? = null
    /**
     * Set on each timer tick and cleared when the timer finishes or is cancelled.
     * dismissReturnedToolTip reads it to tell a running tooltip from an idle one.
     */
    private var toolTipShowing = false
    /**
     * First positionOffset seen after a reset. Zero means no sample has been taken yet; it is
     * reset to zero on every scroll-state change and page selection.
     */
    private var pageOffset = 0f
    /**
     * Keeps lastPageIndex from being re-captured if DRAGGING is reported again before the pager
     * returns to IDLE.
     */
    private var userScrolling = false
    /**
     * Value the next tap on layoutUsageBalance writes into toolTipGroup3's visibility; it flips
     * after each tap, so taps alternate show and hide. bind and the tooltip's own close tap reset
     * it to true.
     */
    private var amountTooltipVisible = true
    /**
     * Par of the card whose returned-delivery tooltip is running; cleared when the tooltip ends or
     * is dismissed.
     */
    private var toolTipPar: String = ""
    /**
     * Lets onPageScrolled bind the incoming card into the second layout only once per offset
     * sample instead of on every scroll frame.
     */
    private var updateOnScroll: Boolean = true

    /**
     * Kept as a field so bind can remove and re-add the same instance, leaving exactly one
     * registration on the Lottie view however often the holder is rebound.
     */
    private val animationListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        // Hides the Lottie view once its one-time animation has played through.
        override fun onAnimationEnd(animation: Animator) {
            binding.ivLottie.hide()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * Only a MainOpHeaderData payload draws the header; any other payload leaves the views as the
     * previous bind left them, apart from the Lottie reset.
     */
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        // Throws ClassCastException if the adapter hands this holder anything other than
        // MainOpMyCardData.
        val data = item as MainOpMyCardData
        binding.btnRight.setBackgroundAlphaDefault()

        // Hidden before anything else so a recycled holder never shows an animation left over from
        // an earlier bind.
        binding.ivLottie.hide()
        // Removing before adding avoids stacking a second copy of the listener on each rebind.
        binding.ivLottie.removeAnimatorListener(animationListener)
        binding.ivLottie.addAnimatorListener(animationListener)

        // The inner data shadows the outer MainOpMyCardData; from here on, data.cardList refers to
        // the header's card list.
        when (val data = data.data) {
            is MainOpHeaderData -> {
                binding.toolTipGroup3.hide()
                amountTooltipVisible = true
                // The swipe hint plays only when the presenter asks for it and there are at least
                // two cards to swipe between.
                if (presenter.checkShowLottie && presenter.cardList.size > 1) {
                    binding.ivLottie.show()
                    binding.ivLottie.playAnimation()
                    // Clears the presenter's flag after starting the animation; the
                    // shared-preference counter below is raised by one per play, e.g. a stored 2
                    // becomes 3.
                    presenter.isLottieShow = false
                    // Requires the holder's context to be an Activity; the cast throws otherwise.
                    var count = SharedPrefsManager.getInt(context as Activity, "name.wallet.lottie", "key.wallet.lottie") + 1
                    SharedPrefsManager.saveInt(context, "name.wallet.lottie", "key.wallet.lottie", count)
                }

                // A fresh adapter is built on every bind from the header's card list, so the pager
                // never reuses pages from a previous list.
                val adapter = MainOp2MyCardAdapter2(presenter).apply {
                    addItems(data.cardList)
                }
                binding.viewPagerCard.apply {
                    // With zero or one card the pager cannot be swiped by hand.
                    isUserInputEnabled = presenter.cardList.size > 1
                    val compositeTransformer = CompositePageTransformer()
                    compositeTransformer.addTransformer(fadeTransformer)
                    compositeTransformer.addTransformer(depthTransformer)
                    setPageTransformer(compositeTransformer)

                    // Unregister before register so the callback fires once per event even after
                    // repeated binds.
                    unregisterOnPageChangeCallback(onCardPageChangeCallback)
                    registerOnPageChangeCallback(onCardPageChangeCallback)
                    // Keeps enough neighbour pages laid out for the stacked transforms to draw
                    // them: 5 cards give 5/2+1 = 3, 4 cards also give 3, and a single card gives
                    // 1.
                    offscreenPageLimit = if (data.cardList.size > 1) (data.cardList.size / 2) + 1 else 1
                    this.adapter = adapter

                    // Jumps to the saved position without a smooth scroll, so rebinding does not
                    // replay a swipe animation.
                    setCurrentItem(presenter.cardPosition, false)
                }
                // INVISIBLE rather than GONE keeps the indicator's space in the layout when there
                // is only one card.
                binding.layoutIndicator.visibility =
                    if (presenter.cardList.size <= 1) View.INVISIBLE else View.VISIBLE

                // The indicator is one-based: cardPosition 0 shows "1" over the total in
                // tvCardSum.
                binding.tvCardCurrent.text = (presenter.cardPosition + 1).toString()
                binding.tvCardSum.text = presenter.cardList.size.toString()

                // Starts with the first detail layout fully shown and the second transparent;
                // onPageScrolled cross-fades them only during a drag.
                binding.layoutItem1.alpha = 1f
                binding.layoutItem2.alpha = 0f

                // A cardPosition of -1 means no card is selected, so the detail block and buttons
                // are left undrawn.
                if (presenter.cardPosition != -1)
                    setAllView(data.cardList[presenter.cardPosition])
            }
        }
    }

    /**
     * ViewPager2 accepts a single transformer, so this runs every added transformer on each page
     * in the order added. Later transformers win on any property that two of them set.
     */
    inner class CompositePageTransformer : ViewPager2.PageTransformer {
        private val transformers = mutableListOf<ViewPager2.PageTransformer>()

        fun addTransformer(transformer: ViewPager2.PageTransformer) {
            transformers.add(transformer)
        }

        /**
         * Called for every attached page on each scroll frame; position 0 is the centred page, 1
         * is one page to its right, and negatives lie to its left.
         */
        override fun transformPage(page: View, position: Float) {
            for (transformer in transformers) {
                transformer.transformPage(page, position)
            }
        }
    }

    /**
     * Supplies rotation and alpha; added first to the composite, before the depth transformer.
     */
    private val fadeTransformer = ViewPager2.PageTransformer { page, position ->
        applyFadeTransform(page, position)
    }

    /**
     * Supplies scale, translation and z-order so neighbouring cards stack behind the current one.
     */
    private val depthTransformer = ViewPager2.PageTransformer { page, position ->
        applyDepthTransform(page, position)
    }

    /**
     * Declared after bind but initialised when the holder is constructed, so it already exists
     * when bind registers it.
     */
    private val onCardPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        // Resetting pageOffset on every state change makes the next onPageScrolled take a fresh
        // direction sample.
        override fun onPageScrollStateChanged(state: Int) {
            pageOffset = 0f
            // Records the start page only on the first DRAGGING of a gesture; later DRAGGING
            // reports during the same gesture are ignored.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING && !userScrolling) {
                lastPageIndex = binding.viewPagerCard.currentItem
                userScrolling = true
            }

            // On settling, the presenter's position and the indicator always follow the pager. A
            // full redraw and nextStep(true) happen only when the page actually changed: a drag
            // from page 2 to 3 redraws card 3, while a drag that snaps back to 2 only rewrites the
            // indicator.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                presenter.cardPosition = binding.viewPagerCard.currentItem
                binding.tvCardCurrent.text = (presenter.cardPosition + 1).toString()
                userScrolling = false
                if (lastPageIndex != binding.viewPagerCard.currentItem) {
                    setAllView(presenter.cardList[presenter.cardPosition])
                    presenter.nextStep(true)
                }
            }
        }

        // Infers swipe direction from two samples of positionOffset. position is the page on the
        // left of the gap being crossed, so a falling offset means the drag heads back toward
        // position and a rising one heads toward position + 1.
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // First call after a reset only stores the sample and re-arms the one-time bind below.
            if (pageOffset == 0f) {
                updateOnScroll = true
                pageOffset = positionOffset
            } else {
                // Forward from page 2: offsets 0.05 then 0.10 with position 2 give page 3.
                // Backward from page 2: position 1 with offsets 0.95 then 0.90 give page 1.
                val pagePosition = if (pageOffset > positionOffset) {
                    position
                } else {
                    position + 1
                }

                // Binds the incoming card into the second detail layout once, then waits for the
                // next reset before binding again.
                if (updateOnScroll) {
                    bindCardView(
                        (presenter.cardList[pagePosition]),
                        binding.layoutItemOpCardList2
                    )
                    updateOnScroll = false
                }

                // pageOffset above 0.5 marks a backward swipe, whose offsets fall toward 0. In
                // both directions layoutItem1 fades out and layoutItem2 fades in: backward at
                // offset 0.9 gives 0.9 and 0.1, forward at offset 0.1 gives 0.9 and 0.1.
                if (pageOffset > 0.5f)
                    binding.layoutItem1.alpha = positionOffset
                else
                    binding.layoutItem1.alpha = 1 - positionOffset

                if (pageOffset > 0.5f)
                    binding.layoutItem2.alpha = 1 - positionOffset
                else
                    binding.layoutItem2.alpha = positionOffset
            }
        }

        // Clears the sample so the next onPageScrolled starts a new direction reading after a page
        // is selected.
        override fun onPageSelected(position: Int) {
            pageOffset = 0f
        }
    }

    /**
     * Stacks the cards as a deck: each page is pulled back onto the centre slot, shrunk and lifted
     * according to its distance from the centre.
     */
    private fun applyDepthTransform(page: View, position: Float) {
        val pageWidth = page.width
        val dp63 = 63.dpToPxInt()

        // Despite its name, this is the scale factor: 0.95 at position 0, 0.8 at 1, 0.65 at 2, and
        // likewise for negative positions.
        val alpha = 0.8f + (1 - abs(position)) * 0.15f
        page.scaleX = alpha
        page.scaleY = alpha

        // -pageWidth × position cancels ViewPager2's side-by-side layout so every page sits in the
        // centre slot; the other two terms re-centre the shrunken page and pull it left by half of
        // 63dp times the shrink. With width 1000px, 63dp = 189px and position 1: -1000 + 100 -
        // 18.9 = -918.9.
        val translationX = -pageWidth * position + (pageWidth * (1 - alpha) / 2f) - (dp63 * (1 - alpha) / 2f)
        // Lifts each page by half of 97dp times its shrink plus 5dp per position step, e.g.
        // position 1 rises 9.7dp + 5dp = 14.7dp, so cards behind peek out above the front card.
        val vertMargin = 97.dpToPxInt() * (1 - alpha) / 2.0f
        val translationY = -5.dpToPxInt() * position - vertMargin

        page.translationX = translationX
        page.translationY = translationY
        // Pages further right get lower z and draw behind; pages to the left get higher z but are
        // faded out by the fade transform.
        page.translationZ = -position
    }

    /**
     * Neither member below reads holder fields; requestReissueFor reaches the private
     * requestReissue through the holder passed in.
     */
    companion object {
        /** Runs the reissue checks of [requestReissue] for a loss entry found by the expired-card lookup. */
        fun requestReissueFor(holder: MainOp2MyCardHeaderViewHolder, cardData: PrepaidCardDetailInfoData, cardLossData: CardLossData) =
            holder.requestReissue(cardData, cardLossData)

        /**
         * Rotates pages at or left of the centre by 30 degrees per position, e.g. -0.25 gives -7.5
         * degrees, and 0 at the centre. Alpha is then chosen from the first matching range.
         */
        private fun applyFadeTransform(page: View, position: Float) {
            if (position.toDouble() <= 0.0) {
                page.rotation = position * 30
            }

            // Position -0.5 and beyond is fully transparent, since this test runs before the next
            // range.
            if (position.toDouble() <= -0.5) {
                page.alpha = 0f
            } else if (position.toDouble() >= -0.5 && position < 0) {
                page.alpha = position + 0.9f
            } else if (position == 0f) {
                page.alpha = 1f
            } else if (position <= 2) {
                // Pages to the right dim 0.2 per step: position 1 gives 0.8, and position 2 gives
                // 0.6.
                page.alpha = 1 - (0.2f * position)
            } else if (position.toDouble() <= 2.5) {
                // Between 2 and 2.5 alpha falls linearly from 0.6 to 0: position 2.25 gives 0.6 ×
                // 0.25 × 2 = 0.3.
                page.alpha = (1 - (0.2f * 2)) * (2.5f - position) * 2
            } else {
                page.alpha = 0f
            }
        }
    }

    /**
     * Full redraw for one card. The button row, usage block and divider are hidden first, so only
     * the part chosen for the current tab becomes visible again. A tab type other than SET_CARD or
     * USAGE draws just the detail block.
     */
    private fun setAllView(cardData: PrepaidCardDetailInfoData) {
        binding.layoutButton.hide()
        binding.layoutUsage.hide()
        binding.viewLine.hide()

        // 국가보조금카드 설명
        val helpShown = SharedPrefsManager.getBoolean(context, "key.card.cnvg.help", "name.card.cnvg.help")
        // The help bubble starts hidden and shows only for a card with cnvg entries while the
        // stored flag is still false.
        binding.layoutItemOpCardList1.layoutHelpCnvg.hide()
        if (cardData.getCnvgCardInfoList().isNotEmpty() and !helpShown) {
            (context as AppCompatActivity).lifecycleScope.launch {
                // Shown from the activity's lifecycleScope, so the holder's context must be an
                // AppCompatActivity for the cast above to succeed.
                binding.layoutItemOpCardList1.layoutHelpCnvg.show()
            }

            // Closing the bubble stores the flag, so it stays hidden for every card afterwards,
            // not just this one.
            binding.layoutItemOpCardList1.ivBubbleExit.setOnClick {
                FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "W_Toggle_Noti_Close")
                SharedPrefsManager.saveBoolean(context, "key.card.cnvg.help", "name.card.cnvg.help", true)
                binding.layoutItemOpCardList1.layoutHelpCnvg.hide()
            }

        } else {
            binding.layoutItemOpCardList1.layoutHelpCnvg.hide()
        }

        // The selected card always goes into the first detail layout; the second one is only
        // filled during a drag.
        bindCardView(cardData, binding.layoutItemOpCardList1)

        // The national variants take precedence when the presenter is in national-card mode for
        // this tab.
        if (presenter.tabType == CardOperationType.SET_CARD && presenter.isNationalCard) {
            initNationalActionView(cardData.cnvgCardInfo)
        } else if (presenter.tabType == CardOperationType.SET_CARD) {
            initActionView(cardData)
        } else if (presenter.tabType == CardOperationType.USAGE && presenter.isNationalCard) {
            initNationalCardAmountView(cardData.cnvgCardInfo)
        } else if (presenter.tabType == CardOperationType.USAGE) {
            initCardAmountView(cardData)
        }
    }

    /**
     * Shared by setAllView and the scroll callback. It sets up the toggle first, then picks the
     * cnvg view only when the card has cnvg entries and its par is in presenter.nationalList.
     */
    private fun bindCardView(card: PrepaidCardDetailInfoData, binding: AvailableAmountInfoBinding) {
        initCnvgData(card, binding)

        // A card with no cnvg entries always falls to the local view, even if its par is in
        // nationalList.
        if (card.cnvgCardInfoList.isNotEmpty() &&
            (presenter.nationalList.contains(card.getPar()))
        ) {
            initNationalCardView(card.cnvgCardInfo, binding)

        } else {
            initLocalCardView(card, binding)
        }
    }

    /**
     * The toggle appears only for cards with cnvg entries. Its state passes whether the par is in
     * nationalList, the AML-reject flag and whether the cnvg card is ACTIVE.
     */
    private fun initCnvgData(card: PrepaidCardDetailInfoData, binding: AvailableAmountInfoBinding) {
        if (card.cnvgCardInfoList.isNotEmpty()) {
            binding.layoutToggle.show()
            binding.layoutToggle.apply {
                setState(
                    presenter.nationalList.contains(card.getPar()),
                    presenter.isAmlReject,
                    card.cnvgCardInfo.getDisplayCardStatus() == CardStatus.ACTIVE
                )

                // Copies the set, flips this card's par and assigns the new set back, rather than
                // mutating the presenter's set in place. Example: nationalList {A} and a tap on
                // card A gives {}, so the redraw shows A's local view.
                setOnClick({
                    val tempList = presenter.nationalList.toMutableSet()
                    if (presenter.nationalList.contains(card.getPar())) {
                        FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "W_Toggle_B")
                        tempList.remove(card.getPar())
                    } else {
                        FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "W_Toggle_A")
                        tempList.add(card.getPar())
                    }
                    // The redraw and selectTab(true) follow the assignment, so both already see
                    // the updated set.
                    presenter.nationalList = tempList
                    setAllView(card)
                    presenter.selectTab(true)
                })
            }
        } else {
            binding.layoutToggle.hide()
        }
    }

    /**
     * Fills a detail layout from the card's own data; WalletDisplayCardData supplies the total and
     * available amounts.
     */
    private fun initLocalCardView(card: PrepaidCardDetailInfoData, binding: AvailableAmountInfoBinding) {
        val cardInfo = WalletDisplayCardData(card, true)

        // Badge only on the card whose par equals the stored favourite par.
        binding.ivBadge.isVisible =
            card.getPar() == FavoriteCardManager.getInstance().getFavoriteCardPar()

        binding.tvCardName.text = card.getDisplayServiceName()

        // Link count shows eparList.size + 1: two entries show "3". It is hidden when the list is
        // empty.
        binding.layoutLink.isVisible = card.eparList.size > 0
        binding.linkText.text = (card.eparList.size + 1).toString()

        binding.tvCardBalance.text = formatIntNumber(cardInfo.totalAmt)
        // Only in the SET_CARD tab does tapping the balance switch to the usage tab. It draws the
        // usage block directly and hides the buttons instead of running a full setAllView.
        binding.tvCardBalance.setOnClick {
            FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Amount_Total")
            if (presenter.tabType == CardOperationType.SET_CARD) {
                presenter.nextStep(tabType = CardOperationType.USAGE) // UsageTab로 변경
                initCardAmountView(card)
                this@MainOp2MyCardHeaderViewHolder.binding.layoutButton.hide()
                dismissReturnedToolTip(card.getPar())
            }
        }
        // Every status other than ACTIVE draws name and balance in the grey styles.
        if (card.getDisplayCardStatus() != CardStatus.ACTIVE) {
            binding.tvCardName.applyTextStyle(R.style.f_999999_14R)
            binding.tvCardBalance.applyTextStyle(R.style.f_999999_24B)
            binding.tvCardBalanceWon.applyTextStyle(R.style.f_999999_16B)
        } else {
            binding.tvCardName.applyTextStyle(R.style.f_000000_14R)
            binding.tvCardBalance.applyTextStyle(R.style.f_000000_24B)
            binding.tvCardBalanceWon.applyTextStyle(R.style.f_000000_16B)
        }

        // The available-amount row appears only for an ACTIVE card whose available total differs
        // from its total, e.g. total 50,000 with 30,000 available.
        if (card.getDisplayCardStatus() == CardStatus.ACTIVE &&
            (cardInfo.availableTotalAmt != cardInfo.totalAmt)
        ) {
            binding.layoutAvailableAmount.show()
            binding.availableAmountText.text = context.getString(
                R.string.my_card_available_balance,
                formatIntNumber(cardInfo.availableTotalAmt)
            )
            binding.layoutAvailableAmount.setOnClick {
                FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Amount_Auto")
                presenter.showMainOpAutomaticUseAmountDialog()
            }
        } else {
            binding.layoutAvailableAmount.hide()
        }

        // The same binding is also used by the cnvg view, so its cnvg-only row must be cleared
        // here.
        binding.layoutCnvgAvailableAmount.hide()

        // Status text is hidden for ACTIVE cards; for those the when below yields an empty string.
        binding.tvCardStatus.isVisible = card.getDisplayCardStatus() != CardStatus.ACTIVE
        // First match wins: SUSPENDED and not returnable, or SUSPENDED with reissue EXPIRED, both
        // show the loss text. Any other SUSPENDED shows the lost text, and EXPIRED shows its own.
        binding.tvCardStatus.text = when {
            card.getDisplayCardStatus() == CardStatus.SUSPENDED &&
                    !CardInfoManager.getInstance()
                        .isReturnable(card) -> context.getString(R.string.my_card_expire_card_loss)
            card.getDisplayCardStatus() == CardStatus.SUSPENDED && card.reissueStatusEnum == ReissueStatus.EXPIRED ->
                context.getString(R.string.my_card_expire_card_loss)
            card.getDisplayCardStatus() == CardStatus.SUSPENDED -> context.getString(R.string.my_card_expire_card_lost)
            card.getDisplayCardStatus() == CardStatus.EXPIRED -> context.getString(R.string.my_card_expire_card_expired)
            else -> ""
        }

        // The expiring-points row shows only for a positive expireCardPoint and opens the monthly
        // expiry dialog.
        if (card.expireCardPoint > 0) {
            binding.layoutToExpire.show()
            binding.toExpireText.text = context.getString(
                R.string.my_card_expire_balance,
                formatLongNumber(card.expireCardPoint)
            )
            binding.layoutToExpire.setOnClick {
                FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Exp_CC")
                presenter.showMainOpCashMonthExpDialog()
            }
        } else {
            binding.layoutToExpire.hide()
        }
    }

    /**
     * Fills a detail layout from the card's cnvg data. The favourite badge is always hidden and
     * the title is a fixed string instead of the service name.
     */
    private fun initNationalCardView(
        nationalCard: PrepaidCardDetailCnvgInfoData,
        binding: AvailableAmountInfoBinding
    ) {
        // Amounts come from the cnvg card, so totals reflect the cnvg balance rather than the
        // parent card's.
        val cardInfo = WalletDisplayCardData(nationalCard, true)

        binding.ivBadge.hide()

        binding.tvCardName.text = context.getString(R.string.my_card_cnvg_amount)

        binding.layoutLink.isVisible = nationalCard.eparList.size > 0
        binding.linkText.text = (nationalCard.eparList.size + 1).toString()

        binding.tvCardBalance.text = formatIntNumber(cardInfo.totalAmt)
        binding.tvCardBalance.setOnClick {
            FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Amount_Total")
            if (presenter.tabType == CardOperationType.SET_CARD) {
                presenter.nextStep(tabType = CardOperationType.USAGE) // UsageTab로 변경
                initNationalCardAmountView(nationalCard)
                this@MainOp2MyCardHeaderViewHolder.binding.layoutButton.hide()
                dismissReturnedToolTip(nationalCard.getPar())
            }
        }

        // Grey when the cnvg card is not ACTIVE or the user is AML-rejected.
        if (nationalCard.getDisplayCardStatus() == CardStatus.ACTIVE && !presenter.isAmlReject) {
            binding.tvCardName.applyTextStyle(R.style.f_000000_14R)
            binding.tvCardBalance.applyTextStyle(R.style.f_000000_24B)
            binding.tvCardBalanceWon.applyTextStyle(R.style.f_000000_16B)
        } else {
            binding.tvCardName.applyTextStyle(R.style.f_999999_14R)
            binding.tvCardBalance.applyTextStyle(R.style.f_999999_24B)
            binding.tvCardBalanceWon.applyTextStyle(R.style.f_999999_16B)
        }

        // All three optional rows are cleared first because the binding may still show rows from a
        // local-card bind; at most one is then re-shown.
        binding.layoutAvailableAmount.hide()
        binding.layoutCnvgAvailableAmount.hide()
        binding.tvCardStatus.hide()

        // Priority: AML rejection first, then the available-amount row, then a status row. An
        // ACTIVE card with matching amounts and no AML flag shows none.
        if (presenter.isAmlReject) {
            binding.layoutCnvgAvailableAmount.show()
            binding.cnvgStatusText.text = context.getString(R.string.my_card_status_aml_reject)
            binding.layoutCnvgAvailableAmount.setOnClick {
                // The dialog's callback comes from amlRejectCallback, whose handlers have empty
                // bodies, so no action follows either button here.
                CommonUtil.showDialogWithSubtitles(
                    context,
                    context.getString(R.string.alert2_308_title),
                    context.getString(R.string.alert2_308_message),
                    context.getString(R.string.alert2_308_negative),
                    context.getString(R.string.alert2_308_positive),
                    true, amlRejectCallback()
                )
            }
        } else if (nationalCard.getDisplayCardStatus() == CardStatus.ACTIVE &&
            cardInfo.availableTotalAmt != cardInfo.totalAmt
        ) {
            binding.layoutAvailableAmount.show()
            binding.availableAmountText.text = context.getString(
                R.string.my_card_available_balance,
                formatIntNumber(cardInfo.availableTotalAmt)
            )
            binding.layoutAvailableAmount.setOnClick {
                FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Amount_Auto")
                presenter.showMainOpAutomaticUseAmountDialog()
            }
        } else {
            // This when has no else branch; statuses not listed leave the cnvg row hidden.
            when {
                nationalCard.getDisplayCardStatus() == CardStatus.SUSPENDED &&
                        !CardInfoManager.getInstance()
                            .isReturnable(nationalCard) -> {
                    binding.layoutCnvgAvailableAmount.show()
                    binding.cnvgStatusText.text = context.getString(R.string.my_card_expire_card_loss)
                    binding.layoutCnvgAvailableAmount.setOnClick {
                        CommonUtil.showSingleChoiceDialog(context,
                            context.getString(R.string.alert1_912_title),
                            context.getString(R.string.alert1_912_message, nationalCard.getDisplayServiceName()),
                            true,
                            true,
                            null
                        )
                    }
                }

                nationalCard.getDisplayCardStatus() == CardStatus.SUSPENDED && nationalCard.reissueStatusEnum == ReissueStatus.EXPIRED -> {
                    binding.layoutCnvgAvailableAmount.show()
                    binding.cnvgStatusText.text = context.getString(R.string.my_card_expire_card_loss)
                    binding.layoutCnvgAvailableAmount.setOnClick {
                        CommonUtil.showSingleChoiceDialog(context,
                            context.getString(R.string.alert1_912_title),
                            context.getString(R.string.alert1_912_message, nationalCard.getDisplayServiceName()),
                            true,
                            true,
                            null
                        )
                    }
                }

                nationalCard.getDisplayCardStatus() == CardStatus.SUSPENDED -> {
                    binding.layoutCnvgAvailableAmount.show()
                    binding.cnvgStatusText.text = context.getString(R.string.my_card_expire_card_lost)
                    binding.layoutCnvgAvailableAmount.setOnClick {
                        CommonUtil.showSingleChoiceDialog(context,
                            context.getString(R.string.alert1_913_title),
                            context.getString(R.string.alert1_913_message),
                            true,
                            true,
                            null
                        )
                    }
                }

                // The expired row has no tap handler, unlike the other status rows.
                nationalCard.getDisplayCardStatus() == CardStatus.EXPIRED -> {
                    binding.layoutCnvgAvailableAmount.show()
                    binding.cnvgStatusText.text = context.getString(R.string.my_card_expire_card_expired)
                }
            }
        }

        // Same expiring-points row as the local view, fed from the cnvg card's expireCardPoint.
        if (nationalCard.expireCardPoint > 0) {
            binding.layoutToExpire.show()
            binding.toExpireText.text = context.getString(
                R.string.my_card_expire_balance,
                formatLongNumber(nationalCard.expireCardPoint)
            )
            binding.layoutToExpire.setOnClick {
                FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Exp_CC")
                presenter.showMainOpCashMonthExpDialog()
            }
        } else {
            binding.layoutToExpire.hide()
        }
    }

    /**
     * Returns a new callback on each call; both handlers have empty bodies.
     */
    private fun amlRejectCallback(): DefaultDialog.OnDialogCallback {
        return object : DefaultDialog.OnDialogCallback {
            override fun onPositive() {
            }

            override fun onNegative() {
            }
        }
    }

    /**
     * Keeps a running tooltip only when it belongs to the card now being drawn. Example: a tooltip
     * running for P1 survives a redraw of P1, but a redraw of P2 cancels the timer and hides it.
     */
    private fun dismissReturnedToolTip(par: String) {
        // When no tooltip is running, it is hidden unconditionally and its par cleared.
        if (toolTipShowing) {
            if (par != toolTipPar) {
                toolTipShowing = false
                toolTipTimer?.cancel()
                binding.toolTipByReturned.hide()
                toolTipPar = ""
            }
        } else {
            binding.toolTipByReturned.hide()
            toolTipPar = ""
        }
    }

    /**
     * Usage-tab block: shows the total balance, up to two point rows and a "more" link. Every call
     * rebuilds the rows, so repeated calls do not accumulate views.
     */
    private fun initCardAmountView(cardData: PrepaidCardDetailInfoData) {
        binding.layoutUsage.show()
        binding.viewLine.show()
        val cardInfo = WalletDisplayCardData(cardData, true)

        // Each tap writes the current flag into the tooltip's visibility and then flips it, so
        // taps alternate show and hide.
        binding.layoutUsageBalance.setOnClick {
            FirebaseAnalyticsUtil.logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_Info")
            binding.toolTipGroup3.isVisible = amountTooltipVisible
            amountTooltipVisible = !amountTooltipVisible
        }
        binding.clTooltip3.setOnClick {
            binding.toolTipGroup3.hide()
            amountTooltipVisible = true
        }

        // First matching case: a positive deposit with an account, a positive deposit without one,
        // or no deposit.
        binding.tvMsg3.text = if (cardInfo.depositAmt > 0 && presenter.haveAccount) {
            context.getString(R.string.my_card_month_deposit_1)
        } else if (cardInfo.depositAmt > 0) {
            context.getString(R.string.my_card_month_deposit_2)
        } else {
            context.getString(R.string.my_card_month_not_deposit)
        }

        binding.tvUsageDeposit.isVisible = cardInfo.depositAmt > 0

        // Old point rows are removed before new ones are inflated.
        binding.linearLayoutCash.removeAllViews()
        // Only points with isHaveGot are listed, counted or shown.
        val list = cardData.getPointInfos().filter {
            it.isHaveGot
        }

        // The detail arrow shows when the environment forces it or at least one point is held.
        binding.ivUsageBalanceBtn.isVisible = EnvAccess.isBalanceDetailAlwaysVisible() || list.isNotEmpty()
        // Shows amount plus deposit, e.g. 10,000 + 2,000 gives 12,000 in won format.
        binding.tvUsageBalance.text = (cardInfo.amount + cardInfo.depositAmt).formatWonInt()

        // Both the text and the arrow open the history only while the arrow is visible, so the
        // total is not a link when the arrow is hidden.
        binding.tvUsageBalance.setOnClick {
            if (binding.ivUsageBalanceBtn.isVisible) {
                FirebaseAnalyticsUtil.logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_Bala")

                ActivityUtil.startUsageOpHistory((context as Activity), cardData.getPar(), "")
            }
        }
        binding.ivUsageBalanceBtn.setOnClick {
            if (binding.ivUsageBalanceBtn.isVisible) {
                FirebaseAnalyticsUtil.logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_Bala")

                ActivityUtil.startUsageOpHistory(
                    (context as Activity),
                    cardData.getPar(),
                    ""
                )
            }
        }

        val usablePoints = list.filter {
            it.isHaveGot
        }

        // At most two rows: five held points give two rows plus the "more" link, while one point
        // gives one row and no link.
        val numberOfCashes = min(usablePoints.size, 2)

        for (i in 0 until numberOfCashes) {
            // Inflated without a parent, then added to linearLayoutCash at the end of the
            // iteration.
            val itemBinding = MyCardCashListBinding.inflate(LayoutInflater.from(context), null, false)

            // Indexes list, which holds the same filtered points as usablePoints, so i stays in
            // range.
            val pointData = list[i]
            itemBinding.tvCashBalanceLabel.text = pointData.getPolicyName()
            // The use button needs an ACTIVE card, a point not custom-used and a positive balance.
            itemBinding.btnCashUse.isVisible =
                cardData.getDisplayCardStatus() == CardStatus.ACTIVE &&
                        !pointData.isCustomUsed() &&
                        pointData.balance > 0
            itemBinding.btnCashUse.setOnClick {
                FirebaseAnalyticsUtil.logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Use_CC")

                // Passes presenter.cardData, not the cardData drawn here, together with this
                // point's policy id.
                ActivityUtil.openCompoundUse((context as Activity), presenter.cardData, pointData.getPolicyId())
            }

            itemBinding.tvCashBalance.text = formatWonLong(pointData.balance)
            itemBinding.tvCashBalance.setOnClick {
                FirebaseAnalyticsUtil.logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_CC")

                ActivityUtil.startUsageOpHistory(
                    (context as Activity),
                    cardData.getPar(),
                    pointData.getPolicyId()
                )
            }
            itemBinding.ivCashBalance.setOnClick {
                FirebaseAnalyticsUtil.logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_CC")

                ActivityUtil.startUsageOpHistory(
                    (context as Activity),
                    cardData.getPar(),
                    pointData.getPolicyId()
                )
            }

            // Alert icon only for points with a positive expirePoint.
            itemBinding.ivAlert.isVisible = pointData.expirePoint > 0
            binding.linearLayoutCash.addView(itemBinding.root)
        }

        // Same filter as the rows, so "more" appears exactly when more than the two shown rows
        // exist.
        binding.layoutMore.isVisible =
            cardData.getPointInfos().filter {
                it.isHaveGot
            }.size > 2
        binding.layoutMore.setOnClick {
            FirebaseAnalyticsUtil.logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_Full")
            presenter.showMainOpAmountDetailDialog()
        }
    }

    /**
     * Same layout as initCardAmountView, but balance detail opens with presenter.par and
     * isCnvg set. The deposit message does not depend on having an account.
     */
    private fun initNationalCardAmountView(nationalCard: PrepaidCardDetailCnvgInfoData) {
        binding.layoutUsage.show()
        binding.viewLine.show()
        val cardInfo = WalletDisplayCardData(nationalCard, true)

        binding.layoutUsageBalance.setOnClick {
            FirebaseAnalyticsUtil.logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_Info")
            binding.toolTipGroup3.isVisible = amountTooltipVisible
            amountTooltipVisible = !amountTooltipVisible
        }
        binding.clTooltip3.setOnClick {
            binding.toolTipGroup3.hide()
            amountTooltipVisible = true
        }

        binding.tvMsg3.text = if (cardInfo.depositAmt > 0) {
            context.getString(R.string.my_card_month_deposit_1)
        } else {
            context.getString(R.string.my_card_month_not_deposit)
        }

        binding.tvUsageDeposit.isVisible = cardInfo.depositAmt > 0

        binding.linearLayoutCash.removeAllViews()
        val list = nationalCard.getPointInfos().filter {
            it.isHaveGot
        }

        binding.ivUsageBalanceBtn.isVisible = EnvAccess.isBalanceDetailAlwaysVisible() || list.isNotEmpty()
        binding.tvUsageBalance.text = (cardInfo.amount + cardInfo.depositAmt).formatWonInt()

        binding.tvUsageBalance.setOnClick {
            if (binding.ivUsageBalanceBtn.isVisible) {
                FirebaseAnalyticsUtil.logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_Bala")

                // Unlike the local block, this passes presenter.par together with isCnvgCard =
                // true instead of the drawn card's par.
                ActivityUtil.startUsageOpHistory((context as Activity), presenter.par, "", isCnvgCard = true)
            }
        }
        binding.ivUsageBalanceBtn.setOnClick {
            if (binding.ivUsageBalanceBtn.isVisible) {
                FirebaseAnalyticsUtil.logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_Bala")

                ActivityUtil.startUsageOpHistory((context as Activity), presenter.par, "", isCnvgCard = true)
            }
        }

        val usablePoints = list.filter {
            it.isHaveGot
        }

        // Same two-row cap as the local usage block; any remaining points are reached through
        // layoutMore.
        val numberOfCashes = min(usablePoints.size, 2)

        for (i in 0 until numberOfCashes) {
            val itemBinding = MyCardCashListBinding.inflate(LayoutInflater.from(context), null, false)

            val pointData = list[i]
            itemBinding.tvCashBalanceLabel.text = pointData.getPolicyName()
            itemBinding.btnCashUse.isVisible =
                nationalCard.getDisplayCardStatus() == CardStatus.ACTIVE &&
                        !pointData.isCustomUsed() &&
                        pointData.balance > 0
            itemBinding.btnCashUse.setOnClick {
                FirebaseAnalyticsUtil.logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Use_CC")

                // Uses presenter.cardData as the local block does, with this cnvg point's policy
                // id.
                ActivityUtil.openCompoundUse((context as Activity), presenter.cardData, pointData.getPolicyId())
            }

            itemBinding.tvCashBalance.text = formatWonLong(pointData.balance)
            itemBinding.tvCashBalance.setOnClick {
                FirebaseAnalyticsUtil.logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_CC")

                ActivityUtil.startUsageOpHistory(
                    (context as Activity),
                    presenter.par,
                    pointData.getPolicyId(),
                    isCnvgCard = true
                )
            }
            itemBinding.ivCashBalance.setOnClick {
                FirebaseAnalyticsUtil.logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_CC")

                ActivityUtil.startUsageOpHistory(
                    (context as Activity),
                    presenter.par,
                    pointData.getPolicyId(),
                    isCnvgCard = true
                )
            }

            itemBinding.ivAlert.isVisible = pointData.expirePoint > 0
            binding.linearLayoutCash.addView(itemBinding.root)
        }

        binding.layoutMore.isVisible =
            nationalCard.getPointInfos().filter {
                it.isHaveGot
            }.size > 2
        binding.layoutMore.setOnClick {
            FirebaseAnalyticsUtil.logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_Full")

            presenter.showMainOpAmountDetailDialog()
        }
    }

    /**
     * Set-card tab buttons for a local card. All three buttons start hidden and each branch shows
     * only what it needs. The branches are tested in order and the first match wins; the row
     * becomes invisible at the end if nothing was shown.
     */
    private fun initActionView(cardData: PrepaidCardDetailInfoData) {
        binding.layoutButton.show()
        binding.btnLeft.hide()
        binding.btnMiddle.hide()
        binding.btnRight.hide()

        // Cancels the returned-delivery tooltip if it belongs to another card.
        dismissReturnedToolTip(cardData.getPar())

        val isQrPayment = DeviceUtil.isQrPaymentEnabled()
        // True when the device supports QR payment, when any barcode mode is set, or when the card
        // itself is contactless; setPayment has a non-hidden branch for each of these cases.
        var nonContactPay = isQrPayment || cardData.getUseBarCode() == BarCodeMode.ALL ||
                cardData.getUseBarCode() == BarCodeMode.QR_CODE ||
                cardData.getUseBarCode() == BarCodeMode.BAR_CODE ||
                cardData.isNonContactPay

        // True only when no issue or reissue delivery status exists and neither shipping info
        // carries a delivery status, i.e. no delivery record at all.
        val isStatusNull = (null == cardData.getIssueDeliveryStatus() &&
                null == cardData.getReissueDeliveryStatus() &&
                null == cardData.getShippingInfo().deliveryStatus &&
                null == cardData.getIssuedShippingInfo().deliveryStatus)

        // Cards with the clearing attribute take the first branch unless suspended.
        val isPreIssuedCard = KonaCardUtil.hasClearingAttribute(cardData)

        // Left button: SE registration when there is no existing card, no delivery record, no
        // token and no pending extension; it is also shown when an extension is needed or the card
        // has expired, where the blocks below relabel it.
        if (isPreIssuedCard && cardData.getDisplayCardStatus() != CardStatus.SUSPENDED) {
            binding.btnLeft.apply{
                // (!near || !required) is the negation of the second clause, so exactly one of the
                // first two clauses can hold for a given card.
                isVisible =
                    ((!presenter.isExistCard && isStatusNull && (cardData.talvaRixToken.isEmpty()) &&
                            (!cardData.isNearExpiry30Day ||
                                    !cardData.isExtensionRequired())) ||
                            (cardData.isNearExpiry30Day && cardData.isExtensionRequired()) ||
                            cardData.getDisplayCardStatus() == CardStatus.EXPIRED)
                text = context.getString(R.string.wallet_card_se_register)
                setOnClick {
                    FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Apply_2")

                    presenter.onTalvaRixApply()
                }
            }

            // Overrides the label and handler set just above; visibility is already true through
            // the second clause.
            if (cardData.isNearExpiry30Day && cardData.isExtensionRequired()) {
                binding.btnLeft.apply {
                    text = context.getString(R.string.my_card_request_extend)
                    setOnClick {
                        FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Extend")

                        presenter.getExpandableCardList(openExtendCardList())
                    }
                }
            }

            // For an expired card, setExtendConsent replaces the label and handler and may hide
            // the button again.
            if (cardData.getDisplayCardStatus() == CardStatus.EXPIRED) {
                binding.btnLeft.apply {
                    setExtendConsent(cardData, this)
                }
            }

            // The refund button always appears for these cards.
            binding.btnMiddle.apply {
                text = context.getString(R.string.wallet_card_se_refund_btn)
                show()
                setOnClick {
                    ActivityUtil.openRefundCard(context as Activity)
                }
            }
            // Payment goes on the right button, except for expired cards.
            if (cardData.getDisplayCardStatus() != CardStatus.EXPIRED && nonContactPay) {
                setPayment(cardData, binding.btnRight)
            }

        } else if (cardData.getDisplayCardStatus() == CardStatus.SUSPENDED &&
            cardData.reissueStatusEnum == ReissueStatus.EXPIRED
        ) {
            // Suspended with reissue expired: the middle button cancels the loss report, and
            // setShippingButton fills the right button.
            with(binding.btnMiddle) {
                show()
                text = context.getString(R.string.wallet_card_report_lost_cancel_btn)
                setOnClick {
                    FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_CardLoss_Cancle")

                    presenter.onChangeCardStatus(false)
                }
            }
            // setShippingButton always shows btnRight and picks its label from the shipping route
            // and delivery type.
            setShippingButton(cardData)

        } else if (cardData.getDisplayCardStatus() == CardStatus.ACTIVE &&
            cardData.reissueStatusEnum == ReissueStatus.EXPIRED
        ) {
            // An ACTIVE card whose reissue expired gets only the payment and recharge buttons.
            setButton(cardData, nonContactPay)

        } else if (cardData.getDisplayCardStatus() == CardStatus.SUSPENDED &&
            !CardInfoManager.getInstance().isReturnable(cardData)
        ) {
            // Suspended and not returnable: cancel the loss report, or request a reissue.
            with(binding.btnMiddle) {
                show()
                text = context.getString(R.string.wallet_card_report_lost_cancel_btn)
                setOnClick {
                    FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_CardLoss_Cancle")

                    presenter.onChangeCardStatus(false)
                }
            }
            with(binding.btnRight) {
                show()
                text = context.getString(R.string.wallet_card_reissue_request_btn)
                setOnClick {
                    FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Card_Reissue")

                    presenter.onReissueCard()
                }
            }

        } else if (cardData.getDisplayCardStatus() == CardStatus.SUSPENDED) {
            // The delivery-change button appears only while the reissue delivery is still
            // REQUESTED.
            if (cardData.reissueDeliveryStatusEnum == CamsIssueDeliveryStatus.REQUESTED) {
                with(binding.btnMiddle) {
                    show()
                    text = context.getString(R.string.wallet_card_reissue_change_btn)
                    setOnClick {
                        presenter.onReissueDeliveryChange()
                    }
                }
            }
            // Any other suspended card offers registration of the reissued card.
            with(binding.btnRight) {
                show()
                text = context.getString(R.string.wallet_card_reissue_card_register_btn)
                setOnClick {
                    presenter.onReissueRegister()
                }
            }

        } else if (cardData.getDisplayCardStatus() == CardStatus.EXPIRED) {
            // setExtendConsent may hide btnRight when renewal is not allowed.
            binding.btnRight.apply {
                setExtendConsent(cardData, this)
            }

            // Move-money takes the middle slot when the right one is in use, otherwise the right
            // one.
            val btnView = if (binding.btnRight.isVisible) {
                binding.btnMiddle
            } else {
                binding.btnRight
            }
            setMoveMoneyButton(cardData, btnView)

        } else if (cardData.getDisplayCardStatus() == CardStatus.ACTIVE &&
            cardData.isNearExpiry30Day
        ) {
            // Near expiry: an extension button only when one is required, then the usual payment
            // and recharge buttons.
            if (cardData.isExtensionRequired) {
                with(binding.btnLeft) {
                    show()
                    text = context.getString(R.string.my_card_expand_date)
                    setOnClick {
                        FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Extension")

                        presenter.getExpandableCardList(openExtensionCardList())
                    }
                }
            }
            // setButton does not touch btnLeft, so the extension button stays.
            setButton(cardData, nonContactPay)
        } else {
            // Anything with a token, not digitally pre-issued, on the checkbin-with-bank policy,
            // or not ACTIVE counts as pre-issued here and gets only payment and recharge.
            val isPointPreIssued = (!cardData.talvaRixToken.isNullOrEmpty() ||
                    !cardData.isDigitalPreIssued ||
                    cardData.transactionTypeEnum == TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK) ||
                    cardData.getDisplayCardStatus() != CardStatus.ACTIVE

            // Otherwise btnLeft shows a delivery-driven action before the payment and recharge
            // buttons are added.
            if (isPointPreIssued) {
                setButton(cardData, nonContactPay)
            } else {
                with(binding.btnLeft) {
                    show()
                    // Prefers the first-issue delivery status and falls back to the reissue one
                    // when the first is absent.
                    val reissueDeliveryStatus = if (cardData.getIssueDeliveryStatus() == null) {
                        cardData.reissueDeliveryStatusEnum
                    } else {
                        cardData.issueDeliveryStatusEnum
                    }

                    // Prefers the issued shipping info when it has a delivery status, otherwise
                    // the general one, then takes its enum.
                    val issuedShipInfo = if (cardData.getIssuedShippingInfo().deliveryStatus == null) {
                        cardData.getShippingInfo()
                    } else {
                        cardData.getIssuedShippingInfo()
                    }?.deliveryStatusEnum

                    // A credit checkbin card with no delivery record offers SE registration,
                    // hidden when the presenter already has a card.
                    if (cardData.transactionTypeEnum == TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_CREDIT &&
                        isStatusNull
                    ) { // 카드 SE등록
                        text = context.getString(R.string.wallet_card_se_register)
                        isVisible = !presenter.isExistCard
                        setOnClick {
                            FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Apply_1")

                            presenter.onTalvaRixApply()
                        }
                    } else if (cardData.getIssuedShippingInfo().routeTypeEnum == ShippingRouteType.PERSONAL) {
                        // The personal route reads the CAMS status. REQUESTED, PREPARED and
                        // LAUNCHED offer registration for registered post and status tracking
                        // otherwise; RETURNED also starts the tooltip; either arrived state offers
                        // registration; anything else hides the button.
                        when (reissueDeliveryStatus) {
                            CamsIssueDeliveryStatus.REQUESTED,
                            CamsIssueDeliveryStatus.PREPARED,
                            CamsIssueDeliveryStatus.LAUNCHED -> {
                                // Only the registered-post delivery type lets the card be
                                // registered before it arrives.
                                if (cardData.personalDeliveryTypeEnum == PersonalDeliveryType.REG_POST) {
                                    text = context.getString(R.string.wallet_card_register_btn)
                                    setOnClick {
                                        FirebaseAnalyticsUtil.logEvent(
                                            "WLGClick_Card",
                                            "Click_Btn",
                                            "WLG_Card_Regist_3"
                                        )
                                        presenter.onRegisterCardAction()
                                    }
                                } else {
                                    text = context.getString(R.string.my_card_issuance_status)
                                    setOnClick {
                                        FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Ship_Status")

                                        presenter.onIssuanceStatusAction()
                                    }
                                }
                            }

                            // Also starts the returned-delivery tooltip, once per card par.
                            CamsIssueDeliveryStatus.RETURNED -> {
                                text = context.getString(R.string.wallet_card_register_btn_returned)
                                setOnClick {
                                    FirebaseAnalyticsUtil.logEvent(
                                        "WLGClick_Card",
                                        "Click_Btn",
                                        "WLG_Card_Return"
                                    )
                                    presenter.onIssuanceStatusAction()
                                }
                                // Runs after dismissReturnedToolTip at the top of this method, so
                                // a tooltip for this same par keeps running.
                                showReturnedToolTip(cardData.getPar())
                            }

                            // Both arrived states go through onCardElseArrivedAction with the
                            // default argument.
                            CamsIssueDeliveryStatus.ELSE_ARRIVED,
                            CamsIssueDeliveryStatus.OWNER_ARRIVED -> {
                                text = context.getString(R.string.wallet_card_register_btn)
                                setOnClick {
                                    FirebaseAnalyticsUtil.logEvent(
                                        "WLGClick_Card",
                                        "Click_Btn",
                                        "WLG_Card_Regist_3"
                                    )
                                    presenter.onCardElseArrivedAction()
                                }
                            }

                            else -> {
                                // Any other status leaves no left button.
                                hide()
                            }
                        }
                    } else {
                        // Other routes read the reissuance delivery status: request and ready
                        // track status, while an active delivery offers registration.
                        when (issuedShipInfo) {
                            ReissuanceDeliveryStatus.DELIVERY_REQUEST,
                            ReissuanceDeliveryStatus.DELIVERY_READY -> {
                                text = context.getString(R.string.my_card_issuance_status)
                                setOnClick {
                                    FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Ship_Status")

                                    presenter.onIssuanceStatusAction()
                                }
                            }

                            // Registration is offered while the delivery is under way.
                            ReissuanceDeliveryStatus.DELIVERY_DOING -> {
                                text = context.getString(R.string.wallet_card_register_btn)
                                setOnClick {
                                    FirebaseAnalyticsUtil.logEvent(
                                        "WLGClick_Card",
                                        "Click_Btn",
                                        "WLG_Card_Regist_2"
                                    )
                                    presenter.onRegisterCardAction()
                                }
                            }

                            else -> {
                                hide()
                            }
                        }
                    }
                }
                // Runs for every card in this sub-branch, including one whose left button was just
                // hidden.
                setButton(cardData, nonContactPay)
            }
        }
        // isInvisible keeps the row's space; it is set only when all three buttons are hidden.
        binding.layoutButton.isInvisible =
            !binding.btnLeft.isVisible && !binding.btnMiddle.isVisible && !binding.btnRight.isVisible
    }

    /**
     * Each of these three factories wraps the same call, opening the extension-consent screen with
     * the list getExpandableCardList returns; this one serves the pre-issued extend button.
     */
    private fun openExtendCardList(): (List<ExpandableCardData>) -> Unit = { cardList ->
        ActivityUtil.openExtendConsentCard(context as Activity, cardList)
    }

    /**
     * Used by the near-expiry extension button in initActionView.
     */
    private fun openExtensionCardList(): (List<ExpandableCardData>) -> Unit = { cardList ->
        ActivityUtil.openExtendConsentCard(context as Activity, cardList)
    }

    /**
     * Used by the extend branch of setExtendConsent.
     */
    private fun openExtendConsentCardList(): (List<ExpandableCardData>) -> Unit = { cardList ->
        ActivityUtil.openExtendConsentCard(context as Activity, cardList)
    }

    /**
     * Set-card tab buttons for a national card, with the same show/hide pattern as initActionView:
     * start hidden, show per branch, hide the row if empty.
     */
    private fun initNationalActionView(nationalCard: PrepaidCardDetailCnvgInfoData) {
        binding.layoutButton.show()
        binding.btnLeft.hide()
        binding.btnMiddle.hide()
        binding.btnRight.hide()

        // Cancels a returned-delivery tooltip that belongs to another card.
        dismissReturnedToolTip(nationalCard.getPar())

        // AML-only rejection wins over card status and offers just a history button.
        if (presenter.isAmlOnlyReject) {
            // AML ONLY
            with(binding.btnLeft) {
                show()
                text = context.getString(R.string.history)
                setOnClick {
                    // Switches the presenter to the usage tab, draws the cnvg usage block and
                    // hides the buttons without a full redraw.
                    presenter.nextStep(tabType = CardOperationType.USAGE) // UsageTab로 변경

                    initNationalCardAmountView(nationalCard)
                    binding.layoutButton.hide()
                    dismissReturnedToolTip(nationalCard.getPar())
                }
            }
        } else if (nationalCard.getDisplayCardStatus() == CardStatus.SUSPENDED) {
            // Suspended cnvg card: cancel loss with true, unlike the false the local card passes.
            with(binding.btnMiddle) {
                show()
                text = context.getString(R.string.wallet_card_report_lost_cancel_btn)
                setOnClick {
                    FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_CardLoss_Cancle")
                    presenter.onChangeCardStatus(true)
                }
            }
            with(binding.btnRight) {
                show()
                text = context.getString(R.string.wallet_card_reissue_request_btn)
                setOnClick {
                    FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Card_Reissue")

                    // The reissue request opens the report-lost screen instead of calling the
                    // presenter.
                    ActivityUtil.startReportLostMain(context as Activity)
                }
            }
        } else {
            // Any other state offers only recharge through a web page.
            with(binding.btnRight) {
                show()
                text = context.getString(R.string.wallet_card_cnvg_recharge)
                setOnClick {
                    FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Charge_Any")

                    // The card's par fills the %s slot; the web view is opened with request code
                    // 5101.
                    val url = String.format("https://charge.example/web/charge?aspId=ASP_ID_PLACEHOLDER&par=%s&isRenewal=true&toolbar=false",nationalCard.getPar())
                    ActivityUtil.openWebView(context as Activity, url, requestCode = 5101)
                }
            }
        }

        // Same rule as initActionView: the row keeps its space but becomes invisible when no
        // button is visible.
        binding.layoutButton.isInvisible =
            !binding.btnLeft.isVisible && !binding.btnMiddle.isVisible && !binding.btnRight.isVisible
    }

    /**
     * Adds payment on the middle button and recharge on the right one. It never hides anything, so
     * callers must hide buttons first. bottonUx defaults to true and no caller here overrides it.
     */
    private fun setButton(cardData: PrepaidCardDetailInfoData, nonContactPay: Boolean = false, bottonUx: Boolean = true) {
        if (nonContactPay) {
            setPayment(cardData, binding.btnMiddle)
        }

        // Recharge needs bottonUx and a personally rechargeable card.
        if (bottonUx && cardData.isPersonalRechargeable) {
            with(binding.btnRight) {
                show()
                text = R.string.recharge.stringRes
                setOnClick {
                    FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Charge")

                    presenter.onRechargeAction()
                }
            }
        }
    }

    /**
     * Shows the given button and relabels it from the card's reissue state; the renewal case may
     * hide it again. Callers rely on that visibility to decide what goes elsewhere.
     */
    private fun setExtendConsent(cardData: PrepaidCardDetailInfoData, view: TextView) {
        view.show()
        // The first matching case wins: reissue expired, then extension required, then renewal.
        when {
            // Reissue expired: on the personal route, an ELSE_ARRIVED delivery offers registration
            // of the updated card and anything else shows issuance status; other routes always
            // offer registration.
            cardData.reissueStatusEnum == ReissueStatus.EXPIRED -> {
                // Reads the general shipping info, unlike initActionView, which checks the issued
                // one.
                if (cardData.getShippingInfo().routeTypeEnum == ShippingRouteType.PERSONAL) {
                    if (cardData.reissueDeliveryStatusEnum == CamsIssueDeliveryStatus.ELSE_ARRIVED) {
                        view.apply {
                            text = context.getString(R.string.wallet_card_update_card_register_btn)
                            setOnClick {
                                FirebaseAnalyticsUtil.logEvent(
                                    "WLGClick_Card",
                                    "Click_Btn",
                                    "WLG_Renew_Regist_2"
                                )
                                presenter.onCardElseArrivedAction(true)
                            }
                        }
                    } else {
                        view.apply {
                            text = context.getString(R.string.my_card_new_issuance_status)
                            setOnClick {
                                FirebaseAnalyticsUtil.logEvent(
                                    "WLGClick_Card",
                                    "Click_Btn",
                                    "WLG_Renew_Ship_2"
                                )
                                presenter.onIssuanceStatusAction()
                            }
                        }
                    }
                } else {
                    view.apply {
                        text = context.getString(R.string.wallet_card_update_card_register_btn)
                        setOnClick {
                            FirebaseAnalyticsUtil.logEvent(
                                "WLGClick_Card",
                                "Click_Btn",
                                "WLG_Renew_Regist_2"
                            )
                            presenter.onRegisterCardAction()
                        }
                    }
                }
            }
            // Extension takes precedence over renewal whenever the reissue has not expired.
            cardData.isExtensionRequired -> {
                view.apply {
                    text = context.getString(R.string.my_card_request_extend)
                    setOnClick {
                        FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Extend")
                        presenter.getExpandableCardList(openExtendConsentCardList())
                    }
                }
            }
            else -> {
                // Because the first case took reissue EXPIRED, the inner test here reduces to "not
                // returnable". Renewal therefore needs reissuance Y, a non-empty token and a
                // non-returnable card.
                val canRenew = cardData.getReissuanceYn() == YnStatus.Y &&
                        (!cardData.talvaRixToken.isNullOrEmpty() && !(
                                CardInfoManager.getInstance().isReturnable(cardData) &&
                                        cardData.reissueStatusEnum != ReissueStatus.EXPIRED))
                // This can hide the button that view.show() made visible at the top.
                view.isVisible = canRenew
                view.apply {
                    text = context.getString(R.string.my_card_request_renew)

                    setOnClick {
                        FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Renew_Apply")
                        // The status passed is the EXPIRED enum name, so only a reissue entry with
                        // that status starts the checks.
                        doReissueExpiredRequestActivity(cardData, CardStatus.EXPIRED.name)
                    }
                }
            }
        }
    }

    /**
     * Renewal flow: fetch the card's reissue entries; the one whose status equals cardStatus runs
     * the reissue checks.
     */
    private fun doReissueExpiredRequestActivity(cardData: PrepaidCardDetailInfoData, cardStatus: String?) {
        // A null status is passed as an empty string to the callback object.
        presenter.getReissuableCardList(
            cardData.getPar(),
            MainOp2MyCardHeaderViewHolderDoReissueExpiredRequest(cardStatus ?: "", this, cardData)
        )
    }

    /**
     * Gatekeeper before a reissue request. A reissuable card passes the in-progress and
     * grace-period checks, then continues with or without a stored home address. A non-reissuable
     * card only gets an explanatory dialog.
     */
    private fun requestReissue(cardData: PrepaidCardDetailInfoData, cardLossData: CardLossData) {
        // isReissuanceYn must also be true; a present entry with N is treated like a missing one.
        val reissuableCardData = cardLossData.reissuableCardData
        if (reissuableCardData != null && reissuableCardData.isReissuanceYn) {
            // && binds tighter than ||: any remittance in progress blocks, while a pending
            // recharge cancel blocks only when the card is not EXPIRED.
            if (cardData.isRemittanceInProgress ||
                cardData.getDisplayCardStatus() != CardStatus.EXPIRED && cardData.isRechargeCancelInProgress
            ) {
                CommonUtil.showConfirmDialog(
                    context,
                    context.getString(R.string.alert1_329_title),
                    context.getString(R.string.alert1_329_message),
                    true
                )
                return
            }
            // The grace check applies only when a grace period exists and the remaining days are
            // known.
            if (cardLossData.reissuableCardData!!.conditionGracePeriod > 0 &&
                cardLossData.reissuableCardData!!.remainingGraceDays != null
            ) {
                // Seven or fewer days left blocks the request: 5 stops here, 8 continues.
                if (cardLossData.reissuableCardData!!.remainingGraceDays.toInt() <= 7) {
                    CommonUtil.showConfirmDialog(
                        context,
                        context.getString(R.string.alert1_328_title),
                        context.getString(R.string.alert1_328_message),
                        true
                    )
                    return
                }
            }
            // With a home address on file, the reissue request opens with it. Without one, the
            // stored CardLossData waits for the address chosen in the address screen (1305).
            presenter.getUserInfo { userInfo: UserInfoData ->
                if (!userInfo.homeAddress.isNullOrEmpty()) {
                    // Built only from the stored home address; a missing detail address becomes an
                    // empty string.
                    val info = AddressForIssueCardData()
                    info.isHomeAddress = true
                    info.address = userInfo.homeAddress
                    info.detail = userInfo.homeDetailAddress ?: ""
                    info.zipCode = userInfo.homeZipcode
                    presenter.getSimpleServiceInfo(
                        cardLossData,
                        MainOp2MyCardHeaderViewHolderRequestReissue(this, cardLossData, info, userInfo)
                    )
                } else {
                    // The presenter keeps the loss data so the address-select result can resume
                    // the request.
                    presenter.setCardLossDataObj(cardLossData)
                    ActivityUtil.openAddressSelect(
                        (context as Activity),
                        requestCode = 1305
                    )
                }
            }
        } else if (!cardLossData.isAffiliateCo && !cardLossData.isAffiliateWf && !cardLossData.isAffiliateAf) {
            // Non-affiliated cards get the guide-page dialog when the device enables it, otherwise
            // the call-centre dialog.
            if (DeviceUtil.isCardGuidePageEnabled()) {
                // Fills the message with the service name and the call-centre string.
                val message = String.format(
                    context.getString(R.string.alert2_250_message),
                    EnvAccess.getServiceName(),
                    context.getString(R.string.call_center)
                )
                CommonUtil.showDialogWithSubtitles(
                    context,
                    context.getString(R.string.alert2_250_title),
                    message,
                    context.getString(R.string.alert2_250_negative),
                    context.getString(R.string.alert2_250_positive),
                    true,
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            // Only the positive button opens the card guide page; the negative one
                            // does nothing further.
                            ActivityUtil.openWebView(context as Activity, "/m/magazine/card_guide.asp", "")
                        }

                        override fun onNegative() {
                        }
                    }
                )
            } else {
                // Same call-centre dialog as the affiliated branch below.
                CommonUtil.showConfirmDialog(
                    context,
                    context.getString(R.string.alert1_327_title),
                    context.getString(R.string.alert1_327_message, EnvAccess.getServiceName(), EnvAccess.getCallCenterNumber()),
                    true
                )
            }
        } else {
            // Affiliated cards always get the call-centre dialog.
            CommonUtil.showConfirmDialog(
                context,
                context.getString(R.string.alert1_327_title),
                context.getString(R.string.alert1_327_message, EnvAccess.getServiceName(), EnvAccess.getCallCenterNumber()),
                true
            )
        }
    }

    /**
     * Shows the move-money button only when isTransferable returns false; otherwise the view keeps
     * whatever state the caller left it in.
     */
    private fun setMoveMoneyButton(cardData: PrepaidCardDetailInfoData, view: TextView) {
        if (!CardInfoManager.getInstance().isTransferable(cardData)) {
            view.apply {
                show()
                text = context.getString(R.string.manage_move_money_2)
                setOnClick {
                    FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Trans_Money")

                    presenter.onMoveMoneyAction()
                }
            }
        }
    }

    /**
     * Shows the view, then picks label and action from the first matching case; the final case
     * hides it again.
     */
    private fun setPayment(cardData: PrepaidCardDetailInfoData, view: TextView) {
        view.apply {
            show()
            when {
                // Mode ALL uses the QR label when the device supports QR, otherwise the mobile
                // label; both start the QR payment action.
                cardData.getUseBarCode() == BarCodeMode.ALL -> {
                    text = (if (DeviceUtil.isQrPaymentEnabled()) R.string.qr_payment.stringRes else R.string.mobile_payment.stringRes)
                    setOnClick {
                        FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_MobilePay")

                        presenter.onQrPaymentAction()
                    }
                }

                // QR mode shows the mobile label only for a contactless card on a device without
                // QR payment.
                cardData.getUseBarCode() == BarCodeMode.QR_CODE -> {
                    text = (if (cardData.isNonContactPay && !DeviceUtil.isQrPaymentEnabled())
                        R.string.mobile_payment.stringRes else R.string.qr_payment.stringRes)
                    setOnClick {
                        FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_MobilePay")

                        presenter.onQrPaymentAction()
                    }
                }

                // Barcode mode labels contactless cards as mobile payment but still starts the
                // barcode action.
                cardData.getUseBarCode() == BarCodeMode.BAR_CODE -> {
                    text = (if (cardData.isNonContactPay) R.string.mobile_payment.stringRes
                    else R.string.barcode_payment.stringRes)
                    setOnClick {
                        FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_MobilePay")

                        presenter.onBarCodePaymentAction()
                    }
                }

                // Contactless without any barcode mode goes to the presenter with this card.
                cardData.isNonContactPay -> {
                    text = R.string.non_contact_pay.stringRes
                    setOnClick { presenter.onNonContactPayAction(cardData) }
                }

                // Device QR support alone shows a QR label whose tap only opens an information
                // dialog.
                DeviceUtil.isQrPaymentEnabled() -> {
                    text = R.string.qr_payment.stringRes
                    setOnClick {
                        CommonUtil.showConfirmDialog(
                            context,
                            context.getString(R.string.alert1_680_title),
                            context.getString(R.string.alert1_680_message),
                            true
                        )
                    }
                }

                else -> {
                    hide()
                }
            }
        }
    }

    /**
     * Always shows btnRight; its label and action depend on the general shipping route and the
     * reissue delivery type.
     */
    private fun setShippingButton(cardData: PrepaidCardDetailInfoData) {
        with(binding.btnRight) {
            show()
            when {
                // Personal route: registered post registers at once, an ELSE_ARRIVED or REGISTERED
                // delivery goes through the arrived action with true, and anything else shows
                // issuance status.
                cardData.getShippingInfo().routeTypeEnum == ShippingRouteType.PERSONAL -> {
                    // Registered post is checked first, so it wins even when the delivery status
                    // is ELSE_ARRIVED.
                    if (cardData.reissuePersonalDeliveryTypeEnum == PersonalDeliveryType.REG_POST) {
                        text = context.getString(R.string.wallet_card_update_card_register_btn)
                        setOnClick {
                            FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Renew_Regist_1")
                            presenter.onRegisterCardAction()
                        }
                    } else if (cardData.reissueDeliveryStatusEnum == CamsIssueDeliveryStatus.ELSE_ARRIVED ||
                        cardData.reissuePersonalDeliveryTypeEnum == PersonalDeliveryType.REGISTERED
                    ) {
                        text = context.getString(R.string.wallet_card_update_card_register_btn)
                        setOnClick {
                            FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Renew_Regist_1")
                            presenter.onCardElseArrivedAction(true)
                        }
                    } else {
                        text = context.getString(R.string.my_card_issuance_status)
                        setOnClick {
                            FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Renew_Ship_1")
                            presenter.onIssuanceStatusAction()
                        }
                    }
                }
                else -> {
                    // Every non-personal route offers registration of the updated card.
                    text = context.getString(R.string.wallet_card_update_card_register_btn)
                    setOnClick {
                        FirebaseAnalyticsUtil.logEvent("WLGClick_Card", "Click_Btn", "WLG_Renew_Regist_1")
                        presenter.onRegisterCardAction()
                    }
                }
            }
        }
    }

    /**
     * Shows the returned-delivery tooltip once per card par and hides it after three seconds.
     */
    private fun showReturnedToolTip(par: String) {
        // The presenter keeps the list of pars already shown, so the tooltip appears only the
        // first time and a card drawn again later stays silent.
        if (!presenter.showByReturnedParList.contains(par)) {
            presenter.setShowByReturnedParList(par)
            binding.toolTipByReturned.show()

            // The timer is built once and reused for later cards.
            if (toolTipTimer == null) {
                // Runs 3000 ms and ticks every 100 ms; each tick marks the tooltip as showing.
                toolTipTimer = object : CountDownTimer(3000, 100) {
                    override fun onTick(millisUntilFinished: Long) {
                        toolTipShowing = true
                    }

                    // At the end of the 3000 ms, the tooltip is hidden and its par cleared.
                    override fun onFinish() {
                        toolTipShowing = false
                        binding.toolTipByReturned.hide()
                        toolTipPar = ""
                    }
                }
            }
            // Restarts the shared timer, then records which card the tooltip belongs to for
            // dismissReturnedToolTip.
            toolTipTimer?.start()
            toolTipPar = par
        }
    }
}
