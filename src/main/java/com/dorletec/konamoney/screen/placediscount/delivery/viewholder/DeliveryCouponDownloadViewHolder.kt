/*
 * Fills one coupon row in a delivery coupon download list from a LopCouponData: brand restriction,
 * id-based tag, weekday tag, time slots, discount value, min/max notice, expiry text and a
 * download button. Top and bottom divider lines depend on the row position and the list size, so
 * the caller must pass both. Time slots are inflated as child views into layoutTime on each bind.
 * When the coupon is already owned and active, most views are dimmed to 0.2 alpha and the download
 * button loses its click listener. Otherwise, tapping the button calls
 * OnCouponDownloadListener.onDownload with the coupon and its position.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CouponDownloadTimeBinding
import app.binding.ItemDeliveryCouponDownloadBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryCouponDownloadAdapterContract.OnCouponDownloadListener
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.communicator.asp.data.TimeSlotData
import com.dorletec.konaprepaysdk.enums.DiscountType
import com.dorletec.konaprepaysdk.enums.LopCouponType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.LopCouponData

class DeliveryCouponDownloadViewHolder(viewGroup: ViewGroup,
                                       private val listener: OnCouponDownloadListener) :
    BaseViewHolder(ItemDeliveryCouponDownloadBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    /**
     * Every visibility, alpha and listener is set in both branches of each check, because a
     * recycled holder keeps whatever the previous bind left on it.
     */
    fun bindExtra(t: Any, position: Int, size: Int) {
        val couponData = t as LopCouponData
        val binding = binding as ItemDeliveryCouponDownloadBinding

        // 브랜드 제한 업종
        if (couponData.type != null) {
            // The brand tag shows only for the BRAND coupon type; a null type hides it.
            if (couponData.type.type == LopCouponType.BRAND.type) {
                (binding as ItemDeliveryCouponDownloadBinding).tvBrand.visibility = View.VISIBLE
            } else {
                (binding as ItemDeliveryCouponDownloadBinding).tvBrand.visibility = View.GONE
            }
        } else {
            (binding as ItemDeliveryCouponDownloadBinding).tvBrand.visibility = View.GONE
        }

        // Top 라인
        if (position == 0) {
            // Only the first row draws the top line.
            show((binding as ItemDeliveryCouponDownloadBinding).ivLineTop)
        } else {
            hide((binding as ItemDeliveryCouponDownloadBinding).ivLineTop)
        }

        // Bottom 라인
        if (position + 1 == size) {
            // Only the last row draws the bottom line; with size 5, only position 4 matches, and
            // with size 1 the single row gets both lines.
            show((binding as ItemDeliveryCouponDownloadBinding).ivLineBottom)
        } else {
            hide((binding as ItemDeliveryCouponDownloadBinding).ivLineBottom)
        }

        // acquirer 구분 태그 + 배경 Set
        val acquirerIds: List<String> = couponData.acquirerIdList

        // The ids are checked in order, so a list holding both ids takes the first branch; a list
        // with neither gets the combined two-label text.
        if (acquirerIds.contains("100007")) {
            (binding as ItemDeliveryCouponDownloadBinding).tvAcquirerTag.text = getStringRes(R.string.merchant_owner_type_delivery)
            (binding as ItemDeliveryCouponDownloadBinding).tvAcquirerTag.setBackgroundResource(R.drawable.rectangle_195ddd_all_4)
        } else if (acquirerIds.contains("100014")) {
            (binding as ItemDeliveryCouponDownloadBinding).tvAcquirerTag.text = getStringRes(R.string.merchant_owner_type_pickup)
            (binding as ItemDeliveryCouponDownloadBinding).tvAcquirerTag.setBackgroundResource(R.drawable.rectangle_000000_all_4)
        } else {
            (binding as ItemDeliveryCouponDownloadBinding).tvAcquirerTag.text = "${getStringRes(R.string.merchant_owner_type_delivery)}/${getStringRes(R.string.merchant_owner_type_pickup)}"
            (binding as ItemDeliveryCouponDownloadBinding).tvAcquirerTag.setBackgroundResource(R.drawable.rectangle_common_color_all_4)
        }

        // 요일 구분 태그
        var weekDays = ""
        // The tag starts hidden and is shown below only if weekValue matched a day.
        hide((binding as ItemDeliveryCouponDownloadBinding).tvDayTag)
        // The values run from "1" for Sunday to "7" for Saturday; any other value, null included,
        // leaves weekDays empty.
        when (couponData.weekValue) {
            "1" -> weekDays = getStringRes(R.string.merchant_owner_sett_time_sun)
            "2" -> weekDays = getStringRes(R.string.merchant_owner_sett_time_mon)
            "3" -> weekDays = getStringRes(R.string.merchant_owner_sett_time_tue)
            "4" -> weekDays = getStringRes(R.string.merchant_owner_sett_time_wed)
            "5" -> weekDays = getStringRes(R.string.merchant_owner_sett_time_thu)
            "6" -> weekDays = getStringRes(R.string.merchant_owner_sett_time_fri)
            "7" -> weekDays = getStringRes(R.string.merchant_owner_sett_time_sat)
        }

        if (0 < weekDays.length) {
            show((binding as ItemDeliveryCouponDownloadBinding).tvDayTag)
            (binding as ItemDeliveryCouponDownloadBinding).tvDayTag.text = context.getString(R.string.delivery_dialog_coupon_download_day_tag, weekDays)
        }

        // 요일별 시간 설정
        hide((binding as ItemDeliveryCouponDownloadBinding).layoutTime)
        // The layout starts hidden and is shown only when there is at least one slot.
        val timeSlots: MutableList<TimeSlotData> = couponData.discountTime.timeSlots

        // Old child views are cleared here before new ones are added, so slots from a previous
        // bind do not pile up.
        if (false == timeSlots.isEmpty()) {
            show((binding as ItemDeliveryCouponDownloadBinding).layoutTime)
            (binding as ItemDeliveryCouponDownloadBinding).layoutTime.removeAllViews()
            for (timeData: TimeSlotData in timeSlots) {
                // Each slot gets its own inflated row, which is added to layoutTime at the end of
                // the loop.
                val itemBinding: CouponDownloadTimeBinding = CouponDownloadTimeBinding.inflate(LayoutInflater.from(context), null, false)
                var daysStr = ""
                // daysInWeek is read as seven '0'/'1' flags with index 0 for Sunday; all seven set
                // shows a single "all days" label instead of a list.
                if (timeData.daysInWeek == "1111111") {
                    daysStr = getStringRes(R.string.merchant_owner_sett_time_all)
                } else {
                    // substring calls assume the string has at least seven characters; a shorter
                    // value throws.
                    if (timeData.daysInWeek.substring(1, 2) == "1") {
                        daysStr += getStringRes(R.string.mon) + ","
                    }
                    if (timeData.daysInWeek.substring(2, 3) == "1") {
                        daysStr += getStringRes(R.string.tue) + ","
                    }
                    if (timeData.daysInWeek.substring(3, 4) == "1") {
                        daysStr += getStringRes(R.string.wed) + ","
                    }
                    if (timeData.daysInWeek.substring(4, 5) == "1") {
                        daysStr += getStringRes(R.string.thu) + ","
                    }
                    if (timeData.daysInWeek.substring(5, 6) == "1") {
                        daysStr += getStringRes(R.string.fri) + ","
                    }
                    if (timeData.daysInWeek.substring(6, 7) == "1") {
                        daysStr += getStringRes(R.string.sat) + ","
                    }
                    // Sunday is read from index 0 but appended last, so "1100001" becomes
                    // Mon,Sat,Sun.
                    if (timeData.daysInWeek.substring(0, 1) == "1") {
                        daysStr += getStringRes(R.string.sun) + ","
                    }

                    // Strips the trailing comma; if no flag is set, daysStr stays empty and the
                    // days text is blank.
                    if (daysStr.contains(",")) {
                        daysStr = daysStr.substring(0, daysStr.length - 1)
                    }
                }

                itemBinding.tvDays.text = daysStr
                var startTime = ""
                // Times are read as HHMM; "0930" becomes "09:30~" here and "1800" becomes "18:00"
                // below.
                startTime += timeData.startTime.substring(0, 2)
                startTime += ":"
                startTime += timeData.startTime.substring(2, 4)
                startTime += "~"

                var endTime = ""
                endTime += timeData.endTime.substring(0, 2)
                endTime += ":"
                endTime += timeData.endTime.substring(2, 4)

                // Start and end go into the format as one string, for example "09:30~18:00".
                itemBinding.tvTime.text = context.getString(R.string.delivery_dialog_coupon_download_time, startTime + endTime)

                // Slot rows are dimmed the same way as the rest of the card when the coupon is
                // already owned.
                if (YnStatus.Y == couponData.ownedActiveCoupon) {
                    itemBinding.tvDays.alpha = 0.2f
                    itemBinding.tvTime.alpha = 0.2f
                } else {
                    itemBinding.tvDays.alpha = 1.0f
                    itemBinding.tvTime.alpha = 1.0f
                }
                (binding as ItemDeliveryCouponDownloadBinding).layoutTime.addView(itemBinding.root)
            }
        }

        // discountValue
        when (couponData.discountValueTypeEnum) {
            // A fixed amount is shown with formatLongNumber, while a rate is shown as the raw
            // number; any other type sets neither text.
            DiscountType.FIXED -> {
                (binding as ItemDeliveryCouponDownloadBinding).tvDiscountValue.text = MoneyDateFormatter.formatLongNumber(couponData.discountValue)
                (binding as ItemDeliveryCouponDownloadBinding).tvDiscountValueLabel.text = getStringRes(R.string.delivery_dialog_coupon_download_discount_fixed)
            }
            DiscountType.RATE -> {
                (binding as ItemDeliveryCouponDownloadBinding).tvDiscountValue.text = couponData.discountValue.toString()
                (binding as ItemDeliveryCouponDownloadBinding).tvDiscountValueLabel.text = getStringRes(R.string.delivery_dialog_coupon_download_discount_rate)
            }
            else -> {}
        }

        // min / max notice
        show((binding as ItemDeliveryCouponDownloadBinding).tvMessage)
        // Both limits above zero give the combined notice, and only one gives that limit's notice.
        // With neither, the message is hidden.
        if (0 < couponData.minConditionAmount && 0 < couponData.onetimeDiscountLimit) {
            (binding as ItemDeliveryCouponDownloadBinding).tvMessage.text = context.getString(R.string.delivery_dialog_coupon_download_min_max_notice,
                MoneyDateFormatter.formatLongNumber(couponData.minConditionAmount),
                MoneyDateFormatter.formatLongNumber(couponData.onetimeDiscountLimit))
        } else if (0 < couponData.minConditionAmount) {
            (binding as ItemDeliveryCouponDownloadBinding).tvMessage.text = context.getString(R.string.delivery_dialog_coupon_download_min_notice,
                MoneyDateFormatter.formatLongNumber(couponData.minConditionAmount))
        } else if (0 < couponData.onetimeDiscountLimit) {
            (binding as ItemDeliveryCouponDownloadBinding).tvMessage.text = context.getString(R.string.delivery_dialog_coupon_download_max_notice,
                MoneyDateFormatter.formatLongNumber(couponData.onetimeDiscountLimit))
        } else {
            hide((binding as ItemDeliveryCouponDownloadBinding).tvMessage)
        }

        // expireDate
        var expireDateString = ""
        show((binding as ItemDeliveryCouponDownloadBinding).tvExpireDate)
        // Each period type picks its own string; an unknown or null type hides the expiry view
        // after it was shown above.
        if (couponData.cardEffectivePeriodType == "SPECIFIC_EXPIRY_DATE") {
            // Dashes in expiryDate are replaced with slashes before formatting.
            expireDateString = context.getString(R.string.delivery_dialog_coupon_download_expire_date, couponData.expiryDate.replace("-", "/"))
            (binding as ItemDeliveryCouponDownloadBinding).tvExpireDate.text = expireDateString
        } else if (couponData.cardEffectivePeriodType == "DURATION_MONTH") {
            expireDateString = context.getString(R.string.delivery_dialog_coupon_download_expire_date_month, couponData.effectiveDurationMonth)
            (binding as ItemDeliveryCouponDownloadBinding).tvExpireDate.text = expireDateString
        } else if (couponData.cardEffectivePeriodType == "DURATION_DAY") {
            // For day-based periods the count is read from effectiveDurationMonth; a value of "0"
            // shows the "today" text instead of a count.
            expireDateString = if (couponData.effectiveDurationMonth == "0") context.getString(R.string.delivery_dialog_coupon_download_expire_date_day_today)
            else context.getString(R.string.delivery_dialog_coupon_download_expire_date_day, couponData.effectiveDurationMonth)
            (binding as ItemDeliveryCouponDownloadBinding).tvExpireDate.text = expireDateString
        } else if (couponData.cardEffectivePeriodType == "END_DAY_MONTH") {
            expireDateString = getStringRes(R.string.delivery_dialog_coupon_download_expire_date_end_month)
            (binding as ItemDeliveryCouponDownloadBinding).tvExpireDate.text = expireDateString
        } else {
            hide((binding as ItemDeliveryCouponDownloadBinding).tvExpireDate)
        }

        // 다운로드 버튼
        if (YnStatus.Y == couponData.ownedActiveCoupon) { // 발행된 쿠폰 있음
            (binding as ItemDeliveryCouponDownloadBinding).btnDownloadIcon.setBackgroundResource(R.drawable.btn_cp_list_none_download)
            // Owned coupons show the extra download label and get a null click listener, so
            // tapping the button does nothing.
            show((binding as ItemDeliveryCouponDownloadBinding).tvDownload)
            (binding as ItemDeliveryCouponDownloadBinding).tvAcquirerTag.alpha = 0.2f
            (binding as ItemDeliveryCouponDownloadBinding).tvDayTag.alpha = 0.2f
            (binding as ItemDeliveryCouponDownloadBinding).tvBrand.alpha = 0.2f
            (binding as ItemDeliveryCouponDownloadBinding).tvDiscountValue.alpha = 0.2f
            (binding as ItemDeliveryCouponDownloadBinding).tvDiscountValueLabel.alpha = 0.2f
            (binding as ItemDeliveryCouponDownloadBinding).tvMessage.alpha = 0.2f
            (binding as ItemDeliveryCouponDownloadBinding).tvExpireDate.alpha = 0.2f
            (binding as ItemDeliveryCouponDownloadBinding).btnDownloadIcon.setOnClickListener(null)
        } else {
            (binding as ItemDeliveryCouponDownloadBinding).btnDownloadIcon.setBackgroundResource(R.drawable.btn_cp_list_download)
            // The not-owned branch restores full alpha on every view that the owned branch dims.
            hide((binding as ItemDeliveryCouponDownloadBinding).tvDownload)
            (binding as ItemDeliveryCouponDownloadBinding).tvAcquirerTag.alpha = 1.0f
            (binding as ItemDeliveryCouponDownloadBinding).tvDayTag.alpha = 1.0f
            (binding as ItemDeliveryCouponDownloadBinding).tvBrand.alpha = 1.0f
            (binding as ItemDeliveryCouponDownloadBinding).tvDiscountValue.alpha = 1.0f
            (binding as ItemDeliveryCouponDownloadBinding).tvDiscountValueLabel.alpha = 1.0f
            (binding as ItemDeliveryCouponDownloadBinding).tvMessage.alpha = 1.0f
            (binding as ItemDeliveryCouponDownloadBinding).tvExpireDate.alpha = 1.0f
            (binding as ItemDeliveryCouponDownloadBinding).btnDownloadIcon.setOnClickListener {
                // The lambda captures this bind's coupon and position, and a later bind replaces
                // it.
                listener.onDownload(couponData, position)
            }
        }

    }


}
