/*
 * Turns incoming push data into typed notifications for the host app and delivers each one either
 * to a caller's OnPushListener or as a broadcast scoped to the app's own package. A raw Bundle
 * enters through processRnsPushMessage, directly or after the main-looper Handler has waited for
 * SDK initialization. Multicast bundles become event or system notices, and other bundles hand off
 * to MessagingServiceImpl fetch calls. Each KonaPayNotificationMessage goes through
 * sendMessageToApplication, which maps its action type, and unknown actions go on to
 * processPushMessage, which parses the JSON body into a typed payload. The single shared instance
 * keeps a lazily created Gson, a cached basic-card record and a retry time counter across calls.
 */
package com.dorletec.konaprepaysdk.communicator.kcm;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.callbacks.OnPushListener;
import com.dorletec.konaprepaysdk.enums.KonaMoneyNotificationType;
import com.dorletec.konaprepaysdk.enums.KonaNotificationType;
import com.dorletec.konaprepaysdk.enums.KonaPayMessageType;
import com.dorletec.konaprepaysdk.enums.MultiCastNotificationType;
import com.dorletec.konaprepaysdk.enums.PushAction;
import com.dorletec.konaprepaysdk.enums.PushCode;
import com.dorletec.konaprepaysdk.model.dao.core.BasicCardDaoImpl;
import com.dorletec.konaprepaysdk.model.dao.core.ServiceProfileDaoImpl;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.dorletec.konaprepaysdk.model.data.CouponActionPushData;
import com.dorletec.konaprepaysdk.model.data.DonationPushData;
import com.dorletec.konaprepaysdk.model.data.EntryResultPushData;
import com.dorletec.konaprepaysdk.model.data.EpayPushData;
import com.dorletec.konaprepaysdk.model.data.EventNoticeData;
import com.dorletec.konaprepaysdk.model.data.GiftActionPushData;
import com.dorletec.konaprepaysdk.model.data.GiftPushData;
import com.dorletec.konaprepaysdk.model.data.KonaNotificationData;
import com.dorletec.konaprepaysdk.model.data.KonaPayNotificationMessage;
import com.dorletec.konaprepaysdk.model.data.KscmPushData;
import com.dorletec.konaprepaysdk.model.data.LopPushData;
import com.dorletec.konaprepaysdk.model.data.LotteryPushData;
import com.dorletec.konaprepaysdk.model.data.MileageCardPushData;
import com.dorletec.konaprepaysdk.model.data.Minwon24PushData;
import com.dorletec.konaprepaysdk.model.data.MobileGiftCardPushData;
import com.dorletec.konaprepaysdk.model.data.MobilityPushData;
import com.dorletec.konaprepaysdk.model.data.PointPushData;
import com.dorletec.konaprepaysdk.model.data.PsmPushData;
import com.dorletec.konaprepaysdk.model.data.PushBaseData;
import com.dorletec.konaprepaysdk.model.data.RefundBankResultData;
import com.dorletec.konaprepaysdk.model.data.RefundBankResultListData;
import com.dorletec.konaprepaysdk.model.data.StampCardPushData;
import com.dorletec.konaprepaysdk.model.data.SystemNoticeData;
import com.dorletec.konaprepaysdk.model.data.TransactionResultPushData;
import com.dorletec.konaprepaysdk.model.data.UserNoticePushData;
import com.dorletec.konaprepaysdk.model.data.WithPayPushData;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;
import com.dorletec.konaprepaysdk.service.factory.KonaMoneyPushMessageProcessorServiceImpl;
import com.dorletec.konaprepaysdk.service.factory.MessagingServiceImpl;
import com.dorletec.konaprepaysdk.utility.Configuration;
import com.dorletec.konaprepaysdk.utility.KonaLog;

/**
 * It is responsible to process push message received from KCM.
 */

public class PushMessageHandler {

    /**
     * Log tag used by every KonaLog call in this class.
     */
    private final String TAG = PushMessageHandler.class.getSimpleName();

    /**
     * Cache of the basic card, filled lazily by isBasicCard. It is reloaded from BasicCardDaoImpl
     * only while it is null or has an empty par, so once a card with a par is cached this class
     * never refreshes it.
     */
    private CardBasicInfo basicCardInfo = null;

    /**
     * Milliseconds spent waiting for SDK initialization. Each message the Handler handles adds
     * DELAY, and only initWaitedTime resets it, so the budget is shared by every wait sequence
     * until it is reset.
     */
    private int waitedTime = 0;
    /**
     * Retry interval in milliseconds used when the Handler re-posts a message.
     */
    private final int DELAY = 1000;
    /**
     * Retry budget of 30000 ms. Starting from 0, the 30th handled message leaves waitedTime at
     * 30000, which is not greater than the budget, so it is re-posted. The 31st makes it 31000 and
     * the message is dropped.
     */
    private final int TOTAL_WAIT_TIME = 30 * 1000;

    /**
     * Bound to the main looper in initHandler, so the delayed retries and processRnsPushMessage
     * calls made from it run on the main thread.
     */
    private Handler handler = null;
    /**
     * Created on first use by whichever parsing method runs first, then reused for every later
     * parse.
     */
    private Gson gson;

    /**
     * The Handler is built here from KonaPrePayManager's context, so that context must already be
     * available when the singleton is first created.
     */
    public PushMessageHandler() {
        initHandler();
    }

