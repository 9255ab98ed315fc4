/*
 * Requests a new physical card for a lost one. onCreate reads the CardLossData from the intent,
 * finishing at once without it, shows the card and asks the presenter for the reissue cost.
 * setReissuanceCostData stores the cost and route list and shows the route picker only when there
 * is a choice. The next button fetches the policy list through the presenter, then shows the
 * confirmation dialog, whose positive button sends the request with that list. The presenter
 * answers with finishComplete, with refresh, or with failReissueCost, which closes the screen.
 */
package com.dorletec.konamoney.screen.menu.reportlost

import android.content.Intent
import android.os.Bundle
import app.binding.ReissueRequestBinding2
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReissueRequestOpContract
import com.dorletec.konamoney.screen.menu.reportlost.dialog.ReissueRequestOpDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData

/**
 * 분실신고 실물 재발급 신청 (오픈뱅킹 버전): shows the lost card, the reissue cost, the shipping
 * method and the delivery address; confirms in ReissueRequestOpDialog and requests the new card.
 *
 * Extras (ActivityUtil.openReissueRequest, request 4021): "cardloss_data" (CardLossData),
 * "cardloss_home_address_data" (delivery address), "cardloss_service_name", "cardloss_image_url",
 * "NAME", "NUMBER", "reissue_come_type" (ReissueRequestType), "reissue_is_home_check".
 * On success opens the completion screen and finishes with RESULT_OK.
 */
class ReissueRequestOpActivity : BaseActivity<ReissueRequestBinding2>(), ReissueRequestOpContract.View {

    private val presenter: ReissueRequestOpContract.Presenter by lazy { ReissueRequestOpPresenter(this) }

    /**
     * Read once from the intent; null makes onCreate finish at once.
     */
    private val cardLossData: CardLossData? by lazy {
        intent.getSerializableExtraCompat("cardloss_data", CardLossData::class.java)
    }

    private var deliveryAddress: AddressForIssueCardData? = null
    private var costData: CardIssueCostData? = null
    private var deliveryMethods: CardDeliveryMethodListData? = null
    private var shippingMethod = ShippingRouteType.UNKNOWN
    /** True when the card can be sent more than one way, so the user picks the route. */
    private var canChooseShipping = false

    override fun createBinding(): ReissueRequestBinding2 = ReissueRequestBinding2.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lossData = cardLossData
        if (lossData == null) {
            // Returns before any view or presenter setup, so nothing else runs without card data.
            finish()
            return
        }
        // Null when the caller passes no address; the next button then stays disabled until one is
        // picked.
        deliveryAddress = intent.getSerializableExtraCompat("cardloss_home_address_data", AddressForIssueCardData::class.java)

        GlideUtil.displayImageBlurredWithFallback(
            this,
            intent.getStringExtra("cardloss_image_url") ?: lossData.serviceImageUrl,
            binding.ivCard,
            90f,
            resources.getDimensionPixelSize(R.dimen.card_image_medium_radius),
            R.drawable.img_card_default_600
        )
        // The name follows the same order: the extra, then displayServiceName.
        binding.tvCardName.text = intent.getStringExtra("cardloss_service_name") ?: lossData.displayServiceName
        if (KonaCardUtil.hasZalbenixAttribute(lossData.reissuableCardData)) {
            binding.ivZalbeNix.show()
        }
        // A missing number shows as empty text.
        binding.tvMobileNumber.text = intent.getStringExtra("NUMBER").orEmpty()
        // Hidden until setReissuanceCostData knows how many routes exist.
        binding.clShippingMethod.gone()
        // Runs before the cost arrives, so the next button starts disabled.
        showAddress()

        binding.tvChangeAddress.setOnClickListener {
            ActivityUtil.openAddressSelect(this, deliveryAddress, REQUEST_ADDRESS)
        }
        binding.tvMethodPersonal.setOnClickListener { selectShippingMethod(ShippingRouteType.PERSONAL) }
        binding.tvMethodPostal.setOnClickListener { selectShippingMethod(ShippingRouteType.POSTAL) }
        binding.btnNext.setOnClickListener { confirm() }

