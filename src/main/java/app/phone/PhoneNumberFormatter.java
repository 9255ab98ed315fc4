package app.phone;

/**
 * Phone numbers as the remittance screens compare and send them: digits only, with a Korean
 * country code (82 / +82 / 0082) turned into the local leading 0 ("+82 10-1234-5678" gives
 * "01012345678").
 */
public final class PhoneNumberFormatter {

    private PhoneNumberFormatter() {
    }

    /** The number's digits in local form; "" for null. */
    public static String normalize(String phoneNumber) {
        if (phoneNumber == null) {
            return "";
        }
        String digits = phoneNumber.replaceAll("[^0-9]", "");
        if (digits.startsWith("0082")) {
            return "0" + digits.substring(4);
        }
        if (digits.startsWith("82") && digits.length() > 10) {
            return "0" + digits.substring(2);
        }
        return digits;
    }

    /** The number in the form it is shown before dashes are added (see normalize). */
    public static String format(String phoneNumber) {
        return normalize(phoneNumber);
    }
}
