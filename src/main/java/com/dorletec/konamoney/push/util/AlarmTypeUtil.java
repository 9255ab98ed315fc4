/*
 * Turns push payloads into an AlarmType, decides whether each one should be shown, builds the
 * Intent and PendingIntent that open NotificationActivity, and routes an alarm or deep-link value
 * to an app screen. When a notification is built, createNotificationPendingIntent calls
 * createNotificationIntent, which first calls getAlarmType and then resolveAlarmType, and
 * afterwards pulls the scheme and payload out of the data. shouldShowNotification is a separate
 * filter that applies many of the same template-code and action tests, so the two must be changed
 * together. resolveAlarmType, createNotificationIntent and shouldShowNotification branch on
 * KonaNotificationType.ordinal(), so their case numbers depend on the declaration order of that
 * enum's constants.
 */
package com.dorletec.konamoney.push.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.enums.AlarmType;
import com.dorletec.konamoney.enums.ContentType2;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.screen.NotificationActivity;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.EnvAccess;
import com.dorletec.konaprepaysdk.enums.KonaNotificationType;
import com.dorletec.konaprepaysdk.enums.PointPolicyType;
import com.dorletec.konaprepaysdk.enums.TransactionType;
import com.dorletec.konaprepaysdk.model.data.CouponActionPushData;
import com.dorletec.konaprepaysdk.model.data.DonationPushData;
import com.dorletec.konaprepaysdk.model.data.EntryResultPushData;
import com.dorletec.konaprepaysdk.model.data.EventNoticeData;
import com.dorletec.konaprepaysdk.model.data.KonaNotificationBaseData;
import com.dorletec.konaprepaysdk.model.data.KonaNotificationData;
import com.dorletec.konaprepaysdk.model.data.LopPushData;
import com.dorletec.konaprepaysdk.model.data.MileageCardPushData;
import com.dorletec.konaprepaysdk.model.data.MobilityPushData;
import com.dorletec.konaprepaysdk.model.data.PointPushData;
import com.dorletec.konaprepaysdk.model.data.PsmPushData;
import com.dorletec.konaprepaysdk.model.data.PushBaseData;
import com.dorletec.konaprepaysdk.model.data.PushObject;
import com.dorletec.konaprepaysdk.model.data.RefundBankResultListData;
import com.dorletec.konaprepaysdk.model.data.StampCardPushData;
import com.dorletec.konaprepaysdk.model.data.SystemNoticeData;
import com.dorletec.konaprepaysdk.model.data.TransactionResultPushData;
import com.dorletec.konaprepaysdk.model.data.UserNoticePushData;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import remittance.RemittanceFlags;

import usage.UsageType;

public class AlarmTypeUtil {
    public static final String              TAG             = AlarmTypeUtil.class.getSimpleName();

    /**
     * Compared against the template code of a StampCardPushData by resolveAlarmType. A match maps
     * the push to KONA_COUPON instead of STAMP_RESULT; MILEAGE_CARD_TEMPLATE_CODE plays the same
     * role for MileageCardPushData.
     */
    public static String                    STAMP_CARD_TEMPLATE_CODE = "12020100";      // 스탬프 발행 템플릿 코드
    public static String                    MILEAGE_CARD_TEMPLATE_CODE = "12060100";    // 마일리지 최초 발생 템플릿 코드

    /**
     * Shared by resolveAlarmType and shouldShowNotification, so a LopPushData whose template code
     * is in this list both maps to NONE and is hidden. The list is filled once in the static
     * block, and because the field is not final, replacing it changes both checks at once.
     */
    public static List                      LOP_EXCLUDED_TEMPLATE_CODES;             // LOP 알림에서 제외되는 템플릿 코드

    public static String                    LOP_TEMPLATE_CODE_SERVICE_POLICY = "10030115";
    public static String                    LOP_TEMPLATE_CODE_DELIVERY_MAIN = "10010700";

    public static List                      PUSH_TEMPLATE_CODES_G;

    /**
     * LOP Notification 템플릿 코드
     */
    public static String                   LOP_PRIMARY_TEMPLATE_CODE                    = "10030102";
    public static String                   LOP_SECONDARY_TEMPLATE_CODE                  = "10030103";
    public static String                   LOP_TERTIARY_TEMPLATE_CODE                   = "10030104";

    /**
     * shouldShowNotification checks this code first for LopPushData: the CEO notice code hides the
     * push, and the platform code shows it even without an order id.
     */
    public static String                   LOP_CEO_NOTICE_TEMPLATE_CODE                 = "10030112";
    public static String                   LOP_CEO_PLATFORM_TEMPLATE_CODE               = "10030109";

