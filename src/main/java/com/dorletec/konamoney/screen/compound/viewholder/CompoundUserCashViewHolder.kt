/*
 * Binds one row of a compound-use list that lets the user enter how much of a point balance to
 * spend under one point policy. bind shows the balance, the current amount and the row's enabled
 * or alert state, derived from the policy's minimum and limits. Each edit to the amount field
 * reaches the listener through textWatcher, keyed by the policy id stored in the field's tag. bind
 * detaches the watcher while it refills the field and reattaches it afterwards, so its own writes
 * are not reported as user input.
 */
package com.dorletec.konamoney.screen.compound.viewholder

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CompoundCashItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.UserPointGroupData
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setBackgroundStrokeDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.compound.contract.CompoundUseAdapterContract.OnCompoundUseListener
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CompositePayType

/**
 * The listener is nullable and every callback is skipped when it is absent, except the
 * bar-visibility lookup in bind.
 */
class CompoundUserCashViewHolder(viewGroup: ViewGroup, private val listener: OnCompoundUseListener?) :
    BaseViewHolder(
        CompoundCashItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
    ) {
    override val binding: CompoundCashItemBinding get() = super.binding as CompoundCashItemBinding

    /**
     * Reports the amount after every edit: "1,500" becomes 1500 and an empty field becomes 0, sent
     * with the policy id. Text that still fails to parse is ignored, so nothing is saved and the
     * alert text is left as it was.
     */
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            var inputText = s?.toString() ?: ""
            // The amount field shows grouping commas; strip them before parsing
            inputText = inputText.replace(",", "")
            try {
                // The tag is the policy id set in bind before this watcher is attached.
                listener?.onSavePoint(
                    binding.etAmount.tag.toString(),
                    if (inputText.isEmpty()) 0 else inputText.toLong()
                )
                // A successful parse clears any minimum-point alert that bind showed.
                binding.tvBottomContent.hide()
            } catch (e: NumberFormatException) {
            }
        }
    }

    private fun clearInputFocus() {
        with(binding.etAmount) {
            isSelected = false
            clearFocus()
        }
    }

    override fun bind(data: Any, position: Int) {
        super.bind(data, position)
        val item = data as UserPointGroupData
        val currentAmt = item.currentAmt

        with(binding) {
            // Removing first keeps a recycled holder from holding two copies of the watcher, and
            // keeps setValue from saving the refill back. Zero is shown as an empty field.
            etAmount.removeTextChangedListener(textWatcher)
            etAmount.setValue(
                if (currentAmt == 0L) ""
                else MoneyDateFormatter.formatLongNumber(currentAmt)
            )

            etAmount.tag = item.userPointPolicyData.policyId
            etAmount.addTextChangedListener(textWatcher)


            tvEnvName.text = EnvAccess.getEnvName()
            tvBalance.text = context.getString(
                R.string.compound_use_balance,
                MoneyDateFormatter.formatWonLong(item.availablePointData.totalPoint)
            )

            // No info icon when the policy sets no redeem limits
            if ((item.userPointPolicyData.compositePayType == CompositePayType.RATE &&
                        item.userPointPolicyData.maxRedeemPointPerOnce == 0L &&
                        item.userPointPolicyData.maxRedeemPointPerDay == 0L &&
                        item.userPointPolicyData.maxRedeemRatePerOnce == 100.0 &&
                        item.userPointPolicyData.minRedeemPoint == 0L) ||
                (item.userPointPolicyData.compositePayType == CompositePayType.FORMULAR) &&
                item.userPointPolicyData.maxRedeemPointPerOnce == 0L &&
                item.userPointPolicyData.maxRedeemPointPerDay == 0L &&
                item.userPointPolicyData.minRedeemPoint == 0L
            ) {
                // For RATE the icon is hidden only when the per-once, per-day and minimum limits
                // are zero and the per-once rate is 100.0. For FORMULAR the rate is not checked.
                ivInfo.hide()
            } else {
                ivInfo.show()
            }


            // Uses the position captured when this row was bound.
            ivInfo.setOnSafeClickListener {
                listener?.onClickUserToolTip(position, item.userPointPolicyData)

            }

            layoutGuide.setOnSafeClickListener {
                // Requires the holder's context to be an Activity, or the cast throws.
                ActivityUtil.openUserCashGuide(context as Activity)
            }

            // Clearing the text runs the watcher, which saves 0 for this policy.
            ivInputDel.setOnSafeClickListener {
                binding.etAmount.setText("")
                tvBottomContent.hide()
            }

            // While focused, the field gets the main-colour border and the delete icon. On losing
            // focus, both revert.
            etAmount.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    binding.etAmount.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
                    etAmount.setBackgroundStrokeDefault()

                } else {
                    binding.etAmount.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
                }

                binding.ivInputDel.visibility =
                    if (hasFocus) View.VISIBLE else View.GONE
            }

            // Resets the enabled look first, because a recycled view may still be disabled from
            // another row. setFocusableInTouchMode(true) also restores the focusable flag cleared
            // below.
            tvUseAll.setEnabled(true)
            etAmount.setEnabled(true)
            etAmount.setFocusableInTouchMode(true)

            tvUseAll.setBackgroundResource(R.drawable.rectangle_main_color_all_12)
            tvUseAll.setBackgroundAlphaDefault()
            etAmount.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)

            if (currentAmt == 0L) {
                // With no amount entered, a minimum above the balance locks the row. For example,
                // a minimum of 1000 against a total of 500 disables input and shows fieldAlert_15.
                if (item.userPointPolicyData.minRedeemPoint > item.availablePointData.totalPoint) {
                    tvUseAll.setEnabled(false)
                    etAmount.setEnabled(false)
                    etAmount.setFocusable(false)

                    tvUseAll.setBackgroundResource(R.drawable.rectangle_66main_color_all_12)
                    tvUseAll.setBackgroundGradientAlpha(0.4f)
                    etAmount.setBackgroundResource(R.drawable.rectangle_f0f4f8_dddddd_1_all_12)

                    tvBottomContent.show()
                    tvBottomContent.text = context.getString(R.string.fieldAlert_15)
                } else {
                    tvUseAll.setEnabled(true)
                    etAmount.setEnabled(true)

                    tvUseAll.setBackgroundResource(R.drawable.rectangle_main_color_all_12)
                    tvUseAll.setBackgroundAlphaDefault()
                    etAmount.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)

                    tvBottomContent.hide()
                    tvBottomContent.text = ""
                }
            } else {
                // An entered amount under the minimum, such as 300 against 500, gets a red border
                // and is flagged to the listener. An amount equal to the minimum passes.
                if (currentAmt < item.userPointPolicyData.minRedeemPoint) {
                    tvBottomContent.show()
                    tvBottomContent.text = context.getText(R.string.fieldAlert_14)
                    etAmount.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_12)
                    listener?.setFieldAlert(position)
                } else {
                    tvBottomContent.hide()
                    etAmount.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
                }

            }

            tvUseAll.setOnSafeClickListener {
                // Writes the full total without commas. The watcher then saves it.
                binding.etAmount.setText(item.availablePointData.totalPoint.toString())
            }

            // Computed once per item and cached, so later binds reuse it. The listener must be
            // present the first time, since the result is forced non-null.
            if (item.isBarVisible == null) {
                item.isBarVisible = listener?.checkUserBorder()!!
            }
            view.visibility = if (item.isBarVisible == true) View.VISIBLE else View.GONE

            // Posted so that focus is cleared after bind returns, leaving a refilled field
            // unselected.
            etAmount.post {
                clearInputFocus()
            }
        }
    }
}
