/*
 * Static helpers over the app's default SharedPreferences that store every value as a String.
 * Typed getters read the string, using the stringified default when the key is absent, then parse
 * it; typed setters store the text form. Named accessors wrap fixed keys and pass UICC, phone and
 * card numbers through Utility.encryptOrDecrypt when writing and reading. Setting the ezl UICC
 * also hands the plain value to NetworkManager and Kinesis. Each write is committed synchronously.
 */
package com.selnonex.isolib.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.selnonex.isolib.common.network.http.NetworkManager;

import javax.crypto.Cipher;

/**
 * SharedPreferences를 이용하여 간단한 key-value 데이타를 저장하고 추출하는데 사용한다.
 * 
 */
public class LocalPreference {

	public static void clearAll(Context context) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

		SharedPreferences.Editor editor = pref.edit();
		editor.clear();
		// commit writes to disk on the calling thread and returns whether it succeeded, which is
		// ignored here.
		editor.commit();
	}

	public static boolean getBoolean(Context context, String key) {
		return getBoolean(context, key, false);
	}

	public static double getDouble(Context context, String key) {
		return getDouble(context, key, 0D);
	}

	public static int getInt(Context context, String key) {
		return getInt(context, key, 0);
	}

	public static String getString(Context context, String key) {
		return getString(context, key, "");
	}

	/**
	 * Throws ClassCastException if key holds a non-String value; the setters here write only
	 * Strings.
	 */
	public static String getString(Context context, String key, String defaultValue) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

		return pref.getString(key, defaultValue);
	}

	public static void remove(Context context, String key) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

		SharedPreferences.Editor editor = pref.edit();
		editor.remove(key);
		editor.commit();
	}

	public static void setString(Context context, String key, String val) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

		SharedPreferences.Editor editor = pref.edit();
		editor.putString(key, val);
		editor.commit();
	}

	/**
	 * Boolean.parseBoolean returns true only for "true" in any letter case; any other stored text,
	 * including empty, returns false.
	 */
	public static boolean getBoolean(Context context, String key, boolean defaultValue) {
		return Boolean.parseBoolean(getString(context, key, String.valueOf(defaultValue)));
	}

	/**
	 * Double.parseDouble throws NumberFormatException for stored text that is not a number;
	 * defaultValue is used only when the key is absent.
	 */
	public static double getDouble(Context context, String key, double defaultValue) {
		return Double.parseDouble(getString(context, key, String.valueOf(defaultValue)));
	}

	/**
	 * Integer.parseInt throws NumberFormatException for text such as "1.5" or "", with no fallback
	 * to defaultValue.
	 */
	public static int getInt(Context context, String key, int defaultValue) {
		return Integer.parseInt(getString(context, key, String.valueOf(defaultValue)));
	}

	/**
	 * Stores the int as decimal text, which getInt parses back; for example 7 is stored as "7".
	 */
	public static void setString(Context context, String key, int val) {
		setString(context, key, Integer.toString(val));
	}

	/**
	 * Stores "true" or "false", the forms getBoolean parses.
	 */
	public static void setString(Context context, String key, boolean val) {
		setString(context, key, Boolean.toString(val));
	}

	// 가상 IC 칩 아이디
	public static final String LOCAL_UICC = "mobUsrUiccNo";

	public static final String EZL_LOCAL_UICC = "ezlMobUsrUiccNo";

	// 핸드폰 번호
	public static final String LOCAL_CELNO = "celNo";

	// 가상단말 생성유무
	public static final String LOCAL_ISU_YN = "vtlsuCmptYn";

	// 캐쉬비 카드번호
	public static final String LOCAL_CARD_NO = "cshbCrdno";

	// ezl 카드번호
	public static final String EZL_LOCAL_CARD_NO = "ezlCshbCrdno";
	// 결재 형태
	public static final String LOCAL_PAY_TYPE = "payType";

	// 설정된 PUSH boolean
	public static final String PUSH_01 = "push01";
	public static final String PUSH_02 = "push02";
	public static final String PUSH_03 = "push03";

	public static String getMobUsrUiccNo(Context context) {
		return Utility.encryptOrDecrypt(Cipher.DECRYPT_MODE, getString(context, LOCAL_UICC, ""));
	}

	/**
	 * Decrypts the value written by setEzlMobUsrUiccNo; Kinesis.init reads the device uid here.
	 */
	public static String getEzlMobUsrUiccNo(Context context) {
		return Utility.encryptOrDecrypt(Cipher.DECRYPT_MODE, getString(context, EZL_LOCAL_UICC, ""));
	}

	public static String getCelNo(Context context) {
		return Utility.encryptOrDecrypt(Cipher.DECRYPT_MODE, getString(context, LOCAL_CELNO, ""));
	}

	/**
	 * Returns "N" when the key is unset; the value is stored in plain text.
	 */
	public static String getVtlsuCmptYn(Context context) {
		return getString(context, LOCAL_ISU_YN, "N");
	}

	public static String getCshbCrdno(Context context) {
		return Utility.encryptOrDecrypt(Cipher.DECRYPT_MODE, getString(context, LOCAL_CARD_NO, ""));
	}

	public static String getEzlCshbCrdno(Context context) {
		return Utility.encryptOrDecrypt(Cipher.DECRYPT_MODE, getString(context, EZL_LOCAL_CARD_NO, ""));
	}
	public static String getPayType(Context context) {
		// Defaults to "N", the same as ZalbenixCommon.PAYMENT_TYPE_PREPAY.
		return getString(context, LOCAL_PAY_TYPE, "N");
	}

	/**
	 * The literal key is shared with setTrrvServerType, so the two must change together; the
	 * default is "1".
	 */
	public static String getTrrvServerType(Context context) {
		return getString(context, "trrv_server_type", "1");
	}

	/**
	 * defaultValue applies only when the key is absent.
	 */
	public static boolean getPush01(Context context, boolean defaultValue) {
		return getBoolean(context, PUSH_01, defaultValue);
	}

	public static boolean getPush02(Context context, boolean defaultValue) {
		return getBoolean(context, PUSH_02, defaultValue);
	}

	public static boolean getPush03(Context context, boolean defaultValue) {
		return getBoolean(context, PUSH_03, defaultValue);
	}

	/**
	 * Stores the UICC encrypted, then passes the plain value to NetworkManager and Kinesis so
	 * later requests and log records use it without rereading preferences.
	 */
	public static void setEzlMobUsrUiccNo(Context context, String subId) {
		setString(context, EZL_LOCAL_UICC, Utility.encryptOrDecrypt(Cipher.ENCRYPT_MODE, subId));
		NetworkManager.getInstance(context).setUicc(subId);
		Kinesis.INSTANCE.setUicc(subId);
	}

	/**
	 * Stores the phone number encrypted under LOCAL_CELNO, and getCelNo decrypts it.
	 */
	public static void setCelNo(Context context, String celNo) {
		setString(context, LOCAL_CELNO, Utility.encryptOrDecrypt(Cipher.ENCRYPT_MODE, celNo));
		NetworkManager.getInstance(context).setCelno("");
	}

	/**
	 * Stored encrypted, and getEzlCshbCrdno decrypts it.
	 */
	public static void setEzlCshbCrdno(Context context, String cshbCrdno) {
		setString(context, EZL_LOCAL_CARD_NO, Utility.encryptOrDecrypt(Cipher.ENCRYPT_MODE, cshbCrdno));
	}

	/**
	 * Stored as given, without encryption.
	 */
	public static void setVtlsuCmptYn(Context context, String vtlsuCmptYn) {
		setString(context, LOCAL_ISU_YN, vtlsuCmptYn);
	}

	public static void setPayType(Context context, String payType) {
		setString(context, LOCAL_PAY_TYPE, payType);
	}

	public static void setTrrvServerType(Context context, String trrvServerType) {
		setString(context, "trrv_server_type", trrvServerType);
	}

	/**
	 * Stored as "true" or "false" text through the boolean setString overload.
	 */
	public static void setPush01(Context context, boolean push01) {
		setString(context, PUSH_01, push01);
	}

	public static void setPush02(Context context, boolean push02) {
		setString(context, PUSH_02, push02);
	}

	public static void setPush03(Context context, boolean push03) {
		setString(context, PUSH_03, push03);
	}

}
