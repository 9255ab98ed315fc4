/*
 * Renders one point row for a remote payment and routes its buttons to a PointActionListener. bind
 * picks one of three layouts from the model's orderType. MANUAL_SET shows the applied usageAmount
 * with a cancel button, AUTO shows remaining points and may make the amount open a notice, and any
 * other mode shows remaining points with a use button that is dimmed when disabled. Because
 * holders are reused, bind replaces some click handlers with empty ones, and showNotice defers the
 * notice callback with a post on the notice button.
 */
package com.dorletec.konamoney.screen.integrationpay.remotepay.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.RemotePointViewBinding
import app.pay.model.RemotePointModel
import autocharge.ChargeMode
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.formatWon
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konaprepaysdk.enums.CompositePayType
import point.listener.PointActionListener

/**
 * Inflates with attachToRoot false, as RecyclerView attaches item views itself; a null listener
 * makes every row action a no-op because each call goes through ?.
 */
class RemotePointViewHolder(viewGroup: ViewGroup, private val listener: PointActionListener?) : BaseViewHolder(
    RemotePointViewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    override val binding: RemotePointViewBinding get() = super.binding as RemotePointViewBinding

    override fun bind(item: Any, position: Int) {
        val binding = binding as RemotePointViewBinding
        val model = item as RemotePointModel

        // Replaces any handler a previous bind set on this reused view; only the AUTO branch with
        // a FORMULAR type or a per-use rate sets a real one again.
        binding.tvPointAmount.setOnClickListener { }

        binding.tvPointName.text = model.pointInfo.policyName
        when (model.orderType) {
            ChargeMode.MANUAL_SET -> {
                // 편집
                show(binding.endMargin)
                show(binding.llBtnUse)
                show(binding.btnDelPointUsed)
                setClickListener(binding.btnDelPointUsed) {
                    // model.isEnabled is read when the button is tapped, from the model captured
                    // at bind time.
                    if (model.isEnabled) {
                        listener?.onCancelPoint(model, position)
                    }
                }
                binding.tvPointAmount.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (model.isEnabled) R.color.c_000000 else R.color.c_999999
                    )
                )
                // Only this mode shows usageAmount; the other two show pointInfo.remainingPoint.
                binding.tvPointAmount.text = model.usageAmount.formatWon()
                show(binding.btnNotice)
            }

            ChargeMode.AUTO -> {
                // 자동
                show(binding.llBtnUse)
                show(binding.btnDelPointUsed)
                binding.tvPointAmount.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (model.isEnabled) R.color.c_000000 else R.color.c_999999
                    )
                )
                binding.tvPointAmount.text = model.pointInfo.remainingPoint.formatWon()

                // Example: a maxRedeemRatePerOnce of 0.3 with a non-FORMULAR type still takes this
                // branch, while 0.0 with a non-FORMULAR type falls to the else.
                if (model.pointPolicyData.compositePayType == CompositePayType.FORMULAR ||
                    model.pointPolicyData.maxRedeemRatePerOnce > 0.0
                ) {
                    show(binding.endMargin)
                    // With the notice button hidden, tapping the amount is the visible way to open
                    // the notice.
                    hide(binding.btnNotice)
                    binding.tvPointAmount.setOnClickListener { showNotice(model, position) }
                    binding.btnNotice.setOnClickListener { showNotice(model, position) }
                } else {
                    hide(binding.endMargin)
                    show(binding.btnNotice)
                }
            }

            else -> {
                // 일반
                show(binding.endMargin)
                show(binding.llBtnUse)
                // The branch below reads this enabled state back to choose the alpha and the
                // handler.
                binding.btnUse.isEnabled = model.isEnabled
                if (binding.btnUse.isEnabled) {
                    binding.btnUse.alpha = 1f
                    setClickListener(binding.llBtnUse) { listener?.onUsePoint(model, position) }
                } else {
                    // The 0.4 alpha dims the disabled button, and the empty handler replaces a use
                    // handler that an earlier bind left on llBtnUse.
                    binding.btnUse.alpha = 0.4f
                    setClickListener(binding.llBtnUse) { }
                }
                show(binding.btnDelPointUsed)
                // Nothing is applied on this row, so an empty handler replaces the cancel handler
                // that an applied row's bind left on this reused view.
                setClickListener(binding.btnDelPointUsed) { }
                // Unlike the other two modes, the text stays c_999999 whatever isEnabled is.
                binding.tvPointAmount.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.c_999999
                    )
                )
                binding.tvPointAmount.text = model.pointInfo.remainingPoint.formatWon()
                show(binding.btnNotice)
            }
        }
    }

    /**
     * post queues the callback on the UI thread, so it runs after the current click dispatch
     * returns rather than inside it.
     */
    fun showNotice(model: RemotePointModel, pos: Int) {
        (binding as RemotePointViewBinding).btnNotice.post {
            // Besides the model and position, the listener receives this row's
            // ivPaymentCardAmountNotice view.
            listener?.onNoticeClick(model, pos, (binding as RemotePointViewBinding).ivPaymentCardAmountNotice)
        }
    }
}
