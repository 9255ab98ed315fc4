/*
 * Lets the user ask for a returned card to be sent again. The presenter loads the card, user,
 * delivery-route and cost data, and setReissuableCardList stores them and fills the screen. The
 * address comes from the launching intent or, after a change, from onActivityResult. The route
 * comes from a tap or, when there is only one route, from the intent flag. updateNextButton reruns
 * after each of these changes. The next button opens a confirmation sheet whose positive button
 * sends the request through the presenter, which answers with finishPersonalComplete or refresh.
 */
package com.dorletec.konamoney.screen.menu.reportlost

import android.content.Intent
import android.os.Bundle
import app.binding.ReissueDeliveryRequestBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.menu.reportlost.contract.ReissueDeliveryRequestOpContract
import com.dorletec.konamoney.screen.menu.reportlost.dialog.ReissueDeliveryRequestOpDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.model.data.AddressData
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData
import com.dorletec.konaprepaysdk.model.data.ReturnedIssueCardInfo
import com.dorletec.konaprepaysdk.model.data.UserInfoData

/**
 * 반송된 카드 재배송 신청: a card that came back undelivered is sent again, to the chosen address and
 * by the chosen shipping method.
 *
 * Extras (ActivityUtil.openReissueDeliveryRequest, request 4023): "intent_personal_delivery",
 * "cardloss_home_address_data" (delivery address), "intent_cardapply_delivery" (card apply number),
 * "intent_cnvg_delivery", "intent_apply_zalbenix". Finishes with RESULT_OK once the request is sent.
 */
class ReissueDeliveryRequestOpActivity : BaseActivity<ReissueDeliveryRequestBinding>(), ReissueDeliveryRequestOpContract.View {

    /**
     * Created on first use with this activity as its view; onDestroy detaches it.
     */
    private val presenter: ReissueDeliveryRequestOpContract.Presenter by lazy { ReissueDeliveryRequestOpPresenter(this) }

    /**
     * A missing extra becomes an empty string, and that string is still passed to initView and
     * requestReturnedReissueCard.
     */
    private val cardApplyNo: String by lazy { intent.getStringExtra("intent_cardapply_delivery") ?: "" }
    private val isPersonal: Boolean by lazy { intent.getBooleanExtra("intent_personal_delivery", false) }
    private val isZalbeNix: Boolean by lazy { intent.getBooleanExtra("intent_apply_zalbenix", false) }

    /**
     * Starts from the intent and is replaced as a whole when the address screen returns; while it
     * is null the next button stays disabled.
     */
    private var deliveryAddress: AddressForIssueCardData? = null
    /**
     * Null until the presenter's first answer; both confirm and the next button wait on it.
     */
    private var returnedCardInfo: ReturnedIssueCardInfo? = null
    private var costData: CardIssueCostData? = null
    private var deliveryMethods: CardDeliveryMethodListData? = null
    /**
     * Stays UNKNOWN until a route is tapped or setReissuableCardList picks one for a card with a
     * single route.
     */
    private var shippingMethod = ShippingRouteType.UNKNOWN
    /** True when the card can be sent more than one way, so the user picks the route. */
    private var canChooseShipping = false

    override fun createBinding(): ReissueDeliveryRequestBinding = ReissueDeliveryRequestBinding.inflate(layoutInflater)

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deliveryAddress = intent.getSerializableExtraCompat("cardloss_home_address_data", AddressForIssueCardData::class.java)
        if (isZalbeNix) {
            binding.ivZalbeNix.show()
        }
        // The route picker stays hidden until setReissuableCardList knows how many routes exist.
        binding.clShippingMethod.gone()
        // Runs before the presenter is called, so the next button starts disabled because
        // returnedCardInfo is still null.
        showAddress()

        binding.tvChangeAddress.setOnClickListener {
            ActivityUtil.openAddressSelect(this, deliveryAddress, REQUEST_ADDRESS)
        }
        binding.tvMethodPersonal.setOnClickListener { selectShippingMethod(ShippingRouteType.PERSONAL) }
        binding.tvMethodPostal.setOnClickListener { selectShippingMethod(ShippingRouteType.POSTAL) }
        binding.btnNext.setOnClickListener { confirm() }

