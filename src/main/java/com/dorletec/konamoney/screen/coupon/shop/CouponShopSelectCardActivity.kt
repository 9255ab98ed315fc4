/*
 * Lets the user choose one of their prepaid cards to pay for a coupon purchase. On creation, two
 * linked ViewPagers are set up, a large card carousel and a small indicator strip, and the
 * presenter is asked for the card list. setPrepaidCardList fills both adapters and shows the
 * initial card. After that, each pager's listener moves the other pager and updates the shared
 * selectedPosition. The select button checks the card's spendable amount, then opens a password
 * check, and an OK result makes the presenter buy the coupon with the selected card;
 * completePayment returns the coupon and count to the caller.
 */
package com.dorletec.konamoney.screen.coupon.shop

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.binding.CouponShopSelectCardBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.coupon.shop.adapter.CouponShopLargeCardPagerAdapter
import com.dorletec.konamoney.screen.coupon.shop.adapter.CouponShopSmallCardPagerAdapter
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopSelectCardContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.AutoRechargeStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konamoney.custom.CardPageTransformer
import com.dorletec.konamoney.custom.PageTransformer

/**
 * 쿠폰샵 카드선택
 */
class CouponShopSelectCardActivity : BaseActivity<CouponShopSelectCardBinding>(), CouponShopSelectCardContract.View {

    companion object {

        /**
         * Request code for the password screen, matched again in onActivityResult.
         */
        private const val REQ_PASSWORD_CHECK = 1010
    }

    private val cardIdLazy: String by lazy {
        // A missing extra becomes an empty string, so no card matches and selectInitialCard falls
        // back to the first card.
        intent.getStringExtra("CARD_ID") ?: ""
    }

    private val couponDataLazy: AvailableCouponData by
        lazy {
            // Read lazily, so the !! only fails on first use, when the select button is tapped or
            // a password result arrives, not at startup.
            intent.getSerializableExtraCompat(
                "intent_couponshop_availablecoupondata",
                AvailableCouponData::class.java
            )!!
        }

    private val buyCountLazy: Int by
        lazy {
            // Defaults to 0, which makes the required total in the balance check zero.
            intent.getIntExtra("intent_couponshop_buycount", 0)
        }

    /**
     * Replaced as a whole by setPrepaidCardList and indexed by selectedPosition, so it must line
     * up with the adapters' item order.
     */
    var cardList: List<PrepaidCardData> = ArrayList()
    /**
     * Written by both page listeners and selectInitialCard, and read when the select button is
     * tapped and when the password result arrives.
     */
    var selectedPosition = 0
    /**
     * The JvmName keeps this generated getter from clashing with the explicit getContentAdapter()
     * function below; the same applies to the indicator adapter.
     */
    @get:JvmName("getContentAdapterProperty")
    private val contentAdapter by lazy { CouponShopLargeCardPagerAdapter(this) }
    @get:JvmName("getIndicatorAdapterProperty")
    private val indicatorAdapter by lazy { CouponShopSmallCardPagerAdapter(this) }
    /**
     * Created on first use and detached in onDestroy.
     */
    private val presenterLazy by lazy { CouponShopSelectCardPresenter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        // Views and listeners are set up first, so the adapters exist when the card list arrives.
        getPresenter().getPrepaidCardList()
    }

    override fun createBinding(): CouponShopSelectCardBinding =
        CouponShopSelectCardBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun onDestroy() {
        super.onDestroy()
        getPresenter().detachView()
    }

