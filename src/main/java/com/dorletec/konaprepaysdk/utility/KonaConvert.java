package com.dorletec.konaprepaysdk.utility;

import android.text.TextUtils;

public class KonaConvert {

	/**
	 * 카드 번호 포멧 변경
	 * 
	 * @param cardNumber
	 * 
	 * @return 파라미터로 입력 값이 null 이면 공백으로 출력하고, 16자리 값만 포멧 변경 한다.
	 */
	public static String formatCardNumber(String cardNumber) {
		// Only exactly 16 characters are grouped, e.g. "1234567812345678" gives
		// "1234-5678-1234-5678". Null or empty gives "". Other lengths, or 16 characters that are
		// not all digits, come back unchanged.
		String formatCardNumber = "";

		if (cardNumber != null && cardNumber.length() == 16) {
			String rgex = "(\\d{4})(\\d{4})(\\d{4})(\\d{4})";
			formatCardNumber = cardNumber.replaceAll(rgex, "$1-$2-$3-$4");

		} else if (TextUtils.isEmpty(cardNumber)) {
			// 파라미터로 입력받은 값이 없으면 공백을 반환한다.
			cardNumber = "";
		}

		return !TextUtils.isEmpty(formatCardNumber) ? formatCardNumber : cardNumber;
	}

    /**
     * 카드 번호를 마스킹한다.
     * 
     * @param cardNumber
     * 
     * @return 파라미터로 16자리 값이 들어올 경우 포맷 변경하고, 카드번호 마스킹 처리하여 전달한다.
     */
    public static String maskCardNumber(String cardNumber) {
        String formatCardNumber = "";

        if (cardNumber != null && cardNumber.length() == 16) {
            StringBuilder builder = new StringBuilder(cardNumber);
            // Indexes 6 to 11 become six '*', keeping the first six and last four:
            // "1234567812345678" gives "1234-56**-****-5678". The middle groups match \S because
            // they now hold '*'.
            builder.replace(6, 12, "******");
            String rgex = "(\\d{4})(\\S{4})(\\S{4})(\\d{4})";
            formatCardNumber = builder.toString().replaceAll(rgex, "$1-$2-$3-$4");
        } else if (TextUtils.isEmpty(cardNumber)) {
            // 파라미터로 입력받은 값이 없으면 공백을 반환한다.
            cardNumber = "";
        }

        return !TextUtils.isEmpty(formatCardNumber) ? formatCardNumber : cardNumber;
    }

    /**
     * 카드번호를 출력 데이터에 맞게 변경하여 전달한다. Display 데이터(Pam) 가 있는 경우 Display Pam 값을 마스킹 처리하여 전달하고, 그렇지 않은
     * 경우 기존처럼 Pam 데이터를 포멧변경 처리하여 전달
     * 
     * @param displayPam
     * @param pam
     * 
     * @return 출력되어야 하는 카드번호 데이터
     */
    public static String getDisplayCardNumber(String displayPam, String pam) {
        // A displayPam is masked; pam is only grouped, never masked.
        if (!TextUtils.isEmpty(displayPam)) {
            // 마스킹 처리
            return maskCardNumber(displayPam);
        } else {
            // 기존처럼 포멧변경 처리
            return formatCardNumber(pam);
        }
    }

    /**
     * 서비스 명 정보를 출력 데이터에 맞게 변경하여 전달한다. TrService Name 이 있는 경우 TrService Name 값을 출력하고, 그렇지 않은
     * 경우 Service Name 값을 전달
     * 
     * @param trServiceName
     * @param serviceName
     * 
     * @return 출력되어야 하는 서비스 명
     */
    public static String getDisplayServiceName(String trServiceName, String serviceName) {
        String displayServiceName = trServiceName;
        if (TextUtils.isEmpty(displayServiceName)) {
            displayServiceName = serviceName;
        }

        // Never returns null.
        return !TextUtils.isEmpty(displayServiceName) ? displayServiceName : "";
    }

    public static String getZipcodeDelimeterForCdm(String zipcode) {
        // A null zipcode throws; any length other than 5 gives "1".
        return zipcode.length() == 5 ? "0" : "1";
    }

	/**
	 * 값이 1 인지 확인한다.
	 * 
	 * @param value
	 * @return
	 */
	public static boolean isOne(String value) {
		return "1".equalsIgnoreCase(value);
	}

	/**
	 * 값이 Y 인지 확인한다.
	 * 
	 * @param value
	 * @return
	 */
	public static boolean isYes(String value) {
		return "Y".equalsIgnoreCase(value);
	}

    /**
     * KR locale phone number 체크
     * phone number format: 01xxxxxxxx(10), 01xxxxxxxxx(11)
     * @param phoneNumber
     * @return
     */
    public static boolean isPhoneNumberFormatKr(String phoneNumber) {

        // Only the "01" prefix and the length are checked, not that the remaining characters are
        // digits.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.startsWith("01") // 01로 시작해야 한다.
                && (phoneNumber.length() >= 10 && phoneNumber.length() <= 11)) { //길이가 10 또는 11 자리여야 한다.
            return true;
        } else {
            return false;
        }
    }

}
