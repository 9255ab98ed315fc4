/*
 * Builds one snapshot of device properties when the shared instance is created, and derives a
 * device hash from it. initDeviceInfo fills MobileDeviceInfoData from Build values, the Android
 * ID, a persisted random UUID, fixed placeholders and an NFC flag. getDeviceHash joins chosen
 * fields into bytes for CryptoUtil.getHash. The NFC flag and the UUID are kept in the SDK's shared
 * preferences, so they survive restarts, and KonaPrePayManager must already hold a context on the
 * first getInstance call, because the constructor reads it.
 */
package com.dorletec.konaprepaysdk.service.factory;

import android.annotation.SuppressLint;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.model.data.MobileDeviceInfoData;
import com.dorletec.konaprepaysdk.utility.CryptoUtil;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaPaymentSDKUtility;
import com.dorletec.konaprepaysdk.utility.KonaPrepaySharedPreference;

import java.nio.ByteBuffer;
import java.util.UUID;

public class MobileDeviceInfoServiceImpl {

    public String tag = MobileDeviceInfoServiceImpl.class.getSimpleName();

    /**
     * Snapshot set once by initDeviceInfo in the constructor; later changes to the device are not
     * picked up.
     */
    public MobileDeviceInfoData deviceInfo;

    /**
     * Fixed values written into every snapshot; osName and macAddress are also part of the hash
     * input.
     */
    public final String osName = "android";

    public final String mnoName = "LGU Plus";

    public final String macAddress = "02:00:00:00:00:00";

    public static class InnerMobileDeviceInfoServiceImpl {
        private static final MobileDeviceInfoServiceImpl INSTANCE = new MobileDeviceInfoServiceImpl();

        private InnerMobileDeviceInfoServiceImpl() {}

        public static MobileDeviceInfoServiceImpl getInstance() {
            return INSTANCE;
        }
    }

    public static MobileDeviceInfoServiceImpl getInstance() {
        return MobileDeviceInfoServiceImpl.InnerMobileDeviceInfoServiceImpl.getInstance();
    }

    public MobileDeviceInfoServiceImpl() {
        initDeviceInfo();
    }

    /**
     * Hashes the joined field bytes, each field encoded with the platform default charset; NFC
     * support is written as the text "true" or "false", that is 4 or 5 bytes.
     */
    public byte[] getDeviceHash() {
        KonaLog.d(tag, deviceInfo.toString());

        // The buffer size is the sum of the byte lengths of the same fields that are put below, in
        // the same order and with the device id twice, so the array is filled exactly; adding or
        // removing a field means changing both lists. OS version, firmware build and the UUID
        // stored as imei are not hashed.
        ByteBuffer devBuffer = ByteBuffer.wrap(new byte[
                (deviceInfo.getOsName().getBytes().length +
                        deviceInfo.getManufacturer().getBytes().length +
                        deviceInfo.getModel().getBytes().length +
                        deviceInfo.getProduct().getBytes().length +
                        deviceInfo.getProcessorName().getBytes().length +
                        deviceInfo.getProcessorSpeed().getBytes().length +
                        deviceInfo.getProcessorNumber().getBytes().length +
                        deviceInfo.getDeviceId().getBytes().length +
                        deviceInfo.getDeviceId().getBytes().length +
                        deviceInfo.getMacAddress().getBytes().length +
                        String.valueOf(deviceInfo.getNfcSupport()).getBytes().length)]);
        devBuffer.put(deviceInfo.getOsName().getBytes());
        devBuffer.put(deviceInfo.getManufacturer().getBytes());
        devBuffer.put(deviceInfo.getModel().getBytes());
        devBuffer.put(deviceInfo.getProduct().getBytes());
        devBuffer.put(deviceInfo.getProcessorName().getBytes());
        devBuffer.put(deviceInfo.getProcessorSpeed().getBytes());
        devBuffer.put(deviceInfo.getProcessorNumber().getBytes());
        devBuffer.put(deviceInfo.getDeviceId().getBytes());
        devBuffer.put(deviceInfo.getDeviceId().getBytes());
        devBuffer.put(deviceInfo.getMacAddress().getBytes());
        devBuffer.put(String.valueOf(deviceInfo.getNfcSupport()).getBytes());

        return CryptoUtil.getHash(devBuffer.array());
    }

