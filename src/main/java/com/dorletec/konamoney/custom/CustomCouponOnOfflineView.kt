/*
 * A coupon badge view that turns a coupon's type, online-support status, product type and flags
 * into one styled text tag, or hides itself. Every public bind and setOnlineSupportStatus method
 * routes through bindBadge with a TYPE. The detail methods pass the caller's mobilePay flag, and
 * the list methods pass false. bindBadge first makes the view visible, then either styles tvBadge
 * or calls hideView. The tag's background, text style and text are reset together on every styled
 * outcome.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.dorletec.konamoney.R
import app.binding.ViewCustomCouponOnofflineBinding
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setTextAlpha
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.showView
import com.dorletec.konaprepaysdk.enums.CouponProductType
import com.dorletec.konaprepaysdk.enums.IssuedCouponType
import com.dorletec.konaprepaysdk.enums.OnlineSupportStatus
import com.dorletec.konaprepaysdk.model.data.AvailableCouponData
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.CouponShopItemData

class CustomCouponOnOfflineView : RelativeLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The view starts GONE and becomes visible only once bindBadge runs. Reading binding there
        // also triggers the lazy inflation.
        hide()
    }

    /**
     * In the shown code, TYPE matters only for ONLINE_IMPOSSIBLE coupons. The three detail values
     * show a card tag there, and the list values hide the view.
     */
    enum class TYPE {
        MY,
        MY_DETAIL,
        SHOP,
        SHOP_DETAIL,
        HISTORY,
        HISTORY_DETAIL
    }

    fun hide() {
        visibility = View.GONE
    }


    val binding: ViewCustomCouponOnofflineBinding by lazy {
        ViewCustomCouponOnofflineBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Detail bindings forward the caller's mobilePay, so the barcode-pay tag can appear on detail
     * screens.
     */
    fun bindShopDetail(data: AvailableCouponData, mobilePay: Boolean) {
        bindBadge(
            TYPE.SHOP_DETAIL,
            data.couponType,
            data.onlineSupport,
            data.kodCouponType,
            data.isShowAndSave,
            data.isChargeable,
            mobilePay
        )
    }

    fun bindMyDetail(data: CouponBoxItemData, mobilePay: Boolean) {
        bindBadge(
            TYPE.MY_DETAIL,
            data.couponType,
            data.onlineSupport,
            data.kodCouponType,
            data.isShowAndSave,
            data.isChargeable,
            mobilePay
        )
    }

    /**
     * Unlike the other detail binders, this one takes the show-and-save and chargeable flags as
     * parameters rather than reading them from data.
     */
    fun bindHistoryDetail(data: CouponShopItemData, isShowAndSave: Boolean, isChargeable: Boolean, mobilePay: Boolean) {
        bindBadge(
            TYPE.HISTORY_DETAIL,
            data.couponType,
            onlineSupport = data.onlineSupport,
            data.kodCouponType,
            isShowAndSave = isShowAndSave,
            isChargeable = isChargeable,
            mobilePay = mobilePay
        )
    }

    /**
     * Checks run in a fixed order, and the first match wins: mobilePay, then couponType, then
     * isShowAndSave, then isChargeable, then product type with online support. For example, a
     * COUPON with isShowAndSave=true and isChargeable=true gets the exchange tag, and its charge
     * flag is never checked.
     */
    fun bindBadge(
        type: TYPE,
        couponType: IssuedCouponType,
        onlineSupport: OnlineSupportStatus,
        kodCouponType: CouponProductType,
        isShowAndSave: Boolean,
        isChargeable: Boolean,
        mobilePay: Boolean
    ) {
        // The view must be made visible before the branches run, because the constructor leaves it
        // GONE. Branches with no tag undo this through hideView.
        showView()

        // mobilePay overrides every other input, including couponType.
        if (mobilePay) {
            binding.tvBadge.setBackgroundResource(R.drawable.rectangle_ccf2f2f2_all_12)
            binding.tvBadge.setTextStyle(R.style.f_000000_12B)
            binding.tvBadge.text = context.getString(R.string.coupon_tag_barcode_pay)
            return
        }

        when (couponType) {
            IssuedCouponType.COUPON -> {

                if (isShowAndSave) {
                    binding.tvBadge.setBackgroundResource(R.drawable.rectangle_ccf2f2f2_all_12)
                    binding.tvBadge.setTextStyle(R.style.f_000000_12B)
                    binding.tvBadge.text = context.getString(R.string.coupon_tag_exchange)
                    return
                }

                if(isChargeable){
                    binding.tvBadge.setBackgroundResource(R.drawable.rectangle_ccecf9f6_all_12)
                    binding.tvBadge.setTextStyle(R.style.f_45c3a6_12B)
                    binding.tvBadge.text = context.getString(R.string.coupon_tag_charge)
                    return
                }

                // Internal product types are further split by online support. External types
                // always get the barcode-use tag, and any other product type hides the view.
                if (kodCouponType == CouponProductType.INTERNAL_FREE ||
                    kodCouponType == CouponProductType.INTERNAL_PAY
                ) {
                    when (onlineSupport) {

                        OnlineSupportStatus.ONLINE_ONLY_KONA -> {
                            binding.tvBadge.setBackgroundResource(R.drawable.rectangle_main_color_all_12)
                            // These alpha and main-colour calls come after setBackgroundResource
                            // and setTextStyle, so they act on the drawable and style just
                            // applied.
                            binding.tvBadge.setBackgroundGradientAlpha(0.12f)
                            binding.tvBadge.setTextStyle(R.style.f_main_color_12B)
                            binding.tvBadge.applyMainTextColor()
                            binding.tvBadge.setTextAlpha(0.8f)
                            binding.tvBadge.text = context.getString(R.string.coupon_tag_onlinecard)
                        }

                        // For example, an internal coupon with ONLINE_IMPOSSIBLE shows the card
                        // tag under MY_DETAIL but hides the view under MY.
                        OnlineSupportStatus.ONLINE_IMPOSSIBLE -> {
                            if (
                                type == TYPE.MY_DETAIL ||
                                type == TYPE.SHOP_DETAIL ||
                                type == TYPE.HISTORY_DETAIL
                            ) {
                                binding.tvBadge.setBackgroundResource(R.drawable.rectangle_ccf2f2f2_all_12)
                                binding.tvBadge.setTextStyle(R.style.f_000000_12B)
                                binding.tvBadge.text = context.getString(R.string.coupon_tag_card)

                            } else hideView()
                        }

                        else -> hideView()
                    }

                }else if(kodCouponType == CouponProductType.EXTERNAL_FREE ||
                    kodCouponType == CouponProductType.EXTERNAL_PAY ){
                    binding.tvBadge.setBackgroundResource(R.drawable.rectangle_ccf2f2f2_all_12)
                    binding.tvBadge.setTextStyle(R.style.f_000000_12B)
                    binding.tvBadge.text = context.getString(R.string.coupon_tag_barcode_use)

                }else hideView()
            }

            // Mobile card coupons always get the barcode-pay tag, whatever the other flags say.
            IssuedCouponType.MOBILE_CARD_COUPON -> {
                binding.tvBadge.setBackgroundResource(R.drawable.rectangle_ccf2f2f2_all_12)
                binding.tvBadge.setTextStyle(R.style.f_000000_12B)
                binding.tvBadge.text = context.getString(R.string.coupon_tag_barcode_pay)
                return
            }

            else -> hideView()
        }
    }

    /**
     * List bindings always pass mobilePay=false, so the barcode-pay tag here can come only from a
     * MOBILE_CARD_COUPON type.
     */
    fun setOnlineSupportStatus(data: CouponBoxItemData) {
        bindBadge(
            TYPE.MY,
            data.couponType,
            data.onlineSupport,
            data.kodCouponType,
            data.isShowAndSave,
            data.isChargeable,
            false
        )
    }

    fun setOnlineSupportStatus(data: AvailableCouponData) {
        bindBadge(
            TYPE.SHOP,
            data.couponType,
            data.onlineSupport,
            data.kodCouponType,
            data.isShowAndSave,
            data.isChargeable,
            false
        )
    }

    fun setOnlineSupportStatus(data: CouponShopItemData) {
        // History list items pass false for show-and-save and chargeable, so they never get the
        // exchange or charge tag.
        bindBadge(TYPE.HISTORY, data.couponType, data.onlineSupport, data.kodCouponType, false, false, false)
    }

    fun setDimOnOff(isDim: Boolean) {
    }
}
