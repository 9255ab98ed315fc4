package com.dorletec.konaprepaysdk.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorletec.konaprepaysdk.model.dao.WalletPropertiesDao;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.communicator.map.data.DeviceInformation;
import com.dorletec.konaprepaysdk.constants.CurrencyExponentTable;
import com.dorletec.konaprepaysdk.enums.ServiceProfileType;
import com.dorletec.konaprepaysdk.enums.WalletState;
import com.dorletec.konaprepaysdk.exceptions.ServiceProfileNotFoundException;
import com.dorletec.konaprepaysdk.model.dao.core.ServiceProfileDaoImpl;
import com.dorletec.konaprepaysdk.model.data.MobileDeviceInfoData;
import com.dorletec.konaprepaysdk.model.data.WalletPropertiesData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The hex helpers here behave like those in ByteUtils; bytesToHexString differs by emitting
 * lowercase.
 */
public class KonaPaymentSDKUtility {

    public static final String TAG = "KonaPaymentSDKUtility";

    /**
     * Convert two hex characters to one byte
     * @param hexChar1
     * @param hexChar2
     */
    public static byte convertHexCharsToByte(final char hexChar1, final char hexChar2) {
        // Same nibble arithmetic as ByteUtils: '0','F' gives 15. Non-hex characters give -1 and
        // corrupt the byte.
        return (byte)((Character.digit(hexChar1, 16) << 4) + Character.digit(hexChar2, 16));
    }

    public static void clearBytes(byte[] data) {
        // Zeroes the array in place; a null array throws NullPointerException.
        Arrays.fill(data, (byte)0x00);
    }

    /**
     * Convert hex string to byte array
     * @param hexStr A Hex string
     * @return A byte array of the converted hex string 
     */
    public static byte[] convertHexStringToBytes(String hexStr) {
        if (hexStr == null) {
            return null;
        }

        // Odd-length input loses its last character; null input returns null.
        int byteArrayLength = hexStr.length() / 2;
        char [] chars = hexStr.toCharArray();
        byte[] byteArray = new byte[byteArrayLength];

        for (int i = 0; i < byteArrayLength; i++) {
            int firstHexDigit = i * 2;
            int secondHexDigit = i * 2 + 1;

            byteArray[i] = convertHexCharsToByte(chars[firstHexDigit], chars[secondHexDigit]);
        }

        return byteArray;
    }