    public MobileDeviceInfoData getDeviceInfo() {
        return deviceInfo;
    }

    @SuppressLint("HardwareIds")
    public final String getAndroidId() {
        return Settings.Secure.getString(KonaPrePayManager.getInstance().getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Used when no NFC adapter is found; with nothing stored yet it stores and returns false. Any
     * stored text other than "true", case ignored, parses to false.
     */
    public final boolean loadNfcSupport() {

        byte[] keyBytes = CryptoUtil.sharedPrefKey;

        String nfcSupport = KonaPaymentSDKUtility.getString("nfc_support", keyBytes);
        if (TextUtils.isEmpty(nfcSupport)) {
            KonaPaymentSDKUtility.storeString("nfc_support", String.valueOf(false), keyBytes);
            return false;
        } else {
            return Boolean.parseBoolean(nfcSupport);
        }
    }


    /**
     * Returns a random UUID made on the first call and kept under device_uuid in shared
     * preferences, so the same value comes back until that preference is cleared.
     */
    public String getDeviceUuid() {
        KonaPrepaySharedPreference konaPaymentSharedPreference = KonaPrepaySharedPreference.getInstance(KonaPrePayManager.getInstance().getContext());

        String imeiId = konaPaymentSharedPreference.getString("device_uuid");

        if (TextUtils.isEmpty(imeiId)) {
            imeiId = UUID.randomUUID().toString();
            konaPaymentSharedPreference.setString("device_uuid", imeiId);
        }
        KonaLog.d(tag, "getImei() : uniqueID = " + imeiId);

        return imeiId;
    }

    public final void initDeviceInfo() {
        // The NfcManager comes from the "nfc" system service; a missing manager and a missing
        // adapter both fall back to the stored flag.
        NfcManager nfcManager = (NfcManager) KonaPrePayManager.getInstance().getContext().getSystemService("nfc");

        boolean hasNfc = false;

        if (nfcManager == null) {
            hasNfc = loadNfcSupport();
        } else {
            // check adapter
            NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();
            if (nfcAdapter == null) {
                hasNfc = loadNfcSupport();
            } else {
                // Storing true here means that later runs without an adapter still read true, so a
                // device once seen with an adapter keeps reporting NFC support.
                hasNfc = true;
                byte[] keyBytes = CryptoUtil.sharedPrefKey;

                KonaPaymentSDKUtility.storeString("nfc_support", String.valueOf(true), keyBytes);
            }
        }

        // Device Info
        deviceInfo = new MobileDeviceInfoData();
        deviceInfo.setNfcSupport(hasNfc);
        deviceInfo.setOsFirmWareBuild(Build.VERSION.INCREMENTAL);
        deviceInfo.setOsName(osName);
        deviceInfo.setOsVersion(Build.VERSION.RELEASE);
        deviceInfo.setManufacturer(Build.MANUFACTURER);
        deviceInfo.setModel(Build.MODEL);
        deviceInfo.setProduct(Build.PRODUCT);

        // Processor fields are fixed placeholder text, yet they still feed the hash.
        deviceInfo.setProcessorName("NAAA");
        deviceInfo.setProcessorSpeed("NA");
        deviceInfo.setProcessorNumber("NA");

        deviceInfo.setDeviceId(getAndroidId());
        deviceInfo.setImei(getDeviceUuid());
        deviceInfo.setMnoName(mnoName);

        deviceInfo.setMsisdn("");
        deviceInfo.setMacAddress(macAddress);
        // Keeps only the first 32 characters of the build fingerprint.
        deviceInfo.setMfgFingerPrint(Build.FINGERPRINT.substring(0, 32));
    }
}