    /**
     * Sets the type, then attaches payload only when it is non-null. A null payload, including a null Gson
     * result, broadcasts the type with no payload. PushBaseData is enriched with card id and basic
     * flag before it is sent.
     */
    private void easySendBroadcast(final KonaNotificationData data, KonaNotificationType type, Object payload, final OnPushListener listener) {
        // The type is set before the payload check, so a null payload still yields a notification
        // of that type.
        data.setKonaNotificationType(type);
        if (null != payload) {
            if (payload instanceof PushBaseData) {
                PushBaseData pushData = (PushBaseData) payload;
                // Card enrichment applies only when par is non-empty and not the literal "NONE".
                // Otherwise cardId and the basic flag are left as parsed.
                if (!TextUtils.isEmpty(pushData.getPar()) && !"NONE".equals(pushData.getPar())) {
                    // May set a null card id when the service profile has no card for this par.
                    // The payload object is modified in place before it is attached.
                    pushData.setCardId(getCardIdFormPar(pushData.getPar()));
                    pushData.setBasic(isBasicCard(pushData.getPar()));
                }
            }
            data.setKonaNotificationData(payload);
        }
        // Delivery goes to the listener if one is given, otherwise out as a broadcast.
        sendBroadcast(data, listener);
    }

    /**
     * Looks up the card by par in the service profile store and returns its card id, or null when
     * no card matches.
     */
    private String getCardIdFormPar(String par) {
        CardBasicInfo basicInfo = ServiceProfileDaoImpl.getInstance().findCardInfoByPar(par);
        if (basicInfo != null) {
            return basicInfo.getCardId();
        }
        return null;
    }

    /**
     * Delegates to the holder class, so the instance is created when the holder is first
     * initialized, on the first call here. JVM class initialization makes that happen once.
     */
    public static PushMessageHandler getInstance() {
        return InnerPushMessageHandler.getInstance();
    }

