/*
 * Shows a dialog that lists the entries of the user's delivery policy, read from
 * DeliveryPolicyRepository when the dialog is created. onCreate sets the lazily inflated layout as
 * content. populatePolicy then fills in the threshold text and adds one inflated row per class
 * entry into itemLayout. The confirm button only dismisses. Builder constructs the dialog up
 * front, and show() displays it and returns it.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import app.binding.DeliveryBestRankDialogBinding
import app.binding.DeliveryRankItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter

class DeliveryBestLankDialog(context: Context) : BaseDialog(context) {
    /**
     * Inflated on first access, which is setContentView in onCreate, so rows added later go into
     * that same view tree.
     */
    val binding by lazy {
        DeliveryBestRankDialogBinding.inflate(layoutInflater)
    }

    private fun initListeners() {
        with(binding) {
            tvConfirm.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun populatePolicy() {
        val policy = DeliveryPolicyRepository.getInstance(context).userPolicy
        binding.dialogText2.text = context.getString(
            R.string.delivery_my_dialog_threshold_amount,
            MoneyDateFormatter.formatWonInt(policy.thresholdAmount)
        )
        // Rows are added in reverse of classList order, so entries A, B, C appear as C, B, A.
        policy.classList.reversed().forEachIndexed { rank, line ->
            val binding = DeliveryRankItemBinding.inflate(LayoutInflater.from(context), null, false)
            // rank counts the reversed rows, so size - 1 is the bottom row, and only that row
            // hides its divider line; with a single entry, that one row hides it.
            if (rank == policy.classList.size - 1) {
                binding.viewIvLine.hideView()
            } else {
                binding.viewIvLine.showView()
            }
            GlideUtil.displayImage(context, line.detailImageUrl, binding.ivRating1)
            binding.tvTier.text = line.name
            binding.tvCount1.text = context.getString(
                R.string.delivery_my_dialog_threshold_count,
                line.thresholdCount
            )
            this@DeliveryBestLankDialog.binding.itemLayout.addView(binding.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        populatePolicy()
        initListeners()
    }

    class Builder(context: Context) {
        val dialog = DeliveryBestLankDialog(context)

        fun show(): DeliveryBestLankDialog {
            dialog.show()
            return dialog
        }
    }
}
