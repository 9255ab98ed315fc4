/*
 * A RecyclerView row that lets the user enter how many points from one policy to apply to a
 * compound payment. bind reads a PayPointInfo2Data and fills in the amount, policy name and
 * balance. From the policy limits it decides whether the tooltip icon shows and whether the input
 * is enabled, disabled or flagged. The user's edits flow back through the shared textWatcher,
 * which reports the parsed amount to the listener under the policy id kept in the field's tag.
 * bind detaches that watcher before writing the stored amount and reattaches it afterwards, so
 * that rebinding is not reported as a user edit.
 */
package com.dorletec.konamoney.screen.compound.viewholder

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dorletec.konamoney.R
import app.binding.CompoundCashItemBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setBackgroundStrokeDefault
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.compound.contract.CompoundUseAdapterContract.OnCompoundUseListener
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CompositePayType
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import app.point.model.PayPointInfo2Data

class CompoundCardCashViewHolder(
    viewGroup: ViewGroup,
    private val listener : OnCompoundUseListener?
) : BaseViewHolder(
    CompoundCashItemBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false
    )
) {
    override val binding: CompoundCashItemBinding get() = super.binding as CompoundCashItemBinding
    /**
     * One watcher instance per holder, so that bind can remove and re-add the same object.
     */
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val value = s?.toString() ?: ""
            // Grouping commas are stripped before parsing, so "12,000" is reported as 12000, and
            // an empty field is reported as 0. Text that toLong still rejects throws
            // NumberFormatException, which is caught, so neither the listener call nor the hide
            // runs.
            val rawValue = value.replace(",", "")
            try {
                // The tag holds the policyId written in bind, so the amount is saved against the
                // policy of the row currently bound.
                listener?.onSavePoint(binding.etAmount.tag.toString(),  if (rawValue.isEmpty()) 0 else rawValue.toLong())

                binding.tvBottomContent.hide()
            } catch (e: NumberFormatException) {
                // 숫자로 변환할 수 없는 경우 처리
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    override fun bind(data: Any, position: Int) {
        super.bind(data, position)
        val payPointInfo = data as PayPointInfo2Data
        val amount = payPointInfo.amount

        // Removing the watcher first keeps setValue below from firing onSavePoint with the model's
        // own value.
        binding.etAmount.removeTextChangedListener(textWatcher)

        // Zero shows as an empty field rather than "0". Other amounts go through formatLongNumber.
        binding.etAmount.setValue(amount.let { if (it == 0L) "" else MoneyDateFormatter.formatLongNumber(it)} )

        binding.etAmount.tag = payPointInfo.policy!!.policyId

        binding.etAmount.addTextChangedListener(textWatcher)

        binding.tvPolicyName.text = payPointInfo.pointInfo?.policyName

        binding.tvBalance.text = context.getString(R.string.compound_use_balance, MoneyDateFormatter.formatWonLong(payPointInfo.pointInfo?.balance))

        // The tooltip is hidden only when the policy sets no limits. For RATE that means no
        // per-once or per-day cap, a per-once rate of 100.0 and no minimum. For FORMULAR it means
        // no caps and no minimum. Because && binds tighter than ||, each of the two groups is
        // tested as a whole.
        if (payPointInfo.policy!!.compositePayType == CompositePayType.RATE &&
            payPointInfo.policy!!.maxRedeemPointPerOnce == 0L &&
            payPointInfo.policy!!.maxRedeemPointPerDay == 0L &&
            payPointInfo.policy!!.maxRedeemRatePerOnce == 100.0 &&
            payPointInfo.policy!!.minRedeemPoint == 0L
            || payPointInfo.policy!!.compositePayType == CompositePayType.FORMULAR &&
            payPointInfo.policy!!.maxRedeemPointPerOnce == 0L &&
            payPointInfo.policy!!.maxRedeemPointPerDay == 0L &&
            payPointInfo.policy!!.minRedeemPoint == 0L) {
            binding.ivInfo.hide() // 툴팁 정보
        } else {
            binding.ivInfo.show()
        }

        binding.ivInfo.setOnSingleClickListener {
            listener?.onClickCardToolTip(position, payPointInfo.policy!!)
        }

        binding.layoutGuide.setOnSingleClickListener {
            ActivityUtil.startUsagePointInfoPopup(
                context as Activity,
                when (payPointInfo.pointInfo?.policyType) {
                    PointPolicyType.ALLOWANCE -> 0
                    PointPolicyType.INCENTIVE -> 1
                    else -> 2
                },
                payPointInfo.pointInfo?.policyId
            )
        }

        binding.ivInputDel.setOnSingleClickListener {
            // Clearing the text runs through the watcher, which saves 0 for this policy.
            binding.etAmount.setText("")
            binding.tvBottomContent.hide()
        }

        // While focused, the field gets the highlighted border and the delete icon is visible.
        // Losing focus restores the grey border and hides the icon.
        binding.etAmount.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.etAmount.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
                binding.etAmount.setBackgroundStrokeDefault()
            } else {
                binding.etAmount.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
            }

            binding.ivInputDel.isVisible = hasFocus
        }

        // Enabled state and backgrounds are reset on every bind, because a recycled holder may
        // still carry the disabled look of an earlier row.
        binding.tvUseAll.isEnabled = true
        binding.etAmount.isEnabled = true
        binding.tvUseAll.setBackgroundResource(R.drawable.rectangle_main_color_all_12)
        binding.tvUseAll.setBackgroundAlphaDefault()
        binding.etAmount.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)

        // With no amount entered, the row is disabled when the minimum redeem exceeds the balance,
        // for example a minimum of 1000 against a balance of 500.
        if (amount == 0L) {
            // 사용 할 수 있는 최소 금액이 잔액보다 큰경우
            if ( payPointInfo.policy!!.minRedeemPoint > payPointInfo.pointInfo!!.balance ) {
                binding.tvUseAll.isEnabled = false
                binding.etAmount.isEnabled = false
                binding.tvUseAll.setBackgroundResource(R.drawable.rectangle_66main_color_all_12)
                binding.tvUseAll.setBackgroundGradientAlpha(0.4f)
                binding.etAmount.setBackgroundResource(R.drawable.rectangle_f0f4f8_dddddd_1_all_12)

                binding.tvBottomContent.show()
                binding.tvBottomContent.text = context.getString(R.string.fieldAlert_15)
            } else {
                binding.tvUseAll.isEnabled = true
                binding.etAmount.isEnabled = true
                binding.tvUseAll.setBackgroundResource(R.drawable.rectangle_main_color_all_12)
                binding.tvUseAll.setBackgroundAlphaDefault()
                binding.etAmount.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)

                binding.tvBottomContent.hide()
                binding.tvBottomContent.text = ""
            }
        } else if ( amount < payPointInfo.policy!!.minRedeemPoint) { // 1회 사용 최소 금액 미달
            binding.tvBottomContent.show()
            binding.tvBottomContent.text = context.getText(R.string.fieldAlert_14)

            binding.etAmount.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_12)

            listener?.setFieldAlert(position)
        } else {
            binding.tvBottomContent.hide()
            binding.etAmount.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
        }

        binding.tvUseAll.setOnSingleClickListener {
            // Writes the balance as unformatted text. The watcher then parses it and saves it as
            // this policy's amount.
            binding.etAmount.setText(payPointInfo.pointInfo?.balance.toString())
        }

        // The border flag is asked of the listener once and cached on the model, so later binds of
        // the same item reuse it.
        if (payPointInfo.cardBorder == null) {
            val border = listener?.checkCardBorder(payPointInfo)!!
            payPointInfo.cardBorder = border
        }

        binding.view.visibility = if(payPointInfo.cardBorder ?: false) View.VISIBLE else View.GONE

        // Posted to the view's queue, so selection and focus are cleared after the current bind
        // pass has finished.
        binding.etAmount.post {
            binding.etAmount.isSelected = false
            binding.etAmount.clearFocus()
        }
    }
}
