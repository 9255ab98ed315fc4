package com.selnonex.isolib.support;

public class IWUtil {

	/**
	 * INT value를 byte[] Type으로
	 */
	public static byte[] int2Bytes(int integer) {
		// Big-endian: 0x01020304 gives {1,2,3,4}, and -1 gives four 0xFF bytes.
		byte[] bytes = new byte[4];
		bytes[0] = (byte) ((integer & 0xff000000) >> 24);
		bytes[1] = (byte) ((integer & 0xff0000) >> 16);
		bytes[2] = (byte) ((integer & 0xff00) >> 8);
		bytes[3] = (byte) (integer & 0xff);
		return bytes;
	}

	/**
	 * 문자열 앞을 data로 채워 length 길이로 맞춘다.
	 */
	public static String lpad(String str, int length, String data) {

		// Pads with whole copies of data, so data longer than one character can overshoot length.
		// A str already at or past length comes back unchanged. For example, lpad("7", 3, "0")
		// gives "007".
		int strlength = str.length();

		for (int i = 0; i < length - strlength; i++) {
			str = data + str;
		}

		return str;
	}

	/**
	 * 문자형을 해당 길이 만큼 KSC5601로 변환한다. 예) 대입하는 길이가 20일때, 10자의 문자열이 들어오면,
	 * 총 20자중 앞에 10은 데이터가 들어가고, 나머지 뒤에 10은 공백채움 예) 대입하는 길이가 20일때, 25자의 문자열이 들어오면,
	 * 앞에 20자 까지만 들어감
	 */
	public static byte[] getDataEncodingArray(String data, int dataLength) {
		// Null or empty input becomes one space, so the result is always space-filled to
		// dataLength.
		if (data == null || data.equals("")) {
			data = " ";
		}
		byte stringArray[] = new byte[dataLength];
		int emptyLength = 0;
		int contentLength = 0;
		try {
			contentLength = data.getBytes("KSC5601").length;
			emptyLength = dataLength - contentLength;
		} catch (Exception e) {
		}

		try {
			// Longer text is cut at dataLength bytes, which can split a two-byte character; see
			// HangulTrim.
			if (emptyLength < 0) {
				System.arraycopy(data.getBytes("KSC5601"), 0, stringArray, 0, dataLength);
			} else {
				System.arraycopy(data.getBytes("KSC5601"), 0, stringArray, 0, contentLength);
			}
		} catch (Exception e) {

		}

		for (int i = 0; i < emptyLength; i++) {
			System.arraycopy((" ").getBytes(), 0, stringArray, contentLength + i, 1);
		}
		return stringArray;
	}

	/**
	 * 문자형을 해당 길이 만큼 일반 바이트형으로 변환한다. 남는 자리는 공백으로 채운다.
	 */
	public static byte[] getDataArray(String data, int dataLength) {
		if (data == null || data.equals("")) {
			data = " ";
		}
		byte stringArray[] = new byte[dataLength];
		// Uses the platform default charset, not KSC5601, so byte lengths differ for non-ASCII
		// text.
		int emptyLength = dataLength - data.getBytes().length;
		if (emptyLength < 0) {
			System.arraycopy(data.getBytes(), 0, stringArray, 0, dataLength);
		} else {
			System.arraycopy(data.getBytes(), 0, stringArray, 0, data.getBytes().length);
		}

		for (int i = 0; i < emptyLength; i++) {
			System.arraycopy((" ").getBytes(), 0, stringArray, data.getBytes().length + i, 1);
		}
		return stringArray;
	}
}
