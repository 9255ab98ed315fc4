/*
 * Shows a bottom sheet listing coupons, lets the user pick one that fits the payment amount, and
 * hands the chosen coupon to a callback. newInstance stores the list, amount and callback in
 * companion fields before creating the dialog. onViewCreated then expands the sheet, builds the
 * list and disables confirm, and wires the click handlers. Tapping an eligible coupon records it
 * and enables confirm. Confirm dismisses and passes the coupon on, while cancel only dismisses.
 */
package com.dorletec.konamoney.screen.pay.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setClickListener
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.screen.pay.adapter.UseCouponAdapter
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData

import app.binding.UseCouponDialogBinding

class UseCouponDialog : CustomBottomSheetDialog(
    UseCouponDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext())),
) {
    override val binding: UseCouponDialogBinding get() = super.binding as UseCouponDialogBinding

    private lateinit var couponAdapter: UseCouponAdapter

    /**
     * Stays null until an eligible coupon is tapped, and confirm does nothing while it is null.
     */
    private var couponData: CouponBoxItemData? = null

    private fun dimConfirmButton(){
        val confirmBtn = (binding as UseCouponDialogBinding).confirmBtn
        confirmBtn.setBackgroundGradientAlpha(0.4f)
    }

    private fun setupListeners() {
        couponAdapter.setListener(object : UseCouponAdapter.UseCouponAdapterListener {
            // An ineligible tap returns before any state changes, so the earlier selection and
            // button state remain. A minimum of 0 means no condition. For example, a 10000 minimum
            // against a payAmount of 8000 is rejected.
            override fun onCouponClick(couponData: CouponBoxItemData, position: Int) {
                // Coupons whose minimum amount exceeds the payment amount cannot be selected
                if(couponData.minConditionAmount > 0  && couponData.minConditionAmount > payAmount) return
                this@UseCouponDialog.couponData = couponData
                couponAdapter.setSelectedPosition(position)

                (binding as UseCouponDialogBinding).confirmBtn.isEnabled = true
                (binding as UseCouponDialogBinding).confirmBtn.setBackgroundResource(R.drawable.rectangle_main_color_all_12)
                (binding as UseCouponDialogBinding).confirmBtn.setBackgroundAlphaDefault()
            }
        })

        (binding as UseCouponDialogBinding).confirmBtn.setClickListener {
            // The dialog is dismissed before the callback receives the coupon.
            couponData?.let {
                dismiss()
                callback.onClick(it)
            }

        }

        (binding as UseCouponDialogBinding).cancelBtn.setClickListener { dismiss() }
    }

    /**
     * Must run before setupListeners, because couponAdapter is lateinit and is first assigned
     * here.
     */
    private fun setupViews() = with(binding as UseCouponDialogBinding) {
        tvCount.text = couponList.size.toString()

        couponAdapter = UseCouponAdapter()
        couponAdapter.addItems(couponList)
        // Passes the same payAmount that the click check in setupListeners compares against.
        couponAdapter.setLimitAmount(payAmount)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = couponAdapter
            val dividerItemDecoration = DividerItemDecoration(context, LinearLayoutManager(context).orientation).apply {
                setDrawable(resources.getDrawable(R.drawable.use_coupon_recyclerview_divider_transparent_12))
            }
            addItemDecoration(dividerItemDecoration)
        }

        // Confirm starts disabled with the faded background until a coupon is selected.
        confirmBtn.isEnabled = false
        confirmBtn.setBackgroundResource(R.drawable.rectangle_66main_color_all_12)

    }

    /**
     * Cancelling, for example by tapping outside or pressing back, also dismisses the sheet.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.run {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        setupViews()
        dimConfirmButton()
        setupListeners()
    }

    companion object {
        /**
         * These fields are shared by all instances, and each newInstance call overwrites them.
         * Creating the dialog without newInstance leaves couponList unset, so setupViews throws
         * when it reads couponList.
         */
        lateinit var couponList: List<CouponBoxItemData>
        lateinit var callback: OnDialogBaseAnyCallback
        /**
         * This default stays in effect until newInstance sets the real amount.
         */
        var payAmount: Long = 5000000
        fun newInstance(
            couponList: List<CouponBoxItemData>,
            payAmount: Long,
            callback: OnDialogBaseAnyCallback
        ): UseCouponDialog {
            this.couponList = couponList
            this.payAmount = payAmount
            this.callback = callback
            return UseCouponDialog()
        }
    }
}
