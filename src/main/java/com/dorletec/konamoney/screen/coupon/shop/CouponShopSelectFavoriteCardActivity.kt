/*
 * Pays for a coupon with a single preselected card and returns the purchase to the caller.
 * onCreate reads the coupon, count and active-card count, shows the total price and requests the
 * card list. setPrepaidCardList keeps the first card and switches between the card and no-card
 * layouts. Paying checks the available balance, then the password screen (1010), then the
 * presenter's purchase, whose completePayment sets RESULT_OK. Choosing another card goes to the
 * card-selection screen (1077), and an OK from it counts as done.
 */
package com.dorletec.konamoney.screen.coupon.shop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.SelectFavoriteCardBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopSelectFavoriteCardContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData

/**
 * 쿠폰샵 대표카드 결제: pays the coupon with the first card of the active list (the basic card
 * first when there is one); another card is chosen in CouponShopSelectCardActivity.
 * Extras (ActivityUtil.openCouponShopSelectFavoriteCard): "intent_couponshop_availablecoupondata",
 * "intent_couponshop_buycount", "intent_couponshop_activecardcount".
 * The result (RESULT_OK) carries the coupon and the count under the same keys.
 */
class CouponShopSelectFavoriteCardActivity : BaseActivity<SelectFavoriteCardBinding>(), CouponShopSelectFavoriteCardContract.View {

    companion object {
        /**
         * The only result that starts the purchase; it is dispatched in onActivityResult.
         */
        private const val REQ_PASSWORD_CHECK = 1010
        /**
         * Must equal the request code openCouponShopSelectCard starts with, because
         * onActivityResult matches on it to finish the payment.
         */
        private const val REQ_SELECT_CARD = 1077
    }

    private val presenter: CouponShopSelectFavoriteCardContract.Presenter by lazy { CouponShopSelectFavoriteCardPresenter(this) }

    private lateinit var couponData: AvailableCouponData
    /**
     * A missing count extra leaves 0, which makes the shown total 0 as well.
     */
    private var buyCount = 0
    private var activeCardCount = 0
    /**
     * Stays null until the card list arrives, and stays null for an empty list; both pay and the
     * password result do nothing while it is null.
     */
    private var favoriteCard: PrepaidCardData? = null

    override fun createBinding() = SelectFavoriteCardBinding.inflate(layoutInflater)

    override fun getToolbarType() = HeaderMenuType.NONE

    override fun getTransitionType() = TransitionType.BOTTOM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent?.getSerializableExtraCompat("intent_couponshop_availablecoupondata", AvailableCouponData::class.java)
        if (data == null) {
            finish()
            return
        }
        couponData = data
        buyCount = intent.getIntExtra("intent_couponshop_buycount", 0)
        activeCardCount = intent.getIntExtra("intent_couponshop_activecardcount", 0)

        // Example: 2 coupons at facePrice 5000.0 give 10000.0, formatted as a won amount.
        binding.tvPaymentInfo.text = MoneyDateFormatter.formatWonAmount(buyCount * couponData.facePrice)
        // The change-card button shows only when there is more than one active card.
        // btnChangeCard2 is wired here too, but its visibility is not set here.
        binding.btnChangeCard.visibility = if (activeCardCount > 1) View.VISIBLE else View.GONE
        binding.btnChangeCard.setOnClickListener { openSelectCard() }
        binding.btnChangeCard2.setOnClickListener { openSelectCard() }
        binding.btnPayment.setOnClickListener { pay() }
        binding.btnCancel.setOnClickListener { finish() }
        binding.btnClose.setOnClickListener { finish() }

        presenter.getPrepaidCardList()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    private fun openSelectCard() {
        ActivityUtil.openCouponShopSelectCard(this, couponData, buyCount)
    }

    /** The price must fit in the card's balance minus its held amount; then the password is checked. */
    private fun pay() {
        // A click before the card list has arrived is ignored.
        val card = favoriteCard ?: return
        val walletCard = WalletDisplayCardData(card)
        // Example: 2 coupons at 5000.0 cost 10000.0. A card with balance 12000 and 3000 held has
        // 9000 available, so the alert shows instead of the password screen.
        if (buyCount * couponData.facePrice <= walletCard.balance - walletCard.holdingAmt) {
            ActivityUtil.openCheckPassword(this, REQ_PASSWORD_CHECK)
        } else {
            showAlert(getString(R.string.commerce_warn_card_absence_02_title), getString(R.string.commerce_warn_card_absence_02_message))
        }
    }

    override fun setPrepaidCardList(data: List<PrepaidCardData>) {
        // Only the first card of the list is used. An empty list shows the no-card layout and
        // disables payment.
        favoriteCard = data.firstOrNull()
        val card = favoriteCard
        if (card == null) {
            binding.layoutFavoriteCard.visibility = View.GONE
            binding.layoutNonFavoriteCard.visibility = View.VISIBLE
            binding.btnPayment.isEnabled = false
            return
        }
        binding.layoutFavoriteCard.visibility = View.VISIBLE
        binding.layoutNonFavoriteCard.visibility = View.GONE
        binding.btnPayment.isEnabled = true
        val walletCard = WalletDisplayCardData(card)
        // For the basic card the header shows the service URL and the card number is left blank;
        // other cards show their service name and masked number.
        if (walletCard.isBasic) {
            binding.tvFavoriteCardHeader.text = EnvAccess.getServiceUrl()
            binding.tvCardNumber.text = ""
        } else {
            binding.tvFavoriteCardHeader.text = walletCard.displayServiceName
            binding.tvCardNumber.text = walletCard.displayMaskingCardNumber
        }
    }

    override fun completePayment(couponData: AvailableCouponData, count: Int) {
        // The coupon and count go back under the same keys that CouponShopDetailActivity reads
        // from its 1077 result.
        val intent = Intent()
        intent.putExtra("intent_couponshop_availablecoupondata", couponData)
        intent.putExtra("intent_couponshop_buycount", count)
        setResult(RESULT_OK, intent)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, and this screen stays open.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // A confirmed password buys with the card held at that moment. If no card is held,
            // nothing happens.
            REQ_PASSWORD_CHECK -> favoriteCard?.let { presenter.purchaseCoupon(it, couponData, buyCount) }
            // The other card screen has already bought the coupon.
            REQ_SELECT_CARD -> completePayment(couponData, buyCount)
        }
    }
}
