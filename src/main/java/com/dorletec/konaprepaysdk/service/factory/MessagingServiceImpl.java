/*
 * Turns server-side notifications for the wallet into local card-state changes and app-facing
 * notifications. A fetch method, secure or non-secure, reloads the mpaId, asks the ASP interface
 * for pending messages, and routes each returned message through handleRnsMessage, which
 * dispatches on its notification type. State-changing types call RemoteManagementServiceImpl or
 * the key replenish service for each affected card id. User-visible types are packed into a
 * KonaPayNotificationMessage and forwarded, with the caller's OnPushListener, through
 * PushMessageHandler. A pushId mismatch stops only the forwarding to the app, never the card-state
 * changes.
 */
package com.dorletec.konaprepaysdk.service.factory;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dorletec.konaprepaysdk.model.dao.WalletPropertiesDao;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnPushListener;
import com.dorletec.konaprepaysdk.communicator.AspInterfaceFactory;
import com.dorletec.konaprepaysdk.communicator.asp.request.RetrieveRNSMessageRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.RetrieveRNSMessageResponse;
import com.dorletec.konaprepaysdk.communicator.common.BaseResponse;
import com.dorletec.konaprepaysdk.communicator.json.JsonProcessor;
import com.dorletec.konaprepaysdk.communicator.json.JsonProcessorImpl;
import com.dorletec.konaprepaysdk.communicator.kcm.KcmClientService;
import com.dorletec.konaprepaysdk.communicator.kcm.PushMessageHandler;
import com.dorletec.konaprepaysdk.communicator.map.data.RetrievedRNSMessage;
import com.dorletec.konaprepaysdk.communicator.map.data.ServiceStatusChangeMessage;
import com.dorletec.konaprepaysdk.communicator.map.data.SoftSeReplenishMessage;
import com.dorletec.konaprepaysdk.communicator.map.data.SoftSeWipeTransactionKeyMessage;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.enums.KonaPayMessageType;
import com.dorletec.konaprepaysdk.model.dao.core.ServiceProfileDaoImpl;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.dorletec.konaprepaysdk.model.data.CardExpireExtendData;
import com.dorletec.konaprepaysdk.model.data.TalvaRixDisconnectPushData;
import com.dorletec.konaprepaysdk.model.data.KonaPayNotificationMessage;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaUrlManager;

import java.util.ArrayList;

/*********************************************************************************************
 * Messaging Service class
 * - Message Controller class
 **********************************************************************************************/
public class MessagingServiceImpl {

    public String tag = MessagingServiceImpl.class.getSimpleName();

    /**
     * Wallet id read from walletProperties; both fetch methods reload it first, and return with no
     * request and no listener callback when it is empty.
     */
    public String mpaId;

    /**
     * Shared singleton that carries out the per-card key wipes, suspends and profile deletions
     * behind the status-change messages.
     */
    public RemoteManagementServiceImpl remoteManagementService;

    /**
     * Source of the mpaId, read again by loadMpaId on each fetch.
     */
    public WalletPropertiesDao walletProperties;

    /**
     * Parses each message's notification data text into the typed message class chosen by its
     * notification type.
     */
    public JsonProcessor jsonProcessor;

    /**
     * Holder for the shared instance: INSTANCE is built when this nested class is first
     * initialized, which happens on the first getInstance call, and the JVM runs that
     * initialization once.
     */
    public static class InnerMessagingServiceImpl {
        private static final MessagingServiceImpl INSTANCE = new MessagingServiceImpl();

        private InnerMessagingServiceImpl() {}

        public static MessagingServiceImpl getInstance() {
            return INSTANCE;
        }
    }

    public static MessagingServiceImpl getInstance() {
        return InnerMessagingServiceImpl.getInstance();
    }

    /**
     * Fetches the other singletons before loadMpaId, because loadMpaId reads through
     * walletProperties; building this object therefore also builds RemoteManagementServiceImpl if
     * it does not exist yet.
     */
    public MessagingServiceImpl() {
        this.remoteManagementService = RemoteManagementServiceImpl.getInstance();
        this.walletProperties = WalletPropertiesDaoImpl.getInstance();
        this.jsonProcessor = JsonProcessorImpl.getInstance();
        loadMpaId();
    }

