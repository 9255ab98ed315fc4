/*
 * Shows a bottom sheet that summarises a card issuance (delivery route, total cost, traffic-card
 * notice, shipping address) and collects agreement to a list of policies before confirming.
 * newInstance stores the card data, policies and callback in companion-object state, which every
 * instance reads, so it must run before the dialog is shown. onViewCreated binds the views and
 * wires listeners; each checkbox click writes PolicyData.isAccepted, and updatePositiveButtonAlpha
 * then dims the confirm button until every policy is accepted. Once the sheet is shown it is
 * expanded, made non-draggable and capped at 80% of the screen height, and the cap is re-applied
 * when the policy list expands.
 */
package com.dorletec.konamoney.screen.main.cardapply.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WelcomeCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.applyMainColorFallback
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setColoredText
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.formatWonInt
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.model.data.PolicyData
import app.binding.IssuanceCardNotiBinding
import app.binding.PolicyListBinding2

class IssuanceCardNotiDialog :
    CustomBottomSheetDialog(
        IssuanceCardNotiBinding.inflate(LayoutInflater.from(KonaApplication.getContext())),
    ) {
    /**
     * The superclass receives the inflated IssuanceCardNotiBinding through the constructor, so
     * this cast holds for every instance.
     */
    override val binding: IssuanceCardNotiBinding get() = super.binding as IssuanceCardNotiBinding
    companion object {
        /**
         * lateinit, so reading it before newInstance throws UninitializedPropertyAccessException;
         * being shared, a later newInstance replaces the callback for any dialog still open.
         */
        lateinit var callback: OnDialogBaseAnyCallback
        private var welcomeCardData: WelcomeCardData = WelcomeCardData()
        /**
         * Holds the same PolicyData references the caller passed in, so the isAccepted flags
         * written here are visible to the caller through callback.onClick.
         */
        private var policyList: MutableList<PolicyData> = mutableListOf()

        fun newInstance(
            welcomeCardData: WelcomeCardData,
            policyData: List<PolicyData>,
            callback: OnDialogBaseAnyCallback,
        ): IssuanceCardNotiDialog {
            // Cleared first so the policies of an earlier dialog do not pile up in the shared
            // list.
            policyList.clear()
            this.welcomeCardData = welcomeCardData
            policyList.addAll(policyData)
            this.callback = callback
            return IssuanceCardNotiDialog()
        }
    }

    private var sheetView: View? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The show listener runs once the window is visible, when the Material bottom-sheet
        // container exists and can be found.
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener { onSheetShow(it) }
        }
    }

    private fun onSheetShow(di: DialogInterface) {
        // If the Material container id is not found, the sheet keeps its default behaviour and
        // nothing is stored for later re-layout.
        val sheet =
            (di as BottomSheetDialog)
                .findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet,
                ) ?: return

        BottomSheetBehavior.from(sheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Dragging is turned off, so the sheet cannot be swiped down; it closes only through
            // the buttons' dismiss calls.
            isDraggable = false
        }
        sheetView = sheet
        // Storing the sheet lets togglePolicyList call scheduleSheetLayout again after the content
        // grows.
        scheduleSheetLayout()
    }

    fun scheduleSheetLayout() {
        // Posting defers the measurement until after the current layout pass, when sheet.width is
        // known; before the sheet is shown sheetView is null and this does nothing.
        sheetView?.post { expandSheet() }
    }

    private fun expandSheet() {
        val sheet = sheetView ?: return
        val scrollView = sheet.findViewById<View>(R.id.scrollView) ?: return

        // An AT_MOST width with an UNSPECIFIED height yields the scroll view's full natural
        // content height rather than its clipped on-screen height.
        scrollView.measure(
            View.MeasureSpec.makeMeasureSpec(sheet.width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.UNSPECIFIED,
        )

        val contentHeight = scrollView.measuredHeight
        val params = sheet.layoutParams

        // For example, a 2400 px tall display gives a maxHeight of 1920 px.
        val maxHeight = (resources.displayMetrics.heightPixels * 0.8).toInt()

        // With content of 2100 px against a 1920 px cap, the sheet is fixed at 1920 px and the
        // scroll view scrolls; with 1500 px and a wrap-content sheet, the height is left alone.
        // Once set, the height stays at maxHeight on later calls because nothing here sets it
        // back.
        if (contentHeight > maxHeight || params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.height = maxHeight
            sheet.layoutParams = params
        }

        BottomSheetBehavior.from(sheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Setting peekHeight to the cap means even the collapsed state shows the full capped
            // height.
            peekHeight = maxHeight
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
        setupListeners()
        setupInitialVisibility()
    }

    private fun bindContent() {
        bindDeliveryAndCost()
        bindAddress()

        binding.layoutPolicyInfo.apply {
            // With no policies the whole agreement block is hidden, and updatePositiveButtonAlpha
            // treats the empty list as accepted, so confirm is enabled.
            if (policyList.isEmpty()) {
                hide()
            } else {
                show()
                updatePolicyViews()
            }
        }

        updatePositiveButtonAlpha()
    }

    private fun updatePolicyViews() {
        // Exactly one policy gets a single row with its own checkbox; two or more get an "accept
        // all" header and an expandable list of rows.
        if (policyList.size == 1) {
            showSinglePolicyLayout()
            bindSinglePolicyTitle()
        } else {
            showAllPolicyLayout()
            bindPolicyList()
        }
    }

    private fun setupInitialVisibility() {
        binding.tvPositive.setBackgroundAlphaDefault()
        binding.ivPolicyAll.tintImageViewNormalAndSelected()
        binding.ivPolicyCheckOne.tintImageViewNormalAndSelected()
        binding.tvAddress.applyMainTextColor()
    }

    private fun setupListeners() {
        binding.layoutPolicyArrowOne.setOnSafeClickListener { openPolicyDetail(policyList.first()) }
        // Tapping the title or its checkbox goes through the same toggle, so both behave
        // identically.
        binding.policyTitleOneText.setOnClickListener { toggleAcceptAllFromOne() }
        binding.ivPolicyCheckOne.setOnClickListener { toggleAcceptAllFromOne() }
        binding.policyAllText.setOnClickListener { toggleAcceptAll() }
        binding.ivPolicyAll.setOnClickListener { toggleAcceptAll() }
        binding.layoutPolicyAllArrow.setOnSafeClickListener { togglePolicyList() }

        binding.tvPositive.setOnSafeClickListener {
            // The event is logged on every tap, including taps on the dimmed button that do
            // nothing else.
            FirebaseAnalyticsUtil.logEvent("Issuance_Noti_Comfirm")
            // The exact 1f alpha is the gate: updatePositiveButtonAlpha sets it only when the list
            // is empty or every policy is accepted.
            if (binding.tvPositive.alpha == 1f) {
                callback.onClick(policyList)
                dismiss()
            }
        }

        binding.tvNegative.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("Issuance_Card_Close")
            callback.onCancel()
            dismiss()
        }
    }

    /**
     * Compares the policy's viewPositionType string with the FIRM_BANKING service code.
     */
    private fun isFirmBanking(viewPositionType: String): Boolean = viewPositionType == ServiceCodeType.FIRM_BANKING.type

    private fun bindAddress() {
        welcomeCardData.addressData?.let {
            // Address and detail are joined with one space; a null addressData hides the whole
            // address section instead.
            val address = "${it.address} ${it.detail}"
            binding.tvAddress.text = address
        } ?: run {
            binding.layoutAddress.hide()
        }
    }

    private fun bindDeliveryAndCost() {
        bindDelivery()
        bindCost()
        bindTraffic()
    }

    private fun bindDelivery() {
        with(binding) {
            // The delivery section appears only when at least two delivery routes are offered;
            // with fewer it is hidden together with its divider.
            if (welcomeCardData.cardDeliveryMethodListData.deliveryRoutesInfos.size >= 2) {
                deliveryLayout.show()

                val hasIssueCost = getTotalCost() > 0
                val hasTrafficCard = welcomeCardData.cardSelect.isTrafficCard
                // The divider separates delivery from the cost and traffic rows below. For
                // example, a total cost of 0 on a non-traffic card sets it to GONE.
                val hideDivider = !hasIssueCost && !hasTrafficCard
                deliveryCostDivider.visibility = if (hideDivider) View.GONE else View.VISIBLE

                when (welcomeCardData.selectDeliveryMethod.routeTypeEnum) {
                    ShippingRouteType.POSTAL -> {
                        deliveryIcon.setBackgroundResource(R.drawable.img_post_32)
                        deliveryText.text =
                            getString(R.string.issuance_card_noti_delivery_title_post)
                        deliverySubText.text =
                            getString(R.string.issuance_card_noti_delivery_sub_post)
                    }

                    ShippingRouteType.PERSONAL -> {
                        deliveryIcon.setBackgroundResource(R.drawable.img_truck_32)
                        deliveryText.text =
                            getString(R.string.issuance_card_noti_delivery_title_personal)
                        deliverySubText.text =
                            getString(R.string.issuance_card_noti_delivery_sub_personal)
                    }

                    else -> {
                        deliveryLayout.hide()
                        deliveryCostDivider.hide()
                    }
                }
            } else {
                // Fewer than two routes means no delivery choice is shown at all.
                deliveryLayout.hide()
                deliveryCostDivider.hide()
            }
        }
    }

    private fun bindPolicyList() {
        if (policyList.isNotEmpty()) {
            // The "accept all" heading is chosen from the first policy's viewPositionType only.
            binding.policyAllText.text =
                if (isFirmBanking(policyList.first().viewPositionType)) {
                    getString(R.string.issuance_card_noti_policy_all_title_firm_bank)
                } else {
                    getString(R.string.issuance_card_noti_policy_all_title_open_bank)
                }

            policyList.forEach { policyData ->
                val itemBinding =
                    PolicyListBinding2.inflate(LayoutInflater.from(context), null, false)
                itemBinding.tvPolicyTitle.text = policyData.title
                itemBinding.ivPolicyCheck.tintImageViewNormalAndSelected()

                // Every row starts unchecked, so the list path always opens with nothing accepted,
                // whatever flags the caller passed in.
                policyData.isAccepted = false
                // Rows are appended without clearing layoutPolicyList; toggleAcceptAll later finds
                // their checkboxes by walking these children.
                binding.layoutPolicyList.addView(itemBinding.root)
                itemBinding.ivPolicyCheck.setOnClickListener { onPolicyItemCheckClick(itemBinding, policyData) }
                itemBinding.tvPolicyTitle.setOnClickListener { onPolicyItemTextClick(itemBinding, policyData) }
                itemBinding.layoutPolicyArrow.setOnSafeClickListener {
                    ActivityUtil.startPolicyDetail(requireActivity(), policyData)
                }
            }
        }
    }

    private fun onPolicyItemCheckClick(
        itemBinding: PolicyListBinding2,
        policyData: PolicyData,
    ) {
        // The view's selection is flipped first and then copied into the model, so the checkbox
        // and isAccepted stay equal; the header checkbox and confirm button are then recomputed.
        itemBinding.ivPolicyCheck.isSelected = !itemBinding.ivPolicyCheck.isSelected
        policyData.isAccepted = itemBinding.ivPolicyCheck.isSelected
        updateAllCheckState()
        updatePositiveButtonAlpha()
    }

    private fun onPolicyItemTextClick(
        itemBinding: PolicyListBinding2,
        policyData: PolicyData,
    ) {
        // Behaves the same as tapping the row's checkbox.
        itemBinding.ivPolicyCheck.isSelected = !itemBinding.ivPolicyCheck.isSelected
        policyData.isAccepted = itemBinding.ivPolicyCheck.isSelected
        updateAllCheckState()
        updatePositiveButtonAlpha()
    }

    private fun bindSinglePolicyTitle() {
        if (policyList.isNotEmpty()) {
            binding.policyTitleOneText.text = policyList.first().title
        }
    }

    private fun showAllPolicyLayout() {
        with(binding) {
            policyOneLayout.hide()
            policyAllInfoLayout.show()
        }
    }

    private fun showSinglePolicyLayout() {
        with(binding) {
            policyOneLayout.show()
            policyAllInfoLayout.hide()
        }
    }

    /**
     * For example, an issue cost of 3000 plus a postal cost of 2500 on the POSTAL route gives
     * 5500; any other route adds nothing to the issue cost.
     */
    fun getTotalCost(): Int {
        val issueCardCost = welcomeCardData.cardSelect.issueCardCost
        val deliveryCost =
            when (welcomeCardData.selectDeliveryMethod.routeTypeEnum) {
                ShippingRouteType.POSTAL -> welcomeCardData.cardSelect.postDeliveryCost
                ShippingRouteType.PERSONAL -> welcomeCardData.cardSelect.personalDeliveryCost
                else -> 0
            }
        return issueCardCost + deliveryCost
    }

    fun bindCost() {
        if (getTotalCost() > 0) {
            binding.layoutCost.show()
            val hasTrafficCard = welcomeCardData.cardSelect.isTrafficCard
            // The dotted separator between the cost and traffic rows shows only for traffic cards.
            binding.ivDottedCostAndTraffic.visibility = if (hasTrafficCard) View.VISIBLE else View.GONE
            val cardSelect = welcomeCardData.cardSelect
            val routeTypeEnum = welcomeCardData.selectDeliveryMethod.routeTypeEnum

            // Both the issue and delivery costs above 0 give cost_apply; an issue cost of 0 with a
            // delivery cost give cost_delivery; otherwise cost_issue. For example, an issue cost
            // of 0 with 3000 for PERSONAL picks cost_delivery.
            val costApplyStringResID =
                when {
                    cardSelect.issueCardCost > 0 &&
                        (
                            (routeTypeEnum == ShippingRouteType.POSTAL && cardSelect.postDeliveryCost > 0) ||
                                (routeTypeEnum == ShippingRouteType.PERSONAL && cardSelect.personalDeliveryCost > 0)
                        ) -> {
                        R.string.issuance_card_noti_cost_apply
                    }

                    cardSelect.issueCardCost == 0 &&
                        (
                            (routeTypeEnum == ShippingRouteType.POSTAL && cardSelect.postDeliveryCost > 0) ||
                                (routeTypeEnum == ShippingRouteType.PERSONAL && cardSelect.personalDeliveryCost > 0)
                        ) -> {
                        R.string.issuance_card_noti_cost_delivery
                    }

                    else -> {
                        R.string.issuance_card_noti_cost_issue
                    }
                }
            // The chosen label and the won-formatted total are inserted into the title template.
            binding.tvCost.setColoredText(
                getString(
                    R.string.issuance_card_noti_cost_title,
                    getString(costApplyStringResID),
                    getTotalCost().formatWonInt(),
                ).applyMainColorFallback(),
            )
            binding.costSubText.text =
                getString(
                    R.string.issuance_card_noti_cost_sub_title,
                    getString(costApplyStringResID),
                )
        }
    }

    fun bindTraffic() {
        binding.layoutTraffic.visibility =
            if (welcomeCardData.cardSelect.isTrafficCard) View.VISIBLE else View.GONE
    }

    private fun updateAllCheckState() {
        // The header is checked only while every policy is accepted, so unchecking any single row
        // clears it.
        binding.ivPolicyAll.isSelected = policyList.all { it.isAccepted }
    }

    private fun togglePolicyList() {
        binding.layoutPolicyList.let {
            // Collapsing swaps in the down arrow; expanding swaps in the up arrow and re-runs the
            // height cap, because the added rows may push the content past 80% of the screen.
            if (it.visibility == View.VISIBLE) {
                binding.policyAllArrow.setBackgroundResource(R.drawable.ic_arr_b_12)
                it.hide()
            } else {
                binding.policyAllArrow.setBackgroundResource(R.drawable.ic_arr_t_12)

                it.show()
                scheduleSheetLayout()
            }
        }
    }

    fun toggleAcceptAllFromOne() {
        binding.ivPolicyCheckOne.isSelected = !binding.ivPolicyCheckOne.isSelected
        // Copies the single checkbox state onto every entry, which on this path is the one policy.
        policyList.forEach { it.isAccepted = binding.ivPolicyCheckOne.isSelected }
        updatePositiveButtonAlpha()
    }

    private fun toggleAcceptAll() {
        binding.ivPolicyAll.isSelected = !binding.ivPolicyAll.isSelected
        policyList.forEach { it.isAccepted = binding.ivPolicyAll.isSelected }
        // Row views are not kept anywhere, so each row's checkbox is found by id among the list's
        // children and synced to the header.
        binding.layoutPolicyList.let { parent ->
            for (i in 0 until parent.childCount) {
                val view = parent.getChildAt(i)
                view.findViewById<ImageView>(R.id.ivPolicyCheck)?.isSelected =
                    binding.ivPolicyAll.isSelected
            }
        }

        updatePositiveButtonAlpha()
    }

    private fun updatePositiveButtonAlpha() {
        val alpha =
            if (policyList.isEmpty() || policyList.all { it.isAccepted }) {
                1f
            } else {
                0.4f
            }
        binding.tvPositive.alpha = alpha
    }

    private fun openPolicyDetail(policyData: PolicyData) {
        // Opens the same policy detail screen that the arrows on the list rows open.
        ActivityUtil.startPolicyDetail(requireActivity(), policyData)
    }
}
