/*
 * Shows the completion screen after a card reissue request, built from intent extras the launching
 * screen passes. onCreate fills the views once through bindData, which asks the presenter for the
 * service name and image, then sets the shipping row, address, cost and cost title from the
 * extras. bindData also starts a looping animation on the address-check bubble and posts a task on
 * a main-thread handler to hide it five seconds later. Back and the complete button both return
 * RESULT_OK and finish, and onDestroy detaches the presenter so its pending subscriptions are
 * cleared.
 */
package com.dorletec.konamoney.screen.menu.reportlost

import android.animation.ObjectAnimator
import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReissueRequestCompleteOpContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData
import app.binding.ReissueRequestCompleteBinding2

class ReissueRequestCompleteOpActivity : BaseActivity<ReissueRequestCompleteBinding2>(), ReissueRequestCompleteOpContract.View {
    /**
     * Required extra: the !! throws on first access if the launcher left it out, and lazy defers
     * that to the first read in bindData.
     */
    private val cardLossData: CardLossData by lazy {
        intent.getSerializableExtraCompat("cardloss_data", CardLossData::class.java)!!
    }
    /**
     * A missing extra becomes UNKNOWN, which bindData handles like any non-postal route, showing
     * the personal-delivery text.
     */
    val shippingRouteType by lazy {
        intent.getSerializableExtraCompat("reissue_shipping_method", ShippingRouteType::class.java)
            ?: ShippingRouteType.UNKNOWN
    }
    private val homeAddressData by lazy {
        intent.getSerializableExtraCompat("cardloss_home_address_data", AddressForIssueCardData::class.java)!!
    }
    /**
     * Defaults to 0 when absent, which the cost logic below treats as no reissue charge.
     */
    val reissueCost: Int by lazy {
        intent.getIntExtra("reissue_cost", 0)
    }
    val shippingCost: Int by lazy {
        intent.getIntExtra("reissue_shipping_cost", 0)
    }
    val cardDeliveryMethodListData: CardDeliveryMethodListData by lazy {
        intent.getSerializableExtraCompat("reissue_expired_delivery_method", CardDeliveryMethodListData::class.java)!!
    }
    val presenter: ReissueRequestCompleteOpContract.Presenter by lazy {
        ReissueRequestCompleteOpPresenter(this)
    }
    
    /**
     * Kept so a later bindData or hideAddressCheck can cancel the running animation before
     * replacing or hiding the view.
     */
    private var translationAnimator: ObjectAnimator? = null
    private val handler = MainThreadHandler()
    /**
     * Kept so a new schedule can remove the previous pending hide first.
     */
    private var hideRunnable: Runnable? = null

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE
    
    override fun createBinding() = ReissueRequestCompleteBinding2.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        setStatusBarColor(R.color.c_ffffff)
        setToolbarBackground(R.color.c_ffffff)
        
