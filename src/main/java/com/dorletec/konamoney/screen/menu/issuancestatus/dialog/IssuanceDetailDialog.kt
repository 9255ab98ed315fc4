/*
 * Bottom sheet that shows card issuance progress as four steps, highlighting the step that matches
 * the given delivery status, plus the arrival date and, for ELSE_ARRIVED, the receiver's name.
 * newInstance copies its arguments into companion fields, and updateStatus in onCreate reads them,
 * so the most recent newInstance call decides what every instance shows. updateStatus first resets
 * all four step images to their inactive versions and then activates one, so only the current
 * step's image is active.
 */
package com.dorletec.konamoney.screen.menu.issuancestatus.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import app.binding.DialogIssuanceDetailBinding
import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.getCutString
import com.dorletec.konamoney.util.maskName

class IssuanceDetailDialog :
    CustomBottomSheetDialog(DialogIssuanceDetailBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: DialogIssuanceDetailBinding get() = super.binding as DialogIssuanceDetailBinding

    companion object {
        /**
         * Simple class name, usable as a tag when showing the dialog.
         */
        val TAG: String = IssuanceDetailDialog::class.java.simpleName
        var amount: Int = 0
        private var arrivalDateTime: String? = ""
        private var receiverName: String? = ""
        /**
         * Null until newInstance runs; a null status falls to the else branch and leaves all four
         * steps inactive.
         */
        private var deliveryStatus: CamsIssueDeliveryStatus? = null

        fun newInstance(
            arrivalDateTime: String?,
            receiverName: String?,
            issueDeliveryStatusEnum: CamsIssueDeliveryStatus,
        ): IssuanceDetailDialog {
            this.arrivalDateTime = arrivalDateTime
            this.receiverName = receiverName
            this.deliveryStatus = issueDeliveryStatusEnum

            return IssuanceDetailDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateStatus()
        initClickListeners()
        initConfirmView()
    }

    private fun updateStatus() {
        // 도착일 정상 수신 시 표시되는 영역
        if (arrivalDateTime.isNullOrEmpty()) {
            binding.layoutReceive.gone()
        } else {
            binding.layoutReceive.visible()
            // getCutString with 8 shortens the value before it is converted to the slash date
            // format.
            val processedDate = getCutString(arrivalDateTime, 8)
            binding.tvDateData.text = KonaDateUtil.getConvertToSlashFormatDateTime8(processedDate)
            // Hidden whenever a date is present; only the ELSE_ARRIVED branch below can show the
            // receiver row again, so this must run before the when.
            binding.tvReceiver.gone()
            binding.tvReceiverData.gone()
        }

        binding.apply {
            // 모든 단계 이미지 초기화
            ivContents1.setImageResource(R.drawable.img_apply_2_dis_56)
            ivContents2.setImageResource(R.drawable.img_ongoing_dis_56)
            ivContents3.setImageResource(R.drawable.img_delivery_2_dis_56)
            ivContents4.setImageResource(R.drawable.img_card_check_2_dis_56)
        }

        // Each status maps to one step: REQUESTED to step 1, PREPARED to step 2, LAUNCHED to step
        // 3, and both OWNER_ARRIVED and ELSE_ARRIVED to step 4, which get the same active image,
        // black colour and bold label.
        when (deliveryStatus) {
            CamsIssueDeliveryStatus.REQUESTED -> { // 신청 접수 완료
                binding.ivContents1.setImageResource(R.drawable.img_apply_2_56)
                binding.tvContents1.setTextColor(Color.BLACK)
                binding.tvContents1.setTypeface(null, Typeface.BOLD)
            }
            CamsIssueDeliveryStatus.PREPARED -> { // 출고 준비 중
                binding.ivContents2.setImageResource(R.drawable.img_ongoing_2_56)
                binding.tvContents2.setTextColor(Color.BLACK)
                binding.tvContents2.setTypeface(null, Typeface.BOLD)
            }
            CamsIssueDeliveryStatus.LAUNCHED -> { // 배송 출발
                binding.ivContents3.setImageResource(R.drawable.img_delivery_2_56)
                binding.tvContents3.setTextColor(Color.BLACK)
                binding.tvContents3.setTypeface(null, Typeface.BOLD)
            }
            CamsIssueDeliveryStatus.OWNER_ARRIVED -> { //카드 등록 가능
                binding.ivContents4.setImageResource(R.drawable.img_card_check_2_56)
                binding.tvContents4.setTextColor(Color.BLACK)
                binding.tvContents4.setTypeface(null, Typeface.BOLD)
            }
            CamsIssueDeliveryStatus.ELSE_ARRIVED -> { // 배송완료
                binding.ivContents4.setImageResource(R.drawable.img_card_check_2_56)
                binding.tvContents4.setTextColor(Color.BLACK)
                binding.tvContents4.setTypeface(null, Typeface.BOLD)

                // A missing name hides both the label and the value instead of showing an empty
                // row.
                if (receiverName.isNullOrEmpty()) {
                    binding.tvReceiver.gone()
                    binding.tvReceiverData.gone()
                } else {
                    binding.tvReceiver.visible()
                    binding.tvReceiverData.visible()
                    // A receiver equal to the default receiver string resource is shown as is, and
                    // every other name is passed through maskName.
                    val maskedReceiverName = if(receiverName.equals(getString(R.string.alert2_214_message_receiver_default))) receiverName else receiverName.maskName()
                    binding.tvReceiverData.text = maskedReceiverName
                }
            }
            else -> {}
        }
    }

    private fun initConfirmView() {
        binding.tvConfirm.setBackgroundAlphaDefault()
    }

    private fun initClickListeners() {
        // 창 닫기
        binding.tvConfirm.setOnClick {
            // Only closes; this dialog reports nothing back to its caller.
            dismiss()
        }
    }
}
