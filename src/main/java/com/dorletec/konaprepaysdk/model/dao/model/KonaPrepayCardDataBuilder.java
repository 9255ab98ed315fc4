/*
 * Assembles the card data for a prepay transaction from a service profile and its stored
 * transaction key. getTransactionData is the entry point and handles only KONA_PREPAY profiles.
 * getKonaPrepayTransactionData fetches the key data for the profile's card id and fills a map from
 * tag strings to byte arrays. The map holds the key, the ATC, capability flags, contactless
 * profile fields and SFI records. It then calls getDecimalizedCryptogram for a three-digit value
 * that goes into the A1 and A2 entries. The profile passed to the constructor is the only state.
 */
package com.dorletec.konaprepaysdk.model.dao.model;

import com.dorletec.konaprepaysdk.communicator.map.securecommunication.CryptoService;
import com.dorletec.konaprepaysdk.communicator.map.securecommunication.CryptoServiceMCBPImpl;
import com.dorletec.konaprepaysdk.enums.ServiceProfileType;
import com.dorletec.konaprepaysdk.exceptions.NoTransactionKeyFoundException;
import com.dorletec.konaprepaysdk.model.dao.core.ServiceProfileDaoImpl;
import com.dorletec.konaprepaysdk.model.data.TransactionKeyData;
import com.dorletec.konaprepaysdk.utility.ByteUtils;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaPaymentSDKUtility;
import com.konasl.konapayment.sdk.konaprepay.card.KonaPrepayTransactionData;
import com.konasl.konapayment.sdk.konaprepay.data.KonaPrepayTransactionKeyData;
import com.mastercard.api.crypto.MMPPCryptoException;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KonaPrepayCardDataBuilder {

	private ServiceProfileModel serviceProfileModel;
	private final String inputToDecimalizedCrypoGenerator = "000000000001"; //Do NOT change this for any reason !

	public KonaPrepayCardDataBuilder(ServiceProfileModel serviceProfileModel) {
		this.serviceProfileModel = serviceProfileModel;
	}

	/**
	 * Triple-DES encrypts the four-digit ATC followed by the fixed twelve hex digits (16 hex
	 * characters, one 8-byte block) under the key, then decimalizes the hex result. Digits 0-9 are
	 * kept in order, and each letter is appended afterwards as its offset from 'A', so A gives 0
	 * and F gives 5. For A1B2C3D4E5F60718 the digits give 1234560718, the letters give 012345, and
	 * the result is 123.
	 */
	private String getDecimalizedCryptogram(String cryptoKeyInHexString, String atcInHexString) {
		byte[] encryptedAtc = null;

		CryptoService cryptoMaster = new CryptoServiceMCBPImpl();

		try {
			encryptedAtc = cryptoMaster.DES3(ByteUtils.convertHexStringToBytes(atcInHexString + inputToDecimalizedCrypoGenerator),
					ByteUtils.convertHexStringToBytes(cryptoKeyInHexString), true);
		} catch (MMPPCryptoException e) {
			KonaLog.e(e, "getDecimalizedCryptogram");
		}

		String encryptAtcHexString = ByteUtils.byteArrayToHex(encryptedAtc);

		KonaPaymentSDKUtility.clearBytes(encryptedAtc);

		StringBuilder initialResult = new StringBuilder();
		StringBuilder remainder = new StringBuilder();

		for (int i = 0; i < encryptAtcHexString.length(); i++) {
			char hex_char = encryptAtcHexString.charAt(i);
			int dec_value = hex_char;

			// 0 - 9 ASCII values.
			if (dec_value >= 48 && dec_value <= 57) {
				initialResult.append((char) dec_value);
			} else {
				// A to F
				remainder.append(dec_value - 65);
			}
		}

		// Digits first, then the decimalized letters; only the first 3 are used.
		String result = initialResult.toString() + remainder;
		// Each letter becomes a single digit 0 to 5, so the combined string is as long as the hex
		// string; substring needs at least three characters.
		result = result.substring(0, 3);
		return result;
	}

	/**
	 * Returns null for an invalid profile and throws NoTransactionKeyFoundException when no key
	 * data is stored for the card id. Otherwise the result carries the filled map and the
	 * profile's contactless and remote payment support flags.
	 */
	private KonaPrepayTransactionData getKonaPrepayTransactionData() throws NoTransactionKeyFoundException {
		if (!serviceProfileModel.isValidProfile()) {
			return null;
		}

		KonaPrepayTransactionData konaPrepayTransactionData = new KonaPrepayTransactionData();
		Map<String, byte[]> dataMap = new HashMap<>();

		TransactionKeyData transactionKeyData = ServiceProfileDaoImpl.getInstance()
				.getTransactionKeyData(serviceProfileModel.getCardId());

		if (transactionKeyData == null) {
			throw new NoTransactionKeyFoundException(serviceProfileModel.getCardId());
		}

		KonaPrepayTransactionKeyData konaPrepayTransactionKeyData = transactionKeyData
				.getKeyData();

		KonaLog.d("konaPrepayTransactionKeyData : ", konaPrepayTransactionKeyData.toString());

		// Read before clearData below; this local string is used again later as the DES key for
		// the cryptogram.
		String cryptogramKeyInHex = konaPrepayTransactionKeyData.getLukClMd();
		dataMap.put("FF04", ByteUtils.convertHexStringToBytes(cryptogramKeyInHex));

		String accountParamIndex = konaPrepayTransactionKeyData.getAccountParameterIndex();
		int accountParamLastSixDigits = accountParamIndex.length();
		// Keeps the last six hex characters (three bytes), so 0123456789 becomes 456789; an index
		// shorter than six characters throws StringIndexOutOfBoundsException.
		accountParamIndex = accountParamIndex.substring(accountParamLastSixDigits - 6);
		dataMap.put("account_parameter_index", ByteUtils.convertHexStringToBytes(accountParamIndex));

		konaPrepayTransactionKeyData.clearData();

		// The ATC is narrowed to a short, and a stored -1 is treated as 0. It is then split
		// big-endian into two bytes for 9F36, so 258 (0x0102) becomes 01 02.
		short rawAtc = (short) serviceProfileModel.getAtc();

		rawAtc = rawAtc == -1 ? 0 : rawAtc;

		byte msb = (byte) ((rawAtc >>> 8) & 0xFF);
		byte lsb = (byte) (rawAtc & 0xFF);

		dataMap.put("9F36", new byte[] { msb, lsb });
		byte[] trueByte = { 0x01 };
		byte[] falseByte = { 0x00 };

		// Boolean.parseBoolean is true only for the text true in any case, so null or any other
		// value stores the 0x00 byte.
		if (Boolean.parseBoolean(serviceProfileModel.getServiceProfileBusinessLogicModel().getCDCVM_support())) {
			dataMap.put("cdcvm_support", trueByte);
		} else {
			dataMap.put("cdcvm_support", falseByte);
		}
		if (Boolean.parseBoolean(serviceProfileModel.getServiceProfileBusinessLogicModel().getODA_Support())) {
			dataMap.put("oda_support", trueByte);
		} else {
			dataMap.put("oda_support", falseByte);
		}
		if (Boolean.parseBoolean(serviceProfileModel.getServiceProfileBusinessLogicModel().getOnline_Pin_Support())) {
			dataMap.put("online_pin_support", trueByte);
		} else {
			dataMap.put("online_pin_support", falseByte);
		}

		ContactlessPaymentDataModel contactlessPaymentDataModel = serviceProfileModel
				.getServiceProfileMobilePaymentModel().getContactlessPaymentData();

		String aidHex = contactlessPaymentDataModel.getAID();
		if (aidHex != null) {
			// Unlike the other fields, the AID is stored as the ASCII bytes of its hex text rather
			// than decoded, and is left out when null.
			dataMap.put("4F", aidHex.getBytes(StandardCharsets.US_ASCII));
		}

		dataMap.put("9F5A", KonaPaymentSDKUtility.convertHexStringToBytes(contactlessPaymentDataModel.getApplicationProgramId()));

		dataMap.put("5F2D", KonaPaymentSDKUtility.convertHexStringToBytes(contactlessPaymentDataModel.getLanguagePreference()));

		String panInHexString = contactlessPaymentDataModel.getPAN();

		dataMap.put("5A", KonaPaymentSDKUtility.convertHexStringToBytes(panInHexString));

		dataMap.put("5F34", KonaPaymentSDKUtility.convertHexStringToBytes(contactlessPaymentDataModel.getPSN()));

		// First 4 hexadecimal characters (2 bytes) of the expiry date
		String applicationExpiryDateInHexString = contactlessPaymentDataModel.getApplicationExpiryDate().substring(0,
				4);
		// The four-character expiry prefix is reused in the A2 value below.
		dataMap.put("5F24", KonaPaymentSDKUtility.convertHexStringToBytes(applicationExpiryDateInHexString));

		dataMap.put("6F00", KonaPaymentSDKUtility.convertHexStringToBytes(contactlessPaymentDataModel.getPPSE_FCI()));

		dataMap.put("9F19",
				KonaPaymentSDKUtility.convertHexStringToBytes(contactlessPaymentDataModel.getTokenRequesterId()));

		List<SFIRecordModel> sfiRecordList = contactlessPaymentDataModel.getRecords();

		for (int i = 0; i < sfiRecordList.size(); i++) {
			SFIRecordModel sfiRecordModel = sfiRecordList.get(i);
			String fcHexString;

			// Each record is keyed by its SFI then its record number, both parsed as decimal and
			// written through integerTo2CharsHex. A non-numeric value throws
			// NumberFormatException, and a repeated SFI and record pair overwrites the earlier
			// entry.
			int sfi = Integer.parseInt(sfiRecordModel.getSFI());
			int recordNumber = Integer.parseInt(sfiRecordModel.getRecordNumber());
			StringBuilder sb = new StringBuilder();

			sb.append(KonaPaymentSDKUtility.integerTo2CharsHex(sfi));
			sb.append(KonaPaymentSDKUtility.integerTo2CharsHex(recordNumber));

			KonaLog.d("ServiceProfile", sb.toString());

			fcHexString = sb.toString();

			dataMap.put(fcHexString,
					KonaPaymentSDKUtility.convertHexStringToBytes(sfiRecordModel.getRecordValue()));
		}

		List<AidInfoModel> aidInfoModels = contactlessPaymentDataModel.getAllAidInfoModels();
		int length = aidInfoModels.size(), i;
		boolean isUSProduct = false;
		StringBuilder stringBuilderAid = new StringBuilder();
		StringBuilder stringBuilderLabel = new StringBuilder();

		// Builds the AID and label lists comma-separated in the same order, and sets us_product
		// when any AID equals the listed value.
		for (i = 0; i < length; i++) {
			if (i > 0) {
				stringBuilderAid.append(",");
				stringBuilderLabel.append(",");
			}
			AidInfoModel aidInfoModel = aidInfoModels.get(i);

			if (aidInfoModel.getAid().equals("A0000000980840")) {
				isUSProduct = true;
			}

			stringBuilderAid.append(aidInfoModel.getAid());
			stringBuilderLabel.append(aidInfoModel.getApplicationLabel());
		}

		if (isUSProduct) {
			dataMap.put("us_product", trueByte);
		} else {
			dataMap.put("us_product", falseByte);
		}

		// getBytes without a charset encodes with the platform default.
		dataMap.put("aid_list", stringBuilderAid.toString().getBytes());
		dataMap.put("application_label_list", stringBuilderLabel.toString().getBytes());

		// The cryptogram input is the next ATC in decimal, left-padded with zeros to four digits:
		// a raw ATC of 41 gives 0042, and the -1 case gives 0001.
		StringBuilder value = new StringBuilder(String.valueOf(rawAtc + 1));

		int prefixZeroCount = 4 - value.length();

		for (int j = 0; j < prefixZeroCount; j++) {
			value.insert(0, "0");
		}

		String decimalizedCryptogram = getDecimalizedCryptogram(cryptogramKeyInHex, value.toString());

		// A1 and A2 are hex strings joined from the PAN, the three-digit cryptogram and fixed
		// characters, with A2 also holding the expiry prefix.
		dataMap.put("A1", KonaPaymentSDKUtility
				.convertHexStringToBytes(panInHexString + decimalizedCryptogram + "1"));

		dataMap.put("A2", KonaPaymentSDKUtility
				.convertHexStringToBytes(panInHexString + "D" + applicationExpiryDateInHexString + "202000000" + decimalizedCryptogram + "0000F"));

		konaPrepayTransactionData.setIsContactlessPaymentSupported(serviceProfileModel.isContactlessSupported());
		konaPrepayTransactionData.setIsRemotePaymentSupported(serviceProfileModel.isRemotePaymentSupported());
		konaPrepayTransactionData.setCardDataMap(dataMap);

		dataMap.clear();

		return konaPrepayTransactionData;
	}

	/**
	 * Only KONA_PREPAY profiles produce data and every other type returns null; an invalid prepay
	 * profile also yields null.
	 */
	public Object getTransactionData() throws NoTransactionKeyFoundException {
		if (serviceProfileModel.getServiceProfileType() == ServiceProfileType.KONA_PREPAY) {
			return getKonaPrepayTransactionData();
		}

		return null;
	}
}