        bindData()
        showCompleteAndAddress()
        initListener()
    }

    /**
     * Back behaves like the complete button, so both exits hand the caller RESULT_OK.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_Ext_select_card_none")
    }

    override fun onDestroy() {
        // Clearing the presenter's subscriptions first keeps a late service-info reply from
        // updating this screen during teardown.
        presenter.detachView()
        super.onDestroy()
    }

    private fun bindData() = with(binding) {
        // The callback runs at once with the loss data's fallback name and image, or later on the
        // main thread after a network reply; either way it only fills the card image and name.
        presenter.getSimpleServiceInfo(cardLossData) { serviceName, serviceImgUrl ->
            GlideUtil.displayImageBlurredWithFallback(
                this@ReissueRequestCompleteOpActivity,
                serviceImgUrl,
                cardImage,
                90f,
                CommonUtil.getDimensionOffset(this@ReissueRequestCompleteOpActivity, R.dimen.card_image_medium_radius),
                R.drawable.img_card_default_600
            )
            cardNameText.text = serviceName
        }

        if (KonaCardUtil.hasZalbenixAttribute(cardLossData.reissuableCardData)) {
            zalbeNixImage.show()
        }

        // The shipping row appears only with more than one delivery route; with one or none, both
        // title and value are hidden and serviceInfo2 keeps its layout contents.
        if (cardDeliveryMethodListData.deliveryRoutesInfos.size > 1) {
            if (shippingRouteType == ShippingRouteType.POSTAL) {
                shippingMethodText.text = getStringRes(R.string.reissue_shipping_method_postal)
                serviceInfo2.setContentsData(getStringRes(R.string.reissue_extension_complete_op_info2_postal))
            } else {
                shippingMethodText.text = getStringRes(R.string.reissue_shipping_method_personal)
                serviceInfo2.setContentsData(getStringRes(R.string.reissue_extension_complete_op_info2_personal))
            }
        } else {
            shippingTitleText.hide()
            shippingMethodText.hide()
        }

        val addressData = homeAddressData
        // A space is added only when a detail exists: address "A" with detail "101" gives "A 101",
        // and an empty detail gives just "A".
        val detailSpace = if (addressData.detail.isNotEmpty()) " " + addressData.detail else ""
        addressText.text = addressData.address + detailSpace
        
        // Example: reissue 500 plus shipping 300 shows the formatted 800, while a total of 0 or
        // less shows the free-cost string.
        val totalCost = reissueCost + shippingCost
        if (totalCost > 0) {
            costText.text = MoneyDateFormatter.formatMoney(totalCost)
        } else {
            costText.text = getStringRes(R.string.reissue_extension_complete_cost_free)
        }

        when {
            // Neither charge gives the apply title, only reissue gives the issued title, and only
            // shipping gives the shipping title; both charges give the apply title plus the
            // tooltip icon whose click shows the split.
            reissueCost <= 0 && shippingCost <= 0 -> {
                costTitleText.text = getStringRes(R.string.reissue_extension_complete_apply_title)
            }
            reissueCost > 0 && shippingCost <= 0 -> {
                costTitleText.text = getStringRes(R.string.reissue_extension_complete_issued_title)
            }
            reissueCost <= 0 && shippingCost > 0 -> {
                costTitleText.text = getStringRes(R.string.reissue_extension_complete_shipping_title)
            }
            else -> {
                tooltipImage.show()
                costTitleText.text = getStringRes(R.string.reissue_extension_complete_apply_title)
            }
        }

        addressCheckLayout.show()

        // Cancelling the earlier animator keeps a second run from leaving two infinite animations
        // moving the same view.
        translationAnimator?.cancel()

        // Bobs the address check bubble up and down until it is hidden
        translationAnimator = ObjectAnimator.ofFloat(binding.addressCheckLayout, "translationY", 0f, -10f, 0f, 10f, 0f).apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }

        // Removing the pending hide before posting a new one makes the bubble hide 5000 ms after
        // the latest bindData.
        hideRunnable?.let { handler.removeCallbacks(it) }
        hideRunnable = Runnable { hideAddressCheck() }
        handler.postDelayed(hideRunnable!!, 5000)
    }

    private fun showCompleteAndAddress() {
        binding.completeText.setBackgroundAlphaDefault()
        binding.addressText.applyMainTextColor()
    }

    private fun hideAddressCheck() {
        // Stopping the infinite animation first keeps it from running on the hidden view.
        translationAnimator?.cancel()
        binding.addressCheckLayout.hide()
    }

    private fun initListener() {
        binding.tooltipImage.setOnClick {
            // Each charge is formatted on its own, so 500 and 300 appear as two amounts, shown in
            // an alert with an empty title.
            val message = getString(
                R.string.reissue_extension_complete_cost_tooltip,
                MoneyDateFormatter.formatMoney(reissueCost),
                MoneyDateFormatter.formatMoney(shippingCost)
            )
            showAlert("", message)
        }

        binding.completeText.setOnClick {
            setResult(RESULT_OK)
            finish()
        }
    }
}
