/*
 * Turns prepaid-money transaction records, point data and dates into display values for the
 * usage-history screens: icon and label pairs, signed amount text with a text style, method and
 * title strings, filter labels, and date strings or millisecond bounds for queries. All the work
 * sits in companion-object functions that read only their arguments, string resources and the
 * clock, so they can be called in any order. A typical row uses convertPaymentTypeOp first, and
 * its paymentType label then tells convertAmtResourceOp whether the entry is a cancellation. The
 * date helpers treat -1L as "now", reset the time of day and then shift by months or years, using
 * the device's default time zone.
 */
package com.dorletec.konamoney.screen.usage.util

import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.Tuple4
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konamoney.screen.usage.data.UsageFilterData.USAGE_DIALOG_FILTER_TYPE
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.GiftMoneyRejectReason
import com.dorletec.konaprepaysdk.enums.MoneyPaymentType
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.TransFromType
import com.dorletec.konaprepaysdk.enums.TxItemType
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data
import com.dorletec.konaprepaysdk.model.data.PointPushData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TransactionLogV3Data
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Locale
import usage.model.UsageOpAmtRes
import usage.model.UsageOpIconData
import usage.model.UsageOpKpsDetailData
import usage.DateType

/**
 * Holder for the usage-history helpers; it declares no fields of its own, so every result comes
 * from the companion functions.
 */