    /**
     * Looks up the context from KonaPrePayManager on each call rather than keeping a copy.
     */
    public final Context getContext9() {
        return KonaPrePayManager.getInstance().getContext();
    }

    public final void loadMpaId() {
        mpaId = walletProperties.getMpaId();
    }

    /**
     * Only logs; a USER_DELETION message changes no local state here.
     */
    public final void handleUserDeletion() {
        KonaLog.d(tag, "User Deletion");
    }

    /**
     * Stops KcmClientService through an explicit intent; CLEAR_WALLET_DATA calls this before
     * telling the app.
     */
    public final void stopKcmService() {

        Intent intent = new Intent(getContext9(), KcmClientService.class);
        getContext9().stopService(intent);
    }

    /**
     * Get Notifications from server
     * - Secure
     *
     * @param pushType     - Push Type
     * @param pushData     - Notification data
     * @param pushId
     * @param pushListener - OnPushListener interface data for ui part
     * @apiNote RetrieveRNSMessageRequest
     * RetrieveRNSMessageResponse
     */
    public void fetchNotificationsSecure(String pushType, String pushData, String pushId, OnPushListener pushListener) {

        // Reloaded on every fetch so that an mpaId stored after this singleton was built is used.
        loadMpaId();

        // With no mpaId this returns silently, so pushListener receives neither onSuccess nor
        // onFailure.
        if (TextUtils.isEmpty(mpaId))
            return;

        RetrieveRNSMessageRequest retrieveRNSMessageRequest = new RetrieveRNSMessageRequest();
        retrieveRNSMessageRequest.setMpaId(mpaId);

        // The pushId goes into the request only in FCM mode; otherwise the request carries only
        // the mpaId.
        if (KonaUrlManager.getInstance().isFcmMode()) {
            retrieveRNSMessageRequest.setPushId(pushId);
        }

        // Secure variant: messages come through retrieveNotificationUsingSecureFilter, and results
        // reach the caller only through pushListener.
        AspInterfaceFactory.getInstance().getAspInterface().retrieveNotificationUsingSecureFilter(retrieveRNSMessageRequest, new ApiCallback<RetrieveRNSMessageResponse>() {

            @Override
            public void onFailure(BaseResponse respBody, ApiError error) {

                // Fallbacks for an error that carries no response: an empty code and the SDK's
                // localized default error text.
                String errorCode = "";
                String reason = getContext9().getString(R.string.konapayment_sdk_default_error_message);

                // With a response, the code is its status number turned into text, e.g. status 500
                // gives "500", and the reason is the one the server sent.
                if (error != null && error.getResponse() != null) {
                    errorCode = String.valueOf(error.getResponse().getStatus());
                    reason = error.getResponse().getReason();
                    KonaLog.d(tag, "error_code#: " + errorCode + ", reason#: " + reason);
                } else {
                    KonaLog.d(tag, "Response is NULL!!!!!");
                }

                if (pushListener != null) {
                    pushListener.onFailure(errorCode, reason);
                }
            }

            @Override
            public void onSuccess(RetrieveRNSMessageResponse rnsMessageResponse, Response response) {
                // A null response or a null list ends here with no listener call; only an empty
                // list reports onSuccess(null).
                if (rnsMessageResponse != null && rnsMessageResponse.getRnsMessageResponseArrayList() != null) {
                    ArrayList<RetrievedRNSMessage> rnsMessageList = rnsMessageResponse.getRnsMessageResponseArrayList();
                    int listCount = 0;
                    // listCount stays 0 on the empty path and only feeds the log line.
                    if (rnsMessageList != null && rnsMessageList.size() != 0) {
                        listCount = rnsMessageList.size();

                        KonaLog.d(tag, "rnsMessageList.size() is " + listCount);

                        // Messages are handled in list order, each through handleRnsMessage, so
                        // the listener may be called once for each message that is forwarded to
                        // the app.
                        for (RetrievedRNSMessage rnsMessage : rnsMessageList) {
                            handleRnsMessage(pushType, pushData, rnsMessage, pushId, pushListener);
                        }
                    } else {
                        KonaLog.d(tag, "rnsMessageList.size() is " + listCount);
                        if (pushListener != null) {
                            pushListener.onSuccess(null);
                        }
                    }
                }
            }
        });
    }

