/*
 * Shows a dialog where the user picks how many of one coupon to buy and sees the running total.
 * setCouponData must be called before the dialog is shown, because onCreate reads serviceName and
 * the plus and minus handlers read couponData. setUnitPrice resets the count but does not redraw;
 * the views only change when refresh runs, which onCreate and each plus or minus click do. The
 * purchase button only passes the chosen count to the listener and leaves the dialog open.
 */
package com.dorletec.konamoney.screen.coupon.shop.dialog

import android.content.Context
import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CouponProductType
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData
import app.binding.DialogCouponshopPurchaseBinding

class CouponShopPurchaseDialog(context: Context) : BaseDialog(context) {
    private val binding: DialogCouponshopPurchaseBinding by lazy {
        DialogCouponshopPurchaseBinding.inflate(layoutInflater)
    }

    /**
     * Starts at 1. The minus handler never takes it below 1, and the plus handler never takes it
     * above 10.
     */
    private var count: Int = 1
    private var unitPrice: Double = 0.toDouble()
    private var totalPrice: Double = 0.toDouble()
    private var serviceName: String = ""
    private var listener: OnCouponShopPurchaseDialogListener? = null
    /**
     * Declared lateinit, so a plus or minus click before setCouponData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var couponData: AvailableCouponData

    interface OnCouponShopPurchaseDialogListener {
        fun onPurchase(count: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Uses the serviceName captured by setCouponData. bindServiceName also calls refresh, so
        // the count and prices are drawn when the dialog opens.
        bindServiceName()
        initListeners()
    }

    private fun bindServiceName() {
        binding.tvTitle.text = serviceName
        refresh()
    }

    private fun initListeners() {

        binding.btnMinus.setOnClick {
            // The quantity can only change for INTERNAL_PAY and EXTERNAL_PAY coupons. For other
            // types the count stays where it is, which is 1 after setUnitPrice.
            if (couponData.kodCouponType == CouponProductType.INTERNAL_PAY || couponData.kodCouponType == CouponProductType.EXTERNAL_PAY) {
                if (count > 1) {
                    count -= 1
                }
                refresh()
            }
        }

        binding.btnPlus.setOnClick {
            if (couponData.kodCouponType === CouponProductType.INTERNAL_PAY || couponData.kodCouponType === CouponProductType.EXTERNAL_PAY) {
                // A value of -1 means there is no per-user limit, so only the cap of 10 applies.
                // Pressing plus at 10 shows the alert instead of raising the count.
                if (couponData.remainingNumberPerUser == -1L) {
                    if (count < 10) {
                        count += 1
                    } else if (count == 10) {
                        CommonUtil.showConfirmDialog(
                            context,
                            context.getString(R.string.alert1_219_title),
                            context.getString(R.string.alert1_219_message),
                            true
                        )
                    }
                } else {
                    // With a per-user limit of 3, the count goes 1 to 2 to 3 and then stays at 3
                    // with no alert. The alert appears only when the count is exactly 10.
                    if (count < 10 && count < couponData.remainingNumberPerUser) {
                        count += 1
                    } else if (count == 10) {
                        CommonUtil.showConfirmDialog(
                            context,
                            context.getString(R.string.alert1_219_title),
                            context.getString(R.string.alert1_219_message),
                            true
                        )
                    }
                }
                refresh()
            }
        }

        binding.ivClose.setOnClick { dismiss() }

        binding.btnPurchase.setOnClick {
            // If no listener has been set, pressing purchase does nothing.
            listener?.onPurchase(count)
        }
    }

    fun refresh() {
        // For example, a count of 3 and a unitPrice of 5000.0 give a totalPrice of 15000.0, which
        // is then formatted two ways.
        totalPrice = count * unitPrice

        binding.tvCount.text = count.toString()
        binding.tvCountAmount.text =
            MoneyDateFormatter.formatWonAmount(totalPrice)

        binding.tvTotalAmount.text =
            MoneyDateFormatter.formatRoundedAmount(totalPrice)
    }

    fun setListener(listener: OnCouponShopPurchaseDialogListener) {
        this.listener = listener
    }

    /**
     * Resetting the count lets a reused dialog start again at 1. Call refresh afterwards if the
     * dialog is already showing.
     */
    fun setUnitPrice(unitPrice: Double) {
        this.count = 1
        this.unitPrice = unitPrice
    }

    fun setCouponData(couponData: AvailableCouponData) {
        this.couponData = couponData
        this.serviceName = couponData.serviceName
    }

}
