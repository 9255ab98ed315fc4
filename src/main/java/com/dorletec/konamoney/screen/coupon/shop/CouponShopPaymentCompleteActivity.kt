/*
 * Shows the receipt after a coupon shop purchase, built from the coupon data and quantity passed
 * in the launching intent. onCreate binds the image, brand, title, face amount, discount price,
 * count and total, then asks the presenter for content data by service ID. updateCouponStatus is
 * the view callback that rebinds the on/offline view from the coupon detail. A single button opens
 * the coupon box and closes this screen.
 */
package com.dorletec.konamoney.screen.coupon.shop

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.CouponShopDetailDataRoot
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopPaymentCompleteContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.DiscountType
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData
import app.binding.CouponShopPaymentCompleteBinding

class CouponShopPaymentCompleteActivity : BaseActivity<CouponShopPaymentCompleteBinding>(), CouponShopPaymentCompleteContract.View {
    val presenter: CouponShopPaymentCompleteContract.Presenter by lazy { CouponShopPaymentCompletePresenter(this) }
    /**
     * Throws on first access if the intent lacks this extra, so every launcher must supply it.
     */
    private val couponData: AvailableCouponData by lazy { intent.getSerializableExtraCompat("intent_couponshop_availablecoupondata", AvailableCouponData::class.java)!! as AvailableCouponData }
    /**
     * Defaults to 0 when absent, which makes the shown count 0 and the total 0.0.
     */
    val buyCount: Int by lazy { intent.getIntExtra("intent_couponshop_buycount", 0) }

    override fun createBinding(): CouponShopPaymentCompleteBinding = CouponShopPaymentCompleteBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.mcoupon_05_toptitle))

        bindCouponInfo()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the same keys as the intent extras, with the count boxed as a Serializable.
        outState.putSerializable("intent_couponshop_availablecoupondata", couponData)
        outState.putSerializable("intent_couponshop_buycount", buyCount)
        super.onSaveInstanceState(outState)
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.INCLUDE_MENU

    override fun updateCouponStatus(couponDetailRoot: CouponShopDetailDataRoot.CouponShopDetailRoot) {
        // Does nothing when the detail has no coupon; otherwise mobile pay counts as enabled only
        // for the exact string "Y".
        couponDetailRoot.coupon?.let { binding.customCouponOnOffLineView.bindShopDetail(couponData, it.mobilePay == "Y") }
    }

    private fun initListener() {
        binding.tvCouponboxMove.setOnSafeClickListener {
            ActivityUtil.openCouponList(this@CouponShopPaymentCompleteActivity, 1)
            // finish removes this receipt from the back stack, so backing out of the coupon list
            // does not return here.
            finish()
        }
    }

    fun bindCouponInfo() {
        binding.apply {
            GlideUtil.displayImageCircle(this@CouponShopPaymentCompleteActivity, couponData.serviceImgUrl, ivRound)
            // The purchase date is the device's current date at bind time, not a date taken from
            // the coupon data.
            tvPurchaseDate.text = String.format(getString(R.string.complete_charm_02_purchasedate), KonaDateUtil.formatNow("yyyy/MM/dd"))
            // An empty or missing group name hides the brand label so no blank line is left.
            if (!MoneyDateFormatter.isNullOrEmpty(couponData.serviceGroupName)) {
                tvBrandName.run {
                    visibility = View.VISIBLE
                    text = couponData.serviceGroupName
                }
            } else {
                tvBrandName.visibility = View.GONE
            }
            tvTitle.text = couponData.serviceName
            // 액면가
            tvFaceAmount.text = MoneyDateFormatter.formatWonAmount(couponData.facePrice)

            // 판매가
            if (0.0 < couponData.facePrice) {
                // With a null or empty discount list, the discount text's visibility stays as the
                // layout sets it.
                if (couponData.discountInfo != null && couponData.discountInfo.size > 0) {
                    // Only the first discount entry is read. Only a FIXED type shows its value,
                    // struck through; any other type hides it.
                    if (couponData.discountInfo.get(0).discountValueType == DiscountType.FIXED) {
                        tvPaymentAmount.run {
                            visibility = View.VISIBLE
                            text = MoneyDateFormatter.formatWonAmount(couponData.discountInfo.get(0).discountValue)
                            //액면가 하이픈
                            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        }
                    } else {
                        binding.tvPaymentAmount.visibility = View.GONE
                    }
                }
            } else {
                binding.tvPaymentAmount.visibility = View.GONE
            }
            tvCount.text = String.format(getString(R.string.count_unit2), buyCount)
            // The total is the quantity times the face price, taken from face price rather than
            // the discount value. For example, 3 coupons at 5000.0 give 15000.0.
            val totalPrice = buyCount * couponData.facePrice
            binding.tvTotalAmount.text = MoneyDateFormatter.formatWonAmount(totalPrice)
            // ON / OFF line 판매 여부 확인
            presenter.getContentData(couponData.serviceId)
        }
    }
}