    static {
        // Runs once when the class is initialised, so both lists exist before any static method
        // calls contains() on them.
        LOP_EXCLUDED_TEMPLATE_CODES = new ArrayList();
        LOP_EXCLUDED_TEMPLATE_CODES.add("10040001");
        LOP_EXCLUDED_TEMPLATE_CODES.add("10040002");
        LOP_EXCLUDED_TEMPLATE_CODES.add("10040003");
        LOP_EXCLUDED_TEMPLATE_CODES.add("10040004");

        PUSH_TEMPLATE_CODES_G = new ArrayList();
        PUSH_TEMPLATE_CODES_G.add("10010100");
        PUSH_TEMPLATE_CODES_G.add("10010600");
        PUSH_TEMPLATE_CODES_G.add("10010601");
        PUSH_TEMPLATE_CODES_G.add("10030114");
        PUSH_TEMPLATE_CODES_G.add("10030113");
        PUSH_TEMPLATE_CODES_G.add("10030116");
        PUSH_TEMPLATE_CODES_G.add("10030117");
    }

    /**
     * 공통 알림, 이벤트 알림 링크 처리
     */
    public static void navigateByEventLink(Activity currentActivity, String eventLinkType, String linkValue) {
        // Only the landing-URL and deep-link types do anything; any other link type, including an
        // empty one, returns without navigating.
        if ( "EVENT_LINK_TYPE_LANDING_URL".equals( eventLinkType ) ) {

            ActivityUtil.openWebView(currentActivity, linkValue, TransitionType.RIGHT);

        } else if ( "EVENT_LINK_TYPE_DEEPLINK".equals( eventLinkType ) ) {

            // An empty or null deep link is ignored. A non-empty value that matches none of the
            // branches below also falls through without navigating.
            if ( !TextUtils.isEmpty( linkValue ) ) {
                // The exact match "MAIN" is tested before the prefix checks, so it opens the main
                // screen directly. "MAINLINK-..." never reaches the "MAIN-" branch, because the
                // character after "MAIN" is 'L' and not '-'.
                if ( "MAIN".equals( linkValue ) ) {

                    ActivityUtil.openMainOp2(currentActivity);

                }
                else if ( linkValue.startsWith( "MAIN-" ) ) {
                    try {
                        // The text after MAIN- is the 1-based tab number ("MAIN-3" opens tab
                        // index 2), with the home screen as fallback on any exception.
                        ActivityUtil.openMovePage(currentActivity, Integer.parseInt(linkValue.substring("MAIN-".length())) - 1);
                    } catch ( Exception e ) {
                        // Any failure in parsing or opening the tab, such as "MAIN-x", falls back
                        // to the main screen instead of leaving the user on the notification.
                        ActivityUtil.openMainOp2(currentActivity);
                    }
                }
                else if ( "ALARM_EVENT".equals( linkValue ) ) { // 알림 > 이벤트 알림

                    ActivityUtil.startAlarmMain(currentActivity, 1);

                }
                else if ( "NOTICE".equals( linkValue ) ) {      // 공지사항

                    ActivityUtil.openNoticeMain(currentActivity);

                } else if ( linkValue.startsWith( "MAINLINK-" ) ) {
                    try {

                        // The text after the prefix is passed unchanged as the link key; as with
                        // BENEFIT-, any exception falls back to the main screen.
                        ActivityUtil.openMainLink(currentActivity, linkValue.substring("MAINLINK-".length()));

                    } catch ( Exception e ) {

                        ActivityUtil.openMainOp2(currentActivity);

                    }
                } else if (linkValue.startsWith("BENEFIT-")) {

                    try {
                        ActivityUtil.openBenefitDetail(currentActivity, linkValue.substring("BENEFIT-".length()));
                    }catch(Exception e) {

                        ActivityUtil.openMainOp2(currentActivity);

                    }

                }
                else if ( linkValue.startsWith( "ITEDK-" ) ) {
                    // The prefix is not stripped here: the whole value and its prefix are handed
                    // to openOnlineShop, and the ONSG- and NNSG- branches follow the same pattern.
                    ActivityUtil.openOnlineShop(currentActivity, "", linkValue, "ITEDK-");
                }
                else if ( linkValue.startsWith( "URL-" ) ) {

                    try {

                        String url;
                        url = linkValue.substring("URL-".length());

                        ActivityUtil.openWebView(currentActivity, url, TransitionType.RIGHT);
                    }
                    catch ( Exception e ) {

                        // Unlike the MAIN- branches, a failure in the URL-, EMGC-, WEBVIEW-, DLVY-
                        // and APPLINK- branches is only logged, and no fallback screen is opened.
                        KonaLog.d( TAG, "appLink : " + linkValue );

                    }
                }
                else if ( linkValue.startsWith( "EMGC-" ) ) {

                    try {

                        String url;
                        url = linkValue.substring("EMGC-".length());

                        ActivityUtil.openEmergencyPush(currentActivity, url);
                    }
                    catch ( Exception e ) {

                        KonaLog.d( TAG, "appLink : " + linkValue );

                    }
                }
                else if ( linkValue.startsWith( "ONSG-" ) ) {
                    ActivityUtil.openOnlineShop(currentActivity, "", linkValue, "ONSG-");
                }
                else if ( linkValue.startsWith( "NNSG-" ) ) {
                    ActivityUtil.openOnlineShop(currentActivity, "", linkValue, "NNSG-");
                }
                else if ( "COUPONBOX".equals( linkValue ) ) {   // 쿠폰박스

                    ActivityUtil.openCouponBox(currentActivity);

                }
                else if ( linkValue.startsWith( "WEBVIEW-" ) ) {     // Web View

                    try {

                        String url = linkValue.substring("WEBVIEW-".length());

                        // Same web view as the URL- branch, but it goes through the longer
                        // overload with -1 and false.
                        ActivityUtil.openWebView(currentActivity, url, TransitionType.RIGHT, -1, false);
                    }
                    catch ( Exception e ) {

                        KonaLog.d( TAG, "appLink : " + linkValue );

                    }
                }
                else if ( linkValue.startsWith( "DLVY-" ) ) {
                    try {

                        // The suffix is prefixed with "28_" to form the app-link key, for example
                        // "DLVY-abc" becomes "28_abc".
                        String appLink = "28_" + linkValue.substring( "DLVY-".length() );

                        ActivityUtil.openLinkWithImage(currentActivity, ContentType2.APP_LINK, appLink, null);

                    }
                    catch ( Exception e ) {

                        KonaLog.d( "AlarmTypeUtil", "appLink : " + linkValue );

                    }
                }
                else if ( linkValue.startsWith( "ICPACK-" ) ) {
                    // icpackNo is left null only if the substring throws. Since the prefix check
                    // already passed, the remainder after "ICPACK-" is always available, even if
                    // it is empty.
                    String icpackNo = null;
                    try {

                        icpackNo = linkValue.substring( "ICPACK-".length() );

                    }
                    catch ( Exception e ) {

                    }

                    ActivityUtil.openIcrPackCheck(currentActivity, "https://", icpackNo);
                }
                else if ( linkValue.startsWith( "APPLINK-" ) ) {
                    try {

                        String appLinkWord = linkValue.substring( "APPLINK-".length() );

                        // The suffix is URL-decoded as UTF-8 before use, so "APPLINK-a%20b" opens
                        // the link "a b". A malformed escape throws, and this branch catches it
                        // and logs it.
                        appLinkWord = URLDecoder.decode( appLinkWord, "utf-8" );

                        ActivityUtil.openLinkWithImage(currentActivity, ContentType2.APP_LINK, appLinkWord, null);

                    }
                    catch ( Exception e ) {

                        KonaLog.d( TAG, "appLink : " + linkValue );

                    }
                }
            }
        }
    }

