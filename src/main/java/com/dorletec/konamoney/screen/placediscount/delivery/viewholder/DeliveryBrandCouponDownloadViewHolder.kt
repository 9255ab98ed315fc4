/*
 * Fills one coupon row in a brand coupon download list from a BrandCouponData item. The row shows
 * divider lines, a delivery/pickup tag, an optional weekday tag, one inflated row per discount
 * time slot, the discount amount or rate, the minimum-order and cap notice, and the expiry text.
 * Views that only some items use are first reset (hidden, emptied or restored to full alpha) and
 * then set again, so a reused row does not keep an earlier item's state. Whether the coupon is
 * already owned decides the last step: owned rows are dimmed and lose their click handler, while
 * other rows forward download taps to the listener with the item and its position.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.placediscount.delivery.brand.contract.DeliveryBrandCouponDownloadAdapterContract
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.DiscountType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.BrandCouponData
import app.binding.CouponDownloadTimeBinding
import app.binding.ItemDeliveryCouponDownloadBinding

/**
 * Inflates the row layout against the parent for layout params but with attachToParent false,
 * since the list attaches item views itself; the listener is kept for the download button wired at
 * the end of bindItem.
 */
class DeliveryBrandCouponDownloadViewHolder(
    viewGroup: ViewGroup,
    private val onBrandCouponDownloadListener: DeliveryBrandCouponDownloadAdapterContract.OnBrandCouponDownloadListener,
) : BaseViewHolder(
    ItemDeliveryCouponDownloadBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    /**
     * Expects object to be a BrandCouponData, or the cast on the next line throws. position and
     * count only decide the divider lines and the position reported on download; in a single-item
     * list (position 0, count 1) both the top and bottom lines are shown.
     */
    fun bindItem(`object`: Any, position: Int, count: Int) {
        val currentItem = `object` as BrandCouponData
        // Shadows the inherited binding with the row's concrete binding type; the repeated casts
        // below all resolve to this same object.
        val binding: ItemDeliveryCouponDownloadBinding = binding as ItemDeliveryCouponDownloadBinding

        /** 라인 */
        if (position == 0) (binding as ItemDeliveryCouponDownloadBinding).ivLineTop.show() else (binding as ItemDeliveryCouponDownloadBinding).ivLineTop.hide()
        if (position + 1 == count) (binding as ItemDeliveryCouponDownloadBinding).ivLineBottom.show() else (binding as ItemDeliveryCouponDownloadBinding).ivLineBottom.hide()

        /** 배달/픽업 분류 */

        /**
         * acquirerId : <br>
         * 100007 배달 <br>
         * 100014 픽업
         */
        if (currentItem.acquirerIdList.contains("100007")) {
            (binding as ItemDeliveryCouponDownloadBinding).tvAcquirerTag.text = getStringRes(R.string.merchant_owner_type_delivery)
            (binding as ItemDeliveryCouponDownloadBinding).tvAcquirerTag.setBackgroundResource(R.drawable.rectangle_195ddd_all_4)
        } else if (currentItem.acquirerIdList.contains("100014")) {
            (binding as ItemDeliveryCouponDownloadBinding).tvAcquirerTag.text = getStringRes(R.string.merchant_owner_type_pickup)
            (binding as ItemDeliveryCouponDownloadBinding).tvAcquirerTag.setBackgroundResource(R.drawable.rectangle_000000_all_4)
        } else {
            (binding as ItemDeliveryCouponDownloadBinding).tvAcquirerTag.text =
                getStringRes(R.string.merchant_owner_type_delivery) + "/" + getStringRes(R.string.merchant_owner_type_pickup)
            (binding as ItemDeliveryCouponDownloadBinding).tvAcquirerTag.setBackgroundResource(R.drawable.rectangle_common_color_all_4)
        }

        (binding as ItemDeliveryCouponDownloadBinding).tvDayTag.hide()
        // dayText stays empty unless weekValue is one of "1" to "7", mapped Sunday through
        // Saturday; any other value leaves the day tag hidden.
        var dayText: CharSequence = ""
        when (currentItem.weekValue) {
            "1" -> dayText = getStringRes(R.string.merchant_owner_sett_time_sun)
            "2" -> dayText = getStringRes(R.string.merchant_owner_sett_time_mon)
            "3" -> dayText = getStringRes(R.string.merchant_owner_sett_time_tue)
            "4" -> dayText = getStringRes(R.string.merchant_owner_sett_time_wed)
            "5" -> dayText = getStringRes(R.string.merchant_owner_sett_time_thu)
            "6" -> dayText = getStringRes(R.string.merchant_owner_sett_time_fri)
            "7" -> dayText = getStringRes(R.string.merchant_owner_sett_time_sat)
        }
        if (dayText.isNotEmpty()) {
            (binding as ItemDeliveryCouponDownloadBinding).tvDayTag.show()
            // The weekday name is wrapped in the day-tag format string, so the tag shows the
            // formatted phrase rather than the bare name.
            dayText = context.getString(R.string.delivery_dialog_coupon_download_day_tag, dayText)
            (binding as ItemDeliveryCouponDownloadBinding).tvDayTag.text = dayText
        }

        /** 시간 */
        (binding as ItemDeliveryCouponDownloadBinding).layoutTime.hide()
        // layoutTime was hidden just above, so an item with no time slots shows no time section at
        // all.
        val timeSlots = currentItem.discountTime.timeSlots

        // Old child rows are removed before new ones are added; without this, a reused row would
        // stack the previous item's time slots above the new ones.
        if (timeSlots.isNotEmpty()) {
            (binding as ItemDeliveryCouponDownloadBinding).layoutTime.show()
            (binding as ItemDeliveryCouponDownloadBinding).layoutTime.removeAllViews()
            for (timeSlot in currentItem.discountTime.timeSlots) {
                // Each slot gets its own small layout, inflated without a parent and appended to
                // layoutTime at the end of the loop.
                val itemTimeBinding = CouponDownloadTimeBinding.inflate(LayoutInflater.from(context), null, false)

                var daysText: String
                // daysInWeek is read as seven 0/1 flags, with index 0 for Sunday and indexes 1 to
                // 6 for Monday to Saturday; when all seven are set, the text collapses to the
                // single all-days label.
                if (timeSlot.daysInWeek == "1111111") {
                    daysText = getStringRes(R.string.merchant_owner_sett_time_all)
                } else {
                    // Days are listed Monday first and Sunday last, each followed by a comma; a
                    // string shorter than seven characters makes substring throw. Example:
                    // "0100011" has Mon, Fri and Sat set and Sunday clear, so the text becomes the
                    // Mon, Fri and Sat labels joined by commas.
                    daysText = (if (timeSlot.daysInWeek.substring(1, 2) == "1") getStringRes(R.string.mon) + "," else "")
                    daysText += (if (timeSlot.daysInWeek.substring(2, 3) == "1") getStringRes(R.string.tue) + "," else "")
                    daysText += if (timeSlot.daysInWeek.substring(3, 4) == "1") getStringRes(R.string.wed) + "," else ""
                    daysText += if (timeSlot.daysInWeek.substring(4, 5) == "1") getStringRes(R.string.thu) + "," else ""
                    daysText += if (timeSlot.daysInWeek.substring(5, 6) == "1") getStringRes(R.string.fri) + "," else ""
                    daysText += if (timeSlot.daysInWeek.substring(6, 7) == "1") getStringRes(R.string.sat) + "," else ""
                    daysText += if (timeSlot.daysInWeek.substring(0, 1) == "1") getStringRes(R.string.sun) + "," else ""

                    // Drops the trailing comma left after the last day; when no flag is set, the
                    // text stays empty and nothing is cut.
                    if (daysText.endsWith(",")) {
                        daysText = daysText.substring(0, daysText.length - 1)
                    }
                }
                itemTimeBinding.tvDays.text = daysText

                // startTime and endTime are taken as four-digit HHmm strings; for example, "0930"
                // and "1400" become "09:30~14:00" before going into the time format string.
                var timeText = timeSlot.startTime.substring(0, 2) + ":" + timeSlot.startTime.substring(2, 4) + "~" + timeSlot.endTime.substring(0, 2) + ":" + timeSlot.endTime.substring(2, 4)
                timeText = context.getString(R.string.delivery_dialog_coupon_download_time, timeText)
                itemTimeBinding.tvTime.text = timeText

                // Slot rows are dimmed to 0.2 alpha for an owned coupon, matching the views dimmed
                // at the end of bindItem, and stay at full alpha otherwise.
                if (currentItem.ownedActiveCoupon == YnStatus.Y) {
                    itemTimeBinding.tvDays.alpha = 0.2f
                    itemTimeBinding.tvTime.alpha = 0.2f
                } else {
                    itemTimeBinding.tvDays.alpha = 1.0f
                    itemTimeBinding.tvTime.alpha = 1.0f
                }

                (binding as ItemDeliveryCouponDownloadBinding).layoutTime.addView(itemTimeBinding.root)
            }
        }

        /**
         * discountValueType : <br>
         * "FIXED": 고정금액 ( MoneyDateFormatter.formatLongNumber(data.discountValue) ) <br>
         * "RATE": 퍼센트( data.discountValue )
         */
        when (currentItem.discountValueType) {
            // A fixed amount is converted to Long and formatted by
            // MoneyDateFormatter.formatLongNumber, while a rate is shown as its plain toString
            // value; the label beside it switches between the fixed and rate strings.
            DiscountType.FIXED -> {
                (binding as ItemDeliveryCouponDownloadBinding).tvDiscountValue.text = MoneyDateFormatter.formatLongNumber(currentItem.discountValue.toLong())
                (binding as ItemDeliveryCouponDownloadBinding).tvDiscountValueLabel.text = getStringRes(R.string.delivery_dialog_coupon_download_discount_fixed)
            }

            DiscountType.RATE -> {
                (binding as ItemDeliveryCouponDownloadBinding).tvDiscountValue.text = currentItem.discountValue.toString()
                (binding as ItemDeliveryCouponDownloadBinding).tvDiscountValueLabel.text = getStringRes(R.string.delivery_dialog_coupon_download_discount_rate)
            }
        }

        /** 쿠폰 적용 조건 */
        // 전부 있는 경우
        if (currentItem.minConditionAmt > 0 && currentItem.onetimeDiscountLimit > 0) {
            (binding as ItemDeliveryCouponDownloadBinding).tvMessage.show()
            (binding as ItemDeliveryCouponDownloadBinding).tvMessage.text =
                context.getString(R.string.delivery_dialog_coupon_download_min_max_notice, MoneyDateFormatter.formatLongNumber(currentItem.minConditionAmt), MoneyDateFormatter.formatLongNumber(currentItem.onetimeDiscountLimit))
        }

        // MinConditionAmt 있는 경우
        else if (currentItem.minConditionAmt > 0) {
            (binding as ItemDeliveryCouponDownloadBinding).tvMessage.show()
            (binding as ItemDeliveryCouponDownloadBinding).tvMessage.text = context.getString(R.string.delivery_dialog_coupon_download_min_notice, MoneyDateFormatter.formatLongNumber(currentItem.minConditionAmt))
        }

        // onetimeDiscountLimit 있는 경우
        else if (currentItem.onetimeDiscountLimit > 0) {
            (binding as ItemDeliveryCouponDownloadBinding).tvMessage.show()
            (binding as ItemDeliveryCouponDownloadBinding).tvMessage.text = context.getString(R.string.delivery_dialog_coupon_download_max_notice, MoneyDateFormatter.formatLongNumber(currentItem.onetimeDiscountLimit))
        } else {
            (binding as ItemDeliveryCouponDownloadBinding).tvMessage.hide()
        }

        /** 만료 */
        /** effectivePeriodType => SPECIFIC_EXPIRY_DATE : 특정날짜 / DURATION_DAY : 다운로드 후 N 일 */
        (binding as ItemDeliveryCouponDownloadBinding).tvExpireDate.show()
        // Only the four listed period types produce text; tvExpireDate was shown just above, and
        // any other type hides it again. For DURATION_DAY, a stored count of 0 selects the today
        // string instead of the N-day string.
        if (currentItem.effectivePeriodType == "SPECIFIC_EXPIRY_DATE") {
            // Dashes in expiryDate are replaced by slashes; the string is otherwise used as
            // received.
            val formatDate = currentItem.expiryDate.replace("-", "/")
            (binding as ItemDeliveryCouponDownloadBinding).tvExpireDate.text = context.getString(R.string.delivery_dialog_coupon_download_expire_date, formatDate)
        } else if (currentItem.effectivePeriodType == "DURATION_MONTH") {
            (binding as ItemDeliveryCouponDownloadBinding).tvExpireDate.text = context.getString(R.string.delivery_dialog_coupon_download_expire_date_month, currentItem.effectiveDurationMonth.toString())
        } else if (currentItem.effectivePeriodType == "DURATION_DAY") {
            (binding as ItemDeliveryCouponDownloadBinding).tvExpireDate.text =
                if (currentItem.effectiveDurationMonth.toString() == "0") context.getString(R.string.delivery_dialog_coupon_download_expire_date_day_today)
                else context.getString(R.string.delivery_dialog_coupon_download_expire_date_day, currentItem.effectiveDurationMonth.toString())
        } else if (currentItem.effectivePeriodType == "END_DAY_MONTH") {
            (binding as ItemDeliveryCouponDownloadBinding).tvExpireDate.text = getStringRes(R.string.delivery_dialog_coupon_download_expire_date_end_month)
        } else {
            (binding as ItemDeliveryCouponDownloadBinding).tvExpireDate.hide()
        }

        // Dimmed처리
        if (currentItem.ownedActiveCoupon == YnStatus.Y) {
            (binding as ItemDeliveryCouponDownloadBinding).btnDownloadIcon.setBackgroundResource(R.drawable.btn_cp_list_none_download)
            (binding as ItemDeliveryCouponDownloadBinding).tvDownload.show()

            (binding as ItemDeliveryCouponDownloadBinding).tvAcquirerTag.alpha = 0.2f
            (binding as ItemDeliveryCouponDownloadBinding).tvDayTag.alpha = 0.2f
            (binding as ItemDeliveryCouponDownloadBinding).tvDiscountValue.alpha = 0.2f
            (binding as ItemDeliveryCouponDownloadBinding).tvDiscountValueLabel.alpha = 0.2f
            (binding as ItemDeliveryCouponDownloadBinding).tvMessage.alpha = 0.2f
            (binding as ItemDeliveryCouponDownloadBinding).tvExpireDate.alpha = 0.2f
            (binding as ItemDeliveryCouponDownloadBinding).btnDownloadIcon.setOnClickListener(null)
        } else {
            (binding as ItemDeliveryCouponDownloadBinding).btnDownloadIcon.setBackgroundResource(R.drawable.btn_cp_list_download)
            (binding as ItemDeliveryCouponDownloadBinding).tvDownload.hide()

            (binding as ItemDeliveryCouponDownloadBinding).tvAcquirerTag.alpha = 1.0f
            (binding as ItemDeliveryCouponDownloadBinding).tvDayTag.alpha = 1.0f
            (binding as ItemDeliveryCouponDownloadBinding).tvDiscountValue.alpha = 1.0f
            (binding as ItemDeliveryCouponDownloadBinding).tvDiscountValueLabel.alpha = 1.0f
            (binding as ItemDeliveryCouponDownloadBinding).tvMessage.alpha = 1.0f
            (binding as ItemDeliveryCouponDownloadBinding).tvExpireDate.alpha = 1.0f
            (binding as ItemDeliveryCouponDownloadBinding).btnDownloadIcon.setOnClickListener {
                // position is the value captured when this row was bound, not read again at click
                // time. The listener is attached only when ownedActiveCoupon is not Y; owned
                // coupons get a null listener, so taps do nothing.
                onBrandCouponDownloadListener.onDownload(currentItem, position)
            }
        }
    }

}
