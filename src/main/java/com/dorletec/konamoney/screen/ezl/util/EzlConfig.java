/*
 * Holds the Ezl settings as constants fixed once, at class load, from the DeviceUtil checks, and
 * exposes them through getters on the single shared INSTANCE.
 */
package com.dorletec.konamoney.screen.ezl.util;

import com.dorletec.konamoney.util.DeviceUtil;

/**
 * Ezl 설정값.
 */
public final class EzlConfig {

    // Debug Mode 사용 여부
    public static final boolean EZL_LOG_DEBUG = false;

    public static final int DEFAULT_MODE = 0;

    /** 기기 구분에 따른 매장 코드 */
    public static final String EZL_STORE_CODE = !DeviceUtil.isNoFpGateway() && !DeviceUtil.isTablet() && !DeviceUtil.isEmulator()
            ? "1022093458"
            : "1023040411";
    /**
     * The terminal code uses the same condition as the store code, so the two always come from the
     * same pair.
     */
    public static final String EZL_TERMINAL_CODE = !DeviceUtil.isNoFpGateway() && !DeviceUtil.isTablet() && !DeviceUtil.isEmulator()
            ? "47"
            : "A9";

    /**
     * True when any of the three device checks holds; the store and terminal codes take their
     * first values exactly when this is false.
     */
    public static final boolean IS_EMULATOR = DeviceUtil.isTablet() || DeviceUtil.isEmulator() ||
            DeviceUtil.isNoFpGateway();
    /**
     * The checks run in order, so a device that is both a tablet and an emulator gets "01"; "00"
     * is used only when all three checks fail.
     */
    public static final String DEVICE_TYPE_CODE = DeviceUtil.isTablet()
            ? "01" // 태블릿용
            : DeviceUtil.isEmulator()
                    ? "02" // 와이어드에뮬레이터용
                    : DeviceUtil.isNoFpGateway()
                            ? "03" // NoFP 게이트웨이
                            : "00"; // 일반 기기용

    // 앱 KEY
    public static final String EZL_APP_KEY = "YOUR_EZL_APP_KEY";

    public static final int EZL_TIMEOUT = 1000;

    public static final EzlConfig INSTANCE = new EzlConfig();

    public final int getEzlTimeout() {
        return EZL_TIMEOUT;
    }

    public final String getEzlTerminalCode() {
        return EZL_TERMINAL_CODE;
    }

    public final boolean isEzlDebugMode() {
        return EZL_LOG_DEBUG;
    }

    /** 매장 코드 */
    public final String getEzlStoreCode() {
        return EZL_STORE_CODE;
    }

    public final String getEzlAppKey() {
        return EZL_APP_KEY;
    }

    public final int getDefaultMode() {
        return DEFAULT_MODE;
    }

    public final boolean isEmulator() {
        return IS_EMULATOR;
    }

    /** Device Id. 고정 접두어 + 매장코드 + 단말타입 값으로 만든다. */
    public final String getEzlDeviceId() {
        // For example, on a tablet this yields "8982000" + "1023040411" + "01".
        return "8982000" + EZL_STORE_CODE + DEVICE_TYPE_CODE;
    }
}
