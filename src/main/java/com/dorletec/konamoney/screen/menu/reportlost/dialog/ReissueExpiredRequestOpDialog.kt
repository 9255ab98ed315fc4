/*
 * Shows a bottom-sheet dialog that confirms the reissue of an expired card and reports the user's
 * answer through a callback. The dialog displays the total cost or a free notice, the shipping
 * method and the delivery address, and it collects agreement to a general policy and to zero or
 * more bank policies. newInstance stores all inputs in companion fields before it creates the
 * instance, so each dialog reads whatever the last newInstance call stored. onViewCreated fills
 * the views, styles them and then attaches listeners. Every change to an agreement recomputes the
 * confirm button's enabled state.
 */
package com.dorletec.konamoney.screen.menu.reportlost.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.children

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
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setPaddingDp
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintCheckBox
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.formatIntNumber
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.enums.TrPaymentPolicyType
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData
import com.dorletec.konaprepaysdk.model.data.PolicyData

import app.binding.ReissueExpiredRequestOpBinding
import app.binding.ReissueBankPolicyBinding

class ReissueExpiredRequestOpDialog :
    CustomBottomSheetDialog(
        ReissueExpiredRequestOpBinding.inflate(
            LayoutInflater.from(KonaApplication.getContext())
        )
    ) {
    /**
     * Narrows the binding that the base class inflated at construction to this dialog's layout
     * type.
     */
    override val binding: ReissueExpiredRequestOpBinding get() = super.binding as ReissueExpiredRequestOpBinding

    /**
     * Agreement to the general policy. It is also set to true when the reissue is free, which lets
     * the positive handler pass without a checkbox.
     */
    private var policyChecked = false
    /**
     * True when every bank policy is agreed to. initViews sets it to true when there are no bank
     * policies.
     */
    private var bankPolicyChecked = false
    /**
     * Set when the card cost plus the shipping cost is zero or less, not only when shipping is
     * free.
     */
    private var isFreeShipping = false

    /**
     * These fields are shared by all instances and are overwritten on each newInstance call.
     * callback and cardLossData are lateinit, so creating the dialog without newInstance fails
     * when initViews or a button handler reads them.
     */
    companion object {
        lateinit var callback: OnDialogCallback
        var cardIssueCostData: CardIssueCostData? = null
        var isUserShippingSelect: Boolean = false
        var shippingCost: Int = 0
        var cardDeliveryMethodListData: CardDeliveryMethodListData? = null
        var deliveryAddress: AddressForIssueCardData? = null
        lateinit var cardLossData: CardLossData
        var openBankingList = mutableListOf<PolicyData>()

        var selectedShippingMethod: ShippingRouteType = ShippingRouteType.UNKNOWN
        var isCasheBee: Boolean? = false
        fun newInstance(
            isUserShippingSelect: Boolean,
            data: CardIssueCostData?,
            shippingCost: Int,
            cardDeliveryMethodListData: CardDeliveryMethodListData?,
            selectedShippingMethod: ShippingRouteType,
            deliveryAddress: AddressForIssueCardData,
            cardLossData: CardLossData,
            isZalbeNix: Boolean?,
            openBankingPolicyList: MutableList<PolicyData>? = mutableListOf<PolicyData>(),
            onDialogCallback: OnDialogCallback
        ): ReissueExpiredRequestOpDialog {
            this.selectedShippingMethod = selectedShippingMethod
            this.deliveryAddress = deliveryAddress
            // cardLossData is non-null, so this let always runs and simply stores it.
            cardLossData.let {
                this.cardLossData = cardLossData
            }
            callback = onDialogCallback
            this.isUserShippingSelect = isUserShippingSelect
            cardIssueCostData = data
            this.shippingCost = shippingCost
            this.cardDeliveryMethodListData = cardDeliveryMethodListData
            this.isCasheBee = isZalbeNix
            // A null list leaves the list from an earlier call in place instead of clearing it.
            openBankingPolicyList?.let {
                this.openBankingList = it
            }

            return ReissueExpiredRequestOpDialog()
        }
    }

    /**
     * When bank policies exist, both the master bank checkbox and policyChecked must be true.
     * Otherwise a free reissue is enabled at once, and a paid one follows the checkPolicy
     * checkbox. For example, with a cost of 3000 and no bank policies, the button stays at alpha
     * 0.4 and cannot be clicked until checkPolicy is checked.
     */
    private fun updateConfirmButton() = with(binding) {
        val bankPolicyMethodExist = openBankingList.isEmpty().not()

        // 은행 약관이 있으면 두 약관 동의가 모두 필요하고, 무료 재발급이면 동의 없이 활성화됨
        val enabled =
            if (bankPolicyMethodExist) checkBankPolicy.isChecked && policyChecked else if (isFreeShipping) true else checkPolicy.isChecked
        tvPositive.apply {
            alpha = if (enabled) 1f else 0.4f
            isClickable = enabled
            isEnabled = enabled
        }
    }

    /**
     * Hides the default address and content views and shows the "Op" variant sections.
     * layoutPolicy is shown again below only for a paid reissue.
     */
    private fun initViews() = with(binding) {
        tvContents4.hide()
        layoutPolicy.hide()
        clAddressInfo.hide()

        icon.hide()
        tvInfoTitle.show()
        clAddressInfoOp.show()

        // 공통 패딩
        layoutInfo.setPaddingDp(16.dpToPxInt(), 16.dpToPxInt(), 16.dpToPxInt(), 0)
        // 배송 수단
        tvShippingMethod.text = when (selectedShippingMethod) {
            ShippingRouteType.POSTAL -> getStringRes(R.string.reissue_shipping_method_postal)
            ShippingRouteType.PERSONAL -> getStringRes(R.string.reissue_shipping_method_personal)
            else -> ""
        }
        // When the user did not choose a shipping method, the method label becomes a plain info
        // line with no background.
        if (!isUserShippingSelect) {
            tvShippingMethod.text = getContext()?.getString(R.string.reissue_request_dialog_title_info)
            tvShippingMethod.background = null
            tvShippingMethod.setTextStyle(R.style.f_000000_13R)
        }
        // For example, a cost of 2000 plus shipping of 3000 shows the policy row and a title with
        // the formatted 5000. A cost of 0 plus 0 takes the free branch. If cardIssueCostData is
        // null, neither branch runs, so policyChecked stays false.
        cardIssueCostData?.also { data ->
            if (data.cost + shippingCost > 0) {
                layoutPolicy.show()
                title.text = getContext()?.getString(
                    R.string.reissue_request_expired_dialog_request_title_pay,
                    (data.cost + shippingCost).formatIntNumber()
                )
                tvContents1.setContentsData(getStringRes(R.string.reissue_request_expired_dialog_request_contents_1))
            } else {
                policyChecked = true
                isFreeShipping = true
                title.text =
                    getContext()?.getString(R.string.reissue_request_expired_request_title_free)
                tvContents1.setContentsData(getStringRes(R.string.reissue_request_expired_dialog_request_contents_1_free))
            }
        }

        // The check is != false, so a null value also shows tvContents4.
        if (isCasheBee != false) {
            tvContents4.show()
        }

        // The extension notice appears when eparList is not empty, or when the card is a check-BIN
        // prepaid card with a bank and partnerName equals "KBCARD". In every other case the text
        // is cleared.
        cardLossData.let {
            if (it.eparList.isNotEmpty() || (it.transactionType == TrPaymentPolicyType.PREPAID_BY_CHECKBIN_WITH_BANK
                    && it.partnerName == "KBCARD")
            ) {
                tvContentsAf.setContentsData(getStringRes(R.string.reissue_request_dialog_af_extenstion))
            } else {
                tvContentsAf.setContentsData("")
            }
        }

        // 은행 정책 동의 뷰 설정
        layoutBankingPolicy.visibility = if (openBankingList.isNotEmpty()) View.VISIBLE else View.GONE
        bankPolicyChecked = openBankingList.isEmpty()

        // Builds one row per bank policy, adds it to llBankPolicy and records it in policyItems so
        // that updateBankPolicyCheck can read it. Clicking the row toggles its checkbox. Clicking
        // the arrow opens the policy URL and requires the dialog context to be an Activity.
        for (policy in openBankingList) {
            val policyItemBinding = ReissueBankPolicyBinding.inflate(layoutInflater)
            policyItemBinding.let { itemBinding ->
                itemBinding.tvPolicyTitle.text = policy.title

                // 레이아웃 클릭 시 체크박스 상태 변경
                itemBinding.root.setOnClick {
                    itemBinding.cbPolicy.isChecked = !itemBinding.cbPolicy.isChecked
                    updateBankPolicyCheck()
                }

                // 화살표 클릭 시 URL 열기
                itemBinding.ivArrow.setOnClick {
                    val url = policy.url
                    ActivityUtil.startRegistrationPolicy(context as Activity, url)
                }

                itemBinding.cbPolicy.tintCheckBox()
            }
            llBankPolicy.addView(policyItemBinding.root)
            policyItems.add(policyItemBinding)
        }
        // With several policies, the header shows a collapsed arrow and a generic label that
        // depends on the first policy's viewPositionType. With exactly one policy, the header
        // shows that policy's title, although its row is still added to the list.
        if (openBankingList.size > 1){
            ivBankArrow.setImageResource(R.drawable.ic_arr_b_12)
            if (openBankingList[0].viewPositionType == ServiceCodeType.OPEN_BANK.type) {
                tvBankPolicy.text = getString(R.string.reissue_request_dialog_request_bank_policy, getStringRes(R.string.reissue_request_dialog_openbank))
            } else {
                tvBankPolicy.text = getString(R.string.reissue_request_dialog_request_bank_policy, getStringRes(R.string.reissue_request_dialog_firmbank))
            }
        } else if(openBankingList.size == 1){
            tvBankPolicy.text = openBankingList[0].title
        }

        // This runs after the free and bank flags are set, so the button starts in the correct
        // state.
        updateConfirmButton()

        deliveryAddress?.run {
            // The detail is appended after a space only when it is not empty. For example, "A"
            // with detail "" gives "A", and "A" with detail "B" gives "A B".
            tvAddress.text = this.address + this.detail.takeIf { it.isNotEmpty() }?.let { " $detail" }.orEmpty()
            tvAddressOp.text = this.address + this.detail.takeIf { it.isNotEmpty() }?.let { " $detail" }.orEmpty()
        }
    }

    private fun setupPolicyViews() = with(binding) {
        checkPolicy.tintCheckBox()
        checkBankPolicy.tintCheckBox()

        // 확인 버튼 알파 설정
        tvPositive.setBackgroundAlphaDefault()

        tvAddress.applyMainTextColor()
        tvAddressOp.applyMainTextColor()
    }

    /**
     * This is filled in initViews. Property initializers run at construction, so the list exists
     * before onViewCreated.
     */
    private val policyItems = mutableListOf<ReissueBankPolicyBinding>()
    private fun bindClickListeners() = with(binding) {
        // Keeps policyChecked and the visible checkbox in step.
        layoutPolicy.setOnClickListener {
            // 동의 체크 처리
            this@ReissueExpiredRequestOpDialog.policyChecked = !this@ReissueExpiredRequestOpDialog.policyChecked
            checkPolicy.isChecked = policyChecked
            updateConfirmButton()
        }
        tvNegative.setOnClickListener {
            dismiss()
            callback.onNegative()
        }
        // isReissuePost is true only when the delivery routes include the selected method's type.
        // A null list or a missing route shows the alert1_934 dialog, and choosing it calls
        // onCancel instead of onPositive. If either agreement flag is false, the alert1_545 dialog
        // is shown with no action.
        tvPositive.setOnClickListener {
            val isReissuePost =
                cardDeliveryMethodListData?.deliveryRoutesInfos?.firstOrNull {
                    it.routeType == selectedShippingMethod.type
                } != null

            if (policyChecked && bankPolicyChecked) {
                if (isReissuePost) {
                    dismiss()
                    callback.onPositive()
                } else {
                    CommonUtil.showSingleChoiceDialog(
                        context,
                        getContext()?.getString(R.string.alert1_934_title),
                        getContext()?.getString(R.string.alert1_934_message),
                        true,
                        true
                    ) {
                        dismiss()
                        callback.onCancel()
                    }
                }
            } else {
                CommonUtil.showSingleChoiceDialog(
                    context,
                    getContext()?.getString(R.string.alert1_545_title),
                    getContext()?.getString(R.string.alert1_545_message),
                    true,
                    true,
                    null
                )
            }
        }

        // The master bank checkbox flips. With several policies, every row's checkbox is copied
        // from it. bankPolicyChecked then follows the master.
        clBankPolicy.setOnClick {
            checkBankPolicy.isChecked = !checkBankPolicy.isChecked

            if (openBankingList.size > 1) {
                this@ReissueExpiredRequestOpDialog.binding.llBankPolicy.children.forEach { view ->
                    val policyItemBinding = ReissueBankPolicyBinding.bind(view)
                    policyItemBinding.cbPolicy.isChecked =
                        this@ReissueExpiredRequestOpDialog.binding.checkBankPolicy.isChecked
                }
            }

            bankPolicyChecked = checkBankPolicy.isChecked

            updateConfirmButton()
        }

        // With several policies, this toggles the row list and switches the arrow between the up
        // and down icons. With one policy, it opens that policy's URL instead.
        clBankArrow.setOnClick {
            if (openBankingList.size > 1) {
                this@ReissueExpiredRequestOpDialog.binding.llBankPolicy.visibility = if (!this@ReissueExpiredRequestOpDialog.binding.llBankPolicy.visibility.equals(View.VISIBLE)) View.VISIBLE else View.GONE
                if (this@ReissueExpiredRequestOpDialog.binding.llBankPolicy.visibility.equals(View.VISIBLE)) {
                    ivBankArrow.setImageResource(R.drawable.ic_arr_t_12)
                } else {
                    ivBankArrow.setImageResource(R.drawable.ic_arr_b_12)
                }
            } else if (openBankingList.size == 1){
                val url = openBankingList[0].url
                ActivityUtil.startRegistrationPolicy(context as Activity, url)
            }
        }
    }

    /**
     * The master checkbox is checked only when every row is checked. all() returns true on an
     * empty list, but rows exist only when there are policies.
     */
    private fun updateBankPolicyCheck() {
        val allChecked = policyItems.all { it.cbPolicy.isChecked }
        binding.checkBankPolicy.isChecked = allChecked
        bankPolicyChecked = binding.checkBankPolicy.isChecked
        updateConfirmButton()
    }

    /**
     * Expands the sheet and turns off dragging, so it cannot be swiped away. It then fills the
     * views, styles them and attaches the click handlers, in that order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = dialog as? BottomSheetDialog
        dialog?.behavior?.run {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        initViews()
        setupPolicyViews()
        bindClickListeners()
    }
}
