/*
 * Bottom-sheet confirmation for a card reissue request: shows the fee or free notice, the shipping
 * method, the delivery address and any bank policies, and gates the confirm button on the required
 * agreements. newInstance stores every input in companion fields, and onViewCreated later reads
 * them, so newInstance must run before the view is created. onViewCreated expands the sheet, then
 * fills content, tints controls and attaches listeners, in that order. The flags isPolicyChecked,
 * isBankPolicyChecked and isFree are shared by the bind step, the click handlers and
 * updatePositiveButton, which recomputes the button after each change.
 */
package com.dorletec.konamoney.screen.menu.reportlost.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import app.binding.ReissueBankPolicyBinding
import app.binding.ReissueRequestOpBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setMargin
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.tintCheckBox
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData
import com.dorletec.konaprepaysdk.model.data.PolicyData

/**
 * Inflates its layout from the application context at construction, so the binding exists before
 * the dialog is attached.
 */
class ReissueRequestOpDialog : CustomBottomSheetDialog(
    ReissueRequestOpBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    /**
     * The cast holds because the constructor passes a ReissueRequestOpBinding.
     */
    override val binding: ReissueRequestOpBinding get() = super.binding as ReissueRequestOpBinding

    /**
     * One entry per row added to llBankPolicy, in openBankingList order; updateBankCheckState
     * reads it to see whether every row is ticked.
     */
    private val policyBindings = mutableListOf<ReissueBankPolicyBinding>()

    /**
     * Becomes true by tapping layoutPolicy, or automatically when nothing is charged.
     */
    private var isPolicyChecked = false
    /**
     * Starts true when openBankingList is empty, so the confirm check never waits on absent bank
     * policies.
     */
    private var isBankPolicyChecked = false
    /**
     * Lets updatePositiveButton enable confirm without the fee checkbox.
     */
    private var isFree = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        // Must run before the listeners are used: it sets the three flags they and the button
        // state depend on.
        bindContents()
        applyInitialVisibility()
        setupListeners()
    }

    private fun bindContents() {
        with(binding) {
            // Optional rows start hidden and are shown below only when the stored data calls for
            // them.
            tvContents2.gone()
            tvContents3.gone()
            tvContents4.gone()
            tvContents5.gone()
            layoutPolicy.gone()
            clAddressInfo.gone()
            ivIcon.gone()

            tvInfoTitle.visible()
            clAddressInfoOp.visible()

            layoutInfo.setMargin(16.dpToPxInt(), 16.dpToPxInt(), 16.dpToPxInt(), 0)

            // Any route other than POSTAL or PERSONAL, including UNKNOWN, gives an empty label.
            tvShippingMethod.text = when (selectedShippingMethod) {
                ShippingRouteType.POSTAL -> getStringRes(R.string.reissue_shipping_method_postal)
                ShippingRouteType.PERSONAL -> getStringRes(R.string.reissue_shipping_method_personal)
                else -> ""
            }

            // Without a user choice, the label shows an info text instead and is restyled as plain
            // text with no background.
            if (!isUserShippingSelect) {
                tvShippingMethod.text = context?.getString(R.string.reissue_request_dialog_title_info)
                tvShippingMethod.background = null
                tvShippingMethod.setTextStyle(R.style.f_000000_13R)
            }

            // With no cost data, the title, fee texts and address views keep their layout defaults
            // and isFree stays false.
            cardIssueCostData?.let { data ->
                if (data.cost + shippingCost > 0) {
                    // Total is cost plus shipping: cost 5000 and shipping 3000 give 8000,
                    // formatted into the title, and the fee policy row is shown for agreement.
                    layoutPolicy.visible()
                    tvTitle.text = context?.getString(
                        R.string.reissue_request_dialog_request_title_pay,
                        MoneyDateFormatter.formatIntNumber(data.cost.plus(shippingCost))
                    )
                    tvContents1.setContentsData(getStringRes(R.string.reissue_request_dialog_request_contents_1))
                } else {
                    // Nothing to pay: the fee policy counts as accepted
                    isPolicyChecked = true
                    isFree = true
                    tvTitle.text = context?.getString(R.string.reissue_request_dialog_request_title_free)
                    tvContents1.setContentsData(getStringRes(R.string.reissue_request_dialog_request_contents_1_free))
                }

                // Only a Y value shows tvContents3; any other value shows tvContents2, so exactly
                // one of the two appears.
                if (data.preMobileYn == YnStatus.Y) {
                    tvContents3.visible()
                } else {
                    tvContents2.visible()
                }

                // The detail is appended with a leading space only when non-empty, e.g. address
                // "A" and detail "B" give "A B"; both address views get the same text.
                deliveryAddress?.let { address ->
                    val detailAddress = if (address.detail.isNotEmpty()) " ${address.detail}" else ""
                    tvAddress.text = "${address.address}$detailAddress"
                    tvAddressOp.text = "${address.address}$detailAddress"
                }
            }

            // A null flag counts as true here: tvContents4 is shown unless the value is exactly
            // false.
            if (isCasheBee != false) {
                tvContents4.visible()
            }

            // The after-notice appears when eparList has any entry, or for the check-BIN-with-bank
            // prepaid type with one specific partner name; otherwise the text is set empty.
            cardLossData?.let { data ->
                tvContentsAf.setContentsData(
                    if (data.eparList.isNotEmpty() ||
                        (data.transactionType == TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK &&
                                data.partnerName == "KBCARD")
                    ) {
                        getStringRes(R.string.reissue_request_dialog_af)
                    } else ""
                )
            }

            layoutBankingPolicy.visibility = if (openBankingList.isNotEmpty()) View.VISIBLE else View.GONE
            isBankPolicyChecked = openBankingList.isEmpty()

            // Each policy gets a row: tapping the row toggles its checkbox and recomputes the
            // summary, and the arrow opens that policy's url.
            openBankingList.forEach { policy ->
                val policyBinding = ReissueBankPolicyBinding.inflate(layoutInflater).apply {
                    tvPolicyTitle.text = policy.title

                    root.onClick {
                        cbPolicy.isChecked = !cbPolicy.isChecked
                        updateBankCheckState()
                    }

                    ivArrow.onClick {
                        // The cast throws unless the dialog's context is an Activity.
                        ActivityUtil.startRegistrationPolicy(context as Activity, policy.url)
                    }

                    cbPolicy.tintCheckBox()
                }
                llBankPolicy.addView(policyBinding.root)
                policyBindings.add(policyBinding)
            }

            // With several policies the summary is a collapsible group titled by the first
            // policy's viewPositionType; with one, the summary shows that policy's title and its
            // arrow acts as a link.
            if (openBankingList.size > 1) {
                ivBankArrow.setImageResource(R.drawable.ic_arr_b_12)
                tvBankPolicy.text = if (openBankingList[0].viewPositionType == ServiceCodeType.OPEN_BANK.type) {
                    getString(R.string.reissue_request_dialog_request_bank_policy, getStringRes(R.string.reissue_request_dialog_openbank))
                } else {
                    getString(R.string.reissue_request_dialog_request_bank_policy, getStringRes(R.string.reissue_request_dialog_firmbank))
                }
            } else if (openBankingList.size == 1) {
                tvBankPolicy.text = openBankingList[0].title
            }

            // Sets the starting button state from the flags above, e.g. a free reissue with no
            // bank policies starts enabled.
            updatePositiveButton()
        }
    }

    private fun applyInitialVisibility() {
        with(binding) {
            checkPolicy.tintCheckBox()
            checkBankPolicy.tintCheckBox()
            tvPositive.setBackgroundAlphaDefault()

            tvAddress.applyMainTextColor()
            tvAddressOp.applyMainTextColor()
        }
    }

    private fun setupListeners() {
        with(binding) {
            // The flag drives the checkbox, not the other way round.
            layoutPolicy.setOnClickListener {
                isPolicyChecked = !isPolicyChecked
                checkPolicy.isChecked = isPolicyChecked
                updatePositiveButton()
            }

            // Dismisses first, then reports to the stored callback.
            tvNegative.setOnClickListener {
                dismiss()
                callback.onNegative()
            }

            tvPositive.setOnClickListener {
                // Re-checks both agreements even though the button may already be disabled, and
                // shows an alert if either is missing.
                if (isPolicyChecked && isBankPolicyChecked) {
                    // No delivery list, no route infos or no route of the selected type all give
                    // null.
                    val firmBinCard = cardDeliveryMethodListData?.deliveryRoutesInfos?.firstOrNull {
                        it.routeType == selectedShippingMethod.type
                    }

                    // Without a matching route, the alert's confirm closes the sheet and reports
                    // onCancel instead of onPositive.
                    if (firmBinCard == null) {
                        CommonUtil.showSingleChoiceDialog(
                            context,
                            context?.getString(R.string.alert1_934_title),
                            context?.getString(R.string.alert1_934_message),
                            true,
                            true
                        ) {
                            dismiss()
                            callback.onCancel()
                        }
                    } else {
                        dismiss()
                        callback.onPositive()
                    }
                } else {
                    CommonUtil.showSingleChoiceDialog(
                        context,
                        context?.getString(R.string.alert1_545_title),
                        context?.getString(R.string.alert1_545_message),
                        true,
                        true,
                        null
                    )
                }
            }

            // With several policies every row checkbox is set to the summary's new state, so
            // ticking the summary agrees to all; with one, only the summary state counts.
            clBankPolicy.onClick {
                checkBankPolicy.isChecked = !checkBankPolicy.isChecked

                if (openBankingList.size > 1) {
                    llBankPolicy.children.forEach { child ->
                        ReissueBankPolicyBinding.bind(child).cbPolicy.isChecked = checkBankPolicy.isChecked
                    }
                }

                isBankPolicyChecked = checkBankPolicy.isChecked
                updatePositiveButton()
            }

            // Several policies: expands or collapses the row list and flips the arrow icon. One
            // policy: opens its page directly.
            clBankArrow.onClick {
                if (openBankingList.size > 1) {
                    llBankPolicy.visibility = if (llBankPolicy.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    if (llBankPolicy.visibility == View.VISIBLE) {
                        ivBankArrow.setImageResource(R.drawable.ic_arr_t_12)
                    } else {
                        ivBankArrow.setImageResource(R.drawable.ic_arr_b_12)
                    }
                } else if (openBankingList.size == 1) {
                    ActivityUtil.startRegistrationPolicy(context as Activity, openBankingList[0].url)
                }
            }
        }
    }

    /**
     * The summary is checked only when all rows are, e.g. two of three ticked leaves it unchecked.
     */
    private fun updateBankCheckState() {
        with(binding) {
            val allChecked = policyBindings.all { it.cbPolicy.isChecked }
            checkBankPolicy.isChecked = allChecked
            isBankPolicyChecked = checkBankPolicy.isChecked
            updatePositiveButton()
        }
    }

    /**
     * With bank policies, both the summary checkbox and the fee flag are required; without them, a
     * free reissue is always enabled and a paid one follows the fee checkbox.
     */
    private fun updatePositiveButton() {
        with(binding) {
            val isBankMandatory = openBankingList.isNotEmpty()
            val enabled = when {
                isBankMandatory -> checkBankPolicy.isChecked && isPolicyChecked
                else -> if (isFree) true else checkPolicy.isChecked
            }

            tvPositive.apply {
                // A disabled button is drawn at 40 percent alpha and takes no taps.
                alpha = if (enabled) 1f else 0.4f
                isClickable = enabled
                isEnabled = enabled
            }
        }
    }

    /**
     * Static fields shared by all instances: each newInstance call overwrites what the next shown
     * dialog reads.
     */
    companion object {
        /**
         * Reading these before newInstance sets them throws UninitializedPropertyAccessException.
         */
        lateinit var callback: CustomBottomSheetDialog.OnDialogCallback
        lateinit var cardLossData: CardLossData
        var cardIssueCostData: CardIssueCostData? = null
        var cardDeliveryMethodListData: CardDeliveryMethodListData? = null
        var deliveryAddress: AddressForIssueCardData? = null
        var selectedShippingMethod: ShippingRouteType = ShippingRouteType.UNKNOWN
        /**
         * Replaced only by a non-null newInstance argument, so a null keeps the list from an
         * earlier call.
         */
        var openBankingList: List<PolicyData> = ArrayList()
        var isCasheBee: Boolean? = false
        /**
         * Added to the card cost to choose between the paid and free texts.
         */
        var shippingCost = 0
        var isUserShippingSelect = false

        fun newInstance(
            isUserShippingSelect: Boolean,
            cardIssueCostData: CardIssueCostData?,
            shippingCost: Int,
            cardDeliveryMethodListData: CardDeliveryMethodListData?,
            selectedShippingMethod: ShippingRouteType,
            deliveryAddress: AddressForIssueCardData,
            cardLossData: CardLossData,
            isZalbeNix: Boolean?,
            openBankingPolicyList: List<PolicyData>? = ArrayList(),
            onDialogCallback: CustomBottomSheetDialog.OnDialogCallback
        ): ReissueRequestOpDialog {
            this.isUserShippingSelect = isUserShippingSelect
            this.cardIssueCostData = cardIssueCostData
            this.shippingCost = shippingCost
            this.selectedShippingMethod = selectedShippingMethod
            this.cardDeliveryMethodListData = cardDeliveryMethodListData
            this.cardLossData = cardLossData
            // The isZalbeNix argument is stored as isCasheBee, which controls tvContents4.
            this.isCasheBee = isZalbeNix
            openBankingPolicyList?.let { this@Companion.openBankingList = it }
            this.deliveryAddress = deliveryAddress
            this.callback = onDialogCallback
            // The new instance carries no arguments of its own; all its data comes from the fields
            // set above.
            return ReissueRequestOpDialog()
        }
    }
}
