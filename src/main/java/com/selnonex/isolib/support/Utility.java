/*
 * Static helpers for the library: fixed-width byte padding and hex dumps for messages and logs,
 * network and SIM queries that map the device's operator to numeric codes, fee and age arithmetic,
 * and Java-serialized storage of recovery and app-log lists in app-private files. The recovery
 * helpers and the recovery-manage helpers all use the file named in recoveryFileName, so they read
 * and overwrite the same list. The app-log helpers use appLogFileName instead. setVal must run
 * before encryptOrDecrypt so that the AES key field is filled. On Android 10+ devices that report
 * eSIM support, the SIM lookups use the physical SIM's subscription and otherwise fall back to
 * TelephonyManager.
 */
package com.selnonex.isolib.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;
import android.util.Base64;

import com.selnonex.isolib.entity.AppLogData;
import com.selnonex.isolib.entity.ChargeInfo;
import com.selnonex.isolib.entity.RecoveryManageData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class Utility {

	/**
	 * Shared by the recovery and the recovery-manage load, save and delete methods, so both
	 * families act on one file.
	 */
	private static String recoveryFileName = "inapp_rv.a";
	private static String appLogFileName = "app_log.txt";

	/**
	 * The exception is not read and the result is always an empty string.
	 */
	public static String addExcetionLog(Exception e)
	{
		return "";
	}


	/**
	 * Returns exactly size bytes from the platform-default encoding of data, cut at size when
	 * longer and right-padded with spaces otherwise; null or empty data gives all spaces. Example:
	 * "AB" with size 4 gives 'A','B',' ',' '. Cutting by bytes can split a multibyte character.
	 */
	public static byte[] getDataArray(String data, int size) {
		if( data == null || data.equals("")) {
			data = "";
		}

		byte arr[] = new byte[size];
		int len = data.getBytes().length;
		int fillLen = size - len;

		if( fillLen < 0 ) {
			System.arraycopy(data.getBytes(), 0, arr, 0, size);
		} else {
			System.arraycopy(data.getBytes(), 0, arr, 0, len);
		}

		// When data was longer than size, fillLen is negative and this loop does not run.
		for( int idx = 0 ; idx < fillLen ; idx ++) {
			System.arraycopy(" ".getBytes(), 0, arr, len + idx, 1);
		}

		return arr;
	}

	/**
	 * Same pad-or-cut rule as getDataArray, but the bytes come from the named charset. If getBytes
	 * throws, the exception is swallowed, len and fillLen stay 0 and the result is all zero bytes.
	 */
	public static byte[] getDataEncodingArray(String data, int size) {
		if( data == null || data.equals("")) {
			data = "";
		}

		byte arr[] = new byte[size];
		int len = 0;
		int fillLen = 0;

		try{
			len = data.getBytes("").length;
			fillLen = size - len;
		}catch(Exception e) {
		}

		try{
			if( fillLen < 0 ) {
				System.arraycopy(data.getBytes(""), 0, arr, 0, size);
			} else {
				System.arraycopy(data.getBytes(""), 0, arr, 0, len);
			}
		}catch(Exception e) {
		}

		for( int idx = 0 ; idx < fillLen ; idx ++) {
			System.arraycopy(" ".getBytes(), 0, arr, len + idx, 1);
		}

		return arr;
	}


	/**
	 * Builds a hex dump of the first bytesLen bytes: each row starts with the offset, then 16 hex
	 * values, then an ASCII column. Bytes from 0x20 to 0x7F print as characters and all others as
	 * '.'. bytesLen must not exceed bytes.length.
	 */
	public static String printData(byte[] bytes, int bytesLen) {
		StringBuilder sb = new StringBuilder();
		int count = 0, lineIndex = 0;
		for (int ix = 0; ix < bytesLen; ++ix) {
			if(count % 16 == 0) {
				sb.append(toPaddedHex(ix, 4) + ": ");
			}

			// The mask prints the unsigned value. The ASCII pass below reads the signed byte, so
			// values from 0x80 upward are negative there and print as '.'.
			sb.append(toPaddedHex(bytes[ix] & 0xff, 2) + " ");

			count++;
			if (count == 16) {
				sb.append("   ");
				for (int ixx = ix - 15; ixx <= ix; ++ixx) {
					lineIndex = bytes[ixx];
					if (lineIndex > 0x1F && lineIndex < 0x80) {
						sb.append((char) lineIndex);
					} else {
						sb.append('.');
					}
				}
				sb.append("\n");
				count = 0;
			}
		}

		// Pads a short last row so its ASCII column lines up with full rows. Example: bytesLen 20
		// gives offset 4, so 13 empty groups follow the 4 hex values. That matches the 16 values
		// plus one gap on a full row, 17 groups each. The last 4 bytes are then printed as text.
		if (count > 0) {
			int offset = bytesLen % 0x10;
			for( int ix = 0 ; ix < (0x11 - offset) ; ix ++) {
				sb.append("   ");
			}

			for (int ix = bytesLen - offset; ix < bytesLen; ++ix) {
				lineIndex = bytes[ix];
				if (lineIndex > 0x1F && lineIndex < 0x80) {
					sb.append((char) lineIndex);
				} else {
					sb.append('.');
				}
			}

			sb.append("\n");


		}

		return sb.toString();
	}

	/**
	 * Returns uppercase hex left-padded with zeros to minLength; longer values are not cut.
	 * Example: 255 with 4 gives "00FF".
	 */
	public static String intToHexString(int value, int minLength){
		String ret = Integer.toHexString(value).toUpperCase();
		StringBuffer temp = new StringBuffer();
		for(int i=ret.length(); i<minLength; i++){
			temp.append("0");
		}

		return temp + ret;
	}

	/**
	 * Prepends padStr once for each missing character. Example: "7", 3, "0" gives "007". A padStr
	 * longer than one character overshoots len.
	 */
	public static String lpad(String str, int len, String padStr) {
		int padLen = len - str.length();
		for (int i = 0; i < padLen; i++) {
			str = padStr + str;
		}
		return str;
	}

	/**
	 * Picks a port from the server type, the telecom code and the SSL flag. Code 1, as returned by
	 * getTelecomCode, has its own port in every branch. An unmatched svrType with isSsl set gives
	 * 60105 or 60101, and without it 60005 or 60001.
	 */
	public static int getPort(String svrType, int telecom, boolean isSsl){
		int port = 0;

		if(svrType.equals("")) {
			if( telecom == 1) {
				port = 60005;
			} else {
				port = 61006;
			}
		} else if(svrType.equals("")) {
			if( telecom == 1) {
				port = 60005;
			} else {
				port = 61002;
			}
		} else if(isSsl) {
			if( telecom == 1) {
				port = 60105;
			} else {
				port = 60101;
			}
		} else {
			if( telecom == 1) {
				port = 60005;
			} else {
				port = 60001;
			}
		}

		return port;
	}

	/**
	 * Only stores the server type in LocalPreference; no port is computed here.
	 */
	public static void setServerPort(Context context, String svrType) {
		LocalPreference.setTrrvServerType(context, svrType);
	}

	/**
	 * Joins URL-encoded (UTF-8) name/value pairs with the Common separators. Hashtable enumeration
	 * order is unspecified, so pair order can differ from insertion order. A null or empty map
	 * gives "".
	 */
	public static String getPostData(Hashtable<String, String> params) {
		StringBuilder sb = new StringBuilder();
		if (params != null && params.size() > 0) {
			Enumeration<String> names = params.keys();
			while (names.hasMoreElements()) {
				String name = names.nextElement();
				String value = params.get(name);
				String pair;
				try {
					pair = name + Common.SERVER_POST_EQUAL + URLEncoder.encode(value, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
					pair = null;
				}

				// The joiner is added only when another key follows, so the result has no trailing
				// separator.
				if (names.hasMoreElements()) {
					pair = pair + Common.SERVER_POST_AND;
				}
				sb.append(pair);
			}
			return sb.toString();
		}
		return sb.toString();
	}

	/**
	 * True when either the Wi-Fi or the mobile network is connected. A missing NetworkInfo counts
	 * as disconnected, and any exception gives false.
	 */
	public static boolean isNetwork(Context context){
		try{
			ConnectivityManager conMan = (ConnectivityManager) context.getSystemService (Context.CONNECTIVITY_SERVICE);

			NetworkInfo infoMobile = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo infoWifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

			if( infoWifi == null && infoMobile == null){
				return false;
			} else if (infoWifi == null) {
				return infoMobile.isConnected();
			}

			return (infoMobile != null && infoMobile.isConnected()) || infoWifi.isConnected();
		}catch( Exception e){
			return false;
		}
	}

	/**
	 * True whenever the active network is of mobile type, whatever its generation. A null context,
	 * no active network or any other type gives false.
	 */
	public static boolean isLTE(Context context){
		if( context == null ) return false;

		ConnectivityManager conMan = (ConnectivityManager) context.getSystemService (Context.CONNECTIVITY_SERVICE);
		NetworkInfo infoMobile = conMan.getActiveNetworkInfo();

		if( infoMobile != null ) {
			if( infoMobile.getType() == ConnectivityManager.TYPE_WIFI )   {
				return false;
			} else if( infoMobile.getType() == ConnectivityManager.TYPE_MOBILE) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Mirror of isLTE: true only when the active network is Wi-Fi.
	 */
	public static boolean isWifi(Context mContext) {
		ConnectivityManager conMan = (ConnectivityManager) mContext.getSystemService (Context.CONNECTIVITY_SERVICE);
		NetworkInfo infoMobile = conMan.getActiveNetworkInfo();

		if( infoMobile != null ) {
			if( infoMobile.getType() == ConnectivityManager.TYPE_WIFI )   {
				return true;
			} else if( infoMobile.getType() == ConnectivityManager.TYPE_MOBILE) {
				return false;
			}
		}

		return false;
	}

	/**
	 * Turns two yyyyMMdd strings into "yyyy.MM.dd~yyyy.MM.dd". If either length is not 8, or an
	 * exception occurs, the raw "start~end" is returned.
	 */
	public static String eventDateFormat(String sDate, String eDate ) {
		String retData = sDate + "~" + eDate;
		try {
			if( sDate.length() == 8 && eDate.length()== 8) {
				retData = sDate.substring(0,4) + "." + sDate.substring(4,6) + "." + sDate.substring(6, 8) + "~" + eDate.substring(0,4) + "." +eDate.substring(4,6) + "." + eDate.substring(6, 8);
			}
		} catch(Exception e) {
			retData = sDate+ "~" + eDate;
		}
		return retData;
	}

	/**
	 * Age in whole years: the year difference, minus one if this year's birthday has not come yet.
	 * Example: birth month 5, day 10 and today month 5, day 9 gives one less. The input needs at
	 * least 8 leading digits; otherwise the parse exceptions reach the caller.
	 */
	public static int getAge(String birthDay) {
		Calendar birthCal = Calendar.getInstance();

		int birthYear = Integer.parseInt(birthDay.substring(0, 4));
		int birthMonth = Integer.parseInt(birthDay.substring(4, 6));
		int birthDate = Integer.parseInt(birthDay.substring(6, 8));

		birthCal.set(Calendar.YEAR, birthYear);
		// Calendar months are zero-based, so the parsed month is shifted down by one.
		birthCal.set(Calendar.MONTH, birthMonth - 1);
		birthCal.set(Calendar.DATE, birthDate);

		Calendar curCal = Calendar.getInstance();

		int curYear = curCal.get(Calendar.YEAR);
		int age = curYear - birthCal.get(Calendar.YEAR);


		if (birthCal.get(Calendar.MONTH) > curCal.get(Calendar.MONTH)) {
		    age--;
		} else if (birthCal.get(Calendar.MONTH) == curCal.get(Calendar.MONTH)) {
			if (birthCal.get(Calendar.DATE) > curCal.get(Calendar.DATE)) {
				age--;
			}
		}

		return age;
	}

	/**
	 * Maps the network operator name to the codes 1, 6 or 9 that getTelecomCode also returns. Any
	 * other name is logged and gives 0. An exception, such as a missing telephony service, gives
	 * -1.
	 */
	@Deprecated
	public static int getOperatorName(Context context){
		try {
			TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String operatorName = mTelephonyManager.getNetworkOperatorName();

			switch (operatorName) {
				case "SKTelecom":
					return 1;
				case "olleh":
					return 6;
				case "":
					return 9;
				default:
					CLog.e("[3사(SKT, KT, LG Uplus) 아님]!!!!!!!!!!!!!!!!!!!!!!!!!!\nOperatorName = " + operatorName);
					return 0;
			}
		} catch (Exception e) {
		}

		return -1;
	}

	/**
	 * Lowercase hex of value as Integer.toHexString returns it; used by printData for offsets and
	 * byte values.
	 */
	private static String toPaddedHex(int value, int minLen) {
		String s = Integer.toHexString(value);
		int srcLen = s.length();
		if (srcLen >= minLen)
			return s;
		for (int ix = srcLen; ix < minLen; ++ix)
			s = "" + s;
		return s;
	}

	/**
	 * feeType picks the rule. 0 is a fixed feeAmount, 1 is a percentage of payAmount, 2 switches
	 * between two fixed amounts at refFeeAmount, and 3 switches between two rates there. Example:
	 * payAmount 10000 with feeRate "2.5" gives 250, with the fraction truncated. An unknown type
	 * gives 0, and non-numeric fields throw NumberFormatException.
	 */
	public static int getFeeAmount(int payAmount, ChargeInfo busCheckData) {
		int feeAmount = 0;

		int feeType = Integer.parseInt(busCheckData.feeType);
		switch(feeType) {
			case 0:		// 고정요금 사용
				feeAmount = Integer.parseInt(busCheckData.feeAmount);
				break;
			case 1:		// 일정비율 사용
				feeAmount = (int) ( payAmount * Float.parseFloat(busCheckData.feeRate)/100);
				break;
			case 2:		// 기준금액 이상시 고정요금 사용
				if( payAmount >= Integer.parseInt(busCheckData.refFeeAmount) ){
					feeAmount = Integer.parseInt(busCheckData.refOverFeeAmount);
				} else {
					feeAmount = Integer.parseInt(busCheckData.feeAmount);
				}
				break;
			case 3:		// 기준금액이상시 요금율 사용
				if( payAmount >= Integer.parseInt(busCheckData.refFeeAmount) ) {
					feeAmount = (int) ( payAmount * Float.parseFloat(busCheckData.refOverFeeRate)/100);
				} else {
					feeAmount = (int) ( payAmount * Float.parseFloat(busCheckData.feeRate)/100);
				}
				break;
		}

		return feeAmount;
	}

	/**
	 * Tries, in order: the AffiliatES key checks, a number saved by hand in LocalPreference, the
	 * first physical SIM on Android 10+ eSIM-capable devices, and then getLine1Number. A "+82"
	 * prefix is replaced with a leading 0, so "+8210xxxx" becomes "010xxxx". Any exception,
	 * including a missing permission, gives "".
	 */
	public static String getPhoneNumber(Context context){
		String phoneNumber = "";
		try{

			if( "".equals(Common.AFFILIATES_KEY)) {
				return "01012345678";
			}

			if( "".equals(Common.AFFILIATES_KEY)) {
				return phoneNumber;
			}

			// 수동으로 넣은 번호
			String inputPhoneNumber = LocalPreference.getCelNo(context);
			if( !TextUtils.isEmpty(inputPhoneNumber) ) return inputPhoneNumber;

			TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

			if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isDualSimDevice(context)) {
				SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
				List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();

				for (SubscriptionInfo info : subscriptionInfoList) {
					// Embedded profiles are skipped. This returns at the first physical SIM even
					// when its number is empty; a null number throws and the catch below turns it
					// into "".
					if (!info.isEmbedded()) {    /* physical SIM */
						phoneNumber = info.getNumber();
						int idx = phoneNumber.indexOf("+82");
						if( idx > -1 ) {
							phoneNumber = "0" + phoneNumber.substring(idx + 3);
						}
						return phoneNumber;
					}
				}
			}

			phoneNumber = mTelephonyManager.getLine1Number();


			if(phoneNumber != null && phoneNumber.length() > 0){
				int idx = phoneNumber.indexOf("+82");
				if( idx > -1 ) {
					phoneNumber = "0" + phoneNumber.substring(idx + 3);
				}
			}else {
				phoneNumber = "";
			}

		}catch(Exception e){
			phoneNumber = "";
		}

		// An all-zero 15-digit value is treated as no number.
		if( "000000000000000".equals(phoneNumber) ) phoneNumber = "";

		if(TextUtils.isEmpty(phoneNumber) && isAffiliatesKeyValid()) {
			phoneNumber = "";
			return phoneNumber;
		}

		return phoneNumber;
	}

	/**
	 * True only for the four listed key values.
	 */
	private static boolean isAffiliatesKeyValid() {
		boolean isValid = false;
		switch (Common.AFFILIATES_KEY) {
			case "1022471071" :
			case "1022579657" :
			case "1022665371" :
			case "1022665372" :
				isValid = true;
				break;
		}
		return isValid;
	}

	/**
	 * Reads only the line-1 number. Everything up to and including "+82" is dropped with no 0
	 * added, so "+8210xxxx" becomes "10xxxx". Exceptions are swallowed and the value read so far
	 * is returned.
	 */
	public static String getPhoneNumber2(Context context){
		String phoneNumber = "";
		try{

			TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			phoneNumber = mTelephonyManager.getLine1Number();


			if(phoneNumber != null && phoneNumber.length() > 0){
				int idx = phoneNumber.indexOf("+82");
				if( idx > -1 ) {
					phoneNumber = "" + phoneNumber.substring(idx+3);
				}
			}else {
				phoneNumber = "";
			}

		}catch(Exception e){
		}
		return phoneNumber;
	}


	/**
	 * Gets the MCC+MNC string from getUsimOp on eSIM-capable devices, or else from
	 * TelephonyManager.getSimOperator. Three operator codes map to 1, 6 and 9, and anything else
	 * gives -1.
	 */
	public static int getTelecomCode(Context context){


		String simMNC = null;
		if( isDualSimDevice(context)) {
			simMNC = getUsimOp(context);
		}

		// Covers devices that are not eSIM-capable as well as the case where no physical SIM was
		// found.
		if( simMNC == null ) {
			TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			simMNC = manager.getSimOperator();
		}

		if("45005".equals(simMNC)){				// SKT
			return 1;
		}else if("45008".equals(simMNC)){		// KT
			return 6;
		}else if("45006".equals(simMNC)){		// LG
			return 9;
		}

		return -1; // 찾지 못함
	}

	/**
	 * On Android 10+ this returns "" without reading anything. Otherwise it reads the SIM serial
	 * and reads it once more if it starts with "00" or "FF". It returns "" if the serial still
	 * does, or if an exception is thrown.
	 */
	public static String getUiccId(Context _ctx) {
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return "";

		String eid = "";

		try {
			TelephonyManager mTelephonyManager = (TelephonyManager) _ctx.getSystemService(Context.TELEPHONY_SERVICE);

			if(mTelephonyManager != null && mTelephonyManager.getSimSerialNumber() != null) {
				String serial = mTelephonyManager.getSimSerialNumber();

				// dummy serial: read once more
				if( serial.startsWith("00") || serial.startsWith("FF")) {
					serial = mTelephonyManager.getSimSerialNumber();

					// still a dummy serial
					if( serial.startsWith("00") || serial.startsWith("FF")) {
						return "";
					}
				}
				eid = serial;
			}

		} catch (Exception e) {
		}
		CLog.d("Utility.getUiccId() => " + eid);

		return eid;
	}

	public static String getTelecomName(int teleCode) {
		String teleCoName = "";
		switch(teleCode) {
			case 1	: teleCoName = ""; break;
			case 6	: teleCoName = ""; break;
			case 9  : teleCoName = ""; break;
			default: break;
		}

		return teleCoName;
	}

	/**
	 * Null when getTelecomCode returns -1, because no case matches.
	 */
	public static String getApplicationVersionMobileCode(Context context) {
		String appVerMobCd = null;
		int telecom = getTelecomCode(context);

		switch(telecom) {
			case 1	: appVerMobCd = Common.APP_VER_MOB_CD_SKT; 		break;
			case 6	: appVerMobCd = Common.APP_VER_MOB_CD_KT;		break;
			case 9  : appVerMobCd = Common.APP_VER_MOB_CD_UPLUS;	break;
		}

		return appVerMobCd;
	}


	/**
	 * Uses the same SIM lookup as getTelecomCode but returns Common constants. An unmatched or
	 * missing operator keeps "01".
	 */
	public static String getTccMobDvCd(Context context) {
		String tccMobDvCd = "01";

		String simMNC = null;

		if( isDualSimDevice(context)) {
			simMNC = getUsimOp(context);
		}

		if( simMNC == null ) {
			TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			simMNC = manager.getSimOperator();
		}

		if("45005".equals(simMNC)){				// SKT		45005
			tccMobDvCd = Common.APP_TELECOM_SKT;
		}else if("45008".equals(simMNC)){		// KT		45008
			tccMobDvCd = Common.APP_TELECOM_KT;
		}else if("45006".equals(simMNC)){		// LG		45006
			tccMobDvCd = Common.APP_TELECOM_LGU;
		}

		return tccMobDvCd;
	}

	/**
	 * Only checks whether packageName is installed: 4001 if it is, 4002 if not.
	 */
	public static int checkUsimStatus(Context context, String packageName ){
		try {
			context.getPackageManager().getApplicationInfo(packageName, 0);
			return 4001;
		} catch (PackageManager.NameNotFoundException e) {
			return 4002;
		}
	}

	/**
	 * Returns 4001 when packageName is installed with versionCode at or above the required one,
	 * 4003 when it is older, and 4002 when it is not listed. The scan uses
	 * GET_UNINSTALLED_PACKAGES, so packages uninstalled with their data kept are listed too.
	 */
	public static int checkUsimStatus(Context context, String packageName, int versionCode ){

		PackageManager pm = context.getPackageManager();
		PackageInfo info = null;
		List<ApplicationInfo> applications = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
		for (ApplicationInfo packageInfo : applications) {
			if(packageInfo.packageName.equals(packageName)) {
				try {
					info = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
				} catch (PackageManager.NameNotFoundException e) {
				}

				if(info != null && info.versionCode >= versionCode){
					return 4001;
				}else if(info.versionCode < versionCode){
					return 4003;
				}
			}
		}

		return 4002;
	}

	/**
	 * Instance method, so it needs a Utility object. Any SIM state other than ABSENT, including
	 * unknown or locked, counts as inserted.
	 */
	public boolean isUsimInserted(Context context) {
		TelephonyManager mTelephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);

		return mTelephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT;

	}

	/**
	 * Parses strYmd into cal. If parsing fails, cal keeps the current time, so the age computes to
	 * 0 and then becomes 99 below.
	 */
	public static int getCurrentAge(String strYmd){
		Calendar current = Calendar.getInstance();
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("");
		Date hire;

		hire = null;
		try {
			hire = sdf.parse(strYmd);
			cal.setTime(hire);
		} catch (ParseException e) {
		}

		int currentYear  = current.get(Calendar.YEAR);
		int currentMonth = current.get(Calendar.MONTH) + 1;
		int currentDay   = current.get(Calendar.DAY_OF_MONTH);

		int year  = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH) + 1;
		int day   = cal.get(Calendar.DAY_OF_MONTH);

		// 만나이 계산
		int age = currentYear - year;
		boolean yfag = false;

		// Step 0 takes the year difference. Step 1 compares months: a later current month keeps
		// the age, an earlier one subtracts one, and either case then stops. Only the same month
		// goes on to step 2, which subtracts one if the day has not arrived. Example: birth month
		// 8 with current month 3 gives one less.
		for( int i=0; i < 3; ++i) {
			if( i == 0) {
				age = currentYear - year;
			} else if( i == 1) {
				if( currentMonth - month > 0) continue;
				else if( currentMonth - month == 0 ) yfag = true;
				else {
					--age;
				}
			} else if ( i == 2) {
				if( yfag ) {
					if( currentDay - day < 0 ) {	// 생일이 안지났으면 나이에서 1 빼야 함
						--age;
					}
				}
			}
			if( i == 1 && !yfag ) break;
		}

		// Any age below 6, including the failed-parse case, is returned as 99.
		if(age < 6) age = 99;
		return age;
	}

	public static void deleteFileAppLogData(Context context) {
		File f = context.getFileStreamPath(appLogFileName);
		if(f.exists()){
			f.delete();
		}
	}

	/**
	 * Deletes the same file as deleteFileRecoveryManageData.
	 */
	public static void deleteFileRecoveryData(Context context) {
		File f = context.getFileStreamPath(recoveryFileName);
		if(f.exists()){
			f.delete();
		}
	}

	public static void deleteFileRecoveryManageData(Context context) {
		File f = context.getFileStreamPath(recoveryFileName);
		if(f.exists()){
			f.delete();
		}
	}

	/**
	 * Formats with Korean grouping, for example 1234567 becomes "1,234,567".
	 */
	public static String makeMoneyType(int money) {
		return NumberFormat.getNumberInstance(Locale.KOREAN).format(money);
	}

	/**
	 * Null or "" gives "". Text that does not parse as an int, including values out of int range,
	 * is returned unchanged.
	 */
	public static String makeMoneyType(String money) {
		String retValue = money;

		if( money != null ) {
			if( money.equals("")) {
				retValue = "";
			} else {
				try {
					retValue = makeMoneyType(Integer.parseInt(money));
				}catch(NumberFormatException nfe) {}
			}
		} else {
			retValue = "";
		}

		return retValue;
	}

	/**
	 * Deserializes the stored list. A missing file or any read or cast error gives an empty list.
	 * The cast is unchecked, so a wrongly typed element fails only when it is used.
	 */
	public static ArrayList<RecoveryManageData> loadDataFromRecoveryDataFile(
			Context context) {
		ArrayList<RecoveryManageData> arr = new ArrayList<RecoveryManageData>();
		File f = context.getFileStreamPath(recoveryFileName);
		if(f.exists()){
			FileInputStream fis;
			ObjectInputStream ois;
			try {
				fis = context.openFileInput(recoveryFileName);
				ois = new ObjectInputStream(fis);
				arr = (ArrayList<RecoveryManageData>)ois.readObject();
			} catch(Exception e) {
				return arr;
			}

			try {
				ois.close();
				fis.close();
			} catch (Exception e) {
			}
		}

		return arr;
	}

	/**
	 * Reads the same file, in the same way, as loadDataFromRecoveryDataFile.
	 */
	public static ArrayList<RecoveryManageData> loadDataFromRecoveryManageDataFile(
			Context context) {
		ArrayList<RecoveryManageData> arr = new ArrayList<RecoveryManageData>();
		File f = context.getFileStreamPath(recoveryFileName);
		if(f.exists()){
			FileInputStream fis;
			ObjectInputStream ois;
			try {
				fis = context.openFileInput(recoveryFileName);
				ois = new ObjectInputStream(fis);
				arr = (ArrayList<RecoveryManageData>)ois.readObject();
			} catch(Exception e) {
				return arr;
			}

			try {
				ois.close();
				fis.close();
			} catch (Exception e) {
			}
		}

		return arr;
	}

	/**
	 * Never returns null: a missing file or a failed read gives a new empty list.
	 */
	public static ArrayList<AppLogData> loadDataFromAppLogDataFile(Context context) {
		boolean exists = context.getFileStreamPath(appLogFileName).exists();
		ArrayList<AppLogData> arr = null;
		if(exists){
			try {
				FileInputStream fis = context.openFileInput(appLogFileName);
				ObjectInputStream ois = new ObjectInputStream(fis);
				arr = (ArrayList<AppLogData>)ois.readObject();
				ois.close();
				fis.close();
			} catch(Exception e) {
				e.printStackTrace();
			}
		}

		return arr == null ? new ArrayList<AppLogData>() : arr;
	}

	/**
	 * Appends every element of the array under one key in busCardJson, then every element from
	 * nonBusCardJson, into one array under the same key. Any failure, such as a missing key or a
	 * non-array value, returns an empty object because the put comes last.
	 */
	public static JSONObject jsonObjetMerge(JSONObject busCardJson, JSONObject nonBusCardJson)
	{
		JSONObject mergedJson = new JSONObject();

		/*
			json 형태
			{
			    "" : [
			    {jsonObj1},
			    {jsonObj2},
			    {jsonObj3},
			    ........
			  ]
			}

		 */
		JSONArray mergedArr = new JSONArray();
		JSONArray busCardArr = null;
		JSONArray nonBusCardArr = null;

		try {
			busCardArr = (JSONArray) busCardJson.get("");
			nonBusCardArr = (JSONArray) nonBusCardJson.get("");

			for(int i=0; i<busCardArr.length(); i++){
				mergedArr.put(busCardArr.get(i));
			}

			for(int i=0; i<nonBusCardArr.length(); i++){
				mergedArr.put(nonBusCardArr.get(i));
			}

			// 최종 합쳐진 결과 json 저장
			mergedJson.put("", mergedArr);
		} catch (Exception e) {}

		return mergedJson;
	}

	/**
	 * Overwrites the whole file with the serialized list, since MODE_PRIVATE truncates. The result
	 * is true only if the write finished; every element must be Serializable or writeObject throws
	 * and false is returned.
	 */
	public static boolean saveFileForRecoveryData(Context context,
			ArrayList<RecoveryManageData> mngArr) {

		File f = context.getFileStreamPath(recoveryFileName);
		boolean isSaved = false;
		try {
			if(f.exists() || f.createNewFile()) {
				FileOutputStream fos = context.openFileOutput(recoveryFileName,
						Context.MODE_PRIVATE);
				ObjectOutputStream oos = new ObjectOutputStream(fos);
				oos.writeObject(mngArr);
				oos.close();
				fos.close();
				isSaved = true;
			}
		} catch (Exception e) {

		}

		return isSaved;
	}

	public static boolean saveFileForRecoveryManageData(Context context,
			ArrayList<RecoveryManageData> mngArr) {
		File f = context.getFileStreamPath(recoveryFileName);
		boolean isSaved = false;
		try {
			if(f.exists() || f.createNewFile()) {
				FileOutputStream fos = context.openFileOutput(recoveryFileName,
						Context.MODE_PRIVATE);
				ObjectOutputStream oos = new ObjectOutputStream(fos);
				oos.writeObject(mngArr);
				oos.close();
				fos.close();
				isSaved = true;
			}
		} catch (Exception e) {
			isSaved = false;
		}

		return isSaved;
	}

	/**
	 * Appends by loading the whole log, adding one entry and rewriting the file, so each call
	 * costs time in proportion to the log size. A null entry gives false.
	 */
	public static boolean saveFileForAppLogData(Context context, AppLogData logData) {
		boolean isSaved = false;
		if( logData == null ) {
			return false;
		}

		File f = context.getFileStreamPath(appLogFileName);
		try {
			if(f.exists() || f.createNewFile()) {
				ArrayList<AppLogData> logArr = loadDataFromAppLogDataFile(context);
				logArr.add(logData);
				FileOutputStream fos = context.openFileOutput(appLogFileName,
						Context.MODE_PRIVATE);
				ObjectOutputStream oos = new ObjectOutputStream(fos);
				oos.writeObject(logArr);
				oos.close();
				fos.close();
				isSaved = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return isSaved;
	}

	/**
	 * Removes every entry with a matching number from mngArr in place. The save is inside the
	 * loop, so after the first match the file is rewritten on each later iteration. If nothing
	 * matches, nothing is written.
	 */
	public static void removeItemRecoveryManageData(Context context,
			ArrayList<RecoveryManageData> mngArr, String mobTrMngNo) {
		boolean foundData = false;
		for( Iterator<RecoveryManageData> it = mngArr.iterator();
				it.hasNext(); ) {
			RecoveryManageData data = it.next();
			if( mobTrMngNo.equals(data.getMobTrMngNo())) {
				it.remove();
				foundData = true;
			}

			if( foundData ) {
				saveFileForRecoveryManageData(context, mngArr);
			}

		}
	}

	/**
	 * Removes every matching entry, then writes the file once, and only if something was removed.
	 * A null mobTrMngNo throws NullPointerException.
	 */
	public static void removeItemRecoveryData(Context context,
			ArrayList<RecoveryManageData> mngArr, String mobTrMngNo) {
		boolean foundData = false;
		for( Iterator<RecoveryManageData> it = mngArr.iterator();
				it.hasNext(); ) {
			RecoveryManageData data = it.next();
			if( mobTrMngNo.equals(data.getMobTrMngNo())) {
				it.remove();
				foundData = true;
			}
		}

		if( foundData ) {
			saveFileForRecoveryData(context, mngArr);
		}
	}

	public static boolean isZalbenixProject(String project) {
		return project.startsWith("com.mideren.zalbenix3");
	}

	public static boolean isZalbenixWProject(String project) {
		return project.startsWith("com.mideren.cashbeew.s");
	}

	/**
	 * Reads an int from the preferences file named after the package and returns 20 when the key
	 * is unset. The cancel-USIM value is kept in the same file.
	 */
	public static int getTimeOut(Context context, String key) {
		SharedPreferences prefers = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		return prefers.getInt(key, 20); //Default 20seconds
	}

	/**
	 * commit writes synchronously and blocks the calling thread until the value is stored.
	 */
	public static void setTimeOut(Context context, String key, int timeout) {

		SharedPreferences prefers = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefers.edit();
		editor.putInt(key, timeout);
		editor.commit();
	}

	/**
	 * Returns an empty array; i is not used.
	 */
	public static byte[] int2Bytes(int i) {
		return new byte[] {
		};
	}

	public static String getUiccId(){
		return "";
	}

	////////////////////////////////////////////////////////////////////////////////////
	private static byte[] iv = new byte[]{(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,
			(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,
			(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,
			(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00}; // IV 값
	/**
	 * Set only by setVal. encrypt and decrypt build the AES key from its UTF-8 bytes, so it must
	 * be 16, 24 or 32 bytes long or init throws. encryptOrDecrypt swallows that error and returns
	 * its input.
	 */
	private static String key = "";

	/**
	 * Derives the key by XOR-ing the hex-decoded v with the bytes of xorKey, repeated as needed.
	 */
	public static void setVal(String v, String xorKey){
		key = xorHexDecode(v, xorKey);
	}

	/**
	 * AES/CBC/PKCS5 with the shared iv field. Base64.DEFAULT inserts line breaks every 76
	 * characters; trim removes only the trailing one, so longer outputs keep internal newlines.
	 */
	private static String encrypt(String value) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
		String retDatas = "";
		byte[] decryptData = value.getBytes("UTF-8");
		IvParameterSpec ivspec = new IvParameterSpec(iv);
		SecretKeySpec newKey = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, newKey, ivspec);
		retDatas = Base64.encodeToString(cipher.doFinal(decryptData),Base64.DEFAULT).trim();
		return retDatas;
	}

	/**
	 * Two hex digits per byte, so "1f" gives 0x1F. An odd length throws
	 * StringIndexOutOfBoundsException on the last pair.
	 */
	private static byte[] hexToBytes(String hex){
		byte[] bytes = new byte[hex.length() / 2];
		for(int i = 0; i < hex.length(); i += 2){
			bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
		}
		return bytes;
	}

	/**
	 * Byte i of the decoded value is XOR-ed with byte i mod n of the second string. Example: 0x0A
	 * with 'a' (0x61) gives 0x6B. An empty second string causes a division by zero. The output is
	 * decoded with the platform charset.
	 */
	private static String xorHexDecode(String value1str, String value2str){
		byte[] value1 = hexToBytes(value1str);
		byte[] value2 = value2str.getBytes();
		byte[] output = new byte[value1.length];
		for(int i = 0; i < value1.length; i++){
			output[i] = (byte)(value1[i] ^ value2[(i % value2.length)]);
		}
		return new String(output);
	}

	/**
	 * Reverses encrypt. trim also removes any leading or trailing whitespace in the plaintext, so
	 * such values do not round-trip exactly.
	 */
	private static String decrypt(String encryptValue) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
		String retDatas = "";
		byte[] decryptData = Base64.decode(encryptValue, Base64.DEFAULT);
		IvParameterSpec ivspec = new IvParameterSpec(iv);
		SecretKeySpec newKey = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, newKey, ivspec);
		retDatas = new String(cipher.doFinal(decryptData), "UTF-8").trim();
		return retDatas;
	}

	/**
	 * Mode takes the Cipher constants. Null or empty input, any other mode, and any failure all
	 * return value unchanged, so callers cannot tell a failed call from a pass-through.
	 */
	public static String encryptOrDecrypt( int encryptMode, String value){
		String retDatas = value;
		try{
			if( TextUtils.isEmpty(value)) return retDatas;

			if(encryptMode == Cipher.ENCRYPT_MODE)
				retDatas = encrypt(value);
			else if (encryptMode == Cipher.DECRYPT_MODE)
				retDatas = decrypt(value);
		}catch(Exception e){}

		return retDatas;
	}

	/***************************************************************
	 * Dual Sim 카드 구분
	 */

	public static boolean isDualSimDevice(Context context) {
		// Android10 이상 지원
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ) {
			// True on Android 10+ when EuiccManager reports itself enabled, which means eSIM
			// support rather than a count of SIM slots. Earlier versions always give false.
			EuiccManager euiccManager = (EuiccManager) context.getSystemService("");
			if(!euiccManager.isEnabled()) {
				// 멀티유심 지원 안함
				return false;
			}else {
				// 멀티 유심 지원 함
				return true;
			}
		}

		return false;
	}


	/**
	 * Subscription id of the first physical SIM, or -1 if there is none or the device is below
	 * Android 10.
	 */
	public static int getUsimSubId(Context context) {
		int subscriptionId = -1;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
			List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
			for (SubscriptionInfo info : subscriptionInfoList) {
				if (!info.isEmbedded()) {    /* physical SIM */
					subscriptionId = info.getSubscriptionId();
					return subscriptionId;
				}
			}
		}
		return subscriptionId;
	}

	/**
	 * The loop does not stop, so with several physical SIMs the last one wins, unlike
	 * getUsimSubId. MCC and MNC are joined in the same format getSimOperator returns, so callers
	 * can compare either one against the same codes.
	 */
	public static String getUsimOp(Context context) {
		String mnc = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
			List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
			for (SubscriptionInfo info : subscriptionInfoList) {
				if (!info.isEmbedded()) {    /* physical SIM */
					mnc = info.getMccString() + info.getMncString();
				}
			}
		}

		return mnc;
	}

	/**
	 * True if any active subscription is a physical SIM; false below Android 10.
	 */
	public static boolean isActiveUsim(Context context) {
		boolean isActive = false;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
			List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
			for (SubscriptionInfo info : subscriptionInfoList) {
				if (!info.isEmbedded()) {    /* physical SIM */
					isActive = true;
				}
			}
		}
		return isActive;
	}

	/**
	 * Reads PREF_CANCEL_USIM from the package-named preferences and returns "" when it is unset.
	 */
	public static String getCancelUsim(Context _ctx){
		SharedPreferences spUtil = _ctx.getSharedPreferences(_ctx.getPackageName(), Context.MODE_PRIVATE);

		String cancelMNC = spUtil.getString("PREF_CANCEL_USIM", "");

		return cancelMNC;
	}

	public static void setCancelUsim(Context _ctx, String usimMNC){

		SharedPreferences spUtil = _ctx.getSharedPreferences(_ctx.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = spUtil.edit();

		editor.putString("PREF_CANCEL_USIM", usimMNC);
		editor.commit();
	}

	/**
	 * When nothing is stored yet, derives a value from TelephonyManager.getNetworkType and saves
	 * it, so later calls reuse the stored value instead of asking again.
	 */
	public static boolean isCancelUsim(Context context){
		String cancelUsim = getCancelUsim(context);

		CLog.d("", "isCancelUsim = "+cancelUsim);

		// 저장된 값이 없는 경우엔 초기화 시켜주자
		if( cancelUsim.equals("")) {
			TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			cancelUsim = ( mTelephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_UNKNOWN ? "" : "" );

			setCancelUsim(context, cancelUsim);
		}

		return cancelUsim.equals("");
	}
}
