/*
 * A bottom sheet that asks the user to confirm a card reissue delivery. It shows the chosen
 * shipping route, notice lines, fee wording and the delivery address, and enables the confirm
 * button only after the bank policy box is ticked. Callers pass data through newInstance, which
 * writes it into companion-object fields. The new instance then reads those fields in
 * onViewCreated. Because the fields are shared by every instance, newInstance must run before each
 * dialog is shown, and a later call overwrites what an open dialog would read.
 */
package com.dorletec.konamoney.screen.menu.reportlost.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.ReissueDeliveryRequestOpDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.setPaddingPx
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.tintCheckBox
import com.dorletec.konamoney.ext.visible
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData
import com.dorletec.konaprepaysdk.model.data.ReturnedIssueCardInfo

/**
 * The binding is inflated with the application context when the dialog is constructed, before any
 * fragment lifecycle method runs.
 */
class ReissueDeliveryRequestOpDialog : CustomBottomSheetDialog(
    ReissueDeliveryRequestOpDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: ReissueDeliveryRequestOpDialogBinding get() = super.binding as ReissueDeliveryRequestOpDialogBinding

    /**
     * These fields act as the dialog's arguments; returnedIssueCardInfo and callback are lateinit,
     * so reading them before newInstance sets them throws.
     */
    companion object {
        var isUserShippingSelect: Boolean = false
        var cardIssueCostData: CardIssueCostData? = null
        var isCasheBee: Boolean? = false
        var isPersonalDelivery: Boolean = false // 카드 수령 방법 - 개인/대리
        var shippingCost: Int = 0 // 배송비
        var selectedShippingMethod: ShippingRouteType = ShippingRouteType.UNKNOWN
        var cardDeliveryMethodListData: CardDeliveryMethodListData? = null
        var deliveryAddress: AddressForIssueCardData? = null
        lateinit var returnedIssueCardInfo: ReturnedIssueCardInfo
        lateinit var callback: CustomBottomSheetDialog.OnDialogCallback

        fun newInstance(
            isUserShippingSelect: Boolean,
            data: CardIssueCostData?,
            shippingCost: Int,
            cardDeliveryMethodListData: CardDeliveryMethodListData?,
            selectedShippingMethod: ShippingRouteType,
            deliveryAddress: AddressForIssueCardData,
            isPersonal: Boolean,
            returnedIssueCardInfo: ReturnedIssueCardInfo,
            isZalbeNix: Boolean?,
            onDialogCallback: CustomBottomSheetDialog.OnDialogCallback
        ): ReissueDeliveryRequestOpDialog {
            this.isUserShippingSelect = isUserShippingSelect
            cardIssueCostData = data
            isPersonalDelivery = isPersonal
            // isZalbeNix is stored as isCasheBee; both null and false leave tvContents5 hidden,
            // since bindContents shows it only on an explicit true.
            isCasheBee = isZalbeNix

            this.shippingCost = shippingCost
            this.selectedShippingMethod = selectedShippingMethod
            this.cardDeliveryMethodListData = cardDeliveryMethodListData
            this.returnedIssueCardInfo = returnedIssueCardInfo
            this.deliveryAddress = deliveryAddress
            callback = onDialogCallback
            return ReissueDeliveryRequestOpDialog()
        }
    }

    private var costReceived: Boolean = false

    private var bankPolicyChecked = false
    private var costApplied: Boolean = false
    private val selectedItems = mutableListOf<Any>()

    /**
     * Ties the confirm button to the checkbox flag: checked gives alpha 1.0 and a clickable,
     * enabled button, while unchecked gives alpha 0.4 and a disabled one.
     */
    private fun updatePositiveButton() {
        binding.tvPositive.apply {
            this.alpha = if (bankPolicyChecked) 1.0f else 0.4f
            this.isClickable = bankPolicyChecked
            this.isEnabled = bankPolicyChecked
        }
    }

    /**
     * Hides every optional line first, then shows each one again only when the companion data
     * calls for it, so the result depends only on the current field values.
     */
    private fun bindContents() {
        with(binding) {
            tvContents2.gone()
            tvContents3.gone()
            tvContents5.gone()

            clAddressInfo.gone()
            ivIcon.gone()
            tvInfoTitle.visible()
            clAddressInfoOp.visible()
            layoutInfo.setPaddingPx(dpToPxInt(16), dpToPxInt(16), dpToPxInt(16), 0)

            // UNKNOWN or any other route leaves the label empty.
            val selectedRouteText = when (selectedShippingMethod) {
                ShippingRouteType.POSTAL -> getStringRes(R.string.reissue_shipping_method_postal)
                ShippingRouteType.PERSONAL -> getStringRes(R.string.reissue_shipping_method_personal)
                else -> ""
            }
            tvShippingMethod.setText(selectedRouteText)

            // 사용자가 수령타입을 선택 하고 들어오지 않은 경우 타이틀수정
            if(!isUserShippingSelect){
                tvShippingMethod.setText(context?.getString(R.string.reissue_request_dialog_title_info))
                tvShippingMethod.background = null
                tvShippingMethod.setTextStyle(R.style.f_000000_13R)
            }

            if(returnedIssueCardInfo != null){
                // A non-empty eparList shows the extra notice; an empty list sets the text to ""
                // explicitly, so the notice line is cleared rather than left as it was.
                if (returnedIssueCardInfo.reIssuableCardData.eparList.isNotEmpty()) {
                    tvContentsAf.setContentsData(getStringRes(R.string.reissue_request_dialog_af))
                }else{
                    tvContentsAf.setContentsData("")
                }
            }

            if(isCasheBee == true){
                tvContents5.visible()
            }

            // 부과된 수수료
            cardIssueCostData?.let { cost ->
                costReceived = true
                costApplied = true

                // Only when cost data exists do the title and first line switch to their
                // free-of-charge wording; otherwise they keep what the layout defines.
                tvTitle.setText(context?.getString(R.string.reissue_request_dialog_request_title_free))
                tvContents1.setContentsData(getStringRes(R.string.reissue_request_dialog_request_contents_1_free))

                // Exactly one of tvContents3 or tvContents2 appears when cost data exists:
                // preMobileYn Y picks tvContents3, and any other value picks tvContents2.
                if (cost.preMobileYn == YnStatus.Y) {
                    tvContents3.visible()
                } else {
                    tvContents2.visible()
                }
            }

            // 주소
            deliveryAddress?.let { address ->
                val detailAddress = if (address.detail.isNotEmpty()) " ${address.detail}" else ""
                // Example: address "Main St 5" with detail "Apt 2" gives "Main St 5 Apt 2"; an
                // empty detail gives "Main St 5" with no trailing space. Both address views get
                // the same text.
                tvAddress.setText(address.address + detailAddress)
                tvAddressOp.setText(address.address + detailAddress)
            }
        }
    }

    private fun styleViews() {
        with(binding) {
            checkBankPolicy.tintCheckBox()
            tvPositive.setBackgroundGradientAlpha()

            tvAddress.applyMainTextColor()
            tvAddressOp.applyMainTextColor()

        }
    }

    private fun setupListeners() {
        with(binding) {
            tvNegative.setOnClickListener(::onNegativeClick)
            tvPositive.setOnClickListener(::onPositiveClick)
            // Clicking the row flips the checkbox, copies its new state into bankPolicyChecked and
            // refreshes the button. updatePositiveButton is called only here, so before the first
            // toggle the button looks as the layout defines.
            clBankPolicy.setOnSingleClickListener {
                checkBankPolicy.isChecked = !checkBankPolicy.isChecked
                bankPolicyChecked = checkBankPolicy.isChecked
                updatePositiveButton()
            }
        }
    }

    /**
     * Both handlers dismiss the sheet before notifying the callback, so the caller's reaction runs
     * after the dialog is closed.
     */
    private fun onNegativeClick(view: View) {
        dismiss()
        callback.onNegative()
    }

    private fun onPositiveClick(view: View) {
        dismiss()
        callback.onPositive()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false // 드래그로 닫기 비활성화
        }

        // Contents are bound before listeners are attached, so no click can change state while
        // views are still being filled.
        bindContents()
        styleViews()
        setupListeners()
    }

}
