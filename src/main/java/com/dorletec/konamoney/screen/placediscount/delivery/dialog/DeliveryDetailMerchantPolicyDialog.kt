/*
 * Shows a merchant's policy classes as a stacked list of icon and name rows with one close button.
 * Builder sets the positive callback and policyData on the dialog before show(). onCreate then
 * builds the rows from policyData during the first show(), so policy data set after that is not
 * displayed. Closing dismisses the dialog and then calls the positive callback with -1.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DeliveryMerchantPolicyDialogBinding
import app.binding.MerchantPolicyBinding
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.model.data.LopPlaceRankPolicyData

class DeliveryDetailMerchantPolicyDialog(context: Context) : BaseDialog(context) {

    companion object {
        val TAG: String = DeliveryDetailMerchantPolicyDialog::class.java.simpleName
    }

    class Builder(context: Context) {
        val dialog = DeliveryDetailMerchantPolicyDialog(context)

        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }

        fun setOnDismiss(l: (DeliveryDetailMerchantPolicyDialog) -> Unit): Builder {
            dialog.setOnDismissListener { l(dialog) }
            return this
        }

        fun setPositiveListener(l: (DeliveryDetailMerchantPolicyDialog, Int) -> Unit): Builder {
            dialog.positiveCallback = l
            return this
        }

        fun setPolicyData(policyData: LopPlaceRankPolicyData): Builder {
            dialog.policyData = policyData
            return this
        }

        fun show(): DeliveryDetailMerchantPolicyDialog {
            dialog.show()
            return dialog
        }
    }

    private var positiveCallback: ((DeliveryDetailMerchantPolicyDialog, Int) -> Unit)? = null

    val binding by lazy { DeliveryMerchantPolicyDialogBinding.inflate(layoutInflater) }

    /**
     * Defaults to a freshly constructed LopPlaceRankPolicyData, so a dialog shown without
     * setPolicyData builds its rows from that object's class list.
     */
    private var policyData: LopPlaceRankPolicyData = LopPlaceRankPolicyData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        populateClassList()
        setupListeners()
    }

    private fun setupListeners() {
        binding.tvPositive.setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
        positiveCallback?.invoke(this, -1)
    }

    private fun populateClassList() {
        // layout_contents 에 class_list 내용을 넣는다.
        val classList = policyData.getClassList()

        // An empty class list adds no rows, which leaves layoutContents as laid out.
        if (classList.size > 0) {

            // Marks the first row so its leading dot is hidden. For example, three classes give
            // dots GONE, VISIBLE, VISIBLE, which puts a dot before every row after the first.
            var isFirst = true

            classList.forEach { class_list ->

                val inflater: LayoutInflater = LayoutInflater.from(context)
                // Each class gets its own inflated row. The row is filled with the icon from
                // detailImageUrl, loaded through GlideUtil, and with the class name, then appended
                // to layoutContents in list order.
                val merchantPolicyBinding = MerchantPolicyBinding.inflate(inflater, null, false)
                merchantPolicyBinding.dot.visibility = if (isFirst) { View.GONE } else { View.VISIBLE }
                GlideUtil.displayImage(context, class_list.detailImageUrl, merchantPolicyBinding.policyIcon)
                merchantPolicyBinding.policyText.setText(class_list.name)

                binding.layoutContents.addView(merchantPolicyBinding.root)

                isFirst = false
            }
        }
    }
}