    /**
     * Get Notifications from server
     * - Non-Secure
     *
     * @param pushType
     * @param pushData
     * @param pushId
     * @param pushListener
     */
    public void fetchNotificationsNonSecure(String pushType, String pushData, String pushId, OnPushListener pushListener) {

        // Same flow and listener contract as fetchNotificationsSecure; only the ASP call,
        // retrieveMessageNonSecurely, differs.
        loadMpaId();
        if (TextUtils.isEmpty(mpaId))
            return;

        RetrieveRNSMessageRequest retrieveRNSMessageRequest = new RetrieveRNSMessageRequest();
        retrieveRNSMessageRequest.setMpaId(mpaId);

        if (KonaUrlManager.getInstance().isFcmMode()) {
            retrieveRNSMessageRequest.setPushId(pushId);
        }

        AspInterfaceFactory.getInstance().getAspInterface().retrieveMessageNonSecurely(retrieveRNSMessageRequest, new ApiCallback<RetrieveRNSMessageResponse>() {
            @Override
            public void onFailure(BaseResponse respBody, ApiError error) {

                String errorCode = "";
                String reason = getContext9().getString(R.string.konapayment_sdk_default_error_message);

                if (error != null && error.getResponse() != null) {
                    errorCode = String.valueOf(error.getResponse().getStatus());
                    reason = error.getResponse().getReason();
                    KonaLog.d(tag, "error_code#: " + errorCode + ", reason#: " + reason);
                } else {
                    KonaLog.d(tag, "Response is NULL!!!!!");
                }

                if (pushListener != null) {
                    pushListener.onFailure(errorCode, reason);
                }
            }

            @Override
            public void onSuccess(RetrieveRNSMessageResponse rnsMessageResponse, Response response) {
                if (rnsMessageResponse != null && rnsMessageResponse.getRnsMessageResponseArrayList() != null) {
                    ArrayList<RetrievedRNSMessage> rnsMessageList = rnsMessageResponse.getRnsMessageResponseArrayList();
                    int listCount = 0;
                    if (rnsMessageList != null && rnsMessageList.size() != 0) {
                        listCount = rnsMessageList.size();

                        KonaLog.d(tag, "rnsMessageList.size() is " + listCount);

                        for (RetrievedRNSMessage rnsMessage : rnsMessageList) {
                            handleRnsMessage(pushType, pushData, rnsMessage, pushId, pushListener);
                        }
                    } else {
                        KonaLog.d(tag, "rnsMessageList.size() is " + listCount);
                        if (pushListener != null) {
                            pushListener.onSuccess(null);
                        }
                    }
                }
            }
        });
    }