    @Suppress("MagicNumber")
    private fun initViews() {
        // 상단 카드 뷰페이저 설정
        val content_margin = (CommonUtil.getScreenWidth(applicationContext) * 0.45).toInt()
        // A negative margin of 45% of the screen width lets neighbouring cards overlap, e.g. 1080
        // px wide gives -486.
        binding.viewPagerContent.pageMargin = -content_margin
        binding.viewPagerContent.offscreenPageLimit = 2
        binding.viewPagerContent.setPageTransformer(false, PageTransformer())
        binding.viewPagerContent.addOnPageChangeListener(contentPageChangeListener)
        binding.viewPagerContent.adapter = contentAdapter

        // 인디케이터 뷰페이저 설정
        val indicator_margin = (CommonUtil.getScreenWidth(applicationContext) * 0.92).toInt()
        binding.viewPagerIndicator.pageMargin = -indicator_margin
        // A limit of 100 keeps up to 100 pages on each side alive, so the strip does not rebuild
        // pages while the user scrolls.
        binding.viewPagerIndicator.offscreenPageLimit = 100
        binding.viewPagerIndicator.setPageTransformer(false, CardPageTransformer())
        binding.viewPagerIndicator.addOnPageChangeListener(indicatorPageChangeListener)
        binding.viewPagerIndicator.adapter = indicatorAdapter

        binding.tvSelecCard.onClick {
            // 카드 선택 시 잔액 검증

            val selectedCard = cardList[selectedPosition]
            val walletCard = WalletDisplayCardData(selectedCard)
            // Spendable amount is balance minus holding; e.g. 3 coupons at 5000 need 15000, so
            // balance 20000 with 6000 held (14000) shows the alert.
            val walletCardAmount = walletCard.balance - walletCard.holdingAmt
            if (getBuyCount() * getCouponData().facePrice <= walletCardAmount) {
                // The result comes back through onActivityResult with REQ_PASSWORD_CHECK.
                ActivityUtil.openCheckPassword(this, REQ_PASSWORD_CHECK)
            } else {
                showAlert(
                    getString(R.string.commerce_warn_card_absence_02_title),
                    getString(R.string.commerce_warn_card_absence_02_message)
                )
            }
        }

        binding.btnClose.onClick {
            finish()
        }
    }

    private fun getBuyCount(): Int {
        return buyCountLazy
    }

    private fun getCouponData(): AvailableCouponData {
        return couponDataLazy
    }

    private fun selectInitialCard() {
        // 선택된 카드 찾기 (없으면 0)
        val selectedIndex = cardList.indexOfFirst { it.cardId == getCardId() }.coerceAtLeast(0)
        if (selectedIndex >= 0) {
            // Changing the item fires the content listener, which syncs the indicator. When the
            // item is already current there is no callback, so the view is updated directly.
            binding.viewPagerContent.currentItem = selectedIndex
            selectedPosition = selectedIndex
            updateCardView(selectedIndex)
        } else {
            // 선택된 카드가 없으면 첫 번째 카드 선택
            selectedPosition = 0
            updateCardView(0)
        }
    }

