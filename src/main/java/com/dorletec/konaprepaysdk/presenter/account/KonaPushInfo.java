/*
 * Turns push traffic for the prepaid SDK into typed notification objects and registers the push
 * token. getPushEventList validates its arguments, sends a paged history request carrying the
 * comma-joined type filter from getNotificationTypeList, and hands the response to
 * handlePushEventResponse. That method converts each entry through toNotificationData, which
 * mostly parses a per-type payload and passes it to setNotificationData, where card fields are
 * filled via matchesCardPar. handlePushMessage routes incoming pushes by message type, sending
 * DIRECT ones through handleMultiCastNotice. The instance from getInstance shares its lazily
 * filled gson, aspInterface and cardBasicInfo across these calls.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.callbacks.OnPushListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.AspInterface;
import com.dorletec.konaprepaysdk.communicator.AspInterfaceFactory;
import com.dorletec.konaprepaysdk.communicator.asp.data.PushSearchParameters;
import com.dorletec.konaprepaysdk.communicator.asp.request.PushEventListV2Request;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdatePushTokenRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetPushEventListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.kcm.PushMessageHandler;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.KonaMoneyNotificationType;
import com.dorletec.konaprepaysdk.enums.KonaNotificationType;
import com.dorletec.konaprepaysdk.enums.MultiCastNotificationType;
import com.dorletec.konaprepaysdk.enums.PushAction;
import com.dorletec.konaprepaysdk.enums.PushCode;
import com.dorletec.konaprepaysdk.model.dao.core.BasicCardDaoImpl;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.dorletec.konaprepaysdk.model.data.CardExpireExtendData;
import com.dorletec.konaprepaysdk.model.data.CouponActionPushData;
import com.dorletec.konaprepaysdk.model.data.DonationPushData;
import com.dorletec.konaprepaysdk.model.data.EntryResultPushData;
import com.dorletec.konaprepaysdk.model.data.EpayPushData;
import com.dorletec.konaprepaysdk.model.data.GiftActionPushData;
import com.dorletec.konaprepaysdk.model.data.GiftPushData;
import com.dorletec.konaprepaysdk.model.data.KonaNotificationBaseData;
import com.dorletec.konaprepaysdk.model.data.KonaNotificationData;
import com.dorletec.konaprepaysdk.model.data.KscmPushData;
import com.dorletec.konaprepaysdk.model.data.LopPushData;
import com.dorletec.konaprepaysdk.model.data.LotteryPushData;
import com.dorletec.konaprepaysdk.model.data.MileageCardPushData;
import com.dorletec.konaprepaysdk.model.data.Minwon24PushData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPushData;
import com.dorletec.konaprepaysdk.model.data.MobilityPushData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import com.dorletec.konaprepaysdk.model.data.PointPushData;
import com.dorletec.konaprepaysdk.model.data.PsmPushData;
import com.dorletec.konaprepaysdk.model.data.PushBaseData;
import com.dorletec.konaprepaysdk.model.data.PushEventContent;
import com.dorletec.konaprepaysdk.model.data.PushEventData;
import com.dorletec.konaprepaysdk.model.data.PushObject;
import com.dorletec.konaprepaysdk.model.data.RefundBankResultData;
import com.dorletec.konaprepaysdk.model.data.RefundBankResultListData;
import com.dorletec.konaprepaysdk.model.data.StampCardPushData;
import com.dorletec.konaprepaysdk.model.data.TransactionResultPushData;
import com.dorletec.konaprepaysdk.model.data.UserNoticePushData;
import com.dorletec.konaprepaysdk.model.data.WithPayPushData;
import com.dorletec.konaprepaysdk.service.factory.MessagingServiceImpl;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaPrepaySharedPreference;
import com.dorletec.konaprepaysdk.utility.KonaUrlManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Extends KonaPrePayApiHelper, from which the SDK-initialization check, user info, ASP id,
 * getAspInterface2, the failure callbacks and getCardIdFormPar are called. getPushEventList and
 * updatePushToken2 report their outcome through the listener they are given rather than by return
 * value.
 */
public class KonaPushInfo extends KonaPrePayApiHelper {
    /**
     * Log tag passed to KonaLog and to Retrofit2Callback; it is a public non-final field, so the
     * tag used is whatever it holds at call time.
     */
    public String tag = KonaPushInfo.class.getSimpleName();

    /**
     * Created on first use in toNotificationData and then reused for every later conversion on
     * this instance; nothing here creates it before that.
     */
    public Gson gson;
    /**
     * Filled on the first call to getAspInterface from AspInterfaceFactory and kept;
     * updatePushToken2 goes through that getter, while getPushEventList uses getAspInterface2
     * instead.
     */
    public AspInterface aspInterface;

    /**
     * Cache for matchesCardPar, loaded from BasicCardDaoImpl when null or without a par; nothing
     * in this class clears it, so once it holds a par, later changes in the DAO are not picked up
     * by this instance.
     */
    public CardBasicInfo cardBasicInfo = null;

    /**
     *
     * @param pageNumber  조회할 페이지 번호
     * @param pageSize    페이지당 조회 개수
     * @param startDate   조회 시작일 (yyyyMMdd)
     * @param endDate     조회 종료일 (yyyyMMdd)
     * @param listener    조회된 결과가 콜백으로 넘어간다.
     */
    public void getPushEventList(int pageNumber, int pageSize, String startDate, String endDate, OnGetPushEventListListener listener) {
        // The helper reports the failure to the listener itself, so each early return here only
        // stops the method. The checks run in the order init, dates present, user id present,
        // dates parseable, and the first failure wins.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // Empty or null dates are rejected before parsing, so the ParseException path only ever
        // sees non-empty text.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The request is keyed by the stored user id; without one no call is made and the listener
        // gets the mandatory-validation failure.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // SimpleDateFormat parses in the device's default time zone and is lenient by default, so
        // text such as a thirteenth month rolls into the next year instead of throwing; only text
        // that cannot be read as yyyyMMdd reaches the catch.
        SimpleDateFormat dateFormat =new SimpleDateFormat("yyyyMMdd");

        // These zero starting values are never sent: either both parses succeed or the method
        // returns.
        long startDateTime = 0;
        long endDateTime = 0;
        try {
            // Each value is midnight at the start of the given day in milliseconds since the
            // epoch, so endDate marks the beginning of that day, not its end.
            startDateTime = dateFormat.parse(startDate).getTime();
            endDateTime = dateFormat.parse(endDate).getTime();
        } catch (ParseException e) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // updatedFrom and updatedTo carry the two epoch values; page and pageSize go through
        // unchecked, so their valid range is whatever the server accepts.
        PushSearchParameters pushSearchParameters = new PushSearchParameters();
        // The filter is the fixed comma-separated list built by getNotificationTypeList, so a type
        // missing from that list is never requested even if toNotificationData can convert it.
        pushSearchParameters.setNotificationType(getNotificationTypeList());
        pushSearchParameters.setAspId(getAspId());
        pushSearchParameters.setPage(pageNumber);
        pushSearchParameters.setPageSize(pageSize);
        pushSearchParameters.setUpdatedTo(endDateTime);
        pushSearchParameters.setUpdatedFrom(startDateTime);

        final PushEventListV2Request pushEventListV2Request = new PushEventListV2Request();
        pushEventListV2Request.setUserId(userId);
        pushEventListV2Request.setSearchParameters(pushSearchParameters);

        // Asynchronous: enqueue returns at once and the listener is called later from the Retrofit
        // callback.
        Call<GetPushEventListResponse> aspCall = getAspInterface2().fetchPushEventList(pushEventListV2Request);

        // Retrofit2Callback receives the listener and tag, and the lambda forwards the response
        // and the same listener to handlePushEventResponse, where the success callback is made.
        aspCall.enqueue(new Retrofit2Callback<>(listener, tag, response -> handlePushEventResponse(response, listener)));
    }