    public static void navigateByAlarmType( Activity currentActivity, String typeStr, String eventLinkType, String linkValue ) {
        // typeStr is expected to be an AlarmType name; createNotificationIntent stores exactly
        // such a name under the TYPE extra.
        AlarmType alarmType = AlarmType.Companion.getType(typeStr);

        switch ( alarmType ) {
            case GIFT: // 챙겨놨어요

                ActivityUtil.openGiftCouponMain(currentActivity);

                break;
            case STAMP_RESULT:          // 스탬프 PUSH 결과

                // Stamp and mileage results, and any alarm type not listed in this switch,
                // deliberately open no screen.
                break;
            case MILEAGE_RESULT:        // 마일리지 PUSH 결과

                break;
            case USER_CASH:             // 내 코나캐시

                ActivityUtil.startUsageHistory(currentActivity, UsageType.USERCASH, "", null);

                break;
            case KONA_COUPON_SHOP:      // 쿠폰샵

                ActivityUtil.openCouponBox(currentActivity);

                break;
            case KONA_COUPON:           // 쿠폰상세
                ActivityUtil.openCouponBox(currentActivity);

                break;
            case REMITTANCE:            // 송금 상세

                ActivityUtil.openCardBalanceHistory(currentActivity, RemittanceFlags.GENERAL);

                break;
            case REMITTANCE_POINT_USER: // 송금 상세


                ActivityUtil.openCardBalanceHistory(currentActivity, RemittanceFlags.POINT_USER);

                break;
            case COST_PAYMENT:          // 상세정보 이동

                ActivityUtil.startUsageHistory(currentActivity, UsageType.BASIC, "", null);

                break;
            case AUTO_RECHARGE_OPEN_BANK: // 계좌 등록

                ActivityUtil.startAccountRegistration(currentActivity);

                break;
            case GOTO_WALLET:
                ActivityUtil.openMyWallet(currentActivity, "");

                break;
            case LOP_COUPON_ACTION:     // 라이브오더 쿠폰관련
                // The coupon-action alarm opens the delivery gate page and not the coupon box used
                // by the other coupon types.
                ActivityUtil.openDeliveryPage(currentActivity, "delivery_gate_main", "");

                break;
            case SYSTEM:
            case EVENT:
                // Only system and event alarms use the link arguments. createNotificationIntent
                // fills them from the landing URL or deep link and stores them under
                // EVENT_LINK_TYPE and SCHEME_ID.
                navigateByEventLink(currentActivity, eventLinkType, linkValue );

                break;
        }
    }

