/*
 * Shows one payment-source row in the payment priority list, with its name and won balance. Rows
 * whose priority can be customized get a drag handle that starts an ItemTouchHelper drag on touch.
 * Fixed rows get a pin icon and a different border, and their handle listener is cleared.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import app.binding.ItemChangePaymentBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.util.formatWonLong
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PointStlmData

class PointSettlementViewHolder(
    viewGroup: ViewGroup,
    private val simpleCallback: ItemTouchHelper,
) : BaseViewHolder(
    ItemChangePaymentBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false,
    ),
) {
    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)

        val data = `object` as PointStlmData
        val binding = binding as ItemChangePaymentBinding

        // CARD_BALANCE rows use a fixed localized title; every other policy shows its own
        // policyName.
        binding.pointNameTextView.text =
            if (data.policyTypeEnum == PointPolicyType.CARD_BALANCE) {
                context.getString(R.string.change_payment_item_card_balance_title)
            } else {
                data.policyName
            }
        binding.pointBalanceTextView.text =
            context.getString(R.string.change_payment_item_balance, data.balance.formatWonLong())

        if (data.paymentPriorityCustomYnEnum == YnStatus.Y) { // 결제 우선순위를 변경할 수 있는 아이템일 경우
            binding.itemLayout.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_16)
            binding.dragImageView.setBackgroundResource(R.drawable.ic_list_set_24)
            // The drag starts on ACTION_DOWN without a long press, and returning false leaves the
            // touch unconsumed.
            binding.dragLayout.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    simpleCallback.startDrag(this)
                }
                false
            }
        } else { // 결제 우선순위가 고정된 아이템일 경우
            binding.itemLayout.setBackgroundResource(R.drawable.rectangle_ffffff_589cf6_1_all_16)
            binding.dragImageView.setBackgroundResource(R.drawable.ic_service_pin_s_16)
            // Clearing the listener matters because holders are recycled: a fixed row could
            // otherwise keep a drag listener from an earlier customizable item.
            binding.dragLayout.setOnTouchListener(null)
        }
    }
}
