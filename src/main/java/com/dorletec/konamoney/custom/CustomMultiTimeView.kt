/*
 * Shows when a time-based discount or coupon applies, in one of five layouts chosen by a type key.
 * setTimeData shows or hides the whole view and passes either a ProdDiscTime list or a
 * TimeSlotData list to the matching setTimeData* method. The list variants restyle seven weekday
 * labels by which days any entry covers. The detail variants build an inner adapter whose
 * notifyDataSetChanged adds one formatted row per entry to a container. Each layout is inflated
 * and attached only when its binding is first read, and the adapters need an Activity context.
 */
package com.dorletec.konamoney.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.TimeDiscountBenefitDetailBinding
import app.binding.TimeDiscountBenefitListBinding
import app.binding.TimeDiscountCouponDetailBinding
import app.binding.TimeDiscountCouponListBinding
import app.binding.TimeDiscountCouponShopDetailBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.item.ProdDiscTime
import com.dorletec.konamoney.ext.applyStyle
import com.dorletec.konamoney.ext.applyTextAppearance
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.util.ViewRecycler
import com.dorletec.konaprepaysdk.communicator.asp.data.TimeSlotData
import java.lang.ref.WeakReference

class CustomMultiTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Type keys matched by setTimeData's when by string equality; any other string falls back to
     * the benefit-list layout.
     */
    val COUPON_LIST: String = "CouponList"
    val COUPON_DETAIL: String = "CouponDetail"
    val COUPONSHOP_DETAIL: String = "CouponShopDetail"
    val BENEFIT_LIST: String = "BenefitList"
    val BENEFIT_DETAIL: String = "BenefitDetail"
    /**
     * Each of these three is replaced by a new adapter on every call that fills its detail layout.
     * The new adapter's notifyDataSetChanged removes the previous rows from the shared container.
     */
    private var benefitDetailAdapter: BenefitDetailMultiTimeAdapter? = null
    private var couponDetailAdapter: CouponDetailMultiTimeAdapter? = null
    private var couponShopDetailAdapter: CouponShopDetailMultiTimeAdapter? = null
    /**
     * Holds the type from the last setTimeData call that had at least one list; it starts as the
     * benefit-list key.
     */
    private var currentType: String = "BenefitList"

    /**
     * Inflating with attachToParent true adds the layout as a child of this view the first time
     * the property is read, and later reads return the same binding. Reading several of these
     * bindings therefore leaves several layouts attached at once.
     */
    val benefitListBinding: TimeDiscountBenefitListBinding by lazy {
        TimeDiscountBenefitListBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val benefitDetailBinding: TimeDiscountBenefitDetailBinding by lazy {
        TimeDiscountBenefitDetailBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val couponListBinding: TimeDiscountCouponListBinding by lazy {
        TimeDiscountCouponListBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val couponDetailBinding: TimeDiscountCouponDetailBinding by lazy {
        TimeDiscountCouponDetailBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val couponShopDetailBinding: TimeDiscountCouponShopDetailBinding by lazy {
        TimeDiscountCouponShopDetailBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Called once from the init block below; its body is empty.
     */
    fun init() {}

    /**
     * Builds the day text for a ProdDiscTime from its seven weekday flags. If all seven are set,
     * the result is the all-day string. Otherwise the strings for the set days are concatenated
     * Monday first and Sunday last, with no separator added here. If no flag is set, the result is
     * empty.
     */
    fun formatProdDays(data: ProdDiscTime): String {
        var textList = ""

        if (data.isDiscountDayInWeekMon && data.isDiscountDayInWeekTue && data.isDiscountDayInWeekWed
            && data.isDiscountDayInWeekThu && data.isDiscountDayInWeekFri && data.isDiscountDayInWeekSat && data.isDiscountDayInWeekSun
        ) {

            textList = context.getString(R.string.shop_bc_02_allday)

        } else {

            if (data.isDiscountDayInWeekMon) {
                textList += context.getString(R.string.brand_02_closeday_monday)
            }

            if (data.isDiscountDayInWeekTue) {
                textList += context.getString(R.string.brand_02_closeday_tuesday)
            }

            if (data.isDiscountDayInWeekWed) {
                textList += context.getString(R.string.brand_02_closeday_wednesday)
            }

            if (data.isDiscountDayInWeekThu) {
                textList += context.getString(R.string.brand_02_closeday_thursday)
            }

            if (data.isDiscountDayInWeekFri) {
                textList += context.getString(R.string.brand_02_closeday_friday)
            }

            if (data.isDiscountDayInWeekSat) {
                textList += context.getString(R.string.brand_02_closeday_saturday)
            }

            if (data.isDiscountDayInWeekSun) {
                textList += context.getString(R.string.brand_02_closeday_sunday)
            }

            // One trailing comma is cut and the remainder trimmed of surrounding whitespace, so
            // the last day's string does not leave a comma at the end.
            if(textList.endsWith(",")) {
                val cutIdx = textList.length - 1
                textList = textList.substring(0, cutIdx).trim()
            }
        }

        return textList
    }

    /**
     * Works like formatProdDays but reads the days from daysInWeek, one character per day, where
     * '1' means set. The string must have at least seven characters or substring throws. Example:
     * "0100010" gives the Monday string followed by the Friday string.
     */
    fun formatSlotDays(data: TimeSlotData): String {
        var textList = ""

        // daysInWeek: index 0 is Sunday, indexes 1..6 are Monday..Saturday
        if (data.daysInWeek == "1111111") {

            textList = context.getString(R.string.shop_bc_02_allday)

        } else {

            if (data.daysInWeek.substring(1, 2) == "1") {
                textList += context.getString(R.string.brand_02_closeday_monday)
            }

            if (data.daysInWeek.substring(2, 3) == "1") {
                textList += context.getString(R.string.brand_02_closeday_tuesday)
            }

            if (data.daysInWeek.substring(3, 4) == "1") {
                textList += context.getString(R.string.brand_02_closeday_wednesday)
            }

            if (data.daysInWeek.substring(4, 5) == "1") {
                textList += context.getString(R.string.brand_02_closeday_thursday)
            }

            if (data.daysInWeek.substring(5, 6) == "1") {
                textList += context.getString(R.string.brand_02_closeday_friday)
            }

            if (data.daysInWeek.substring(6, 7) == "1") {
                textList += context.getString(R.string.brand_02_closeday_saturday)
            }

            // Sunday is read from index 0 but appended last, which matches the Monday-first order
            // of formatProdDays.
            if (data.daysInWeek.substring(0, 1) == "1") {
                textList += context.getString(R.string.brand_02_closeday_sunday)
            }

            if(textList.endsWith(",")) {
                val cutIdx = textList.length - 1
                textList = textList.substring(0, cutIdx).trim()
            }
        }

        return textList
    }

    /**
     * Turns the HHMM start and end strings into " HH:MM ~ HH:MM", keeping the leading space.
     * Example: "0930" and "1800" give " 09:30 ~ 18:00".
     */
    fun formatProdTime(data: ProdDiscTime): String {
        val startTime = data.timeStart
        val endTime = data.timeEnd
        val stringBuilderTime = java.lang.StringBuilder()
        var time = ""

        // A missing start or end time yields an empty string, even when the other value is valid.
        if (startTime.isEmpty() || endTime.isEmpty()) {
            time = stringBuilderTime.toString()
            return time
        }

        // If both times are "0000", no time is shown.
        if (startTime == "0000" && endTime == "0000") {
            time = stringBuilderTime.toString()
            return time

        }

        // Only values of exactly four characters are formatted; any other length is skipped
        // without error. With start "930" and end "1800" the result is " ~ 18:00".
        if (startTime.length == 4) {
            val startH = startTime.substring(0, 2)
            val startM = startTime.substring(2, 4)

            stringBuilderTime.append(" $startH:$startM")
        }

        if (endTime.length == 4) {
            val endH = endTime.substring(0, 2)
            val endM = endTime.substring(2, 4)

            stringBuilderTime.append(" ~ $endH:$endM")
        }

        time = stringBuilderTime.toString()

        return time
    }

    /**
     * Works like formatProdTime but has no empty check. Empty strings still give an empty result
     * because neither length test passes.
     */
    fun formatSlotTime(data: TimeSlotData): String {
        val startTime = data.startTime
        val endTime = data.endTime
        val stringBuilderTime = java.lang.StringBuilder()
        var time = ""

        if (startTime == "0000" && endTime == "0000") {
            time = stringBuilderTime.toString()
            return time
        }

        if (startTime.length == 4) {
            val startH = startTime.substring(0, 2)
            val startM = startTime.substring(2, 4)

            stringBuilderTime.append(" $startH:$startM")
        }

        if (endTime.length == 4) {
            val endH = endTime.substring(0, 2)
            val endM = endTime.substring(2, 4)

            stringBuilderTime.append(" ~ $endH:$endM")
        }

        time = stringBuilderTime.toString()

        return time
    }

    /**
     * Styles the seven benefit-list weekday labels by the union of days across all entries. A day
     * gets f_000000_13B if any entry covers it and f_999999_13R otherwise. Example: entries
     * covering only Monday and only Sunday give the first style to tvMon and tvSun and the second
     * to the other five labels.
     */
    fun setTimeDataBenefitList(listPortal: List<ProdDiscTime>?) {
        if (!listPortal.isNullOrEmpty()) {
            benefitListBinding.layoutTotalBenefitlist.visibility = View.VISIBLE
            // These act as booleans: each becomes 1 once any entry covers that day and stays 1 for
            // the rest of the loop.
            var isMon = 0
            var isTue = 0
            var isWed = 0
            var isThu = 0
            var isFri = 0
            var isSat = 0
            var isSun = 0

            listPortal.forEach { data ->
                if (data.isDiscountDayInWeekMon) {
                    isMon = 1
                }

                if (data.isDiscountDayInWeekTue) {
                    isTue = 1
                }

                if (data.isDiscountDayInWeekWed) {
                    isWed = 1
                }

                if (data.isDiscountDayInWeekThu) {
                    isThu = 1
                }

                if (data.isDiscountDayInWeekFri) {
                    isFri = 1
                }

                if (data.isDiscountDayInWeekSat) {
                    isSat = 1
                }

                if (data.isDiscountDayInWeekSun) {
                    isSun = 1
                }

            }

            // Each label is restyled in both branches, so a day highlighted by an earlier call
            // reverts when the new list no longer covers it.
            if (isMon == 1) {
                benefitListBinding.tvMon.applyStyle(R.style.f_000000_13B)
            } else {
                benefitListBinding.tvMon.applyStyle(R.style.f_999999_13R)
            }

            if (isTue == 1) {
                benefitListBinding.tvTue.applyStyle(R.style.f_000000_13B)
            } else {
                benefitListBinding.tvTue.applyStyle(R.style.f_999999_13R)
            }

            if (isWed == 1) {
                benefitListBinding.tvWed.applyStyle(R.style.f_000000_13B)
            } else {
                benefitListBinding.tvWed.applyStyle(R.style.f_999999_13R)
            }

            if (isThu == 1) {
                benefitListBinding.tvThu.applyStyle(R.style.f_000000_13B)
            } else {
                benefitListBinding.tvThu.applyStyle(R.style.f_999999_13R)
            }

            if (isFri == 1) {
                benefitListBinding.tvFri.applyStyle(R.style.f_000000_13B)
            } else {
                benefitListBinding.tvFri.applyStyle(R.style.f_999999_13R)
            }

            if (isSat == 1) {
                benefitListBinding.tvSat.applyStyle(R.style.f_000000_13B)
            } else {
                benefitListBinding.tvSat.applyStyle(R.style.f_999999_13R)
            }

            if (isSun == 1) {
                benefitListBinding.tvSun.applyStyle(R.style.f_000000_13B)
            } else {
                benefitListBinding.tvSun.applyStyle(R.style.f_999999_13R)
            }

            // If no entry covers any day, the layout is hidden even though the list is non-empty.
            if (isMon == 0 && isTue == 0 && isWed == 0 && isThu == 0 && isFri == 0 && isSat == 0 && isSun == 0) {
                benefitListBinding.layoutTotalBenefitlist.visibility = View.GONE
            } else {
                benefitListBinding.layoutTotalBenefitlist.visibility = View.VISIBLE
            }

        } else {
            // A null or empty list hides only this layout; the outer view's visibility is set by
            // setTimeData.
            benefitListBinding.layoutTotalBenefitlist.visibility = View.GONE
        }
    }

    /**
     * Applies the same union-and-style logic as setTimeDataBenefitList to the coupon-list labels.
     * Days come from each entry's daysInWeek string, where index 0 is Sunday and 1..6 are
     * Monday..Saturday. Every daysInWeek must have at least seven characters or substring throws.
     */
    fun setTimeDataCouponList(listCore: List<TimeSlotData>?) {
        if (!listCore.isNullOrEmpty()) {
            couponListBinding.multiTimeCouponLayout.visibility = View.VISIBLE
            var isMon = 0
            var isTue = 0
            var isWed = 0
            var isThu = 0
            var isFri = 0
            var isSat = 0
            var isSun = 0

            listCore.forEach { data ->
                if (data.daysInWeek.substring(1, 2) == "1") {
                    isMon = 1
                }

                if (data.daysInWeek.substring(2, 3) == "1") {
                    isTue = 1
                }

                if (data.daysInWeek.substring(3, 4) == "1") {
                    isWed = 1
                }

                if (data.daysInWeek.substring(4, 5) == "1") {
                    isThu = 1
                }

                if (data.daysInWeek.substring(5, 6) == "1") {
                    isFri = 1
                }

                if (data.daysInWeek.substring(6, 7) == "1") {
                    isSat = 1
                }

                if (data.daysInWeek.substring(0, 1) == "1") {
                    isSun = 1
                }
            }

            if (isMon == 1) {
                couponListBinding.monCouponText.applyStyle(R.style.f_000000_13B)
            } else {
                couponListBinding.monCouponText.applyStyle(R.style.f_999999_13R)
            }

            if (isTue == 1) {
                couponListBinding.tvTueCouponList.applyStyle(R.style.f_000000_13B)
            } else {
                couponListBinding.tvTueCouponList.applyStyle(R.style.f_999999_13R)
            }

            if (isWed == 1) {
                couponListBinding.tvWedCouponList.applyStyle(R.style.f_000000_13B)
            } else {
                couponListBinding.tvWedCouponList.applyStyle(R.style.f_999999_13R)
            }

            if (isThu == 1) {
                couponListBinding.tvThuCouponList.applyStyle(R.style.f_000000_13B)
            } else {
                couponListBinding.tvThuCouponList.applyStyle(R.style.f_999999_13R)
            }

            if (isFri == 1) {
                couponListBinding.friCouponText.applyStyle(R.style.f_000000_13B)
            } else {
                couponListBinding.friCouponText.applyStyle(R.style.f_999999_13R)
            }

            if (isSat == 1) {
                couponListBinding.tvSatCouponList.applyStyle(R.style.f_000000_13B)
            } else {
                couponListBinding.tvSatCouponList.applyStyle(R.style.f_999999_13R)
            }

            if (isSun == 1) {
                couponListBinding.tvSunCouponList.applyStyle(R.style.f_000000_13B)
            } else {
                couponListBinding.tvSunCouponList.applyStyle(R.style.f_999999_13R)
            }

            // If every entry's daysInWeek has no '1' in its first seven characters, all flags stay
            // 0 and the layout is hidden.
            if (isMon == 0 && isTue == 0 && isWed == 0 && isThu == 0 && isFri == 0 && isSat == 0 && isSun == 0) {
                couponListBinding.multiTimeCouponLayout.visibility = View.GONE
            } else {
                couponListBinding.multiTimeCouponLayout.visibility = View.VISIBLE
            }

        } else {
            couponListBinding.multiTimeCouponLayout.visibility = View.GONE
        }
    }

    /**
     * Shows the benefit-detail layout and rebuilds its rows through a new adapter; a null or empty
     * list hides the layout instead. Rows appear only through the adapter's notifyDataSetChanged,
     * so that call is needed after construction.
     */
    fun setTimeDataBenefitDetail(listPortal: List<ProdDiscTime>?) {
        if (!listPortal.isNullOrEmpty()) {
            benefitDetailBinding.rootLayout.visibility = VISIBLE
            benefitDetailAdapter = BenefitDetailMultiTimeAdapter(context, listPortal)
            benefitDetailAdapter?.notifyDataSetChanged()
        } else {
            benefitDetailBinding.rootLayout.visibility = GONE
        }
    }

    /**
     * Unlike the other setters, this one hides its layout only for an empty list. A null list
     * keeps the layout visible and leaves every day flag at 0, so all seven week labels are shown
     * unhighlighted and no rows are rebuilt.
     */
    fun setTimeDataCouponDetail(listCore: List<TimeSlotData>?) {
        if (listCore != null && listCore.isEmpty()) {
            couponDetailBinding.root.visibility = GONE
        } else {

            var isMon = 0
            var isTue = 0
            var isWed = 0
            var isThu = 0
            var isFri = 0
            var isSat = 0
            var isSun = 0

            couponDetailBinding.root.visibility = VISIBLE

            listCore?.forEach { data ->
                if (data.daysInWeek.substring(1, 2) == "1") {
                    isMon = 1
                }

                if (data.daysInWeek.substring(2, 3) == "1") {
                    isTue = 1
                }

                if (data.daysInWeek.substring(3, 4) == "1") {
                    isWed = 1
                }

                if (data.daysInWeek.substring(4, 5) == "1") {
                    isThu = 1
                }

                if (data.daysInWeek.substring(5, 6) == "1") {
                    isFri = 1
                }

                if (data.daysInWeek.substring(6, 7) == "1") {
                    isSat = 1
                }

                if (data.daysInWeek.substring(0, 1) == "1") {
                    isSun = 1
                }
            }

            // Every label is first hidden and reset to f_666666_14R, so visibility and highlights
            // from a previous call don't carry over.
            couponDetailBinding.tvWeek1.hide()
            couponDetailBinding.tvWeek1.applyTextAppearance(R.style.f_666666_14R)

            couponDetailBinding.tvWeek2.hide()
            couponDetailBinding.tvWeek2.applyTextAppearance(R.style.f_666666_14R)

            couponDetailBinding.tvWeek3.hide()
            couponDetailBinding.tvWeek3.applyTextAppearance(R.style.f_666666_14R)

            couponDetailBinding.tvWeek4.hide()
            couponDetailBinding.tvWeek4.applyTextAppearance(R.style.f_666666_14R)

            couponDetailBinding.tvWeek5.hide()
            couponDetailBinding.tvWeek5.applyTextAppearance(R.style.f_666666_14R)

            couponDetailBinding.tvWeek6.hide()
            couponDetailBinding.tvWeek6.applyTextAppearance(R.style.f_666666_14R)

            couponDetailBinding.tvWeek7.hide()
            couponDetailBinding.tvWeek7.applyTextAppearance(R.style.f_666666_14R)

            // This is true unless all seven days are covered. Example: entries covering Monday and
            // Wednesday show all seven labels, with only tvWeek1 and tvWeek3 highlighted. Entries
            // covering every day take the else branch.
            if (isMon != 1 || isTue != 1 || isWed != 1 || isThu != 1 || isFri != 1 || isSat != 1 || isSun != 1) {
                couponDetailBinding.tvWeek1.show()
                couponDetailBinding.tvWeek2.show()
                couponDetailBinding.tvWeek3.show()
                couponDetailBinding.tvWeek4.show()
                couponDetailBinding.tvWeek5.show()
                couponDetailBinding.tvWeek6.show()
                couponDetailBinding.tvWeek7.show()

                // tvWeek1's text is set back to the Monday string because the all-days branch
                // below overwrites it with the all-day string.
                couponDetailBinding.tvWeek1.text = getStringRes(R.string.mon)

                if (isMon == 1) {
                    couponDetailBinding.tvWeek1.applyTextAppearance(R.style.f_589cf6_14B)
                }

                if (isTue == 1) {
                    couponDetailBinding.tvWeek2.applyTextAppearance(R.style.f_589cf6_14B)
                }

                if (isWed == 1) {
                    couponDetailBinding.tvWeek3.applyTextAppearance(R.style.f_589cf6_14B)
                }

                if (isThu == 1) {
                    couponDetailBinding.tvWeek4.applyTextAppearance(R.style.f_589cf6_14B)
                }

                if (isFri == 1) {
                    couponDetailBinding.tvWeek5.applyTextAppearance(R.style.f_589cf6_14B)
                }

                if (isSat == 1) {
                    couponDetailBinding.tvWeek6.applyTextAppearance(R.style.f_589cf6_14B)
                }

                if (isSun == 1) {
                    couponDetailBinding.tvWeek7.applyTextAppearance(R.style.f_589cf6_14B)
                }

            } else {
                // When every day is covered, only tvWeek1 is shown, highlighted and labelled
                // all-day; tvWeek2..7 stay hidden from the reset above.
                couponDetailBinding.tvWeek1.show()

                couponDetailBinding.tvWeek1.applyTextAppearance(R.style.f_589cf6_14B)

                couponDetailBinding.tvWeek1.text = getStringRes(R.string.all_day)
            }

            // No adapter is built for a null list, so rows from an earlier call stay in
            // layoutMultiTimeDetail.
            if (listCore != null) {
                couponDetailAdapter = CouponDetailMultiTimeAdapter(context, listCore)

                couponDetailAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Shows the coupon-shop-detail container and rebuilds its rows from ProdDiscTime entries; a
     * null or empty list hides the container.
     */
    fun setTimeDataCouponShopDetail(listPortal: List<ProdDiscTime>?) {
        if (!listPortal.isNullOrEmpty()) {
            couponShopDetailBinding.rootContainer.visibility = VISIBLE
            couponShopDetailAdapter = CouponShopDetailMultiTimeAdapter(context, listPortal)

            couponShopDetailAdapter?.notifyDataSetChanged()
        } else {
            couponShopDetailBinding.rootContainer.visibility = GONE
        }
    }

    /**
     * Entry point for callers. The type decides which list is used: the benefit and coupon-shop
     * types read listPortal, the coupon types read listCore, and the other list is ignored.
     * Example: COUPON_LIST with only listPortal set makes this view visible but passes null on, so
     * the coupon-list layout is hidden.
     */
    fun setTimeData(
        type: String,
        listPortal: List<ProdDiscTime>? = null,
        listCore: List<TimeSlotData>? = null
    ) {
        // The whole view is hidden only when both lists are null. An empty list still reaches the
        // per-type setter, which decides for its own layout.
        if (listPortal == null && listCore == null) {
            visibility = GONE
            return
        }

        visibility = VISIBLE

        currentType = type

        when (type) {
            BENEFIT_LIST -> {
                // Reading the binding triggers its lazy inflation and attachment if that hasn't
                // happened yet.
                benefitListBinding
                setTimeDataBenefitList(listPortal)
            }
            BENEFIT_DETAIL -> {
                benefitDetailBinding
                setTimeDataBenefitDetail(listPortal)
            }
            COUPON_LIST -> {
                couponListBinding
                setTimeDataCouponList(listCore)
            }
            COUPON_DETAIL -> {
                couponDetailBinding
                setTimeDataCouponDetail(listCore)
            }
            COUPONSHOP_DETAIL -> {
                couponShopDetailBinding
                setTimeDataCouponShopDetail(listPortal)
            }
            else -> { // 예외처리
                // An unknown type key is treated as the benefit list and reads listPortal.
                benefitListBinding
                setTimeDataBenefitList(listPortal)
            }
        }
    }

    /**
     * Builds the benefit-detail rows. In this class it is never set on an AdapterView; instead,
     * notifyDataSetChanged inflates one row per entry into layoutMultiTimeBenefitDetail. As an
     * inner class it writes into the enclosing view's binding.
     */
    inner class BenefitDetailMultiTimeAdapter : ArrayAdapter<ProdDiscTime> {
        private var mContext: Context? = null
        private var listData: List<ProdDiscTime>? = null
        /**
         * Holds weak references to every row view getView returns, and recycle() hands them to
         * ViewRecycler. An entry is added on each getView call, and this class never removes any.
         */
        private val mRecycleList: ArrayList<WeakReference<View>> = ArrayList()

        /**
         * Without a list, listData stays null and getCount returns 0, so notifyDataSetChanged adds
         * no rows.
         */
        constructor(context: Context) : super(context, 0) {
            mContext = context
        }

        constructor(context: Context, lists: List<ProdDiscTime>) : super(context, 0, lists) {
            mContext = context
            listData = lists
        }

        /**
         * Counts listData rather than ArrayAdapter's own storage; both refer to the same list when
         * the two-argument constructor is used.
         */
        override fun getCount(): Int {
            var size = 0
            listData?.let { lists ->
                size = lists.size
            }
            return size
        }

        /**
         * When v is given, reuses it and its ViewHolder tag. Otherwise it inflates a new row and
         * caches the row's two TextViews in a holder. notifyDataSetChanged always passes null, so
         * each rebuild inflates fresh rows.
         */
        private fun getView(position: Int, v: View?): View {
            val holder: ViewHolder
            val convertView: View = if (v == null) {
                holder = ViewHolder()
                holder.context = mContext
                // Both constructors set mContext, so it is non-null here for adapters built by
                // those constructors.
                val inflater = mContext!!.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The row is inflated with no parent, so the item root's layout_ attributes
                // produce no LayoutParams; addView later gives the row the container's default
                // params.
                val view = inflater.inflate(R.layout.item_timediscount_benefit_detail, null)

                holder.tvDay = view.findViewById(R.id.tvDay)
                holder.tvTime = view.findViewById(R.id.tvTime)

                view.tag = holder
                view
            } else {
                holder = v.tag as ViewHolder
                v
            }

            listData?.let { lists ->

                if (lists.isNotEmpty()) {
                    // position must be below lists.size; notifyDataSetChanged only asks for
                    // positions 0 until count.
                    val data = lists[position]

                    data?.run {
                        holder.tvDay?.text = formatProdDays(data)
                        holder.tvTime?.text = formatProdTime(data)
                    }
                }
            }

            val weakView = WeakReference(convertView)
            mRecycleList.add(weakView)

            return convertView
        }

        /**
         * The ArrayAdapter override ignores parent and delegates to the two-argument version.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getView(position, convertView)
        }

        /**
         * Passes each tracked row to ViewRecycler.recycle; a reference whose view has been
         * garbage-collected yields null.
         */
        fun recycle() {
            for (v in mRecycleList) {
                ViewRecycler.recycle(v.get())
            }
        }

        /**
         * Replaces ArrayAdapter's notification without calling super. Old rows are removed on the
         * calling thread, then one new row per entry is added inside runOnUiThread, which runs at
         * once on the main thread and is posted otherwise. The cast throws ClassCastException
         * unless mContext is an Activity.
         */
        override fun notifyDataSetChanged() {
            benefitDetailBinding.layoutMultiTimeBenefitDetail.removeAllViews()
            val activity = mContext as Activity
            activity.runOnUiThread {
                for (i in 0 until count) {
                    benefitDetailBinding.layoutMultiTimeBenefitDetail.addView(
                        getView(i, null)
                    )
                }
            }
            return
        }

        /**
         * Row cache, stored as each row view's tag.
         */
        internal inner class ViewHolder {
            var context: Context? = null
            var tvDay: TextView? = null
            var tvTime: TextView? = null
        }
    }

    /**
     * Uses the same row-building scheme as BenefitDetailMultiTimeAdapter for TimeSlotData entries.
     * It fills couponDetailBinding.layoutMultiTimeDetail and formats each row with formatSlotDays
     * and formatSlotTime.
     */
    inner class CouponDetailMultiTimeAdapter : ArrayAdapter<TimeSlotData> {
        private var mContext: Context? = null
        private var listData: List<TimeSlotData>? = null
        private val mRecycleList: ArrayList<WeakReference<View>> = ArrayList()

        constructor(context: Context) : super(context, 0) {
            mContext = context
        }

        constructor(context: Context, lists: List<TimeSlotData>) : super(context, 0, lists) {
            mContext = context
            listData = lists
        }

        override fun getCount(): Int {
            var size = 0
            listData?.let { lists ->
                size = lists.size
            }
            return size
        }

        private fun getView(position: Int, v: View?): View {
            val holder: ViewHolder
            val convertView: View = if (v == null) {
                holder = ViewHolder()
                holder.context = mContext
                val inflater = mContext!!.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The coupon-detail row layout must contain views with ids tvDay and tvTime that
                // are TextViews, since the holder fields are typed that way.
                val view = inflater.inflate(R.layout.item_timediscount_coupon_detail, null)

                holder.tvDay = view.findViewById(R.id.tvDay)
                holder.tvTime = view.findViewById(R.id.tvTime)

                view.tag = holder
                view
            } else {
                holder = v.tag as ViewHolder
                v
            }

            listData?.let { lists ->

                if (lists.isNotEmpty()) {
                    val data = lists[position]

                    data?.run {
                        // formatSlotDays throws if this entry's daysInWeek is shorter than seven
                        // characters.
                        holder.tvDay?.text = formatSlotDays(data)
                        holder.tvTime?.text = formatSlotTime(data)
                    }
                }
            }

            val weakView = WeakReference(convertView)
            mRecycleList.add(weakView)

            return convertView
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getView(position, convertView)
        }

        fun recycle() {
            for (v in mRecycleList) {
                ViewRecycler.recycle(v.get())
            }
        }

        /**
         * Uses the same thread handling and Activity requirement as in
         * BenefitDetailMultiTimeAdapter; only the target container differs.
         */
        override fun notifyDataSetChanged() {
            couponDetailBinding.layoutMultiTimeDetail.removeAllViews()
            val activity = mContext as Activity
            activity.runOnUiThread {
                for (i in 0 until count) {
                    couponDetailBinding.layoutMultiTimeDetail.addView(
                        getView(i, null)
                    )
                }
            }
            return
        }

        internal inner class ViewHolder {
            var context: Context? = null
            var tvDay: TextView? = null
            var tvTime: TextView? = null
        }
    }

    /**
     * Uses the same scheme for the coupon-shop detail with ProdDiscTime entries and the
     * formatProd* helpers, filling layoutMultiTimeCouponShopDetail.
     */
    inner class CouponShopDetailMultiTimeAdapter : ArrayAdapter<ProdDiscTime> {
        private var mContext: Context? = null
        private var listData: List<ProdDiscTime>? = null
        private val mRecycleList: ArrayList<WeakReference<View>> = ArrayList()

        constructor(context: Context) : super(context, 0) {
            mContext = context
        }

        constructor(context: Context, lists: List<ProdDiscTime>) : super(context, 0, lists) {
            mContext = context
            listData = lists
        }

        override fun getCount(): Int {
            var size = 0
            listData?.let { lists ->
                size = lists.size
            }
            return size
        }

        private fun getView(position: Int, v: View?): View {
            val holder: ViewHolder
            val convertView: View = if (v == null) {
                holder = ViewHolder()
                holder.context = mContext
                val inflater = mContext!!.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(R.layout.item_timediscount_couponshop_detail, null)

                holder.tvDay = view.findViewById(R.id.tvDay)
                holder.tvTime = view.findViewById(R.id.tvTime)

                view.tag = holder
                view
            } else {
                holder = v.tag as ViewHolder
                v
            }

            listData?.let { lists ->

                if (lists.isNotEmpty()) {
                    val data = lists[position]

                    data?.run {
                        holder.tvDay?.text = formatProdDays(data)
                        holder.tvTime?.text = formatProdTime(data)
                    }
                }
            }

            val weakView = WeakReference(convertView)
            mRecycleList.add(weakView)

            return convertView
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getView(position, convertView)
        }

        fun recycle() {
            for (v in mRecycleList) {
                ViewRecycler.recycle(v.get())
            }
        }

        override fun notifyDataSetChanged() {
            couponShopDetailBinding.layoutMultiTimeCouponShopDetail.removeAllViews()
            val activity = mContext as Activity
            activity.runOnUiThread {
                for (i in 0 until count) {
                    couponShopDetailBinding.layoutMultiTimeCouponShopDetail.addView(
                        getView(i, null)
                    )
                }
            }
            return
        }

        /**
         * Unlike the other two holders, this one has CustomTextView fields. The tvDay and tvTime
         * views in item_timediscount_couponshop_detail must therefore be CustomTextView instances,
         * or the assignment from findViewById throws ClassCastException.
         */
        internal inner class ViewHolder {
            var context: Context? = null
            var tvDay: CustomTextView? = null
            var tvTime: CustomTextView? = null
        }
    }

    /**
     * Runs after the property initializers and reads none of the lazy bindings, so construction
     * attaches no layout until setTimeData or another binding read.
     */
    init {
        init()
    }
}
