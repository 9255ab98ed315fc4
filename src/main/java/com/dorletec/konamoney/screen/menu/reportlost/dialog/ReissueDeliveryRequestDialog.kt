/*
 * Shows the final reissue request: the guide text that applies, an optional extra notice and the
 * delivery address, with buttons that close the sheet and report the user's choice. newInstance
 * copies its arguments into companion fields that onViewCreated reads, so it must run before the
 * dialog is shown. bindContents chooses the text from those fields, setupAddressView styles the
 * button and the address, and bindListeners routes each button to the matching callback method.
 */
package com.dorletec.konamoney.screen.menu.reportlost.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DeliveryReissueRequestBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.showView
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData
import com.dorletec.konaprepaysdk.model.data.ReturnedIssueCardInfo

/**
 * 재발급 신청 > 결제 진행 dialog
 * */
class ReissueDeliveryRequestDialog : CustomBottomSheetDialog(
    DeliveryReissueRequestBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {

    override val binding: DeliveryReissueRequestBinding get() = super.binding as DeliveryReissueRequestBinding

    companion object {
        var cardIssueCostData: CardIssueCostData? = null
        var isPersonalDelivery = false
        var deliveryAddress: AddressForIssueCardData? = null
        lateinit var returnedIssueCardInfo: ReturnedIssueCardInfo
        lateinit var callback: OnDialogCallback

        /**
         * Nullable flag; bindContents treats null the same as true.
         */
        var isCasheBee: Boolean? = false

        fun newInstance(
            data: CardIssueCostData?,
            deliveryAddress: AddressForIssueCardData,
            isPersonal: Boolean,
            returnedIssueCardInfo: ReturnedIssueCardInfo,
            isZalbeNix: Boolean?,
            onDialogCallback: OnDialogCallback
        ): ReissueDeliveryRequestDialog {
            this.cardIssueCostData = data
            this.isPersonalDelivery = isPersonal
            this.isCasheBee = isZalbeNix
            this.returnedIssueCardInfo = returnedIssueCardInfo
            this.deliveryAddress = deliveryAddress
            this.callback = onDialogCallback
            return ReissueDeliveryRequestDialog()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContents()
        setupAddressView()
        bindListeners()
    }

    private fun bindContents() {
        // Hides all four optional texts first so that only the ones chosen below end up visible.
        binding.tvContents2.hideView()
        binding.tvContents3.hideView()
        binding.tvContents4.hideView()
        binding.tvContents5.hideView()
        returnedIssueCardInfo?.apply {
            // Exactly one of these two is shown: tvContents4 when mobilePreIssueYn is Y, otherwise
            // tvContents3.
            if (reIssuableCardData.mobilePreIssueYn == YnStatus.Y) {
                binding.tvContents4.showView()
            } else {
                binding.tvContents3.showView()
            }
        }

        // CASH BEE 재발급
        if (isCasheBee != false) {
            binding.tvContents5.showView()
        }

        returnedIssueCardInfo.let {
            // A non-empty eparList shows the extra notice; otherwise the view gets an empty
            // string.
            if(it.reIssuableCardData.eparList.isNotEmpty()) {
                binding.tvContentsAf.setContentsData(getStringRes(R.string.reissue_request_dialog_af))
            } else {
                binding.tvContentsAf.setContentsData("")
            }
        }

        deliveryAddress?.apply {
            // Joins address and detail with one space only when detail is non-empty, so address A
            // and detail B give "A B", and an empty detail gives just "A". A null deliveryAddress
            // leaves the text untouched.
            val newDetail =
                detail.run {
                    when {
                        detail.isNotEmpty() -> " $detail"
                        else -> ""
                    }
                }
            binding.tvAddress.text = "$address$newDetail"
        }
    }

    private fun setupAddressView() {
        binding.tvPositive.setBackgroundGradientAlpha()
        binding.tvAddress.applyMainTextColor()
    }

    /**
     * 네거티브, 포지티브 버튼 클릭 시 다이얼로그 종료 + 콜백 호출
     * */
    private fun bindListeners() {
        binding.tvNegative.setOnClickListener { onNegativeClick(this, it) }
        binding.tvPositive.setOnClickListener { onPositiveClick(this, it) }
    }


    /**
     * 다이얼로그를 닫고 넘어온 callback을 실행합니다.
     * */
    private fun onNegativeClick(dialog: ReissueDeliveryRequestDialog, view: View) {
        // Unlike ReissueConfirmDialog, the negative button here also reports back, through
        // onNegative, after dismissing.
        dialog.dismiss()
        callback.onNegative()
    }

    private fun onPositiveClick(dialog: ReissueDeliveryRequestDialog, view: View) {
        dialog.dismiss()
        callback.onPositive()

    }
}