    public static Intent createNotificationIntent(Context context, KonaNotificationData konaNotificationData ) {
        // All three start empty or null, so any ordinal not handled below still produces an intent
        // with an empty scheme, an empty link type and no payload.
        String      scheme      = "";
        String      eventLink   = "";
        PushObject  pushObject  = null;

        // A missing wrapper or a missing notification type is rejected with NullPointerException
        // instead of producing an intent without a type.
        if (konaNotificationData == null) {
            throw new NullPointerException("konaNotificationData == null");
        }

        KonaNotificationType  konaNotificationType = konaNotificationData.getKonaNotificationType();

        if (konaNotificationType == null) {
            throw new NullPointerException("konaNotificationType == null");
        }

        // The alarm type is resolved before the switch, so the casts in resolveAlarmType run first
        // on the same payload object.
        String type = getAlarmType( konaNotificationData ).name();

        // KonaNotificationType 의 ordinal 값으로 분기
        switch ( konaNotificationType.ordinal() ) {
            // Each case casts the payload to the class expected for that ordinal. Most cases also
            // take the PAR value as the scheme; the donation, coupon-action, stamp, mileage,
            // entry, mobility, user-notice and ordinal 89 cases keep only the payload object.
            case 20 : {         // 결제 결과 / 거래테이블에 이력이 쌓이는 정보

                TransactionResultPushData data = (TransactionResultPushData) konaNotificationData.getKonaNotificationData();
                pushObject = data;
                scheme = data.getPar();

                break;
            }
            case 65: {
                DonationPushData data = (DonationPushData) konaNotificationData.getKonaNotificationData();
                pushObject = data;
                break;
            }
            case 43:
            case 45:
            case 48:
            case 51:
            case 52:
            case 55:
            case 58:
            {

                PointPushData data = (PointPushData) konaNotificationData.getKonaNotificationData();
                pushObject = data;
                scheme = data.getPar();

                break;
            }
            case 18: {   // 계좌이체 취소 PUSH 정보

                RefundBankResultListData data = (RefundBankResultListData) konaNotificationData.getKonaNotificationData();

                // For a refund list only the first result's PAR is used, and an empty or missing
                // list leaves the scheme empty. No payload object is attached in this case.
                if ( data != null && data.getRefundResults() != null && data.getRefundResults().size() > 0 ) {
                    scheme = data.getRefundResults().get( 0 ).getPar();
                }

                break;
            }
            case 7 : {                          // 시스템알림

                SystemNoticeData notData = (SystemNoticeData) konaNotificationData.getKonaNotificationData();

                // A landing URL takes precedence over a deep link. If both are empty, the scheme
                // and link type stay "", and navigateByEventLink then does nothing. The event case
                // below follows the same order.
                if (!TextUtils.isEmpty(notData.getLandingURL())) {

                    scheme = notData.getLandingURL();
                    eventLink = "EVENT_LINK_TYPE_LANDING_URL";

                } else if (!TextUtils.isEmpty(notData.getDeepLink())) {

                    scheme = notData.getDeepLink();
                    eventLink = "EVENT_LINK_TYPE_DEEPLINK";

                }

                break;
            }
            case 8 : {                          // 이벤트알림

                EventNoticeData notData = (EventNoticeData) konaNotificationData.getKonaNotificationData();

                if (!TextUtils.isEmpty(notData.getLandingURL())) {

                    scheme = notData.getLandingURL();
                    eventLink = "EVENT_LINK_TYPE_LANDING_URL";

                } else if (!TextUtils.isEmpty(notData.getDeepLink())) {

                    scheme = notData.getDeepLink();
                    eventLink = "EVENT_LINK_TYPE_DEEPLINK";

                }

                break;
            }
            case 4 :
            case 23 :
            case 24 :
            case 25 :
            case 56 :
            case 77 :
            case 81 :
            case 88 : {

                // Several ordinals share the PushBaseData base type here, so only the PAR common
                // to all of them is extracted.
                PushBaseData data = (PushBaseData) konaNotificationData.getKonaNotificationData();
                pushObject = data;
                scheme = data.getPar();

                break;
            }
            case 66 :
            case 70 :
            case 71 : {
                LopPushData data = (LopPushData) konaNotificationData.getKonaNotificationData();
                pushObject = data;
                scheme = data.getPar();
                break;
            }
            case 46 : {
                CouponActionPushData data = (CouponActionPushData) konaNotificationData.getKonaNotificationData();
                pushObject = data;
                break;
            }
            case 69 : {

                StampCardPushData data = (StampCardPushData) konaNotificationData.getKonaNotificationData();
                pushObject = data;

                break;
            }
            case 84 : {

                MileageCardPushData data = (MileageCardPushData) konaNotificationData.getKonaNotificationData();
                pushObject = data;

                break;
            }
            case 73 :
            case 86 : {
                EntryResultPushData data = (EntryResultPushData) konaNotificationData.getKonaNotificationData();
                pushObject = data;
                break;
            }
            case 82 : {    // 모빌리티 모듈
                MobilityPushData data = (MobilityPushData) konaNotificationData.getKonaNotificationData();
                pushObject = data;
                break;
            }
            case 76 : {        // 사용자 알림 관련
                UserNoticePushData data = (UserNoticePushData) konaNotificationData.getKonaNotificationData();
                pushObject = data;
                break;
            }
            case 89 : {
                PsmPushData data = (PsmPushData)konaNotificationData.getKonaNotificationData();
                pushObject = data;
                break;
            }
        }

        // The activity receives the resolved AlarmType name, the link type, the scheme and the raw
        // payload as extras.
        Intent intent = new Intent( context, NotificationActivity.class );
        intent.putExtra( "TYPE", type );                    // 노티피케이션 타입
        intent.putExtra( "EVENT_LINK_TYPE", eventLink );    // 이벤트 연결 타입
        intent.putExtra( "SUB_SCHEME", eventLink );         // 서브 스킴
        intent.putExtra( "SCHEME_ID", scheme );             // 스킴값
        intent.putExtra( "NOTIFICATION_DATA", pushObject ); // 이벤트 데이터

        return intent;
    }

