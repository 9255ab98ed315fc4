package com.dorletec.konamoney.util;

import android.content.Context;

import com.dorletec.konamoney.SharedPrefsManager;

/**
 * 동의 항목 체크 유틸리티 클래스.
 * 로컬 저장소에서 각 동의 항목의 체크 상태를 확인 및 설정합니다.
 */
public class ConsentPrefs {

    /**
     * 로컬 저장소에서 마케팅 수신 동의 미체크 여부를 반환합니다.
     * @param ctx Context 객체
     * @return 마케팅 수신 동의 미체크 여부
     */
    public static boolean isMarketingNotChecked(Context ctx) {
        // '동의함' 의 체크 여부를 받은 후 부정의 Boolean 을 리턴.
        return !SharedPrefsManager.getBoolean(ctx, "persist", "key.check_marketing");
    }

    /**
     * 로컬 저장소 마케팅 수신 동의 체크를 설정합니다.
     * @param ctx Context 객체
     */
    public static void setMarketingChecked(Context ctx) {
        // All three flags live in the "persist" file, and this class only ever sets them to true.
        // Nothing here clears them.
        SharedPrefsManager.saveBoolean(ctx, "persist", "key.check_marketing", true);
    }

    /**
     * 로컬 저장소에서 성별 데이터 가공을 위한 동의 미체크 여부를 반환합니다.
     * @param ctx Context 객체
     * @return 성별 데이터 가공 동의 미체크 여부
     */
    public static boolean isGenderAnalyticsDisabled(Context ctx) {
        // The read is inverted, so true means the flag was never stored as checked.
        return !SharedPrefsManager.getBoolean(ctx, "persist", "key.check_gender_analytics_user_property");
    }

    /**
     * 로컬 저장소 성별 데이터 가공 체크를 설정합니다.
     * @param ctx Context 객체
     */
    public static void setGenderAnalyticsChecked(Context ctx) {
        SharedPrefsManager.saveBoolean(ctx, "persist", "key.check_gender_analytics_user_property", true);
    }

    /**
     * 로컬 저장소에서 자동 차감 사용 동의 미체크 여부를 반환합니다.
     * @param ctx Context 객체
     * @return 자동 차감 사용 미체크 여부
     */
    public static boolean isAutoDeductionDisabled(Context ctx) {
        // Same inversion as the other checks: callers read true as not consented.
        return !SharedPrefsManager.getBoolean(ctx, "persist", "key.auto_deduction");
    }

    /**
     * 로컬 저장소 자동 차감 사용 동의 체크를 설정합니다.
     * @param ctx Context 객체
     */
    public static void setAutoDeductionChecked(Context ctx) {
        SharedPrefsManager.saveBoolean(ctx, "persist", "key.auto_deduction", true);
    }
}
