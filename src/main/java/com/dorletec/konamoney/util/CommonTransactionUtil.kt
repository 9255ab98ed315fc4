/*
 * Turns raw transaction and point records from the prepaid SDK into display models for the app's
 * history screens. buildUsageHistory takes a TransactionType2 and a TransactionLogData and fills a
 * UsageHistoryData with localized titles, formatted amounts and icons chosen per type.
 * buildPointLog and buildPointLogByMode turn a PointTxLogData into a PointLogData in the same way,
 * and buildAffiliatePointItem does this for affiliate point history. Each builder returns null for
 * a type it does not render, so every result has to be null-checked before use. All text comes
 * from Android string resources through the Context passed in, and amounts go through
 * MoneyDateFormatter. The one piece of shared state is the mutable optionEnabled flag, which
 * changes how buildUsageHistory labels one kind of received transfer.
 */
package com.dorletec.konamoney.util

import android.content.Context
import android.text.TextUtils
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.PointLogData
import com.dorletec.konamoney.data.UsageHistoryData
import com.dorletec.konamoney.enums.TransactionType2
import com.dorletec.konaprepaysdk.enums.AffiliatePointType
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.enums.PointTxType
import com.dorletec.konaprepaysdk.model.data.AffiliatePointHistoryData
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import pointhistory.AffiliatePointItem
import java.text.SimpleDateFormat

/**
 * A Kotlin object, so there is one instance for the whole process. The builders keep nothing
 * between calls except what is stored in optionEnabled.
 */
object CommonTransactionUtil {
    /**
     * Process-wide flag read only by the MONEY_TRANSFER_RECEIVED_IN_OPTION branch of
     * buildUsageHistory and returned by isOptionEnabled. It starts as false, and under false that
     * transfer is labelled as a plain transfer rather than a recharge. Because it lives on the
     * object, a value assigned anywhere applies to every later call from any screen. It is
     * separate from the isOptionMode argument, which each caller passes per call and which this
     * flag does not affect.
     */
    var optionEnabled: Boolean = false

    /**
     * Four-way grouping of transactions produced by toTransactionType. UNKNOWN is the fallback for
     * any ordinal that none of the four position lists contains.
     */
    enum class TransactionType {
        PAYMENT,
        PAYMENT_CANCEL,
        RECHARGE,
        RECHARGE_CANCEL,
        /**
         * UNKNOWN is returned instead of failing, so callers receive a value for every
         * TransactionType2 entry, including entries added later.
         */
        UNKNOWN
    }

    /**
     * Groups a TransactionType2 into the coarse TransactionType by testing its ordinal against
     * fixed sets of positions. An ordinal is only the declaration index, so inserting, removing or
     * reordering entries in TransactionType2 silently moves types between groups, and nothing here
     * checks names. For example, the entry declared at index 22 maps to PAYMENT, and an ordinal
     * outside all four lists, such as 0, falls to UNKNOWN.
     */
    fun toTransactionType(paymentType: TransactionType2): TransactionType {
        // Mapped by the ordinal position of the payment type
        return when (paymentType.ordinal) {
            // Seven positions count as payments. The four lists are disjoint. A `when` takes the
            // first branch that matches, so a position added to two lists would only ever reach
            // the earlier one.
            22, 36, 37, 48, 49, 87, 101 -> TransactionType.PAYMENT
            // Fourteen positions map to PAYMENT_CANCEL. This is the largest group, and 38 through
            // 43 form a run of six consecutive ordinals.
            23, 38, 39, 40, 41, 42, 43, 50, 51, 52, 88, 89, 90, 103 -> TransactionType.PAYMENT_CANCEL
            // Ten positions count as recharges. Some of them (such as 44, 46 and 53) sit next to
            // positions in the recharge-cancel list, so a shift of one in the enum would swap
            // entries between these two groups.
            7, 9, 11, 31, 44, 46, 53, 80, 84, 99 -> TransactionType.RECHARGE
            // Eight positions map to RECHARGE_CANCEL. Any ordinal not found in these four lines
            // reaches the else branch.
            12, 14, 16, 45, 47, 54, 58, 100 -> TransactionType.RECHARGE_CANCEL
            else -> TransactionType.UNKNOWN
        }
    }

    /**
     * Hands a timestamp straight to KonaDateUtil's year-month-day formatter. Both point-log
     * builders call it twice per record to fill the approval and expiry placeholders of the
     * expiry-date text.
     */
    fun toDateString(date: Long): String {
        return KonaDateUtil.getDateFormatFromTimestampToYYYYMMDD(date)
    }

    /**
     * Builds a list/detail item for one affiliate point history entry, or returns null when
     * tranType is neither ACCUMULATION nor USE. The updated string is parsed before the type is
     * checked, so it is parsed even for entries that end up null. Text that does not match the
     * pattern makes SimpleDateFormat.parse throw ParseException, which is not caught here.
     * AffiliatePointItem is built with sixteen positional arguments, so each value's meaning
     * depends only on its position, and the two branches must keep the same order.
     */
    fun buildAffiliatePointItem(context: Context, pointTxLogData: AffiliatePointHistoryData): AffiliatePointItem? {
        // The pattern has no zone field, so the text is read in the device's default time zone,
        // and Date.time turns the result into epoch milliseconds. A new SimpleDateFormat is built
        // on every call; instances of that class are not thread-safe, so a local one is never
        // shared between threads.
        val transactionDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(pointTxLogData.updated).time

        return when (pointTxLogData.tranType) {
            // Earned points. Both amounts use the points formatters, the alliance name fills two
            // slots, and the record's expiry date is passed through. The four slots before the
            // timestamp are null, and the plus icon is last.
            AffiliatePointType.ACCUMULATION -> {
                // formatPoints gives the plain figure and formatPointPlus the signed one. Both
                // take the raw amount, whereas the USE branch converts to Double for its deduction
                // formatter.
                val amountStr = MoneyDateFormatter.formatPoints(pointTxLogData.amount)
                val amountStrPlus = MoneyDateFormatter.formatPointPlus(pointTxLogData.amount)

                // The same list_accu_title string fills three slots, and the detail type title
                // sits between the alliance name and the repeated title. Changing one position
                // here shifts every later argument.
                AffiliatePointItem(
                    amountStr,
                    amountStrPlus,
                    pointTxLogData.allianceName,
                    context.getString(R.string.alliance_point_history_list_accu_title),
                    context.getString(R.string.alliance_point_history_list_accu_title),
                    context.getString(R.string.alliance_point_history_detail_give_title),
                    pointTxLogData.allianceName,
                    context.getString(R.string.alliance_point_history_detail_type_title),
                    context.getString(R.string.alliance_point_history_list_accu_title),
                    null,
                    null,
                    null,
                    null,
                    transactionDate,
                    pointTxLogData.expiryDate,
                    R.drawable.ic_wallet_use_plus
                )
            }
            // Spent points are shown as won amounts rather than points. Slots that were null for
            // accumulation now carry the exchange label, the plain amount, the receive label and
            // the service name. The alliance slots become null and the expiry slot becomes an
            // empty string.
            AffiliatePointType.USE -> {
                // formatWonLong takes the amount as is, while formatDeductionWon needs a Double.
                // The two strings are computed once and amountStr is used twice in the constructor
                // below.
                val amountStr = MoneyDateFormatter.formatWonLong(pointTxLogData.amount)
                val amountStrMinus = MoneyDateFormatter.formatDeductionWon(pointTxLogData.amount.toDouble())

                // amountStr appears both as the first argument and again after the exchange label,
                // so the detail view can show the exchanged figure next to the list figure.
                AffiliatePointItem(
                    amountStr,
                    amountStrMinus,
                    null,
                    context.getString(R.string.alliance_point_history_list_use_title),
                    context.getString(R.string.alliance_point_history_list_use_title),
                    null,
                    null,
                    context.getString(R.string.alliance_point_history_detail_type_title),
                    context.getString(R.string.alliance_point_history_list_use_title),
                    context.getString(R.string.alliance_point_history_detail_exchange_title),
                    amountStr,
                    context.getString(R.string.alliance_point_history_detail_receive_title),
                    pointTxLogData.serviceName,
                    transactionDate,
                    "",
                    R.drawable.ic_wallet_use_minus
                )
            }
            else -> null
        }
    }