    /**
     * Read the whole stream into a byte array and close it
     * @param inputStream
     * @return
     * @throws IOException
     */
    public static byte[] convertInputStreamToByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Reads one byte at a time until -1, then closes the stream, so the caller cannot use it
        // afterwards.
        try {
            for (int read = inputStream.read(); read != -1; read = inputStream.read()) {
                outputStream.write(read);
            }
        } finally {
            inputStream.close();
        }
        return outputStream.toByteArray();
    }

    /**
     * Convert byte array to hex string
     * @param byteArray
     * @return
     */
    public static String convertToHex(byte[] byteArray){
        StringBuffer strBuffer = new StringBuffer();

        for(int i = 0; i < byteArray.length; i++ ){
            int value = (byteArray[i] >> 4) & (0x0f);
            int j = 0;
            do{
                // 0-9 comparison
                if (value >= 0 && value <= 9){
                    strBuffer.append((char) (value + '0'));
                }
                else{
                    strBuffer.append((char) (value + 'A'- 10));
                }
                value = byteArray[i] & 0x0f;
                j++;
            } while (j<2);
        }
        return strBuffer.toString();
    }


    /**
     * Convert bytes to String (hex string)
     * @param bytes
     * @return
     */
    public static String bytesToHexString(byte[] bytes) {

        StringBuffer strBuffer = new StringBuffer();

        for (int i = 0; i < bytes.length; i++) {
            // Adding 0x100 forces three digits, then the first is dropped: 0x0A gives 266, "10a",
            // then "0a". Output is lowercase, unlike convertToHex.
            strBuffer.append(Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1));
        }

        String s = strBuffer.toString();

        // The full hex is logged when DEBUG is on.
        KonaLog.d(TAG, s);

        return s;
    }

    public static DeviceInformation convertToDeviceInformationModel(MobileDeviceInfoData mobileDeviceInfo) {

        DeviceInformation deviceInfo = new DeviceInformation();
        deviceInfo.setOsName(mobileDeviceInfo.getOsName());
        deviceInfo.setManufacturer(mobileDeviceInfo.getManufacturer());
        deviceInfo.setModel(mobileDeviceInfo.getModel());
        deviceInfo.setProduct(mobileDeviceInfo.getProduct());
        deviceInfo.setProcessorName(mobileDeviceInfo.getProcessorName());
        deviceInfo.setProcessorSpeed(mobileDeviceInfo.getProcessorSpeed());
        deviceInfo.setProcessorNumber(mobileDeviceInfo.getProcessorNumber());
        deviceInfo.setDeviceId(mobileDeviceInfo.getDeviceId());
        deviceInfo.setImei(mobileDeviceInfo.getImei());
        deviceInfo.setMacAddress(mobileDeviceInfo.getMacAddress());
        deviceInfo.setNfcSupport(mobileDeviceInfo.getNfcSupport());
        deviceInfo.setMfgFingerPrint(mobileDeviceInfo.getMfgFingerPrint());

        return deviceInfo;
    }

    /**
     * Generate a one way hash using SHA-256 hashing algorithm
     * @param input Input data to hash
     * @return One way hash
     * @throws HashingException Thrown if SHA-256 algorithm is not available
     */
    public static String getSHA256Hash(String input){
        // Lowercase 64-digit hex of SHA-256 over the default-charset bytes of input.
        String hash = bytesToHexString(
                CryptoUtil.getHash(input.getBytes())
        );

        return hash;
    }

    public static ServiceProfileType getServiceType(String aid) throws ServiceProfileNotFoundException {

        ServiceProfileDaoImpl serviceProfileDao = ServiceProfileDaoImpl.getInstance();

        // Looks up stored profiles, unlike determineServiceProfileTypeFromAid, which only checks a
        // prefix.
        return serviceProfileDao.getServiceProfileType(aid);
    }

    public static ServiceProfileType determineServiceProfileTypeFromAid(String aid) {

        if (aid == null) {
            return ServiceProfileType.UNKNOWN;
        }

        // Prefix match, so longer AIDs with this prefix also count. Null or any other value gives
        // UNKNOWN.
        if (aid.startsWith("A00000025140252600")) {
            return ServiceProfileType.KONA_PREPAY;  // KONA PREPAY 사업자 AID
        }

        return ServiceProfileType.UNKNOWN;
    }

    /**
     * Stores a string information in shared preferences.
     * @param key
     * @param value
     * */
    public static void storeString(String key, String value, byte[] shardPrefKey){
        Context context = KonaPrePayManager.getInstance().getContext();
        // The preferences file is named after the Context's class, so getString must run with the
        // same Context class to find the value.
        SharedPreferences pref = context.getSharedPreferences(
                context.getClass().getCanonicalName(),
                Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();

        Cipher cipher = null;
        try{
            // getString must use the same transformation and key, or the stored hex will not
            // decrypt.
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        } catch (Exception e){
            KonaLog.e(e, TAG);
        }

        //Creating Key spec using the shared preference key
        SecretKeySpec keySpec = new SecretKeySpec(shardPrefKey, "AES");

        if (cipher != null){
            try{
                cipher.init(Cipher.ENCRYPT_MODE, keySpec );
            }
            catch (InvalidKeyException e){
                KonaLog.e(e, TAG);
            }
        }

        String encryptedString = null;
        try{
            // Stored as uppercase hex of the ciphertext. If encryption fails, encryptedString
            // stays null, and putString with null removes the key.
            byte[] encryptedBytes = cipher.doFinal(value.getBytes());
            encryptedString = KonaPaymentSDKUtility.convertToHex(encryptedBytes);
        } catch (Exception e){
            KonaLog.e(e, TAG);
        }

        editor.putString(key, encryptedString);
        // commit writes synchronously before returning.
        editor.commit();
    }

    /**Returns the value of a secret string stored in shared preferences.
     * @param key
     * @return an empty string if no key exists, null if decryption fails, otherwise the stored string value
     * */
    public static String getString(String key, byte[] shardPrefKey){
        Context context = KonaPrePayManager.getInstance().getContext();
        SharedPreferences pref = context.getSharedPreferences(
                context.getClass().getCanonicalName(),
                Context.MODE_MULTI_PROCESS);
        // A missing key gives "" here, so "" means absent while null means decryption failed.
        String encryptedString = pref.getString(key, "");
        if (encryptedString.equals("")){
            return "";
        }

        // variables
        Cipher cipher = null;
        try{
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        } catch (Exception e){
            KonaLog.e(e, TAG);
        }

        //Creating Key spec using the shared preference key
        SecretKeySpec keySpec = new SecretKeySpec(shardPrefKey, "AES");

        if (cipher != null){
            try{
                cipher.init(Cipher.DECRYPT_MODE, keySpec);
            }
            catch (InvalidKeyException e){
                KonaLog.e(e, TAG);
            }
        }

        // operations
        String decryptedString = null;
        try{
            // The hex written by storeString is decoded back to ciphertext before decrypting; both
            // sides use the default charset for the plaintext.
            byte[] decryptedBytes = cipher.doFinal(KonaPaymentSDKUtility.convertHexStringToBytes(encryptedString));
            decryptedString = new String(decryptedBytes);
        } catch (Exception e){
            KonaLog.e(e, TAG);
        }

        return decryptedString;
    }

    public static String integerTo2CharsHex(int i){
        // Lowercase, padded only up to two digits: 5 gives "05", 255 gives "ff", 256 gives "100",
        // and -1 gives "ffffffff".
        String hex = Integer.toHexString(i);
        if (hex.length() < 2){
            hex = "0" + hex;
        }
        return hex;
    }

    public static boolean isWalletAlreadyInitialized(WalletPropertiesDao walletPropertiesDao){

        WalletPropertiesData walletPropertiesData = walletPropertiesDao.getWalletProperties();

        // Only STATE_INITIALIZED and STATE_WITHDRAWN count, compared against the enum's
        // toString().
        if (walletPropertiesData == null
            || walletPropertiesData.getWalletState() == null){

            return false;

        }else if (walletPropertiesData.getWalletState().equals(WalletState.STATE_INITIALIZED.toString())
            || walletPropertiesData.getWalletState().equals(WalletState.STATE_WITHDRAWN.toString())){

            // if it's either in "initialized" or "withdrawn" state
            return true;
        }else {
            // other states
            return false;
        }
    }

    public static void updateWalletState(String newState, WalletPropertiesDao walletPropertiesDao){

        WalletPropertiesData walletPropertiesData = walletPropertiesDao.getWalletProperties();

        if (walletPropertiesData == null){
            // With no stored properties, a new object holding only the state is saved; otherwise
            // the other fields are kept.
            walletPropertiesData = new WalletPropertiesData();
        }

        walletPropertiesData.setWalletState(newState);

        walletPropertiesDao.saveWalletProperties(walletPropertiesData);
    }

    /**
     * Six bytes give 12 hex digits, e.g. 00 00 00 01 23 45 with exponent 2: "000000012345" becomes
     * "123.45".
     */
    public static String parseTransactionAmount(byte[] amount, int currencyNumber) {

        // If not 6 bytes in length then do not continue
        if (amount.length != 6) {
            // Unchecked, so callers are not forced to handle a wrong length.
            throw new RuntimeException("Invalid length. Length must be 6 bytes");
        }

        // Find the exponent
        int exponent = CurrencyExponentTable.getCurrencyExponent(currencyNumber);

        // Get the amount value as a hex string
        String amountStr = ByteUtils.convertToHex(amount);

        // Parse the amount to remove initial/leading zeroes
        String integralPartAmountStr = amountStr.substring(0, amountStr.length() - exponent);

        // The exponent must not exceed 12, or the substring above throws. Digits are not checked,
        // so A–F pass through.
        int i = 0;
        StringBuilder strBuilder = new StringBuilder();

        // Remove any leading 0s
        while (i < integralPartAmountStr.length() && integralPartAmountStr.charAt(i) == '0') {
            i++;
        }

        // All zeros keep one "0", e.g. a zero amount with exponent 2 gives "0.00".
        if (i == integralPartAmountStr.length()) {
            // means all characters were 0, so append one '0'
            strBuilder.append('0');
        } else {
            // if here then there was at least one character that was not an initial zero
            while (i < integralPartAmountStr.length()) {
                strBuilder.append(integralPartAmountStr.charAt(i));
                i++;
            }
        }

        // If exponent > 0 then there are decimal places
        if (exponent > 0) {
            // append the last exponent characters as the fractional part
            String fractionalPartAmountStr = amountStr.substring(amountStr.length() - exponent, amountStr.length());
            // No decimal point is added when the exponent is 0.
            strBuilder.append('.');
            strBuilder.append(fractionalPartAmountStr);
        }

        return strBuilder.toString();
    }

}