    /**
     * Applies one retrieved message. Card-state changes run for their types whatever the pushId
     * is, while forwarding to the app through sendToApplication is gated by isPush. Types that
     * parse notification data expect it to hold JSON text for the class matched to that type.
     */
    public final void handleRnsMessage(String pushType, String pushData, RetrievedRNSMessage rnsMessage, String pushId, OnPushListener pushListener) {

        KonaLog.d(tag, rnsMessage.getPushId() + " / " + "(pushId:) " + pushId);
        KonaLog.d(tag, rnsMessage.getNotificationType(), new Object[0]);
        KonaLog.d(tag, rnsMessage.toString());

        boolean isPush = true;
        // isPush is false only when a pushId and a listener are both given and the message carries
        // a different pushId; e.g. pushId "p1" against a message with "p2" still suspends or wipes
        // cards but sends nothing to the app.
        if (TextUtils.isEmpty(pushId) || pushListener == null || rnsMessage.getPushId().equals(pushId)) {
            isPush = true;
        } else {
            isPush = false;
        }

        switch (rnsMessage.getNotificationType()) {
            case "USER_DELETION": {
                handleUserDeletion();
            }
            break;
            case "RESUME": {
                // RESUME, SUSPEND and DELETE share one payload class and differ only in the type
                // string handed to handleServiceStatusChange.
                ServiceStatusChangeMessage serviceStatusChangeMessage = jsonProcessor.fromJson(rnsMessage.getNotificationData().getAsString(), ServiceStatusChangeMessage.class);
                handleServiceStatusChange(serviceStatusChangeMessage, rnsMessage.getNotificationType());
            }
            break;
            case "REPLENISH": {
                SoftSeReplenishMessage softSeReplenishMessage = jsonProcessor.fromJson(rnsMessage.getNotificationData().getAsString(), SoftSeReplenishMessage.class);
                replenishTransactionKeys(softSeReplenishMessage);
            }
            break;
            case "SUSPEND": {
                ServiceStatusChangeMessage serviceStatusChangeMessage = jsonProcessor.fromJson(rnsMessage.getNotificationData().getAsString(), ServiceStatusChangeMessage.class);
                handleServiceStatusChange(serviceStatusChangeMessage, rnsMessage.getNotificationType());
            }
            break;
            case "DELETE": {
                ServiceStatusChangeMessage serviceStatusChangeMessage = jsonProcessor.fromJson(rnsMessage.getNotificationData().getAsString(), ServiceStatusChangeMessage.class);
                handleServiceStatusChange(serviceStatusChangeMessage, rnsMessage.getNotificationType());
            }
            break;
            case "WIPE": {
                // WIPE clears keys for the single card named in its payload, while SUSPEND works
                // on a list of cards.
                SoftSeWipeTransactionKeyMessage softSeWipeTransactionKeyMessage = jsonProcessor.fromJson(rnsMessage.getNotificationData().getAsString(), SoftSeWipeTransactionKeyMessage.class);
                wipeTransactionKeys(softSeWipeTransactionKeyMessage);
            }
            break;
            case "TALVARIX_DISCONNECT": {
                // Disconnect has no local effect here; when isPush is false the message is simply
                // dropped.
                if (isPush) {
                    handleTalvaRixDisconnect(rnsMessage, pushListener);
                }
            }
            break;
            case "RESUME_WALLET": {
                // Builds the card list from every stored card id instead of from the payload, then
                // applies it as RESUME, so each card's keys are wiped and then replenished.
                ServiceStatusChangeMessage serviceStatusChangeMessage = remoteManagementService.getServiceStatusChangeMessage();
                handleServiceStatusChange(serviceStatusChangeMessage, "RESUME");

                KonaPayNotificationMessage konaPayNotificationMessage = new KonaPayNotificationMessage();
                konaPayNotificationMessage.setNotificationType(KonaPayMessageType.ACTION_WALLET_RESUME);
                konaPayNotificationMessage.setMessage(rnsMessage.getNotificationMsg());
                konaPayNotificationMessage.setTitle(rnsMessage.getTitle());
                konaPayNotificationMessage.setBody(rnsMessage.getBody());
                // Here the data is the toString form of the notification data, while the default
                // case uses its getAsString form.
                konaPayNotificationMessage.setData(rnsMessage.getNotificationData().toString());

                if (isPush) {
                    sendToApplication(konaPayNotificationMessage, pushListener);
                }
            }
            break;
            case "SUSPEND_WALLET": {
                ServiceStatusChangeMessage serviceStatusChangeMessage = remoteManagementService.getServiceStatusChangeMessage();
                // Same as RESUME_WALLET but applied as SUSPEND, which only wipes keys for every
                // stored card.
                handleServiceStatusChange(serviceStatusChangeMessage, "SUSPEND");

                KonaPayNotificationMessage konaPayNotificationMessage = new KonaPayNotificationMessage();
                konaPayNotificationMessage.setNotificationType(KonaPayMessageType.ACTION_WALLET_SUSPEND);
                konaPayNotificationMessage.setMessage(rnsMessage.getNotificationMsg());
                konaPayNotificationMessage.setTitle(rnsMessage.getTitle());
                konaPayNotificationMessage.setBody(rnsMessage.getBody());
                konaPayNotificationMessage.setData(rnsMessage.getNotificationData().toString());

                if (isPush) {
                    sendToApplication(konaPayNotificationMessage, pushListener);
                }
            }
            break;
            case "DELETE_ALL": {
                // DELETE_ALL, RESET and CLEAR_WALLET_DATA forward only type, title and body; no
                // message text or data is set.
                KonaPayNotificationMessage konaPayNotificationMessage = new KonaPayNotificationMessage();
                konaPayNotificationMessage.setNotificationType(KonaPayMessageType.ACTION_DELETE_ALL);
                konaPayNotificationMessage.setTitle(rnsMessage.getTitle());
                konaPayNotificationMessage.setBody(rnsMessage.getBody());

                if (isPush) {
                    sendToApplication(konaPayNotificationMessage, pushListener);
                }
            }
            break;
            case "RESET": {
                KonaPayNotificationMessage konaPayNotificationMessage = new KonaPayNotificationMessage();
                konaPayNotificationMessage.setNotificationType(KonaPayMessageType.ACTION_RESET);
                konaPayNotificationMessage.setTitle(rnsMessage.getTitle());
                konaPayNotificationMessage.setBody(rnsMessage.getBody());

                if (isPush) {
                    sendToApplication(konaPayNotificationMessage, pushListener);
                }
            }
            break;
            // The KCM service is stopped whatever isPush is; only the notification to the app is
            // gated.
            case "CLEAR_WALLET_DATA": {
                //[KCM Service]
                stopKcmService();

                KonaPayNotificationMessage konaPayNotificationMessage = new KonaPayNotificationMessage();
                konaPayNotificationMessage.setNotificationType(KonaPayMessageType.ACTION_CLEAR_WALLET_DATA);
                konaPayNotificationMessage.setTitle(rnsMessage.getTitle());
                konaPayNotificationMessage.setBody(rnsMessage.getBody());

                if (isPush) {
                    sendToApplication(konaPayNotificationMessage, pushListener);
                }
            }
            break;
            case "EXTEND_EXPIRY": {
                // The handler parses and forwards on its own, and sends nothing when the payload
                // has no par.
                if (isPush) {
                    handleExtendExpiry(rnsMessage, pushListener);
                }
            }
            break;
            case "UPDATE_MOBILE_NO": {
                KonaPayNotificationMessage konaPayNotificationMessage = new KonaPayNotificationMessage();
                konaPayNotificationMessage.setNotificationType(KonaPayMessageType.ACTION_UPDATE_MOBILE_NO);
                konaPayNotificationMessage.setMessage(rnsMessage.getNotificationMsg());
                konaPayNotificationMessage.setTitle(rnsMessage.getTitle());
                konaPayNotificationMessage.setBody(rnsMessage.getBody());

                if (isPush) {
                    sendToApplication(konaPayNotificationMessage, pushListener);
                }
            }
            break;
            default: {
                // Unrecognized types are still forwarded, as ACTION_UNKNOWN with the raw type
                // string as the message; e.g. type "PROMO" reaches the app with message "PROMO".
                KonaPayNotificationMessage konaPayNotificationMessage = new KonaPayNotificationMessage();
                konaPayNotificationMessage.setNotificationType(KonaPayMessageType.ACTION_UNKNOWN);
                konaPayNotificationMessage.setMessage(rnsMessage.getNotificationType());
                konaPayNotificationMessage.setTitle(rnsMessage.getTitle());
                konaPayNotificationMessage.setBody(rnsMessage.getBody());
                konaPayNotificationMessage.setData(rnsMessage.getNotificationData().getAsString());

                if (isPush) {
                    sendToApplication(konaPayNotificationMessage, pushListener);
                }
            }
            break;
        }
    }

