/*
 * A vertical LinearLayout that turns a list of RegularDiscountMerchantData into stacked rows,
 * inflating one view_regular_discount item per entry. setRegularDiscountMerchantData inflates each
 * row against this layout, fills it through bindMerchant, then appends it. Earlier rows are not
 * removed, so calling it twice stacks both lists.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.enums.PointType
import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData

class RegularDiscountLinearLayout : LinearLayout {

  /**
   * Every constructor ends in the three-argument one, so the vertical orientation is set however
   * the view is created.
   */
  constructor(context: Context) : this(
    context,
    null,
  )

  constructor(context: Context, attrs: AttributeSet?) : this(
    context,
    attrs,
    0,
  )

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    initVertical(context)
  }
  fun initVertical(context: Context) {
    orientation = VERTICAL
  }

  fun bindMerchant(view: View, merchantData: RegularDiscountMerchantData) {
    // The !! make a row layout that lacks any of these three ids fail here with an exception.
    val titleTextView = view.findViewById<CustomTextView>(R.id.titleTextView)!!
    val discountValueTextView = view.findViewById<CustomTextView>(R.id.discountValueTextView)!!
    val discountLabelTextView = view.findViewById<CustomTextView>(R.id.discountLabelTextView)!!
    titleTextView.text = merchantData.merchantName
    // ACCUMULATION selects the accumulate wording; every other subType gets the discount wording.
    // In both cases discountValue is converted to Double for formatNumber.
    if (merchantData.subType == PointType.ACCUMULATION) {
      discountValueTextView.text = String.format(context.getString(R.string.benefit_main_frequenter_accumulate_on_payment), CommonUtil.formatNumber(merchantData.discountValue.toDouble()))
      discountLabelTextView.text = context.getString(R.string.benefit_main_frequenter_accumulate)
    } else {
      discountValueTextView.text = String.format(context.getString(R.string.benefit_main_frequenter_discount_on_payment), CommonUtil.formatNumber(merchantData.discountValue.toDouble()))
      discountLabelTextView.text = context.getString(R.string.benefit_main_frequenter_discount)
    }
  }

  fun setRegularDiscountMerchantData(dataList: ArrayList<RegularDiscountMerchantData>) {
    for (merchantData in dataList) {
      val itemView =
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_regular_discount, this, false)
      bindMerchant(itemView, merchantData)
      addView(itemView)
    }
  }
}