    /**
     * Fills one UsageHistoryData for a usage-history list row and its detail view. Fields shared
     * by all types are set first: the record itself, the type, the service name and the formatted
     * approval date. A single `when` on paymentType then sets titles, payment method, amount lines
     * and icons for that type. Unlisted types, and REFUND_ONLINE_BANK_ACCOUNT when isOptionMode is
     * false, return null and the partly filled object is dropped. Fields a branch never touches
     * keep whatever UsageHistoryData starts with. Only two branches read isOptionMode, and one
     * other reads the global optionEnabled instead.
     */
    fun buildUsageHistory(
        context: Context,
        paymentType: TransactionType2,
        transactionLogData: TransactionLogData,
        isOptionMode: Boolean
    ): UsageHistoryData? {
        // A new object on every call, so values from one row can never carry over into the next.
        val usageHistoryData = UsageHistoryData()
        // The unformatted SDK record is kept next to the display strings, so a screen can still
        // read fields this method does not format.
        usageHistoryData.data = transactionLogData
        // The TransactionType2 is stored as given, so code that receives the item can branch on
        // the same type that chose the layout here.
        usageHistoryData.type = paymentType
        // The service name comes from the record's own helper rather than a raw field. It is set
        // before the type switch, like the date, so every returned item carries it.
        usageHistoryData.serviceName = transactionLogData.getDisplayServiceName()
        val approvalDate = transactionLogData.approvalDate.toLong()
        // The approval date is converted once with toLong and formatted by KonaDateUtil ahead of
        // the switch. Every non-null result therefore has dateStr in the same slash date-time
        // form, whatever its type.
        usageHistoryData.dateStr = KonaDateUtil.formatSlashDateTime(approvalDate)

        // No branch is required for every entry because of the final else. A new TransactionType2
        // value yields null until a branch is added here. Branches fall into families that repeat
        // one field pattern: purchases, transfers, recharges, withdrawals, remittances, donations
        // and refunds.
        when (paymentType) {
            // Call-center purchases, both the plain entry and the _IS_BASIC entry. This is the
            // full purchase layout: approval number, merchant, used points, coupon, request
            // amount, optional discount, composite list, optional saved points and a final amount
            // that ignores fee.
            TransactionType2.PURCHASE_CALLCENTER, TransactionType2.PURCHASE_CALLCENTER_IS_BASIC -> {
                usageHistoryData.approvalNumberTitle =
                    context.getString(R.string.usage_history_title_approval_number)
                // TextUtils.isEmpty is true for both null and "", so a missing approval code is
                // stored as an empty string, never null. The merchant name below follows the same
                // rule.
                usageHistoryData.approvalNumberValue =
                    if (TextUtils.isEmpty(transactionLogData.approvalCode)) "" else transactionLogData.approvalCode
                usageHistoryData.merchantNameTitle =
                    context.getString(R.string.usage_history_title_merchant)
                usageHistoryData.merchantNameValue =
                    if (TextUtils.isEmpty(transactionLogData.merchantName)) "" else transactionLogData.merchantName
                // The same purchase string serves as list title, detail title and classification.
                // Every branch that sets classification gives it the title's value.
                usageHistoryData.titleData = context.getString(R.string.usage_history_title_purchase)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_purchase)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_purchase)
                // The payment method is a title/value pair: the shared "type" label plus a
                // per-type description. Here the description is the call-center text.
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_callcenter)
                usageHistoryData.pointUseAmountTitle =
                    context.getString(R.string.usage_history_title_use_point)
                // Used points show only when positive. Zero or a negative value gives "", while
                // the title above is still set, so the row has a label with an empty value.
                usageHistoryData.pointUseAmountValue =
                    if (transactionLogData.userUsedPoint > 0) MoneyDateFormatter.getStringNumberFormatWithCurreny(
                        transactionLogData.userUsedPoint.toDouble()
                    ) else ""
                usageHistoryData.couponUseTitle =
                    context.getString(R.string.usage_history_title_use_coupon)
                // The coupon name is copied without the empty check applied to the approval code
                // and merchant name.
                usageHistoryData.couponUseValue = transactionLogData.couponName
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_request_amount)
                // The request line shows orgAmt before any discount. The discount then appears as
                // its own deduction line and is subtracted in the final amount below.
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.orgAmt.toDouble())

                // The discount title and value are both set only for a positive discount. With no
                // discount, both fields keep their initial values, which lets the detail view
                // treat the row as absent.
                if (transactionLogData.discountAmt > 0) {
                    usageHistoryData.discountAmountTitle =
                        context.getString(R.string.usage_history_title_discount)
                    usageHistoryData.discountAmountValue =
                        MoneyDateFormatter.formatDeductionWon(transactionLogData.discountAmt)
                }

                // The record's complexTrList is forwarded only by the purchase-style branches
                // (call-center, online, offline and their cancels). Other types leave the field as
                // constructed.
                usageHistoryData.complexTrList = transactionLogData.complexTrList

                // Saved points appear as a positive won amount, and only when cardSavedPoint is
                // above zero. Otherwise neither title nor value is set.
                if (transactionLogData.cardSavedPoint > 0) {
                    usageHistoryData.pointSavedAmountTitle =
                        context.getString(R.string.usage_history_title_auto_recharge_cash)
                    usageHistoryData.pointSavedAmountValue =
                        if (transactionLogData.cardSavedPoint > 0) MoneyDateFormatter.formatPositiveWon(
                            transactionLogData.cardSavedPoint.toDouble()
                        ) else ""
                }

                // Call-center purchases add no fee: the final amount is orgAmt - discountAmt. For
                // example, orgAmt 20000 and discountAmt 2000 give 18000. orgAmt goes through
                // Float, which keeps whole numbers exact only up to 16,777,216.
                val amount =
                    transactionLogData.orgAmt.toFloat() - transactionLogData.discountAmt
                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_confirm)
                // The computed amount fills the final line and the list amount alike, so the list
                // row and the detail total show the same figure for this type.
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                // The detail figure is the same formatted text with the currency string, every "+"
                // and every "-" removed. For example, "-18,000" followed by the currency text
                // becomes "18,000". All three replace calls strip every occurrence, not just a
                // leading one. The same chain recurs in every branch below.
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(amount.toDouble())
                    .replace(context.getString(R.string.text_currency), "")
                    .replace("+", "")
                    .replace("-", "")
                // The list and detail icons are set to the same drawable here and in every other
                // branch. The minus wallet icon marks money leaving.
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_minus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_minus
            }

            // Both sent-transfer entries share one layout with no approval number or merchant. The
            // request line shows amount, while the final line and both displayed figures show
            // orgAmt, so where the two fields differ the list shows orgAmt.
            TransactionType2.MONEY_TRANSFER_SENT_IN_OPTION, TransactionType2.MONEY_TRANSFER_SENT_IN_BASIC -> {
                usageHistoryData.titleData = context.getString(R.string.usage_history_title_transform)
                usageHistoryData.detailTitle = context.getString(R.string.usage_history_title_transform)
                usageHistoryData.transactionClassification = context.getString(R.string.usage_history_title_transform)
                usageHistoryData.paymentMethodTitle = context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription = context.getString(R.string.usage_history_data_move_money)
                usageHistoryData.requestAmountTitle = context.getString(R.string.usage_history_title_request_amount)
                // amount and orgAmt are both read from the record in this branch: amount for the
                // request line only, orgAmt for everything the list and detail display.
                usageHistoryData.requestAmountValue = MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())
                // orgAmt goes straight to Double here, without the Float step used in the purchase
                // branches.
                val orgAmount = transactionLogData.orgAmt.toDouble()
                usageHistoryData.finalAmountTitle = context.getString(R.string.usage_history_title_final_transform)
                // The final title is the "final transform" string, which every transfer-style
                // branch shares.
                usageHistoryData.finalAmountValue = MoneyDateFormatter.getStringNumberFormatWithCurreny(orgAmount)
                usageHistoryData.displayListAmountValue = MoneyDateFormatter.getStringNumberFormatWithCurreny(orgAmount)
                usageHistoryData.displayDetailAmountValue = MoneyDateFormatter.getStringNumberFormatWithCurreny(orgAmount)
                    .replace(context.getString(R.string.text_currency), "")
                    .replace("+", "")
                    .replace("-", "")
                // Transfers use the 40-size plus/minus icons instead of the wallet icons used by
                // purchases and recharges.
                usageHistoryData.iconListResource = R.drawable.ic_minus_40
                usageHistoryData.iconDetailRecource = R.drawable.ic_minus_40
            }

            // The only branch that reads optionEnabled. When it is true, the entry is labelled a
            // recharge, using the charge_child description and the recharge-request-amount title
            // on the final line. When it is false, the entry gets the same layout as
            // MONEY_TRANSFER_RECEIVED_IN_BASIC. Both forms take every displayed figure from orgAmt
            // and use ic_plus_40.
            TransactionType2.MONEY_TRANSFER_RECEIVED_IN_OPTION -> {
                if (optionEnabled) {
                    usageHistoryData.titleData = context.getString(R.string.usage_history_title_recharge)
                    usageHistoryData.detailTitle = context.getString(R.string.usage_history_title_recharge)
                    val recharger = if (transactionLogData.btoNickname != null)
                        transactionLogData.btoNickname
                    else
                        transactionLogData.btoServiceName
                    // Classification follows the recharge title, so filters or labels keyed on it
                    // see a recharge for this transfer only while optionEnabled is true.
                    usageHistoryData.transactionClassification = context.getString(R.string.usage_history_title_recharge)
                    usageHistoryData.paymentMethodTitle = context.getString(R.string.usage_history_title_type)
                    usageHistoryData.paymentMethodDescription = context.getString(R.string.usage_history_title_charge_child)
                    // The recharge form sets no request-amount line. The final line and both
                    // display values are the only amount fields, and all three come from orgAmt.
                    val orgAmount = transactionLogData.orgAmt.toDouble()
                    // The final line reuses the recharge-request-amount title, which other
                    // recharge branches put on the request line.
                    usageHistoryData.finalAmountTitle = context.getString(R.string.usage_history_title_recharge_request_amount)
                    usageHistoryData.finalAmountValue = MoneyDateFormatter.getStringNumberFormatWithCurreny(orgAmount)
                    usageHistoryData.displayListAmountValue = MoneyDateFormatter.getStringNumberFormatWithCurreny(orgAmount)
                    usageHistoryData.displayDetailAmountValue = MoneyDateFormatter.getStringNumberFormatWithCurreny(orgAmount)
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                    // The recharge form and the transfer form share the plus icon, so only the
                    // text shows which of the two was chosen.
                    usageHistoryData.iconListResource = R.drawable.ic_plus_40
                    usageHistoryData.iconDetailRecource = R.drawable.ic_plus_40
                } else {
                    // Field for field the same as the RECEIVED_IN_BASIC branch below. That
                    // includes a request line from amount, which the recharge form above leaves
                    // unset.
                    usageHistoryData.titleData = context.getString(R.string.usage_history_title_transform)
                    usageHistoryData.detailTitle = context.getString(R.string.usage_history_title_transform)
                    usageHistoryData.transactionClassification = context.getString(R.string.usage_history_title_transform)
                    usageHistoryData.paymentMethodTitle = context.getString(R.string.usage_history_title_type)
                    usageHistoryData.paymentMethodDescription = context.getString(R.string.usage_history_data_move_money)
                    usageHistoryData.requestAmountTitle = context.getString(R.string.usage_history_title_request_amount)
                    // The request line uses amount while the figures below use orgAmt, as in the
                    // sent-transfer branch.
                    usageHistoryData.requestAmountValue = MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())
                    val orgAmount = transactionLogData.orgAmt.toDouble()
                    usageHistoryData.finalAmountTitle = context.getString(R.string.usage_history_title_final_transform)
                    usageHistoryData.finalAmountValue = MoneyDateFormatter.getStringNumberFormatWithCurreny(orgAmount)
                    usageHistoryData.displayListAmountValue = MoneyDateFormatter.getStringNumberFormatWithCurreny(orgAmount)
                    usageHistoryData.displayDetailAmountValue = MoneyDateFormatter.getStringNumberFormatWithCurreny(orgAmount)
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                    usageHistoryData.iconListResource = R.drawable.ic_plus_40
                    usageHistoryData.iconDetailRecource = R.drawable.ic_plus_40
                }
            }

            // Incoming basic transfer. It has the sent-transfer layout with the same title,
            // description and amount sources, but ic_plus_40 instead of ic_minus_40.
            TransactionType2.MONEY_TRANSFER_RECEIVED_IN_BASIC -> {
                usageHistoryData.titleData = context.getString(R.string.usage_history_title_transform)
                usageHistoryData.detailTitle = context.getString(R.string.usage_history_title_transform)
                usageHistoryData.transactionClassification = context.getString(R.string.usage_history_title_transform)
                usageHistoryData.paymentMethodTitle = context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription = context.getString(R.string.usage_history_data_move_money)
                usageHistoryData.requestAmountTitle = context.getString(R.string.usage_history_title_request_amount)
                // As in the other transfer branches, amount feeds only the request line. The list
                // and detail figures come from orgAmt.
                usageHistoryData.requestAmountValue = MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())
                val orgAmount = transactionLogData.orgAmt.toDouble()
                usageHistoryData.finalAmountTitle = context.getString(R.string.usage_history_title_final_transform)
                usageHistoryData.finalAmountValue = MoneyDateFormatter.getStringNumberFormatWithCurreny(orgAmount)
                usageHistoryData.displayListAmountValue = MoneyDateFormatter.getStringNumberFormatWithCurreny(orgAmount)
                usageHistoryData.displayDetailAmountValue = MoneyDateFormatter.getStringNumberFormatWithCurreny(orgAmount)
                    .replace(context.getString(R.string.text_currency), "")
                    .replace("+", "")
                    .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_plus_40
                usageHistoryData.iconDetailRecource = R.drawable.ic_plus_40
            }
            // Expired-balance move made through the call center. It differs from the next branch
            // only in the transform_expire title, which is used for title, detail title and
            // classification alike.
            TransactionType2.REFUND_EXPIRED_OPTION_TO_BASIC_FOR_BASIC_BY_CALLCENTER -> {
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_transform_expire)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_transform_expire)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_transform_expire)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                // The call-center move description is shared by all three call-center move
                // branches, so a wording change there affects all of them.
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_callcenter_move_money)
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_request_amount)
                // amount goes on the request line and orgAmt on the final and displayed lines, the
                // same split as in the plain transfer branches.
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())
                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_transform)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.orgAmt.toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.orgAmt.toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.orgAmt.toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                // The moveplus wallet icon, shared with the next branch. Only
                // FOR_OPTION_BY_CALLCENTER_KONAMONEY uses moveminus.
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_moveplus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_moveplus
            }

            // Call-center move using the plain transform title. Its fields and amount sources are
            // otherwise identical to the expired-move branch above.
            TransactionType2.REFUND_OPTION_TO_BASIC_FOR_BASIC_BY_CALLCENTER -> {
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_transform)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_transform)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_transform)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_callcenter_move_money)
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_request_amount)
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())
                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_transform)
                // orgAmt is converted separately for each of the three displayed figures. The
                // figures match because they share one source, not one variable.
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.orgAmt.toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.orgAmt.toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.orgAmt.toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                // Same moveplus icon as the expired case, so list rows for these two types differ
                // only by title.
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_moveplus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_moveplus
            }

            // Counterpart of the previous branch with the same strings and amount sources. The
            // only difference is the moveminus icon, which is the sole marker of direction here.
            TransactionType2.REFUND_OPTION_TO_BASIC_FOR_OPTION_BY_CALLCENTER_KONAMONEY -> {
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_transform)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_transform)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_transform)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_callcenter_move_money)
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_request_amount)
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())
                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_transform)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.orgAmt.toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.orgAmt.toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.orgAmt.toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                // The moveminus drawable is used only in this branch of buildUsageHistory.
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_moveminus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_moveminus
            }
            // Two layouts chosen by isOptionMode. Both show approval code, merchant name as
            // payment method, requested amount, optional discount and fee. In option mode, the
            // final line, list and detail all show orgAmt + fee - discountAmt under the
            // final-recharge title. Otherwise the final line shows that sum under the
            // final-payment title, while list and detail show amount.
            TransactionType2.ONLINE_SYSTEM_ADMIN_RECHARGE -> {
                if (isOptionMode) {
                    usageHistoryData.approvalNumberTitle =
                        context.getString(R.string.usage_history_title_approval_number)
                    usageHistoryData.approvalNumberValue =
                        if (!TextUtils.isEmpty(transactionLogData.approvalCode)) transactionLogData.approvalCode else ""
                    usageHistoryData.titleData =
                        context.getString(R.string.usage_history_title_recharge)
                    usageHistoryData.detailTitle =
                        context.getString(R.string.usage_history_title_recharge)
                    usageHistoryData.transactionClassification =
                        context.getString(R.string.usage_history_title_recharge)
                    usageHistoryData.paymentMethodTitle =
                        context.getString(R.string.usage_history_title_type)
                    // The payment-method text is the merchant name itself, stored without the
                    // empty check applied to approval codes.
                    usageHistoryData.paymentMethodDescription = transactionLogData.merchantName
                    usageHistoryData.requestAmountTitle =
                        context.getString(R.string.usage_history_title_recharge_request_amount)
                    usageHistoryData.requestAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())

                    if (transactionLogData.discountAmt > 0) {
                        usageHistoryData.discountAmountTitle =
                            context.getString(R.string.usage_history_title_discount)
                        usageHistoryData.discountAmountValue =
                            MoneyDateFormatter.formatDeductionWon(transactionLogData.discountAmt)
                    }

                    // The fee line is set unconditionally, so a zero fee still shows as a
                    // formatted zero amount, unlike the discount line above it.
                    usageHistoryData.feeTitle = context.getString(R.string.usage_history_title_fee)
                    usageHistoryData.feeValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.fee.toDouble())

                    // Recharges add the fee and subtract the discount. For example, orgAmt 10000,
                    // fee 500 and discountAmt 1000 give 9500. In option mode this one figure
                    // drives all three displayed values.
                    val amount =
                        transactionLogData.orgAmt.toFloat() + transactionLogData.fee - transactionLogData.discountAmt
                    usageHistoryData.finalAmountTitle =
                        context.getString(R.string.usage_history_title_final_recharge)
                    usageHistoryData.finalAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                    usageHistoryData.displayListAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                    usageHistoryData.displayDetailAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                            .replace(context.getString(R.string.text_currency), "")
                            .replace("+", "")
                            .replace("-", "")
                    usageHistoryData.iconListResource = R.drawable.ic_wallet_use_plus
                    usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_plus
                } else {
                    // Outside option mode the first half mirrors the option branch line for line.
                    // The split starts at the amount calculation.
                    usageHistoryData.approvalNumberTitle =
                        context.getString(R.string.usage_history_title_approval_number)
                    usageHistoryData.approvalNumberValue =
                        if (!TextUtils.isEmpty(transactionLogData.approvalCode)) transactionLogData.approvalCode else ""
                    usageHistoryData.titleData =
                        context.getString(R.string.usage_history_title_recharge)
                    usageHistoryData.detailTitle =
                        context.getString(R.string.usage_history_title_recharge)
                    usageHistoryData.transactionClassification =
                        context.getString(R.string.usage_history_title_recharge)
                    usageHistoryData.paymentMethodTitle =
                        context.getString(R.string.usage_history_title_type)
                    usageHistoryData.paymentMethodDescription = transactionLogData.merchantName
                    usageHistoryData.requestAmountTitle =
                        context.getString(R.string.usage_history_title_recharge_request_amount)
                    usageHistoryData.requestAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())

                    if (transactionLogData.discountAmt > 0) {
                        usageHistoryData.discountAmountTitle =
                            context.getString(R.string.usage_history_title_discount)
                        usageHistoryData.discountAmountValue =
                            MoneyDateFormatter.formatDeductionWon(transactionLogData.discountAmt)
                    }

                    usageHistoryData.feeTitle = context.getString(R.string.usage_history_title_fee)
                    usageHistoryData.feeValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.fee.toDouble())

                    // Two figures are kept: amount for list and detail, and the fee-and-discount
                    // total for the final line. With amount 10000, orgAmt 10000, fee 500 and no
                    // discount, the list shows 10000 and the final line shows 10500.
                    val amount = transactionLogData.amount.toFloat()
                    val finalAmount =
                        transactionLogData.orgAmt.toFloat() + transactionLogData.fee - transactionLogData.discountAmt

                    // The final-payment title is used here where option mode uses final-recharge.
                    // This title and the displayed source are the only visible differences between
                    // the two modes.
                    usageHistoryData.finalAmountTitle =
                        context.getString(R.string.usage_history_title_final_payment)
                    usageHistoryData.finalAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                    usageHistoryData.displayListAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                    usageHistoryData.displayDetailAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                            .replace(context.getString(R.string.text_currency), "")
                            .replace("+", "")
                            .replace("-", "")
                    usageHistoryData.iconListResource = R.drawable.ic_wallet_use_plus
                    usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_plus
                }
            }

            // Manual corporate recharge in a single layout. The payment method joins the merchant
            // name and the data_payment string by plain concatenation. Every amount line uses
            // amount, and no fee or discount line is set.
            TransactionType2.ONLINE_CORP_MANUAL_RECHARGE -> {
                usageHistoryData.approvalNumberTitle =
                    context.getString(R.string.usage_history_title_approval_number)
                usageHistoryData.approvalNumberValue =
                    if (!TextUtils.isEmpty(transactionLogData.approvalCode)) transactionLogData.approvalCode else ""
                usageHistoryData.titleData = context.getString(R.string.usage_history_title_recharge)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_recharge)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_recharge)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                // The two strings are concatenated directly with no separator, so any spacing must
                // come from the string resource.
                usageHistoryData.paymentMethodDescription =
                    transactionLogData.merchantName + context.getString(R.string.usage_history_data_payment)
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_recharge_request_amount)
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())

                // amount feeds the request, final, list and detail figures alike, so all four
                // always match for this type.
                val amount = transactionLogData.amount.toFloat()
                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_recharge)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_plus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_plus
            }

            // Three take-back types share one layout: take_back titles, merchant name followed by
            // the take_back text as payment method, amount on every line and the minus wallet
            // icon.
            TransactionType2.ONLINE_CORP_WITHDRAWAL, TransactionType2.ONLINE_CORP_PARTIAL_WITHDRAWAL, TransactionType2.ONLINE_CORP_MANUAL_RECHARGE_CANCEL -> {
                usageHistoryData.approvalNumberTitle =
                    context.getString(R.string.usage_history_title_approval_number)
                usageHistoryData.approvalNumberValue =
                    if (!TextUtils.isEmpty(transactionLogData.approvalCode)) transactionLogData.approvalCode else ""
                usageHistoryData.titleData = context.getString(R.string.usage_history_title_take_back)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_take_back)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_take_back)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    transactionLogData.merchantName + context.getString(R.string.usage_history_data_take_back)
                // The request line uses the recharge take-back amount title rather than the
                // generic request title.
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_recharge_take_back_amount)
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())

                // orgAmt, fee and discount are not read here. A withdrawal of amount 5000 shows
                // 5000 on the request, final, list and detail lines.
                val amount = transactionLogData.amount.toFloat()
                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_take_back)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_minus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_minus
            }

            // Cancellation counterpart of the call-center purchase. It sets the same fields with
            // cancel titles, and the final amount is still orgAmt - discountAmt with no fee. Saved
            // points switch to formatDeductionWon, and the icon switches to plus, mirroring the
            // purchase's minus.
            TransactionType2.PURCHASE_CALLCENTER_CANCEL, TransactionType2.PURCHASE_CALLCENTER_CANCEL_IS_BASIC -> {
                usageHistoryData.approvalNumberTitle =
                    context.getString(R.string.usage_history_title_approval_number)
                usageHistoryData.approvalNumberValue =
                    if (TextUtils.isEmpty(transactionLogData.approvalCode)) "" else transactionLogData.approvalCode
                usageHistoryData.merchantNameTitle =
                    context.getString(R.string.usage_history_title_merchant)
                usageHistoryData.merchantNameValue =
                    if (TextUtils.isEmpty(transactionLogData.merchantName)) "" else transactionLogData.merchantName
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_purchase_cancel)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_purchase_cancel)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_purchase_cancel)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_callcenter)
                // The point and coupon rows take their cancel titles, while their values come from
                // the same record fields as in the purchase.
                usageHistoryData.pointUseAmountTitle =
                    context.getString(R.string.usage_history_title_use_point_cancel)
                usageHistoryData.pointUseAmountValue =
                    if (transactionLogData.userUsedPoint > 0) MoneyDateFormatter.getStringNumberFormatWithCurreny(
                        transactionLogData.userUsedPoint.toDouble()
                    ) else ""
                usageHistoryData.couponUseTitle =
                    context.getString(R.string.usage_history_title_use_coupon_cancel)
                usageHistoryData.couponUseValue = transactionLogData.couponName
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_request_amount)
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.orgAmt.toDouble())

                if (transactionLogData.discountAmt > 0) {
                    usageHistoryData.discountAmountTitle =
                        context.getString(R.string.usage_history_title_discount_cancel)
                    usageHistoryData.discountAmountValue =
                        MoneyDateFormatter.formatDeductionWon(transactionLogData.discountAmt)
                }

                usageHistoryData.complexTrList = transactionLogData.complexTrList

                if (transactionLogData.cardSavedPoint > 0) {
                    usageHistoryData.pointSavedAmountTitle =
                        context.getString(R.string.usage_history_title_auto_recharge_cancel_cash)
                    // Saved points returned by the cancellation are shown with the deduction
                    // formatter, the reverse of the positive form used for the purchase.
                    usageHistoryData.pointSavedAmountValue =
                        if (transactionLogData.cardSavedPoint > 0) MoneyDateFormatter.formatDeductionWon(
                            transactionLogData.cardSavedPoint.toDouble()
                        ) else ""
                }

                // Same formula as the purchase, so a cancellation of orgAmt 20000 with discountAmt
                // 2000 displays 18000, matching the original row.
                val amount =
                    transactionLogData.orgAmt.toFloat() - transactionLogData.discountAmt
                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_cancel)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_plus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_plus
            }

            // Automatic account recharge. Here the list shows amount while the detail shows the
            // fee-and-discount total, so the two screens can disagree. For example, amount 30000,
            // orgAmt 30000, fee 300 and no discount give 30000 in the list and 30300 in the
            // detail.
            TransactionType2.RECHARGE_MOBILE_AUTO -> {
                usageHistoryData.approvalNumberTitle =
                    context.getString(R.string.usage_history_title_approval_number)
                usageHistoryData.approvalNumberValue =
                    if (TextUtils.isEmpty(transactionLogData.approvalCode)) "" else transactionLogData.approvalCode
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_auto_recharge)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_auto_recharge)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_auto_recharge)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                // The account description is shared with AUTO_RECHARGE_CANCEL and the two account
                // refund branches.
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_account)
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_recharge_request_amount)
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())

                if (transactionLogData.discountAmt > 0) {
                    usageHistoryData.discountAmountTitle =
                        context.getString(R.string.usage_history_title_discount)
                    usageHistoryData.discountAmountValue =
                        MoneyDateFormatter.formatDeductionWon(transactionLogData.discountAmt)
                }

                usageHistoryData.feeTitle = context.getString(R.string.usage_history_title_fee)
                usageHistoryData.feeValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.fee.toDouble())

                // Saved points use the card-cash title here, unlike the purchase branches, which
                // use the auto-recharge-cash title.
                if (transactionLogData.cardSavedPoint > 0) {
                    usageHistoryData.pointSavedAmountTitle =
                        context.getString(R.string.usage_history_title_auto_recharge_card_cash)
                    usageHistoryData.pointSavedAmountValue =
                        if (transactionLogData.cardSavedPoint > 0) MoneyDateFormatter.formatPositiveWon(
                            transactionLogData.cardSavedPoint.toDouble()
                        ) else ""
                }

                // amount is kept apart from finalAmount because the list and the detail use
                // different ones. Merging them would change what the list shows.
                val amount = transactionLogData.amount.toFloat()
                val finalAmount =
                    transactionLogData.orgAmt.toFloat() + transactionLogData.fee - transactionLogData.discountAmt

                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_payment)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                // The detail figure comes from finalAmount, not amount, unlike the list value two
                // lines above.
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_plus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_plus
            }

            // Cancelled automatic recharge. It uses RECHARGE_MOBILE_AUTO's computation with cancel
            // titles, the generic request title instead of the recharge request title, saved
            // points as a deduction and the minus icon.
            TransactionType2.AUTO_RECHARGE_CANCEL -> {
                usageHistoryData.approvalNumberTitle =
                    context.getString(R.string.usage_history_title_approval_number)
                usageHistoryData.approvalNumberValue =
                    if (TextUtils.isEmpty(transactionLogData.approvalCode)) "" else transactionLogData.approvalCode
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_auto_recharge_cancel)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_auto_recharge_cancel)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_auto_recharge_cancel)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_account)
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_request_amount)
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())

                // The discount title stays the plain discount string here, while other cancel
                // branches switch to discount_cancel.
                if (transactionLogData.discountAmt > 0) {
                    usageHistoryData.discountAmountTitle =
                        context.getString(R.string.usage_history_title_discount)
                    usageHistoryData.discountAmountValue =
                        MoneyDateFormatter.formatDeductionWon(transactionLogData.discountAmt)
                }

                usageHistoryData.feeTitle = context.getString(R.string.usage_history_title_fee)
                usageHistoryData.feeValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.fee.toDouble())

                if (transactionLogData.cardSavedPoint > 0) {
                    usageHistoryData.pointSavedAmountTitle =
                        context.getString(R.string.usage_history_title_auto_recharge_cancel_card_cash)
                    usageHistoryData.pointSavedAmountValue =
                        if (transactionLogData.cardSavedPoint > 0) MoneyDateFormatter.formatDeductionWon(
                            transactionLogData.cardSavedPoint.toDouble()
                        ) else ""
                }

                // As for the recharge, the list shows amount and the detail shows orgAmt + fee -
                // discountAmt. With amount 30000 and fee 300, the list shows 30000 and the detail
                // 30300.
                val amount = transactionLogData.amount.toFloat()
                val finalAmount =
                    transactionLogData.orgAmt.toFloat() + transactionLogData.fee - transactionLogData.discountAmt

                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_cancel)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_minus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_minus
            }

            // Offline recharge. It has the auto-recharge layout with the offline description, plus
            // a recharger row whose value is the merchant name.
            TransactionType2.RECHARGE_OFFLINE -> {
                usageHistoryData.approvalNumberTitle =
                    context.getString(R.string.usage_history_title_approval_number)
                usageHistoryData.approvalNumberValue =
                    if (TextUtils.isEmpty(transactionLogData.approvalCode)) "" else transactionLogData.approvalCode
                usageHistoryData.titleData = context.getString(R.string.usage_history_title_recharge)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_recharge)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_recharge)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_recharge_offline)
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_recharge_request_amount)
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())

                if (transactionLogData.discountAmt > 0) {
                    usageHistoryData.discountAmountTitle =
                        context.getString(R.string.usage_history_title_discount)
                    usageHistoryData.discountAmountValue =
                        MoneyDateFormatter.formatDeductionWon(transactionLogData.discountAmt)
                }

                usageHistoryData.feeTitle = context.getString(R.string.usage_history_title_fee)
                usageHistoryData.feeValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.fee.toDouble())

                if (transactionLogData.cardSavedPoint > 0) {
                    usageHistoryData.pointSavedAmountTitle =
                        context.getString(R.string.usage_history_title_auto_recharge_card_cash)
                    usageHistoryData.pointSavedAmountValue =
                        if (transactionLogData.cardSavedPoint > 0) MoneyDateFormatter.formatPositiveWon(
                            transactionLogData.cardSavedPoint.toDouble()
                        ) else ""
                }

                val amount = transactionLogData.amount.toFloat()
                val finalAmount =
                    transactionLogData.orgAmt.toFloat() + transactionLogData.fee - transactionLogData.discountAmt

                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_payment)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                // The merchant fields are reused with the recharger title, so the same UI slot
                // that shows a shop for purchases shows the recharger here.
                usageHistoryData.merchantNameTitle =
                    context.getString(R.string.usage_history_title_recharger)
                // Unlike the purchase branches, the merchant name is assigned here without the
                // empty check.
                usageHistoryData.merchantNameValue = transactionLogData.merchantName
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                // As with the auto recharge, the detail shows finalAmount while the list above
                // shows amount.
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_plus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_plus
            }

            // Cancelled offline recharge. It follows RECHARGE_OFFLINE with cancel titles, the
            // discount_cancel title, saved points as a deduction and the minus icon.
            TransactionType2.CANCEL_RECHARGE_OFFLINE -> {
                usageHistoryData.approvalNumberTitle =
                    context.getString(R.string.usage_history_title_approval_number)
                usageHistoryData.approvalNumberValue =
                    if (TextUtils.isEmpty(transactionLogData.approvalCode)) "" else transactionLogData.approvalCode
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_recharge_cancel)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_recharge_cancel)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_recharge_cancel)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_recharge_offline)
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_recharge_request_amount)
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())

                if (transactionLogData.discountAmt > 0) {
                    usageHistoryData.discountAmountTitle =
                        context.getString(R.string.usage_history_title_discount_cancel)
                    usageHistoryData.discountAmountValue =
                        MoneyDateFormatter.formatDeductionWon(transactionLogData.discountAmt)
                }

                usageHistoryData.feeTitle = context.getString(R.string.usage_history_title_fee)
                usageHistoryData.feeValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.fee.toDouble())

                if (transactionLogData.cardSavedPoint > 0) {
                    usageHistoryData.pointSavedAmountTitle =
                        context.getString(R.string.usage_history_title_auto_recharge_cancel_card_cash)
                    usageHistoryData.pointSavedAmountValue =
                        if (transactionLogData.cardSavedPoint > 0) MoneyDateFormatter.formatDeductionWon(
                            transactionLogData.cardSavedPoint.toDouble()
                        ) else ""
                }

                // The list/detail split matches RECHARGE_OFFLINE, so a cancellation shows the same
                // figures as the recharge it reverses, given the same record values.
                val amount = transactionLogData.amount.toFloat()
                val finalAmount =
                    transactionLogData.orgAmt.toFloat() + transactionLogData.fee - transactionLogData.discountAmt

                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_cancel)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                usageHistoryData.merchantNameTitle =
                    context.getString(R.string.usage_history_title_recharger)
                usageHistoryData.merchantNameValue = transactionLogData.merchantName
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_minus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_minus
            }

            // Remittance rows use a short layout with no approval number, classification, fee or
            // discount lines. The single total, orgAmt + fee - discountAmt, fills the request line
            // and both displayed figures. The four remittance branches leave
            // transactionClassification unset.
            TransactionType2.REMITTANCE_SENT_TO_BASIC -> {
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_remittance_sent)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_remittance_sent)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                // The payment-method value reuses the title string rather than a separate data
                // string.
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_title_remittance_sent)

                // Fee and discount enter the total even though neither is shown. For example,
                // orgAmt 50000, fee 500 and no discount display 50500.
                val finalAmount =
                    transactionLogData.orgAmt.toFloat() + transactionLogData.fee - transactionLogData.discountAmt
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_remittance_sent_amount)
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                // The sent remittance is the only remittance branch with the minus icon. Received,
                // cancelled, failed and rejected remittances all use plus.
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_minus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_minus
            }

            // Received remittance. It has the sent layout with receive strings and the plus icon.
            TransactionType2.REMITTANCE_RECEIVED_TO_BASIC -> {
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_remittance_receive)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_remittance_receive)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_title_remittance_receive)

                // Same total as the sent remittance, so the request line and both displayed
                // figures match.
                val finalAmount =
                    transactionLogData.orgAmt.toFloat() + transactionLogData.fee - transactionLogData.discountAmt
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_remittance_received_amount)
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_plus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_plus
            }

            // Cancelled and failed remittances share one layout and one set of canceled strings,
            // so the two states cannot be told apart in this row.
            TransactionType2.REMITTANCE_CANCELED_TO_BASIC, TransactionType2.REMITTANCE_FAILED_TO_BASIC -> {
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_remittance_canceled)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_remittance_canceled)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_title_remittance_canceled)

                // The total includes fee, so a cancelled remittance of orgAmt 50000 with fee 500
                // shows 50500 returned.
                val finalAmount =
                    transactionLogData.orgAmt.toFloat() + transactionLogData.fee - transactionLogData.discountAmt
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_remittance_canceled_amount)
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_plus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_plus
            }

            // Rejected remittance. It has the same layout with its own rejected strings and the
            // plus icon.
            TransactionType2.REMITTANCE_REJECTED_TO_BASIC -> {
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_remittance_rejected)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_remittance_rejected)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_title_remittance_rejected)

                // Same computation as the other remittance branches. Only the string resources
                // differ.
                val finalAmount =
                    transactionLogData.orgAmt.toFloat() + transactionLogData.fee - transactionLogData.discountAmt
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_remittance_rejected_amount)
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_plus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_plus
            }

            // Online basic purchase. It has the call-center purchase field set with the online
            // description, but the final amount includes fee and the icon is
            // ic_wallet_use_payment. orgAmt 20000, fee 100 and discountAmt 2000 give 18100.
            TransactionType2.ONLINE_PURCHASE_BASIC -> {
                usageHistoryData.approvalNumberTitle =
                    context.getString(R.string.usage_history_title_approval_number)
                usageHistoryData.approvalNumberValue =
                    if (TextUtils.isEmpty(transactionLogData.approvalCode)) "" else transactionLogData.approvalCode
                usageHistoryData.merchantNameTitle =
                    context.getString(R.string.usage_history_title_merchant)
                usageHistoryData.merchantNameValue =
                    if (TextUtils.isEmpty(transactionLogData.merchantName)) "" else transactionLogData.merchantName
                usageHistoryData.titleData = context.getString(R.string.usage_history_title_purchase)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_purchase)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_purchase)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_online)
                usageHistoryData.pointUseAmountTitle =
                    context.getString(R.string.usage_history_title_use_point)
                usageHistoryData.pointUseAmountValue =
                    if (transactionLogData.userUsedPoint > 0) MoneyDateFormatter.getStringNumberFormatWithCurreny(
                        transactionLogData.userUsedPoint.toDouble()
                    ) else ""
                usageHistoryData.couponUseTitle =
                    context.getString(R.string.usage_history_title_use_coupon)
                usageHistoryData.couponUseValue = transactionLogData.couponName
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_request_amount)
                // The request line shows orgAmt without fee or discount. Both are folded only into
                // the final amount below.
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.orgAmt.toDouble())

                if (transactionLogData.discountAmt > 0) {
                    usageHistoryData.discountAmountTitle =
                        context.getString(R.string.usage_history_title_discount)
                    usageHistoryData.discountAmountValue =
                        MoneyDateFormatter.formatDeductionWon(transactionLogData.discountAmt)
                }

                usageHistoryData.complexTrList = transactionLogData.complexTrList

                if (transactionLogData.cardSavedPoint > 0) {
                    usageHistoryData.pointSavedAmountTitle =
                        context.getString(R.string.usage_history_title_auto_recharge_cash)
                    usageHistoryData.pointSavedAmountValue =
                        if (transactionLogData.cardSavedPoint > 0) MoneyDateFormatter.formatPositiveWon(
                            transactionLogData.cardSavedPoint.toDouble()
                        ) else ""
                }

                // Unlike the call-center purchase, fee is added here. Moving a type between these
                // two branches changes its displayed total by the fee.
                val amount =
                    transactionLogData.orgAmt.toFloat() + transactionLogData.fee - transactionLogData.discountAmt
                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_confirm)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(amount.toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                // The payment icon is shared with the online cancel branch below, so sign is not
                // carried by the icon for online purchases.
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_payment
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_payment
            }

            // Online purchase cancellation and acquisition cancel, rendered alike. They use cancel
            // titles, the same fee-inclusive total as the online purchase, deduction-formatted
            // saved points and the same payment icon.
            TransactionType2.ONLINE_CANCEL_ACQUISITION_BASIC, TransactionType2.ONLINE_PURCHASE_CANCEL_BASIC -> {
                usageHistoryData.approvalNumberTitle =
                    context.getString(R.string.usage_history_title_approval_number)
                usageHistoryData.approvalNumberValue =
                    if (TextUtils.isEmpty(transactionLogData.approvalCode)) "" else transactionLogData.approvalCode
                usageHistoryData.merchantNameTitle =
                    context.getString(R.string.usage_history_title_merchant)
                usageHistoryData.merchantNameValue =
                    if (TextUtils.isEmpty(transactionLogData.merchantName)) "" else transactionLogData.merchantName
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_purchase_cancel)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_purchase_cancel)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_purchase_cancel)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_online)
                // Point and coupon rows switch to their cancel titles, while their values come
                // from the same fields as the purchase.
                usageHistoryData.pointUseAmountTitle =
                    context.getString(R.string.usage_history_title_use_point_cancel)
                usageHistoryData.pointUseAmountValue =
                    if (transactionLogData.userUsedPoint > 0) MoneyDateFormatter.getStringNumberFormatWithCurreny(
                        transactionLogData.userUsedPoint.toDouble()
                    ) else ""
                usageHistoryData.couponUseTitle =
                    context.getString(R.string.usage_history_title_use_coupon_cancel)
                usageHistoryData.couponUseValue = transactionLogData.couponName
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_request_amount)
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.orgAmt.toDouble())

                if (transactionLogData.discountAmt > 0) {
                    usageHistoryData.discountAmountTitle =
                        context.getString(R.string.usage_history_title_discount_cancel)
                    usageHistoryData.discountAmountValue =
                        MoneyDateFormatter.formatDeductionWon(transactionLogData.discountAmt)
                }

                usageHistoryData.complexTrList = transactionLogData.complexTrList

                if (transactionLogData.cardSavedPoint > 0) {
                    usageHistoryData.pointSavedAmountTitle =
                        context.getString(R.string.usage_history_title_auto_recharge_cancel_cash)
                    usageHistoryData.pointSavedAmountValue =
                        if (transactionLogData.cardSavedPoint > 0) MoneyDateFormatter.formatDeductionWon(
                            transactionLogData.cardSavedPoint.toDouble()
                        ) else ""
                }

                // The same formula as the online purchase, so a cancelled order shows the same
                // total as its purchase row.
                val amount =
                    transactionLogData.orgAmt.toFloat() + transactionLogData.fee - transactionLogData.discountAmt
                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_cancel)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(amount.toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_payment
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_payment
            }

            // Point correction. It shows title, approval code, description and a single amount,
            // with no fee or discount, and the minus icon.
            TransactionType2.POINT_AMENDS -> {
                usageHistoryData.approvalNumberTitle =
                    context.getString(R.string.usage_history_title_approval_number)
                usageHistoryData.approvalNumberValue =
                    if (!TextUtils.isEmpty(transactionLogData.approvalCode)) transactionLogData.approvalCode else ""
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_point_amends)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_point_amends)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_point_amends)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_point_amends)

                // amount fills the final, list and detail figures, so all three match.
                val amount = transactionLogData.amount.toFloat()
                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_point_amends_amount)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_minus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_minus
            }

            // Refund to a corporate account. The list and detail show amount, while the final line
            // shows orgAmt + fee - discountAmt under the final-refund title. The discount row uses
            // the discount_cancel title, and the icon is minus.
            TransactionType2.REFUND_TO_CORPORATE_ACCOUNT -> {
                usageHistoryData.approvalNumberTitle =
                    context.getString(R.string.usage_history_title_approval_number)
                usageHistoryData.approvalNumberValue =
                    if (!TextUtils.isEmpty(transactionLogData.approvalCode)) transactionLogData.approvalCode else ""
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_refund_co_recharge)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_refund_co_recharge)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_refund_co_recharge)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_co_accu)
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_recharge_request_amount)
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())

                if (transactionLogData.discountAmt > 0) {
                    usageHistoryData.discountAmountTitle =
                        context.getString(R.string.usage_history_title_discount_cancel)
                    usageHistoryData.discountAmountValue =
                        MoneyDateFormatter.formatDeductionWon(transactionLogData.discountAmt)
                }

                usageHistoryData.feeTitle = context.getString(R.string.usage_history_title_fee)
                usageHistoryData.feeValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.fee.toDouble())

                // Unlike the account refund branches further down, the fee is added here, not
                // subtracted. For example, orgAmt 10000 and fee 500 give 10500 on the final line.
                val finalAmount =
                    transactionLogData.orgAmt.toFloat() + transactionLogData.fee - transactionLogData.discountAmt
                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_refund)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                // The list and detail read amount directly, bypassing finalAmount, so they can
                // differ from the final line whenever fee or discount is non-zero.
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((transactionLogData.amount.toDouble()))
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_minus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_minus
            }

            // Recharge from a corporate account. It has the corporate refund layout with recharge
            // titles, the plain discount title, the final-payment title and the plus icon.
            TransactionType2.RECHARGE_FROM_CORPORATE_ACCOUNT -> {
                usageHistoryData.approvalNumberTitle =
                    context.getString(R.string.usage_history_title_approval_number)
                usageHistoryData.approvalNumberValue =
                    if (!TextUtils.isEmpty(transactionLogData.approvalCode)) transactionLogData.approvalCode else ""
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_co_recharge)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_co_recharge)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_co_recharge)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_co_accu)
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_recharge_request_amount)
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())

                if (transactionLogData.discountAmt > 0) {
                    usageHistoryData.discountAmountTitle =
                        context.getString(R.string.usage_history_title_discount)
                    usageHistoryData.discountAmountValue =
                        MoneyDateFormatter.formatDeductionWon(transactionLogData.discountAmt)
                }

                usageHistoryData.feeTitle = context.getString(R.string.usage_history_title_fee)
                usageHistoryData.feeValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.fee.toDouble())

                // The final line uses the fee-inclusive total, while the list and detail below use
                // amount, the same split as the refund branch.
                val finalAmount =
                    transactionLogData.orgAmt.toFloat() + transactionLogData.fee - transactionLogData.discountAmt
                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_payment)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(finalAmount.toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((transactionLogData.amount.toDouble()))
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_plus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_plus
            }

            // One-off donation. It shows title, approval code, donation description and a single
            // amount, with the minus icon.
            TransactionType2.DONATE -> {
                usageHistoryData.approvalNumberTitle =
                    context.getString(R.string.usage_history_title_approval_number)
                usageHistoryData.approvalNumberValue =
                    if (!TextUtils.isEmpty(transactionLogData.approvalCode)) transactionLogData.approvalCode else ""
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_donate)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_donate)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_donate)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_donate)

                // amount alone drives every figure. Used points, fee and discount are not read for
                // this type.
                val amount = transactionLogData.amount.toFloat()
                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_donate)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_minus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_minus
            }

            // Cancelled donation. It mirrors DONATE with cancel strings and the plus icon.
            TransactionType2.DONATE_CANCEL -> {
                usageHistoryData.approvalNumberTitle =
                    context.getString(R.string.usage_history_title_approval_number)
                usageHistoryData.approvalNumberValue =
                    if (!TextUtils.isEmpty(transactionLogData.approvalCode)) transactionLogData.approvalCode else ""
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_donate_cancel)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_donate_cancel)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_donate_cancel)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_donate)

                // Same single-amount rule as the donation, so a cancellation shows the donated
                // figure.
                val amount = transactionLogData.amount.toFloat()
                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_donate_cancel)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_plus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_plus
            }

            // Regular donation. Points used go on the discount line, not the point line, and are
            // added back: final = amount + userUsedPoint. For example, 3000 + 2000 give 5000,
            // while the list and detail show only 3000. The request line appears only for a
            // positive amount, so a donation paid entirely with points has none.
            TransactionType2.REGULAR_DONATE -> {
                usageHistoryData.approvalNumberTitle =
                    context.getString(R.string.usage_history_title_approval_number)
                usageHistoryData.approvalNumberValue =
                    if (!TextUtils.isEmpty(transactionLogData.approvalCode)) transactionLogData.approvalCode else ""
                usageHistoryData.titleData = context.getString(R.string.usage_history_title_donate)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_donate)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_donate)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_regular_donate)

                if (transactionLogData.amount > 0) {
                    usageHistoryData.requestAmountTitle =
                        context.getString(R.string.usage_history_title_donate_payment)
                    usageHistoryData.requestAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())
                }

                // The discount fields carry the used points with the use_point title, and the
                // plain currency formatter is used instead of the deduction formatter.
                if (transactionLogData.userUsedPoint > 0) {
                    usageHistoryData.discountAmountTitle =
                        context.getString(R.string.usage_history_title_use_point)
                    usageHistoryData.discountAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.userUsedPoint.toDouble())
                }

                // Float addition of amount and points. With amount 0 and points 4000 the final
                // line shows 4000, while the list shows 0.
                val finalAmount =
                    transactionLogData.amount.toFloat() + transactionLogData.userUsedPoint.toFloat()

                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_donate_regular)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((transactionLogData.amount.toDouble()))
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_minus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_minus
            }

            // Cancelled regular donation. It uses the same computation with cancel titles for the
            // payment and point rows and the plus icon.
            TransactionType2.REGULAR_DONATE_CANCEL -> {
                usageHistoryData.approvalNumberTitle =
                    context.getString(R.string.usage_history_title_approval_number)
                usageHistoryData.approvalNumberValue =
                    if (!TextUtils.isEmpty(transactionLogData.approvalCode)) transactionLogData.approvalCode else ""
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_donate_cancel)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_donate_cancel)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_donate_cancel)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_regular_donate)

                if (transactionLogData.amount > 0) {
                    usageHistoryData.requestAmountTitle =
                        context.getString(R.string.usage_history_title_donate_payment_cancel)
                    usageHistoryData.requestAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())
                }

                if (transactionLogData.userUsedPoint > 0) {
                    usageHistoryData.discountAmountTitle =
                        context.getString(R.string.usage_history_title_use_point_cancel)
                    usageHistoryData.discountAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.userUsedPoint.toDouble())
                }

                // As in REGULAR_DONATE, the final line sums cash and points, while the list and
                // detail show cash only.
                val finalAmount =
                    transactionLogData.amount.toFloat() + transactionLogData.userUsedPoint.toFloat()

                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_regular_donate_cancel)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((transactionLogData.amount.toDouble()))
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_plus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_plus
            }

            // Call-center refund to an account. It uses the refund icon and subtracts the fee as
            // well as the discount. For example, orgAmt 10000, fee 500 and no discount give 9500
            // on the final line and in the list.
            TransactionType2.REFUND_BASIC_BY_CALLCENTER_ACCOUNT -> {
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_callcenter_refund)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_callcenter_refund)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_callcenter_refund)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_account)
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_request_amount)
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())

                if (transactionLogData.discountAmt > 0) {
                    usageHistoryData.discountAmountTitle =
                        context.getString(R.string.usage_history_title_discount_cancel)
                    usageHistoryData.discountAmountValue =
                        MoneyDateFormatter.formatDeductionWon(transactionLogData.discountAmt)
                }

                usageHistoryData.feeTitle = context.getString(R.string.usage_history_title_fee)
                usageHistoryData.feeValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.fee.toDouble())
                // Fee is subtracted here but added in the corporate refund branch. Both signs are
                // deliberate per type, so refactoring them into one formula would change totals.
                val finalAmount =
                    transactionLogData.orgAmt.toFloat() - transactionLogData.fee - transactionLogData.discountAmt

                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_refund)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_refund
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_refund
            }


            // Owner withdrawal to a bank account, shown only in option mode. Outside it, the
            // method returns null before any branch field is set, so the type disappears from the
            // basic-mode list.
            TransactionType2.REFUND_ONLINE_BANK_ACCOUNT -> {
                // This return exits buildUsageHistory itself, not only the branch, and discards
                // the common fields already set on the object.
                if (!isOptionMode) return null
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_owner_withdraw)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_owner_withdraw)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_owner_withdraw)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_account)
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_request_amount)
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.amount.toDouble())

                if (transactionLogData.discountAmt > 0) {
                    usageHistoryData.discountAmountTitle =
                        context.getString(R.string.usage_history_title_discount_cancel)
                    usageHistoryData.discountAmountValue =
                        MoneyDateFormatter.formatDeductionWon(transactionLogData.discountAmt)
                }

                usageHistoryData.feeTitle = context.getString(R.string.usage_history_title_fee)
                usageHistoryData.feeValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.fee.toDouble())
                // Same fee-subtracting formula as the call-center refund. For example, orgAmt
                // 20000, fee 1000 and discountAmt 0 give 19000.
                val finalAmount =
                    transactionLogData.orgAmt.toFloat() - transactionLogData.fee - transactionLogData.discountAmt

                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_owner_withdraw)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((finalAmount).toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_refund
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_refund
            }


            // Balance moved off a card in a card swap. It shows a single amount under transfer
            // strings with the minus icon.
            TransactionType2.TRANSFERRING_BALANCE_FOR_SWAPPING_CARD_FOR_SENT_CARD -> {
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_transfer)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_transfer)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_transfer)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_transfer)

                // amount alone drives the final, list and detail figures, so they match.
                val amount = transactionLogData.amount.toFloat()
                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_transfer_money)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_minus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_minus
            }

            // Receiving side of the card-swap move. It is identical to the sent side except for
            // the plus icon.
            TransactionType2.TRANSFERRING_BALANCE_FOR_SWAPPING_CARD_FOR_RECEIVED_CARD -> {
                usageHistoryData.titleData =
                    context.getString(R.string.usage_history_title_transfer)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_transfer)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_transfer)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_data_transfer)

                val amount = transactionLogData.amount.toFloat()
                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_transfer_money)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_plus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_plus
            }

            // Subscription purchase. It has no approval number and no point, coupon or saved-point
            // rows. The merchant is shown, and the fee-inclusive total drives all displayed
            // figures, with the minus icon.
            TransactionType2.SUBSCRIPTION_PURCHASE -> {
                usageHistoryData.titleData = context.getString(R.string.usage_history_title_purchase)
                usageHistoryData.detailTitle =
                    context.getString(R.string.usage_history_title_purchase)
                usageHistoryData.transactionClassification =
                    context.getString(R.string.usage_history_title_purchase)
                usageHistoryData.paymentMethodTitle =
                    context.getString(R.string.usage_history_title_type)
                // The description comes from a usage_history_title_ resource rather than a data_
                // resource, as in the remittance branches.
                usageHistoryData.paymentMethodDescription =
                    context.getString(R.string.usage_history_title_auto_purchase)
                usageHistoryData.merchantNameTitle =
                    context.getString(R.string.usage_history_title_merchant)
                usageHistoryData.merchantNameValue =
                    if (!TextUtils.isEmpty(transactionLogData.merchantName)) transactionLogData.merchantName else ""
                usageHistoryData.requestAmountTitle =
                    context.getString(R.string.usage_history_title_request_amount)
                usageHistoryData.requestAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.orgAmt.toDouble())

                if (transactionLogData.discountAmt > 0) {
                    // The discount row uses the discount_cancel title even though this is a
                    // purchase.
                    usageHistoryData.discountAmountTitle =
                        context.getString(R.string.usage_history_title_discount_cancel)
                    usageHistoryData.discountAmountValue =
                        MoneyDateFormatter.formatDeductionWon(transactionLogData.discountAmt)
                }

                // For example, orgAmt 9900, fee 0 and discountAmt 900 give 9000 on the final line,
                // in the list and in the detail.
                val amount =
                    transactionLogData.orgAmt.toFloat() + transactionLogData.fee - transactionLogData.discountAmt
                usageHistoryData.finalAmountTitle =
                    context.getString(R.string.usage_history_title_final_confirm)
                usageHistoryData.finalAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayListAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                usageHistoryData.displayDetailAmountValue =
                    MoneyDateFormatter.getStringNumberFormatWithCurreny(amount.toDouble())
                        .replace(context.getString(R.string.text_currency), "")
                        .replace("+", "")
                        .replace("-", "")
                usageHistoryData.iconListResource = R.drawable.ic_wallet_use_minus
                usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_minus
            }

            // Offline purchase with two layouts chosen by acnDefrayAmt. A non-zero value gives the
            // short "anywhere" layout with ic_etc_40 and orgAmt as the only amount. Zero gives the
            // full offline purchase breakdown with the fee-inclusive total and the minus icon.
            TransactionType2.PURCHASE_OFFLINE -> {
                // Any non-zero value, positive or negative, selects the short layout. Only exactly
                // zero reaches the detailed one.
                if (transactionLogData.acnDefrayAmt != 0) {
                    usageHistoryData.approvalNumberTitle =
                        context.getString(R.string.usage_history_title_approval_number)
                    usageHistoryData.approvalNumberValue =
                        if (TextUtils.isEmpty(transactionLogData.approvalCode)) "" else transactionLogData.approvalCode
                    usageHistoryData.merchantNameTitle =
                        context.getString(R.string.usage_history_title_merchant)
                    usageHistoryData.merchantNameValue =
                        if (!TextUtils.isEmpty(transactionLogData.merchantName)) transactionLogData.merchantName else ""
                    usageHistoryData.titleData =
                        context.getString(R.string.usage_history_title_purchase)
                    usageHistoryData.detailTitle =
                        context.getString(R.string.usage_history_title_purchase)
                    usageHistoryData.transactionClassification =
                        context.getString(R.string.usage_history_title_purchase)
                    usageHistoryData.paymentMethodTitle =
                        context.getString(R.string.usage_history_title_type)
                    usageHistoryData.paymentMethodDescription =
                        context.getString(R.string.usage_history_data_anywhere)

                    // In the short layout, orgAmt is used as a Double with no fee, discount, point
                    // or coupon rows. An orgAmt of 15000 shows 15000 everywhere, whatever
                    // discountAmt holds.
                    val amount = transactionLogData.orgAmt.toDouble()
                    usageHistoryData.finalAmountTitle =
                        context.getString(R.string.usage_history_title_final_confirm)
                    usageHistoryData.finalAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny(amount)
                    usageHistoryData.displayListAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny(amount)
                    usageHistoryData.displayDetailAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny(amount)
                            .replace(context.getString(R.string.text_currency), "")
                            .replace("+", "")
                            .replace("-", "")
                    // ic_etc_40 sets this row apart from the wallet icons used by the detailed
                    // offline layout.
                    usageHistoryData.iconListResource = R.drawable.ic_etc_40
                    usageHistoryData.iconDetailRecource = R.drawable.ic_etc_40
                } else {
                    usageHistoryData.approvalNumberTitle =
                        context.getString(R.string.usage_history_title_approval_number)
                    usageHistoryData.approvalNumberValue =
                        if (TextUtils.isEmpty(transactionLogData.approvalCode)) "" else transactionLogData.approvalCode
                    usageHistoryData.merchantNameTitle =
                        context.getString(R.string.usage_history_title_merchant)
                    usageHistoryData.merchantNameValue =
                        if (TextUtils.isEmpty(transactionLogData.merchantName)) "" else transactionLogData.merchantName
                    usageHistoryData.titleData =
                        context.getString(R.string.usage_history_title_purchase)
                    usageHistoryData.detailTitle =
                        context.getString(R.string.usage_history_title_purchase)
                    usageHistoryData.transactionClassification =
                        context.getString(R.string.usage_history_title_purchase)
                    usageHistoryData.paymentMethodTitle =
                        context.getString(R.string.usage_history_title_type)
                    usageHistoryData.paymentMethodDescription =
                        context.getString(R.string.usage_history_data_offline)
                    // The detailed layout repeats the online purchase fields with the offline
                    // description, including the used-point and coupon rows.
                    usageHistoryData.pointUseAmountTitle =
                        context.getString(R.string.usage_history_title_use_point)
                    usageHistoryData.pointUseAmountValue =
                        if (transactionLogData.userUsedPoint > 0) MoneyDateFormatter.getStringNumberFormatWithCurreny(
                            transactionLogData.userUsedPoint.toDouble()
                        ) else ""
                    usageHistoryData.couponUseTitle =
                        context.getString(R.string.usage_history_title_use_coupon)
                    usageHistoryData.couponUseValue = transactionLogData.couponName
                    usageHistoryData.requestAmountTitle =
                        context.getString(R.string.usage_history_title_request_amount)
                    usageHistoryData.requestAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.orgAmt.toDouble())

                    if (transactionLogData.discountAmt > 0) {
                        usageHistoryData.discountAmountTitle =
                            context.getString(R.string.usage_history_title_discount)
                        usageHistoryData.discountAmountValue =
                            MoneyDateFormatter.formatDeductionWon(transactionLogData.discountAmt)
                    }

                    usageHistoryData.complexTrList = transactionLogData.complexTrList

                    if (transactionLogData.cardSavedPoint > 0) {
                        usageHistoryData.pointSavedAmountTitle =
                            context.getString(R.string.usage_history_title_auto_recharge_cash)
                        usageHistoryData.pointSavedAmountValue =
                            if (transactionLogData.cardSavedPoint > 0) MoneyDateFormatter.formatPositiveWon(
                                transactionLogData.cardSavedPoint.toDouble()
                            ) else ""
                    }

                    // For example, orgAmt 15000, fee 0 and discountAmt 1500 give 13500 in the
                    // final line, list and detail.
                    val amount =
                        transactionLogData.orgAmt.toFloat() + transactionLogData.fee - transactionLogData.discountAmt
                    usageHistoryData.finalAmountTitle =
                        context.getString(R.string.usage_history_title_final_confirm)
                    usageHistoryData.finalAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                    usageHistoryData.displayListAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                    usageHistoryData.displayDetailAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                            .replace(context.getString(R.string.text_currency), "")
                            .replace("+", "")
                            .replace("-", "")
                    usageHistoryData.iconListResource = R.drawable.ic_wallet_use_minus
                    usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_minus
                }
            }

            // Offline purchase cancellation, split on acnDefrayAmt the same way as
            // PURCHASE_OFFLINE. The short layout uses cancel titles and ic_etc_40. The detailed
            // one uses cancel titles for points, coupon and discount, deduction-formatted saved
            // points and the plus icon.
            TransactionType2.CANCEL_PURCHASE_OFFLINE -> {
                if (transactionLogData.acnDefrayAmt != 0) {
                    usageHistoryData.approvalNumberTitle =
                        context.getString(R.string.usage_history_title_approval_number)
                    usageHistoryData.approvalNumberValue =
                        if (TextUtils.isEmpty(transactionLogData.approvalCode)) "" else transactionLogData.approvalCode
                    usageHistoryData.merchantNameTitle =
                        context.getString(R.string.usage_history_title_merchant)
                    usageHistoryData.merchantNameValue =
                        if (!TextUtils.isEmpty(transactionLogData.merchantName)) transactionLogData.merchantName else ""
                    usageHistoryData.titleData =
                        context.getString(R.string.usage_history_title_purchase_cancel)
                    usageHistoryData.detailTitle =
                        context.getString(R.string.usage_history_title_purchase_cancel)
                    usageHistoryData.transactionClassification =
                        context.getString(R.string.usage_history_title_purchase_cancel)
                    usageHistoryData.paymentMethodTitle =
                        context.getString(R.string.usage_history_title_type)
                    usageHistoryData.paymentMethodDescription =
                        context.getString(R.string.usage_history_data_anywhere)

                    // orgAmt goes through Float here while the purchase's short layout uses
                    // Double. Whole amounts up to 16,777,216 print the same either way.
                    val amount = transactionLogData.orgAmt.toFloat()
                    usageHistoryData.finalAmountTitle =
                        context.getString(R.string.usage_history_title_final_cancel)
                    usageHistoryData.finalAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                    usageHistoryData.displayListAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                    usageHistoryData.displayDetailAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                            .replace(context.getString(R.string.text_currency), "")
                            .replace("+", "")
                            .replace("-", "")
                    usageHistoryData.iconListResource = R.drawable.ic_etc_40
                    usageHistoryData.iconDetailRecource = R.drawable.ic_etc_40
                } else {
                    usageHistoryData.approvalNumberTitle =
                        context.getString(R.string.usage_history_title_approval_number)
                    usageHistoryData.approvalNumberValue =
                        if (TextUtils.isEmpty(transactionLogData.approvalCode)) "" else transactionLogData.approvalCode
                    usageHistoryData.merchantNameTitle =
                        context.getString(R.string.usage_history_title_merchant)
                    usageHistoryData.merchantNameValue =
                        if (TextUtils.isEmpty(transactionLogData.merchantName)) "" else transactionLogData.merchantName
                    usageHistoryData.titleData =
                        context.getString(R.string.usage_history_title_purchase_cancel)
                    usageHistoryData.detailTitle =
                        context.getString(R.string.usage_history_title_purchase_cancel)
                    usageHistoryData.transactionClassification =
                        context.getString(R.string.usage_history_title_purchase_cancel)
                    usageHistoryData.paymentMethodTitle =
                        context.getString(R.string.usage_history_title_type)
                    usageHistoryData.paymentMethodDescription =
                        context.getString(R.string.usage_history_data_offline)
                    usageHistoryData.pointUseAmountTitle =
                        context.getString(R.string.usage_history_title_use_point_cancel)
                    usageHistoryData.pointUseAmountValue =
                        if (transactionLogData.userUsedPoint > 0) MoneyDateFormatter.getStringNumberFormatWithCurreny(
                            transactionLogData.userUsedPoint.toDouble()
                        ) else ""
                    usageHistoryData.couponUseTitle =
                        context.getString(R.string.usage_history_title_use_coupon_cancel)
                    usageHistoryData.couponUseValue = transactionLogData.couponName
                    usageHistoryData.requestAmountTitle =
                        context.getString(R.string.usage_history_title_request_amount)
                    usageHistoryData.requestAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny(transactionLogData.orgAmt.toDouble())

                    if (transactionLogData.discountAmt > 0) {
                        usageHistoryData.discountAmountTitle =
                            context.getString(R.string.usage_history_title_discount_cancel)
                        usageHistoryData.discountAmountValue =
                            MoneyDateFormatter.formatDeductionWon(transactionLogData.discountAmt)
                    }

                    usageHistoryData.complexTrList = transactionLogData.complexTrList

                    if (transactionLogData.cardSavedPoint > 0) {
                        usageHistoryData.pointSavedAmountTitle =
                            context.getString(R.string.usage_history_title_auto_recharge_cancel_cash)
                        usageHistoryData.pointSavedAmountValue =
                            if (transactionLogData.cardSavedPoint > 0) MoneyDateFormatter.formatDeductionWon(
                                transactionLogData.cardSavedPoint.toDouble()
                            ) else ""
                    }

                    // Same fee-inclusive total as the detailed offline purchase, so a full
                    // cancellation shows the purchase's figure.
                    val amount =
                        transactionLogData.orgAmt.toFloat() + transactionLogData.fee - transactionLogData.discountAmt
                    usageHistoryData.finalAmountTitle =
                        context.getString(R.string.usage_history_title_final_cancel)
                    usageHistoryData.finalAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                    usageHistoryData.displayListAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                    usageHistoryData.displayDetailAmountValue =
                        MoneyDateFormatter.getStringNumberFormatWithCurreny((amount).toDouble())
                            .replace(context.getString(R.string.text_currency), "")
                            .replace("+", "")
                            .replace("-", "")
                    usageHistoryData.iconListResource = R.drawable.ic_wallet_use_plus
                    usageHistoryData.iconDetailRecource = R.drawable.ic_wallet_use_plus
                }
            }

            else -> return null
        }

        // Reached only when a branch completed without returning null. The else branch and the
        // REFUND_ONLINE_BANK_ACCOUNT guard leave earlier.
        return usageHistoryData
    }

    /**
     * Builds a point-history row from one point transaction. It returns null for the three
     * remittance types, for accumulation and its cancel under the INCENTIVE policy, and for any
     * unlisted type. The approval date is kept raw for the detail view, and the expiry text is
     * formatted before the type is examined, so it is built even when the result is null. Each
     * branch sets every PointLogData argument by name, and each pairs a "+" mark with a plus icon
     * and a "-" mark with a minus icon.
     */
    fun buildPointLog(context: Context, pointTxLogData: PointTxLogData): PointLogData? {
        // The raw approval timestamp goes to detailApprovalDate unformatted, while the same value
        // is also formatted below for the expiry text.
        val pointLogTxDate = pointTxLogData.approvalDate
        // String.format uses the default locale and fills the resource's placeholders with the
        // approval date, then the expiry date. A resource with more than two placeholders makes it
        // throw, and extra arguments are ignored.
        val expireDateStr = String.format(
            context.getString(R.string.point_history_data_expiry_date),
            toDateString(pointTxLogData.approvalDate),
            toDateString(pointTxLogData.expiryDate)
        )

        // Branches are matched on pointTranType. Types not named here return null through the
        // final else.
        return when (pointTxLogData.pointTranType) {
            // 적립포인트 이동
            PointTxType.DELETED_POINT_DUE_TO_POINT_TRANSFER -> {
                // Points leaving by transfer. It shares every text with
                // MOVE_POINT_DUE_TO_POINT_TRANSFER and differs only in the "-" mark and minus
                // icon.
                PointLogData(
                    listMerchantName = context.getString(R.string.point_history_data_transfer_card),
                    listDetails = context.getString(R.string.point_history_title_transfer),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = context.getString(R.string.point_history_title_transfer),
                    detailContents1 = context.getString(R.string.point_history_data_transfer),
                    detailContents2 = context.getString(R.string.point_history_data_transfer_card),
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "-",
                    iconResource = R.drawable.ic_wallet_use_minus
                )
            }
            // Point accumulation from a payment. It produces a row only when the policy is not
            // INCENTIVE, with the merchant name in the list slot and the first detail line.
            PointTxType.ACCUMULATION -> {
                // A comparison with !=, so a record whose policyType is any value other than
                // INCENTIVE, including null, produces a row.
                if (pointTxLogData.policyType != PointPolicyType.INCENTIVE) {
                    PointLogData(
                        listMerchantName = pointTxLogData.merchantName,
                        listDetails = context.getString(R.string.point_history_title_payment_user),
                        listFontStyle = R.style.f_sub_color_14R,
                        detailTitle = context.getString(R.string.point_history_title_payment_user),
                        detailContents1 = pointTxLogData.merchantName,
                        detailContents2 = context.getString(R.string.point_history_title_payment_user),
                        detailContents3 = "",
                        detailApprovalDate = pointLogTxDate,
                        expiryDate = expireDateStr,
                        amtMark = "+",
                        iconResource = R.drawable.ic_wallet_use_plus
                    )
                } else {
                    // INCENTIVE accumulations are left out of this history, and
                    // buildPointLogByMode has no such filter.
                    null
                }
            }

            // Cancelled accumulation under the same INCENTIVE filter. It adds a cancel reason as
            // the third detail line and uses the "-" mark.
            PointTxType.CANCEL_ACCUMULATION -> {
                // Same filter as accumulation, so an INCENTIVE accumulation and its cancellation
                // are both hidden and never appear unpaired.
                if (pointTxLogData.policyType != PointPolicyType.INCENTIVE) {
                    PointLogData(
                        listMerchantName = pointTxLogData.merchantName,
                        listDetails = context.getString(R.string.point_history_title_payment_user_cancel),
                        listFontStyle = R.style.f_sub_color_14R,
                        detailTitle = context.getString(R.string.point_history_title_payment_user_cancel),
                        detailContents1 = pointTxLogData.merchantName,
                        detailContents2 = context.getString(R.string.point_history_data_payment_user_cancel),
                        detailContents3 = context.getString(R.string.point_history_data_payment_user_cancel_reason),
                        detailApprovalDate = pointLogTxDate,
                        expiryDate = expireDateStr,
                        amtMark = "-",
                        iconResource = R.drawable.ic_wallet_use_minus
                    )
                } else {
                    null
                }
            }

            // Bulk administrator accumulation. It has no merchant name, and the detail title uses
            // the with_name variant string while the list uses the shorter one.
            PointTxType.BULK_ADMIN_ACCUMULATION -> {
                PointLogData(
                    listMerchantName = "",
                    listDetails = context.getString(R.string.point_history_data_payment),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = context.getString(R.string.point_history_data_payment_with_name),
                    detailContents1 = context.getString(R.string.point_history_data_payment),
                    detailContents2 = "",
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "+",
                    iconResource = R.drawable.ic_wallet_use_plus
                )
            }

            // Take-back of a bulk administrator accumulation. It has the same layout with the
            // payment_cancel strings and the "-" mark.
            PointTxType.TAKE_BACK_BULK_ADMIN_ACCUMULATION -> {
                PointLogData(
                    listMerchantName = "",
                    listDetails = context.getString(R.string.point_history_data_payment_cancel),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = context.getString(R.string.point_history_data_payment_cancel_with_name),
                    detailContents1 = context.getString(R.string.point_history_data_payment_cancel),
                    detailContents2 = "",
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "-",
                    iconResource = R.drawable.ic_wallet_use_minus
                )
            }
            // Accumulation from an external affiliate. kaName fills both the list merchant slot
            // and the first detail line.
            PointTxType.ACCUMULATION_DUE_TO_EXTERNAL_AFFILIATE -> {
                PointLogData(
                    listMerchantName = pointTxLogData.kaName,
                    listDetails = context.getString(R.string.point_history_data_payment),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = context.getString(R.string.point_history_data_payment),
                    detailContents1 = pointTxLogData.kaName,
                    detailContents2 = context.getString(R.string.point_history_data_payment),
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "+",
                    iconResource = R.drawable.ic_wallet_use_plus
                )
            }

            // These three remittance types give no row here. Only buildPointLogByMode renders
            // them.
            PointTxType.REMITTANCE_SEND,
            PointTxType.REMITTANCE_CANCEL,
            PointTxType.REMITTANCE_ACCEPT -> null
            // Charging a minus-point balance from the card balance. This is one of the few rows in
            // the black f_000000_14R style rather than the sub colour, and it uses the "+" mark.
            PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> {
                PointLogData(
                    listMerchantName = "",
                    listDetails = context.getString(R.string.point_history_title_minus_point_cash),
                    listFontStyle = R.style.f_000000_14R,
                    detailTitle = context.getString(R.string.point_history_title_minus_point_cash),
                    detailContents1 = context.getString(R.string.point_history_title_minus_point),
                    detailContents2 = context.getString(R.string.point_history_data_minus_point),
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "+",
                    iconResource = R.drawable.ic_wallet_use_plus
                )
            }

            // Points arriving by transfer. It is text-identical to the deleted-by-transfer branch,
            // with "+" and the plus icon.
            PointTxType.MOVE_POINT_DUE_TO_POINT_TRANSFER -> {
                PointLogData(
                    listMerchantName = context.getString(R.string.point_history_data_transfer_card),
                    listDetails = context.getString(R.string.point_history_title_transfer),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = context.getString(R.string.point_history_title_transfer),
                    detailContents1 = context.getString(R.string.point_history_data_transfer),
                    detailContents2 = context.getString(R.string.point_history_data_transfer_card),
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "+",
                    iconResource = R.drawable.ic_wallet_use_plus
                )
            }

            // Take-back of a card-swap move. The detail title is the move_amount_alpha format
            // filled with policyName, it uses the black style, and it pairs the "-" mark with the
            // moveminus icon.
            PointTxType.TAKE_BACK_TRANSFERRING_FROM_SWAPPING_CARD_TO_RECEIVE_CARD -> {
                PointLogData(
                    listMerchantName = context.getString(R.string.point_history_title_move_money),
                    listDetails = context.getString(R.string.point_history_title_move_amount),
                    listFontStyle = R.style.f_000000_14R,
                    detailTitle = String.format(
                        context.getString(R.string.point_history_title_move_amount_alpha),
                        pointTxLogData.policyName
                    ),
                    detailContents1 = context.getString(R.string.point_history_title_move_amount),
                    detailContents2 = context.getString(R.string.point_history_title_move_money),
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "-",
                    iconResource = R.drawable.ic_wallet_use_moveminus
                )
            }

            // Accumulation side of the card-swap move. It has the same strings and formatted title
            // as the take-back, with "+" and the moveplus icon.
            PointTxType.ACCUMULATION_TRANSFERRING_FROM_SWAPPING_CARD_TO_RECEIVE_CARD -> {
                PointLogData(
                    listMerchantName = context.getString(R.string.point_history_title_move_money),
                    listDetails = context.getString(R.string.point_history_title_move_amount),
                    listFontStyle = R.style.f_000000_14R,
                    detailTitle = String.format(
                        context.getString(R.string.point_history_title_move_amount_alpha),
                        pointTxLogData.policyName
                    ),
                    detailContents1 = context.getString(R.string.point_history_title_move_amount),
                    detailContents2 = context.getString(R.string.point_history_title_move_money),
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "+",
                    iconResource = R.drawable.ic_wallet_use_moveplus
                )
            }

            // Lottery winnings. Here the second detail line carries the lottery detail string,
            // which buildPointLogByMode leaves empty.
            PointTxType.WINNING_LOTTERY_ACCUMULATION -> {
                PointLogData(
                    listMerchantName = "",
                    listDetails = context.getString(R.string.point_history_title_lottery),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = context.getString(R.string.point_history_title_lottery),
                    detailContents1 = context.getString(R.string.point_history_data_lottery),
                    detailContents2 = context.getString(R.string.point_history_data_lottery_detail),
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "+",
                    iconResource = R.drawable.ic_wallet_use_plus
                )
            }

            // Eco mileage payment. It has no merchant name, and the eco data and reason strings
            // fill the two detail lines.
            PointTxType.PAY_DUE_TO_ECO_MILEAGE -> {
                PointLogData(
                    listMerchantName = "",
                    listDetails = context.getString(R.string.point_history_title_eco_payment),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = context.getString(R.string.point_history_title_eco_payment),
                    detailContents1 = context.getString(R.string.point_history_data_eco),
                    detailContents2 = context.getString(R.string.point_history_data_eco_reason),
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "+",
                    iconResource = R.drawable.ic_wallet_use_plus
                )
            }

            // Administrator accumulation showing kaName. buildPointLogByMode shows the record's
            // details field instead.
            PointTxType.ADMIN_ACCUMULATION -> {
                PointLogData(
                    listMerchantName = pointTxLogData.kaName,
                    listDetails = context.getString(R.string.point_history_title_payment),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = context.getString(R.string.point_history_title_payment),
                    detailContents1 = pointTxLogData.kaName,
                    detailContents2 = context.getString(R.string.point_history_data_payment),
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "+",
                    iconResource = R.drawable.ic_wallet_use_plus
                )
            }

            // Take-back of a disaster payment. kaName comes first, then type and reason strings,
            // with the "-" mark.
            PointTxType.TAKE_BACK_ON_DISASTER_FUN -> {
                PointLogData(
                    listMerchantName = pointTxLogData.kaName,
                    listDetails = context.getString(R.string.point_history_title_take_back),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = context.getString(R.string.point_history_title_take_back),
                    detailContents1 = pointTxLogData.kaName,
                    detailContents2 = context.getString(R.string.point_history_data_take_back_disaster_type),
                    detailContents3 = context.getString(R.string.point_history_data_take_back_disaster_reason),
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "-",
                    iconResource = R.drawable.ic_wallet_use_minus
                )
            }
            // 기부금결재
            PointTxType.DONATION_CASH_TO_CASH_ACCUMULATION -> {
                // Donation cash accumulation. kaName is shown with the donate_point data string,
                // and this branch is identical in both point-log builders.
                PointLogData(
                    listMerchantName = pointTxLogData.kaName,
                    listDetails = context.getString(R.string.point_history_title_payment),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = context.getString(R.string.point_history_data_payment),
                    detailContents1 = pointTxLogData.kaName,
                    detailContents2 = context.getString(R.string.point_history_data_donate_point),
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "+",
                    iconResource = R.drawable.ic_wallet_use_plus
                )
            }
            // 교통비적립
            PointTxType.TRANSPORT_ALOWANCE_ACCUMULATION -> {
                // Transport allowance accumulation. Unlike most branches, kaName goes to the third
                // detail line, while the first line repeats the payment title.
                PointLogData(
                    listMerchantName = pointTxLogData.kaName,
                    listDetails = context.getString(R.string.point_history_title_payment),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = context.getString(R.string.point_history_data_payment),
                    detailContents1 = context.getString(R.string.point_history_title_payment),
                    detailContents2 = context.getString(R.string.point_history_data_transport_reason),
                    detailContents3 = pointTxLogData.kaName,
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "+",
                    iconResource = R.drawable.ic_wallet_use_plus
                )
            }
            // 기부금 포인트사용
            PointTxType.DONATE_ACCUMULATION -> {
                // Points used for a donation. It has no merchant, and the donate title fills list,
                // detail title and first line, with the "-" mark.
                PointLogData(
                    listMerchantName = "",
                    listDetails = context.getString(R.string.point_history_title_donate),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = context.getString(R.string.point_history_title_donate),
                    detailContents1 = context.getString(R.string.point_history_title_donate),
                    detailContents2 = "",
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "-",
                    iconResource = R.drawable.ic_wallet_use_minus
                )
            }
            // 기부금 포인트사용 취소
            PointTxType.DONATE_ACCUMULATION_CANCEL -> {
                // Cancelled donation point use. It is the same layout with cancel strings, "+" and
                // the plus icon.
                PointLogData(
                    listMerchantName = "",
                    listDetails = context.getString(R.string.point_history_title_donate_cancel),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = context.getString(R.string.point_history_title_donate_cancel),
                    detailContents1 = context.getString(R.string.point_history_title_donate_cancel),
                    detailContents2 = "",
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "+",
                    iconResource = R.drawable.ic_wallet_use_plus
                )
            }
            PointTxType.CORPORATE_POINT_ACCUMULATION -> {
                // Corporate point accumulation. kaName is shown with the co_point data string.
                PointLogData(
                    listMerchantName = pointTxLogData.kaName,
                    listDetails = context.getString(R.string.point_history_title_payment),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = context.getString(R.string.point_history_data_payment),
                    detailContents1 = pointTxLogData.kaName,
                    detailContents2 = context.getString(R.string.point_history_data_co_point),
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "+",
                    iconResource = R.drawable.ic_wallet_use_plus
                )
            }
            PointTxType.TAKE_BACK_CORPORATE_POINT_ACCUMULATION -> {
                // Take-back of corporate points. It uses the refund title, refund and reason
                // strings in the detail, and the "-" mark.
                PointLogData(
                    listMerchantName = pointTxLogData.kaName,
                    listDetails = context.getString(R.string.point_history_title_refund),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = context.getString(R.string.point_history_title_refund),
                    detailContents1 = pointTxLogData.kaName,
                    detailContents2 = context.getString(R.string.point_history_data_co_point_refund),
                    detailContents3 = context.getString(R.string.point_history_data_co_point_refund_reason),
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "-",
                    iconResource = R.drawable.ic_wallet_use_minus
                )
            }
            else -> null
        }
    }

    /**
     * Returns the shared flag as last assigned, which is false until something sets it.
     */
    fun isOptionEnabled(): Boolean = optionEnabled

    /**
     * Alternative point-row builder with a narrower type list that includes remittances. Some
     * labels are picked at call time from DeviceUtil.isUserMode() and EnvAccess.getEnvName(). It
     * has no INCENTIVE filter, so every ACCUMULATION and CANCEL_ACCUMULATION record yields a row.
     * Types it does not list, such as BULK_ADMIN_ACCUMULATION or the transfer types, return null.
     */
    fun buildPointLogByMode(context: Context, pointTxLogData: PointTxLogData): PointLogData? {
        // The date prologue matches buildPointLog's line for line. A change to the expiry text in
        // one builder does not reach the other.
        val pointLogTxDate = pointTxLogData.approvalDate
        val expireDateStr = String.format(
            context.getString(R.string.point_history_data_expiry_date),
            toDateString(pointTxLogData.approvalDate),
            toDateString(pointTxLogData.expiryDate)
        )

        // Branches are matched on pointTranType, and only the twelve types below produce a row.
        return when (pointTxLogData.pointTranType) {
            // Lottery winnings with an empty second detail line, where buildPointLog adds the
            // lottery detail string.
            PointTxType.WINNING_LOTTERY_ACCUMULATION -> {
                PointLogData(
                    listMerchantName = "",
                    listDetails = context.getString(R.string.point_history_title_lottery),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = context.getString(R.string.point_history_title_lottery),
                    detailContents1 = context.getString(R.string.point_history_data_lottery),
                    detailContents2 = "",
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "+",
                    iconResource = R.drawable.ic_wallet_use_plus
                )
            }

            // The same user-mode test picks the list label, detail title and second detail line:
            // payment_user in user mode, cash_back otherwise. orEmpty turns a null merchant name
            // into "", while buildPointLog passes the name through unchanged.
            PointTxType.ACCUMULATION -> {
                PointLogData(
                    listMerchantName = pointTxLogData.merchantName.orEmpty(),
                    listDetails = if (DeviceUtil.isUserMode()) context.getString(R.string.point_history_title_payment_user) else context.getString(R.string.point_history_title_cash_back),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = if (DeviceUtil.isUserMode()) context.getString(R.string.point_history_title_payment_user) else context.getString(R.string.point_history_title_cash_back),
                    detailContents1 = pointTxLogData.merchantName.orEmpty(),
                    detailContents2 = if (DeviceUtil.isUserMode()) context.getString(R.string.point_history_title_payment_user) else context.getString(R.string.point_history_title_cash_back),
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "+",
                    iconResource = R.drawable.ic_wallet_use_plus
                )
            }

            // Remittance sent. Its own title string fills the list, the detail title and the first
            // line, with the black style and the "-" mark.
            PointTxType.REMITTANCE_SEND -> {
                PointLogData(
                    listMerchantName = "",
                    listDetails = context.getString(R.string.point_history_title_remittance_send),
                    listFontStyle = R.style.f_000000_14R,
                    detailTitle = context.getString(R.string.point_history_title_remittance_send),
                    detailContents1 = context.getString(R.string.point_history_title_remittance_send),
                    detailContents2 = "",
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "-",
                    iconResource = R.drawable.ic_wallet_use_minus
                )
            }

            // Remittance cancelled. It has the same layout as the send, with the "+" mark and plus
            // icon.
            PointTxType.REMITTANCE_CANCEL -> {
                PointLogData(
                    listMerchantName = "",
                    listDetails = context.getString(R.string.point_history_title_remittance_cancel),
                    listFontStyle = R.style.f_000000_14R,
                    detailTitle = context.getString(R.string.point_history_title_remittance_cancel),
                    detailContents1 = context.getString(R.string.point_history_title_remittance_cancel),
                    detailContents2 = "",
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "+",
                    iconResource = R.drawable.ic_wallet_use_plus
                )
            }

            // Remittance accepted. It has the same layout, with the "+" mark and plus icon.
            PointTxType.REMITTANCE_ACCEPT -> {
                PointLogData(
                    listMerchantName = "",
                    listDetails = context.getString(R.string.point_history_title_remittance_accept),
                    listFontStyle = R.style.f_000000_14R,
                    detailTitle = context.getString(R.string.point_history_title_remittance_accept),
                    detailContents1 = context.getString(R.string.point_history_title_remittance_accept),
                    detailContents2 = "",
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "+",
                    iconResource = R.drawable.ic_wallet_use_plus
                )
            }

            // Administrator accumulation. The record's details field fills the merchant slot and
            // first line, and the payment_user strings replace buildPointLog's generic payment
            // strings.
            PointTxType.ADMIN_ACCUMULATION -> {
                PointLogData(
                    listMerchantName = pointTxLogData.details,
                    listDetails = context.getString(R.string.point_history_title_payment_user),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = context.getString(R.string.point_history_title_payment_user),
                    detailContents1 = pointTxLogData.details,
                    detailContents2 = context.getString(R.string.point_history_data_payment_user),
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "+",
                    iconResource = R.drawable.ic_wallet_use_plus
                )
            }

            // Identical to the matching branch in buildPointLog.
            PointTxType.DONATION_CASH_TO_CASH_ACCUMULATION -> {
                PointLogData(
                    listMerchantName = pointTxLogData.kaName,
                    listDetails = context.getString(R.string.point_history_title_payment),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = context.getString(R.string.point_history_data_payment),
                    detailContents1 = pointTxLogData.kaName,
                    detailContents2 = context.getString(R.string.point_history_data_donate_point),
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "+",
                    iconResource = R.drawable.ic_wallet_use_plus
                )
            }

            // Identical to buildPointLog's transport branch, with kaName on the third detail line.
            PointTxType.TRANSPORT_ALOWANCE_ACCUMULATION -> {
                PointLogData(
                    listMerchantName = pointTxLogData.kaName,
                    listDetails = context.getString(R.string.point_history_title_payment),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = context.getString(R.string.point_history_data_payment),
                    detailContents1 = context.getString(R.string.point_history_title_payment),
                    detailContents2 = context.getString(R.string.point_history_data_transport_reason),
                    detailContents3 = pointTxLogData.kaName,
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "+",
                    iconResource = R.drawable.ic_wallet_use_plus
                )
            }

            // Donation point use, identical to buildPointLog's version, with the "-" mark.
            PointTxType.DONATE_ACCUMULATION -> {
                PointLogData(
                    listMerchantName = "",
                    listDetails = context.getString(R.string.point_history_title_donate),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = context.getString(R.string.point_history_title_donate),
                    detailContents1 = context.getString(R.string.point_history_title_donate),
                    detailContents2 = "",
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "-",
                    iconResource = R.drawable.ic_wallet_use_minus
                )
            }

            // Cancelled donation point use, identical to buildPointLog's version.
            PointTxType.DONATE_ACCUMULATION_CANCEL -> {
                PointLogData(
                    listMerchantName = "",
                    listDetails = context.getString(R.string.point_history_title_donate_cancel),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle = context.getString(R.string.point_history_title_donate_cancel),
                    detailContents1 = context.getString(R.string.point_history_title_donate_cancel),
                    detailContents2 = "",
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "+",
                    iconResource = R.drawable.ic_wallet_use_plus
                )
            }

            // Cancelled accumulation. User mode picks payment_user_cancel_space, otherwise
            // cash_back_cancel. orEmpty guards the merchant name, and no INCENTIVE check is made.
            PointTxType.CANCEL_ACCUMULATION -> {
                PointLogData(
                    listMerchantName = pointTxLogData.merchantName.orEmpty(),
                    listDetails = if (DeviceUtil.isUserMode()) context.getString(R.string.point_history_title_payment_user_cancel_space) else context.getString(R.string.point_history_title_cash_back_cancel),
                    listFontStyle = R.style.f_sub_color_14R,
                    detailTitle =  if (DeviceUtil.isUserMode()) context.getString(R.string.point_history_title_payment_user_cancel_space) else context.getString(R.string.point_history_title_cash_back_cancel),
                    detailContents1 = pointTxLogData.merchantName.orEmpty(),
                    detailContents2 = if (DeviceUtil.isUserMode()) context.getString(R.string.point_history_title_payment_user_cancel_space) else context.getString(R.string.point_history_title_cash_back_cancel),
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "-",
                    iconResource = R.drawable.ic_wallet_use_minus
                )
            }

            // The list label and detail title are the minus_point_user format filled with
            // EnvAccess.getEnvName(), so the text follows whatever environment name that call
            // returns. The detail lines match buildPointLog's version.
            PointTxType.CHARGE_MINUS_POINT_WITH_CARD_BALANCE -> {
                PointLogData(
                    listMerchantName = "",
                    listDetails = String.format(context.getString(R.string.point_history_title_minus_point_user), EnvAccess.getEnvName()),
                    listFontStyle = R.style.f_000000_14R,
                    detailTitle = String.format(context.getString(R.string.point_history_title_minus_point_user), EnvAccess.getEnvName()),
                    detailContents1 = context.getString(R.string.point_history_title_minus_point),
                    detailContents2 = context.getString(R.string.point_history_data_minus_point),
                    detailContents3 = "",
                    detailApprovalDate = pointLogTxDate,
                    expiryDate = expireDateStr,
                    amtMark = "+",
                    iconResource = R.drawable.ic_wallet_use_plus
                )
            }

            else -> null
        }
    }
}