    /**
     * Forwards a card-expiry extension only when its payload parses and has a par; the par is
     * looked up among stored cards so that the app also gets the local card id.
     */
    public final void handleExtendExpiry(RetrievedRNSMessage rnsMessage, OnPushListener pushListener) {

        CardExpireExtendData cardExpireExtendData = jsonProcessor.fromJson(rnsMessage.getNotificationData().getAsString(), CardExpireExtendData.class);

        if (cardExpireExtendData != null && cardExpireExtendData.getPar() != null) {
            KonaPayNotificationMessage konaPayNotificationMessage = new KonaPayNotificationMessage();
            String par = cardExpireExtendData.getPar();

            ServiceProfileDaoImpl serviceProfileDaoImpl = ServiceProfileDaoImpl.getInstance();
            CardBasicInfo basicInfo = serviceProfileDaoImpl.findCardInfoByPar(par);
            // A par with no stored card gives an empty card id rather than stopping the
            // notification.
            String cardId = basicInfo != null ? basicInfo.getCardId() : "";
            cardExpireExtendData.setCardId(cardId);

            konaPayNotificationMessage.setNotificationType(KonaPayMessageType.ACTION_EXTEND_EXPIRE);
            konaPayNotificationMessage.setMessage(rnsMessage.getNotificationMsg());
            konaPayNotificationMessage.setTitle(rnsMessage.getTitle());
            konaPayNotificationMessage.setBody(rnsMessage.getBody());
            // The data is the payload object itself, now carrying the resolved cardId.
            konaPayNotificationMessage.setData(cardExpireExtendData);

            sendToApplication(konaPayNotificationMessage, pushListener);
        }
    }

