/*
 * Shows the detail of one refund request, taken from a RefundHistoryData passed in the intent
 * extra "INTENT_REFUND_DETAIL". onCreate calls initData once, and initData fills every view from
 * that object. The refund result picks between a completed state and an in-progress state, each
 * with its own icon, title and date source. Amounts go through MoneyDateFormatter. The discount
 * rows show only when there is a discount. The card name depends on the prepaid service type.
 */
package com.dorletec.konamoney.screen.menu.refund

import android.os.Bundle
import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.enums.RefundTransferResult
import com.dorletec.konaprepaysdk.enums.RefundTransferType
import com.dorletec.konaprepaysdk.model.data.RefundHistoryData
import app.binding.RefundCardDetailBinding

class RefundCardDetailActivity : BaseActivity<RefundCardDetailBinding>() {
    /**
     * Read lazily on first access in initData. If the extra is missing, the value is null,
     * initData skips all binding, and the layout keeps its defaults.
     */
    private val refundHistoryData: RefundHistoryData? by lazy {
        intent.getSerializableExtraCompat(
            "INTENT_REFUND_DETAIL",
            RefundHistoryData::class.java
        )
    }

    override fun createBinding(): RefundCardDetailBinding = RefundCardDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    /**
     * @desc: 데이터 초기화
     * @method: initData
     * @return void
     */
    private fun initData() {
        refundHistoryData?.let {
            // Only SUCCESS counts as completed. Every other result value falls to the in-progress
            // branch and shows the registered date instead of successDate.
            if (it.refundResult == RefundTransferResult.SUCCESS) {
                binding.ivIcon.setImageResource(R.drawable.ic_complete_56)
                binding.tvTitle.text = getString(R.string.ref_list_01_01_refund_completed)
                binding.tvDateDetail.text = getString(R.string.ref_list_01_01_success_date)
                binding.tvDateDetail.text = KonaDateUtil.formatSlashDateTime(it.successDate.toLong())
            } else {
                binding.ivIcon.setImageResource(R.drawable.ic_ing_56)
                binding.tvTitle.text = getString(R.string.ref_list_01_01_refund_ing)
                binding.tvDateDetail.text = getString(R.string.ref_list_01_01_request_date)
                binding.tvDateDetail.text = KonaDateUtil.formatSlashDateTime(it.registered.toLong())
            }
            // The balance title and the final amount at 253 both show settleAmt. refundBal appears
            // separately as the refund amount.
            binding.tvBalanceTitle.text =
                MoneyDateFormatter.formatWonAmount(it.settleAmt.toDouble())

            binding.tvPurchaseTypeDetail.text = getString(R.string.ref_list_01_01_konacard_refund_after_op)
            // Both personal and corporate bank-account types map to one account label. Any other
            // type shows the enum's own value text as it stands.
            binding.tvRefundTypeDetail.text =
                if (it.refundType == RefundTransferType.BANK_ACC || it.refundType == RefundTransferType.BANK_ACC_CORP) {
                    getString(R.string.ref_list_01_01_refund_type_account)
                } else {
                    it.refundType.value
                }
            binding.tvRefundAmountDetail.text =
                MoneyDateFormatter.formatWonAmount(it.refundBal.toDouble())
            binding.tvDiscountDetail.text =
                MoneyDateFormatter.formatDeductionWon(it.refundDiscountAmt)
            // The discount value and its label are shown only for a strictly positive
            // refundDiscountAmt. An amount of 0 hides both, while the formatted text is still set.
            binding.tvDiscountDetail.visibility = if (it.refundDiscountAmt > 0) View.VISIBLE else View.GONE
            binding.tvDiscount.visibility = if (it.refundDiscountAmt > 0) View.VISIBLE else View.GONE
            // The fee row is always visible, even when the fee is zero, because no visibility
            // check is applied here.
            binding.tvRefundFeeDetail.text = MoneyDateFormatter.formatDeductionWon(it.fee)
            binding.tvFinalAmountDetail.text =
                MoneyDateFormatter.formatWonAmount(it.settleAmt.toDouble())
            binding.tvFinalAmount.text = getString(R.string.ref_list_01_01_final_amount_op)

            // For BASIC the card name comes from EnvAccess.getServiceUrl(). Every other service
            // type uses the name from getDisplayServiceName().
            if (it.prepaidType == PrepaidServiceType.BASIC) {
                binding.tvCardNameDetail.text = EnvAccess.getServiceUrl()
            } else {
                binding.tvCardNameDetail.text = it.getDisplayServiceName()
            }
        }
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.INCLUDE_MENU

}