        // The answer comes back through setReissuanceCostData or failReissueCost.
        presenter.getReissuanceCostData(lossData)
    }

    private fun showAddress() {
        val address = deliveryAddress
        if (address == null) {
            binding.tvAddress.text = ""
        } else {
            // Adds the detail after one space only when present: "Main St 12" plus "301" gives
            // "Main St 12 301", and an empty detail adds nothing.
            val detail = if (address.detail.isNullOrEmpty()) "" else " " + address.detail
            binding.tvAddress.text = address.address + detail
        }
        updateNextButton()
    }

    private fun updateNextButton() {
        // Needs an address, the cost data and, when a choice is offered, a picked route. With one
        // route no pick is required.
        binding.btnNext.isEnabled = deliveryAddress != null && costData != null &&
                (!canChooseShipping || shippingMethod != ShippingRouteType.UNKNOWN)
    }

    /**
     * Current route's fee, converted with toInt. UNKNOWN or missing cost data give 0; PERSONAL
     * with a personalDeliveryCost of 4000 gives 4000.
     */
    private fun shippingCost(): Int = when (shippingMethod) {
        ShippingRouteType.PERSONAL -> costData?.personalDeliveryCost?.toInt() ?: 0
        ShippingRouteType.POSTAL -> costData?.postDeliveryCost?.toInt() ?: 0
        else -> 0
    }

    private fun selectShippingMethod(method: ShippingRouteType) {
        shippingMethod = method
        // Only the tapped route button shows as selected.
        binding.tvMethodPersonal.isSelected = method == ShippingRouteType.PERSONAL
        binding.tvMethodPostal.isSelected = method == ShippingRouteType.POSTAL
        // The fee shown follows the newly picked route.
        binding.tvShippingCostInfo.text = shippingCost().formatWonLong()
        updateNextButton()
    }

    override fun setReissuanceCostData(data: CardIssueCostData, cardDeliveryMethodListData: CardDeliveryMethodListData) {
        costData = data
        deliveryMethods = cardDeliveryMethodListData
        binding.tvReissueCost.text = data.cost.formatWonLong()
        // A null route list counts as zero. Zero or one route hides the picker, and two or more
        // show it.
        canChooseShipping = (cardDeliveryMethodListData.deliveryRoutesInfos?.size ?: 0) > 1
        if (canChooseShipping) {
            binding.clShippingMethod.visible()
        } else {
            binding.clShippingMethod.gone()
        }
        // Rerun because the cost data has just arrived.
        updateNextButton()
    }

    private fun confirm() {
        // Each guard returns without any request or dialog when its data is missing.
        val lossData = cardLossData ?: return
        val address = deliveryAddress ?: return
        val cost = costData ?: return
        // The dialog is built inside the callback, so it appears only once the policy list has
        // been delivered.
        presenter.getOpenBankingPolicyList(cost) { policyList ->
            ReissueRequestOpDialog.newInstance(
                canChooseShipping,
                cost,
                shippingCost(),
                deliveryMethods,
                shippingMethod,
                address,
                lossData,
                KonaCardUtil.hasZalbenixAttribute(lossData.reissuableCardData),
                policyList,
                object : CustomBottomSheetDialog.OnDialogCallback {
                    override fun onPositive() {
                        // The request gets a fresh ArrayList of the policy list. shippingMethod is
                        // read when the user confirms.
                        presenter.requestOpNewCardForLost(lossData, address, shippingMethod, cost, ArrayList(policyList))
                    }

                    override fun onNegative() {}

                    override fun onCancel() {}
                }
            ).show(supportFragmentManager, ReissueRequestOpDialog::class.java.simpleName)
        }
    }

    override fun finishComplete(data: CardBasicInfoData) {
        val lossData = cardLossData
        val address = deliveryAddress
        val methods = deliveryMethods
        // The full summary needs both the address and the route list; otherwise only the card data
        // is passed. The reissue cost falls back to 0 without cost data.
        if (address != null && methods != null) {
            ActivityUtil.openReissueRequestComplete(this, lossData, shippingMethod, address, shippingCost(), costData?.cost ?: 0, methods)
        } else {
            ActivityUtil.openReissueRequestComplete(this, lossData)
        }
        // Set after the completion screen is opened, so the caller of request 4021 sees success.
        setResult(RESULT_OK)
        finish()
    }

    override fun refresh() {
        // Reloads only the cost and routes, keeping the address and any picked route, and does
        // nothing without card data.
        cardLossData?.let { presenter.getReissuanceCostData(it) }
    }

    override fun failReissueCost() {
        // Finishes without calling setResult.
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed result with data replaces the address; a cancelled address screen keeps
        // the old one.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK && data != null) {
            deliveryAddress = AddressForIssueCardData().apply {
                // Missing extras become false or empty strings.
                isHomeAddress = data.getBooleanExtra("address_is_home", false)
                address = data.getStringExtra("address_contents").orEmpty()
                detail = data.getStringExtra("address_detail_contents").orEmpty()
                zipCode = data.getStringExtra("address_zipcode").orEmpty()
            }
            showAddress()
        }
    }

    override fun onDestroy() {
        // Detached before super.onDestroy, while the activity still exists.
        presenter.detachView()
        super.onDestroy()
    }

    companion object {
        /**
         * Request code matched in onActivityResult for the address screen.
         */
        private const val REQUEST_ADDRESS = 1300
    }
}
