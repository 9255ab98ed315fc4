/*
 * Ends a user session and provides a few amount formatting, percentage, expiry and age helpers.
 * logout stops the delivery sound and walk detector services first, then clears shared
 * preferences, taxi preferences, prepay SDK data, SDK status, the image cache and the crash
 * reporting user id. It also empties the in-memory repositories and the cached account id, then
 * removes cookies and notifications.
 */
package com.dorletec.konamoney.util;

import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.data.source.delivery.DeliveryBasketRepository;
import com.dorletec.konamoney.data.source.fcm.FcmDataRepository;
import com.dorletec.konamoney.data.source.gift.GiftDataRepository;
import com.dorletec.konamoney.data.source.main.MainDataRepository;
import com.dorletec.konamoney.data.source.main.MainRepository;
import com.dorletec.konamoney.data.source.member.MemberDataRepository;
import com.dorletec.konamoney.data.source.transaction.TransactionDataRepository;
import com.dorletec.konamoney.data.source.userinfo.UserInfoDataRepository;
import com.dorletec.konamoney.data.source.wallet.WalletCardDataRepository;
import com.dorletec.konamoney.sdk.account.RxAccountEx;
import com.dorletec.konamoney.tdelivery.DeliverySoundService;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konawalk.core.manager.WalkDetectorServiceManager;

import kr.co.norsano.util.PrefUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SessionManager2 {

    /**
     * 서비스를 중지하고 저장된 로컬 데이터를 모두 초기화
     */
    public static void logout() {
        DeliverySoundService.Companion.getInstance().requestStop();
        WalkDetectorServiceManager.Companion.getInstance().resetAndStop();
        // shared preferences data 초기화
        SharedPrefsManager.clearAll();
        PrefUtils.clearTaxiPreferences();

        KonaPrePay.getInstance().getSetUp().removeAllPrePaySDKData();

        KonaApplication.clearSDKStatus();

        GlideUtil.clearCache();
        // crashlytics userId 초기화
        KonaCrashlyticsUtil.clearUserId();
        clearRepositories();
        clearAccountSession();

        // cookie 초기화
        CookieSyncManager.createInstance(KonaApplication.getContext());
        // The null argument means no callback is run when the cookies are removed.
        CookieManager.getInstance().removeAllCookies(null);

        FcmDataRepository.clearAllNotification();
    }

    /**
     * Each listed repository singleton is emptied; logout calls this after the stored data has
     * been cleared.
     */
    public static void clearRepositories() {
        // memory data 초기화
        FcmDataRepository.getInstance().clearData();
        GiftDataRepository.getInstance().clearData();
        MainDataRepository.getInstance().clearData();
        MemberDataRepository.getInstance().clearData();
        TransactionDataRepository.getInstance().clearData();
        UserInfoDataRepository.getInstance().clearData();
        WalletCardDataRepository.getInstance().clearData();
        DeliveryBasketRepository.getInstance("").clearData();
        MainRepository.getInstance().clearData();
    }

    public static void clearAccountSession() {
        // account session data 초기화
        RxAccountEx.getInstance().clearCachedUserId();
    }

    public static String formatDate(long d) {
        return MoneyDateFormatter.formatWonAmount(d);
    }

    public static String formatWon(long won) {
        return MoneyDateFormatter.formatLongNumber(won) + "원";
    }

    public static String formatWonAmount(long amount) {
        return MoneyDateFormatter.formatLongNumber(amount) + "원";
    }

    public static int getPercent(int num1, int num2) {
        // Floors the ratio: 1 of 3 gives 33. With num2 = 0 the division gives infinity (cast to
        // Integer.MAX_VALUE) or NaN for 0/0 (cast to 0).
        return (int) Math.floor((double) num1 / num2 * 100);
    }

    /**
     * 주민번호 뒷자리 첫 번째 숫자를 리턴하는 메서드. 1, 2, 3, 4, 5, 6, 7, 8, 9, 0
     * 남자 - 1, 3, 5, 7, 9
     * 여자 - 2, 4, 6, 8, 0
     */
    public static String getSocialNoCode(UserInfoData nice) {
        // "3" is returned when nice is null or no branch matches, such as a foreigner born before
        // 1900.
        String socialNoCode = "3";
        if (nice != null) {
            // The first four characters of the social number are read as the birth year; parseInt
            // throws if they are not digits.
            int birthYear = Integer.parseInt(nice.getSocialNo().substring(0, 4));
            boolean isForeigner = "Foreigner".equals(nice.getNationality());
            boolean isFemale = "Female".equals(nice.getGender());
            if (isForeigner) {
                if (1900 <= birthYear && birthYear < 2000) {
                    // Example: a female foreigner born in 1985 gets "6".
                    socialNoCode =  isFemale ? "6" : "5";
                }
                else if (2000 <= birthYear) {
                    socialNoCode =  isFemale ? "8" : "7";
                }
            }
            else {
                if (1800 <= birthYear && birthYear < 1900) {
                    socialNoCode =  isFemale ? "0" : "9";
                }
                else if (1900 <= birthYear && birthYear < 2000) {
                    socialNoCode =  isFemale ? "2" : "1";
                }
                else if (2000 <= birthYear) {
                    if (isFemale) {
                        socialNoCode =  "4";
                    }
                    else {
                        socialNoCode =  "3";
                    }
                }
            }
        }

        return socialNoCode;
    }

    public static boolean isExpired(String expiration, long currentTimeMillis) {
        Date expireDate = new Date();
        try {
            // The pattern has no zone, so it is parsed in the device's default time zone.
            expireDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(expiration);
        } catch (Exception e) {
            // If parsing fails, expireDate keeps the time of the call, so the result depends on
            // whether currentTimeMillis is later than that moment.
            KonaLog.e(e, "");
        }
        return currentTimeMillis > expireDate.getTime();
    }

    public static boolean isUnderAgeLimit(NiceRegistrationData nice) {
        if (null == nice) {
            return false;
        }
        // The server time is read as epoch milliseconds; a non-numeric value throws instead of
        // returning false.
        long currentTimeMillis = Long.parseLong(nice.getServerCurrentDateTime());

        Calendar c = Calendar.getInstance();
        // 生年月日
        Date d = null;
        try {
            d = new SimpleDateFormat("yyyyMMdd").parse(nice.getSocialNo());
        } catch (ParseException pe) {
            return false;
        }
        c.setTime(d);
        // The 14th birthday is compared with server time, so a user whose 14th birthday is still
        // ahead by server time gets true; a birth date that cannot be parsed gives false.
        c.add(Calendar.YEAR, 14);
        return c.getTimeInMillis() > currentTimeMillis;
    }
}
