/*
 * Shows one coupon's detail and drives its purchase. The coupon arrives as an intent extra;
 * without it the screen finishes at once. The presenter is asked for the card summary, and detail
 * content reaches the view through setContentData, which fills the adapter and may open the
 * purchase dialog. The dialog's count sends a free coupon straight to the presenter and a priced
 * one to card selection. Both paths end in completePayment, which opens the completion screen and
 * closes this one.
 */
package com.dorletec.konamoney.screen.coupon.shop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CouponShopDetailBinding
import com.dorletec.konamoney.data.jackson.CouponShopDetailDataRoot
import com.dorletec.konamoney.data.jackson.item.Image
import com.dorletec.konamoney.data.jackson.item.LinkImage
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.listener.MediaListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.coupon.shop.adapter.CouponShopDetailAdapter
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopDetailAdapterContract
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopDetailContract
import com.dorletec.konamoney.screen.coupon.shop.dialog.CouponShopPurchaseDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData

/**
 * 쿠폰샵 상세: the coupon header and its view cards, with the purchase button.
 * Extras (ActivityUtil.openCouponShopDetail): "intent_couponshop_availablecoupondata"
 * (AvailableCouponData), "couponbox_is_buy_process" (opened from a buy button: the purchase dialog
 * opens at once).
 * A coupon with a price is paid with a card chosen in CouponShopSelectCardActivity (1077); a free
 * one is issued here.
 */
class CouponShopDetailActivity : BaseActivity<CouponShopDetailBinding>(), CouponShopDetailContract.View {

    private val presenter: CouponShopDetailContract.Presenter by lazy { CouponShopDetailPresenter(this) }

    /**
     * Assigned in onCreate before any listener is registered, so every click and callback that
     * reads it finds it set.
     */
    private lateinit var couponData: AvailableCouponData
    /**
     * One-shot flag: it is cleared the first time content arrives, so a later content reload does
     * not reopen the dialog.
     */
    private var isBuyProcess = false
    /**
     * Holds the latest summary passed to updateCardSummary.
     */
    private var cardSummaryData: KonaCardSummaryData? = null

    private val adapter: CouponShopDetailAdapter by lazy {
        CouponShopDetailAdapter(object : CouponShopDetailAdapterContract.OnCouponShopDetailListener {
            override fun onAccordionOpen(open: Boolean) {
                // Toggling an accordion redraws every item, not just the one that changed.
                adapter.notifyDataAll()
            }
        }, object : MediaListener {
            override fun onVideoClick(url: String?) {}

            override fun onItemSelect(contentType: ContentType2?, title: String?, linkImage: LinkImage?, order: Int, image: Image?, webImageTabNo: Int) {
                // A view card's image opens in the big-image screen.
                if (linkImage != null) ActivityUtil.openBigImage(this@CouponShopDetailActivity, linkImage)
            }

            override fun onMapSelect(contentDetail: MutableList<Any?>?) {}
        })
    }

    override fun createBinding() = CouponShopDetailBinding.inflate(layoutInflater)

    override fun getToolbarType() = HeaderMenuType.INCLUDE_MENU

    override fun getTransitionType() = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed coupon extra ends the screen before couponData is read.
        val data = intent?.getSerializableExtraCompat("intent_couponshop_availablecoupondata", AvailableCouponData::class.java)
        if (data == null) {
            finish()
            return
        }
        couponData = data
        isBuyProcess = intent?.getBooleanExtra("couponbox_is_buy_process", false) ?: false
        // An absent service name leaves the title empty.
        setToolbarTitle(couponData.serviceName ?: "")

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.btnPurchase.setOnClickListener { showCouponPurchaseDialog() }

        // The summary request uses the coupon's serviceId, or an empty string when the coupon has
        // none.
        presenter.getCardSummary(couponData.serviceId ?: "")
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun setContentData(root: CouponShopDetailDataRoot.CouponShopDetailRoot) {
        // The adapter is cleared first, so a repeated delivery replaces the items instead of
        // appending to them.
        adapter.removeAllItems()
        adapter.setCouponData(couponData, root)
        adapter.notifyDataAll()
        // The auto-opened dialog waits until the content is on screen. The flag is reset before
        // the dialog shows, so it opens only once.
        if (isBuyProcess) {
            isBuyProcess = false
            showCouponPurchaseDialog()
        }
    }

    override fun updateCardSummary(cardSummaryData: KonaCardSummaryData) {
        this.cardSummaryData = cardSummaryData
    }

    override fun showCouponPurchaseDialog() {
        val dialog = CouponShopPurchaseDialog(this)
        dialog.setCouponData(couponData)
        // The dialog prices each coupon at facePrice, which it multiplies by the chosen count.
        dialog.setUnitPrice(couponData.facePrice)
        dialog.setListener(object : CouponShopPurchaseDialog.OnCouponShopPurchaseDialogListener {
            override fun onPurchase(count: Int) {
                // The dialog is dismissed before either path continues, so it is not left over the
                // next screen.
                dialog.dismiss()
                // Only an exact facePrice of 0.0 counts as free and is issued here with the chosen
                // count. Any other price, for example 1000.0 with count 3, goes to card selection,
                // whose answer comes back under 1077.
                if (couponData.facePrice == 0.0) {
                    presenter.purchaseCoupon(couponData, count)
                } else {
                    ActivityUtil.openCouponShopSelectCard(this@CouponShopDetailActivity, couponData, count)
                }
            }
        })
        dialog.show()
    }

    override fun completePayment(couponData: AvailableCouponData, count: Int) {
        ActivityUtil.openCouponShopPaymentComplete(this, couponData, count)
        // Finishing after opening the completion screen keeps back navigation from returning to an
        // already bought coupon.
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // CouponShopSelectCardActivity has bought the coupon and returns it with the count.
        if (requestCode == 1077 && resultCode == Activity.RESULT_OK && data != null) {
            // If the result has no coupon, this screen's coupon is used instead, and a missing
            // count defaults to 1.
            val bought = data.getSerializableExtraCompat("intent_couponshop_availablecoupondata", AvailableCouponData::class.java) ?: couponData
            completePayment(bought, data.getIntExtra("intent_couponshop_buycount", 1))
        }
    }
}