    /**
     * Every message handled here must carry a Bundle in obj, because it is cast without a type
     * check once the SDK is ready.
     */
    private void initHandler() {
        Context context = KonaPrePayManager.getInstance().getContext();
        handler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Counted before the readiness check, so the message that finally gets processed
                // still uses up one DELAY of the budget.
                waitedTime += DELAY;
                if (KonaPrePayManager.getInstance().isSdkInitialized()) {
                    Bundle bundle = (Bundle) msg.obj;
                    // Processed directly from the Handler once ready; waitedTime is not reset
                    // here.
                    processRnsPushMessage(bundle);
                } else {
                    // A copy of the Message is re-posted with the same Bundle in obj, so the retry
                    // sees the same payload.
                    waitForSdkInitializationAndProcessRnsMessage(Message.obtain(msg), DELAY);
                }
            }
        };
    }

    /**
     * Reports whether par belongs to the basic card. For example, with a cached par "A", the par
     * "A" gives true and "B" gives false. If the cache is empty and the DAO returns null or a card
     * without a par, the result is false.
     */
    private boolean isBasicCard(String par) {
        // Reloads from the DAO only when there is no usable cached par, so most calls after the
        // first cost no lookup.
        if (null == basicCardInfo || TextUtils.isEmpty(basicCardInfo.getPar())) {
            basicCardInfo = BasicCardDaoImpl.getInstance().getCardBasicInfo();
        }
        if (null != basicCardInfo && !TextUtils.isEmpty(basicCardInfo.getPar())) {
            return basicCardInfo.getPar().equals(par);
        }
        return false;
    }

    /**
     * Handles a multicast Bundle whose notificationData holds JSON for an event or a system
     * notice. A Bundle without notificationType is dropped with no callback or broadcast.
     */
    private void processMultiCastNotification(Bundle data) {
        if (!data.containsKey("notificationType")) {
            return;
        }
        String notificationType = data.getString("notificationType");
        String jsonString = data.getString("notificationData");
        // Title, message and listener are always null on this path. The resulting notice therefore
        // carries no title or message text and always leaves as a broadcast rather than a listener
        // callback.
        String title = null;
        String message = null;
        OnPushListener onPushListener = null;
        // Only EVENT and SYSTEM are acted on; any other multicast type falls to the default branch
        // and is ignored.
        switch (MultiCastNotificationType.getMultiCastNotificationType(notificationType)) {
            case EVENT:
                processEventNotice(title, message, jsonString, onPushListener);
                break;
            case SYSTEM:
                processSystemNotice(title, message, jsonString, onPushListener);
                break;
            default:
                break;
        }
    }

    /**
     * Maps a money notification, named by the payload's message string, to a KonaNotificationType
     * and a parsed payload, then delivers it. The payload's data must be a String, since it is
     * cast before parsing. Most branches end in easySendBroadcast; some end in returnDefault,
     * which gives a listener null and sends nothing otherwise.
     */
    private void processPushMessage(KonaPayNotificationMessage messagePayload, String url, OnPushListener onPushListener, KonaNotificationData data) {
        KonaMoneyNotificationType konaNotiType = KonaMoneyNotificationType.conv(messagePayload.getMessage());
        String jsonString = (String) messagePayload.getData();
        // Shares the lazily created Gson with the notice parsers. A null or empty jsonString makes
        // Gson return null, which branches that dereference the result must tolerate.
        if (null == gson) {
            gson = new Gson();
        }
        KonaLog.d(TAG, "Kona Money Notification Type : " + konaNotiType.getType() + " jsonString=" + jsonString);
        switch (konaNotiType) {
            // The action code picks one of six failure types, compared case-insensitively. For
            // example, an action equal to AUTO_RECHARGE_INACTIVE's code in any letter case gives
            // AUTO_RECHARGE_FAIL_INACTIVE. An unmatched action still delivers, as type NONE with
            // no payload.
            case RECHARGE_FAIL: {
                PsmPushData psmData = gson.fromJson(jsonString, PsmPushData.class);
                if (PushAction.AUTO_RECHARGE.getCode().equalsIgnoreCase(psmData.getAction())) {
                    easySendBroadcast(data, KonaNotificationType.AUTO_RECHARGE_FAIL, psmData, onPushListener);
                } else if (PushAction.AUTO_RECHARGE_INACTIVE.getCode().equalsIgnoreCase(psmData.getAction())) {
                    easySendBroadcast(data, KonaNotificationType.AUTO_RECHARGE_FAIL_INACTIVE, psmData, onPushListener);
                } else if (PushAction.AUTO_RECHARGE_CLOSE_ACCOUNT.getCode().equalsIgnoreCase(psmData.getAction())) {
                    easySendBroadcast(data, KonaNotificationType.AUTO_RECHARGE_CLOSE_ACCOUNT, psmData, onPushListener);
                } else if (PushAction.AUTO_RECHARGE_FAIL_FROM_OPEN_BANK.getCode().equalsIgnoreCase(psmData.getAction())) {
                    easySendBroadcast(data, KonaNotificationType.AUTO_RECHARGE_FAIL_FROM_OPEN_BANK, psmData, onPushListener);
                } else if (PushAction.AUTO_RECHARGE_INACTIVE_FROM_OPEN_BANK.getCode().equalsIgnoreCase(psmData.getAction())) {
                    easySendBroadcast(data, KonaNotificationType.AUTO_RECHARGE_FAIL_INACTIVE_FROM_OPEN_BANK, psmData, onPushListener);
                } else if (PushAction.AUTO_RECHARGE_FAIL_FROM_LIMIT.getCode().equalsIgnoreCase(psmData.getAction())) {
                    easySendBroadcast(data, KonaNotificationType.AUTO_RECHARGE_FAIL_FROM_LIMIT, psmData, onPushListener);
                } else {
                    easySendBroadcast(data, KonaNotificationType.NONE, null, onPushListener);
                }
            }
            break;
            // Only the AUTO_RECHARGE action is reported. Any other action gives a listener null
            // and sends no broadcast.
            case RECHARGE_SUCCESS: {
                PsmPushData psmData = gson.fromJson(jsonString, PsmPushData.class);
                if (PushAction.AUTO_RECHARGE.getCode().equalsIgnoreCase(psmData.getAction())) {
                    easySendBroadcast(data, KonaNotificationType.AUTO_RECHARGE, psmData, onPushListener);
                } else {
                    returnDefault(data, onPushListener);
                }
            }
            break;
            // Only an exact, case-sensitive match with the SUCCESS code counts as success. Any
            // other code, including null, is reported as a failure with the same payload.
            case REISSUE_TRANSFER: {
                PsmPushData psmData = gson.fromJson(jsonString, PsmPushData.class);
                if (PushCode.SUCCESS.getCode().equals(psmData.getCode())) {
                    easySendBroadcast(data, KonaNotificationType.REISSUE_TRANSFER_SUCCESS, psmData, onPushListener);
                } else {
                    easySendBroadcast(data, KonaNotificationType.REISSUE_TRANSFER_FAIL, psmData, onPushListener);
                }
            }
            break;
            case AUTO_DEPOSIT: {
                PsmPushData psmData = gson.fromJson(jsonString, PsmPushData.class);
                if (PushCode.SUCCESS.getCode().equals(psmData.getCode())) {
                    easySendBroadcast(data, KonaNotificationType.AUTO_DEPOSIT_SUCCESS, psmData, onPushListener);
                } else {
                    easySendBroadcast(data, KonaNotificationType.AUTO_DEPOSIT_FAIL, psmData, onPushListener);
                }
            }
            break;
            case COST_PAYMENT: {
                PsmPushData psmData = gson.fromJson(jsonString, PsmPushData.class);
                if (PushCode.SUCCESS.getCode().equals(psmData.getCode())) {
                    easySendBroadcast(data, KonaNotificationType.COST_PAYMENT_SUCCESS, psmData, onPushListener);
                } else {
                    easySendBroadcast(data, KonaNotificationType.COST_PAYMENT_FAIL, psmData, onPushListener);
                }
            }
            break;
            // These coupon-issue types carry no payload, so their JSON is never parsed.
            case PROMOTION_COUPON_ISSUE:
                easySendBroadcast(data, KonaNotificationType.PROMOTION_COUPON_ISSUE, null, onPushListener);
                break;
            case PROMOTION_COUPON_ISSUE_CANCEL:
                easySendBroadcast(data, KonaNotificationType.PROMOTION_COUPON_ISSUE_CANCEL, null, onPushListener);
                break;
            // Parsed straight into the call; a null parse result just means no payload is
            // attached.
            case LOAN_SMALL: {
                easySendBroadcast(data, KonaNotificationType.LOAN_SMALL, gson.fromJson(jsonString, PsmPushData.class), onPushListener);
            }
            break;
            // Point events below all share PointPushData. Each payload gets card enrichment
            // through easySendBroadcast when its par is set.
            case DEDUCT_MANUAL_POINT_SUCCESS:
                easySendBroadcast(data, KonaNotificationType.DEDUCT_MANUAL_POINT_SUCCESS, gson.fromJson(jsonString, PointPushData.class), onPushListener);
                break;
            case POINT_ACTION_FAIL:
                easySendBroadcast(data, KonaNotificationType.POINT_ACTION_FAIL, gson.fromJson(jsonString, PointPushData.class), onPushListener);
                break;
            case PROMOTION_POINT_REWARD:
                easySendBroadcast(data, KonaNotificationType.PROMOTION_POINT_REWARD, gson.fromJson(jsonString, PointPushData.class), onPushListener);
                break;
            case PROMOTION_POINT_REWARD_CANCEL:
                easySendBroadcast(data, KonaNotificationType.PROMOTION_POINT_REWARD_CANCEL, gson.fromJson(jsonString, PointPushData.class), onPushListener);
                break;
            case PROMOTION_CARD_POINT_REWARD:
                easySendBroadcast(data, KonaNotificationType.PROMOTION_CARD_POINT_REWARD, gson.fromJson(jsonString, PointPushData.class), onPushListener);
                break;
            case PROMOTION_CARD_POINT_REWARD_CANCEL:
                easySendBroadcast(data, KonaNotificationType.PROMOTION_CARD_POINT_REWARD_CANCEL, gson.fromJson(jsonString, PointPushData.class), onPushListener);
                break;
            // Several of the following types are delivered as type-only notifications with the
            // JSON ignored.
            case COUPON_ISSUE_SUCCESS:
                easySendBroadcast(data, KonaNotificationType.COUPON_ISSUE_SUCCESS, null, onPushListener);
                break;
            case UPCOMING_POINT_EXPIRE:
                easySendBroadcast(data, KonaNotificationType.UPCOMING_POINT_EXPIRE, gson.fromJson(jsonString, PointPushData.class), onPushListener);
                break;
            case COUPON_ISSUED_SUCCESS:
                easySendBroadcast(data, KonaNotificationType.COUPON_ISSUED_SUCCESS, null, onPushListener);
                break;
            case BULK_COUPON_RECHARGE_SUCCESS:
                easySendBroadcast(data, KonaNotificationType.BULK_COUPON_RECHARGE_SUCCESS, null, onPushListener);
                break;
            case VIORATION_RULE:
                easySendBroadcast(data, KonaNotificationType.VIORATION_RULE, null, onPushListener);
                break;
            case USER_POINT_SUCCESS:
                easySendBroadcast(data, KonaNotificationType.USER_POINT_SUCCESS, null, onPushListener);
                break;
            case DELIVERY_CARD_PAY:
                easySendBroadcast(data, KonaNotificationType.DELIVERY_CARD_PAY, null, onPushListener);
                break;
            case GIFT_COUPON_NOTIFY:
                easySendBroadcast(data, KonaNotificationType.GIFT_COUPON_NOTIFY, null, onPushListener);
                break;
            case COUPON_ACTION:
                easySendBroadcast(data, KonaNotificationType.COUPON_ACTION, gson.fromJson(jsonString, CouponActionPushData.class), onPushListener);
                break;
            case REWARD_ADMIN_POINT_SUCCESS:
                easySendBroadcast(data, KonaNotificationType.REWARD_ADMIN_POINT_SUCCESS, gson.fromJson(jsonString, PointPushData.class), onPushListener);
                break;
            case REWARD_MANUAL_POINT_SUCCESS:
                easySendBroadcast(data, KonaNotificationType.REWARD_MANUAL_POINT_SUCCESS, gson.fromJson(jsonString, PointPushData.class), onPushListener);
                break;
            case CARD_POINT_SUCCESS:
                easySendBroadcast(data, KonaNotificationType.CARD_POINT_SUCCESS, gson.fromJson(jsonString, PointPushData.class), onPushListener);
                break;
            case UPCOMING_CARD_POINT_EXPIRE:
                easySendBroadcast(data, KonaNotificationType.UPCOMING_CARD_POINT_EXPIRE, gson.fromJson(jsonString, PointPushData.class), onPushListener);
                break;
            case DELIVERY_CARD_NOTICE:
                easySendBroadcast(data, KonaNotificationType.DELIVERY_CARD_NOTICE, null, onPushListener);
                break;
            // Gift-money transfers reuse PsmPushData, as the recharge types do.
            case GIFT_MONEY_TRANSFER:
                easySendBroadcast(data, KonaNotificationType.GIFT_MONEY_TRANSFER, gson.fromJson(jsonString, PsmPushData.class), onPushListener);
                break;
            case GIFT_POINT_NOTIFY:
                easySendBroadcast(data, KonaNotificationType.GIFT_POINT_NOTIFY, gson.fromJson(jsonString, PsmPushData.class), onPushListener);
                break;
            case GIFT_MONEY_DIRECT_TRANSFER:
                easySendBroadcast(data, KonaNotificationType.GIFT_MONEY_DIRECT_TRANSFER, gson.fromJson(jsonString, PsmPushData.class), onPushListener);
                break;
            case GIFT_MONEY_CANCEL:
                easySendBroadcast(data, KonaNotificationType.GIFT_MONEY_CANCEL, null, onPushListener);
                break;
            case GIFT_MONEY_RECOVERY_RECEIVER:
                easySendBroadcast(data, KonaNotificationType.GIFT_MONEY_RECOVERY_RECEIVER, null, onPushListener);
                break;
            case REWARD_FAILURE:
                easySendBroadcast(data, KonaNotificationType.REWARD_FAILURE, null, onPushListener);
                break;
            case REWARD_ADMIN_CARD_POINT_SUCCESS:
                easySendBroadcast(data, KonaNotificationType.REWARD_ADMIN_CARD_POINT_SUCCESS, gson.fromJson(jsonString, PointPushData.class), onPushListener);
                break;
            // A null parse result still reports the base GIFT_MONEY_REJECT type, with no payload.
            // A parsed action matching the back-to-basic code, case-insensitively, picks the more
            // specific type.
            case GIFT_MONEY_REJECT: {
                PsmPushData psmData = gson.fromJson(jsonString, PsmPushData.class);
                if (null == psmData) {
                    easySendBroadcast(data, KonaNotificationType.GIFT_MONEY_REJECT, null, onPushListener);
                } else if (PushAction.GIFT_MONEY_REJECT_KA_BACK_TO_BASIC.getCode().equalsIgnoreCase(psmData.getAction())) {
                    easySendBroadcast(data, KonaNotificationType.GIFT_MONEY_REJECT_KA_BACK_TO_BASIC, psmData, onPushListener);
                } else {
                    easySendBroadcast(data, KonaNotificationType.GIFT_MONEY_REJECT, psmData, onPushListener);
                }
            }
            break;
            // Same shape as GIFT_MONEY_REJECT: null data gives the base type without payload, and
            // the back-to-basic action selects the specific type.
            case GIFT_MONEY_RECOVERY_SENDER: {
                PsmPushData psmData = gson.fromJson(jsonString, PsmPushData.class);
                if (null == psmData) {
                    easySendBroadcast(data, KonaNotificationType.GIFT_MONEY_RECOVERY_SENDER, null, onPushListener);
                } else if (PushAction.GIFT_MONEY_RECOVERY_SENDER_KA_BACK_TO_BASIC.getCode().equalsIgnoreCase(psmData.getAction())) {
                    easySendBroadcast(data, KonaNotificationType.GIFT_MONEY_RECOVERY_SENDER_KA_BACK_TO_BASIC, psmData, onPushListener);
                } else {
                    easySendBroadcast(data, KonaNotificationType.GIFT_MONEY_RECOVERY_SENDER, psmData, onPushListener);
                }
            }
            break;
            case LOP: {
                easySendBroadcast(data, KonaNotificationType.LOP, gson.fromJson(jsonString, LopPushData.class), onPushListener);
            }
            break;
            // A non-empty par marks a platform-fee notice. Otherwise the caller's url is stored as
            // the payload's sound before delivery. For example, par "" with url "u" sends LOP_CEO
            // with sound "u".
            case LOP_CEO: {
                LopPushData lopData = gson.fromJson(jsonString, LopPushData.class);
                if (!TextUtils.isEmpty(lopData.getPar())) {
                    easySendBroadcast(data, KonaNotificationType.LOP_CEO_PLATFORM_FEE, lopData, onPushListener);
                } else {
                    lopData.setSound(url);
                    easySendBroadcast(data, KonaNotificationType.LOP_CEO, lopData, onPushListener);
                }
            }
            break;

            // Plain transaction results; the MPM and overseas variants further down reuse the same
            // payload class.
            case TRANSACTION_RESULT:
                easySendBroadcast(data, KonaNotificationType.TRANSACTION_RESULT, gson.fromJson(jsonString, TransactionResultPushData.class), onPushListener);
                break;

            // These five outer types share one payload class, and the parsed action, not the outer
            // type, picks the notification. For example, an outer GIFT_SUCCESS whose action
            // converts to GIFT_REJECT is reported as GIFT_REJECT.
            case GIFT_SEND:
            case GIFT_SUCCESS:
            case GIFT_REJECT:
            case GIFT_CANCEL:
            case GIFT_RECOVERY: {
                GiftActionPushData pushData = gson.fromJson(jsonString, GiftActionPushData.class);
                switch (PushAction.conv(pushData.getAction())) {
                    case GIFT_SEND:
                        // A send action is reported to the receiving side as GIFT_RECEIVE.
                        easySendBroadcast(data, KonaNotificationType.GIFT_RECEIVE, pushData, onPushListener);
                        break;
                    case GIFT_ACCEPT_SENDER:
                        // The SUCCESS and FAILED codes pick the accept result, and any other code
                        // gives a listener null. The code is dereferenced, so the parsed payload
                        // must carry one.
                        if (pushData.getCode().equals(PushCode.SUCCESS.getCode())) {
                            easySendBroadcast(data, KonaNotificationType.GIFT_ACCEPT_SUCCESS, pushData, onPushListener);
                        } else if (pushData.getCode().equals(PushCode.FAILED.getCode())) {
                            easySendBroadcast(data, KonaNotificationType.GIFT_ACCEPT_FAIL, pushData, onPushListener);
                        } else {
                            returnDefault(data, onPushListener);
                        }
                        break;
                    case GIFT_REJECT:
                        easySendBroadcast(data, KonaNotificationType.GIFT_REJECT, pushData, onPushListener);
                        break;
                    case GIFT_WITHDRAW:
                        easySendBroadcast(data, KonaNotificationType.GIFT_WITHDRAW, pushData, onPushListener);
                        break;
                    case GIFT_RECOVERY_SENDER:
                        easySendBroadcast(data, KonaNotificationType.GIFT_RECOVERY_SENDER, pushData, onPushListener);
                        break;
                    case GIFT_RECOVERY_RECEIVER:
                        easySendBroadcast(data, KonaNotificationType.GIFT_RECOVERY_RECEIVER, pushData, onPushListener);
                        break;
                    default:
                        // Any other action type is ignored
                        returnDefault(data, onPushListener);
                        break;
                }
                break;
            }

            // Refund and recharge-cancel results hold a second JSON document inside the msg field,
            // which is parsed again into a result list. This branch bypasses easySendBroadcast
            // because the list wrapper is not itself enriched; each inner result is enriched
            // instead.
            case BALANCE_REFUND:
            case RECHARGE_CANCEL:
            case BASIC_RECHARGE_CANCEL: {
                PsmPushData psmData = gson.fromJson(jsonString, PsmPushData.class);
                // Missing inner JSON ends processing with a null listener result. The return
                // leaves the whole method, which has the same effect as break because nothing
                // follows the switch.
                if (null == psmData.getMsg()) {
                    returnDefault(data, onPushListener);
                    return;
                }
                RefundBankResultListData refundListData = gson.fromJson(psmData.getMsg(), RefundBankResultListData.class);
                if (null == refundListData) {
                    returnDefault(data, onPushListener);
                    return;
                }
                // Add Card ID
                for (RefundBankResultData tempData : refundListData.getRefundResults()) {
                    if (!TextUtils.isEmpty(tempData.getPar())) {
                        tempData.setCardId(getCardIdFormPar(tempData.getPar()));
                        tempData.setBasic(isBasicCard(tempData.getPar()));
                    }
                }
                data.setKonaNotificationData(refundListData);
                // BALANCE_REFUND becomes REFUND_RESULT and both cancel types become
                // KIBNET_RECHARGE_CANCEL_RESULT. The default branch cannot be reached from the
                // outer case labels.
                switch (konaNotiType) {
                    case BALANCE_REFUND:
                        data.setKonaNotificationType(KonaNotificationType.REFUND_RESULT);
                        break;
                    case RECHARGE_CANCEL:
                    case BASIC_RECHARGE_CANCEL:
                        data.setKonaNotificationType(KonaNotificationType.KIBNET_RECHARGE_CANCEL_RESULT);
                        break;
                    default:
                        break;
                }
                sendBroadcast(data, onPushListener);
            }
            break;
            // The cases from here on map one money type to one notification type, each with its
            // own payload class, and all gain card enrichment through easySendBroadcast.
            case NO_APV_RESULT: {
                easySendBroadcast(data, KonaNotificationType.NO_APV_RESULT, gson.fromJson(jsonString, PsmPushData.class), onPushListener);
            }
            break;
            case INQUIRY_RESULT: {
                easySendBroadcast(data, KonaNotificationType.INQUIRY_RESULT, gson.fromJson(jsonString, PsmPushData.class), onPushListener);
            }
            break;
            case DONATION: {
                easySendBroadcast(data, KonaNotificationType.DONATION, gson.fromJson(jsonString, DonationPushData.class), onPushListener);
            }
            break;
            case STAMP_RESULT: {
                easySendBroadcast(data, KonaNotificationType.STAMP_RESULT, gson.fromJson(jsonString, StampCardPushData.class), onPushListener);
            }
            break;
            case MILEAGE_RESULT: {
                easySendBroadcast(data, KonaNotificationType.MILEAGE_RESULT, gson.fromJson(jsonString, MileageCardPushData.class), onPushListener);
            }
            break;
            case ENTRY_RESULT: {
                easySendBroadcast(data, KonaNotificationType.ENTRY_RESULT, gson.fromJson(jsonString, EntryResultPushData.class), onPushListener);
            }
            break;
            case ENTRY_RESULT_NOHISTORY: {
                easySendBroadcast(data, KonaNotificationType.ENTRY_RESULT_NOHISTORY, gson.fromJson(jsonString, EntryResultPushData.class), onPushListener);
            }
            break;
            // The admin gift send is reported to the receiving side, so the notification type is
            // ADMIN_GIFT_RECEIVE.
            case ADMIN_GIFT_SEND: {
                easySendBroadcast(data, KonaNotificationType.ADMIN_GIFT_RECEIVE, gson.fromJson(jsonString, GiftPushData.class), onPushListener);
            }
            break;
            case ADMIN_GIFT_TRANSFER_DIRECT: {
                easySendBroadcast(data, KonaNotificationType.ADMIN_GIFT_TRANSFER_DIRECT, gson.fromJson(jsonString, PsmPushData.class), onPushListener);
            }
            break;
            case USER_NOTICE: {
                easySendBroadcast(data, KonaNotificationType.USER_NOTICE, gson.fromJson(jsonString, UserNoticePushData.class), onPushListener);
            }
            break;
            case CARD_ISSUE_STATUS: {
                easySendBroadcast(data, KonaNotificationType.CARD_ISSUE_STATUS, gson.fromJson(jsonString, PsmPushData.class), onPushListener);
            }
            break;
            case COLLECTION_PAYMENT: {
                easySendBroadcast(data, KonaNotificationType.COLLECTION_PAYMENT, gson.fromJson(jsonString, WithPayPushData.class), onPushListener);
            }
            break;
            case KSCM: {
                easySendBroadcast(data, KonaNotificationType.KSCM, gson.fromJson(jsonString, KscmPushData.class), onPushListener);
            }
            break;
            case EPAY_REGISTER_RESULT: {
                easySendBroadcast(data, KonaNotificationType.EPAY_REGISTER_RESULT, gson.fromJson(jsonString, EpayPushData.class), onPushListener);
            }
            break;
            case POCKET_MONEY: {
                easySendBroadcast(data, KonaNotificationType.POCKET_MONEY, gson.fromJson(jsonString, PsmPushData.class), onPushListener);
            }
            break;
            case LUCKY_LOKO_REWARD: {
                easySendBroadcast(data, KonaNotificationType.LUCKY_LOKO_REWARD, gson.fromJson(jsonString, LotteryPushData.class), onPushListener);
            }
            break;
            case LUCKY_CASH_REWARD: {
                easySendBroadcast(data, KonaNotificationType.LUCKY_CASH_REWARD, gson.fromJson(jsonString, LotteryPushData.class), onPushListener);
            }
            break;
            case MOBILITY_SERVICE: {
                easySendBroadcast(data, KonaNotificationType.MOBILITY_SERVICE, gson.fromJson(jsonString, MobilityPushData.class), onPushListener);
            }
            break;
            case ECO_MILEAGE: {
                easySendBroadcast(data, KonaNotificationType.ECO_MILEAGE, gson.fromJson(jsonString, PsmPushData.class), onPushListener);
            }
            break;
            case ZERO_CARD_TRANSFER: {
                easySendBroadcast(data, KonaNotificationType.ZERO_CARD_TRANSFER, gson.fromJson(jsonString, PsmPushData.class), onPushListener);
            }
            break;
            case GOV_MINWON24: {
                easySendBroadcast(data, KonaNotificationType.GOV_MINWON24, gson.fromJson(jsonString, Minwon24PushData.class), onPushListener);
            }
            break;
            // The MPM and overseas transaction results share TransactionResultPushData with
            // TRANSACTION_RESULT but keep distinct notification types.
            case TRANSACTION_RESULT_MPM: {
                easySendBroadcast(data, KonaNotificationType.TRANSACTION_RESULT_MPM, gson.fromJson(jsonString, TransactionResultPushData.class), onPushListener);
            }
            break;
            case TRANSACTION_RESULT_OVRS: {
                easySendBroadcast(data, KonaNotificationType.TRANSACTION_RESULT_OVRS, gson.fromJson(jsonString, TransactionResultPushData.class), onPushListener);
            }
            break;
            case MOBILE_GIFT_CARD: {
                easySendBroadcast(data, KonaNotificationType.MOBILE_GIFT_CARD, gson.fromJson(jsonString, MobileGiftCardPushData.class), onPushListener);
            }
            break;
            // Any type without a case here, UNKNOWN included, gives a listener null and is
            // otherwise dropped without a broadcast.
            default:
                KonaLog.d(TAG, "Unknown push notification received");
                returnDefault(data, onPushListener);
                break;
        }
    }

    /**
     * Signals a message that was not delivered. The data argument is ignored; a listener receives
     * null, and without a listener nothing happens.
     */
    private void returnDefault(final KonaNotificationData data, final OnPushListener onPushListener) {
        if (null != onPushListener) {
            onPushListener.onSuccess(null);
        }
    }

    /**
     * A listener, when present, takes the notification instead of a broadcast. The intent is
     * limited to the app's own package, so only receivers inside the host app see it.
     */
    private void sendBroadcast(final KonaNotificationData data, final OnPushListener onPushListener) {
        if (null != onPushListener) {
            onPushListener.onSuccess(data);
        } else {
            Context context = KonaPrePayManager.getInstance().getContext();
            Intent intent = new Intent(Configuration.ACTION_PUSH_MESSAGE);
            intent.setPackage(context.getPackageName());
            // The whole KonaNotificationData goes under one extra key. putExtra needs it to be
            // Parcelable or Serializable for this overload to compile.
            intent.putExtra(KonaNotificationData.EXTRA_KONA_NOTIFICATION_DATA, data);

            // On Android O and later, exceptions from sendBroadcast are logged and swallowed; on
            // older versions they reach the caller. The IllegalStateException catch must come
            // before the general Exception catch for the code to compile.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    context.sendBroadcast(intent);
                } catch (java.lang.IllegalStateException e) {
                    KonaLog.d(TAG, ">>> PushMessage, error: " + e.getMessage());
                } catch (Exception e) {
                    KonaLog.d(TAG, "PushMessage, error: " + e.getMessage());
                }
            } else {
                context.sendBroadcast(intent);
            }
        }
    }

    /**
     * Restores the full 30-second budget. Without it, time counted by an earlier wait sequence
     * shortens the next one.
     */
    public void initWaitedTime() {
        waitedTime = 0;
    }

    /**
     * Wraps a notification built in the app as an ACTION_UNKNOWN message whose message field is
     * the enum name, so sendMessageToApplication converts it back with conv and routes it to
     * processPushMessage. data must be the JSON String that processPushMessage casts and parses.
     * The given message becomes the body and so the displayed message text.
     */
    public void processDirectNotice(String title, String message, Object data, KonaMoneyNotificationType konaNotiType, String url, OnPushListener onPushListener) {
        KonaPayNotificationMessage messagePayload = new KonaPayNotificationMessage();
        messagePayload.setNotificationType(KonaPayMessageType.ACTION_UNKNOWN);
        messagePayload.setData(data);
        messagePayload.setTitle(title);
        messagePayload.setMessage(konaNotiType.name());
        messagePayload.setBody(message);
        sendMessageToApplication(messagePayload, url, onPushListener);
    }

    /**
     * Parses the JSON into EventNoticeData and sends it as an ACTION_EVENT_NOTICE message, which
     * is delivered as an EVENT notification carrying that object. The url is always empty here.
     */
    public void processEventNotice(String title, String message, String jsonString, OnPushListener onPushListener) {
        if (null == gson) {
            gson = new Gson();
        }
        EventNoticeData eventData = gson.fromJson(jsonString, EventNoticeData.class);
        KonaPayNotificationMessage messagePayload = new KonaPayNotificationMessage();
        messagePayload.setNotificationType(KonaPayMessageType.ACTION_EVENT_NOTICE);
        messagePayload.setData(eventData);
        messagePayload.setTitle(title);
        messagePayload.setMessage(message);
        sendMessageToApplication(messagePayload, "", onPushListener);
    }

    /**
     * A missing isMultiCast key reads as false, so such bundles take the type-based path.
     */
    public void processRnsPushMessage(Bundle data) {
        boolean isMultiCast = data.getBoolean("isMultiCast");
        if (isMultiCast) {
            processMultiCastNotification(data);
        } else {
            String type = data.getString("type");

            // The listener stays null on this path, so results of the fetch calls are not tied to
            // a caller.
            OnPushListener onPushListener = null;
            // SECURE and PKCS7 both use the secure fetch; only NON_SECURE uses the non-secure one.
            // Any other type, including a missing one, is only logged.
            if ("SECURE".equals(type)) {
                MessagingServiceImpl.getInstance().fetchNotificationsSecure(null, null, null, onPushListener);
            } else if ("PKCS7".equals(type)) {
                MessagingServiceImpl.getInstance().fetchNotificationsSecure(null, null, null, onPushListener);
            } else if ("NON_SECURE".equals(type)) {
                MessagingServiceImpl.getInstance().fetchNotificationsNonSecure(null, null, null, onPushListener);
            } else {
                KonaLog.d(TAG, "Unknown RNS message type " + type);
            }

        }
    }

    /**
     * Same flow as processEventNotice, but parses SystemNoticeData and is delivered as a SYSTEM
     * notification.
     */
    public void processSystemNotice(String title, String message, String jsonString, OnPushListener onPushListener) {
        if (null == gson) {
            gson = new Gson();
        }
        SystemNoticeData systemData = gson.fromJson(jsonString, SystemNoticeData.class);
        KonaPayNotificationMessage messagePayload = new KonaPayNotificationMessage();
        messagePayload.setNotificationType(KonaPayMessageType.ACTION_SYSTEM_NOTICE);
        messagePayload.setData(systemData);
        messagePayload.setTitle(title);
        messagePayload.setMessage(message);
        sendMessageToApplication(messagePayload, "", onPushListener);
    }

    /**
     * Builds the outgoing KonaNotificationData from the message fields, then dispatches on the
     * action type. Most branches go through easySendBroadcast. The ACTION_UNKNOWN branch hands the
     * same data object to processPushMessage, which completes it.
     */
    public void sendMessageToApplication(final KonaPayNotificationMessage messagePayload, String url, final OnPushListener onPushListener) {
        KonaLog.d(TAG, "sendMessageToApplication=" + messagePayload.getNotificationType().getCode());

        KonaNotificationData data = new KonaNotificationData();
        data.setTitle(messagePayload.getTitle());
        // The body wins when present. Otherwise the message field is used only if a title exists.
        // For example, body "" with title "T" and message "M" gives "M"; with an empty title too,
        // the message stays unset.
        if (!TextUtils.isEmpty(messagePayload.getBody())) {
            data.setMessage(messagePayload.getBody());
        } else if (!TextUtils.isEmpty(messagePayload.getTitle())) {
            data.setMessage(messagePayload.getMessage());
        }

        switch (messagePayload.getNotificationType()) {
            case ACTION_USER_DELETION:
                easySendBroadcast(data, KonaNotificationType.USER_DELETE, null, onPushListener);
                break;
            case ACTION_SERVICE_DELETE:
                // The service-delete processor runs before the CARD_DELETE notification, so any
                // work it does is finished before the app is told.
                KonaMoneyPushMessageProcessorServiceImpl.getInstance().processMessage(messagePayload);
                easySendBroadcast(data, KonaNotificationType.CARD_DELETE, null, onPushListener);
                break;
            // Suspend and resume are not reported; a listener gets null and no broadcast is sent.
            case ACTION_SERVICE_SUSPEND:
                returnDefault(data, onPushListener);
                break;
            case ACTION_SERVICE_RESUME:
                returnDefault(data, onPushListener);
                break;
            case ACTION_CLEAR_WALLET_DATA:
                // All SDK data is wiped before the app is told, and the event is reported as
                // USER_DELETE.
                SetUpInfo.getInstance().removeAllPrePaySDKData();
                easySendBroadcast(data, KonaNotificationType.USER_DELETE, null, onPushListener);
                break;
            case ACTION_UNKNOWN:
                // For ACTION_UNKNOWN the message field carries the money notification type's name;
                // conv turns it back into the enum.
                KonaMoneyNotificationType konaNotiType = KonaMoneyNotificationType.conv(messagePayload.getMessage());
                if (konaNotiType == KonaMoneyNotificationType.UNKNOWN) {
                    KonaLog.d(TAG, "Kona Money Notification Type convert error!");
                    // Notify application that the message is not handled
                    if (null != onPushListener) {
                        KonaLog.d(TAG, "notificationType is null");
                        onPushListener.onFailure("00_000", "notificationType is null");
                    }
                } else {
                    processPushMessage(messagePayload, url, onPushListener, data);
                }
                break;
            case ACTION_EVENT_NOTICE:
                // These notice types pass the message's data through unchanged as the payload. It
                // gets card enrichment only if it is a PushBaseData with a par.
                easySendBroadcast(data, KonaNotificationType.EVENT, messagePayload.getData(), onPushListener);
                break;
            case ACTION_SYSTEM_NOTICE:
                easySendBroadcast(data, KonaNotificationType.SYSTEM, messagePayload.getData(), onPushListener);
                break;
            case ACTION_EXTEND_EXPIRE:
                easySendBroadcast(data, KonaNotificationType.ALERT_EXPIRE_CARD, messagePayload.getData(), onPushListener);
                break;
            case ACTION_TALVARIX_DISCONNECT:
                easySendBroadcast(data, KonaNotificationType.TALVARIX_DISCONNECT, messagePayload.getData(), onPushListener);
                break;
            case ACTION_WALLET_SUSPEND:
                // Wallet state changes are delivered as type-only notifications.
                easySendBroadcast(data, KonaNotificationType.WALLET_SUSPEND, null, onPushListener);
                break;
            case ACTION_WALLET_RESUME:
                easySendBroadcast(data, KonaNotificationType.WALLET_RESUME, null, onPushListener);
                break;
            case ACTION_UPDATE_MOBILE_NO:
                easySendBroadcast(data, KonaNotificationType.UPDATE_MOBILE_NO, null, onPushListener);
                break;
            default:
                returnDefault(data, onPushListener);
                break;
        }
    }

    /**
     * Schedules msg for a later attempt while the retry budget lasts. Pending messages with the
     * same what are removed first, so at most one retry per what waits in the queue. Once
     * waitedTime exceeds TOTAL_WAIT_TIME the message is dropped and only a log line records it.
     */
    public void waitForSdkInitializationAndProcessRnsMessage(Message msg, long delay) {
        if (null != handler) {
            handler.removeMessages(msg.what);
            if (waitedTime > TOTAL_WAIT_TIME) {
                KonaLog.d(TAG, "Waiting time for SDK initialization exceed, Can't process rnsPush");
            } else {
                // msg must not already be queued or in use. The Handler passes it a fresh copy
                // made by Message.obtain for that reason.
                handler.sendMessageDelayed(msg, delay);
            }
        }
    }

    /**
     * Holder for the singleton; the nested class is initialized only on first access, which delays
     * creating the instance and its Handler until then.
     */
    public static class InnerPushMessageHandler {
        private static final PushMessageHandler INSTANCE = new PushMessageHandler();

        private InnerPushMessageHandler() {
        }

        public static PushMessageHandler getInstance() {
            return INSTANCE;
        }
    }
}