    private fun updateCardView(position: Int) {
        // getOrNull yields null for an empty list or an out-of-range position, which shows the
        // empty state instead of throwing.
        val prepaidCard = cardList.getOrNull(position)
        if (prepaidCard == null) {
            binding.viewPagerContent.setVisibility(View.GONE)
            binding.layoutEmptyContent.setVisibility(View.VISIBLE)
            binding.arrowImage.setVisibility(View.VISIBLE)
            binding.viewPagerIndicator.setVisibility(View.GONE)
            binding.emptySubCardImage.setVisibility(View.VISIBLE)
            return
        }
        binding.layoutTop.visibility = View.VISIBLE
        binding.layoutBottom.visibility = View.VISIBLE
        // The badge appears only for rechargeable cards: INACTIVE shows pause, while ACTIVE or a
        // pre-recharge plan of Y shows on. Otherwise it is INVISIBLE, which keeps its layout
        // space.
        if (prepaidCard.rechargeable) {
            if (prepaidCard.autoReloadStatus == AutoRechargeStatus.INACTIVE) {
                binding.tvAutoReloadStatus.visibility = View.VISIBLE
                binding.tvAutoReloadStatus.text =
                    getString(R.string.mycard_auto_recharge_status_pause)
                binding.tvAutoReloadStatus.setBackgroundResource(R.drawable.bg_auto_dim)
            } else if (prepaidCard.autoReloadStatus == AutoRechargeStatus.ACTIVE || prepaidCard.autoPreRechargePlanYn == YnStatus.Y) {
                binding.tvAutoReloadStatus.visibility = View.VISIBLE
                binding.tvAutoReloadStatus.text =
                    getString(R.string.mycard_auto_recharge_status_on)
                binding.tvAutoReloadStatus.setBackgroundResource(R.drawable.bg_auto_nor)
            } else {
                binding.tvAutoReloadStatus.visibility = View.INVISIBLE
            }
        } else {
            binding.tvAutoReloadStatus.visibility = View.INVISIBLE
        }

        val wCard = WalletDisplayCardData(prepaidCard)
        // A basic card shows the service URL as its name and no card number.
        if (wCard.isBasic) {
            binding.tvCardName.text = EnvAccess.getServiceUrl()
            binding.tvCardNumber.text = ""
        } else {
            binding.tvCardName.text = wCard.displayServiceName
            binding.tvCardNumber.text = wCard.displayMaskingCardNumber
        }
        val depositAmount = wCard.depositAmt
        // The balance shown is wCard.amount, not the balance minus holding used in the select
        // check.
        binding.tvCardBalance.text = MoneyDateFormatter.formatIntNumber(wCard.amount)
        binding.depositAmountView.setDepositAmount(depositAmount.toDouble())

        // 예치금과 보류 금액이 모두 있을 때만 표시
        val graceAmount = wCard.holdingAmt
        if (depositAmount > 0 && graceAmount > 0) {
            binding.amountView.visibility = View.VISIBLE
        } else {
            binding.amountView.visibility = View.GONE
        }
    }

    /**
     * Returns the coupon and count under the same extra keys this screen reads them from, then
     * closes.
     */
    override fun completePayment(couponData: AvailableCouponData, buyCount: Int) {
        val intent: Intent = Intent()
        intent.putExtra("intent_couponshop_availablecoupondata", couponData)
        intent.putExtra("intent_couponshop_buycount", buyCount)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The arrow is visible whenever there is at least one card.
     */
    fun refreshCards(cardCount: Int) {
        if (cardCount > 0) {
            binding.arrowImage.setVisibility(View.VISIBLE)
        } else {
            binding.arrowImage.setVisibility(View.INVISIBLE)
        }

        // Setting the adapters again makes both pagers rebuild their pages from the items just
        // added.
        binding.viewPagerIndicator.adapter = indicatorAdapter
        binding.viewPagerContent.adapter = contentAdapter
    }

    fun getCardId(): String = cardIdLazy

    fun getContentAdapter(): CouponShopLargeCardPagerAdapter = contentAdapter

    fun getIndicatorAdapter(): CouponShopSmallCardPagerAdapter = indicatorAdapter

    fun getPresenter(): CouponShopSelectCardContract.Presenter = presenterLazy

    /**
     * Order matters: cardList and both adapters must be filled before selectInitialCard sets the
     * current item. Each adapter gets its own mutable copy of the list.
     */
    override fun setPrepaidCardList(data: List<PrepaidCardData>) {
        this.cardList = data
        contentAdapter.addItems(data.toMutableList())
        indicatorAdapter.addItems(data.toMutableList())
        refreshCards(data.size)
        selectInitialCard()
    }

    private val contentPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // The indicator listener then sets the content pager to the position it already shows,
            // which does not fire another selection, so the two pagers do not loop.
            binding.viewPagerIndicator.setCurrentItem(position, true)
            selectedPosition = position
            updateCardView(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    private val indicatorPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // Same syncing as the content listener, in the other direction.
            binding.viewPagerContent.setCurrentItem(position, true)
            selectedPosition = position
            updateCardView(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only a successful password check leads to a purchase; any other result leaves the
            // screen as it is.
            REQ_PASSWORD_CHECK -> if (resultCode == RESULT_OK) {
                // Uses the card selected at the moment the result arrives.
                val selectedCard = cardList[selectedPosition]
                getPresenter().purchaseCoupon(selectedCard, getCouponData(), getBuyCount())
            }
        }
    }
}
