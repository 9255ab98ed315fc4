/*
 * Parses app links shaped like a number, an underscore, then ampersand-separated key=value pairs.
 * It also condenses a list of brand coupons into one display string and opens a delivery category
 * by routing on its link's leading number. parseLeadingId reads the number, stripLeadingId drops
 * it, and getParamValue scans the pairs that remain. openCategory uses all three to choose a
 * screen. The object keeps no state.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.util

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.enums.ContentType2
import com.dorletec.konamoney.enums.DiscountValueType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.DiscountType
import com.dorletec.konaprepaysdk.model.data.BrandCouponSimpleData

object DeliveryTotalUtil {

    enum class FILTER {
        CLEAR,
        SORT,
        SALES,
        COUPON,
        AMOUNT,
        TIP,
        NEW,
    }

    /**
     * Returns the value for searchKey, or an empty string if the key is absent. If a key repeats,
     * the last match wins, because the loop keeps overwriting value. A pair is skipped unless it
     * splits into exactly two parts, so one with no '=' or with '=' inside its value is ignored.
     * Example: "61_kaId=7&tab=2" with "tab" strips to "kaId=7&tab=2" and returns "2".
     */
    fun getParamValue(linkData: String, searchKey: String, skipRemovePrefix: Boolean = false): String {
        var value = ""
        val stringData =
            if (skipRemovePrefix) {
                linkData
            } else {
                // stripLeadingId returns an empty string when there is no underscore, so such a
                // link yields no parameters unless skipRemovePrefix is true.
                stripLeadingId(linkData)
            }
        val splits = stringData?.split("&".toRegex())
        splits?.let { splitParams ->
            for (splitParam in splitParams) {
                val split = splitParam.split("=".toRegex())
                if (split != null && split.size == 2) {
                    if (searchKey == split[0]) {
                        value = split[1]
                    }
                }
            }
        }
        return value
    }

    /**
     * Reads the text before the first underscore as an integer and falls back to -1 when it is not
     * numeric. For example, "61_kaId=7" gives 61 and "abc_x" gives -1, while a link with no
     * underscore is parsed whole.
     */
    fun parseLeadingId(linkData: String): Int {
        var id = -1
        val parts = linkData.split("_".toRegex())

        try {
            id = parts[0].toInt()
        } catch (e: NumberFormatException) {
            // Ignore
        }
        return id
    }

    // 맨 앞 code 제거
    fun stripLeadingId(stringData: String?): String {
        // Drops the first segment and its underscore and keeps the rest unchanged. For example,
        // "62_a=1_b" becomes "a=1_b". Null input or input with no underscore gives an empty
        // string.
        var strippedLinkData = ""
        val splitParts = stringData?.split("_".toRegex())

        if (stringData != null && splitParts != null) {
            if (splitParts.size > 1) {
                val firstPart = splitParts[0] + "_"
                strippedLinkData = stringData.substring(firstPart.length)
            }
        }
        return strippedLinkData
    }

    fun getCouponSummary(context: Context, data: List<BrandCouponSimpleData>): String {
        val couponTotalCount = data.size
        // Fixed-amount and rate coupons each get a count and a maximum value. Coupons of any other
        // type count only toward couponTotalCount.
        var fixedAmount = 0L
        var rateAmount = 0L
        var fixedCount = 0
        var rateCount = 0
        for (item in data) {
            if (item.discountValueType == DiscountType.FIXED) {
                fixedCount++
                if (fixedAmount < item.discountValue) {
                    fixedAmount = item.discountValue.toLong()
                }
            } else if (item.discountValueType == DiscountType.RATE) {
                rateCount++
                if (rateAmount < item.discountValue) {
                    rateAmount = item.discountValue.toLong()
                }
            }
        }

        // The first branch that matches wins. One fixed coupon of 3000 with no rate coupons gives
        // the single-fixed text with 3000, even if coupons of other types are present. Fixed
        // coupons of 1000 and 3000 give the fixed-max text with 3000. A mix of fixed and rate
        // coupons falls through to the last branch, which shows the largest fixed amount. An empty
        // list matches the second branch (0 == 0) and shows 0.
        return if (fixedCount == 1 && rateCount == 0) {
            context.getString(
                R.string.delivery_brand_coupon_fixed,
                MoneyDateFormatter.formatLongNumber(fixedAmount),
            )
        } else if (fixedCount == couponTotalCount) {
            context.getString(
                R.string.delivery_brand_coupon_fixed_max,
                MoneyDateFormatter.formatLongNumber(fixedAmount),
            )
        } else if (rateCount == 1 && fixedCount == 0) {
            context.getString(
                R.string.delivery_brand_coupon_rate,
                MoneyDateFormatter.formatDiscountValue(DiscountValueType.RATE, rateAmount.toDouble()),
            )
        } else if (rateCount == couponTotalCount) {
            context.getString(
                R.string.delivery_brand_coupon_rate_max,
                MoneyDateFormatter.formatDiscountValue(DiscountValueType.RATE, rateAmount.toDouble()),
            )
        } else {
            context.getString(
                R.string.delivery_brand_coupon_fixed_max,
                MoneyDateFormatter.formatLongNumber(fixedAmount),
            )
        }
    }

    fun openCategory(activity: Activity, category: DeliveryCategory, patientStatusList: ArrayList<DeliveryCategory>?) {
        category.appLink?.let {
            // Leading id 61 opens the brand list page with kaId. Leading id 62 also passes
            // brandShopId and tab. Any other id, including -1 for a non-numeric prefix, opens the
            // link generically. A missing parameter arrives as an empty string.
            if (parseLeadingId(it) == 61) {
                ActivityUtil.openDeliveryBrandListPage(activity, getParamValue(it, "kaId"), patientStatusList)
            } else if (parseLeadingId(it) == 62) {
                ActivityUtil.openDeliveryBrandList(
                    activity,
                    getParamValue(it, "kaId"),
                    patientStatusList,
                    getParamValue(it, "brandShopId"),
                    getParamValue(it, "tab"),
                )
            } else {
                ActivityUtil.openLinkWithImage(activity, ContentType2.APP_LINK, it, null)
            }
        }
        // Runs independently of appLink, so a category that has both links triggers both openings.
        category.urlLink?.let { ActivityUtil.openLinkOrDial(activity, it) }
    }
}