    /**
     * Forwards the parsed disconnect payload as the message data, but only when it parsed and has
     * a par; no local card state is touched.
     */
    public final void handleTalvaRixDisconnect(RetrievedRNSMessage rnsMessage, OnPushListener pushListener) {

        TalvaRixDisconnectPushData talvaRixDisconnectPushData = jsonProcessor.fromJson(rnsMessage.getNotificationData().getAsString(), TalvaRixDisconnectPushData.class);

        if (talvaRixDisconnectPushData != null && talvaRixDisconnectPushData.getPar() != null) {
            KonaPayNotificationMessage konaPayNotificationMessage = new KonaPayNotificationMessage();
            konaPayNotificationMessage.setNotificationType(KonaPayMessageType.ACTION_TALVARIX_DISCONNECT);
            konaPayNotificationMessage.setMessage(rnsMessage.getNotificationMsg());
            konaPayNotificationMessage.setTitle(rnsMessage.getTitle());
            konaPayNotificationMessage.setBody(rnsMessage.getBody());
            konaPayNotificationMessage.setData(talvaRixDisconnectPushData);

            sendToApplication(konaPayNotificationMessage, pushListener);
        }
    }

    /**
     * Only the message's card id is passed on; the mpaId that handleServiceStatusChange sets is
     * not passed to the replenish request.
     */
    public final void replenishTransactionKeys(SoftSeReplenishMessage softSeReplenishMessage) {

        KonaLog.d(tag, softSeReplenishMessage.toString());
        TransactionKeyReplenishServiceImpl.getInstance().requestKeyReplenishment(softSeReplenishMessage.getCardId(), null);
    }

    /**
     * Delegates to RemoteManagementServiceImpl, which clears the stored transaction keys for this
     * one card.
     */
    public final void wipeTransactionKeys(SoftSeWipeTransactionKeyMessage softSeWipeTransactionKeyMessage) {

        KonaLog.d(tag, softSeWipeTransactionKeyMessage.toString());
        this.remoteManagementService.wipeTransactionKeys(softSeWipeTransactionKeyMessage.getCardId());
    }

    /**
     * Applies one status change to each card id in the message; any notiType other than RESUME,
     * SUSPEND and DELETE matches no case and changes nothing.
     */
    public final void handleServiceStatusChange(ServiceStatusChangeMessage serviceStatusChangeMessage, String notiType) {

        KonaLog.d(tag, "CardId: " + serviceStatusChangeMessage.getCardIdList());
        // The list comes from the parsed payload, or from every stored card for the RESUME_WALLET
        // and SUSPEND_WALLET types.
        ArrayList<String> cardIdList = serviceStatusChangeMessage.getCardIdList();

        switch (notiType) {
            case "RESUME":
                for (String cardId : cardIdList) {
                    // Resume first wipes the card's keys through suspendService and then requests
                    // new ones, so each resumed card gets a fresh key set; e.g. a list of two
                    // cards gives two wipes and two replenish requests.
                    this.remoteManagementService.suspendService(cardId);

                    SoftSeReplenishMessage softSeReplenishMessage = new SoftSeReplenishMessage();
                    softSeReplenishMessage.setMpaId(serviceStatusChangeMessage.getMpaId());
                    softSeReplenishMessage.setCardId(cardId);
                    replenishTransactionKeys(softSeReplenishMessage);
                }
                break;
            case "SUSPEND":
                for (String cardId : cardIdList) {
                    this.remoteManagementService.suspendService(cardId);
                }
                break;
            // Delete removes each card's whole service profile, not just its keys.
            case "DELETE":
                for (String cardId : cardIdList) {
                    this.remoteManagementService.remoteWipeService(cardId);
                }
                break;
        }
    }

    /**
     * Logs the message and hands it, with the caller's listener, to the shared PushMessageHandler.
     */
    public final void sendToApplication(KonaPayNotificationMessage konaPayNotificationMessage, OnPushListener pushListener) {
        KonaLog.d(tag, konaPayNotificationMessage.toString());

        PushMessageHandler.getInstance().sendMessageToApplication(konaPayNotificationMessage, "", pushListener);
    }
}