    public static PendingIntent createNotificationPendingIntent(Context context, KonaNotificationData notificationData ) {

        PendingIntent pendingIntent = null;

        // Throws the same NullPointerException as createNotificationIntent for a null wrapper or
        // type, before any PendingIntent is created.
        Intent notificationIntent = createNotificationIntent(context, notificationData);

        // The request code is the current time in milliseconds truncated to an int. Because
        // FLAG_UPDATE_CURRENT updates a PendingIntent that matches the same intent and request
        // code, a distinct code keeps notifications posted at different moments from overwriting
        // each other's extras. FLAG_IMMUTABLE stops a receiver from changing them.
        pendingIntent = PendingIntent.getActivity(
                context, (int) System.currentTimeMillis(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        return pendingIntent;
    }

    public static AlarmType getAlarmType(KonaNotificationBaseData konaNotificationData)
    {
        // A null wrapper maps to NULL, while resolveAlarmType maps a null type to NULL as well.
        // Unknown types map to NONE instead.
        if(konaNotificationData == null)
        {
            return AlarmType.NULL;
        }

        KonaNotificationType type   = konaNotificationData.getKonaNotificationType();
        Object               data   = konaNotificationData.getKonaNotificationData();

        return resolveAlarmType(type, data);
    }

    public static AlarmType resolveAlarmType(KonaNotificationType type, Object data)
    {
        if(type == null)
        {
            // A null type returns NULL before the ordinal switch, which would otherwise throw.
            return AlarmType.NULL;
        }

        // KonaNotificationType 의 ordinal 값으로 분기
        switch (type.ordinal())
        {
            // Ordinals 7 and 8 map straight to SYSTEM and EVENT without looking at the payload.
            // The link for them is read later in createNotificationIntent.
            case 7:

                return AlarmType.SYSTEM;

            case 8:

                return AlarmType.EVENT;

            case 20:       // 결제 결과 / 거래테이블에 이력이 쌓이는 정보
            {
                TransactionResultPushData transactionData = (TransactionResultPushData) data;
                if(transactionData == null)
                {
                    return AlarmType.NONE;
                }

                // VOID and NONE actions are suppressed, MY_WALLET gets its own type, and every
                // other action goes through the PAR and template checks below.
                switch(transactionData.getAction())
                {
                    case VOID:
                    case NONE:
                        return AlarmType.NONE;

                    case MY_WALLET:
                        return AlarmType.TRANSACTION_RESULT_MY_WALLET;

                    default:
                        String templateCode = "";

                        if (transactionData.getTemplateCode() != null) {
                            templateCode = transactionData.getTemplateCode();
                        }

                        // Trace for an action outside VOID, NONE and MY_WALLET: an empty PAR or a
                        // REVERSAL_ADVICE transaction gives NONE. Otherwise template "01010122" or
                        // "01010123" gives TRANSACTION_RESULT_TRANSFER, and any other code,
                        // including a missing one treated as "", gives TRANSACTION_RESULT.
                        if (TextUtils.isEmpty(transactionData.getPar()) ||
                                transactionData.getTransactionType() == TransactionType.REVERSAL_ADVICE) {
                            return AlarmType.NONE;
                        } else if ("01010122".equals(templateCode)) {
                            return AlarmType.TRANSACTION_RESULT_TRANSFER;
                        } else if ("01010123".equals(templateCode)) {
                            return AlarmType.TRANSACTION_RESULT_TRANSFER;
                        }
                        else {
                            return AlarmType.TRANSACTION_RESULT;
                        }
                }
            }
            case 4:
                return AlarmType.TRANSACTION_RESULT;

            case 23:
                return AlarmType.AUTO_RECHARGE;

            case 24:
            case 25:
                return AlarmType.AUTO_RECHARGE_FAIL;

            case 81:
                return AlarmType.AUTO_RECHARGE_FAIL_FROM_LIMIT;

            case 26:
                return AlarmType.AUTO_RECHARGE_CLOSE_ACCOUNT;

            case 67:
            case 68:
                return AlarmType.AUTO_RECHARGE_OPEN_BANK;

            case 18:         // 계좌이체 취소 결과
                return AlarmType.TRANSACTION_RESULT;

            case 56:
                return AlarmType.AUTO_DEPOSIT;

            case 17:
                return AlarmType.NONE;

            case 43:
            case 45:
            case 48:
            case 51:
            case 52:
            case 55:
            case 58:
            {
                // Point pushes are classified first by policy type and then by the environment
                // flag and policy id.
                PointPushData point = (PointPushData) data;
                // When the policy type is set and not UNKNOWN, INCENTIVE gives USER_CASH only if
                // the env flag is on and the policy id is "000140000000000" or empty; otherwise it
                // gives INCENTIVE_MANAGEMENT. Any other known type always gives POLICY_MANAGEMENT.
                if(point.getPolicyType() != null && point.getPolicyType() != PointPolicyType.UNKNOWN) {
                    if(point.getPolicyType() == PointPolicyType.INCENTIVE) {
                        if (EnvAccess.isEnvFlagV() && ("000140000000000".equals(point.getPolicyId()) || TextUtils.isEmpty(point.getPolicyId()))) {

                            return AlarmType.USER_CASH;
                        }
                        
                        return AlarmType.INCENTIVE_MANAGEMENT;
                    }
                    
                    return AlarmType.POLICY_MANAGEMENT;
                }

                // With no usable policy type, the same env-flag and policy-id test chooses between
                // USER_CASH and POLICY_MANAGEMENT.
                if (EnvAccess.isEnvFlagV() && ("000140000000000".equals(point.getPolicyId()) || TextUtils.isEmpty(point.getPolicyId()))) {

                    return AlarmType.USER_CASH;
                }

                return AlarmType.POLICY_MANAGEMENT;
            }
            case 27:
            case 28:
            case 41:
            case 42:
            case 63:
                return AlarmType.USER_CASH;

            case 31:
            case 44:
                return AlarmType.KONA_COUPON_SHOP;

            case 30:
            case 39:
            case 40:
            {
                return AlarmType.KONA_COUPON;
            }
            case 46:
            {
                // Template "06050203" gives LOP_COUPON_ACTION and "06050204" gives NONE. Any other
                // code, or a null payload, falls through to KONA_COUPON. shouldShowNotification
                // hides the same "06050204" code.
                CouponActionPushData couponActionPushData = (CouponActionPushData) data;

                if(couponActionPushData != null)
                {
                    if("06050203".equals(couponActionPushData.getTemplateCode()))
                    {
                        return AlarmType.LOP_COUPON_ACTION;
                    }
                    else if("06050204".equals(couponActionPushData.getTemplateCode()))
                    {
                        return AlarmType.NONE;
                    }
                }

                return AlarmType.KONA_COUPON;
            }
            case 32:
            case 33:
            case 34:
            case 35:
            case 37:
            case 49:
                return AlarmType.REMITTANCE;

            case 75:
                return AlarmType.REMITTANCE_POINT_USER;

            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
            case 16:
            case 47:
                return AlarmType.GIFT;

            case 69:
            {
                // An issue-template stamp card maps to KONA_COUPON whatever its policy id is.
                // Other stamp pushes need a policy id, or they become NONE.
                StampCardPushData stampCardPushData = (StampCardPushData) data;
                if(STAMP_CARD_TEMPLATE_CODE.equals(stampCardPushData.getTemplateCode())) {
                    return AlarmType.KONA_COUPON;
                }else {
                    // shouldShowNotification tests only the policy id for this ordinal, so an
                    // issue-template stamp with an empty policy id resolves to KONA_COUPON here
                    // but is still hidden there. The mileage case below behaves the same way.
                    if (TextUtils.isEmpty(stampCardPushData.getPolicyId()))
                    {
                        return AlarmType.NONE;
                    }
                    return AlarmType.STAMP_RESULT;
                }
            }
            case 84:
            {
                MileageCardPushData mileageCardPushData = (MileageCardPushData) data;
                if(MILEAGE_CARD_TEMPLATE_CODE.equals(mileageCardPushData.getTemplateCode())) {
                    return AlarmType.KONA_COUPON;
                }else {
                    if (TextUtils.isEmpty(mileageCardPushData.getPolicyId()))
                    {
                        return AlarmType.NONE;
                    }
                    return AlarmType.MILEAGE_RESULT;
                }

            }
            case 59:
            case 60:
                return AlarmType.COST_PAYMENT;

            case 65:
                return AlarmType.DONATION;

            case 66:
            {
                // A null payload is treated as a normal LOP alarm; only a listed template code
                // turns it into NONE.
                LopPushData lopPushData = (LopPushData) data;
                if (lopPushData != null && LOP_EXCLUDED_TEMPLATE_CODES.contains(lopPushData.getTemplateCode())) {
                    return AlarmType.NONE;
                }
                return AlarmType.LOP;
            }
            case 70:
                return AlarmType.LOP_CEO;

            case 71:
                return AlarmType.LOP_CEO_PLATFORM_FEE;

            case 73:

                return AlarmType.ENTRY_RESULT;

            case 86:
                return AlarmType.ENTRY_RESULT_NOHISTORY;

            case 77:
            {
                PsmPushData psmPushData = (PsmPushData) data;
                // Template "08030100" always goes to the wallet variant. With "08010100", action
                // "00" gives CARD_ISSUE_STATUS and "01" gives the wallet variant. Every other
                // combination gives NONE.
                if(("08030100").equals(psmPushData.getTemplateCode()))
                    return AlarmType.CARD_ISSUE_STATUS_TO_WALLET;
                if(("08010100").equals(psmPushData.getTemplateCode())) {
                    if("00".equals(psmPushData.getAction()))
                        return AlarmType.CARD_ISSUE_STATUS;
                    else if("01".equals(psmPushData.getAction()))
                        return AlarmType.CARD_ISSUE_STATUS_TO_WALLET;
                    return AlarmType.NONE;
                }
                return AlarmType.NONE;
            }
            case 82:
                return AlarmType.MOBILITY_SERVICE;

            case 88:
                // Ordinals 88, 89 and 76 each accept a single action string, and any other action,
                // including null, gives NONE.
                if(("TRAN_LIST").equals(((PsmPushData)data).getAction()))
                    return AlarmType.NO_APV_RESULT;
                return AlarmType.NONE;

            case 89:
                if("QNA_INQUIRY_COMPLETED".equals(((PsmPushData)data).getAction()))
                    return AlarmType.INQUIRY_RESULT;
                return AlarmType.NONE;

            case 76:
                if(("SECURE_DOCUMENT_RECEIVED").equals(((UserNoticePushData)data).getAction()))
                    return AlarmType.USER_NOTICE;
                return AlarmType.NONE;

            // Ordinals with no case here, including 17, resolve to NONE.
            default:
                return AlarmType.NONE;
        }
    }

    public static boolean isBasicPush(KonaNotificationBaseData konaNotificationData) {
        // The argument must be non-null, because its type is read without a check. Unlike the
        // other methods, this switch matches enum constants by name rather than by ordinal.
        boolean          result = false;
        KonaNotificationType notiType = konaNotificationData.getKonaNotificationType();

        if (notiType != null) {
            switch ( notiType ) {
                case NO_APV_RESULT :
                case TRANSACTION_RESULT: {      // 결제 결과 / 거래테이블에 이력이 쌓이는 정보

                    // True only when the payload exists and reports isBasic(); a null payload
                    // leaves the result false.
                    PushBaseData data = (PushBaseData) konaNotificationData.getKonaNotificationData();

                    if ( data != null && data.isBasic() ) {
                        result = true;
                    }

                    break;
                }
                case KIBNET_RECHARGE_CANCEL_RESULT: {   // 계좌이체 취소 PUSH 정보

                    // As in createNotificationIntent, only the first refund result decides the
                    // outcome, and an empty list leaves it false.
                    RefundBankResultListData data = (RefundBankResultListData) konaNotificationData.getKonaNotificationData();

                    if ( data != null && data.getRefundResults() != null && data.getRefundResults().size() > 0 ) {
                        result = data.getRefundResults().get( 0 ).isBasic();
                    }

                    break;
                }

                default: {
                    break;
                }
            }
        }

        return result;
    }

    public static String getNotificationPar( KonaNotificationBaseData konaNotificationData ) {
        // Returns "" for a null type, a null payload, an empty refund list or a payload of any
        // other class.
        String result = "";
        KonaNotificationType type = konaNotificationData.getKonaNotificationType();

        if (type != null && konaNotificationData.getKonaNotificationData() != null) {

            Object                  konaNotificationObj	= konaNotificationData.getKonaNotificationData();

            // A refund list yields the PAR of its first result, and any PushBaseData yields its
            // own PAR, which may itself be null.
            if (konaNotificationObj instanceof RefundBankResultListData ) {

                RefundBankResultListData refundBankResultListData = ((RefundBankResultListData)konaNotificationObj);

                if ( refundBankResultListData != null && refundBankResultListData.getRefundResults() != null && refundBankResultListData.getRefundResults().size() > 0 ) {
                    result = refundBankResultListData.getRefundResults().get(0).getPar();
                }

            }
            else if (konaNotificationObj instanceof PushBaseData ) {

                PushBaseData pushBaseData =  ((PushBaseData)konaNotificationObj);

                result = pushBaseData.getPar();

            }
        }

        return result;
    }

    /**
     * 나머지 기본 알람은 무조건 표시
     * @return  true:알람표시, false:알람숨김
     */
    public static boolean shouldShowNotification( KonaNotificationBaseData konaNotificationData )
    {
        // The argument must be non-null. A null notification type is shown by default.
        KonaNotificationType type = konaNotificationData.getKonaNotificationType();
        if(type == null)
        {
            return true;
        }

        // KonaNotificationType 의 ordinal 값으로 분기
        switch(type.ordinal())
        {
            // A transaction push is shown only when its payload exists and is not a
            // REVERSAL_ADVICE. Unlike resolveAlarmType, it does not check the action or the PAR
            // here.
            case 20:
            {
                TransactionResultPushData transactionData = (TransactionResultPushData) konaNotificationData.getKonaNotificationData();

                // 무결의 경우 알람에서 제외
                return transactionData != null && transactionData.getTransactionType() != TransactionType.REVERSAL_ADVICE;
            }

            case 17:
                return false;

            case 46:
            {
                CouponActionPushData couponActionPushData = (CouponActionPushData) konaNotificationData.getKonaNotificationData();
                // Shown unless the template is "06050204", and a null payload is shown.
                return couponActionPushData == null || !"06050204".equals(couponActionPushData.getTemplateCode());
            }

            case 69:
            {
                StampCardPushData stampCardPushData = (StampCardPushData) konaNotificationData.getKonaNotificationData();
                // Stamp and mileage pushes are shown only when they carry a non-empty policy id.
                return !TextUtils.isEmpty(stampCardPushData.getPolicyId());
            }

            case 84:
            {
                MileageCardPushData mileageCardPushData = (MileageCardPushData) konaNotificationData.getKonaNotificationData();
                return !TextUtils.isEmpty(mileageCardPushData.getPolicyId());
            }

            case 94:
                return false;

            case 65:
                // A donation push is hidden only when its action is the string "NONE".
                return !"NONE".equals(((DonationPushData) konaNotificationData.getKonaNotificationData()).getAction());

            case 66:
            {
                LopPushData lopPushData = (LopPushData) konaNotificationData.getKonaNotificationData();
                // Mirrors resolveAlarmType: a null payload is shown, and a template in
                // LOP_EXCLUDED_TEMPLATE_CODES is hidden.
                return lopPushData == null || !LOP_EXCLUDED_TEMPLATE_CODES.contains(lopPushData.getTemplateCode());
            }

            case 70:
            {
                LopPushData lopPushData = (LopPushData) konaNotificationData.getKonaNotificationData();
                // The CEO notice template is hidden, and the platform template is shown regardless
                // of order id.
                if (LOP_CEO_NOTICE_TEMPLATE_CODE.equals(lopPushData.getTemplateCode())) {
                    return false;
                }
                if (LOP_CEO_PLATFORM_TEMPLATE_CODE.equals(lopPushData.getTemplateCode())) {
                    return true;
                }
                // Any other CEO template needs a non-empty order id to be shown.
                return !TextUtils.isEmpty(lopPushData.getOrderId());
            }

            case 77:
            {
                PsmPushData psmPushData = (PsmPushData) konaNotificationData.getKonaNotificationData();
                // Matches the card-issue rules of resolveAlarmType: template "08030100", or
                // "08010100" with action "00" or "01", is shown, and everything else is hidden.
                if(("08030100").equals(psmPushData.getTemplateCode())) {
                    return true;
                }
                else if(("08010100").equals(psmPushData.getTemplateCode())) {
                    if("00".equals(psmPushData.getAction()))
                        return true;
                    else if("01".equals(psmPushData.getAction()))
                        return true;
                }
                return false;
            }

            case 82:
                // A mobility push is shown only for the action "INTRO".
                return ("INTRO".equals(((MobilityPushData) konaNotificationData.getKonaNotificationData()).getAction()))?true : false;

            case 88:
            {
                if(("TRAN_LIST").equals(((PsmPushData)konaNotificationData.getKonaNotificationData()).getAction()))
                    return true;

                return false;
            }

            case 89:
            {
                if(("QNA_INQUIRY_COMPLETED").equals(((PsmPushData)konaNotificationData.getKonaNotificationData()).getAction()))
                    return true;

                return false;
            }

            case 76:                   // 사용자 안내 관련
            {
                if(("SECURE_DOCUMENT_RECEIVED").equals(((UserNoticePushData)konaNotificationData.getKonaNotificationData()).getAction()))
                    return true;

                return false;
            }

            case 21:
            case 29:
            case 50:
            case 53:
            case 54:
            case 57:
            case 62:
            case 64:
            case 72:
            case 74:
            case 83:
            case 85:
            case 87:
            {
                // These ordinals are always hidden, whatever their payload.
                return false;
            }

            default: {
                // Every ordinal not handled above is shown, which keeps the rule of the method's
                // own comment.
                return true;
            }

        }


    }

    /**
     * WAS - Push 발송시 사용자가 LOP 정산 노티 확인이 가능한 경우의 Primary, Secondary 템플릿 코드 구분
     */

    public static boolean isLopPrimaryTemplate(LopPushData data) {
        // True for the primary or secondary LOP template code.
        return LOP_PRIMARY_TEMPLATE_CODE.equals(data.getTemplateCode()) || LOP_SECONDARY_TEMPLATE_CODE.equals(data.getTemplateCode());
    }

    public static boolean isLopSecondaryTemplate(LopPushData data) {
        // True for the primary or tertiary code. A push with the primary code satisfies both this
        // method and isLopPrimaryTemplate.
        return LOP_PRIMARY_TEMPLATE_CODE.equals(data.getTemplateCode()) || LOP_TERTIARY_TEMPLATE_CODE.equals(data.getTemplateCode());
    }

    public static boolean isMerchantOwnerBackuped(){
        // The name comes from KonaApplication.getBackupedActivityName() and is logged before it is
        // tested.
        String backupedAcitvity = KonaApplication.getBackupedActivityName();

        KonaLog.d( TAG, "Backuped-Activity : " + backupedAcitvity );

        // True when the stored activity name starts with "MO" or "MerchantOwner". The name must be
        // non-null for startsWith to run.
        return(backupedAcitvity.startsWith("MO") || backupedAcitvity.startsWith("MerchantOwner"));
    }
}
