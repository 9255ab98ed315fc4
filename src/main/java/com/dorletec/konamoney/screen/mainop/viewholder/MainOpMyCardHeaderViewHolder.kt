/*
 * Draws the header of the card wallet screen: a stack of prepaid cards in a pager, plus a detail
 * panel for whichever card is current. That panel shows balances, status text, action buttons or
 * the usage breakdown. bind() builds the pager and registers a page-change callback. The callback
 * crossfades two detail bindings while a drag is under way, then calls setAllView once the pager
 * settles on a new page. setAllView fills the main detail binding and branches on the presenter's
 * tab type and national-card flag to pick which button or amount builder runs. Several fields
 * carry drag state and returned-tooltip state across these callbacks, and the presenter holds the
 * card list, the selected position and the national-card set.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.animation.Animator
import android.app.Activity
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.binding.AvailableAmountInfoBinding
import app.binding.MyCardCashListBinding
import app.binding.MyCardHeaderBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainOpHeaderData
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.mainop.adapter.MainOpMyCardItemAdapter
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil.Companion.logEvent
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konamoney.util.showConfirmDialog
import com.dorletec.konamoney.util.showDialogWithSubtitles
import com.dorletec.konamoney.util.showSingleChoiceDialog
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
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailCnvgInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Every card lookup goes through presenter.getCardList() and is cast to PrepaidCardDetailInfoData,
 * so every entry of that list must be of that type, or the cast throws ClassCastException.
 */