    /**
     * Returns the object held by InnerKonaPushInfo, so all callers share one instance and with it
     * the cached gson, aspInterface and cardBasicInfo.
     */
    public static KonaPushInfo getInstance() {
        return InnerKonaPushInfo.getInstance();
    }

    /**
     * Holder class: INSTANCE is created when this nested class is first initialized, which the JVM
     * does once, under its class-initialization lock, on the first getInstance call.
     */
    public static class InnerKonaPushInfo {
        /**
         * Not final; no code in this class reassigns it.
         */
        private static KonaPushInfo INSTANCE = new KonaPushInfo();

        private InnerKonaPushInfo() {
        }

        public static KonaPushInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Registers tokenId with the server for accountType, which is sent as the MPA id, and on
     * success records the new push mode and stops the KCM client service when the previous mode
     * was KCM; the outcome goes to listener.
     */
    public void updatePushToken2(String accountType, String tokenId, String appVersion, OnTaskFinishListener listener) {
        // A missing appVersion is filled with the host app's versionCode; a non-empty value from
        // the caller is sent as is.
        if (TextUtils.isEmpty(appVersion)) {
            PackageManager packageManager = KonaPrePayManager.getInstance().getContext().getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(KonaPrePayManager.getInstance().getContext().getPackageName(), 0);
                // versionCode is an int, so the wallet version becomes its decimal string, for
                // example 27 becomes "27".
                appVersion = String.valueOf(packageInfo.versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails the error is only logged, and the request still goes
                // out with the caller's empty or null appVersion.
                KonaLog.e(e, tag);
            }
        }

        // No check is made on accountType or tokenId; they are copied into the request unchanged.
        UpdatePushTokenRequest updatePushTokenRequest = new UpdatePushTokenRequest();
        updatePushTokenRequest.setMpaId(accountType);
        updatePushTokenRequest.setProposedRnsId(tokenId);
        // The same literal is written to PUSH_MODE after a successful update, so the provider type
        // sent and the stored mode agree.
        updatePushTokenRequest.setRnsProviderType("05");
        updatePushTokenRequest.setWalletVersion(appVersion);

        // The anonymous callback captures listener, which must be non-null because onSuccess calls
        // it without a check.
        getAspInterface().updatePushToken(updatePushTokenRequest, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError error) {
                // onCallbackFailure receives the raw gateway response and reports to listener; no
                // preference is changed on failure, so the stored push mode stays as it was.
                onCallbackFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                KonaPrepaySharedPreference konaPrepaySharedPreference = KonaPrepaySharedPreference.getInstance(KonaPrePayManager.getInstance().getContext());
                // The old mode is read before the next line overwrites it; reversing the two would
                // make the KCM check below depend only on whether "05" itself counts as KCM mode.
                String pushMode = konaPrepaySharedPreference.getString("PUSH_MODE");

                // Stored only after the server accepted the token, so a failed update leaves the
                // previous mode in place.
                konaPrepaySharedPreference.setString("PUSH_MODE", "05");
                KonaLog.d(tag, "Push mode : 05");

                // 이전 푸시 모드가 KCM 이었다면 KCM 클라이언트 서비스를 중지한다.
                if (KonaUrlManager.getInstance().isKcmMode(pushMode)) {
                    // Runs only when the previous mode was KCM; clearPushMode runs after PUSH_MODE
                    // was set above, so anything it resets is reset after that write.
                    KonaUrlManager.getInstance().clearPushMode();

                    // Called only on the switch away from a KCM mode; the service is left alone
                    // when the previous mode was anything else.
                    KonaPrePayManager.getInstance().stopKcmClientService();
                }
                // Reported only after the preference and service steps above have run.
                listener.onSuccess();
            }
        });
    }

    /**
     * Dispatches a received push by rnsMessageType; rnsAppId and rnsPushRoutePath are used only
     * for DIRECT messages, and the comparisons are exact and case-sensitive.
     */
    public void handlePushMessage(
            String accountType,
            String tokenId,
            String rnsProviderType,
            String rnsAppId,
            String rnsMessageType,
            String rnsPushRoutePath,
            OnPushListener listener
    ) {
        // Only logs; the value may be null, which the equals checks below tolerate because each
        // literal is the receiver.
        KonaLog.d(tag, "rnsMessageType : " + rnsMessageType);

        MessagingServiceImpl messagingService = MessagingServiceImpl.getInstance();
        // SECURE and PKCS7 share one path, both fetching through fetchNotificationsSecure with the
        // account, token and provider type.
        if ("SECURE".equals(rnsMessageType) || "PKCS7".equals(rnsMessageType)) {
            messagingService.fetchNotificationsSecure(accountType, tokenId, rnsProviderType, listener);
        } else if ("NON_SECURE".equals(rnsMessageType)) {
            messagingService.fetchNotificationsNonSecure(accountType, tokenId, rnsProviderType, listener);
        } else if ("DIRECT".equals(rnsMessageType)) {
            // DIRECT pushes carry JSON in rnsAppId, which handleMultiCastNotice parses locally.
            handleMultiCastNotice(accountType, tokenId, rnsProviderType, rnsAppId, rnsPushRoutePath, listener);
        } else {
            // An unknown or null type is only logged; listener receives no callback in that case.
            KonaLog.d(tag, "Unknown RNS message type " + rnsMessageType);
        }
    }

    /**
     * Lazily creates and caches the factory's interface, so repeat calls return the same object
     * unless the public field is reset from outside.
     */
    @Override
    public AspInterface getAspInterface() {
        if (aspInterface == null) {
            aspInterface = AspInterfaceFactory.getInstance().getAspInterface();
        }
        return aspInterface;
    }

    /**
     * Builds the notification-type filter sent with getPushEventList: each type's code joined by
     * single commas with no trailing comma, in the order written here. A type added to the history
     * search needs both an entry here and a case in toNotificationData to reach the listener.
     */
    public final String getNotificationTypeList() {
        StringBuilder sb = new StringBuilder();
        // The last entry has no trailing append(","), which keeps the list free of a dangling
        // separator; a new entry must go before it or carry its own comma.
        sb.append(KonaMoneyNotificationType.GIFT_SEND.getType()).append(",")
                .append(KonaMoneyNotificationType.ADMIN_GIFT_SEND.getType()).append(",")
                .append(KonaMoneyNotificationType.GIFT_SUCCESS.getType()).append(",")
                .append(KonaMoneyNotificationType.GIFT_REJECT.getType()).append(",")
                .append(KonaMoneyNotificationType.GIFT_CANCEL.getType()).append(",")
                .append(KonaMoneyNotificationType.GIFT_RECOVERY.getType()).append(",")
                .append(KonaMoneyNotificationType.BALANCE_REFUND.getType()).append(",")
                .append(KonaMoneyNotificationType.RECHARGE_CANCEL.getType()).append(",")
                .append(KonaMoneyNotificationType.TRANSACTION_RESULT.getType()).append(",")
                .append(KonaMoneyNotificationType.RECHARGE_SUCCESS.getType()).append(",")
                .append(KonaMoneyNotificationType.RECHARGE_FAIL.getType()).append(",")
                .append(KonaMoneyNotificationType.EXTEND_EXPIRY.getType()).append(",")
                .append(KonaMoneyNotificationType.UPCOMING_POINT_EXPIRE.getType()).append(",")
                .append(KonaMoneyNotificationType.REWARD_ADMIN_POINT_SUCCESS.getType()).append(",")
                .append(KonaMoneyNotificationType.DELIVERY_CARD_NOTICE.getType()).append(",")
                .append(KonaMoneyNotificationType.COUPON_ISSUE_SUCCESS.getType()).append(",")
                .append(KonaMoneyNotificationType.BASIC_RECHARGE_CANCEL.getType()).append(",")
                .append(KonaMoneyNotificationType.BULK_COUPON_RECHARGE_SUCCESS.getType()).append(",")
                .append(KonaMoneyNotificationType.GIFT_MONEY_TRANSFER.getType()).append(",")
                .append(KonaMoneyNotificationType.GIFT_MONEY_CANCEL.getType()).append(",")
                .append(KonaMoneyNotificationType.GIFT_MONEY_RECOVERY_RECEIVER.getType()).append(",")
                .append(KonaMoneyNotificationType.GIFT_MONEY_REJECT.getType()).append(",")
                .append(KonaMoneyNotificationType.GIFT_MONEY_RECOVERY_SENDER.getType()).append(",")
                .append(KonaMoneyNotificationType.PROMOTION_COUPON_ISSUE.getType()).append(",")
                .append(KonaMoneyNotificationType.PROMOTION_COUPON_ISSUE_CANCEL.getType()).append(",")
                .append(KonaMoneyNotificationType.PROMOTION_POINT_REWARD.getType()).append(",")
                .append(KonaMoneyNotificationType.PROMOTION_POINT_REWARD_CANCEL.getType()).append(",")
                .append(KonaMoneyNotificationType.COUPON_ISSUED_SUCCESS.getType()).append(",")
                .append(KonaMoneyNotificationType.REWARD_MANUAL_POINT_SUCCESS.getType()).append(",")
                .append(KonaMoneyNotificationType.COUPON_ACTION.getType()).append(",")
                .append(KonaMoneyNotificationType.DEDUCT_MANUAL_POINT_SUCCESS.getType()).append(",")
                .append(KonaMoneyNotificationType.GIFT_COUPON_NOTIFY.getType()).append(",")
                .append(KonaMoneyNotificationType.CARD_POINT_SUCCESS.getType()).append(",")
                .append(KonaMoneyNotificationType.GIFT_MONEY_DIRECT_TRANSFER.getType()).append(",")
                .append(KonaMoneyNotificationType.PROMOTION_CARD_POINT_REWARD.getType()).append(",")
                .append(KonaMoneyNotificationType.PROMOTION_CARD_POINT_REWARD_CANCEL.getType()).append(",")
                .append(KonaMoneyNotificationType.REWARD_FAILURE.getType()).append(",")
                .append(KonaMoneyNotificationType.REISSUE_TRANSFER.getType()).append(",")
                .append(KonaMoneyNotificationType.REWARD_ADMIN_CARD_POINT_SUCCESS.getType()).append(",")
                .append(KonaMoneyNotificationType.AUTO_DEPOSIT.getType()).append(",")
                .append(KonaMoneyNotificationType.UPCOMING_CARD_POINT_EXPIRE.getType()).append(",")
                .append(KonaMoneyNotificationType.COST_PAYMENT.getType()).append(",")
                .append(KonaMoneyNotificationType.LOAN_SMALL.getType()).append(",")
                .append(KonaMoneyNotificationType.VIORATION_RULE.getType()).append(",")
                .append(KonaMoneyNotificationType.USER_POINT_SUCCESS.getType()).append(",")
                .append(KonaMoneyNotificationType.DELIVERY_CARD_PAY.getType()).append(",")
                .append(KonaMoneyNotificationType.DONATION.getType()).append(",")
                .append(KonaMoneyNotificationType.LOP.getType()).append(",")
                .append(KonaMoneyNotificationType.STAMP_RESULT.getType()).append(",")
                .append(KonaMoneyNotificationType.LOP_CEO.getType()).append(",")
                .append(KonaMoneyNotificationType.POINT_ACTION_FAIL.getType()).append(",")
                .append(KonaMoneyNotificationType.ENTRY_RESULT.getType()).append(",")
                .append(KonaMoneyNotificationType.ADMIN_GIFT_TRANSFER_DIRECT.getType()).append(",")
                .append(KonaMoneyNotificationType.GIFT_POINT_NOTIFY.getType()).append(",")
                .append(KonaMoneyNotificationType.USER_NOTICE.getType()).append(",")
                .append(KonaMoneyNotificationType.CARD_ISSUE_STATUS.getType()).append(",")
                .append(KonaMoneyNotificationType.POCKET_MONEY.getType()).append(",")
                .append(KonaMoneyNotificationType.LUCKY_LOKO_REWARD.getType()).append(",")
                .append(KonaMoneyNotificationType.MOBILITY_SERVICE.getType()).append(",")
                .append(KonaMoneyNotificationType.ZERO_CARD_TRANSFER.getType()).append(",")
                .append(KonaMoneyNotificationType.MILEAGE_RESULT.getType()).append(",")
                .append(KonaMoneyNotificationType.ECO_MILEAGE.getType()).append(",")
                .append(KonaMoneyNotificationType.TRANSACTION_RESULT_MPM.getType()).append(",")
                .append(KonaMoneyNotificationType.GOV_MINWON24.getType()).append(",")
                .append(KonaMoneyNotificationType.LUCKY_CASH_REWARD.getType()).append(",")
                .append(KonaMoneyNotificationType.TRANSACTION_RESULT_OVRS.getType()).append(",")
                .append(KonaMoneyNotificationType.NO_APV_RESULT.getType()).append(",")
                .append(KonaMoneyNotificationType.INQUIRY_RESULT.getType()).append(",")
                .append(KonaMoneyNotificationType.EPAY_REGISTER_RESULT.getType()).append(",")
                .append(KonaMoneyNotificationType.COLLECTION_PAYMENT.getType()).append(",")
                .append(KonaMoneyNotificationType.KSCM.getType()).append(",")
                .append(KonaMoneyNotificationType.MOBILE_GIFT_CARD.getType())
        ;

        // The string is rebuilt on every call; no result is cached.
        return sb.toString();
    }

    /**
     * Reads notificationType from the JSON in rnsAppId and routes the notice: EVENT and SYSTEM go
     * to their own PushMessageHandler methods, anything else goes to processDirectNotice with the
     * converted money type and route path. The full rnsAppId string is passed on in every branch,
     * not just the type.
     */
    public final void handleMultiCastNotice(String accountType, String tokenId, String rnsProviderType, String rnsAppId, String rnsPushRoutePath, OnPushListener listener) {
        // Stays empty when the key is absent, so such a message is classified from the empty
        // string.
        String notificationType = "";
        try {
            // Parse failures end the method with no listener callback.
            JSONObject jsonObject = new JSONObject(rnsAppId);
            if (jsonObject.has("notificationType")) {
                notificationType = jsonObject.getString("notificationType");
            }
        } catch (JSONException e) {
            // Malformed JSON is logged and the notice dropped.
            KonaLog.e(e, tag);
            return;
        } catch (NullPointerException e) {
            // Unlike the JSON error, this branch returns without logging.
            return;
        }

        // The match below is by identity on the enum constants returned here.
        MultiCastNotificationType multiCastNotificationType = MultiCastNotificationType.getMultiCastNotificationType(notificationType);
        if (MultiCastNotificationType.EVENT == multiCastNotificationType) {
            PushMessageHandler.getInstance().processEventNotice(accountType, tokenId, rnsAppId, listener);
        } else if (MultiCastNotificationType.SYSTEM == multiCastNotificationType) {
            PushMessageHandler.getInstance().processSystemNotice(accountType, tokenId, rnsAppId, listener);
        } else {
            // KonaMoneyNotificationType.conv receives the same notificationType string;
            // rnsPushRoutePath is forwarded only on this branch.
            PushMessageHandler.getInstance().processDirectNotice(accountType, tokenId, rnsAppId, KonaMoneyNotificationType.conv(notificationType), rnsPushRoutePath, listener);
        }
    }

    /**
     * Converts one page of history into PushEventData and calls listener.onSuccess once; entries
     * that toNotificationData maps to null are left out, while page fields are copied from the
     * response unchanged.
     */
    public final void handlePushEventResponse(GetPushEventListResponse response, OnGetPushEventListListener listener) {
        List<PushEventData> pushEventDataList = new ArrayList<>();
        PageInfo pageInfo = new PageInfo();

        // Iterated directly, so the response must carry a content list; an empty list yields an
        // empty result with the page info still filled.
        List<PushEventContent> pushEventList = response.getContent();
        for (PushEventContent pushEventContent : pushEventList) {
            // The result is held as its base type; only the type and data getters are used from
            // it.
            KonaNotificationBaseData konaNotificationData = toNotificationData(pushEventContent);
            // Null means the entry's type was UNKNOWN or its payload failed a case's check, so the
            // entry is skipped rather than failing the page.
            if (konaNotificationData == null) {
                continue;
            }

            // Title, message and delivery time come straight from the raw entry; only the type and
            // payload come from the conversion.
            PushEventData pushEventData = new PushEventData();
            pushEventData.setKonaNotificationType(konaNotificationData.getKonaNotificationType());
            pushEventData.setKonaNotificationData(konaNotificationData.getKonaNotificationData());
            pushEventData.setDeliveryTime(pushEventContent.getDeliveryTime());
            pushEventData.setTitle(pushEventContent.getTitle());
            pushEventData.setMessage(pushEventContent.getMessage());

            pushEventDataList.add(pushEventData);
        }

        // These counts describe the server page, so numberOfElements can exceed the size of the
        // list passed to the listener; for example a page of 10 with 2 UNKNOWN entries reports 10
        // but delivers 8.
        pageInfo.setNumber(response.getNumber());
        pageInfo.setNumberOfElements(response.getNumberOfElements());
        pageInfo.setSize(response.getSize());
        pageInfo.setTotalElements(response.getTotalElements());
        pageInfo.setTotalPages(response.getTotalPages());

        // Runs on whatever thread invokes handlePushEventResponse; this method does no thread
        // switching.
        listener.onSuccess(pushEventDataList, pageInfo);

    }

    /**
     * Maps one history entry to a KonaNotificationData by its server type: most cases parse
     * deliveredData with Gson into a type-specific payload and pass it to setNotificationData,
     * some set the type with no payload, and a few choose among several notification types from
     * the payload's code, action or par. Returns null when the entry should be dropped. A type
     * with no case here returns an object with nothing set on it.
     */
    public final KonaNotificationData toNotificationData(PushEventContent pushEvent) {
        KonaMoneyNotificationType type = pushEvent.getNotificationType();
        // UNKNOWN is dropped before any parsing.
        if (type == KonaMoneyNotificationType.UNKNOWN) {
            return null;
        }

        // Raw JSON text of the payload; Gson returns null for a null string, which the cases below
        // either check or pass through to setNotificationData as no payload.
        String message = pushEvent.getDeliveredData();

        KonaNotificationData konaNotificationData = new KonaNotificationData();

        // Created on the first conversion and kept in the shared field for later calls.
        if (gson == null) {
            gson = new Gson();
        }

        // Gson throws JsonSyntaxException on malformed JSON; only the EXTEND_EXPIRY case catches
        // it, so for the other cases it propagates out of this method.
        switch (type) {
            case ZERO_CARD_TRANSFER:
                setNotificationData(konaNotificationData, KonaNotificationType.ZERO_CARD_TRANSFER, gson.fromJson(message, PsmPushData.class));
                break;

            case LUCKY_LOKO_REWARD:
                setNotificationData(konaNotificationData, KonaNotificationType.LUCKY_LOKO_REWARD, gson.fromJson(message, LotteryPushData.class));
                break;

            case LUCKY_CASH_REWARD:
                setNotificationData(konaNotificationData, KonaNotificationType.LUCKY_CASH_REWARD, gson.fromJson(message, LotteryPushData.class));
                break;

            case POCKET_MONEY:
                setNotificationData(konaNotificationData, KonaNotificationType.POCKET_MONEY, gson.fromJson(message, PsmPushData.class));
                break;

            case CARD_ISSUE_STATUS:
                setNotificationData(konaNotificationData, KonaNotificationType.CARD_ISSUE_STATUS, gson.fromJson(message, PsmPushData.class));
                break;

            case GIFT_POINT_NOTIFY:
                setNotificationData(konaNotificationData, KonaNotificationType.GIFT_POINT_NOTIFY, gson.fromJson(message, PsmPushData.class));
                break;

            case ADMIN_GIFT_TRANSFER_DIRECT:
                setNotificationData(konaNotificationData, KonaNotificationType.ADMIN_GIFT_TRANSFER_DIRECT, gson.fromJson(message, PsmPushData.class));
                break;

            case ECO_MILEAGE:
                setNotificationData(konaNotificationData, KonaNotificationType.ECO_MILEAGE, gson.fromJson(message, PsmPushData.class));
                break;

            case MILEAGE_RESULT:
                setNotificationData(konaNotificationData, KonaNotificationType.MILEAGE_RESULT, gson.fromJson(message, MileageCardPushData.class));
                break;

            case ENTRY_RESULT:
                setNotificationData(konaNotificationData, KonaNotificationType.ENTRY_RESULT, gson.fromJson(message, EntryResultPushData.class));
                break;

            case ENTRY_RESULT_NOHISTORY:
                setNotificationData(konaNotificationData, KonaNotificationType.ENTRY_RESULT_NOHISTORY, gson.fromJson(message, EntryResultPushData.class));
                break;

            case DONATION:
                setNotificationData(konaNotificationData, KonaNotificationType.DONATION, gson.fromJson(message, DonationPushData.class));
                break;

            case STAMP_RESULT:
                setNotificationData(konaNotificationData, KonaNotificationType.STAMP_RESULT, gson.fromJson(message, StampCardPushData.class));
                break;

            case LOP:
                setNotificationData(konaNotificationData, KonaNotificationType.LOP, gson.fromJson(message, LopPushData.class));
                break;

            case LOP_CEO:
                // A non-empty par selects the platform-fee variant; a null payload or an empty par
                // gives plain LOP_CEO.
                LopPushData lopPushData = gson.fromJson(message, LopPushData.class);
                if (lopPushData != null && !TextUtils.isEmpty(lopPushData.getPar())) {
                    setNotificationData(konaNotificationData, KonaNotificationType.LOP_CEO_PLATFORM_FEE, lopPushData);
                } else {
                    setNotificationData(konaNotificationData, KonaNotificationType.LOP_CEO, lopPushData);
                }
                break;

            case POINT_ACTION_FAIL:
                setNotificationData(konaNotificationData, KonaNotificationType.POINT_ACTION_FAIL, gson.fromJson(message, PointPushData.class));
                break;

            case PROMOTION_CARD_POINT_REWARD_CANCEL:
                setNotificationData(konaNotificationData, KonaNotificationType.PROMOTION_CARD_POINT_REWARD_CANCEL, gson.fromJson(message, PointPushData.class));
                break;

            case PROMOTION_CARD_POINT_REWARD:
                setNotificationData(konaNotificationData, KonaNotificationType.PROMOTION_CARD_POINT_REWARD, gson.fromJson(message, PointPushData.class));
                break;

            case DELIVERY_CARD_PAY:
                // For these types only the type is set; deliveredData is not read.
                setNotificationData(konaNotificationData, KonaNotificationType.DELIVERY_CARD_PAY, null);
                break;

            case USER_POINT_SUCCESS:
                setNotificationData(konaNotificationData, KonaNotificationType.USER_POINT_SUCCESS, null);
                break;

            case VIORATION_RULE:
                setNotificationData(konaNotificationData, KonaNotificationType.VIORATION_RULE, null);
                break;

            case LOAN_SMALL:
                setNotificationData(konaNotificationData, KonaNotificationType.LOAN_SMALL, gson.fromJson(message, PsmPushData.class));
                break;

            case COST_PAYMENT:
                // The code must equal the SUCCESS code exactly; a null payload, a null code or any
                // other code all yield COST_PAYMENT_FAIL.
                PsmPushData costPushData = gson.fromJson(message, PsmPushData.class);
                if (costPushData != null && PushCode.SUCCESS.getCode().equals(costPushData.getCode())) {
                    setNotificationData(konaNotificationData, KonaNotificationType.COST_PAYMENT_SUCCESS, costPushData);
                } else {
                    setNotificationData(konaNotificationData, KonaNotificationType.COST_PAYMENT_FAIL, costPushData);
                }
                break;

            case AUTO_DEPOSIT:
                // Same rule as COST_PAYMENT: anything but an exact SUCCESS code maps to the FAIL
                // type.
                PsmPushData autoDepositPushData = gson.fromJson(message, PsmPushData.class);
                if (autoDepositPushData != null && PushCode.SUCCESS.getCode().equals(autoDepositPushData.getCode())) {
                    setNotificationData(konaNotificationData, KonaNotificationType.AUTO_DEPOSIT_SUCCESS, autoDepositPushData);
                } else {
                    setNotificationData(konaNotificationData, KonaNotificationType.AUTO_DEPOSIT_FAIL, autoDepositPushData);
                }
                break;

            case UPCOMING_CARD_POINT_EXPIRE:
                setNotificationData(konaNotificationData, KonaNotificationType.UPCOMING_CARD_POINT_EXPIRE, gson.fromJson(message, PointPushData.class));
                break;

            case REWARD_ADMIN_CARD_POINT_SUCCESS:
                setNotificationData(konaNotificationData, KonaNotificationType.REWARD_ADMIN_CARD_POINT_SUCCESS, gson.fromJson(message, PointPushData.class));
                break;

            case REWARD_FAILURE:
                setNotificationData(konaNotificationData, KonaNotificationType.REWARD_FAILURE, null);
                break;

            case CARD_POINT_SUCCESS:
                setNotificationData(konaNotificationData, KonaNotificationType.CARD_POINT_SUCCESS, gson.fromJson(message, PointPushData.class));
                break;

            case GIFT_COUPON_NOTIFY:
                setNotificationData(konaNotificationData, KonaNotificationType.GIFT_COUPON_NOTIFY, null);
                break;

            case COUPON_ACTION:
                setNotificationData(konaNotificationData, KonaNotificationType.COUPON_ACTION, gson.fromJson(message, CouponActionPushData.class));
                break;

            case REWARD_MANUAL_POINT_SUCCESS:
                setNotificationData(konaNotificationData, KonaNotificationType.REWARD_MANUAL_POINT_SUCCESS, gson.fromJson(message, PointPushData.class));
                break;

            case COUPON_ISSUED_SUCCESS:
                setNotificationData(konaNotificationData, KonaNotificationType.COUPON_ISSUED_SUCCESS, null);
                break;

            case REISSUE_TRANSFER:
                // Same success-or-fail split; the FAIL variant also covers a missing payload,
                // passed on as null.
                PsmPushData transferPushData = gson.fromJson(message, PsmPushData.class);
                if (transferPushData != null && PushCode.SUCCESS.getCode().equals(transferPushData.getCode())) {
                    setNotificationData(konaNotificationData, KonaNotificationType.REISSUE_TRANSFER_SUCCESS, transferPushData);
                } else {
                    setNotificationData(konaNotificationData, KonaNotificationType.REISSUE_TRANSFER_FAIL, transferPushData);
                }

                break;

            case DEDUCT_MANUAL_POINT_SUCCESS:
                setNotificationData(konaNotificationData, KonaNotificationType.DEDUCT_MANUAL_POINT_SUCCESS, gson.fromJson(message, PointPushData.class));
                break;

            case PROMOTION_POINT_REWARD:
                setNotificationData(konaNotificationData, KonaNotificationType.PROMOTION_POINT_REWARD, gson.fromJson(message, PointPushData.class));
                break;

            case PROMOTION_POINT_REWARD_CANCEL:
                setNotificationData(konaNotificationData, KonaNotificationType.PROMOTION_POINT_REWARD_CANCEL, gson.fromJson(message, PointPushData.class));
                break;

            case PROMOTION_COUPON_ISSUE:
                setNotificationData(konaNotificationData, KonaNotificationType.PROMOTION_COUPON_ISSUE, null);
                break;

            case PROMOTION_COUPON_ISSUE_CANCEL:
                setNotificationData(konaNotificationData, KonaNotificationType.PROMOTION_COUPON_ISSUE_CANCEL, null);
                break;

            case GIFT_MONEY_RECOVERY_SENDER:
                // A missing payload still yields GIFT_MONEY_RECOVERY_SENDER, just without data;
                // the break inside the if leaves the switch early.
                PsmPushData reclaimPushData = gson.fromJson(message, PsmPushData.class);
                if (reclaimPushData == null) {
                    setNotificationData(konaNotificationData, KonaNotificationType.GIFT_MONEY_RECOVERY_SENDER, null);
                    break;
                }

                // The constant's code is the receiver, so a null action compares false and falls
                // to the plain type; matching ignores case.
                if (PushAction.GIFT_MONEY_RECOVERY_SENDER_KA_BACK_TO_BASIC.getCode().equalsIgnoreCase(reclaimPushData.getAction())) {
                    setNotificationData(konaNotificationData, KonaNotificationType.GIFT_MONEY_RECOVERY_SENDER_KA_BACK_TO_BASIC, reclaimPushData);
                } else {
                    setNotificationData(konaNotificationData, KonaNotificationType.GIFT_MONEY_RECOVERY_SENDER, reclaimPushData);
                }
                break;

            case GIFT_MONEY_REJECT:
                // Same pattern as the recovery case: a null payload gives plain GIFT_MONEY_REJECT
                // without data, and only the KA_BACK_TO_BASIC action changes the type.
                PsmPushData giftRejectPushData = gson.fromJson(message, PsmPushData.class);
                if (giftRejectPushData == null) {
                    setNotificationData(konaNotificationData, KonaNotificationType.GIFT_MONEY_REJECT, null);
                    break;
                }

                if (PushAction.GIFT_MONEY_REJECT_KA_BACK_TO_BASIC.getCode().equalsIgnoreCase(giftRejectPushData.getAction())) {
                    setNotificationData(konaNotificationData, KonaNotificationType.GIFT_MONEY_REJECT_KA_BACK_TO_BASIC, giftRejectPushData);
                } else {
                    setNotificationData(konaNotificationData, KonaNotificationType.GIFT_MONEY_REJECT, giftRejectPushData);
                }
                break;

            case GIFT_MONEY_RECOVERY_RECEIVER:
                setNotificationData(konaNotificationData, KonaNotificationType.GIFT_MONEY_RECOVERY_RECEIVER, null);
                break;

            case GIFT_MONEY_CANCEL:
                setNotificationData(konaNotificationData, KonaNotificationType.GIFT_MONEY_CANCEL, null);
                break;

            case GIFT_MONEY_DIRECT_TRANSFER:
                setNotificationData(konaNotificationData, KonaNotificationType.GIFT_MONEY_DIRECT_TRANSFER, gson.fromJson(message, PsmPushData.class));
                break;

            case GIFT_MONEY_TRANSFER:
                setNotificationData(konaNotificationData, KonaNotificationType.GIFT_MONEY_TRANSFER, gson.fromJson(message, PsmPushData.class));
                break;

            case BULK_COUPON_RECHARGE_SUCCESS:
                setNotificationData(konaNotificationData, KonaNotificationType.BULK_COUPON_RECHARGE_SUCCESS, null);
                break;

            case COUPON_ISSUE_SUCCESS:
                setNotificationData(konaNotificationData, KonaNotificationType.COUPON_ISSUE_SUCCESS, null);
                break;

            case DELIVERY_CARD_NOTICE:
                setNotificationData(konaNotificationData, KonaNotificationType.DELIVERY_CARD_NOTICE, null);
                break;

            case REWARD_ADMIN_POINT_SUCCESS:
                setNotificationData(konaNotificationData, KonaNotificationType.REWARD_ADMIN_POINT_SUCCESS, gson.fromJson(message, PointPushData.class));
                break;

            case UPCOMING_POINT_EXPIRE:
                setNotificationData(konaNotificationData, KonaNotificationType.UPCOMING_POINT_EXPIRE, gson.fromJson(message, PointPushData.class));
                break;

            case EXTEND_EXPIRY:
                // The server type EXTEND_EXPIRY is reported as ALERT_EXPIRE_CARD.
                CardExpireExtendData cardExpireExtendData;
                try {
                    cardExpireExtendData = gson.fromJson(message, CardExpireExtendData.class);
                } catch (JsonSyntaxException e) {
                    KonaLog.e(e, tag);
                    return null;
                }
                setNotificationData(konaNotificationData, KonaNotificationType.ALERT_EXPIRE_CARD, cardExpireExtendData);
                break;

            // These three server types share one payload shape: a PsmPushData whose msg field
            // holds a second JSON document with the refund results.
            case BALANCE_REFUND:
            case BASIC_RECHARGE_CANCEL:
            case RECHARGE_CANCEL:
                // A missing outer payload drops the entry.
                PsmPushData balancePushData = gson.fromJson(message, PsmPushData.class);
                if (balancePushData == null) {
                    return null;
                }
                // msg is parsed as JSON a second time; a null msg makes Gson return null and the
                // entry is dropped.
                RefundBankResultListData refundBankResultList = gson.fromJson(balancePushData.getMsg(), RefundBankResultListData.class);
                if (refundBankResultList == null) {
                    return null;
                }

                // getRefundResults must be non-null here; each result is edited in place before
                // the list is stored.
                for (RefundBankResultData refundBankResultData : refundBankResultList.getRefundResults()) {
                    // Unlike setNotificationData, a par of "NONE" is not excluded here; any
                    // non-empty par is looked up.
                    if (!TextUtils.isEmpty(refundBankResultData.getPar())) {
                        refundBankResultData.setCardId(getCardIdFormPar(refundBankResultData.getPar()));
                        refundBankResultData.setBasic(matchesCardPar(refundBankResultData.getPar()));
                    }
                }

                // The list is set directly, bypassing setNotificationData, so the type has to be
                // set separately below.
                konaNotificationData.setKonaNotificationData(refundBankResultList);

                // Both cancel types map to the same notification type and BALANCE_REFUND maps to
                // REFUND_RESULT; the outer case labels restrict type to these three.
                switch (type) {
                    case RECHARGE_CANCEL:
                    case BASIC_RECHARGE_CANCEL:
                        konaNotificationData.setKonaNotificationType(KonaNotificationType.KIBNET_RECHARGE_CANCEL_RESULT);
                        break;
                    case BALANCE_REFUND:
                        konaNotificationData.setKonaNotificationType(KonaNotificationType.REFUND_RESULT);
                        break;
                }
                break;

            case TRANSACTION_RESULT:
                setNotificationData(konaNotificationData, KonaNotificationType.TRANSACTION_RESULT, gson.fromJson(message, TransactionResultPushData.class));
                break;

            case GIFT_SEND:
            case GIFT_SUCCESS:
            case GIFT_REJECT:
            case GIFT_CANCEL:
            case GIFT_RECOVERY:
                // The five gift server types are not used to pick the result; only the payload's
                // action does.
                GiftActionPushData giftPushData = gson.fromJson(message, GiftActionPushData.class);
                if (giftPushData == null) {
                    return null;
                }

                // PushAction.conv turns the action string into a constant; note that GIFT_SEND
                // maps to GIFT_RECEIVE.
                switch (PushAction.conv(giftPushData.getAction())) {
                    case GIFT_SEND:
                        setNotificationData(konaNotificationData, KonaNotificationType.GIFT_RECEIVE, giftPushData);
                        break;
                    case GIFT_REJECT:
                        setNotificationData(konaNotificationData, KonaNotificationType.GIFT_REJECT, giftPushData);
                        break;
                    case GIFT_WITHDRAW:
                        setNotificationData(konaNotificationData, KonaNotificationType.GIFT_WITHDRAW, giftPushData);
                        break;
                    case GIFT_ACCEPT_SENDER:
                        // Only exact SUCCESS or FAILED codes produce a notification; any other
                        // code drops the entry.
                        if (PushCode.SUCCESS.getCode().equals(giftPushData.getCode())) {
                            setNotificationData(konaNotificationData, KonaNotificationType.GIFT_ACCEPT_SUCCESS, giftPushData);
                        } else if (PushCode.FAILED.getCode().equals(giftPushData.getCode())) {
                            setNotificationData(konaNotificationData, KonaNotificationType.GIFT_ACCEPT_FAIL, giftPushData);
                        } else {
                            return null;
                        }
                        break;
                    case GIFT_RECOVERY_SENDER:
                        setNotificationData(konaNotificationData, KonaNotificationType.GIFT_RECOVERY_SENDER, giftPushData);
                        break;
                    case GIFT_RECOVERY_RECEIVER:
                        setNotificationData(konaNotificationData, KonaNotificationType.GIFT_RECOVERY_RECEIVER, giftPushData);
                        break;
                    // Actions other than those listed above drop the entry.
                    default:
                        return null;
                }
                break;

            case ADMIN_GIFT_SEND:
                // ADMIN_GIFT_SEND also maps to a receive type, parsed as GiftPushData rather than
                // GiftActionPushData.
                setNotificationData(konaNotificationData, KonaNotificationType.ADMIN_GIFT_RECEIVE, gson.fromJson(message, GiftPushData.class));
                break;

            case RECHARGE_SUCCESS:
                // Only an AUTO_RECHARGE action, matched ignoring case, is kept; other recharge
                // successes are dropped from the history.
                PsmPushData rechargePushData = gson.fromJson(message, PsmPushData.class);
                if (rechargePushData != null && PushAction.AUTO_RECHARGE.getCode().equalsIgnoreCase(rechargePushData.getAction())) {
                    setNotificationData(konaNotificationData, KonaNotificationType.AUTO_RECHARGE, rechargePushData);
                } else {
                    return null;
                }
                break;

            case RECHARGE_FAIL:
                // A missing payload drops the entry; otherwise the action picks one of six failure
                // types, checked in this order.
                PsmPushData psmPushData = gson.fromJson(message, PsmPushData.class);
                if (psmPushData == null) {
                    return null;
                }
                if (PushAction.AUTO_RECHARGE.getCode().equalsIgnoreCase(psmPushData.getAction())) {
                    setNotificationData(konaNotificationData, KonaNotificationType.AUTO_RECHARGE_FAIL, psmPushData);
                } else if (PushAction.AUTO_RECHARGE_INACTIVE.getCode().equalsIgnoreCase(psmPushData.getAction())) {
                    setNotificationData(konaNotificationData, KonaNotificationType.AUTO_RECHARGE_FAIL_INACTIVE, psmPushData);
                } else if (PushAction.AUTO_RECHARGE_CLOSE_ACCOUNT.getCode().equalsIgnoreCase(psmPushData.getAction())) {
                    setNotificationData(konaNotificationData, KonaNotificationType.AUTO_RECHARGE_CLOSE_ACCOUNT, psmPushData);
                } else if (PushAction.AUTO_RECHARGE_FAIL_FROM_OPEN_BANK.getCode().equalsIgnoreCase(psmPushData.getAction())) {
                    setNotificationData(konaNotificationData, KonaNotificationType.AUTO_RECHARGE_FAIL_FROM_OPEN_BANK, psmPushData);
                } else if (PushAction.AUTO_RECHARGE_INACTIVE_FROM_OPEN_BANK.getCode().equalsIgnoreCase(psmPushData.getAction())) {
                    setNotificationData(konaNotificationData, KonaNotificationType.AUTO_RECHARGE_FAIL_INACTIVE_FROM_OPEN_BANK, psmPushData);
                } else if (PushAction.AUTO_RECHARGE_FAIL_FROM_LIMIT.getCode().equalsIgnoreCase(psmPushData.getAction())) {
                    setNotificationData(konaNotificationData, KonaNotificationType.AUTO_RECHARGE_FAIL_FROM_LIMIT, psmPushData);
                } else {
                    // An unmatched action is not dropped: the entry is kept with type NONE and no
                    // payload, so handlePushEventResponse still lists it.
                    konaNotificationData.setKonaNotificationType(KonaNotificationType.NONE);
                }
                break;

            case USER_NOTICE:
                setNotificationData(konaNotificationData, KonaNotificationType.USER_NOTICE, gson.fromJson(message, UserNoticePushData.class));
                break;

            case MOBILITY_SERVICE:
                setNotificationData(konaNotificationData, KonaNotificationType.MOBILITY_SERVICE, gson.fromJson(message, MobilityPushData.class));
                break;

            case TRANSACTION_RESULT_MPM:
                setNotificationData(konaNotificationData, KonaNotificationType.TRANSACTION_RESULT_MPM, gson.fromJson(message, TransactionResultPushData.class));
                break;

            case TRANSACTION_RESULT_OVRS:
                setNotificationData(konaNotificationData, KonaNotificationType.TRANSACTION_RESULT_OVRS, gson.fromJson(message, TransactionResultPushData.class));
                break;

            case GOV_MINWON24:
                setNotificationData(konaNotificationData, KonaNotificationType.GOV_MINWON24, gson.fromJson(message, Minwon24PushData.class));
                break;

            case NO_APV_RESULT:
                setNotificationData(konaNotificationData, KonaNotificationType.NO_APV_RESULT, gson.fromJson(message, PsmPushData.class));
                break;

            case INQUIRY_RESULT:
                setNotificationData(konaNotificationData, KonaNotificationType.INQUIRY_RESULT, gson.fromJson(message, PsmPushData.class));
                break;

            case EPAY_REGISTER_RESULT:
                setNotificationData(konaNotificationData, KonaNotificationType.EPAY_REGISTER_RESULT, gson.fromJson(message, EpayPushData.class));
                break;

            case COLLECTION_PAYMENT:
                setNotificationData(konaNotificationData, KonaNotificationType.COLLECTION_PAYMENT, gson.fromJson(message, WithPayPushData.class));
                break;

            // Split into a local, but handled like the single-line cases.
            case KSCM:
                KscmPushData kscmPushData = gson.fromJson(message, KscmPushData.class);
                setNotificationData(konaNotificationData, KonaNotificationType.KSCM, kscmPushData);
                break;
            case MOBILE_GIFT_CARD:
                setNotificationData(konaNotificationData, KonaNotificationType.MOBILE_GIFT_CARD, gson.fromJson(message, MobileGiftCardPushData.class));
                break;
        }

        // Reached by every case that did not return null, including a RECHARGE_FAIL entry marked
        // NONE.
        return konaNotificationData;
    }

    /**
     * Sets the type and, when pushObject is non-null, attaches it as the data; for PushBaseData
     * payloads it first fills the card id and basic-card flag from the par. A null pushObject
     * leaves the data untouched.
     */
    public final void setNotificationData(KonaNotificationData konaNotificationData, KonaNotificationType konaNotificationType, PushObject pushObject) {
        konaNotificationData.setKonaNotificationType(konaNotificationType);

        if (pushObject != null) {
            if (pushObject instanceof PushBaseData) {
                PushBaseData pushBaseData = (PushBaseData) pushObject;
                String par = pushBaseData.getPar();
                // Skips an empty par and the literal "NONE", so those payloads keep whatever card
                // id and basic flag Gson gave them.
                if (!TextUtils.isEmpty(par) && !"NONE".equals(par)) {
                    pushBaseData.setCardId(getCardIdFormPar(par));
                    pushBaseData.setBasic(matchesCardPar(par));
                }
            }

            // Attached for any PushObject, enriched or not.
            konaNotificationData.setKonaNotificationData(pushObject);
        }
    }

    /**
     * Reports whether par equals the par of the stored basic card, loading that card on demand.
     */
    public final boolean matchesCardPar(String par) {
        // Reloads when the cache is empty or has no par, so a card saved after an earlier miss is
        // found on the next call.
        if (cardBasicInfo == null || TextUtils.isEmpty(cardBasicInfo.getPar())) {
            cardBasicInfo = BasicCardDaoImpl.getInstance().getCardBasicInfo();
        }

        // With no basic card, or no par on it, every par is treated as not basic.
        if (cardBasicInfo == null || TextUtils.isEmpty(cardBasicInfo.getPar())) {
            return false;
        }

        // Exact, case-sensitive comparison; a null par yields false because the cached par is the
        // receiver.
        return cardBasicInfo.getPar().equals(par);
    }
}