        // The answer comes back through setReissuableCardList.
        presenter.initView(cardApplyNo)
    }

    private fun showAddress() {
        val address = deliveryAddress
        if (address == null) {
            binding.tvAddress.text = ""
        } else {
            // Adds the detail after one space only when a detail exists: "Main St 12" and "301"
            // give "Main St 12 301", while an empty detail gives just "Main St 12".
            val detail = if (address.detail.isNullOrEmpty()) "" else " " + address.detail
            binding.tvAddress.text = address.address + detail
        }
        updateNextButton()
    }

    private fun updateNextButton() {
        // Needs an address, the card data and, when a choice is offered, a picked route. With two
        // routes and none tapped the button stays off, and tapping postal turns it on. With one
        // route no pick is required.
        binding.btnNext.isEnabled = deliveryAddress != null && returnedCardInfo != null &&
                (!canChooseShipping || shippingMethod != ShippingRouteType.UNKNOWN)
    }

    /**
     * The fee for the current route, converted with toInt. UNKNOWN or missing cost data give 0;
     * POSTAL with a postDeliveryCost of 3000 gives 3000.
     */
    private fun shippingCost(): Int = when (shippingMethod) {
        ShippingRouteType.PERSONAL -> costData?.personalDeliveryCost?.toInt() ?: 0
        ShippingRouteType.POSTAL -> costData?.postDeliveryCost?.toInt() ?: 0
        else -> 0
    }

    private fun selectShippingMethod(method: ShippingRouteType) {
        shippingMethod = method
        // Only the tapped route button shows as selected, so the pair behaves like radio buttons.
        binding.tvMethodPersonal.isSelected = method == ShippingRouteType.PERSONAL
        binding.tvMethodPostal.isSelected = method == ShippingRouteType.POSTAL
        // Reads the new shippingMethod, so the fee shown follows each tap.
        binding.tvShippingCostInfo.text = shippingCost().formatWonLong()
        updateNextButton()
    }

    override fun setReissuableCardList(
        userInfoData: UserInfoData,
        returnedIssueCardInfo: ReturnedIssueCardInfo,
        cardDeliveryMethodListData: CardDeliveryMethodListData,
        cardIssueCostData: CardIssueCostData
    ) {
        returnedCardInfo = returnedIssueCardInfo
        deliveryMethods = cardDeliveryMethodListData
        costData = cardIssueCostData
        // May be null; the name then shows as empty and the image call gets a null URL.
        val card = returnedIssueCardInfo.reIssuableCardData
        GlideUtil.displayImageBlurredWithFallback(
            this,
            card?.serviceImageUrl,
            binding.ivCard,
            90f,
            resources.getDimensionPixelSize(R.dimen.card_image_medium_radius),
            R.drawable.img_card_default_600
        )
        binding.tvCardName.text = card?.displayServiceName.orEmpty()
        binding.tvMobileNumber.text = userInfoData.mobileNumber.orEmpty()
        binding.tvReissueCost.text = cardIssueCostData.cost.formatWonLong()
        // A null route list counts as zero. Zero or one route gives false, and two or more give
        // true.
        canChooseShipping = (cardDeliveryMethodListData.deliveryRoutesInfos?.size ?: 0) > 1
        if (canChooseShipping) {
            binding.clShippingMethod.visible()
        } else {
            binding.clShippingMethod.gone()
            // With no choice offered, the "intent_personal_delivery" flag decides the route: true
            // gives PERSONAL, otherwise POSTAL.
            shippingMethod = if (isPersonal) ShippingRouteType.PERSONAL else ShippingRouteType.POSTAL
        }
        // Rerun because the card data has just arrived.
        updateNextButton()
    }

    private fun confirm() {
        // Each guard returns without showing any dialog when its data is missing.
        val address = deliveryAddress ?: return
        val returned = returnedCardInfo ?: return
        ReissueDeliveryRequestOpDialog.newInstance(
            canChooseShipping,
            costData,
            shippingCost(),
            deliveryMethods,
            shippingMethod,
            address,
            isPersonal,
            returned,
            isZalbeNix,
            object : CustomBottomSheetDialog.OnDialogCallback {
                // Builds the request address from the chosen address when the user confirms,
                // mapping detail to detailAddress. shippingMethod is read at that moment.
                override fun onPositive() {
                    val addressData = AddressData().apply {
                        this.address = address.address
                        detailAddress = address.detail
                        zipcode = address.zipCode
                    }
                    presenter.requestReturnedReissueCard(cardApplyNo, addressData, address.isHomeAddress, shippingMethod)
                }

                override fun onNegative() {}

                override fun onCancel() {}
            }
        ).show(supportFragmentManager, ReissueDeliveryRequestOpDialog::class.java.simpleName)
    }

    override fun finishPersonalComplete() {
        // Tells the caller of request 4023 that the request went through.
        setResult(RESULT_OK)
        finish()
    }

    override fun refresh() {
        // Reruns the full load, and setReissuableCardList overwrites the stored data. A route
        // already picked is kept when a choice is still offered.
        presenter.initView(cardApplyNo)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed result with data replaces the address; a cancelled address screen keeps
        // the old one.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK && data != null) {
            deliveryAddress = AddressForIssueCardData().apply {
                // Missing extras become false or empty strings, so the address is non-null once
                // this branch runs.
                isHomeAddress = data.getBooleanExtra("address_is_home", false)
                address = data.getStringExtra("address_contents").orEmpty()
                detail = data.getStringExtra("address_detail_contents").orEmpty()
                zipCode = data.getStringExtra("address_zipcode").orEmpty()
            }
            // Redraws the address and rechecks the next button.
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
         * Matched in onActivityResult to pick out the address screen's result.
         */
        private const val REQUEST_ADDRESS = 1300
    }
}
