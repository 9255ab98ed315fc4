/*
 * Shows a bottom sheet that lets the user pick one coupon for a taxi fare. newInstance stores the
 * list, pay amount and callback in companion fields, and each instance reads them from there.
 * onViewCreated expands the sheet, disables dragging, renders the list and then wires the buttons.
 * Tapping a row toggles its selection and enables or disables confirm. Confirm passes the chosen
 * coupon to callback.onClick, or dismisses and calls onCancel when there is no list or no
 * selection.
 */
package kr.co.norsano.screen.taxi.coupon.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import app.binding.TaxiCouponListDialogBinding
import kr.co.norsano.screen.taxi.coupon.adapter.TaxiCouponListAdapter

/**
 * The binding is inflated with the application context, not an activity context.
 */
class TaxiCouponListDialog : CustomBottomSheetDialog(TaxiCouponListDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: TaxiCouponListDialogBinding get() = super.binding as TaxiCouponListDialogBinding

    val adapter: TaxiCouponListAdapter = TaxiCouponListAdapter()

    /**
     * Set only when an eligible coupon is tapped, and checked with isInitialized on confirm.
     * Deselecting a row leaves the last coupon here while confirm is disabled.
     */
    private lateinit var couponData: CouponBoxItemData

    companion object {
        /**
         * These companion fields are shared by every instance and hold whatever the latest
         * newInstance call stored. payAmount keeps 5000000 until it is first set.
         */
        var couponList: List<CouponBoxItemData>? = null
        var payAmount: Long = 5000000
        /**
         * Reading this before newInstance has run throws UninitializedPropertyAccessException.
         */
        lateinit var callback: OnDialogBaseAnyV2Callback

        fun newInstance(couponList: List<CouponBoxItemData>?, payAmount: Long, callback: OnDialogBaseAnyV2Callback): TaxiCouponListDialog {
            Companion.couponList = couponList
            Companion.payAmount = payAmount
            Companion.callback = callback
            return TaxiCouponListDialog()
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog: BottomSheetDialog? = dialog as? BottomSheetDialog

        dialog?.behavior?.run {
            state = BottomSheetBehavior.STATE_EXPANDED
            this.isDraggable = false
        }

        renderCouponList()
        bindListeners()
    }

    private fun bindListeners() = binding.apply {
        tvCouponRegister.setOnClick {
            // Only forwards the tap; this dialog stays open.
            callback.onAction()
        }

        btnConfirm.setOnClick {
            if (couponList.isNullOrEmpty()) {
                dismissAllowingStateLoss()
                callback.onCancel()
            } else {
                // onClick does not dismiss the sheet, so closing it after a selection is left to
                // the callback.
                if (this@TaxiCouponListDialog::couponData.isInitialized) callback.onClick(couponData)
                else {
                    dismissAllowingStateLoss()
                    callback.onCancel()
                }
            }
        }

        ivClose.setOnClick {
            dismissAllowingStateLoss()
            callback.onCancel()
        }
    }


    private fun renderCouponList() = binding.apply {
        if (!couponList.isNullOrEmpty()) {
            layoutEmptyCoupon.hide()

            adapter.couponListener = object : TaxiCouponListAdapter.CouponListAdapterListener {
                override fun onCouponClick(couponData: CouponBoxItemData, position: Int) {
                    // A coupon whose minimum amount exceeds the fare cannot be selected
                    if (couponData.minConditionAmount > 0 && couponData.minConditionAmount > payAmount) {
                        btnConfirm.isEnabled = false
                        btnConfirm.setTextStyle(R.style.f_taxi_1a1a1a_38_14R)
                        btnConfirm.setBackgroundResource(R.drawable.taxi_btn_disable)

                    } else {
                        this@TaxiCouponListDialog.couponData = couponData
                        // Tapping the already-selected row clears the selection to -1 and disables
                        // confirm, so the row acts as a toggle.
                        if (adapter.selectedPosition != position) {
                            adapter.selectedPosition = position
                            adapter.notifyDataSetChanged()

                            btnConfirm.isEnabled = true
                            btnConfirm.setTextStyle(R.style.f_taxi_on_primary_14R)
                            btnConfirm.setBackgroundResource(R.drawable.taxi_btn_enable)

                        } else {
                            adapter.selectedPosition = -1
                            adapter.notifyDataSetChanged()

                            btnConfirm.isEnabled = false
                            btnConfirm.setTextStyle(R.style.f_taxi_1a1a1a_38_14R)
                            btnConfirm.setBackgroundResource(R.drawable.taxi_btn_disable)
                        }
                    }
                }
            }

            // The non-null assertion relies on the isNullOrEmpty check at the top of this branch.
            adapter.addItems(couponList!!)
            adapter.maxPayAmount = payAmount

            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                itemAnimator = DefaultItemAnimator()
                adapter = this@TaxiCouponListDialog.adapter

                // A fresh LinearLayoutManager is vertical by default, so the divider is drawn
                // between stacked rows.
                val divider = DividerItemDecoration(context, LinearLayoutManager(context).orientation)
                divider.setDrawable(this.resources.getDrawable(R.drawable.taxi_recyclerview_divider_transparent_10))
                addItemDecoration(divider)
            }

            // Confirm starts disabled and is enabled only by a valid tap in onCouponClick.
            btnConfirm.isEnabled = false
            btnConfirm.setTextStyle(R.style.f_taxi_1a1a1a_38_14R)
            btnConfirm.setBackgroundResource(R.drawable.taxi_btn_disable)

        } else {
            layoutEmptyCoupon.show()
            recyclerView.hide()

            // With no coupons, confirm is enabled so the user can leave through it; the listener
            // then dismisses and calls onCancel.
            btnConfirm.isEnabled = true
            btnConfirm.setTextStyle(R.style.f_taxi_on_primary_14R)
            btnConfirm.setBackgroundResource(R.drawable.taxi_btn_enable)
        }
    }
}