class UsageHistoryOpTotalUtil {
    companion object {
        /**
         * Created by get() on first use and kept for the life of the process.
         */
        private var instance: UsageHistoryOpTotalUtil? = null

        /**
         * Creates the instance on the first call and returns that same object on every later call;
         * because the class has no state, the instance is only a handle.
         */
        fun get(): UsageHistoryOpTotalUtil {
            if (instance == null) {
                instance = UsageHistoryOpTotalUtil()
            }
            return instance!!
        }

        /**
         * Reads policyId and policyType from either a PointPushData or a KonaPointInfo2Data. For
         * any other type both stay empty, so the result is null, just as it is for a null
         * argument. For example, a push whose policyType is ALLOWANCE gives a filter of type GOV
         * carrying that policy id.
         */
        fun getConvertFilterData(data: Any?): UsageFilterData?{
            var policyId = ""
            var policyType = ""
            if(data == null)
                return null

            if(data is PointPushData) {
                policyId = data.policyId
                policyType = data.policyType.type
            } else if(data is KonaPointInfo2Data) {
                policyId = data.policyId
                policyType = data.policyType.type
            }

            // A filter needs both values, so a record with an empty id or an empty type yields no
            // filter at all.
            if(policyType.isEmpty() || policyId.isEmpty())
                return null

            return UsageFilterData(getConvertPolicyType(policyType), policyId)
        }

        /**
         * Formats a timestamp as a two-digit year, month and day joined by dots. Each call builds
         * its own formatter and uses the default time zone.
         */
        fun getPeriod(timeMillis: Long): String {
            val simpleDateFormat = SimpleDateFormat("yy.MM.dd", Locale.KOREA)
            return simpleDateFormat.format(timeMillis)
        }
        
        /**
         * Builds the detail header for a point transaction. Its value is always transFrom, while a
         * title is assigned only for the listed combinations of typeEnum, subType and
         * transFromTypeEnum; for every other record the title is not assigned here.
         */
        fun setKpsTitle(context: Context, txLogData: TransactionLogV3Data): UsageOpKpsDetailData {
            var kpsTitle: UsageOpKpsDetailData = UsageOpKpsDetailData()
            kpsTitle.value = txLogData.transFrom
            // Only PAYMENT, GIVE, SAVE and RECALL have titles. RECHARGE, TRANSFER and the rest
            // fall through to the empty else branch.
            when (txLogData.typeEnum) {
                // Payment subtypes get a title only when the counterpart is a MERCHANT.
                TxPaymentCode.PAYMENT ->
                    when (txLogData.subType) {
                        "000" ->
                            if (txLogData.transFromTypeEnum == TransFromType.MERCHANT)
                                kpsTitle.title = context.getString(R.string.usage_history_op_kps_detail_00_000)

                        "001" ->
                            if (txLogData.transFromTypeEnum == TransFromType.MERCHANT)
                                kpsTitle.title = context.getString(R.string.usage_history_op_kps_detail_00_001)
                    }
                // In the give group, REASON and GIVERECALL pick between a base string and its "_2"
                // variant. Subtypes 202 and 204 accept only GIVERECALL, and 207 accepts only
                // REASON.
                TxPaymentCode.GIVE ->
                    when (txLogData.subType) {
                        "200" ->
                            if (txLogData.transFromTypeEnum == TransFromType.REASON)
                                kpsTitle.title = context.getString(R.string.usage_history_op_kps_detail_02_200)
                            else if (txLogData.transFromTypeEnum == TransFromType.GIVERECALL)
                                kpsTitle.title = context.getString(R.string.usage_history_op_kps_detail_02_200_2)

                        "201" ->
                            if (txLogData.transFromTypeEnum == TransFromType.REASON)
                                kpsTitle.title = context.getString(R.string.usage_history_op_kps_detail_02_201)
                            else if (txLogData.transFromTypeEnum == TransFromType.GIVERECALL)
                                kpsTitle.title = context.getString(R.string.usage_history_op_kps_detail_02_201_2)

                        "202" ->
                            if (txLogData.transFromTypeEnum == TransFromType.GIVERECALL)
                                kpsTitle.title = context.getString(R.string.usage_history_op_kps_detail_02_202)

                        "203" ->
                            if (txLogData.transFromTypeEnum == TransFromType.REASON)
                                kpsTitle.title =
                                    context.getString(R.string.usage_history_op_kps_detail_02_203)
                            else if (txLogData.transFromTypeEnum == TransFromType.GIVERECALL)
                                kpsTitle.title = context.getString(R.string.usage_history_op_kps_detail_02_203_2)

                        "204" ->
                            if (txLogData.transFromTypeEnum == TransFromType.GIVERECALL)
                                kpsTitle.title = context.getString(R.string.usage_history_op_kps_detail_02_204)

                        "207" ->
                            if (txLogData.transFromTypeEnum == TransFromType.REASON)
                                kpsTitle.title =
                                    context.getString(R.string.usage_history_op_kps_detail_02_207)
                    }
                // Subtypes 300 and 301 need a MERCHANT counterpart. Subtypes 302 and 303 split
                // between REASON and GIVERECALL, and 304 takes only GIVERECALL.
                TxPaymentCode.SAVE ->
                    when (txLogData.subType) {
                        "300" ->
                            if (txLogData.transFromTypeEnum == TransFromType.MERCHANT)
                                kpsTitle.title =
                                    context.getString(R.string.usage_history_op_kps_detail_03_300)

                        "301" ->
                            if (txLogData.transFromTypeEnum == TransFromType.MERCHANT)
                                kpsTitle.title = context.getString(R.string.usage_history_op_kps_detail_03_301)

                        "302" ->
                            if (txLogData.transFromTypeEnum == TransFromType.REASON)
                                kpsTitle.title =
                                    context.getString(R.string.usage_history_op_kps_detail_03_302)
                            else if (txLogData.transFromTypeEnum == TransFromType.GIVERECALL)
                                kpsTitle.title = context.getString(R.string.usage_history_op_kps_detail_03_302_2)

                        "303" ->
                            if (txLogData.transFromTypeEnum == TransFromType.REASON)
                                kpsTitle.title = context.getString(R.string.usage_history_op_kps_detail_03_303)
                            else if (txLogData.transFromTypeEnum == TransFromType.GIVERECALL)
                                kpsTitle.title = context.getString(R.string.usage_history_op_kps_detail_03_303_2)

                        "304" ->
                            if (txLogData.transFromTypeEnum == TransFromType.GIVERECALL)
                                kpsTitle.title =
                                    context.getString(R.string.usage_history_op_kps_detail_03_304)
                    }
                // Only subtypes 400 and 406 have recall titles, and 406 requires REASON.
                TxPaymentCode.RECALL ->
                    when (txLogData.subType) {
                        "400" ->
                            if (txLogData.transFromTypeEnum == TransFromType.REASON)
                                kpsTitle.title =
                                    context.getString(R.string.usage_history_op_kps_detail_04_400)
                            else if (txLogData.transFromTypeEnum == TransFromType.GIVERECALL)
                                kpsTitle.title = context.getString(R.string.usage_history_op_kps_detail_04_400_2)

                        "406" ->
                            if (txLogData.transFromTypeEnum == TransFromType.REASON)
                                kpsTitle.title =
                                    context.getString(R.string.usage_history_op_kps_detail_04_406)
                    }
                else -> {}
            }

            return kpsTitle
        }

        /**
         * Parses a yyyyMMdd string and returns four values: its month as yyyyMM, the first and
         * last day of that month as yyyyMMdd, and how many months lie between that month and the
         * current one. A string that does not match the pattern makes LocalDate.parse throw.
         */
        fun getMonthInfo(dateStr: String): Tuple4<String, String, String, Int> {
            val inputFormat = DateTimeFormatter.ofPattern("yyyyMMdd")
            val dayFormat = DateTimeFormatter.ofPattern("yyyyMMdd")
            val monthFormat = DateTimeFormatter.ofPattern("yyyyMM")
            val date = LocalDate.parse(dateStr, inputFormat)

            val monthAsNumber = date.format(monthFormat)
            val firstDayOfMonth = date.withDayOfMonth(1).format(dayFormat)
            // The month's real length is used. The 17th of a 30-day month gives a last day ending
            // in 30, and February in a leap year ends in 29.
            val lastDayOfMonth = date.with(TemporalAdjusters.lastDayOfMonth()).format(dayFormat)

            val selectedMonth = YearMonth.from(date)
            val currentMonth = YearMonth.from(LocalDate.now())

            // The count compares year-months, so the day of month is ignored. Any day of the
            // previous month gives 1, the current month gives 0, and a future month gives a
            // negative number.
            val monthsBetween = ChronoUnit.MONTHS.between(selectedMonth, currentMonth).toInt()

            return Tuple4(monthAsNumber, firstDayOfMonth, lastDayOfMonth, monthsBetween)
        }

        /**
         * Builds the display label for the month that is currentIndex months away from today. The
         * format pattern comes from string resources.
         */
        fun getDate(context: Context, currentIndex: Int = 0, isIncludeYear: Boolean = false, isSimpleFormat: Boolean = false): String {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0

            // Calendar.add carries across year boundaries. For example, an index of -2 taken in
            // January lands on November of the previous year.
            calendar.add(Calendar.MONTH, currentIndex)

            val curYear = calendar[Calendar.YEAR]
            val curMonth = calendar[Calendar.MONTH]

            // The year-bearing pattern is used when it is requested, or when the shifted month
            // falls in a different year from today. Without the year, a month from last year could
            // not be told apart from the same month this year.
            return if (isIncludeYear || Calendar.getInstance()[Calendar.YEAR] != curYear) {
                // isSimpleFormat switches both branches to the "more_btn" variants of the
                // patterns.
                SimpleDateFormat(
                    context.getString(if(isSimpleFormat) R.string.usage_history_op_month_year_more_btn else R.string.usage_history_op_month_year),
                    Locale.KOREA
                ).format(calendar.time)
            } else {
                SimpleDateFormat(context.getString(if(isSimpleFormat) R.string.usage_history_op_month_more_btn else R.string.usage_history_op_month), Locale.KOREA).format(
                    calendar.time
                )
            }
        }

        /**
         * Returns midnight of the given day, or of today when timeMillis is -1L, moved three
         * months forward when plus is true and three months back otherwise.
         */
        fun getPeriodDistrictTimeMill(timeMillis: Long, plus: Boolean): Long {
            val calendar = Calendar.getInstance()

            if (timeMillis != -1L) {
                calendar.timeInMillis = timeMillis
            }

            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            if(plus) {
                // Calendar.add clamps the day to the target month's length. Moving three months
                // from the 31st into a 30-day month lands on the 30th.
                calendar.add(Calendar.MONTH, 3)
            } else {
                calendar.add(Calendar.MONTH, -3)

            }

            return calendar.timeInMillis
        }

        /**
         * Gives a query bound at the start of a day. With an explicit timeMillis, the flags are
         * ignored and that day's midnight is returned.
         */
        fun getPeriodTimeMill(
            timeMillis: Long = -1L,
            isMin: Boolean = true,
            isDistrict: Boolean = false
        ): Long {
            val calendar = Calendar.getInstance()

            if (timeMillis != -1L) {
                calendar.timeInMillis = timeMillis
            }

            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0

            // These shifts apply only when no timeMillis is given. A minimum bound goes back three
            // months, or back five years when isDistrict is set. A maximum bound (isMin false)
            // stays at today's midnight.
            if (timeMillis == -1L && isMin && !isDistrict) {
                calendar.add(Calendar.MONTH, -3)
            } else if (timeMillis == -1L && isMin && isDistrict) {
                calendar.add(Calendar.YEAR, -5)
            }

            return calendar.timeInMillis
        }

        /**
         * Builds the source caption for a combined payment. For USER_PNT, a complexCount above 1
         * shows the environment name plus the count minus one; a count of 3 gives the name with 2.
         * CARD_PNT uses the full count once it is above 1. CARD_BLC uses the plain caption only
         * for a count of 0. Any other item type yields an empty string.
         */
        fun getExtraCash(context: Context, transByEnum: TxItemType, complexCount: Int): String {
            return when (transByEnum) {
                TxItemType.USER_PNT -> if (complexCount > 1) context.getString(R.string.usage_history_op_tx_log_complex_txt_user_extra, EnvAccess.getEnvName() , complexCount -1) else EnvAccess.getEnvName()
                TxItemType.CARD_PNT -> if (complexCount > 1) context.getString(R.string.usage_history_op_tx_log_complex_txt_cash_extra, complexCount) else context.getString(R.string.usage_history_op_tx_log_complex_txt_cash)
                TxItemType.CARD_BLC -> if (complexCount == 0) context.getString(R.string.usage_history_op_tx_log_complex_txt_card) else context.getString(R.string.usage_history_op_tx_log_complex_txt_card_extra, complexCount)
                else -> ""
            }
        }

        /**
         * Reformats a yyyyMMdd date to yy.MM.dd by going through milliseconds with KonaDateUtil.
         */
        fun convertData(date: String): String {
            return KonaDateUtil.getDateFormatFromTimestamp(
                KonaDateUtil.parseToMillis(
                    date,
                    "yyyyMMdd"
                ),
                "yy.MM.dd"
            )
        }

        /**
         * Produces the amount text and text style for a row. The full-size variant is used when
         * isDetail is set, and the list variant otherwise. A row counts as a cancellation when the
         * resolved paymentType label contains the resolved cancel word, so this check follows the
         * labels in the current locale's string resources.
         */
        fun convertAmtResourceOp(context: Context, iconRes: UsageOpIconData, txLogData: TransactionLogV3Data, isDetail: Boolean = false): UsageOpAmtRes{
            // A cancel entry reverses the accumulation flag of the transaction
            val accYn: Boolean = if(context.getString(iconRes.paymentType).contains(context.getString(R.string.usage_history_op_icon_nm_cancel_word)))
                !txLogData.isAccYn
            else
                txLogData.isAccYn

            // The detail view wraps the formatted number in a minus or plus template. The minus
            // form is used only for a non-accumulating, nonzero amount, so a zero amount always
            // shows as plus.
            val amtTxt :String  = if(isDetail) {
                val amtValue = MoneyDateFormatter.formatLongNumber(txLogData.amount)

                if(!accYn && txLogData.amount != 0L)
                    context.getString(R.string.usage_history_op_icon_nm_detail_minus_amt , amtValue)
                else
                    context.getString(R.string.usage_history_op_icon_nm_detail_plus_amt , amtValue)

            } else {
                // The list view formats accumulating amounts as plain won, and the rest as a
                // deduction built from the amount's decimal string.
                if(accYn)
                    MoneyDateFormatter.formatWonLong(txLogData.amount)
                else
                    MoneyDateFormatter.formatDeductionWonString(txLogData.amount.toString())
            }

            // The same substring test as above. Cancellations get the f_999999 styles and the
            // extra true flag, whatever their sign.
            return if(context.getString(iconRes.paymentType).contains(context.getString(R.string.usage_history_op_icon_nm_cancel_word))) {
                UsageOpAmtRes(amtTxt, if(isDetail) R.style.f_999999_26R else R.style.f_999999_16B,  true)
            } else {
                // This branch is reached only for entries that are not cancellations, where accYn
                // equals isAccYn. Accumulating amounts use the f_589cf6 styles and the others use
                // f_000000. The 26R style is for detail and 16B for the list.
                val bankBgColor = if (txLogData.isAccYn) {
                    if(isDetail) R.style.f_589cf6_26R else R.style.f_589cf6_16B
                } else {
                    if(isDetail) R.style.f_000000_26R else R.style.f_000000_16B
                }

                UsageOpAmtRes(amtTxt, bankBgColor)
            }
        }

        /**
         * Parses a "yyyy/MM/dd HH:mm:ss" timestamp and drops the year when it matches the current
         * year. Unparseable input, or any exception, yields an empty string.
         */
        fun getDateForBasic(dateString: String): String {
            return try {
                val inputFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
                val date = inputFormat.parse(dateString) ?: return ""

                val todayCal = Calendar.getInstance()
                val targetCal = Calendar.getInstance().apply {
                    time = date
                }

                // Only the year is compared, so any date within the current calendar year uses the
                // short month-and-day pattern.
                val outputPattern = if (todayCal.get(Calendar.YEAR) == targetCal.get(Calendar.YEAR)) {
                    "MM월 dd일"
                } else {
                    "yyyy년 MM월 dd일"
                }

                // Both parsing and output use the default locale, so the month digits follow that
                // locale.
                SimpleDateFormat(outputPattern, Locale.getDefault()).format(date)
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Picks a method label for a transaction and formats it with merchantName as its argument.
         * The merchant name stays empty except in the corporate and admin branches. A resource id
         * of -1 means there is no label and gives an empty string.
         */
        fun getOpTxMethod(context: Context, txLogData: TransactionLogData, isBasic: Boolean): String {
            var merchantName = ""
            // Processing code 211908 is checked before the payment type. Within it, only rcgType
            // 32 or 33 gets the auto-recharge label; every other rcgType gives no label, whatever
            // the paymentType is.
            val resId = if(txLogData.processingCode == "211908") {
                if(txLogData.rcgType == "32" || txLogData.rcgType == "33") R.string.usage_history_op_detail_type_auto_recharge else -1
            } else {
                when(txLogData.paymentType) {
                    // Phone recharges, as recognized by isPhoneRecharge, get their own label. A
                    // cancelled recharge gets a label only when it is a phone recharge.
                    MoneyPaymentType.RECHARGE                                   -> if (isPhoneRecharge(txLogData)) R.string.usage_history_op_detail_type_recharge_phone else R.string.usage_history_op_detail_type_recharge
                    MoneyPaymentType.RECHARGE_CANCEL                            -> if (isPhoneRecharge(txLogData)) R.string.usage_history_op_detail_type_recharge_phone else -1
                    MoneyPaymentType.RECHARGE_OFFLINE                           -> R.string.usage_history_op_detail_type_recharge_offline
                    MoneyPaymentType.RECHARGE_OFFLINE_CANCEL                    -> R.string.usage_history_op_detail_type_recharge_offline_cancel
                    MoneyPaymentType.TERMINAL_TR_RECHARGE                       -> R.string.usage_history_op_detail_type_recharge
                    MoneyPaymentType.TERMINAL_TR_RECHARGE_CANCEL                -> R.string.usage_history_op_detail_type_recharge
                    MoneyPaymentType.AUTO_RECHARGE                              -> R.string.usage_history_op_detail_type_recharge
                    // These corporate and admin cases are the only ones that fill merchantName, so
                    // only their labels can show a merchant.
                    MoneyPaymentType.ONLINE_CORP_MANUAL_RECHARGE,
                    MoneyPaymentType.ONLINE_CORP_SYSTEM_ADMIN_RECHARGE,
                    MoneyPaymentType.ONLINE_SYSTEM_ADMIN_RECHARGE,
                    MoneyPaymentType.RECHARGE_FROM_CORPORATE_ACCOUNT            -> {
                        merchantName = txLogData.merchantName
                        R.string.usage_history_op_detail_type_merchant_recharge
                    }
                    MoneyPaymentType.ONLINE_SYSTEM_ADMIN_RECHARGE_CANCEL        -> {
                        merchantName = txLogData.merchantName
                        R.string.usage_history_op_detail_type_merchant_recharge_cancel
                    }
                    MoneyPaymentType.ONLINE_CORP_PARTIAL_WITHDRAWAL,
                    MoneyPaymentType.REFUND_TO_CORPORATE_ACCOUNT,
                    MoneyPaymentType.ONLINE_CORP_WITHDRAWAL                     -> {
                        merchantName = txLogData.merchantName
                        R.string.usage_history_op_detail_type_merchant_recharge_refund
                    }
                    MoneyPaymentType.CALLCENTER_RECHARGE                        -> R.string.usage_history_op_detail_type_callcenter_recharge
                    MoneyPaymentType.CALLCENTER_RECHARGE_CANCEL                 -> R.string.usage_history_op_detail_type_callcenter_recharge_cancel
                    // isBasic selects the basic-account wording for bank refunds. The same choice
                    // applies to realtime app refunds and expired-card bank refunds, but not to
                    // realtime expiry refunds.
                    MoneyPaymentType.REFUND_TO_BANK_ACC                         -> if (isBasic) R.string.usage_history_op_detail_type_refund_to_bank_acc_basic else R.string.usage_history_op_detail_type_refund_to_bank_acc
                    MoneyPaymentType.REFUND_EXPIRED_CARD_BY_CALLCENTER,
                    MoneyPaymentType.REFUND_CARD_BY_CALLCENTER                  -> R.string.usage_history_op_detail_type_refund_to_callcenter
                    // The reject reason decides the label. A reason other than CANCEL, REJECT or
                    // RECOVERY gives no label.
                    MoneyPaymentType.WITHDRAWAL_STORED_VALUE_TO_BASIC           -> {
                        when (txLogData.giftRejectReason) {
                            GiftMoneyRejectReason.CANCEL   -> R.string.usage_history_op_detail_type_withdrawal_cancel
                            GiftMoneyRejectReason.REJECT   -> R.string.usage_history_op_detail_type_withdrawal_reject
                            GiftMoneyRejectReason.RECOVERY -> R.string.usage_history_op_detail_type_withdrawal_recovery
                            else                           -> -1
                        }
                    }
                    // A nonzero acnDefrayAmt takes priority and marks the purchase with the
                    // "anywhere" label, whether it is online or offline.
                    MoneyPaymentType.OFFLINE_PURCHASE                           -> if (txLogData.acnDefrayAmt != 0) R.string.usage_history_op_detail_type_anywhere else R.string.usage_history_op_detail_type_purchase
                    MoneyPaymentType.OFFLINE_PURCHASE_CANCEL                    -> if (txLogData.acnDefrayAmt != 0) R.string.usage_history_op_detail_type_anywhere_cancel else R.string.usage_history_op_detail_type_purchase_cancel
                    // When acnDefrayAmt is zero, posEntryMode "82" together with trSubStatus "04"
                    // selects the remote-pay label. Anything else falls back to the online
                    // purchase label.
                    MoneyPaymentType.PAYBOOC_PURCHASE,
                    MoneyPaymentType.ONLINE_PURCHASE                            -> if (txLogData.acnDefrayAmt != 0) R.string.usage_history_op_detail_type_anywhere else if (txLogData.posEntryMode == "82" && txLogData.trSubStatus == "04") R.string.usage_history_op_detail_type_pay_remote else R.string.usage_history_op_detail_type_online_purchase
                    MoneyPaymentType.PAYBOOC_PURCHASE_CANCEL,
                    MoneyPaymentType.ONLINE_PURCHASE_CANCEL                     -> if (txLogData.acnDefrayAmt != 0) R.string.usage_history_op_detail_type_anywhere_cancel else if (txLogData.posEntryMode == "82" && txLogData.trSubStatus == "04") R.string.usage_history_op_detail_type_pay_remote_cancel else R.string.usage_history_op_detail_type_online_purchase_cancel
                    MoneyPaymentType.CALLCENTER_PURCHASE                        -> R.string.usage_history_op_detail_type_callcenter_purchase
                    MoneyPaymentType.CALLCENTER_PURCHASE_CANCEL                 -> R.string.usage_history_op_detail_type_callcenter_purchase_cancel
                    MoneyPaymentType.SUBSCRIPTION_PURCHASE                      -> R.string.usage_history_op_detail_type_auto_purchase
                    MoneyPaymentType.SUBSCRIPTION_PURCHASE_CANCEL               -> R.string.usage_history_op_detail_type_auto_purchase_cancel
                    MoneyPaymentType.POINT_AMENDS                               -> R.string.usage_history_op_detail_type_point_amends
                    MoneyPaymentType.TRANSFERRING_BALANCE_TO_ANOTHER_FOR_SENT_CARD,
                    MoneyPaymentType.TRANSFERRING_BALANCE_TO_ANOTHER_ASP_FOR_SENT_CARD-> R.string.usage_history_op_detail_type_sent
                    // As with withdrawals, the cancel wording for a sent card depends on
                    // giftRejectReason, and an unlisted reason gives no label.
                    MoneyPaymentType.TRANSFERRING_BALANCE_TO_ANOTHER_FOR_SENT_CARD_CANCEL -> {
                        when (txLogData.giftRejectReason) {
                            GiftMoneyRejectReason.CANCEL   -> R.string.usage_history_op_detail_type_sent_cancel
                            GiftMoneyRejectReason.REJECT   -> R.string.usage_history_op_detail_type_sent_reject
                            GiftMoneyRejectReason.RECOVERY -> R.string.usage_history_op_detail_type_sent_recovery
                            else                           -> -1
                        }
                    }
                    MoneyPaymentType.TRANSFERRING_BALANCE_TO_ANOTHER_FOR_RECEIVED_CARD,
                    MoneyPaymentType.TRANSFERRING_BALANCE_TO_ANOTHER_ASP_FOR_RECEIVED_CARD -> R.string.usage_history_op_detail_type_receive
                    MoneyPaymentType.TRANSFERRING_BALANCE_FOR_SWAPPING_CARD_FOR_RECEIVED_CARD,
                    MoneyPaymentType.TRANSFERRING_BALANCE_FOR_SWAPPING_CARD_FOR_SENT_CARD -> R.string.usage_history_op_detail_type_swap_sent_card
                    MoneyPaymentType.RECHARGE_CANCEL_KIBNET                     -> R.string.usage_history_op_detail_type_recharge_cancel
                    MoneyPaymentType.AUTO_RECHARGE_CANCEL                       -> R.string.usage_history_op_detail_type_recharge_cancel
                    MoneyPaymentType.ONLINE_CANCEL_ACQUISITION,
                    MoneyPaymentType.OFFLINE_CANCEL_ACQUISITION,
                    MoneyPaymentType.PAYBOOC_ONOFFLINE_CANCEL_ACQUISITION       -> R.string.usage_history_op_detail_type_system_cancel
                    MoneyPaymentType.REALTIME_REFUND_BY_APP                     -> if (isBasic) R.string.usage_history_op_detail_type_refund_to_bank_acc_basic else R.string.usage_history_op_detail_type_refund_to_bank_acc
                    MoneyPaymentType.REALTIME_EXPIRY_REFUND_BY_APP              -> R.string.usage_history_op_detail_type_refund_to_bank_acc
                    MoneyPaymentType.REALTIME_REFUND_BY_CALLCENTER,
                    MoneyPaymentType.REALTIME_EXPIRY_REFUND_BY_CALLCENTER       -> R.string.usage_history_op_detail_type_refund_to_callcenter
                    MoneyPaymentType.REFUND_EXPIRED_CARD_TO_BANK_ACC            -> if (isBasic) R.string.usage_history_op_detail_type_refund_to_bank_acc_basic else R.string.usage_history_op_detail_type_refund_to_bank_acc
                    else                                                        -> -1
                }
            }

            // The merchant name is always passed as a format argument. Resources without a
            // placeholder simply ignore the extra argument, because the formatter does not use
            // surplus arguments.
            return if(resId == -1) "" else context.getString(resId, merchantName)
        }

        /**
         * Gives the filter label for a transaction code. UNKNOWN and ETC share one label, and null
         * or any unlisted code maps to "all".
         */
        fun getConvertFilterType( context: Context, type: TxPaymentCode? = null): String {
            return when(type) {
                TxPaymentCode.PAYMENT -> context.getString(R.string.usage_history_op_filter_payment)
                TxPaymentCode.RECHARGE -> context.getString(R.string.usage_history_op_filter_recharge)
                TxPaymentCode.GIVE -> context.getString(R.string.usage_history_op_filter_give)
                TxPaymentCode.SAVE -> context.getString(R.string.usage_history_op_filter_save)
                TxPaymentCode.RECALL -> context.getString(R.string.usage_history_op_filter_recall)
                TxPaymentCode.TRANSFER -> context.getString(R.string.usage_history_op_filter_transfer)
                TxPaymentCode.UNKNOWN, TxPaymentCode.ETC -> context.getString(R.string.usage_history_op_filter_etc)
                else -> context.getString(R.string.usage_history_op_filter_all)
            }
        }

        /**
         * Builds a compact date string for the month that is currentIndex months from now, or from
         * timeMillis when that is given. The format is yyyyMM for DATE and yyyyMMdd for the other
         * types.
         */
        fun getDefaultMonthlyDate(
            type: DateType,
            currentIndex: Int = 0,
            timeMillis: Long = -1L,
            preYears: Int = 0
        ): String {
            val stringBuilder = StringBuilder()
            val decimalFormat = DecimalFormat("00")

            val calendar = Calendar.getInstance()
            if (timeMillis != -1L) {
                calendar.timeInMillis = timeMillis
            }

            calendar[Calendar.HOUR] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0

            // The month shift is applied before year, month and day are read, so a shift across
            // January also changes the year.
            calendar.add(Calendar.MONTH, currentIndex)

            // preYears is subtracted only from the year number read after the shift, while month
            // and day stay the same. With preYears 1, DATE gives the same month one year earlier.
            val year = calendar[Calendar.YEAR] - preYears
            // Calendar months start at 0, hence the +1. DecimalFormat("00") pads single digits, so
            // month 3 becomes "03".
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            when (type) {
                DateType.DATE -> {
                    stringBuilder.append("${year}").append(decimalFormat.format(month))
                }

                DateType.BASIC_DATE -> {
                    stringBuilder.append("${year}").append(decimalFormat.format(month))
                        .append(decimalFormat.format(day))
                }

                // Without an explicit timeMillis, the lower bound is the first of the month. With
                // one, that day's own day of month is used.
                DateType.MIN_DATE -> {
                    stringBuilder.append("${year}").append(decimalFormat.format(month))
                        .append(if (timeMillis != -1L) decimalFormat.format(day) else "01")
                }

                // The first of the year-month is parsed so that getActualMaximum measures the
                // month after preYears has been applied. February of a leap year then ends in 29,
                // and a 30-day month ends in 30.
                DateType.MAX_DATE -> {
                    val dateFormatter = SimpleDateFormat("yyyyMMdd", Locale.KOREA)
                    val date = dateFormatter.parse("${year}${decimalFormat.format(month)}01")

                    if (date != null) {
                        calendar.time = date
                    }

                    // When timeMillis is given, the day read before the calendar was reset is used
                    // instead of the month's last day.
                    stringBuilder.append("${year}").append(decimalFormat.format(month))
                        .append(
                            if (timeMillis == -1L) decimalFormat.format(calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                            else decimalFormat.format(day)
                        )
                }
            }

            return stringBuilder.toString()
        }

        /**
         * Maps a policy type string to a filter type. INCENTIVE stays INCENTIVE, ALLOWANCE becomes
         * GOV, and every other string, including an empty one, becomes POINT.
         */
        private fun getConvertPolicyType(policyType: String): USAGE_DIALOG_FILTER_TYPE {
            return when (policyType) {
                PointPolicyType.INCENTIVE.type -> USAGE_DIALOG_FILTER_TYPE.INCENTIVE
                PointPolicyType.ALLOWANCE.type -> USAGE_DIALOG_FILTER_TYPE.GOV
                else                           -> USAGE_DIALOG_FILTER_TYPE.POINT
            }
        }

        /**
         * Maps a record's typeEnum and then its subType code to an icon drawable and a label
         * resource. Each group uses its own range of codes: 000s for payments, 100s for recharges,
         * and so on up to the 600s. Any unknown code or type gets the etc icon with the third flag
         * set to true. convertAmtResourceOp later reads the chosen label to detect cancellations.
         */
        fun convertPaymentTypeOp(txLogData: TransactionLogV3Data, isBasic: Boolean = false): UsageOpIconData {
            return  when (txLogData.typeEnum) {
                TxPaymentCode.PAYMENT -> {
                    when (txLogData.subType) {
                        "000" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_20, R.string.usage_history_op_icon_nm_00_000)
                        "001" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_gray_20, R.string.usage_history_op_icon_nm_00_001)
                        "002" -> UsageOpIconData(R.drawable.icn_solid_usage_details_donation_20, R.string.usage_history_op_icon_nm_00_002)
                        "003" -> UsageOpIconData(R.drawable.icn_solid_usage_details_donation_cancel_20, R.string.usage_history_op_icon_nm_00_003)
                        "004" -> UsageOpIconData(R.drawable.icn_solid_usage_details_donation_20, R.string.usage_history_op_icon_nm_00_004)
                        "005" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_20, R.string.usage_history_op_icon_nm_00_005)
                        "006" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_gray_20, R.string.usage_history_op_icon_nm_00_006)
                        "007" -> UsageOpIconData(R.drawable.icn_solid_usage_details_refund_20, R.string.usage_history_op_icon_nm_00_007)
                        else -> UsageOpIconData(R.drawable.icn_solid_usage_details_etc_20, R.string.usage_history_op_icon_nm_etc, true)
                    }
                }

                TxPaymentCode.RECHARGE -> {
                    when (txLogData.subType) {
                        "100" -> UsageOpIconData(R.drawable.icn_solid_usage_details_charge_20, R.string.usage_history_op_icon_nm_01_100)
                        "101" -> UsageOpIconData(R.drawable.icn_solid_usage_details_charge_cancel_20, R.string.usage_history_op_icon_nm_01_101)
                        "102" -> UsageOpIconData(R.drawable.icn_solid_usage_details_charge_20, R.string.usage_history_op_icon_nm_01_102)
                        "103" -> UsageOpIconData(R.drawable.icn_solid_usage_details_charge_cancel_20, R.string.usage_history_op_icon_nm_01_103)
                        "104" -> UsageOpIconData(R.drawable.icn_solid_usage_details_charge_20, R.string.usage_history_op_icon_nm_01_104)
                        "105" -> UsageOpIconData(R.drawable.icn_solid_usage_details_charge_cancel_20, R.string.usage_history_op_icon_nm_01_105)
                        else -> UsageOpIconData(R.drawable.icn_solid_usage_details_etc_20, R.string.usage_history_op_icon_nm_etc, true)
                    }
                }

                TxPaymentCode.GIVE -> {
                    when (txLogData.subType) {
                        "200" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_20, R.string.usage_history_op_icon_nm_02_200)
                        "201" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_gray_20, R.string.usage_history_op_icon_nm_02_201)
                        "202" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_20, R.string.usage_history_op_icon_nm_02_202)
                        "203" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_20, R.string.usage_history_op_icon_nm_02_203)
                        "204" -> UsageOpIconData(R.drawable.icn_solid_usage_details_donation_20, R.string.usage_history_op_icon_nm_02_204)
                        "205" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_20, R.string.usage_history_op_icon_nm_02_205)
                        "206" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_20, R.string.usage_history_op_icon_nm_02_206)
                        "207" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_20, R.string.usage_history_op_icon_nm_02_207)
                        "208" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_gray_20, R.string.usage_history_op_icon_nm_02_208)
                        else -> UsageOpIconData(R.drawable.icn_solid_usage_details_etc_20, R.string.usage_history_op_icon_nm_etc, true)
                    }
                }

                TxPaymentCode.SAVE -> {
                    when (txLogData.subType) {
                        "300" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_20, R.string.usage_history_op_icon_nm_03_300)
                        "301" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_gray_20, R.string.usage_history_op_icon_nm_03_301)
                        "302" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_20, R.string.usage_history_op_icon_nm_03_302)
                        "303" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_gray_20, R.string.usage_history_op_icon_nm_03_303)
                        "304" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_20, R.string.usage_history_op_icon_nm_03_304)
                        else -> UsageOpIconData(R.drawable.icn_solid_usage_details_etc_20, R.string.usage_history_op_icon_nm_etc, true)
                    }
                }

                TxPaymentCode.RECALL -> {
                    when (txLogData.subType) {
                        "400" -> UsageOpIconData(R.drawable.icn_solid_usage_details_refund_gray_20, R.string.usage_history_op_icon_nm_04_400)
                        "401" -> UsageOpIconData(R.drawable.icn_solid_usage_details_refund_gray_20, R.string.usage_history_op_icon_nm_04_401)
                        "402" -> UsageOpIconData(R.drawable.icn_solid_usage_details_refund_gray_20, R.string.usage_history_op_icon_nm_04_402)
                        "403" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_gray_20, R.string.usage_history_op_icon_nm_04_403)
                        "404" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_gray_20, R.string.usage_history_op_icon_nm_04_404)
                        "405" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_gray_20, R.string.usage_history_op_icon_nm_04_405)
                        "406" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_gray_20, R.string.usage_history_op_icon_nm_04_406)
                        else -> UsageOpIconData(R.drawable.icn_solid_usage_details_etc_20, R.string.usage_history_op_icon_nm_etc, true)
                    }
                }

                // isBasic affects only subtype 500 here, where it selects the basic-account label.
                TxPaymentCode.TRANSFER -> {
                    when (txLogData.subType) {
                        "500" -> UsageOpIconData(R.drawable.icn_solid_usage_details_refund_20, if(isBasic) R.string.usage_history_op_icon_nm_05_500_basic else  R.string.usage_history_op_icon_nm_05_500)
                        "501" -> UsageOpIconData(R.drawable.icn_solid_usage_details_remittance_withdrawal_20, R.string.usage_history_op_icon_nm_05_501)
                        "502" -> UsageOpIconData(R.drawable.icn_solid_usage_details_remittance_withdrawal_cancel_20, R.string.usage_history_op_icon_nm_05_502)
                        "503" -> UsageOpIconData(R.drawable.icn_solid_usage_details_remittance_withdrawal_20, R.string.usage_history_op_icon_nm_05_503)
                        "504" -> UsageOpIconData(R.drawable.icn_solid_usage_details_remittance_withdrawal_cancel_20, R.string.usage_history_op_icon_nm_05_504)
                        "505" -> UsageOpIconData(R.drawable.icn_solid_usage_details_remittance_withdrawal_20, R.string.usage_history_op_icon_nm_05_505)
                        "506" -> UsageOpIconData(R.drawable.icn_solid_usage_details_remittance_withdrawal_20, R.string.usage_history_op_icon_nm_05_506)
                        "507" -> UsageOpIconData(R.drawable.icn_solid_usage_details_remittance_withdrawal_cancel_20, R.string.usage_history_op_icon_nm_05_507)
                        "508" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_20, R.string.usage_history_op_icon_nm_05_508)
                        "509" -> UsageOpIconData(R.drawable.icn_solid_usage_details_remittance_withdrawal_20, R.string.usage_history_op_icon_nm_05_509)
                        else -> UsageOpIconData(R.drawable.icn_solid_usage_details_etc_20, R.string.usage_history_op_icon_nm_etc, true)
                    }
                }

                // ETC and UNKNOWN share the 600-range codes. Subtype 604 produces the same etc
                // result as an unknown code.
                TxPaymentCode.ETC, TxPaymentCode.UNKNOWN -> {
                    when (txLogData.subType) {
                        "600" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_20, R.string.usage_history_op_icon_nm_06_600)
                        "601" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_gray_20, R.string.usage_history_op_icon_nm_06_601)
                        "602" -> UsageOpIconData(R.drawable.icn_solid_usage_details_remittance_withdrawal_20, R.string.usage_history_op_icon_nm_06_602)
                        "603" -> UsageOpIconData(R.drawable.icn_solid_usage_details_coin_20, R.string.usage_history_op_icon_nm_06_603)
                        "604" -> UsageOpIconData(R.drawable.icn_solid_usage_details_etc_20, R.string.usage_history_op_icon_nm_etc, true)
                        else -> UsageOpIconData(R.drawable.icn_solid_usage_details_etc_20, R.string.usage_history_op_icon_nm_etc, true)
                    }
                }

                else -> UsageOpIconData(R.drawable.icn_solid_usage_details_etc_20, R.string.usage_history_op_icon_nm_etc, true)
            }
        }

        /**
         * A recharge counts as a phone recharge only when processingCode is "211900" and rcgType
         * is "71". getOpTxMethod uses this for both recharges and recharge cancellations.
         */
        fun isPhoneRecharge(txLogData: TransactionLogData): Boolean {
            return txLogData.processingCode == "211900" && txLogData.rcgType == "71"
        }
    }
}
