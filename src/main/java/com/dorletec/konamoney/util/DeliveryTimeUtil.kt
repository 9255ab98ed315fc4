/*
 * Turns a place's delivery settings, its regular holidays and its hourly extra tip entries into
 * display text built from string resources. Tip entries are used three ways: buildTimeTip picks
 * the window covering the current weekday and minute, buildTipText lays out every window grouped
 * by weekday, and getTipAmounts and getHourTipList select amounts and entries by amount.
 * buildRestDayText resets object-level accumulator fields, fills them through appendHolidayText,
 * and reads them back through formatDayListSuffix. buildTipText likewise shares the pendingTipDays
 * list with popMatchingTipText. Both kinds of state therefore live on this singleton across calls
 * and are reset at the start of each build.
 */
package com.dorletec.konamoney.util

import android.annotation.SuppressLint
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konaprepaysdk.enums.HolidayPeriod
import com.dorletec.konaprepaysdk.enums.HolidayType
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.enums.LopHolidayType
import com.dorletec.konaprepaysdk.enums.LopPlaceStatus
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopRegularHolidayData
import com.dorletec.konaprepaysdk.model.data.LopTipExtraHourData
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DeliveryTimeUtil {
    /**
     * Picks the message shown for a place with nothing to offer in the chosen mode. The result is
     * the general message, a mode-specific message, or an empty string, depending on place status,
     * place type and which of delivery and pickup is NONE.
     */
    @JvmStatic
    fun getDeliveryPlaceEmptyMessage(context: Context, lopPlaceData: LopPlaceData, isPickUp: Boolean): String {
        var str = ""
        // Place status is compared through the enum's status value, while the delivery and pickup
        // statuses below are compared as enum constants.
        if (lopPlaceData.status == LopPlaceStatus.OPEN.status) {
            if (isPickUp) {
                str = if (lopPlaceData.type == LopDeliveryType.ANY.type) {
                    // With type ANY, both modes available gives the general message and
                    // delivery-only gives the pickup-specific one; pickup-only or neither gives an
                    // empty string.
                    if (lopPlaceData.delivery.status != LopPlaceStatus.NONE && lopPlaceData.pickup.status != LopPlaceStatus.NONE) {
                        context.getString(R.string.delivery_place_empty_contents)
                    } else if (lopPlaceData.delivery.status != LopPlaceStatus.NONE && lopPlaceData.pickup.status == LopPlaceStatus.NONE) {
                        context.getString(R.string.delivery_place_empty_contents_pickup)
                    } else {
                        ""
                    }
                } else {
                    // With a fixed type, only a DELIVERY place whose delivery is not NONE gets
                    // text here; a PICKUP place gets an empty string.
                    if (lopPlaceData.type == LopDeliveryType.DELIVERY.type && lopPlaceData.delivery.status != LopPlaceStatus.NONE) {
                        context.getString(R.string.delivery_place_empty_contents)
                    } else {
                        ""
                    }
                }
            } else if (!isPickUp) {
                str = if (lopPlaceData.type == LopDeliveryType.ANY.type) {
                    // Mirror of the pickup case: both modes available gives the general message,
                    // pickup-only gives the delivery-specific one.
                    if (lopPlaceData.delivery.status != LopPlaceStatus.NONE && lopPlaceData.pickup.status != LopPlaceStatus.NONE) {
                        context.getString(R.string.delivery_place_empty_contents)
                    } else if (lopPlaceData.delivery.status == LopPlaceStatus.NONE && lopPlaceData.pickup.status != LopPlaceStatus.NONE) {
                        context.getString(R.string.delivery_place_empty_contents_delivery)
                    } else {
                        ""
                    }
                } else {
                    // Only a PICKUP place whose pickup is not NONE gets text here; a DELIVERY
                    // place gets an empty string.
                    if (lopPlaceData.type == LopDeliveryType.PICKUP.type && lopPlaceData.pickup.status != LopPlaceStatus.NONE) {
                        context.getString(R.string.delivery_place_empty_contents)
                    } else {
                        ""
                    }
                }
            }
        } else if (lopPlaceData.status != LopPlaceStatus.OPEN.status) {
            // A place in any status other than OPEN gets the general message whatever isPickUp is.
            str = context.getString(R.string.delivery_place_empty_contents)
        }
        return str!!
    }

    /**
     * Accumulators for buildRestDayText, one per holiday group, kept on the object between calls.
     * buildRestDayText sets each to its prefix resource, appendHolidayText adds day words, and the
     * output step clears each after reading it. The *WeekRest fields take WEEK holidays.
     */
    private var mEveryWeekRest: String = ""
    private var mFirstWeekRest: String = ""
    private var mSecondWeekRest: String = ""
    private var mThirdWeekRest: String = ""
    private var mFourthWeekRest: String = ""
    private var mFifthWeekRest: String = ""

    /**
     * The *DayRest fields take non-WEEK holidays for the first to fifth period; non-WEEK
     * EVERY_WEEK holidays share mEveryWeekRest with the WEEK ones.
     */
    private var mFirstDayRest: String = ""
    private var mSecondDayRest: String = ""
    private var mThirdDayRest: String = ""
    private var mFourthDayRest: String = ""
    private var mFifthDayRest: String = ""


    /**
     * Returns the text with its final comma replaced by the literal suffix "요일", e.g. "A,B,"
     * becomes "A,B요일". Text not ending in a comma gives an empty string, which buildRestDayText
     * treats as a group with no line.
     */
    private fun formatDayListSuffix(dayListString: String): String {
        return if (dayListString.endsWith(",")) {
            val day = dayListString.substring(0, dayListString.length - 1)
            (day + "요일")
        } else {
            ""
        }
    }

    /**
     * Appends one day word to the accumulator chosen by holiday type and period; periods other
     * than the six listed are ignored. It writes the object-level fields, so its output is only
     * meaningful after buildRestDayText has reset them.
     */
    private fun appendHolidayText(holidayType: LopHolidayType, period: HolidayPeriod, text: String) {
        if (holidayType == LopHolidayType.WEEK) {
            when (period) {
                HolidayPeriod.EVERY_WEEK -> mEveryWeekRest += (text)
                HolidayPeriod.FIRST_WEEK -> mFirstWeekRest += (text)
                HolidayPeriod.SECOND_WEEK -> mSecondWeekRest += (text)
                HolidayPeriod.THIRD_WEEK -> mThirdWeekRest += (text)
                HolidayPeriod.FOURTH_WEEK -> mFourthWeekRest += (text)
                HolidayPeriod.FIFTH_WEEK -> mFifthWeekRest += (text)
                else -> {}
            }
        } else {
            when (period) {
                HolidayPeriod.EVERY_WEEK -> mEveryWeekRest += (text)
                HolidayPeriod.FIRST_WEEK -> mFirstDayRest += (text)
                HolidayPeriod.SECOND_WEEK -> mSecondDayRest += (text)
                HolidayPeriod.THIRD_WEEK -> mThirdDayRest += (text)
                HolidayPeriod.FOURTH_WEEK -> mFourthDayRest += (text)
                HolidayPeriod.FIFTH_WEEK -> mFifthDayRest += (text)
                else -> {}
            }
        }
    }

    /**
     * Result of buildTimeTip: the formatted window text and its tip amount. An empty displayWord
     * with amount 0 means no window covers the chosen moment.
     */
    data class TimeTipData(
        val displayWord: String = "",
        val amount: Long
    ) : Serializable

    /**
     * One tip window held in buildTimeTip's map, keeping the raw time strings that are later
     * parsed for matching and shown as text.
     */
    data class ToFromTime(
        val fromTime: String = "",
        val toTime: String
    ) : Serializable

    /**
     * Finds a tip window that covers currentTimeMillis, or the current time when it is 0, and
     * returns its text and amount. Entries with an amount of 0 or less are never considered.
     * isSimple selects the shorter format resources.
     */
    fun buildTimeTip(context: Context, tipExtraHourData:List<LopTipExtraHourData>, isSimple:Boolean = false,currentTimeMillis:Long=0): TimeTipData {
        // Distinct positive amounts in ascending order, e.g. [500, 1000, 500, 0] gives [500,
        // 1000].
        val amountList = tipExtraHourData.filter { it.amount > 0 }.map { it.amount }.distinct().sorted()
        // Maps each amount to weekday codes and that day's windows, e.g. two 500 entries on MON
        // give 500 -> {MON -> [w1, w2]}.
        val hashMap: HashMap<Long, HashMap<String, ArrayList<ToFromTime>>> = hashMapOf()
        for (i in amountList) {
            val amount = i
            val listByAmount: List<LopTipExtraHourData> = tipExtraHourData.filter { it.amount == amount }

            for (data in listByAmount) {
                // child holds one entry's window under each code in its days list; a code listed
                // twice gets the window twice.
                val child: HashMap<String, ArrayList<ToFromTime>> = hashMapOf()
                for (j in data.days) {
                    val timeTipList = child[j] ?: arrayListOf()
                    timeTipList.add(ToFromTime(data.fromTime, data.toTime))
                    child[j] = timeTipList
                }
                val tempMap = (hashMap[amount] ?: hashMapOf())
                // The first entry for an amount stores child as it is. Later entries merge day by
                // day, extending an existing day's list or adding child's list for a new day.
                if (tempMap.isNullOrEmpty()) {
                    hashMap[amount] = child
                } else {
                    child.keys.forEach {
                        // In this branch tempMap came from hashMap[amount], so both name the same
                        // map and an existing day list is extended in place.
                        tempMap[it] = hashMap[amount]?.get(it).let { dayList ->
                            if (dayList.isNullOrEmpty()) {
                                child[it]!!
                            } else {
                                dayList.addAll(child[it]!!)
                                dayList
                            }
                        }
                    }
                    hashMap[amount] =tempMap
                }
            }
        }
        val day: Int = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        val longVal = if (currentTimeMillis == 0L) System.currentTimeMillis() else currentTimeMillis
        // Weekday of the chosen moment as an English abbreviation upper-cased, e.g. "MON";
        // entries' days must use the same codes to match.
        val currentDay = SimpleDateFormat("EEE", Locale.ENGLISH).format(longVal).uppercase()
        // Returns on the first window that matches and has a day word. When several amounts match,
        // which one is returned follows the HashMap's key iteration order.
        for (iAmount in hashMap.keys) {
            hashMap[iAmount]?.get(currentDay)?.let{ list->
                list.forEach {
                    // Equal from and to times mean the whole day. Otherwise the current minute
                    // must fall in the window, inclusive at both ends. A window whose end is
                    // earlier than its start runs past midnight.
                    val fromMillis = KonaDateUtil.parseTimeOfDayMillis(it.fromTime)
                    val toMillis = KonaDateUtil.parseTimeOfDayMillis(it.toTime)
                    // Only the hour and minute of the moment are compared, formatted in the
                    // default time zone. Example: window 22:00 to 02:00 with now at 01:30 matches
                    // through nowMillis <= toMillis, and now at 12:00 matches neither side.
                    val nowMillis = KonaDateUtil.parseTimeOfDayMillis(SimpleDateFormat("HH:mm").format(longVal))
                    if(it.fromTime == it.toTime || (if (fromMillis <= toMillis) (fromMillis <= nowMillis && nowMillis <= toMillis) else (fromMillis <= nowMillis || nowMillis <= toMillis))){
                        // Day word is the weekday resource plus the day unit resource; a code
                        // outside the seven gives an empty word, and that window is then passed
                        // over.
                        val simpleDayWord = when (currentDay) {
                            "SAT" -> context.getString(R.string.delivery_tip_sat) + context.getString(R.string.delivery_tip_day_unit)
                            "SUN" -> context.getString(R.string.delivery_tip_sun) + context.getString(R.string.delivery_tip_day_unit)
                            "MON" -> context.getString(R.string.delivery_tip_mon) + context.getString(R.string.delivery_tip_day_unit)
                            "TUE" -> context.getString(R.string.delivery_tip_tue) + context.getString(R.string.delivery_tip_day_unit)
                            "WED" -> context.getString(R.string.delivery_tip_wed) + context.getString(R.string.delivery_tip_day_unit)
                            "THU" -> context.getString(R.string.delivery_tip_thu) + context.getString(R.string.delivery_tip_day_unit)
                            "FRI" -> context.getString(R.string.delivery_tip_fri) + context.getString(R.string.delivery_tip_day_unit)

                            else -> ""
                        }
                        if (simpleDayWord.isNotEmpty()) {
                            var times = ""
                            // Equal from and to times use the 24-hour format, which takes only the
                            // day word; other windows also fill in fromTime and toTime.
                            times = if (it.fromTime == it.toTime) {
                                if(isSimple){
                                    String.format(context.getString(R.string.delivery_tip_dialog_time_data_24_simple), simpleDayWord)
                                }
                                else String.format(context.getString(R.string.delivery_tip_dialog_time_data_24), simpleDayWord)
                            } else{
                                if(isSimple){
                                    String.format(context.getString(R.string.delivery_tip_dialog_time_data_simple), simpleDayWord, it.fromTime, it.toTime)
                                }
                                else String.format(context.getString(R.string.delivery_tip_dialog_time_data), simpleDayWord, it.fromTime, it.toTime)
                            }
                            return TimeTipData(displayWord = times,amount = iAmount)
                        }
                    }
                }
            }
        }
        // Reached when no window matched: displayWord stays empty and amount is 0.
        return TimeTipData(amount = 0L)
    }


    /**
     * Builds one line per holiday group, joined by newlines; null or empty input gives an empty
     * string. Within a group, days follow the order KonaDateUtil.sortHolidaysByDay returns, while
     * lines follow the order in which groups first appear in the input list.
     */
    @SuppressLint("ResourceType")
    fun buildRestDayText(context: Context, holidayData: List<LopRegularHolidayData>?): String {
        var str = ""
        if (!holidayData.isNullOrEmpty()) {
            val originList = holidayData.toMutableList()
            val holidayList = KonaDateUtil.sortHolidaysByDay(holidayData)
            // Each accumulator is reset to its group's prefix text before any day is appended, so
            // text from an earlier call does not carry over.
            mEveryWeekRest = context.getString(R.string.merchant_detail_tab1_rest_week)
            mFirstWeekRest = context.getString(R.string.merchant_detail_tab1_rest_first_week)
            mSecondWeekRest = context.getString(R.string.merchant_detail_tab1_rest_second_week)
            mThirdWeekRest = context.getString(R.string.merchant_detail_tab1_rest_third_week)
            mFourthWeekRest = context.getString(R.string.merchant_detail_tab1_rest_fourth_week)
            mFifthWeekRest = context.getString(R.string.merchant_detail_tab1_rest_fifth_week)

            mFirstDayRest = context.getString(R.string.merchant_detail_tab1_rest_first_day)
            mSecondDayRest = context.getString(R.string.merchant_detail_tab1_rest_second_day)
            mThirdDayRest = context.getString(R.string.merchant_detail_tab1_rest_third_day)
            mFourthDayRest = context.getString(R.string.merchant_detail_tab1_rest_fourth_day)
            mFifthDayRest = context.getString(R.string.merchant_detail_tab1_rest_fifth_day)

            // If sortHolidaysByDay returns null, this loop is skipped and each group holds only
            // its prefix, which yields a line only if that prefix ends with a comma.
            holidayList?.forEach { holidayInfo ->
                if (holidayInfo.dayType == HolidayType.NA) {
                    // Returning from inside forEach exits buildRestDayText at once with the none
                    // text, dropping any lines already gathered.
                    return context.getString(R.string.merchant_detail_tab1_rest_none)
                }else{
                    val holidayType = holidayInfo.type
                    val period = holidayInfo.period
                    // dayType values other than the seven weekdays append an empty string and
                    // leave the group's text unchanged.
                    val day = when (holidayInfo.dayType) {
                        HolidayType.MON -> context.getString(R.string.merchant_detail_tab1_rest_monday)
                        HolidayType.TUE -> context.getString(R.string.merchant_detail_tab1_rest_tuesday)
                        HolidayType.WED -> context.getString(R.string.merchant_detail_tab1_rest_wednesday)
                        HolidayType.THU -> context.getString(R.string.merchant_detail_tab1_rest_thursday)
                        HolidayType.FRI -> context.getString(R.string.merchant_detail_tab1_rest_friday)
                        HolidayType.SAT -> context.getString(R.string.merchant_detail_tab1_rest_saturday)
                        HolidayType.SUN -> context.getString(R.string.merchant_detail_tab1_rest_sunday)
                        else -> ""
                    }
                    appendHolidayText(holidayType, period, day)
                }
            }

            // Walks the unsorted copy so that line order follows the input. Each field is cleared
            // after use, so a group prints once: a second holiday of the same group finds an empty
            // field, for which formatDayListSuffix returns an empty string.
            originList.forEach { holidayInfo ->
                if (holidayInfo.type == LopHolidayType.WEEK) {
                    when (holidayInfo.period) {
                        HolidayPeriod.EVERY_WEEK -> {
                            if (formatDayListSuffix(mEveryWeekRest).isNotEmpty()) str += (formatDayListSuffix(
                                mEveryWeekRest
                            ) + "\n")
                            mEveryWeekRest = ""
                        }

                        HolidayPeriod.FIRST_WEEK -> {
                            if (formatDayListSuffix(mFirstWeekRest).isNotEmpty()) str += (formatDayListSuffix(
                                mFirstWeekRest
                            ) + "\n")
                            mFirstWeekRest = ""
                        }

                        HolidayPeriod.SECOND_WEEK -> {
                            if (formatDayListSuffix(mSecondWeekRest).isNotEmpty()) str += (formatDayListSuffix(
                                mSecondWeekRest
                            ) + "\n")
                            mSecondWeekRest = ""
                        }

                        HolidayPeriod.THIRD_WEEK -> {
                            if (formatDayListSuffix(mThirdWeekRest).isNotEmpty()) str += (formatDayListSuffix(
                                mThirdWeekRest
                            ) + "\n")
                            mThirdWeekRest = ""
                        }

                        HolidayPeriod.FOURTH_WEEK -> {
                            if (formatDayListSuffix(mFourthWeekRest).isNotEmpty()) str += (formatDayListSuffix(
                                mFourthWeekRest
                            ) + "\n")
                            mFourthWeekRest = ""
                        }

                        HolidayPeriod.FIFTH_WEEK -> {
                            if (formatDayListSuffix(mFifthWeekRest).isNotEmpty()) str += (formatDayListSuffix(
                                mFifthWeekRest
                            ) + "\n")
                            mFifthWeekRest = ""
                        }

                        else -> {}
                    }
                } else {
                    when (holidayInfo.period) {
                        // EVERY_WEEK reads mEveryWeekRest in this branch too, so WEEK and non-WEEK
                        // every-week holidays come out as a single line.
                        HolidayPeriod.EVERY_WEEK -> {
                            if (formatDayListSuffix(mEveryWeekRest).isNotEmpty()) str += (formatDayListSuffix(
                                mEveryWeekRest
                            ) + "\n")
                            mEveryWeekRest = ""
                        }

                        HolidayPeriod.FIRST_WEEK -> {
                            if (formatDayListSuffix(mFirstDayRest).isNotEmpty()) str += (formatDayListSuffix(
                                mFirstDayRest
                            ) + "\n")
                            mFirstDayRest = ""
                        }

                        HolidayPeriod.SECOND_WEEK -> {
                            if (formatDayListSuffix(mSecondDayRest).isNotEmpty()) str += (formatDayListSuffix(
                                mSecondDayRest
                            ) + "\n")
                            mSecondDayRest = ""
                        }

                        HolidayPeriod.THIRD_WEEK -> {
                            if (formatDayListSuffix(mThirdDayRest).isNotEmpty()) str += (formatDayListSuffix(
                                mThirdDayRest
                            ) + "\n")
                            mThirdDayRest = ""
                        }

                        HolidayPeriod.FOURTH_WEEK -> {
                            if (formatDayListSuffix(mFourthDayRest).isNotEmpty()) str += (formatDayListSuffix(
                                mFourthDayRest
                            ) + "\n")
                            mFourthDayRest = ""
                        }

                        HolidayPeriod.FIFTH_WEEK -> {
                            if (formatDayListSuffix(mFifthDayRest).isNotEmpty()) str += (formatDayListSuffix(
                                mFifthDayRest
                            ) + "\n")
                            mFifthDayRest = ""
                        }

                        else -> {}
                    }
                }
            }

            // Drops the newline that follows the last line.
            if (str.isNotEmpty()) {
                str = str.substring(0, str.length - 1)
            }
        }
        return str
    }

    /**
     * Returns the entries with exactly this amount, ordered by parsed fromTime; sortedBy is
     * stable, so entries with equal start times keep their input order.
     */
    fun getHourTipList(amount: Long, tipExtraHourData: List<LopTipExtraHourData>): List<LopTipExtraHourData> {
        return tipExtraHourData.filter {
            it.amount == amount
        }.sortedBy { KonaDateUtil.parseTimeOfDayMillis(it.fromTime) }
    }

    /**
     * Checks the delivery status when the order type is DELIVERY, and the pickup status for every
     * other type, comparing both sides by their status value.
     */
    fun isPlaceStatusNone(lopOrderResultDetailData: LopOrderResultDetailData, lopPlaceData: LopPlaceData): Boolean {
        return if (lopOrderResultDetailData.type == LopDeliveryType.DELIVERY.type) {
            LopPlaceStatus.NONE.status == lopPlaceData.delivery.status.status
        } else {
            LopPlaceStatus.NONE.status == lopPlaceData.pickup.status.status
        }
    }

    /**
     * Multi-day tip lines waiting to be placed by buildTipText; popMatchingTipText removes each
     * line it places, and buildTipText clears the list at the start of each call.
     */
    private val pendingTipDays = arrayListOf<String>()

    /**
     * Builds the full tip text. Single-day windows form one line per weekday from Monday to
     * Sunday, each followed by the first pending multi-day line starting with that day's name; the
     * remaining multi-day lines come next, then the seven-day lines, each ending with the enter
     * resource.
     */
    @SuppressLint("ResourceType")
    fun buildTipText(context: Context,tipData: List<LopTipExtraHourData>): String {
        var MSG = ""
        pendingTipDays.clear()
        var monTip = ""
        var tueTip = ""
        var wedTip = ""
        var thuTip = ""
        var friTip = ""
        var satTip = ""
        var sunTip = ""

        var allDayTip = arrayListOf<String>()

        // An entry counts as all-day only when its days list has exactly seven items; the items
        // themselves are not checked.
        tipData.forEach { hourTip ->
            if (hourTip.days.size == 7) {
                var text = ""
                val dayWord = context.getString(R.string.delivery_tip_all_day)
                // Equal times mean a 24-hour window, shown with the 24-hour word in place of the
                // formatted range.
                text = if (hourTip.fromTime == hourTip.toTime) {
                    dayWord + context.getString(R.string.delivery_tip_time_24)
                } else {
                    val timeWord = context.getString(R.string.delivery_tip_time)
                    val time = String.format(timeWord,hourTip.fromTime,hourTip.toTime)
                    dayWord + "$time"
                }
                allDayTip.add(text)
            } else {
                // A single day goes to that day's accumulator, where several windows share one
                // line joined by the more separator.
                if (hourTip.days.size == 1) {
                    hourTip.days.forEach {
                        when (it) {
                            "SAT" -> {
                                satTip = appendTipSegment(context, satTip, it, hourTip.fromTime, hourTip.toTime)
                            }
                            "SUN" -> {
                                sunTip = appendTipSegment(context, sunTip, it, hourTip.fromTime, hourTip.toTime)
                            }
                            "MON" -> {
                                monTip = appendTipSegment(context, monTip, it, hourTip.fromTime, hourTip.toTime)
                            }
                            "TUE" -> {
                                tueTip = appendTipSegment(context, tueTip, it, hourTip.fromTime, hourTip.toTime)
                            }
                            "WED" -> {
                                wedTip = appendTipSegment(context, wedTip, it, hourTip.fromTime, hourTip.toTime)
                            }
                            "THU" -> {
                                thuTip = appendTipSegment(context, thuTip, it, hourTip.fromTime, hourTip.toTime)
                            }
                            "FRI" -> {
                                friTip = appendTipSegment(context, friTip, it, hourTip.fromTime, hourTip.toTime)
                            }
                        }
                    }
                } else {
                    // Two to six days build one line: the day names joined by the more separator,
                    // then the day unit and the time text after the last name. Example: [MON, WED]
                    // from 10:00 to 12:00 gives mon, more, wed, unit, then the time. An entry with
                    // no days adds an empty string.
                    var dayWord = ""
                    hourTip.days.forEachIndexed { dayIndex, day ->
                        when (day) {
                            "SAT" -> dayWord += context.getString(R.string.delivery_tip_sat)
                            "SUN" -> dayWord += context.getString(R.string.delivery_tip_sun)
                            "MON" -> dayWord += context.getString(R.string.delivery_tip_mon)
                            "TUE" -> dayWord += context.getString(R.string.delivery_tip_tue)
                            "WED" -> dayWord += context.getString(R.string.delivery_tip_wed)
                            "THU" -> dayWord += context.getString(R.string.delivery_tip_thu)
                            "FRI" -> dayWord += context.getString(R.string.delivery_tip_fri)
                        }
                        if (dayIndex == hourTip.days.size - 1) {
                            dayWord += context.getString(R.string.delivery_tip_day_unit)
                            dayWord += if (hourTip.fromTime == hourTip.toTime) {
                                context.getString(R.string.delivery_tip_time_24)
                            } else {
                                val timeWord = context.getString(R.string.delivery_tip_time)
                                val time = String.format(timeWord,hourTip.fromTime,hourTip.toTime)
                                "$time"
                            }
                        }
                        else {
                            dayWord += context.getString(R.string.delivery_tip_more)
                        }
                    }
                    pendingTipDays.add(dayWord)
                }
            }
        }
        // Each day's single-day line pulls in the first pending multi-day line that starts with
        // the same day name, e.g. a MON-only line is followed directly by a MON and WED line.
        if (monTip.isNotEmpty()) {
            monTip += context.getString(R.string.delivery_tip_enter)
            monTip += popMatchingTipText(context, context.getString(R.string.delivery_tip_mon))
            MSG += monTip
        }
        if (tueTip.isNotEmpty()) {
            tueTip += context.getString(R.string.delivery_tip_enter)
            tueTip += popMatchingTipText(context, context.getString(R.string.delivery_tip_tue))
            MSG += tueTip
        }
        if (wedTip.isNotEmpty()) {
            wedTip += context.getString(R.string.delivery_tip_enter)
            wedTip += popMatchingTipText(context, context.getString(R.string.delivery_tip_wed))
            MSG += wedTip
        }
        if (thuTip.isNotEmpty()) {
            thuTip += context.getString(R.string.delivery_tip_enter)
            thuTip += popMatchingTipText(context, context.getString(R.string.delivery_tip_thu))
            MSG += thuTip
        }
        if (friTip.isNotEmpty()) {
            friTip += context.getString(R.string.delivery_tip_enter)
            friTip += popMatchingTipText(context, context.getString(R.string.delivery_tip_fri))
            MSG += friTip
        }
        if (satTip.isNotEmpty()) {
            satTip += context.getString(R.string.delivery_tip_enter)
            satTip += popMatchingTipText(context, context.getString(R.string.delivery_tip_sat))
            MSG += satTip
        }
        if (sunTip.isNotEmpty()) {
            sunTip += context.getString(R.string.delivery_tip_enter)
            sunTip += popMatchingTipText(context, context.getString(R.string.delivery_tip_sun))
            MSG += sunTip
        }

        // Multi-day lines not pulled in above, such as those starting with a day that has no
        // single-day entry, follow in input order.
        pendingTipDays.forEach {
            MSG += it + context.getString(R.string.delivery_tip_enter)
        }

        allDayTip.forEach {
            MSG += it + context.getString(R.string.delivery_tip_enter)
        }

        // trim removes leading and trailing whitespace from the joined text.
        MSG = MSG.trim()
        return MSG
    }

    /**
     * Returns the first pending line that starts with day, followed by the enter resource, and
     * removes it from the list; with no such line it returns an empty string. It returns right
     * after removeAt, so the list is never iterated after being changed, and at most one line is
     * taken per call.
     */
    private fun popMatchingTipText(context: Context,day: String): String {
        var returnString = ""
        pendingTipDays.forEachIndexed { index, string ->
            if (string.startsWith(day)) {
                returnString += string
                returnString += context.getString(R.string.delivery_tip_enter)
                pendingTipDays.removeAt(index)
                return returnString
            }
        }
        return returnString
    }

    /**
     * Gives the same amount list that buildTimeTip builds internally: distinct positive amounts in
     * ascending order.
     */
    fun getTipAmounts(tipExtraHourData:List<LopTipExtraHourData>): List<Long>
    {
        return tipExtraHourData.filter { it.amount > 0 }.map { it.amount }.distinct().sorted()
    }

    /**
     * Adds one window to a day's line: an empty line starts with the day name and the day unit, a
     * non-empty one gets the more separator, and then the time text or the 24-hour word is
     * appended. An unknown day code on an empty line leaves only the time text.
     */
    @SuppressLint("ResourceType")
    private fun appendTipSegment(context: Context, originString: String, day: String, fromTime: String, toTime: String): String {
        var dayWord = originString
        dayWord = if (dayWord.isEmpty()) {
            when (day) {
                "SAT" -> dayWord + context.getString(R.string.delivery_tip_sat) + context.getString(R.string.delivery_tip_day_unit)
                "SUN" -> dayWord + context.getString(R.string.delivery_tip_sun) + context.getString(R.string.delivery_tip_day_unit)
                "MON" -> dayWord + context.getString(R.string.delivery_tip_mon) + context.getString(R.string.delivery_tip_day_unit)
                "TUE" -> dayWord + context.getString(R.string.delivery_tip_tue) + context.getString(R.string.delivery_tip_day_unit)
                "WED" -> dayWord + context.getString(R.string.delivery_tip_wed) + context.getString(R.string.delivery_tip_day_unit)
                "THU" -> dayWord + context.getString(R.string.delivery_tip_thu) + context.getString(R.string.delivery_tip_day_unit)
                "FRI" -> dayWord + context.getString(R.string.delivery_tip_fri) + context.getString(R.string.delivery_tip_day_unit)
                else -> dayWord
            }
        } else {
            dayWord + context.getString(R.string.delivery_tip_more)
        }
        dayWord.trim()
        // Equal from and to times show the 24-hour word; other windows fill the time format with
        // both times.
        val time = if (fromTime == toTime) {
            context.getString(R.string.delivery_tip_time_24)
        } else {
            val timeWord =
                context.getString(R.string.delivery_tip_time)
            String.format(timeWord, fromTime, toTime)
        }
        dayWord += time
        return dayWord
    }

}