class MainOpMyCardHeaderViewHolder(
    viewGroup: ViewGroup,
    private val presenter: MainOpMyCardContract.Presenter,
) :
    BaseViewHolder(MyCardHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    /**
     * The base holder keeps only a generic binding, so this getter casts it back to the header
     * binding type that the constructor inflated.
     */
    private val header: MyCardHeaderBinding
        get() = binding as MyCardHeaderBinding

    /**
     * Hides the Lottie view when its animation ends. bind() removes this listener and then adds it
     * again, so a rebound holder never ends up with two copies.
     */
    private val animationListener = object : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {}
        // Only the end event matters here, because the animation is played once from bind() and
        // the view should disappear afterwards.
        override fun onAnimationEnd(animation: Animator) {
            header.ivLottie.gone()
        }

        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
    }

    /**
     * Pager index recorded when a drag begins. The idle state compares it with the settled index
     * to tell whether the card actually changed.
     */
    private var currentPage = 0
    /**
     * Created lazily by showReturnedToolTip and reused afterwards. hideReturnedToolTip may cancel
     * it early.
     */
    private var toolTipTimer: CountDownTimer? = null
    /**
     * True only while the returned tooltip's countdown is ticking. hideReturnedToolTip reads it to
     * decide whether a running tooltip belongs to another card.
     */
    private var toolTipShowing = false
    /**
     * First positionOffset seen in the current gesture. A value of 0 means nothing is recorded
     * yet, so the next onPageScrolled call stores its offset instead of comparing.
     */
    private var scrollOffset = 0f
    /**
     * Guards against re-recording currentPage when several drag state changes arrive before the
     * pager returns to idle.
     */
    private var pageScrolling = false
    /**
     * Makes the secondary detail binding get filled only once per gesture, on the first comparison
     * after scrollOffset is recorded.
     */
    private var needsDetailUpdate = true

    /**
     * When true, the next tap on the usage balance shows the info tooltip. Each tap flips it, and
     * closing the tooltip resets it to true.
     */
    private var tooltipVisible = true

    /**
     * Card par whose returned tooltip is showing. It is empty when none is shown.
     */
    private var returnedPar = ""


    /**
     * The two transformers are kept as fields because bind() adds both to a new
     * CompositePageTransformer on every bind.
     */
    private val fadeTransformer = ViewPager2.PageTransformer { page, position ->
        this@MainOpMyCardHeaderViewHolder.applyFadeTransform(page, position)
    }
    private val scaleTransformer = ViewPager2.PageTransformer { page, position ->
        this@MainOpMyCardHeaderViewHolder.applyScaleTransform(page, position)
    }

    /**
     * Registered in bind(). It drives the detail crossfade during a drag and the full detail
     * refresh once a drag settles.
     */
    private val onCardPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // Resets the recorded offset on every state change, so each new drag starts its
            // direction detection afresh.
            scrollOffset = 0f
            if (state == ViewPager2.SCROLL_STATE_DRAGGING && !pageScrolling) {
                // Only the first DRAGGING event of a gesture records the starting page. Later
                // events are ignored until idle clears pageScrolling.
                currentPage = header.viewPagerCard.currentItem
                pageScrolling = true
            }
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // The settled index is saved on the presenter first, because the counter text and
                // the data lookup below both read it back through getCardPosition().
                presenter.setCardPosition(header.viewPagerCard.currentItem)
                // The counter is one-based, so pager index 2 shows "3".
                header.tvCardCurrent.text = (presenter.getCardPosition() + 1).toString()
                pageScrolling = false
                // Settling back on the starting page skips the rebuild, so a drag that springs
                // back costs nothing.
                if (currentPage != header.viewPagerCard.currentItem) {
                    // Redraws the main detail panel for the new card, then lets the presenter
                    // advance with nextStep(true).
                    setAllView(presenter.getCardList()[presenter.getCardPosition()] as PrepaidCardDetailInfoData)
                    presenter.nextStep(true)
                }
            }
        }

        // Runs on every scroll frame. The first frame of a gesture records its offset, and later
        // frames use that record to pick the incoming card and to set the crossfade alpha.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // 화면에 중간 상태인 카드
            if (scrollOffset == 0f) {
                // Arms the one-time fill of the secondary binding for this gesture. If
                // positionOffset is exactly 0, scrollOffset stays 0 and the next frame takes this
                // branch again.
                needsDetailUpdate = true
                scrollOffset = positionOffset
            } else {
                // The offset shrinking from its first value takes position, and the offset growing
                // takes the page after it. Example: a first value of 0.1 followed by 0.3 selects
                // position + 1.
                var pos = if (scrollOffset > positionOffset) {    // 왼쪽으로 드래그 할 때
                    position
                } else {    // 오른쪽으로 드래그 할 때
                    position + 1
                }
                // 한번만 업데이트 하는 처리
                if (needsDetailUpdate) {
                    // Fills layoutItemOpCardList2 with the card that is coming into view, so it
                    // can fade in over the current detail in layoutItem1.
                    val data: PrepaidCardDetailInfoData = presenter.getCardList()[pos] as PrepaidCardDetailInfoData
                    initCardView(data, header.layoutItemOpCardList2)
                    needsDetailUpdate = false
                }

                // 0.5 기준으로 화면이 더 많이 보이는 카드의 alpha값 처리
                if (scrollOffset > 0.5) {
                    header.layoutItem1.setAlpha(positionOffset)
                    header.layoutItem2.setAlpha(1 - positionOffset)
                } else {
                    header.layoutItem1.setAlpha(1 - positionOffset)
                    header.layoutItem2.setAlpha(positionOffset)
                }
            }
        }

        override fun onPageSelected(position: Int) {
            // Clearing here as well means the next scroll frame after a selection starts a new
            // direction record.
            scrollOffset = 0f
        }
    }


    /**
     * Rebuilds the whole header on each bind. Only a MainOpHeaderData payload produces any output,
     * and any other payload leaves the views as they were.
     */
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        val data = item as MainOpMyCardData
        // The Lottie view is hidden and its listener re-attached before any decision, so a
        // recycled holder never shows a stale animation.
        header.btnRight.setBackgroundGradientAlpha()
        header.ivLottie.gone()
        header.ivLottie.removeAnimatorListener(animationListener)
        header.ivLottie.addAnimatorListener(animationListener)
        val myCardHeaderData = data.data
        if (myCardHeaderData is MainOpHeaderData) {
            // Resets the usage info tooltip to closed, matching tooltipVisible = true, which means
            // the next tap opens it.
            header.toolTipGroup3.gone()
            tooltipVisible = true
            // The swipe hint only plays when the presenter's flag asks for it and there is more
            // than one card to swipe to. The flag is then cleared so the hint plays once.
            if (presenter.getCheckShowLottie() && presenter.getCardList().size > 1) {
                header.ivLottie.visible()
                header.ivLottie.playAnimation()
                presenter.setLottieShow(false)
                // Counts how many times the hint has played: reads the stored count, adds one and
                // writes it back under the same name and key.
                var homecardLottieCount = SharedPrefsManager.getInt(context as Activity,
                    "name.wallet.lottie",
                    "key.wallet.lottie"
                )
                homecardLottieCount++
                SharedPrefsManager.saveInt(context, "name.wallet.lottie", "key.wallet.lottie", homecardLottieCount)
            }

            /**
             * 카드 여러장 가진 경우 카드 스크롤처리
             */
            val adapter = MainOpMyCardItemAdapter(presenter)
            // A new adapter is built on every bind from the payload's cardList, while the rest of
            // the holder reads cards through presenter.getCardList(). The two lists must match
            // index for index.
            adapter.addItems(myCardHeaderData.cardList)

            val vpCard: ViewPager2 = header.viewPagerCard
            // Swiping is disabled when there is a single card, so that card cannot be dragged.
            vpCard.setUserInputEnabled(presenter.getCardList().size > 1)

            // 카드 슬라이딩 애니메이션
            val compositePageTransformer = CompositePageTransformer()
            // Fade runs before scale for each page, since CompositePageTransformer calls its
            // transformers in the order they were added.
            compositePageTransformer.addTransformer(fadeTransformer)
            compositePageTransformer.addTransformer(scaleTransformer)
            vpCard.setPageTransformer(compositePageTransformer)
            // Unregistering first keeps the callback from being registered twice when the same
            // holder is bound again.
            vpCard.unregisterOnPageChangeCallback(onCardPageChangeCallback)
            vpCard.registerOnPageChangeCallback(onCardPageChangeCallback)
            // Pages to the right stay visible as a stack, so about half the list is kept laid out.
            // For example, 5 cards give a limit of 5 / 2 + 1 = 3, and a single card gives 1.
            vpCard.setOffscreenPageLimit(if (myCardHeaderData.cardList.size > 1) myCardHeaderData.cardList.size / 2 + 1 else 1)
            vpCard.adapter = adapter
            // Jumps to the saved position without animation, so the restored card appears directly
            // instead of scrolling through the others.
            vpCard.setCurrentItem(presenter.getCardPosition(), false)

            /**
             * 카드 페이지 인디케이터
             */
            header.layoutIndicator.visibility = if (presenter.getCardList().size <= 1) View.INVISIBLE else View.VISIBLE
            // The indicator uses INVISIBLE rather than GONE for one card, so it keeps its space in
            // the layout.
            header.tvCardCurrent.text = (presenter.getCardPosition() + 1).toString()
            header.tvCardSum.text = presenter.getCardList().size.toString()

            // Resets the crossfade so only the main detail binding shows after a rebind, even if
            // the holder was recycled mid-drag.
            header.layoutItem1.setAlpha(1f)
            header.layoutItem2.setAlpha(0f)
            // A position of -1 means no card is selected, and the detail panel is left unfilled.
            if (presenter.getCardPosition() != -1) {
                setAllView(myCardHeaderData.cardList[presenter.getCardPosition()] as PrepaidCardDetailInfoData)
            }
        }
    }

    /**
     * 카드가 스크롤될 때 보여지는 화면의 트랜지션
     */
    inner class CompositePageTransformer : ViewPager2.PageTransformer {
        /**
         * Holds the transformers in insertion order. Each is applied to the same page and
         * position, so later ones override any property the earlier ones also set.
         */
        private val transformers: MutableList<ViewPager2.PageTransformer> = ArrayList()
        fun addTransformer(transformer: ViewPager2.PageTransformer) {
            transformers.add(transformer)
        }

        override fun transformPage(page: View, position: Float) {
            for (transformer in transformers) {
                transformer.transformPage(page, position)
            }
        }
    }

    /**
     * 카드가 스크롤 될 때 사이즈 변경 애니메이션
     */
    private fun applyScaleTransform(page: View, position: Float) {
        // Shrinks pages as they move away from the centre and pulls them back over the current
        // card, so neighbours stack behind it. Scale is 0.8 + (1 - |position|) * 0.15, which gives
        // 0.95 at position 0, 0.875 at position 0.5 and 0.8 at position ±1.
        val translationX = dpToPxInt(63)
        val percentSize = 0.8f + (1.0f - abs(position)) * 0.15f
        page.scaleX = percentSize
        page.scaleY = percentSize
        val width = page.width
        val scaleWidth = width * (1.0f - percentSize) / 2.0f
        // -width * position cancels the pager's own horizontal offset, and scaleWidth re-centres
        // the shrunken page. The 63 dp term then shifts it further by half of the lost scale. For
        // a 1000 px page at position 1, the first two terms give -1000 + 100 = -900 px.
        page.translationX = -width * position + scaleWidth - translationX * (1.0f - percentSize) / 2.0f
        // Each page one step to the right sits 5 dp higher, plus a lift proportional to how much
        // it shrank.
        page.translationY = -1 * dpToPxInt(5).toFloat() * position - dpToPxInt(97) * (1.0f - percentSize) / 2.0f
        // Cards further to the right get a lower Z, so the current card draws on top of the stack.
        page.translationZ = -position
    }

    /**
     *  카드가 스크롤 될 때 알파 애니메이션
     */
    private fun applyFadeTransform(page: View, position: Float) {
        // Only pages at or left of centre are rotated, by 30 degrees per page. A page leaving at
        // -0.5 is tilted -15 degrees.
        if (position.toDouble() <= 0.0) {
            page.rotation = 30 * position
        }
        // Alpha by position: 0 at -0.5 or below, position + 0.9 between -0.5 and 0 (so -0.25 gives
        // 0.65), and 1 at 0. From there it is 1 - 0.2 * position up to 2 (so 1 gives 0.8 and 2
        // gives 0.6), then a ramp from 0.6 down to 0 between 2 and 2.5, and 0 beyond.
        if (position.toDouble() <= -0.5) {
            page.alpha = 0.0f
        } else if (position >= -0.5 && position < 0.0) {
            page.alpha = position + 0.9f
        } else if (position == 0.0f) {
            page.alpha = 1.0f
        } else if (position <= 2.0f) {
            page.alpha = 1.0f - position * 0.2f
        } else if (position.toDouble() <= 2.5) {
            // 0.6 * (2.5 - position) * 2 meets the previous branch at 0.6 when position is 2 and
            // reaches 0 at 2.5. For example, 2.25 gives 0.3.
            page.alpha = (1.0f - 0.2f * 2) * (2.5f - position) * 2
        } else {
            page.alpha = 0.0f
        }
    }

    /**
     * Decides what a reissue request leads to. The cases are a blocking alert, the reissue flow
     * with the home address, the address picker, or an informational dialog, depending on the loss
     * data and the device.
     */
    fun requestReissue(data: PrepaidCardDetailInfoData, cardLossData: CardLossData) {
        // Only cards whose loss data marks them as reissuable enter the reissue flow. Affiliate
        // cards and all others fall to the informational dialogs below.
        if (cardLossData.reissuableCardData?.isReissuanceYn == true) {
            // 잔액이동 진행 중 또는 충전취소 진행 중
            if (data.isRemittanceInProgress
                || data.displayCardStatus != CardStatus.EXPIRED && data.isRechargeCancelInProgress
            ) {
                // && binds tighter than ||, so this blocks when a remittance is in progress, or
                // when a recharge cancel is in progress on a card that is not expired.
                context.showConfirmDialog(
                    context.getString(R.string.alert1_329_title),
                    context.getString(R.string.alert1_329_message),
                    singleButton = true
                )
                return
            }
            // The elvis is evaluated before the comparison, so this blocks when a grace period is
            // configured and seven or fewer grace days remain. Example: a 30-day grace period with
            // 5 days remaining shows alert 328 and returns.
            if ((cardLossData.reissuableCardData?.conditionGracePeriod ?: 0) > 0
                && cardLossData.reissuableCardData?.remainingGraceDays != null
                && cardLossData.reissuableCardData?.remainingGraceDays?.toInt() ?: -1 <= 7
            ) {
                context.showConfirmDialog(
                    context.getString(R.string.alert1_328_title),
                    context.getString(R.string.alert1_328_message),
                    singleButton = true
                )
                return
            }
            presenter.getUserInfo { userInfo ->
                // 집주소 있음
                if (!userInfo.homeAddress.isNullOrEmpty()) {
                    // This local data shadows the method parameter inside the lambda. It is the
                    // delivery address built from the user's home address, with a null detail
                    // replaced by an empty string.
                    val data = AddressForIssueCardData().apply {
                        isHomeAddress = true
                        address = userInfo.homeAddress
                        detail = userInfo.homeDetailAddress ?: ""
                        zipCode = userInfo.homeZipcode
                    }
                    presenter.getSimpleServiceInfo(cardLossData, ReissueRequestCallback(this, cardLossData, data, userInfo))
                } else {
                    // With no home address on file, the loss data is stored on the presenter
                    // before the address screen opens, so it is still available after this lambda
                    // has returned.
                    presenter.setCardLossDataObj(cardLossData)
                    val activity = context as Activity
                    ActivityUtil.openAddressSelect(activity, requestCode = 1305)
                }
            }
        } else if (cardLossData.isAffiliateCo || cardLossData.isAffiliateWf || cardLossData.isAffiliateAf) {
            // All three affiliate flags lead to the same single-button alert, formatted with the
            // environment value and URL.
            context.showConfirmDialog(context.getString(R.string.alert1_327_title), context.getString(R.string.alert1_327_message, EnvAccess.getEnvValue(), EnvAccess.getEnvUrl()), singleButton = true)
        } else {
            // Tablets get a two-button dialog whose positive action opens another screen. Phones
            // get the single-button alert 327.
            if (DeviceUtil.isTablet()) {
                context.showDialogWithSubtitles(
                    context.getString(R.string.alert2_250_title),
                    String.format(context.getString(R.string.alert2_250_message), EnvAccess.getEnvValue(), context.getString(R.string.call_center)),
                    context.getString(R.string.alert2_250_negative),
                    context.getString(R.string.alert2_250_positive),
                    true,
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            ActivityUtil.openEumCardMagazine(context as Activity)
                        }

                        override fun onNegative() {}
                    })
            } else {
                context.showConfirmDialog(context.getString(R.string.alert1_327_title), context.getString(R.string.alert1_327_message, EnvAccess.getEnvValue(), EnvAccess.getEnvUrl()), singleButton = true)
            }
        }
    }

    /**
     * Starts the expired-card reissue by asking the presenter for the reissuable cards of this
     * card's par. The callback object receives this holder, the card and the reissuable marker.
     */
    fun doReissueExpiredRequestActivity(data: PrepaidCardDetailInfoData, reissuable: String) {
        presenter.getReissuableCardList(
            data.par,
            ReissueExpiredCardLossCallback(reissuable, this, data)
        )
    }

    /**
     * A tooltip still counting down for the same par is left alone. One belonging to another card
     * is cancelled and hidden. When no countdown is running, the tooltip is hidden unconditionally
     * and the par cleared.
     */
    private fun hideReturnedToolTip(par: String) {
        if (toolTipShowing) {
            if (par != returnedPar) {
                toolTipShowing = false
                toolTipTimer?.cancel()
                header.toolTipByReturned.gone()
                returnedPar = ""
            }
        } else {
            header.toolTipByReturned.gone()
            returnedPar = ""
        }
    }

    /**
     * 카드 슬라이딩 시 세부 카드 데이터 처리
     * @param data 카드데이터
     * @param cardBinding xml 요소
     */
    private fun initCardView(data: PrepaidCardDetailInfoData, cardBinding: AvailableAmountInfoBinding) {
        // The toggle is set up first, for any card with converged info. The balance view then
        // follows the toggle: national only when the card has converged entries and its par is in
        // the presenter's national set.
        initCnvgData(data, cardBinding)
        if (data.cnvgCardInfoList.isNotEmpty() && presenter.getNationalList().contains(data.par)) {
            initNationalCardView(data.cnvgCardInfo, cardBinding)
        } else {
            initLocalCardView(data, cardBinding)
        }
    }

    private fun initCnvgData(data: PrepaidCardDetailInfoData, cardBinding: AvailableAmountInfoBinding) {
        // Cards without converged entries have no toggle, so the national view can never be chosen
        // for them.
        if (data.cnvgCardInfoList.isNotEmpty()) {
            cardBinding.layoutToggle.visible()
            // The toggle's state takes three inputs: whether this par is in the national set,
            // whether AML is rejected, and whether the converged card is active.
            cardBinding.layoutToggle.setState(presenter.getNationalList().contains(data.par), presenter.isAmlReject(), data.cnvgCardInfo.displayCardStatus == CardStatus.ACTIVE)
            cardBinding.layoutToggle.setOnClick {
                // A tap flips this par's membership in the national set and writes the set back.
                // setAllView then redraws the main panel, and selectTab(true) refreshes the other
                // tab's data. Each branch logs its own toggle event.
                val set = presenter.getNationalList()
                if (presenter.getNationalList().contains(data.par)) {
                    logEvent("WLGClick_Card", "Click_Btn", "W_Toggle_B")
                    set.remove(data.par)
                } else {
                    logEvent("WLGClick_Card", "Click_Btn", "W_Toggle_A")
                    set.add(data.par)
                }
                presenter.setNationalList(set)
                setAllView(data)

                // 전체 탭 데이터 갱신
                presenter.selectTab(true)
            }
        } else {
            cardBinding.layoutToggle.gone()
        }
    }

    /**
     * Fills a detail binding from the card's own balance. Every optional row is set explicitly,
     * visible or gone, because the same binding is reused across cards.
     */
    private fun initLocalCardView(data: PrepaidCardDetailInfoData, cardBinding: AvailableAmountInfoBinding) {
        val displayData = WalletDisplayCardData(data, true)

        // The badge shows only on the card whose par matches the stored favourite.
        cardBinding.ivBadge.visibility = if (data.par == FavoriteCardManager.getInstance().getFavoriteCardPar()) View.VISIBLE else View.GONE
        cardBinding.tvCardName.text = data.displayServiceName
        // The link count includes the card itself, so two linked entries show "3". The row is
        // hidden when there are none.
        cardBinding.layoutLink.visibility = if (data.eparList.size > 0) View.VISIBLE else View.GONE
        cardBinding.linkText.text = (data.eparList.size + 1).toString()
        cardBinding.tvCardBalance.text = MoneyDateFormatter.formatIntNumber(displayData.totalAmt)

        // Tapping the balance only acts on the SET_CARD tab. It switches to USAGE, draws the
        // amount breakdown directly, and hides the buttons and any returned tooltip for this card.
        cardBinding.tvCardBalance.setOnClick {
            logEvent("WLGClick_Card", "Click_Btn", "WLG_Amount_Total")
            if (presenter.getTabType() == CardOperationType.SET_CARD) {
                presenter.nextStep(tabType = CardOperationType.USAGE)
                initCardAmountView(data)
                header.layoutButton.gone()
                hideReturnedToolTip(data.par)
            }
        }

        // Any non-active status greys the name and both balance texts. Active restores the black
        // styles, since a reused binding may still carry grey.
        if (data.displayCardStatus != CardStatus.ACTIVE) {
            cardBinding.tvCardName.setTextStyle(R.style.f_999999_14R)
            cardBinding.tvCardBalance.setTextStyle(R.style.f_999999_24B)
            cardBinding.tvCardBalanceWon.setTextStyle(R.style.f_999999_16B)
        } else {
            cardBinding.tvCardName.setTextStyle(R.style.f_000000_14R)
            cardBinding.tvCardBalance.setTextStyle(R.style.f_000000_24B)
            cardBinding.tvCardBalanceWon.setTextStyle(R.style.f_000000_16B)
        }

        // The available-amount row appears only for active cards whose available total differs
        // from the total. For example, a total of 50,000 with 30,000 available shows the row, and
        // equal amounts hide it.
        if (data.displayCardStatus == CardStatus.ACTIVE && displayData.availableTotalAmt != displayData.totalAmt) {
            cardBinding.layoutAvailableAmount.visible()
            cardBinding.availableAmountText.text = context.getString(R.string.my_card_available_balance, MoneyDateFormatter.formatIntNumber(displayData.availableTotalAmt))
            cardBinding.layoutAvailableAmount.setOnClick {
                logEvent("WLGClick_Card", "Click_Btn", "WLG_Amount_Auto")
                presenter.showMainOpAutomaticUseAmountDialog()
            }
        } else {
            cardBinding.layoutAvailableAmount.gone()
        }

        // The converged-only row never applies to a local card, so it is always hidden here.
        cardBinding.layoutCnvgAvailableAmount.gone()
        cardBinding.tvCardStatus.visibility = if (data.displayCardStatus != CardStatus.ACTIVE) View.VISIBLE else View.GONE
        // The first matching case wins. A suspended card that is not returnable, or whose reissue
        // has expired, gets the card-loss text. Any other suspended card gets the lost text, and
        // an expired card gets the expired text.
        cardBinding.tvCardStatus.text = when {
            data.displayCardStatus == CardStatus.SUSPENDED && !CardInfoManager.getInstance().isReturnable(data) -> context.getString(R.string.my_card_expire_card_loss)
            data.displayCardStatus == CardStatus.SUSPENDED && data.reissueStatusEnum == ReissueStatus.EXPIRED -> context.getString(R.string.my_card_expire_card_loss)
            data.displayCardStatus == CardStatus.SUSPENDED -> context.getString(R.string.my_card_expire_card_lost)
            data.displayCardStatus == CardStatus.EXPIRED -> context.getString(R.string.my_card_expire_card_expired)
            else -> ""
        }

        // The expiring-balance row appears only when some points are due to expire, and a tap
        // opens the monthly expiry dialog.
        if (data.expireCardPoint > 0) {
            cardBinding.layoutToExpire.visible()
            cardBinding.toExpireText.text = context.getString(R.string.my_card_expire_balance, MoneyDateFormatter.formatLongNumber(data.expireCardPoint))

            cardBinding.layoutToExpire.setOnClick {
                logEvent("WLGClick_Card", "Click_Btn", "WLG_Exp_CC")
                presenter.showMainOpCashMonthExpDialog()
            }
        } else {
            cardBinding.layoutToExpire.gone()
        }
    }

    /**
     * Same layout as the local view, but fed from the converged card info. An AML rejection greys
     * the card and replaces the status row with an explanation dialog.
     */
    private fun initNationalCardView(
        cnvgCardInfo: PrepaidCardDetailCnvgInfoData,
        cardBinding: AvailableAmountInfoBinding
    ) {
        val displayData = WalletDisplayCardData(cnvgCardInfo, true)

        // The national view never shows the favourite badge and always uses a fixed label instead
        // of the card's service name.
        cardBinding.ivBadge.gone()
        cardBinding.tvCardName.text = context.getString(R.string.my_card_cnvg_amount)
        cardBinding.layoutLink.visibility =
            if (cnvgCardInfo.eparList.size > 0) View.VISIBLE else View.GONE
        cardBinding.linkText.text = (cnvgCardInfo.eparList.size + 1).toString()
        cardBinding.tvCardBalance.text = MoneyDateFormatter.formatIntNumber(displayData.totalAmt)

        // Same tab switch as the local balance, but it draws the national breakdown and clears the
        // tooltip by the converged par.
        cardBinding.tvCardBalance.setOnClick {
            logEvent("WLGClick_Card", "Click_Btn", "WLG_Amount_Total")
            if (presenter.getTabType() == CardOperationType.SET_CARD) {
                presenter.nextStep(tabType = CardOperationType.USAGE)
                initNationalCardAmountView(cnvgCardInfo)
                header.layoutButton.gone()
                hideReturnedToolTip(cnvgCardInfo.par)
            }
        }

        // Black styles need both an active converged card and no AML rejection, so an active card
        // under rejection is still greyed.
        if (cnvgCardInfo.displayCardStatus == CardStatus.ACTIVE && presenter.isAmlReject() == false) {
            cardBinding.tvCardName.setTextStyle(R.style.f_000000_14R)
            cardBinding.tvCardBalance.setTextStyle(R.style.f_000000_24B)
            cardBinding.tvCardBalanceWon.setTextStyle(R.style.f_000000_16B)
        } else {
            cardBinding.tvCardName.setTextStyle(R.style.f_999999_14R)
            cardBinding.tvCardBalance.setTextStyle(R.style.f_999999_24B)
            cardBinding.tvCardBalanceWon.setTextStyle(R.style.f_999999_16B)
        }

        // All three status rows are hidden first. At most one of them is then shown by the chain
        // below.
        cardBinding.layoutAvailableAmount.gone()
        cardBinding.layoutCnvgAvailableAmount.gone()
        cardBinding.tvCardStatus.gone()

        // AML rejection takes priority over every status. Its row opens a single-button dialog,
        // and the callback object is given this holder.
        if (presenter.isAmlReject()) {
            cardBinding.layoutCnvgAvailableAmount.visible()
            cardBinding.cnvgStatusText.text = context.getString(R.string.my_card_status_aml_reject)
            cardBinding.layoutCnvgAvailableAmount.setOnClick {
                context.showDialogWithSubtitles(
                    context.getString(R.string.alert2_308_title),
                    context.getString(R.string.alert2_308_message),
                    context.getString(R.string.alert2_308_negative),
                    context.getString(R.string.alert2_308_positive),
                    singleButton = true,
                    callback = NationalCardDialogCallback(this)
                )
            }
        } else if (cnvgCardInfo.displayCardStatus == CardStatus.ACTIVE && displayData.availableTotalAmt != displayData.totalAmt
        ) {
            cardBinding.layoutAvailableAmount.visible()
            cardBinding.availableAmountText.text = context.getString(
                R.string.my_card_available_balance,
                MoneyDateFormatter.formatIntNumber(displayData.availableTotalAmt)
            )
            cardBinding.layoutAvailableAmount.setOnClick {
                logEvent("WLGClick_Card", "Click_Btn", "WLG_Amount_Auto")
                presenter.showMainOpAutomaticUseAmountDialog()
            }
        } else {
            // Statuses are checked in order, and an active card with equal amounts matches none of
            // them. In that case every status row stays hidden from the reset above.
            when {
                // A suspended card that is not returnable, or one whose reissue has expired, gets
                // the card-loss text and dialog 912, which is formatted with the service name.
                cnvgCardInfo.displayCardStatus == CardStatus.SUSPENDED && !CardInfoManager.getInstance()
                    .isReturnable(cnvgCardInfo) -> {
                    cardBinding.layoutCnvgAvailableAmount.visible()
                    cardBinding.cnvgStatusText.text =
                        context.getString(R.string.my_card_expire_card_loss)
                    cardBinding.layoutCnvgAvailableAmount.setOnClick {
                        context.showSingleChoiceDialog(
                            context.getString(R.string.alert1_912_title),
                            context.getString(
                                R.string.alert1_912_message,
                                cnvgCardInfo.displayServiceName
                            ),
                            true,
                            true,
                            null
                        )
                    }
                }
                cnvgCardInfo.displayCardStatus == CardStatus.SUSPENDED && cnvgCardInfo.reissueStatusEnum == ReissueStatus.EXPIRED -> {
                    cardBinding.layoutCnvgAvailableAmount.visible()
                    cardBinding.cnvgStatusText.text =
                        context.getString(R.string.my_card_expire_card_loss)
                    cardBinding.layoutCnvgAvailableAmount.setOnClick {
                        context.showSingleChoiceDialog(
                            context.getString(R.string.alert1_912_title),
                            context.getString(
                                R.string.alert1_912_message,
                                cnvgCardInfo.displayServiceName
                            ),
                            true,
                            true,
                            null
                        )
                    }
                }
                // Any other suspended converged card gets the lost text and dialog 913.
                cnvgCardInfo.displayCardStatus == CardStatus.SUSPENDED -> {
                    cardBinding.layoutCnvgAvailableAmount.visible()
                    cardBinding.cnvgStatusText.text =
                        context.getString(R.string.my_card_expire_card_lost)
                    cardBinding.layoutCnvgAvailableAmount.setOnClick {
                        context.showSingleChoiceDialog(
                            context.getString(R.string.alert1_913_title),
                            context.getString(R.string.alert1_913_message),
                            true,
                            true,
                            null
                        )
                    }
                }
                // Expired converged cards get only the status text, with no click action.
                cnvgCardInfo.displayCardStatus == CardStatus.EXPIRED -> {
                    cardBinding.layoutCnvgAvailableAmount.visible()
                    cardBinding.cnvgStatusText.text =
                        context.getString(R.string.my_card_expire_card_expired)
                }
            }
        }

        // Uses the converged card's expiring points, not the parent card's.
        if (cnvgCardInfo.expireCardPoint > 0) {
            cardBinding.layoutToExpire.visible()
            cardBinding.toExpireText.text = context.getString(
                R.string.my_card_expire_balance,
                MoneyDateFormatter.formatLongNumber(cnvgCardInfo.expireCardPoint)
            )

            cardBinding.layoutToExpire.setOnClick {
                logEvent("WLGClick_Card", "Click_Btn", "WLG_Exp_CC")
                presenter.showMainOpCashMonthExpDialog()
            }
        } else {
            cardBinding.layoutToExpire.gone()
        }
    }

    /**
     * Entry point for redrawing the current card's detail panel. It is called from bind(), from
     * the settled page change and from the national toggle. It first hides the buttons and usage
     * area, then fills the main binding, then draws exactly one of the four tab and national
     * combinations.
     */
    private fun setAllView(data: PrepaidCardDetailInfoData) {
        header.layoutButton.gone()
        header.layoutUsage.gone()
        header.viewLine.gone()
        // The help bubble's dismissed flag is read with the same two string arguments, in the same
        // order, that the close handler below saves it with.
        val helpClosed = SharedPrefsManager.getBoolean(
            context,
            "key.card.cnvg.help",
            "name.card.cnvg.help"
        )
        // Hidden first so that a card without converged info, or a dismissed bubble, never
        // inherits a visible bubble from the previous card.
        header.layoutItemOpCardList1.layoutHelpCnvg.gone()
        if (data.cnvgCardInfoList.isNotEmpty() && !helpClosed) {
            header.layoutItemOpCardList1.layoutHelpCnvg.visible()
            (context as AppCompatActivity).lifecycleScope.launch {
                header.layoutItemOpCardList1.apply {
                    bubbleAlphaLottie.gone()
                }
            }

            header.layoutItemOpCardList1.apply {
                // Closing the bubble saves the dismissed flag, so later redraws for any converged
                // card skip the bubble.
                ivBubbleExit.setOnClick {
                    logEvent("WLGClick_Card", "Click_Btn", "W_Toggle_Noti_Close")
                    SharedPrefsManager.saveBoolean(context, "key.card.cnvg.help", "name.card.cnvg.help", true)
                    header.layoutItemOpCardList1.layoutHelpCnvg.gone()
                }
            }
        } else {
            header.layoutItemOpCardList1.layoutHelpCnvg.gone()
        }
        // The main binding is always filled before the tab-specific parts, so the card's name and
        // balance show whichever tab is active.
        initCardView(data, header.layoutItemOpCardList1)

        // The national variants are chosen by presenter.isNationalCard(). A SET_CARD tab draws
        // action buttons, and a USAGE tab draws the amount breakdown.
        if (presenter.getTabType() == CardOperationType.SET_CARD && presenter.isNationalCard()) {
            initNationalActionView(data.cnvgCardInfo)
        } else if (presenter.getTabType() == CardOperationType.SET_CARD) {
            initActionView(data)
        } else if (presenter.getTabType() == CardOperationType.USAGE && presenter.isNationalCard()) {
            initNationalCardAmountView(data.cnvgCardInfo)
        } else if (presenter.getTabType() == CardOperationType.USAGE) {
            initCardAmountView(data)
        }
    }

    /**
     * Draws the action buttons for a converged card. All three buttons start hidden, and each
     * branch reveals only its own.
     */
    private fun initNationalActionView(data: PrepaidCardDetailCnvgInfoData) {
        header.layoutButton.visible()
        header.btnLeft.gone()
        header.btnMiddle.gone()
        header.btnRight.gone()
        hideReturnedToolTip(data.par)

        // An AML-only rejection replaces every other action with a single history button, which
        // switches to the USAGE breakdown.
        if (presenter.isAmlOnlyReject()) {
            header.btnLeft.visible()
            header.btnLeft.text = context.getString(R.string.history)
            header.btnLeft.setOnClick {
                presenter.nextStep(tabType = CardOperationType.USAGE)
                initNationalCardAmountView(data)
                header.layoutButton.gone()
                hideReturnedToolTip(data.par)
            }
        } else if (data.displayCardStatus == CardStatus.SUSPENDED) {
            header.btnMiddle.visible()
            header.btnRight.visible()
            header.btnMiddle.text = context.getString(R.string.wallet_card_report_lost_cancel_btn)
            header.btnMiddle.setOnClick {
                logEvent("WLGClick_Card", "Click_Btn", "WLG_CardLoss_Cancle")
                presenter.onChangeCardStatus(true)
            }
            header.btnRight.text = context.getString(R.string.wallet_card_reissue_request_btn)
            header.btnRight.setOnClick {
                logEvent("WLGClick_Card", "Click_Btn", "WLG_Card_Reissue")
                ActivityUtil.openReportKonaLost(context as Activity)
            }
        } else {
            header.btnRight.visible()
            header.btnRight.text = context.getString(R.string.wallet_card_cnvg_recharge)
            // The home and wallet tabs are marked as updated before the recharge web page opens
            // with this card's par. Request code 5101 identifies the result.
            header.btnRight.setOnClick {
                logEvent("WLGClick_Card", "Click_Btn", "WLG_Charge_Any")
                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                val url = String.format(
                    "https://wallet.example/cardx/charge?aspId=YOUR_ASP_ID&par=%s&isRenewal=true&toolbar=false",
                    data.par
                )
                ActivityUtil.openWebView(context as Activity, url, requestCode = 5101)
            }
        }
        // INVISIBLE rather than GONE when no button is visible keeps the row's height.
        header.layoutButton.visibility =
            if ((header.btnLeft.visibility != View.VISIBLE && header.btnMiddle.visibility != View.VISIBLE && header.btnRight.visibility != View.VISIBLE)) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Draws the usage breakdown for a converged card. History screens are opened by
     * presenter.getPar() with isCnvgCard = true, not by the converged card's own par.
     */
    private fun initNationalCardAmountView(
        cnvgCardInfo: PrepaidCardDetailCnvgInfoData
    ) {
        header.layoutUsage.visible()
        header.viewLine.visible()

        val displayData = WalletDisplayCardData(cnvgCardInfo, true)

        // The info tap toggles the tooltip. While tooltipVisible is true a tap shows it and flips
        // the flag, and the next tap hides it. Tapping the tooltip itself hides it and resets the
        // flag.
        header.layoutUsageBalance.setOnClick {
            logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_Info")
            header.toolTipGroup3.visibility = if (tooltipVisible) View.VISIBLE else View.GONE
            tooltipVisible = !tooltipVisible
        }

        header.clTooltip3.setOnClick {
            header.toolTipGroup3.gone()
            tooltipVisible = true
        }

        // The deposit wording only depends on whether any deposit exists. The local view also
        // checks for a linked account.
        header.tvMsg3.text = if (displayData.depositAmt > 0) context.getString(R.string.my_card_month_deposit_1) else context.getString(R.string.my_card_month_not_deposit)

        // The deposit label appears only when a deposit exists.
        header.tvUsageDeposit.visibility = if (displayData.depositAmt > 0) View.VISIBLE else View.GONE
        // Old cash rows are removed before new ones are inflated, so repeated draws do not
        // accumulate rows.
        header.linearLayoutCash.removeAllViews()
        val cashActiveList = cnvgCardInfo.pointInfos.filter { it.isHaveGot }

        // The history arrow shows when the environment flag is set or at least one cash entry has
        // been received. Both balance taps check its visibility, so a hidden arrow also disables
        // the balance tap.
        header.ivUsageBalanceBtn.visibility = if (EnvAccess.isEnvFlagV() || cashActiveList.isNotEmpty()) View.VISIBLE else View.GONE
        // The displayed balance adds the deposit to the amount. For example, 10,000 plus a 5,000
        // deposit shows 15,000.
        header.tvUsageBalance.text = MoneyDateFormatter.formatWonInt(displayData.amount + displayData.depositAmt)

        header.tvUsageBalance.setOnClick {
            if (header.ivUsageBalanceBtn.visibility == View.VISIBLE) {
                logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_Bala")
                ActivityUtil.startUsageOpHistory(context as Activity, presenter.getPar(), "", isCnvgCard = true)
            }
        }

        header.ivUsageBalanceBtn.setOnClick {
            if (header.ivUsageBalanceBtn.visibility == View.VISIBLE) {
                logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_Bala")
                ActivityUtil.startUsageOpHistory(context as Activity, presenter.getPar(), "", isCnvgCard = true)
            }
        }

        // At most two received cash entries get rows. Each row's use button needs an active card,
        // an entry not custom-used and a positive balance, and its balance opens history filtered
        // by the entry's policyId.
        cashActiveList
            .filter { it.isHaveGot }
            .take(2)
            .forEach { pointData ->
                val cash = MyCardCashListBinding.inflate(LayoutInflater.from(context), null, false)
                cash.tvCashBalanceLabel.text = pointData.policyName
                cash.btnCashUse.visibility =
                    if (cnvgCardInfo.displayCardStatus == CardStatus.ACTIVE && !pointData.isCustomUsed && pointData.balance > 0) View.VISIBLE else View.GONE

                cash.btnCashUse.setOnClick {
                    logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Use_CC")
                    ActivityUtil.openCompoundUse(context as Activity, presenter.getCardData(), pointData.policyId)
                }

                cash.tvCashBalance.text = MoneyDateFormatter.formatWonLong(pointData.balance)
                cash.tvCashBalance.setOnClick {
                    logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_CC")
                    ActivityUtil.startUsageOpHistory(context as Activity, presenter.getPar(), pointData.policyId, isCnvgCard = true)
                }
                cash.ivCashBalance.setOnClick {
                    logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_CC")
                    ActivityUtil.startUsageOpHistory(context as Activity, presenter.getPar(), pointData.policyId, isCnvgCard = true)
                }
                // The alert icon marks entries that have points due to expire.
                cash.ivAlert.visibility = if (pointData.expirePoint > 0) View.VISIBLE else View.GONE

                header.linearLayoutCash.addView(cash.root)
            }

        // The "more" row appears only when there are more received entries than the two drawn
        // above. For example, three entries show it.
        header.layoutMore.visibility =
            if (cnvgCardInfo.pointInfos.filter { it.isHaveGot }.size > 2) View.VISIBLE else View.GONE

        header.layoutMore.setOnClick {
            logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_Full")
            presenter.showMainOpAmountDetailDialog()
        }
    }

    /**
     * Draws the usage breakdown for a local card. It mirrors the national version but opens
     * history by this card's own par without the converged flag, and it words the deposit message
     * by account ownership.
     */
    private fun initCardAmountView(data: PrepaidCardDetailInfoData) {
        header.layoutUsage.visible()
        header.viewLine.visible()

        val displayData = WalletDisplayCardData(data, true)

        header.layoutUsageBalance.setOnClick {
            logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_Info")
            header.toolTipGroup3.visibility = if (tooltipVisible) View.VISIBLE else View.GONE
            tooltipVisible = !tooltipVisible
        }

        header.clTooltip3.setOnClick {
            header.toolTipGroup3.gone()
            tooltipVisible = true
        }

        // A deposit together with a linked account gives message 1, a deposit alone gives message
        // 2, and no deposit gives the not-deposited text.
        header.tvMsg3.text = if (displayData.depositAmt > 0 && presenter.getHaveAccount()) context.getString(R.string.my_card_month_deposit_1) else if (displayData.depositAmt > 0) context.getString(R.string.my_card_month_deposit_2) else context.getString(R.string.my_card_month_not_deposit)

        header.tvUsageDeposit.visibility = if (displayData.depositAmt > 0) View.VISIBLE else View.GONE

        // Cleared before re-inflating, for the same reason as in the national breakdown.
        header.linearLayoutCash.removeAllViews()
        val cashActiveList = data.pointInfos.filter { it.isHaveGot }

        // The visibility of this arrow also gates both balance taps below.
        header.ivUsageBalanceBtn.visibility = if (EnvAccess.isEnvFlagV() || cashActiveList.isNotEmpty()) View.VISIBLE else View.GONE
        header.tvUsageBalance.text = MoneyDateFormatter.formatWonInt(displayData.amount + displayData.depositAmt)
        header.tvUsageBalance.setOnClick {
            if (header.ivUsageBalanceBtn.visibility == View.VISIBLE) {
                logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_Bala")
                ActivityUtil.startUsageOpHistory(context as Activity, data.par, "")
            }
        }

        header.ivUsageBalanceBtn.setOnClick {
            if (header.ivUsageBalanceBtn.visibility == View.VISIBLE) {
                logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_Bala")
                ActivityUtil.startUsageOpHistory(context as Activity, data.par, "")
            }
        }

        // Same two-row limit and per-row rules as the national breakdown, but history is opened
        // with data.par.
        cashActiveList
            .filter { it.isHaveGot }
            .take(2)
            .forEach { pointData ->
                val cash = MyCardCashListBinding.inflate(LayoutInflater.from(context), null, false)

                cash.tvCashBalanceLabel.text = pointData.policyName
                cash.btnCashUse.visibility =
                    if (data.displayCardStatus == CardStatus.ACTIVE && !pointData.isCustomUsed && pointData.balance > 0) View.VISIBLE else View.GONE
                cash.btnCashUse.setOnClick {
                    logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Use_CC")
                    ActivityUtil.openCompoundUse(context as Activity, presenter.getCardData(), pointData.policyId)
                }
                cash.tvCashBalance.text = MoneyDateFormatter.formatWonLong(pointData.balance)
                cash.tvCashBalance.setOnClick {
                    logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_CC")
                    ActivityUtil.startUsageOpHistory(context as Activity, data.par, pointData.policyId)
                }
                cash.ivCashBalance.setOnClick {
                    logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_CC")
                    ActivityUtil.startUsageOpHistory(context as Activity, data.par, pointData.policyId)
                }
                cash.ivAlert.visibility = if (pointData.expirePoint > 0) View.VISIBLE else View.GONE

                header.linearLayoutCash.addView(cash.root)
            }

        // Shown only when more than two received entries exist beyond the rows drawn.
        header.layoutMore.visibility =
            if (data.pointInfos.filter { it.isHaveGot }.size > 2) View.VISIBLE else View.GONE
        header.layoutMore.setOnClick {
            logEvent("WLGClick_UsageTab", "Click_Btn", "WLG_Amount_Full")
            presenter.showMainOpAmountDetailDialog()
        }
    }

    /**
     * Chooses the action buttons for a local card through an if-else chain where the first
     * matching status wins. It starts from three hidden buttons, and the row is made INVISIBLE at
     * the end if none was revealed.
     */
    private fun initActionView(data: PrepaidCardDetailInfoData) {
        header.layoutButton.visible()
        header.btnLeft.gone()
        header.btnMiddle.gone()
        header.btnRight.gone()
        hideReturnedToolTip(data.par)

        // True for any barcode mode that allows QR or barcode payment, including ALL. setButton
        // uses it to decide whether btnMiddle becomes a payment button.
        val isQrQrBarcode = (data.useBarCode == BarCodeMode.ALL || data.useBarCode == BarCodeMode.QR_CODE || data.useBarCode == BarCodeMode.BAR_CODE)
        // True only when neither issue nor reissue delivery has a status and both shipping records
        // lack a delivery status, meaning no physical card delivery is known.
        val isDeliveryEmpty =
            data.issueDeliveryStatus == null && data.reissueDeliveryStatus == null && data.shippingInfo.deliveryStatus == null && data.issuedShippingInfo.deliveryStatus == null
        // A clearing-attribute card that is not suspended shows btnLeft in three cases: within 30
        // days of expiry with an extension required, already expired, or with no existing card, no
        // delivery and an empty token. The text and click set next are the default, and the blocks
        // below may override them.
        if (KonaCardUtil.hasClearingAttribute(data) && data.displayCardStatus != CardStatus.SUSPENDED) {    // 클리어링 계좌 카드 중 정지된 카드가 아닐 경우
            header.btnLeft.visibility = if ((data.isNearExpiry30Day && data.isExtensionRequired) || data.displayCardStatus == CardStatus.EXPIRED || (presenter.isExistCard().not() && isDeliveryEmpty && data.talvaRixToken.isEmpty())) View.VISIBLE else View.GONE
            header.btnLeft.text = context.getString(R.string.wallet_card_se_register)
            header.btnLeft.setOnClick {
                logEvent("WLGClick_Card", "Click_Btn", "WLG_Apply_2")
                presenter.onTalvaRixApply()
            }

            // A near-expiry card needing extension replaces the default with the extend action.
            if (data.isNearExpiry30Day && data.isExtensionRequired) {    // 클리어링 계좌 카드 / 만료기간 30일 이내
                header.btnLeft.text = context.getString(R.string.my_card_request_extend)
                header.btnLeft.setOnClick {
                    logEvent("WLGClick_Card", "Click_Btn", "WLG_Extend")
                    presenter.getExpandableCardList(PrimaryActionExtendConsentCallback(this))
                }
            }

            // setExtendConsent runs last for expired cards, so it decides the final visibility,
            // text and action of btnLeft.
            if (data.displayCardStatus == CardStatus.EXPIRED) {    // 클리어링 계좌 카드 / 만료된 카드
                setExtendConsent(data, header.btnLeft)
            }

            header.btnMiddle.text = context.getString(R.string.wallet_card_se_refund_btn)
            header.btnMiddle.visible()
            header.btnMiddle.setOnClick {
                ActivityUtil.openRefundCard(context as Activity)
            }

            // btnRight carries payment here rather than btnMiddle, because btnMiddle is already
            // the refund button.
            if (data.displayCardStatus != CardStatus.EXPIRED) {
                setPayment(data, header.btnRight)    // 만료된 카드가 아닐 때만 결제 버튼 노출
            }
        } else if (data.displayCardStatus == CardStatus.SUSPENDED && data.reissueStatusEnum == ReissueStatus.EXPIRED) {
            header.btnMiddle.visible()
            header.btnMiddle.text = context.getString(R.string.wallet_card_report_lost_cancel_btn)
            header.btnMiddle.setOnClick {
                logEvent("WLGClick_Card", "Click_Btn", "WLG_CardLoss_Cancle")
                presenter.onChangeCardStatus(false)
            }
            setShippingButton(data)    // 재발급 신청관련 버튼 처리
        } else if (data.displayCardStatus == CardStatus.ACTIVE && data.reissueStatusEnum == ReissueStatus.EXPIRED) {
            setButton(data, isQrQrBarcode)
        } else if (data.displayCardStatus == CardStatus.SUSPENDED && !CardInfoManager.getInstance().isReturnable(data)) {
            header.btnMiddle.visible()
            header.btnRight.visible()
            header.btnMiddle.text = context.getString(R.string.wallet_card_report_lost_cancel_btn)
            header.btnMiddle.setOnClick {
                logEvent("WLGClick_Card", "Click_Btn", "WLG_CardLoss_Cancle")
                presenter.onChangeCardStatus(false)
            }

            header.btnRight.text = context.getString(R.string.wallet_card_reissue_request_btn)
            header.btnRight.setOnClick {
                logEvent("WLGClick_Card", "Click_Btn", "WLG_Card_Reissue")
                presenter.onReissueCard()
            }
        } else if (data.displayCardStatus == CardStatus.SUSPENDED) {
            if (data.reissueDeliveryStatusEnum == CamsIssueDeliveryStatus.REQUESTED) {     // 재발급 배송현황.
                header.btnMiddle.visible()
                header.btnMiddle.text = context.getString(R.string.wallet_card_reissue_change_btn)
                header.btnMiddle.setOnClick { presenter.onReissueDeliveryChange() }
            }
            header.btnRight.visible()
            header.btnRight.text = context.getString(R.string.wallet_card_reissue_card_register_btn)
            header.btnRight.setOnClick { presenter.onReissueRegister() }
        } else if (data.displayCardStatus == CardStatus.EXPIRED) {    // 클리어링 계좌가 아닌 카드 / 만료카드
            setExtendConsent(data, header.btnRight)
            setMoveMoneyButton(data, if (header.btnRight.visibility == View.VISIBLE) header.btnMiddle else header.btnRight)
        } else if (data.displayCardStatus == CardStatus.ACTIVE && data.isNearExpiry30Day) {
            if (data.isExtensionRequired) {
                header.btnLeft.visible()
                header.btnLeft.text = context.getString(R.string.my_card_expand_date)
                header.btnLeft.setOnClick {
                    logEvent("WLGClick_Card", "Click_Btn", "WLG_Extension")
                    presenter.getExpandableCardList(SecondaryActionExtendConsentCallback(this))
                }
            }

            setButton(data, isQrQrBarcode)
        } else {
            // Fallback for all other cards. Delivery-tracking buttons are only considered for
            // active, digitally pre-issued cards with no token, whose transaction type is not the
            // bank-linked check-BIN type.
            if ((data.talvaRixToken == null || data.talvaRixToken.isEmpty()) && data.isDigitalPreIssued && data.transactionTypeEnum != TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK && data.displayCardStatus == CardStatus.ACTIVE) {
                header.btnLeft.visible()
                // Issue delivery status takes precedence over reissue status, and the issued
                // shipping record takes precedence over the general one.
                val deliveryStatus = if (data.issueDeliveryStatus != null) data.issueDeliveryStatusEnum else data.reissueDeliveryStatusEnum
                val issuedShippingInfoStatus = if (data.issuedShippingInfo.deliveryStatus != null) data.issuedShippingInfo.deliveryStatusEnum else data.shippingInfo.deliveryStatusEnum
                // Credit-linked cards with no delivery on record get the apply button, hidden when
                // the presenter reports an existing card.
                if (data.transactionTypeEnum == TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_CREDIT && isDeliveryEmpty) {
                    header.btnLeft.text = context.getString(R.string.wallet_card_se_register)
                    header.btnLeft.visibility = if (presenter.isExistCard()) View.GONE else View.VISIBLE
                    header.btnLeft.setOnClick {
                        logEvent("WLGClick_Card", "Click_Btn", "WLG_Apply_1")
                        presenter.onTalvaRixApply()
                    }
                } else if (data.issuedShippingInfo.routeTypeEnum == ShippingRouteType.PERSONAL) {
                    when (deliveryStatus) {
                        CamsIssueDeliveryStatus.REQUESTED,
                        CamsIssueDeliveryStatus.PREPARED,
                        CamsIssueDeliveryStatus.LAUNCHED -> {
                            if (data.personalDeliveryTypeEnum == PersonalDeliveryType.REG_POST) {
                                header.btnLeft.text =
                                    context.getString(R.string.wallet_card_register_btn)
                                header.btnLeft.setOnClick {
                                    logEvent("WLGClick_Card", "Click_Btn", "WLG_Card_Regist_3")
                                    presenter.onRegisterCardAction()
                                }
                            } else {
                                header.btnLeft.text =
                                    context.getString(R.string.my_card_issuance_status)
                                header.btnLeft.setOnClick {
                                    logEvent("WLGClick_Card", "Click_Btn", "WLG_Ship_Status")
                                    presenter.onIssuanceStatusAction()
                                }
                            }
                        }
                        // A returned card also shows the returned tooltip, once per par.
                        CamsIssueDeliveryStatus.RETURNED -> {
                            header.btnLeft.text =
                                context.getString(R.string.wallet_card_register_btn_returned)
                            header.btnLeft.setOnClick {
                                logEvent("WLGClick_Card", "Click_Btn", "WLG_Card_Return")
                                presenter.onIssuanceStatusAction()
                            }
                            showReturnedToolTip(data.par)
                        }
                        CamsIssueDeliveryStatus.ELSE_ARRIVED,
                        CamsIssueDeliveryStatus.OWNER_ARRIVED -> {
                            header.btnLeft.text = context.getString(R.string.wallet_card_register_btn)
                            header.btnLeft.setOnClick {
                                logEvent("WLGClick_Card", "Click_Btn", "WLG_Card_Regist_3")
                                presenter.onCardElseArrivedAction()
                            }
                        }
                        else -> header.btnLeft.gone()
                    }
                } else {
                    // Non-personal routes use the shipping record's status. Request and ready
                    // states show issuance status, an in-progress delivery offers registration,
                    // and anything else hides the button.
                    when (issuedShippingInfoStatus) {
                        ReissuanceDeliveryStatus.DELIVERY_REQUEST,
                        ReissuanceDeliveryStatus.DELIVERY_READY -> {
                            header.btnLeft.text = context.getString(R.string.my_card_issuance_status)
                            header.btnLeft.setOnClick {
                                logEvent("WLGClick_Card", "Click_Btn", "WLG_Ship_Status")
                                presenter.onIssuanceStatusAction()
                            }
                        }

                        ReissuanceDeliveryStatus.DELIVERY_DOING -> {
                            header.btnLeft.text = context.getString(R.string.wallet_card_register_btn)
                            header.btnLeft.setOnClick {
                                logEvent("WLGClick_Card", "Click_Btn", "WLG_Card_Regist_2")
                                presenter.onRegisterCardAction()
                            }
                        }
                        else ->
                            header.btnLeft.gone()
                    }
                }
                // The payment and recharge buttons are added after the delivery button in either
                // branch.
                setButton(data, isQrQrBarcode)    // 결제, 충전 버튼
            } else {
                setButton(data, isQrQrBarcode)
            }
        }

        header.layoutButton.visibility =
            if ((header.btnLeft.visibility != View.VISIBLE && header.btnMiddle.visibility != View.VISIBLE && header.btnRight.visibility != View.VISIBLE)) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Adds the standard buttons: payment on btnMiddle when a barcode mode applies, and recharge on
     * btnRight when enableAtm is set and the card is personally rechargeable. Every call in this
     * class leaves enableAtm at its default of true.
     */
    private fun setButton(
        data: PrepaidCardDetailInfoData,
        isQrQrBarcode: Boolean = false,
        enableAtm: Boolean = true
    ) {
        if (isQrQrBarcode) {    // qr
            setPayment(data, header.btnMiddle)
        }

        if (enableAtm && data.isPersonalRechargeable) {
            header.btnRight.visible()
            header.btnRight.text = getStringRes(R.string.recharge)
            header.btnRight.setOnClick {
                logEvent("WLGClick_Card", "Click_Btn", "WLG_Charge")
                presenter.onRechargeAction()
            }
        }
    }

    /**
     * Fills the given button with the extension-related action. It starts visible, and only the
     * last branch can hide it again.
     */
    private fun setExtendConsent(data: PrepaidCardDetailInfoData, view: TextView) {
        view.visible()

        // An expired reissue on a personal route offers registration if someone else received the
        // card, and otherwise the issuance status. Any other route offers registration directly.
        if (data.reissueStatusEnum == ReissueStatus.EXPIRED) {
            // 본인수령 상태값 처리
            if (data.shippingInfo.routeTypeEnum == ShippingRouteType.PERSONAL) {
                if (data.reissueDeliveryStatusEnum == CamsIssueDeliveryStatus.ELSE_ARRIVED) {
                    view.text = context.getString(R.string.wallet_card_update_card_register_btn)
                    view.setOnClick {
                        logEvent("WLGClick_Card", "Click_Btn", "WLG_Renew_Regist_2")
                        presenter.onCardElseArrivedAction(true)
                    }
                } else {
                    view.text = context.getString(R.string.my_card_new_issuance_status)
                    view.setOnClick {
                        logEvent("WLGClick_Card", "Click_Btn", "WLG_Renew_Ship_2")
                        presenter.onIssuanceStatusAction()
                    }
                }
            } else {
                view.text = context.getString(R.string.wallet_card_update_card_register_btn)
                view.setOnClick {
                    logEvent("WLGClick_Card", "Click_Btn", "WLG_Renew_Regist_2")
                    presenter.onRegisterCardAction()
                }
            }
        } else if (data.isExtensionRequired) {
            view.text = context.getString(R.string.my_card_request_extend)
            view.setOnClick {
                logEvent("WLGClick_Card", "Click_Btn", "WLG_Extend")
                presenter.getExpandableCardList(ExtendConsentCallback(this))
            }
        } else {
            // Here the reissue status is never EXPIRED, since that case was taken first, so the
            // inner test reduces to isReturnable. The renew button shows only when reissuance is
            // Y, the token is non-empty and the card is not returnable.
            view.visibility =
                if (data.reissuanceYn == YnStatus.Y && !(data.talvaRixToken.isNullOrEmpty() || CardInfoManager.getInstance()
                        .isReturnable(data) && data.reissueStatusEnum != ReissueStatus.EXPIRED)
                ) View.VISIBLE else View.GONE
            view.text = context.getString(R.string.my_card_request_renew)
            view.setOnClick {
                logEvent("WLGClick_Card", "Click_Btn", "WLG_Renew_Apply")
                doReissueExpiredRequestActivity(data, "EXPIRED")
            }
        }
    }

    /**
     * Only reveals the button when the card is neither transferable nor has the clearing
     * attribute. Otherwise the passed view is left as it was.
     */
    private fun setMoveMoneyButton(data: PrepaidCardDetailInfoData, view: TextView) {
        if (CardInfoManager.getInstance().isTransferable(data).not() && KonaCardUtil.hasClearingAttribute(data).not()) {
            view.visible()
            view.text = context.getString(R.string.manage_move_money_2)
            view.setOnClick {
                logEvent("WLGClick_Card", "Click_Btn", "WLG_Trans_Money")

                presenter.onMoveMoneyAction()
            }
        }
    }

    /**
     * Labels and wires a payment button by barcode mode: QR, barcode, or, for ALL and any other
     * mode, generic mobile payment. All three log the same event.
     */
    private fun setPayment(data: PrepaidCardDetailInfoData, view: TextView) {
        view.visible()

        when (data.useBarCode) {
            BarCodeMode.QR_CODE -> {
                view.text = getStringRes(R.string.qr_payment)
                view.setOnClick {
                    logEvent("WLGClick_Card", "Click_Btn", "WLG_MobilePay")
                    presenter.onQrPaymentAction()
                }
            }

            BarCodeMode.BAR_CODE -> {
                view.text = getStringRes(R.string.barcode_payment)
                view.setOnClick {
                    logEvent("WLGClick_Card", "Click_Btn", "WLG_MobilePay")
                    presenter.onBarCodePaymentAction()
                }
            }

            else -> {
                view.text = getStringRes(R.string.mobile_payment)
                view.setOnClick {
                    logEvent("WLGClick_Card", "Click_Btn", "WLG_MobilePay")
                    presenter.onPaymentAction()
                }
            }
        }
    }

    /**
     * Sets btnRight for a suspended card whose reissue has expired. On a personal route,
     * registered post and a card that was received or registered offer registration, and any other
     * state shows the issuance status. Other routes always offer registration.
     */
    private fun setShippingButton(data: PrepaidCardDetailInfoData) {
        header.btnRight.visible()
        if (data.shippingInfo.routeTypeEnum == ShippingRouteType.PERSONAL) {
            // Registered post is checked first, so it wins even when the card was received by
            // someone else.
            if (data.reissuePersonalDeliveryTypeEnum == PersonalDeliveryType.REG_POST) { // 등기
                header.btnRight.text = context.getString(R.string.wallet_card_update_card_register_btn)
                header.btnRight.setOnClick {
                    logEvent("WLGClick_Card", "Click_Btn", "WLG_Renew_Regist_1")
                    presenter.onRegisterCardAction()
                }
            } else if (data.reissueDeliveryStatusEnum == CamsIssueDeliveryStatus.ELSE_ARRIVED || data.reissuePersonalDeliveryTypeEnum == PersonalDeliveryType.REGISTERED) {
                header.btnRight.text = context.getString(R.string.wallet_card_update_card_register_btn)
                header.btnRight.setOnClick {
                    logEvent("WLGClick_Card", "Click_Btn", "WLG_Renew_Regist_1")
                    presenter.onCardElseArrivedAction(true)
                }
            } else {
                header.btnRight.text = context.getString(R.string.my_card_issuance_status)
                header.btnRight.setOnClick {
                    logEvent("WLGClick_Card", "Click_Btn", "WLG_Renew_Ship_1")
                    presenter.onIssuanceStatusAction()
                }
            }
        } else {
            header.btnRight.text = context.getString(R.string.wallet_card_update_card_register_btn)
            header.btnRight.setOnClick {
                logEvent("WLGClick_Card", "Click_Btn", "WLG_Renew_Regist_1")
                presenter.onRegisterCardAction()
            }
        }
    }

    /**
     * Shows the returned-card tooltip only if this par is not yet in the presenter's shown list.
     * Adding the par first keeps later redraws from showing it again.
     */
    private fun showReturnedToolTip(par: String) {
        if (!presenter.getShowByReturnedParList().contains(par)) {
            presenter.setShowByReturnedParList(par)

            header.toolTipByReturned.visible()
            if (toolTipTimer == null) {
                // Counts down 3000 ms in 100 ms ticks. toolTipShowing turns true on the ticks, not
                // at start, and the finish hides the tooltip and clears returnedPar.
                toolTipTimer = object : CountDownTimer(3000, 100) {
                    override fun onTick(millisUntilFinished: Long) {
                        toolTipShowing = true
                    }

                    override fun onFinish() {
                        toolTipShowing = false
                        header.toolTipByReturned.gone()
                        returnedPar = ""
                    }
                }
            }
            // start() on the reused timer restarts the countdown from the full 3000 ms.
            toolTipTimer?.start()
            // Recorded after starting, so hideReturnedToolTip can tell whether a running tooltip
            // belongs to the card being drawn.
            returnedPar = par
        }
    }
}
