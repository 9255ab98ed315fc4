/*
 * Static helpers that turn amounts, points, dates, phone and card numbers into display text for
 * Korean screens, plus a few input checks, masks and text-width tools. Most double-valued amount
 * formatters go through formatRoundedAmount. It rounds away from zero, then parseAndFormatNumber
 * groups the digits with Korean-locale commas before a 원 or P suffix and any sign are attached.
 * Each date helper parses with one SimpleDateFormat pattern and prints with another, and hands
 * back the input unchanged when parsing fails. No state is shared: every formatter and Pattern is
 * created per call, so the methods can be called in any order.
 */
package com.dorletec.konamoney.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.jackson.BenefitDetailDiscountData;
import com.dorletec.konamoney.data.jackson.item.DiscountTime;
import com.dorletec.konamoney.enums.DiscountValueType;
import com.dorletec.konaprepaysdk.communicator.asp.data.DiscountTimeData;
import com.dorletec.konaprepaysdk.enums.DiscountType;
import com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class MoneyDateFormatter {
    /**
     * Reads the epoch-millisecond value in the device's default time zone and prints
     * year/month/day with a 24-hour clock.
     */
    public static String formatTimestamp(long timestamp) {
        Date currentTime = new Date(timestamp);
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentTime);
        SimpleDateFormat news = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return news.format(cal.getTime());
    }

    public static String formatIntNumber(int value) {
        return formatNumber(value);
    }

    public static String formatLongNumber(long value) {
        return formatNumber(value);
    }

    /**
     * Empty or null text gives "0원"; otherwise the text is parsed as a double and rounded up away
     * from zero, so "1234.2" becomes "1,235원". Text that is not a number throws
     * NumberFormatException to the caller, since nothing here catches it.
     */
    public static String formatWonString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0원";
        }
        return formatRoundedAmount(Double.parseDouble(value)) + "원";
    }

    /**
     * Same as formatWonString without the suffix: "" gives "0" and "99.01" gives "100".
     */
    public static String formatAmountString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        return formatRoundedAmount(Double.parseDouble(value));
    }

    /**
     * Parse failures are caught and logged, so unlike formatWonString any bad text ends as "0원"; a
     * valid value goes on to formatDeductionWon.
     */
    public static String formatDeductionWonString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0원";
        }
        try {
            return formatDeductionWon(Double.parseDouble(value));
        } catch (Exception e) {
            KonaLog.e(e, "");
        }
        return "0원";
    }

    /**
     * Only positive values get the minus sign: 1500.3 gives "-1,501원", while zero and negatives
     * give "0원". The catch also covers Long.parseLong failing when the rounded value does not fit
     * in a long.
     */
    public static String formatDeductionWon(double value) {
        try {
            if (0 < value) {
                return "-" + formatRoundedAmount(value) + "원";
            }
        } catch (Exception e) {
            KonaLog.e(e, "");
        }

        return "0원";
    }

    /**
     * The "#,###" pattern groups thousands: 12345 gives "12,345P", and negatives keep their minus
     * sign.
     */
    public static String formatPoints(long value) {
        try {
            DecimalFormat form = new DecimalFormat("#,###");
            return form.format(value) + "P";
        } catch (Exception e) {
            KonaLog.e(e, "");
        }

        return "0P";
    }

    /**
     * Point counterpart of formatDeductionWon: 10.2 gives "-11P", and anything not above zero
     * gives "0P".
     */
    public static String formatDeductionPoint(double value) {
        try {
            if (0 < value) {
                return "-" + formatRoundedAmount(value) + "P";
            }
        } catch (Exception e) {
            KonaLog.e(e, "");
        }

        return "0P";
    }

    /**
     * Positive values are rounded up and marked with "+", so 999.5 gives "+1,000원". Zero and
     * negatives collapse to "0원" rather than showing a sign.
     */
    public static String formatPositiveWon(double value) {
        try {
            if (0 < value) {
                return "+" + formatRoundedAmount(value) + "원";
            }
        } catch (Exception e) {
            KonaLog.e(e, "");
        }

        return "0원";
    }

    /**
     * As formatPositiveWon, but with a P suffix.
     */
    public static String formatPositivePoint(double value) {
        try {
            if (0 < value) {
                return "+" + formatRoundedAmount(value) + "P";
            }
        } catch (Exception e) {
            KonaLog.e(e, "");
        }

        return "0P";
    }

    /**
     * The plus is prepended whatever the sign, so 0 gives "+0P" and -5 gives "+-5P".
     */
    public static String formatPointPlus(long value) {
        return "+" + formatPoints(value);
    }

    /**
     * No rounding here, because the cast truncates toward zero before grouping. 1500.7 gives
     * "+1,500원", -1500.7 gives "-1,500원" with the minus supplied by NumberFormat, and 0 gives
     * "0원".
     */
    public static String formatSignedWon(double value) {
        String signStr = "";
        if (0 < value) {
            signStr = "+";
        }
        return signStr + formatNumber((long) value) + "원";
    }

    /**
     * Works in two steps. DecimalFormat "#" with RoundingMode.UP prints the value without a
     * fraction, rounding away from zero (1234.01 to "1235", -2.1 to "-3"). parseAndFormatNumber
     * then adds the grouping ("1,235"). Only the first step is inside the try, so a rounded value
     * too large for a long makes Long.parseLong throw to the caller.
     */
    public static String formatRoundedAmount(double val) {
        String result;
        try {
            DecimalFormat df = new DecimalFormat("#");
            df.setRoundingMode(RoundingMode.UP);
            result = df.format(val);
        } catch (Exception e) {
            KonaLog.e(e, "");
            result = "0";
        }
        return parseAndFormatNumber(result);
    }

    /**
     * "1,234원" of any number (the fraction is dropped, as in AmountFormatter); null gives "0원".
     */
    public static String getStringNumberFormatWithCurreny(Number value) {
        return formatWonLong(value == null ? 0L : value.longValue());
    }

    /** "1,234원" (the same text under the names some screens use). */
    public static String formatWon(Number value) {
        return getStringNumberFormatWithCurreny(value);
    }

    public static String formatAmount(Number value) {
        return getStringNumberFormatWithCurreny(value);
    }

    public static String formatMoney(Number value) {
        return getStringNumberFormatWithCurreny(value);
    }

    public static String formatTotalAmount(Number value) {
        return getStringNumberFormatWithCurreny(value);
    }

    /** "1,234P"; null gives "0P". */
    public static String formatPoint(Number value) {
        return formatPoints(value == null ? 0L : value.longValue());
    }

    /** "1,234" (the fraction is dropped); null gives "0". */
    public static String getStringNumberFormat(Number value) {
        return formatLongNumber(value == null ? 0L : value.longValue());
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /** True for a non-empty string of digits only. */
    public static boolean isNumber(String value) {
        return isDigitsOnly(value);
    }

    /** The date the given number of months before today, as yyyyMMdd. */
    public static String getDateFormatBeforeMonth(int month) {
        return getMonthsAgoYmd(month);
    }

    public static String formatWonInt(int income) {
        String incomeString = formatIntNumber(income);
        return incomeString + "원";
    }

    public static String formatWonLong(Long income) {
        // The Long is unboxed into formatLongNumber, so a null argument throws
        // NullPointerException; the Number overloads above turn null into 0 first.
        String incomeString = formatLongNumber(income);
        return incomeString + "원";
    }

    /**
     * Expects plain integer text such as the output of DecimalFormat "#": "1234" gives "1,234".
     * Text with a fraction or grouping commas makes Long.parseLong throw NumberFormatException.
     */
    public static String parseAndFormatNumber(String value) {
        Long number = Long.parseLong(value);
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.KOREA);
        return numberFormat.format(number);
    }

    /**
     * Korean-locale grouping puts a comma every three digits, so 1234567 gives "1,234,567".
     */
    public static String formatNumber(long value) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.KOREA);
        return numberFormat.format(value);
    }

    public static String formatWonAmount(double val) {
        return formatRoundedAmount(val) + "원";
    }

    /**
     * Positive whole multiples of 10000 are shown in 만 units: 30000 is cast to int, divided to 3,
     * and yields "3만원". 15000, zero and negatives fall through to formatWonAmount, so 15000 gives
     * "15,000원". The int cast applies to val before the division.
     */
    public static String formatWonManUnit(double val) {
        try {
            if (val > 0) {
                if (val % 10000 == 0) {
                    String won = "";
                    DecimalFormat df = new DecimalFormat("#");
                    df.setRoundingMode(RoundingMode.UP);
                    String number = df.format((int) val / 10000);
                    won = parseAndFormatNumber(number) + "만원";
                    return won;
                }
            }
        } catch (Exception e) {
            KonaLog.e(e, "");
        }
        return formatWonAmount(val);
    }

    /**
     * Same as formatWonManUnit for a long: 120000 gives "12만원" and 125000 gives "125,000원".
     */
    public static String formatWonManUnitLong(long val) {
        try {
            if (val > 0) {
                if (val % 10000 == 0) {
                    String won = "";
                    DecimalFormat df = new DecimalFormat("#");
                    df.setRoundingMode(RoundingMode.UP);
                    String number = df.format((int) val / 10000);
                    won = parseAndFormatNumber(number) + "만원";
                    return won;
                }
            }
        } catch (Exception e) {
            KonaLog.e(e, "");
        }
        return formatWonAmount(val);
    }

    /**
     * Reads the digits from most to least significant, with i as the place index (0 for ones).
     * Each nonzero digit adds its numeral and its unit within a group of four (십, 백, 천); zero
     * digits add nothing. For "12345", i=4 gives 일 then 만, i=3 gives 이천, i=2 삼백, i=1 사십 and i=0 오,
     * so the result is "일만이천삼백사십오". A leading 1 is kept as 일. Non-digits are stripped first, so
     * "1,000" reads as "일천".
     */
    public static String numberToKorean(String number) {
        number = number.replaceAll("[^0-9]", "");

        StringBuffer result = new StringBuffer();

        String[] num = new String[]{"", "일", "이", "삼", "사", "오", "육", "칠", "팔", "구"};
        String[] dan = new String[]{"", "십", "백", "천"};
        // bigDan reaches 경, so the group-unit lookup covers up to 20 digits (i/4 at most 4).
        String[] bigDan = new String[]{"", "만", "억", "조", "경"};

        int numLength = number.length();

        for (int i = numLength - 1; 0 <= i; i--) {
            // Takes the digit at place i, counted as a position from the left end of the string.
            int idx1 = Integer.parseInt(number.substring(numLength - i - 1, numLength - i));

            result.append(num[idx1]);

            if (Integer.parseInt(number.substring(numLength - i - 1, numLength - i)) > 0) {
                result.append(dan[i % 4]);
            }

            // A group unit is appended at every fourth place, unless every digit in that group
            // is zero.
            if ((i % 4) == 0 && Integer.parseInt(number.substring(Math.max(0, numLength - i - 4), numLength - i)) > 0) {
                // The group is the up-to-four digits ending at place i. For "100000000", i=8 sees
                // "1" and adds 억, while i=4 sees "0000" and adds no 만, giving "일억".
                result.append(bigDan[i / 4]);
            }
        }

        return result.toString();
    }

    /**
     * Turns "yyyy-MM-dd" into "yyyy/MM/dd". Text after the date, such as a time part, is ignored
     * by parse. If parsing fails, the input string comes back untouched, so callers may show raw
     * input.
     */
    public static String formatDateSlash(String date) {
        Date currentTime;
        try {
            currentTime = new SimpleDateFormat("yyyy-MM-dd").parse(date);
        } catch (Exception e) {
            KonaLog.e(e, "");
            return date;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(currentTime);
        return new SimpleDateFormat("yyyy/MM/dd").format(cal.getTime());
    }

    /**
     * Compact "yyyyMMdd" to the slashed form; unparseable input is returned as given.
     */
    public static String formatCompactDateSlash(String date) {
        Date currentTime;
        try {
            currentTime = new SimpleDateFormat("yyyyMMdd").parse(date);
        } catch (Exception e) {
            KonaLog.e(e, "");
            return date;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(currentTime);
        return new SimpleDateFormat("yyyy/MM/dd").format(cal.getTime());
    }

    /**
     * Parses the date and the time but prints only the date, so the time fields are dropped.
     */
    public static String formatDateTimeSlash(String date) {
        Date currentTime;
        try {
            currentTime = new SimpleDateFormat("yyyyMMdd HH:mm:ss").parse(date);
        } catch (Exception e) {
            KonaLog.e(e, "");
            return date;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(currentTime);
        return new SimpleDateFormat("yyyy/MM/dd").format(cal.getTime());
    }

    /**
     * For a 14-digit date-time; only the date part survives in the output.
     */
    public static String formatDateTimeSecondsSlash(String date) {
        Date currentTime;
        try {
            currentTime = new SimpleDateFormat("yyyyMMddHHmmss").parse(date);
        } catch (Exception e) {
            KonaLog.e(e, "");
            return date;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(currentTime);
        return new SimpleDateFormat("yyyy/MM/dd").format(cal.getTime());
    }

    /**
     * Behaves exactly like formatCompactDateSlash.
     */
    public static String formatCompactDateTimeSlash(String date) {
        Date currentTime;
        try {
            currentTime = new SimpleDateFormat("yyyyMMdd").parse(date);
        } catch (Exception e) {
            KonaLog.e(e, "");
            return date;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(currentTime);
        return new SimpleDateFormat("yyyy/MM/dd").format(cal.getTime());
    }

    /**
     * Compact "yyyyMMdd" to dashed "yyyy-MM-dd", the same shape formatDateSlash takes as input.
     */
    public static String formatDashDate(String date) {
        Date currentTime;
        try {
            currentTime = new SimpleDateFormat("yyyyMMdd").parse(date);
        } catch (Exception e) {
            KonaLog.e(e, "");
            return date;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(currentTime);
        return new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
    }

    /**
     * A null type prints the raw double through string concatenation, so 10 gives "10.0%". AMOUNT
     * and FIXED both become rounded-up won text. Every other type is treated as a rate and trimmed
     * to two decimals by "#.##", so 12.5 gives "12.5%" and 10.0 gives "10%". If formatting throws,
     * the raw-double percent text is returned.
     */
    public static String formatDiscountValue(DiscountValueType discountType, double value) {
        String result = "";
        try {
            if (discountType == null) {
                return value + "%";
            }

            if (discountType == DiscountValueType.AMOUNT) {
                result = formatWonAmount(value);
            } else if (discountType == DiscountValueType.FIXED) {
                result = formatWonAmount(value);
            } else {
                DecimalFormat form = new DecimalFormat("#.##");
                result = form.format(value) + "%";
            }
        } catch (Exception e) {
            KonaLog.e(e, "");
            return value + "%";
        }
        return result;
    }

    /**
     * Only DiscountType.RATE maps to a percentage; any other value, including null, is shown as a
     * won amount through the FIXED branch.
     */
    public static String formatDiscount(DiscountType discountType, double value) {
        if (DiscountType.RATE.equals(discountType)) {
            return formatDiscountValue(DiscountValueType.RATE, value);
        }

        return formatDiscountValue(DiscountValueType.FIXED, value);
    }

    /**
     * True for text that starts with "01" and has 10 or 11 characters. No digit check is made, and
     * null throws NullPointerException.
     */
    public static boolean isMobileLength(String mobileNumber) {
        if (mobileNumber.startsWith("01") && (mobileNumber.length() == 11 || mobileNumber.length() == 10)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Named cards (see isNamedStatus) get the real-name recharge limit; all others get the general
     * limit.
     */
    public static double getMaxRechargeAmount(PrepaidCardData cardData) {
        if (MoneyDateFormatter.isNamedStatus(cardData.getIncomeDeductionStatus())) {
            return cardData.getMaxRealNameRechargeAmount();
        } else {
            return cardData.getMaxAmtRecharge();
        }
    }

    /**
     * Makes the same choice for withdrawals, between the named and the unnamed limit.
     */
    public static long getMaxWithdrawAmount(PrepaidCardDetailInfoData cardDetailInfoData) {
        if (MoneyDateFormatter.isNamedStatus(cardDetailInfoData.getIncomeDeductionStatus())) {
            return cardDetailInfoData.getMaxAmtWithNamed();
        }

        return cardDetailInfoData.getMaxAmtWithoutNamed();
    }

    /**
     * Both NAMED and NAMED_V2 count as named; null or any other status does not.
     */
    public static boolean isNamedStatus(IncomeDeductionStatus incomeDeductionStatus) {
        return incomeDeductionStatus == com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus.NAMED_V2 || incomeDeductionStatus == com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus.NAMED;
    }

    public static String formatAutoChargeDay(Context context, int month) {
        // The int is substituted into the autocharge_monthly_day string resource under the Korean
        // locale.
        return String.format(Locale.KOREA, context.getResources().getString(R.string.autocharge_monthly_day), month);
    }

    /**
     * Splits the number into four-character groups joined by two spaces. At 16 or more characters,
     * the tail after the 16th is appended as a fifth piece, so an exact 16-character number ends
     * with two trailing spaces. 12 to 15 characters show only the first 12, and shorter or empty
     * input gives "".
     */
    public static String formatCardNumberSpaced(String cardNumber) {
        String result = "";
        if (!TextUtils.isEmpty(cardNumber)) {
            if (cardNumber.length() >= 16) {
                StringBuilder arsKey = new StringBuilder(cardNumber);
                return arsKey.substring(0, 4) + "  " + arsKey.substring(4, 8) + "  " + arsKey.substring(8, 12) + "  " + arsKey.substring(12, 16) + "  " + arsKey.substring(16);
            } else if (cardNumber.length() >= 12) {
                StringBuilder arsKey = new StringBuilder(cardNumber);
                return arsKey.substring(0, 4) + "  " + arsKey.substring(4, 8) + "  " + arsKey.substring(8, 12);
            }
        }

        return result;
    }

    /**
     * Requires an "01" prefix. 010 numbers must be exactly 11 characters, other 01x numbers 10 or
     * 11, and 012 to 015 are rejected. "0111234567" passes, while "0101234567" fails on length.
     * Characters after the prefix are not checked for digits.
     */
    public static boolean isValidMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }

        if (!mobile.startsWith("01")) {
            return false;
        }

        if (mobile.startsWith("010")) {
            if (mobile.length() != 11) {
                return false;
            }
        } else {
            if (mobile.length() < 10 || mobile.length() > 11) {
                return false;
            }
        }

        if (mobile.startsWith("012") || mobile.startsWith("013") || mobile.startsWith("014") || mobile.startsWith("015")) {
            return false;
        }

        return true;
    }

    public static boolean isValidEmail(String email) {
        Pattern emailPattern =
                Pattern.compile(
                        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}"
                                + "(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
                );
        return emailPattern.matcher(email).matches();
    }

    /**
     * Groups of four are joined by two spaces with no trailing separator, because the last group
     * is appended without a gap. "1234567890" gives "1234  5678  90" and "12345678" gives "1234
     * 5678".
     */
    public static String formatSpacedFour(String spaceFourString) {
        if (TextUtils.isEmpty(spaceFourString)) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < spaceFourString.length(); i = i + 4) {
            if (i + 4 < spaceFourString.length()) {
                result.append(spaceFourString.substring(i, i + 4));
                result.append("  ");
            } else {
                result.append(spaceFourString.substring(i));
            }
        }

        return result.toString();
    }

    /**
     * Null gives "", and any non-digit text, including "", is returned as is. The prefix is tested
     * first, then the length: 2 to 9 digits, 10 to 11, then 12 or more.
     */
    public static String formatPhoneWithDashes(String phoneNumber) {
        String formatPhoneNumber = "";
        String regex;

        if (phoneNumber == null) {
            return "";
        }

        if (!isDigitsOnly(phoneNumber)) {
            return phoneNumber;
        }

        // phone number is validated
        if (phoneNumber.startsWith("011") || phoneNumber.startsWith("016") || phoneNumber.startsWith("017") || phoneNumber.startsWith("018") || phoneNumber.startsWith("019")) {
            // The greedy middle group backtracks to three digits when needed, so "0161234567"
            // gives "016-123-4567"; eleven digits give 3-4-4.
            regex = "(\\d{3})(\\d{3,4})(\\d{4})";
            formatPhoneNumber = phoneNumber.replaceAll(regex, "$1-$2-$3");
        } else if (phoneNumber.startsWith("050")) {
            // replaceAll keeps the text after the nine matched digits, so "05012345678" becomes
            // "050-12345-678".
            regex = "(\\d{3})(\\d{5})(\\d)";
            formatPhoneNumber = phoneNumber.replaceAll(regex, "$1-$2-$3");
        } else if ((1 < phoneNumber.length()) && (phoneNumber.length() < 10)) {
            if (phoneNumber.substring(0, 2).equals("02")) {
                // With fewer than 10 digits this regex can match only nine-digit input; shorter 02
                // numbers come back unchanged.
                regex = "(\\d{2})(\\d{3,4})(\\d{4})";
                formatPhoneNumber = phoneNumber.replaceAll(regex, "$1-$2-$3");
            } else {
                // Other short numbers are split at the midpoint, with the longer half after the
                // dash: "1234567" gives "123-4567" and "12345" gives "12-345".
                int index = (phoneNumber.length() / 2);
                formatPhoneNumber = phoneNumber.substring(0, index) + "-" + phoneNumber.substring(index);
            }
        } else if ((phoneNumber.length() > 0) && (phoneNumber.length() < 12)) {
            // For 10 or 11 digits: "0212345678" gives "02-1234-5678" and "01012345678" gives
            // "010-1234-5678".
            if (phoneNumber.substring(0, 2).equals("02")) {
                regex = "(\\d{2})(\\d{3,4})(\\d{4})";
            } else {
                regex = "(\\d{3})(\\d{3,4})(\\d{4})";
            }

            formatPhoneNumber = phoneNumber.replaceAll(regex, "$1-$2-$3");
        } else if ((phoneNumber.length() > 0) && (11 < phoneNumber.length())) {
            // Twelve digits split 4-4-4; thirteen or more split 4-3-rest.
            if (phoneNumber.length() == 12) {
                formatPhoneNumber = phoneNumber.substring(0, 4) + "-" + phoneNumber.substring(4, 8) + "-" + phoneNumber.substring(8);
            } else {
                formatPhoneNumber = phoneNumber.substring(0, 4) + "-" + phoneNumber.substring(4, 7) + "-" + phoneNumber.substring(7);
            }
        }

        return formatPhoneNumber;
    }

    /**
     * Inserts dashes only as far as the digits go, which suits partial input. The 011 and 016 to
     * 019 prefixes give 3-3-rest ("0161234567" gives "016-123-4567"). All others give 3-4-rest
     * ("01012345678" gives "010-1234-5678", "0101" gives "010-1"). The second index counts the
     * first dash, hence 7 and 8.
     */
    public static String formatPhoneDashShort(String phoneNumber) {
        if (phoneNumber == null) {
            return "";
        }

        if (!isDigitsOnly(phoneNumber)) {
            return phoneNumber;
        }

        // phone number is validated
        if (phoneNumber.startsWith("011") || phoneNumber.startsWith("016") || phoneNumber.startsWith("017") || phoneNumber.startsWith("018") || phoneNumber.startsWith("019")) {
            if (3 < phoneNumber.length()) {
                phoneNumber = phoneNumber.substring(0, 3) + "-" + phoneNumber.substring(3, phoneNumber.length());
            }

            if (7 < phoneNumber.length()) {
                phoneNumber = phoneNumber.substring(0, 7) + "-" + phoneNumber.substring(7);
            }
        } else {
            if (3 < phoneNumber.length()) {
                phoneNumber = phoneNumber.substring(0, 3) + "-" + phoneNumber.substring(3, phoneNumber.length());
            }

            if (8 < phoneNumber.length()) {
                phoneNumber = phoneNumber.substring(0, 8) + "-" + phoneNumber.substring(8);
            }
        }

        return phoneNumber;
    }

    /**
     * The regex alone would accept "", so the isEmpty guard is what makes null and empty text
     * false.
     */
    public static boolean isDigitsOnly(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        return str.matches("^[0-9]*$");
    }

    /**
     * Turns "yyMM" into "MM/yy", so "2703" gives "03/27". Lenient parsing rolls month 13 into
     * January of the next year. Unparseable input shows the current month and year instead of the
     * input.
     */
    public static String formatCardExpiry(String expiredDate) {
        Date currentTime;
        try {
            currentTime = new SimpleDateFormat("yyMM").parse(expiredDate);
        } catch (Exception e) {
            KonaLog.e(e, "");
            currentTime = new Date();
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(currentTime);

        return new SimpleDateFormat("MM/yy").format(cal.getTime());
    }

    /**
     * Only 16-character strings of digits are dashed 4-4-4-4; anything else, including null, comes
     * back unchanged.
     */
    public static String formatCardNumberDashed(String cardNumber) {
        if (cardNumber != null && cardNumber.length() == 16) {
            return cardNumber.replaceAll("(\\d{4})(\\d{4})(\\d{4})(\\d{4})", "$1-$2-$3-$4");
        }

        return cardNumber;
    }

    /**
     * 카드 번호 7~12번째 자리 마스킹 후 {4}-{4}-{4}-{4}
     */
    public static String maskCardNumber(String cardNumber) {
        // The middle groups match \S rather than \d because they now hold asterisks.
        // "1234567812345678" gives "1234-56**-****-5678".
        if (cardNumber != null && cardNumber.length() == 16) {
            StringBuilder maskedNumber = new StringBuilder(cardNumber);
            maskedNumber.replace(6, 12, "******");
            cardNumber = maskedNumber.toString().replaceAll("(\\d{4})(\\S{4})(\\S{4})(\\d{4})", "$1-$2-$3-$4");
        }

        return cardNumber;
    }

    /**
     * 이메일 아이디의 앞 2자리를 제외하고 마스킹
     */
    public static String maskEmail(String email) {
        if (email != null && email.length() > 2) {
            String[] parts = email.split("\\@");
            if (parts.length == 2 && parts[0].length() > 2) {
                StringBuilder localPart = new StringBuilder(parts[0]);
                for (int i = 2; i < localPart.length(); i++) {
                    localPart.setCharAt(i, '*');
                }
                email = localPart.toString() + "@" + parts[1];
            }
        }

        return email;
    }

    /**
     * 휴대폰 번호 {3}-{4}-{4} or {3}-{3}-{4}
     */
    public static String formatPhoneNumber(String phoneNumber) {
        // Lengths above four other than 10 and 11 come back unchanged, and no digit check is made.
        if (phoneNumber == null || phoneNumber.length() <= 4) {
            return phoneNumber;
        }

        StringBuilder mobileNumber = new StringBuilder(phoneNumber);

        if (mobileNumber.length() == 11) {
            // [3][4][4]
            mobileNumber = new StringBuilder(mobileNumber.substring(0, 3) + "-" + mobileNumber.substring(3, 7) + "-" + mobileNumber.substring(7, 11));
        } else if (mobileNumber.length() == 10) {
            // [3][3][4]
            mobileNumber = new StringBuilder(mobileNumber.substring(0, 3) + "-" + mobileNumber.substring(3, 6) + "-" + mobileNumber.substring(6, 10));
        }

        return mobileNumber.toString();
    }

    /**
     * 4~6번째 자리 마스킹
     */
    public static String maskMidDigits(String phoneNumber) {
        // Masks indices 3 to 5 of text longer than six characters, so "01012345678" gives
        // "010***45678"; shorter text is unchanged.
        if (phoneNumber != null) {
            if (phoneNumber.length() > 6) {
                int startIndex = 3;
                int endIndex = 5;
                StringBuilder mobileNumber = new StringBuilder(phoneNumber);

                for (int i = startIndex; i < phoneNumber.length() && i <= endIndex; i++) {
                    mobileNumber.setCharAt(i, '*');
                }

                return mobileNumber.toString();
            }
        }

        return phoneNumber;
    }

    /**
     * 휴대폰 번호 마스킹
     */
    public static String formatMaskedPhone(String phoneNumber) {
        // Masks the last four characters, then dashes 10- or 11-character results as
        // formatPhoneNumber does: "01012345678" gives "010-1234-****". Lengths 5 to 9 are masked
        // but not dashed.
        if (phoneNumber != null) {
            if (phoneNumber.length() > 4) {
                int startIndex = phoneNumber.length() - 1;
                int endIndex = phoneNumber.length() - 4;
                StringBuilder mobileNumber = new StringBuilder(phoneNumber);
                for (int i = startIndex; i >= endIndex; i--) {
                    mobileNumber.setCharAt(i, '*');
                }

                if (mobileNumber.length() == 11) {
                    // [3][4][4]
                    mobileNumber = new StringBuilder(mobileNumber.substring(0, 3) + "-" + mobileNumber.substring(3, 7) + "-" + mobileNumber.substring(7, 11));
                } else if (mobileNumber.length() == 10) {
                    // [3][3][4]
                    mobileNumber = new StringBuilder(mobileNumber.substring(0, 3) + "-" + mobileNumber.substring(3, 6) + "-" + mobileNumber.substring(6, 10));
                }

                return mobileNumber.toString();
            }
        }

        return phoneNumber;
    }

    /**
     * Gives the same result as formatRoundedAmount, which already adds commas; formatAmountRoundUp
     * below is identical.
     */
    public static String formatAmountRoundUpWithComma(double amount) {
        return formatRoundedAmount(amount);
    }

    public static String formatAmountRoundUp(double amount) {
        return formatRoundedAmount(amount);
    }

    public static String calcDiscountRate(double originalPrice, double realPrice) {
        double result = 0;

        try {
            // Math.round returns a long, so the division by 10 is integer division and the
            // percentage is a whole number. Prices 10000 and 7000 give 300 / 10 = 30, shown as
            // "30". A realPrice above originalPrice gives a negative result, reported as "0".
            result = Math.round((1 - realPrice / originalPrice) * 100 * 10) / 10;
        } catch (Exception e) {
            KonaLog.e(e, "");
        }

        if (result < 0) {
            return "0";
        } else {
            return Integer.toString((int) result);
        }
    }

    /**
     * Adds and subtracts in float, then rounds up through formatWonAmount: "10000", 500 and 200
     * give "10,300원". Unparseable balance text gives "0원".
     */
    public static String calcRemainingAmount(String currentBalance, float addAmount, float usedAmount) {
        try {
            float current = Float.parseFloat(currentBalance);

            return formatWonAmount(current + addAmount - usedAmount);
        } catch (Exception e) {
            KonaLog.e(e, "");
        }

        return "0원";
    }

    /**
     * Replaces every character with '*', keeping the length.
     */
    public static String maskAll(String text) {
        StringBuilder phoneNumber = new StringBuilder(text);
        for (int i = 0; i < text.length(); i++) {
            phoneNumber.setCharAt(i, '*');
        }
        return phoneNumber.toString();
    }

    /**
     * When all seven flags are "Y" the result is "매일 " with a trailing space. Otherwise the chosen
     * days are listed Monday to Sunday, the final ", " is cut, and "매주 " is prefixed, so Monday
     * and Wednesday give "매주 월, 수". The first entry of getProdDiscTime(), which must not be null,
     * then adds its HHmm window: "0900" and "1800" append " 09:00 ~ 18:00".
     */
    public static String describeDiscountDays(BenefitDetailDiscountData data) {
        String result = "";

        if (data.getDiscountDayInWeekMon() != null && data.getDiscountDayInWeekMon().equals("Y") &&
                data.getDiscountDayInWeekTue() != null && data.getDiscountDayInWeekTue().equals("Y") &&
                data.getDiscountDayInWeekWed() != null && data.getDiscountDayInWeekWed().equals("Y") &&
                data.getDiscountDayInWeekThur() != null && data.getDiscountDayInWeekThur().equals("Y") &&
                data.getDiscountDayInWeekFri() != null && data.getDiscountDayInWeekFri().equals("Y") &&
                data.getDiscountDayInWeekSat() != null && data.getDiscountDayInWeekSat().equals("Y") &&
                data.getDiscountDayInWeekSun() != null && data.getDiscountDayInWeekSun().equals("Y")) {
            result += "매일 ";
        } else {
            if (data.getDiscountDayInWeekMon() != null && data.getDiscountDayInWeekMon().equals("Y")) {
                result += "월, ";
            }

            if (data.getDiscountDayInWeekTue() != null && data.getDiscountDayInWeekTue().equals("Y")) {
                result += "화, ";
            }

            if (data.getDiscountDayInWeekWed() != null && data.getDiscountDayInWeekWed().equals("Y")) {
                result += "수, ";
            }

            if (data.getDiscountDayInWeekThur() != null && data.getDiscountDayInWeekThur().equals("Y")) {
                result += "목, ";
            }

            if (data.getDiscountDayInWeekFri() != null && data.getDiscountDayInWeekFri().equals("Y")) {
                result += "금, ";
            }

            if (data.getDiscountDayInWeekSat() != null && data.getDiscountDayInWeekSat().equals("Y")) {
                result += "토, ";
            }

            if (data.getDiscountDayInWeekSun() != null && data.getDiscountDayInWeekSun().equals("Y")) {
                result += "일, ";
            }

            if (result.length() > 0) {
                result = "매주 " + result.substring(0, result.length() - 2);
            }
        }

        if (data.getProdDiscTime().size() > 0) {
            String start = data.getProdDiscTime().get(0).getTimeStart();
            String end = data.getProdDiscTime().get(0).getTimeEnd();
            // When both ends are "0000" no time text is added. Otherwise each end is added only if
            // it has exactly four characters, so a malformed end leaves a one-sided range.
            if (start.equals("0000") && end.equals("0000")) {

            } else {
                if (start.length() == 4) {
                    result += (" " + start.substring(0, 2) + ":" + start.substring(2, 4));
                }
                if (end.length() == 4) {
                    result += (" ~ " + end.substring(0, 2) + ":" + end.substring(2, 4));
                }
            }
        }
        return result;
    }

    /**
     * Same layout as describeDiscountDays, but read from boolean flags and with full day names
     * such as "월요일". The time window is used only when both ends are non-null.
     */
    public static String describeDiscountTime(DiscountTime data) {
        String result = "";

        if (data.isDiscountDayInWeekMon() &&
                data.isDiscountDayInWeekTue() &&
                data.isDiscountDayInWeekWed() &&
                data.isDiscountDayInWeekThur() &&
                data.isDiscountDayInWeekFri() &&
                data.isDiscountDayInWeekSat() &&
                data.isDiscountDayInWeekSun()) {
            result += "매일 ";
        } else {
            if (data.isDiscountDayInWeekMon()) {
                result += "월요일, ";
            }

            if (data.isDiscountDayInWeekTue()) {
                result += "화요일, ";
            }

            if (data.isDiscountDayInWeekWed()) {
                result += "수요일, ";
            }

            if (data.isDiscountDayInWeekThur()) {
                result += "목요일, ";
            }

            if (data.isDiscountDayInWeekFri()) {
                result += "금요일, ";
            }

            if (data.isDiscountDayInWeekSat()) {
                result += "토요일, ";
            }

            if (data.isDiscountDayInWeekSun()) {
                result += "일요일, ";
            }

            if (result.length() > 0) {
                result = "매주 " + result.substring(0, result.length() - 2);
            }
        }

        if (data.getTimeStart() != null && data.getTimeEnd() != null) {
            String start = data.getTimeStart();
            String end = data.getTimeEnd();
            if (start.equals("0000") && end.equals("0000")) {

            } else {
                if (start.length() == 4) {
                    result += (" " + start.substring(0, 2) + ":" + start.substring(2, 4));
                }
                if (end.length() == 4) {
                    result += (" ~ " + end.substring(0, 2) + ":" + end.substring(2, 4));
                }
            }
        }

        return result;
    }

    /**
     * Reads only the first time slot. Its day string must have seven characters: index 0 is Sunday
     * and 1 to 6 are Monday to Saturday. Sunday is checked last, so the output runs Monday to
     * Sunday. "0100010" gives "매주 월요일, 금요일" and "1000001" gives "매주 토요일, 일요일". Any other length
     * returns "" before the time is read.
     */
    public static String describeTimeSlots(DiscountTimeData data) {
        String result = "";

        if (data != null && data.getTimeSlots() != null && data.getTimeSlots().size() > 0) {
            String dayFlag = data.getTimeSlots().get(0).getDaysInWeek();
            if (dayFlag.length() != 7) {
                return result;
            }

            if (dayFlag.equals("1111111")) {
                result += "매일 ";
            } else {
                if (dayFlag.substring(1, 2).equals("1")) {
                    result += "월요일, ";
                }

                if (dayFlag.substring(2, 3).equals("1")) {
                    result += "화요일, ";
                }

                if (dayFlag.substring(3, 4).equals("1")) {
                    result += "수요일, ";
                }

                if (dayFlag.substring(4, 5).equals("1")) {
                    result += "목요일, ";
                }

                if (dayFlag.substring(5, 6).equals("1")) {
                    result += "금요일, ";
                }

                if (dayFlag.substring(6, 7).equals("1")) {
                    result += "토요일, ";
                }

                if (dayFlag.substring(0, 1).equals("1")) {
                    result += "일요일, ";
                }

                if (result.length() > 0) {
                    result = "매주 " + result.substring(0, result.length() - 2);
                }
            }

            String start = data.getTimeSlots().get(0).getStartTime();
            String end = data.getTimeSlots().get(0).getEndTime();
            // Time text follows the same four-character rule as describeDiscountDays.
            if (start.equals("0000") && end.equals("0000")) {

            } else {
                if (start.length() == 4) {
                    result += (" " + start.substring(0, 2) + ":" + start.substring(2, 4));
                }
                if (end.length() == 4) {
                    result += (" ~ " + end.substring(0, 2) + ":" + end.substring(2, 4));
                }
            }
        }

        return result;
    }

    public static SpannableStringBuilder toSpannable(String text) {
        return new SpannableStringBuilder(text);
    }

    /**
     * Accepts digits with at most one dot. Both sides may be empty, so "12.", ".5" and even "."
     * pass.
     */
    public static boolean isDecimalNumber(String value) {
        if (!TextUtils.isEmpty(value)
                && value.matches("[0-9]*\\.?[0-9]*")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The same delimiter must appear in both places, tried as none, dot and dash. "010-1234-5678"
     * and "0171234567" pass, while "010.1234-5678" and "01712345678" fail. 010, 011, 016 and 019
     * allow a three- or four-digit middle; 017 and 018 allow only three.
     */
    public static boolean isValidPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }

        String[] delimiters = new String[]{"", "[.]", "[-]"};
        for (String delimiter : delimiters) {
            if (phoneNumber.matches("^01(?:0|1|6|9)" + delimiter + "(\\d{3}|\\d{4})" + delimiter + "(\\d{4})$")
                    || phoneNumber.matches("^01(?:7|8)" + delimiter + "(\\d{3})" + delimiter + "(\\d{4})$")) {
                return true;
            }
        }
        return false;
    }

    /**
     * General form of the date converters above: parse with prefFormat, print with newFormat, and
     * return the input unchanged if parsing fails.
     */
    public static String convertDateFormat(String dateStr, String prefFormat, String newFormat) {
        Date currentTime;
        try {
            currentTime = new SimpleDateFormat(prefFormat).parse(dateStr);
        } catch (Exception e) {
            KonaLog.e(e, "");
            return dateStr;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(currentTime);
        return new SimpleDateFormat(newFormat).format(cal.getTime());
    }

    public static String getTodayYmd() {
        // Formatted in the device's default time zone.
        return new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(new Date());
    }

    /**
     * Calendar.add clamps the day to the end of a shorter month, so one month back from a 31st can
     * land on the 30th or the end of February. A negative count moves forward.
     */
    public static String getMonthsAgoYmd(int month) {
        Calendar cal = Calendar.getInstance();
        long now = System.currentTimeMillis();
        cal.setTimeInMillis(now);
        cal.add(Calendar.MONTH, -month);
        return new SimpleDateFormat("yyyyMMdd").format(cal.getTime());
    }

    /**
     * Steps back whole weeks, seven days per week.
     */
    public static String getWeeksAgoYmd(int week) {
        Calendar cal = Calendar.getInstance();
        long now = System.currentTimeMillis();
        cal.setTimeInMillis(now);
        cal.add(Calendar.WEEK_OF_YEAR, -week);
        return new SimpleDateFormat("yyyyMMdd").format(cal.getTime());
    }

    /**
     * Keeps only ASCII digits, so "1,234원" gives "1234"; null or "" is returned as given.
     */
    public static String digitsOnly(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return amount;
        }

        return amount.replaceAll("[^0-9]", "");
    }

    // 양끝 whitespace 제거
    public static String trimWhitespace(String string) {
        // \p{Z} covers Unicode space separators such as the no-break and ideographic spaces, but
        // not tabs or line breaks, which are control characters.
        return string.replaceAll("(^\\p{Z}+|\\p{Z}+$)", "");
    }

    /*
        문자열의 바이트 단위 길이 구하기
        - UnsupportedEncodingException 예외 처리
     */
    public static int byteLengthKsc(String str) {
        // KSC5601 counts Hangul as two bytes and ASCII as one, so "가a" gives 3. If the platform
        // lacks the charset, the result is 0.
        int length = 0;

        try {
            length = str.getBytes("KSC5601").length;
        } catch (UnsupportedEncodingException e) {
            KonaLog.e(e, "");
        }

        return length;
    }

    public static boolean isNullOrEmpty(String str) {
        if (str == null) {
            return true;
        }

        return str.length() == 0;
    }

    public static String getOrderCategoryName(Resources resources, String merchantCategory) {
        // The two resource arrays are parallel: the value at an index maps to the name at the same
        // index. The first match wins, and no match gives "".
        String[] catValueArray = resources.getStringArray(R.array.orderCategoryValue);
        String[] catNmArray = resources.getStringArray(R.array.orderCategoryNm);

        for (int index = 0; index < catValueArray.length; index++) {
            if (catValueArray[index].equals(merchantCategory)) {
                return catNmArray[index];
            }
        }

        return "";
    }

    /**
     * Gives whole minutes and zero-padded seconds: 125 gives "2:05". Minutes are not capped, so
     * 3725 gives "62:05".
     */
    public static String formatMinutesSeconds(long value) {
        long minute, second;
        int displayMin, displaySec;

        minute = value / 60;

        second = value % 60;

        displayMin = (int) minute;
        displaySec = (int) second;

        String result = displayMin + ":";
        if (displaySec < 10) {
            result = result + "0";
        }

        result += displaySec;

        return result;
    }

    /**
     * padMinutes adds a leading zero to single-digit minutes: 65 gives "01:05" with it and "1:05"
     * without.
     */
    public static String formatDuration(long secondsDuration, boolean padMinutes) {
        int displayMinutes = (int) (secondsDuration / 60);
        int displaySeconds = (int) (secondsDuration % 60);

        String result = "";
        if (padMinutes && displayMinutes < 10) {
            result = "0";
        }

        result += displayMinutes + ":";

        if (displaySeconds < 10) {
            result += "0";
        }

        result += displaySeconds;

        return result;
    }

    /**
     * HTML 컬러텍스트 방식으로 표시
     *
     * @param target
     * @param text
     * @param param
     */
    public static void setHtmlText(TextView target, String text, Object... param) {
        // text is a format pattern, and the params are substituted before HTML parsing, so markup
        // inside a param is also interpreted. Below Android N the one-argument fromHtml is used,
        // because the overload with flags exists only from N.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            target.setText(Html.fromHtml(String.format(text, param)));
        } else {
            target.setText(Html.fromHtml(String.format(text,
                    param), Html.FROM_HTML_MODE_LEGACY));
        }
    }

    /**
     * The color covers startIndex inclusive to endIndex exclusive. With SPAN_EXCLUSIVE_EXCLUSIVE,
     * text later inserted at either edge is not colored.
     */
    public static SpannableStringBuilder applyColorSpan(String text, int color, int startIndex, int endIndex) {
        final SpannableStringBuilder spanString = new SpannableStringBuilder(text);
        spanString.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * @param source         소스
     * @param displayWidth   표시할 width
     */
    public static String truncateByDisplayWidth(String source, int displayWidth) {
        // Counts any character above 127 as width 2 and others as 1, and cuts before the character
        // that would exceed displayWidth. "가나a" gives "가" at width 3 and "가나" at width 4. Empty
        // text, null and the literal text "null" all give "".
        int width = 0;
        int index = 0;
        int chr = 0;

        String trail="";

        if (TextUtils.isEmpty(source) || "null".equals(source)) {
            source = "";
        }

        final int SIZE = source.length();
        for (int i = 1; i <= SIZE; i++) {
            index = i;

            chr = source.charAt(i - 1);
            // A wide character stops the loop only once the total passes displayWidth. A narrow
            // one stops it as soon as the width already reached displayWidth. Either way, index
            // steps back to drop that character.
            if (chr > 127) {
                width += 2;
                if (displayWidth < width) {
                    index--;
                    trail = "";
                    break;
                }
            }
            else if (displayWidth <= width) {
                width++;
                index--;
                trail = "";
                break;
            }
            else {
                width++;
            }
        }

        return source.substring(0, index) + trail;
    }

    /**
     * Splits the amount into 만 and 천 parts using string resources. 12500 gives 1, the ten_thousand
     * text, 2, the thousand text, 500, then the won text. A zero remainder is left out unless
     * nothing was written, so 0 gives 0 plus won. Negative amounts skip both units and print as
     * is.
     */
    public static String formatKoreanAmount(Context context, int amount) {
        StringBuilder currency = new StringBuilder();
        if (amount >= 10000) {
            currency.append(amount / 10000);
            currency.append(context.getResources().getString(R.string.ten_thousand));
            amount = amount % 10000;
        }

        if (amount >= 1000) {
            currency.append(amount / 1000);
            currency.append(context.getResources().getString(R.string.thousand));
            amount = amount % 1000;
        }

        if (amount > 0 || currency.length() == 0) {
            currency.append(amount);
        }

        currency.append(context.getResources().getString(R.string.won));

        return currency.toString();
    }

    /**
     * Empty or non-integer text comes back unchanged. -1 is the failure marker, so the input "-1"
     * also comes back as given.
     */
    public static String formatKoreanAmountString(Context context, String amountString) {
        int amountInt = -1;
        if (!TextUtils.isEmpty(amountString)) {
            try {
                amountInt = Integer.parseInt(amountString);
            } catch (NumberFormatException e) {
                DebugLog.logDebug("AutoRechargeSubPresenter", "Exception : " + e.getMessage());
            }
        }
        if (amountInt == -1) {
            return amountString;
        }
        return formatKoreanAmount(context, amountInt);
    }
}
