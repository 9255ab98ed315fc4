/*
 * Drives the device-change flow against the ASP gateway: requesting and resending an
 * authentication code, re-initializing the wallet, and re-downloading or recovering the cards
 * listed from the old device. Public methods that need a session read it from AccountSession
 * first, send asynchronous gateway requests, and report through the caller's listener. The batch
 * methods start one reDownloadCard2 or reDownloadCardInfo request per card and count the callbacks
 * to decide when the whole batch is done. Both batch methods assign the shared activationService
 * field before any request, and the per-card methods read that field when a download response
 * arrives.
 */
package com.dorletec.konaprepaysdk.presenter.setup;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.callbacks.OnReDownloadCardInfoListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.CardDownloadData;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReDownloadCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ResendAuthenticationDataRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GenerateAuthCodeResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.common.enums.ResendAuthenticationCode;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.enums.DownloadCardPurpose;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.exceptions.SDKNotInitializedException;
import com.dorletec.konaprepaysdk.interceptor.TokenManager;
import com.dorletec.konaprepaysdk.model.dao.core.BasicCardDaoImpl;
import com.dorletec.konaprepaysdk.model.dao.core.ChangeDeviceCardInfoDaoImpl;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.dorletec.konaprepaysdk.model.data.InitWalletData;
import com.dorletec.konaprepaysdk.model.data.OldDeviceCardInfo;
import com.dorletec.konaprepaysdk.presenter.account.AccountSession;
import com.dorletec.konaprepaysdk.presenter.account.OnActivationIntlListener;
import com.dorletec.konaprepaysdk.presenter.cardservice.CardPrepaidInfo;
import com.dorletec.konaprepaysdk.presenter.setup.async.ChangeDeviceInitializeWalletAsync;
import com.dorletec.konaprepaysdk.presenter.transaction.TransactionHceInfo;
import com.dorletec.konaprepaysdk.service.factory.ServiceActivationServiceImpl;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends KonaPrePayApiHelper, which supplies TAG, getAspInterface, getMpaId, getContext and the
 * onCallbackFailure helpers used below, since none of them is defined in this class.
 */
public class ChangeDeviceManagerInfo extends KonaPrePayApiHelper {

    /**
     * Set by reDownloadCards and recoverCards; the download callbacks read it to activate each
     * card, so it has to be assigned before a reDownloadCard2 or reDownloadCardInfo response
     * arrives.
     */
    public ServiceActivationServiceImpl activationService;
    /**
     * Number of recoverCards callbacks received so far; it lives on the instance, so each
     * recoverCards call resets it and calls that overlap share it.
     */
    public int processedCount;

    /**
     * Holder idiom: INSTANCE is built when this nested class is first used, and JVM class
     * initialization makes that happen once.
     */
    public static class InnerChangeDeviceManagerInfo {
        private final static ChangeDeviceManagerInfo INSTANCE = new ChangeDeviceManagerInfo();

        private InnerChangeDeviceManagerInfo() {}

        public static ChangeDeviceManagerInfo sharedInstance() {
            return INSTANCE;
        }
    }

    /**
     * Delegates to the holder; the public constructor still allows separate instances that do not
     * share this instance's fields.
     */
    public static ChangeDeviceManagerInfo sharedInstance() {
        return InnerChangeDeviceManagerInfo.sharedInstance();
    }

    /**
     * TAG comes from the superclass and labels this class's log output.
     */
    public ChangeDeviceManagerInfo() {
        TAG = ChangeDeviceManagerInfo.class.getSimpleName();
    }

    /**
     * Change Device : get authentication code
     * @param listener callback listener
     */
    public void generateChangeDeviceAuthCode(@NonNull final OnTaskFinishListener listener) {
        // Without a session token the call fails at once through the mandatory-validation callback
        // and no request is sent.
        String sessionToken = AccountSession.getSessionToken();
        if (TextUtils.isEmpty(sessionToken)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        UserIdRequest request = new UserIdRequest();
        // The session token itself is sent as the user id.
        request.setUserId(sessionToken);
        // The X-Auth token from TokenManager is passed with the request as a separate argument.
        String xAuth = TokenManager.getInstance().getXAuthToken();
        getAspInterface().generateSecurityToken(request, xAuth, new ApiGateWayCallback<GenerateAuthCodeResponse>() {
            @Override
            public void onSuccess(GenerateAuthCodeResponse response, Response retrofitResponse) {
                // Auth token details are only logged; the listener gets no data from the response.
                if (response.getAuthTokenInfo() != null) {
                    KonaLog.d(TAG, "AuthTokenInfo : Channel = " + response.getAuthTokenInfo().getChannel() + ", ExpiryDuration : " + response.getAuthTokenInfo().getExpiryDuration());
                }
                listener.onSuccess();
            }

            @Override
            public void onFailure(@Nullable ApiGateWayResponse response, @Nullable ApiError apiError) {
                onCallbackFailure(response, listener);
            }
        });
    }

    /**
     * Change Device : resend authentication code
     * @param authCodeViaEnum authentication code enum item
     * @param listener callback listener
     */
    public void resendAuthentication(@NonNull final ResendAuthenticationCode authCodeViaEnum, @NonNull final OnTaskFinishListener listener) {
        String sessionToken = AccountSession.getSessionToken();
        if (TextUtils.isEmpty(sessionToken)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        ResendAuthenticationDataRequest request = new ResendAuthenticationDataRequest();
        request.setUserId(sessionToken);
        // The enum supplies the event code that tells the gateway which resend to perform.
        request.setEvent(authCodeViaEnum.getCode());
        // The nullable callback reports success even with an empty body, so a successful resend
        // needs no payload.
        getAspInterface().resendAuthenticationData(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(@Nullable ApiGateWayResponse response, Response retrofitResponse) {
                listener.onSuccess();
            }

            @Override
            public void onFailure(@Nullable ApiGateWayResponse response, @Nullable ApiError apiError) {
                onCallbackFailure(response, listener);
            }
        });
    }

    /**
     * Change Device : initialize wallet
     * @param reInitialization InitWalletData
     * @param listener callback listener
     */
    public void initWallet(@NonNull InitWalletData reInitialization, @NonNull final OnTaskFinishWithIntlListener listener) {
        String token = AccountSession.getSessionToken();
        String key = AccountSession.getSessionKey();
        // Both the session token and the session key are required; either one empty fails before
        // the wallet task is started.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(key)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // Adapts the activation listener to the caller's listener; the status string passed to
        // onSuccess is dropped.
        reInitialization.setListener(new OnActivationIntlListener() {
            @Override
            public void onSuccess(String status) {
                listener.onSuccess();
            }
            @Override
            public void onInternal(@NonNull String errorCode, @NonNull String errorMessage) {
                listener.onInternal(errorCode, errorMessage);
            }
            @Override
            public void onFailure(@NonNull String errorCode, @NonNull String errorMessage) {
                listener.onFailure(errorCode, errorMessage);
            }
        });
        try {
            // Results reach the caller only through the listener attached above, which is why it
            // is set before this call.
            ChangeDeviceInitializeWalletAsync.getInstance().performReInitialization(reInitialization);
        } catch (SDKNotInitializedException e) {
            KonaLog.e(TAG, e);
            KonaLog.d(TAG, "error_code: 30_1007");
            listener.onFailure("30_1007", KonaPrePayManager.getInstance().getContext().getString(R.string.error_no_not_initialized));
        }
    }

    /**
     * Change Device : re-download cards
     * @param cardInfoList card info list
     * @param totalCardsNum total number of cards to be re-downloaded
     * @param listener callback listener
     */
    public void reDownloadCards(@NonNull final List<OldDeviceCardInfo> cardInfoList, final int totalCardsNum, @NonNull final OnReDownloadCardListener listener) {

        // Assigned here so each card's download callback can activate its response.
        activationService = ServiceActivationServiceImpl.getInstance();
        // downloadablePar holds PARs still pending; finishedCardsInfo starts with every card and
        // failures are moved into failedCardsInfo, so at the end the two maps split the input by
        // PAR, and duplicate PARs collapse into one entry.
        final Set<String> downloadablePar = new HashSet<>();
        final Map<String, OldDeviceCardInfo> finishedCardsInfo = new HashMap<>();
        final Map<String, OldDeviceCardInfo> failedCardsInfo = new HashMap<>();

        // One request per card is started without waiting for the previous one, so callbacks may
        // come back in any order.
        for (final OldDeviceCardInfo oldCardInfo : cardInfoList) {
            downloadablePar.add(oldCardInfo.getPar());
            finishedCardsInfo.put(oldCardInfo.getPar(), oldCardInfo);
            reDownloadCard2(oldCardInfo, new OnReDownloadCardListener() {
                @Override
                public void onFinished(String newPar, @NonNull String serviceId, String cardId, String extraInfo) {
                    // A PAR that is not pending ends the batch at once with the current maps.
                    if (!downloadablePar.isEmpty() && downloadablePar.contains(newPar)) {
                        downloadablePar.remove(newPar); // Remove completed task
                        KonaLog.i(TAG, "Card download Success. PAR = " + newPar);
                        // Progress counts settled cards: with totalCardsNum 3 and one PAR still
                        // pending, progress is 3 - 1 = 2, and it equals totalCardsNum exactly when
                        // the pending set is empty.
                        int progress = totalCardsNum - downloadablePar.size();
                        listener.onProgress(newPar, cardId, progress, totalCardsNum);
                        listener.onFinished(newPar, serviceId, cardId, extraInfo);
                        if (progress == totalCardsNum) {
                            // The last pending card, whether it succeeded or failed, closes the
                            // batch with snapshot lists of both maps.
                            onAllFinished(valuesOf(finishedCardsInfo), valuesOf(failedCardsInfo));
                        }
                    } else {
                        onAllFinished(valuesOf(finishedCardsInfo), valuesOf(failedCardsInfo));
                    }
                }

                @Override
                public void onFailed(String par, @NonNull String errorCode, @Nullable String errorMessage) {
                    if (!downloadablePar.isEmpty() && downloadablePar.contains(par)) {
                        downloadablePar.remove(par); // Remove completed task
                        // Moves the card's entry from the finished map to the failed map so it
                        // appears only in the failure list.
                        failedCardsInfo.put(par, finishedCardsInfo.remove(par));
                        KonaLog.i(TAG, "Card download Failed. PAR: " + par + "\n ErrorMessage: " + errorMessage);
                        int progress = totalCardsNum - downloadablePar.size();
                        if (progress == totalCardsNum) {
                            onAllFinished(valuesOf(finishedCardsInfo), valuesOf(failedCardsInfo));
                        }
                    }
                    // Runs for every failure, including PARs no longer pending, and comes after
                    // onAllFinished when this card was the last one.
                    listener.onFailed(par, errorCode, errorMessage);
                }

                // Left empty because reDownloadCard2 never calls onProgress; progress for the
                // caller is computed in onFinished.
                @Override
                public void onProgress(String newPar, String serviceId, int progress, int totalCount) {

                }

                @Override
                public void onAllFinished(List<OldDeviceCardInfo> finishedInfo, List<OldDeviceCardInfo> oldDeviceCardInfo) {
                    // Stored change-device card info is cleared each time this runs, before the
                    // caller hears that the batch is over.
                    ChangeDeviceCardInfoDaoImpl.getInstance().clearCardInfos();
                    listener.onAllFinished(finishedInfo, oldDeviceCardInfo);
                }

                @Override
                public void onFailure(@NonNull String errorCode, @NonNull String errorMessage) {
                    listener.onFailure(errorCode, errorMessage);
                }
            });
        }
    }

    /**
     * When activation yields no card, the listener gets onFailed with the requested PAR and the
     * SDK default message.
     */
    public final void reDownloadCard2(@NonNull final OldDeviceCardInfo oldDeviceCardInfo, @NonNull final OnReDownloadCardListener listener) {

        // The requested PAR is captured up front so failure callbacks report it even when
        // activation yields a different card.
        final String par = oldDeviceCardInfo.getPar();
        ReDownloadCardRequest request = new ReDownloadCardRequest();
        request.setPar(par);
        request.setMpaId(getMpaId());
        // The request carries the requested PAR, the getMpaId value and the DEVICE_CHANGE purpose
        // code.
        request.setPurpose(DownloadCardPurpose.DEVICE_CHANGE.getCode());
        getAspInterface().reDownloadCard(request, new ApiGateWayCallback<CardDownloadData>() {
            @Override
            public void onSuccess(CardDownloadData response, Response retrofitResponse) {
                CardBasicInfo newCardBasicInfo = null;
                try {
                    // Any exception from activation is logged and leaves newCardBasicInfo null,
                    // which then takes the onFailed branch below.
                    newCardBasicInfo = activationService.activate(response);
                } catch (Exception e) {
                    KonaLog.e(e, TAG);
                }
                if (newCardBasicInfo != null) {
                    // The basic-card store is updated only for a BASIC card whose PAR did not
                    // change; the status refresh then uses the basic card id held by
                    // CardPrepaidInfo.
                    if (oldDeviceCardInfo.getPrepaidType() == PrepaidServiceType.BASIC && newCardBasicInfo.getPar().equals(oldDeviceCardInfo.getPar())) {
                        BasicCardDaoImpl.getInstance().saveBasicCard(newCardBasicInfo);
                        TransactionHceInfo.getInstance().refreshCardStatus(CardPrepaidInfo.getInstance().getBasicCardId());
                    }
                    // Reports the activated card's PAR, which reDownloadCards looks up among its
                    // pending PARs; extraInfo is always null here.
                    listener.onFinished(newCardBasicInfo.getPar(), newCardBasicInfo.getServiceId(), newCardBasicInfo.getCardId(), null);
                } else {
                    listener.onFailed(par, "", getContext().getString(R.string.konapayment_sdk_default_error_message));
                }
            }

            @Override
            public void onFailure(@Nullable ApiGateWayResponse response, @Nullable ApiError apiError) {
                // The defaults apply only when the gateway returns no response body; otherwise its
                // reason and message replace them exactly as returned.
                String errorCode = "";
                String errorMessage = getContext().getString(R.string.konapayment_sdk_default_error_message);
                if (response != null) {
                    errorCode = response.getReason();
                    errorMessage = response.getMessage();
                }
                listener.onFailed(par, errorCode, errorMessage);
            }
        });

    }

    /**
     * Copies the values so the returned list does not change when the maps change later.
     */
    private List<OldDeviceCardInfo> valuesOf(final Map<String, OldDeviceCardInfo> map) {
        return new ArrayList<>(map.values());
    }

    /**
     * Recovers each listed card with purpose RECOVER_CARD and calls listener.onSuccess or
     * onFailure once every card has answered.
     */
    public void recoverCards(@NonNull List<OldDeviceCardInfo> cardInfoList, @NonNull final OnTaskFinishListener listener) {

        activationService = ServiceActivationServiceImpl.getInstance();
        final int totalCardsNum = cardInfoList.size();
        // Each callback below adds one, and the one that reaches totalCardsNum calls
        // onAllFinished; an empty list starts no request, so no callback ever fires.
        processedCount = 0;
        final List<CardBasicInfo> finishedCards = new ArrayList<>();
        final List<CardBasicInfo> failedCards = new ArrayList<>();

        for (final OldDeviceCardInfo oldCardInfo : cardInfoList) {
            // Only the PAR is copied, because reDownloadCardInfo builds its request from the PAR
            // alone.
            CardBasicInfo tempCardInfo = new CardBasicInfo();
            tempCardInfo.setPar(oldCardInfo.getPar());
            reDownloadCardInfo(tempCardInfo, oldCardInfo.getPrepaidType(), DownloadCardPurpose.RECOVER_CARD, new OnReDownloadCardInfoListener() {
                @Override
                public void onFinished(CardBasicInfo newCardBasicInfo) {
                    if (newCardBasicInfo != null) {
                        KonaLog.i(TAG, "Card download Success. PAR = " + newCardBasicInfo.getPar());
                    }
                    // Reached only through the DEVICE_CHANGE retry in reDownloadCardInfo, and adds
                    // the card even when it is null.
                    finishedCards.add(newCardBasicInfo);
                    processedCount += 1;
                    if (processedCount == totalCardsNum) {
                        onAllFinished(finishedCards, failedCards);
                    }
                }

                @Override
                public void onFinishedV2(CardBasicInfo newCardBasicInfo) {
                    if (newCardBasicInfo != null) {
                        KonaLog.i(TAG, "Card download Success. PAR = " + newCardBasicInfo.getPar());
                    }
                    processedCount += 1;
                    if (processedCount == totalCardsNum) {
                        onAllFinished(finishedCards, failedCards);
                    }
                }

                @Override
                public void onFailed(CardBasicInfo cardBasicInfo, @NonNull String errorCode, @Nullable String errorMessage) {
                    KonaLog.i(TAG, "Card download Failed. PAR: "+cardBasicInfo.getPar() +"\n ErrorMessage: " + errorMessage);
                    // Failures are collected so the summary in onAllFinished can count them.
                    failedCards.add(cardBasicInfo);
                    processedCount += 1;
                    if (processedCount == totalCardsNum) {
                        onAllFinished(finishedCards, failedCards);
                    }
                }

                @Override
                public void onAllFinished(List<CardBasicInfo> finishedCards, List<CardBasicInfo> failedCards) {
                    KonaLog.d(TAG, "RECOVER_CARD, success : " + finishedCards.size() + ", failed : " + failedCards.size());
                    // Success is reported only when both lists are empty: with 2 cards that both
                    // come back through onFinishedV2, both lists stay empty and onSuccess fires,
                    // while one card arriving through the DEVICE_CHANGE retry or one failure leads
                    // to onFailure.
                    if (finishedCards.size() == 0 && failedCards.size() == 0) {
                        listener.onSuccess();
                    } else {
                        // Both the error code and the message are empty strings.
                        listener.onFailure("", "");
                    }
                }
            });
        }
    }

    /**
     * RECOVER_CARD results arrive through onFinishedV2, any other purpose through onFinished;
     * an activation error is reported through onFailed.
     */
    public final void reDownloadCardInfo(@NonNull final CardBasicInfo oldCardBasicInfo, @Nullable final PrepaidServiceType serviceType, @NonNull final DownloadCardPurpose purpose, @NonNull final OnReDownloadCardInfoListener listener) {

        // The request is built from the card's PAR, the getMpaId value and the given purpose code.
        ReDownloadCardRequest request = new ReDownloadCardRequest();
        request.setPar(oldCardBasicInfo.getPar());
        request.setMpaId(getMpaId());
        request.setPurpose(purpose.getCode());
        getAspInterface().reDownloadCard(request, new ApiGateWayCallback<CardDownloadData>() {
            @Override
            public void onSuccess(CardDownloadData response, Response retrofitResponse) {

                CardBasicInfo newCardBasicInfo = null;
                try {
                    // Unlike reDownloadCard2, an activation exception is reported at once as
                    // onFailed with an empty code and the default message, and nothing after it
                    // runs.
                    newCardBasicInfo = activationService.activate(response);
                } catch (Exception e) {
                    KonaLog.e(e, TAG);
                    listener.onFailed(oldCardBasicInfo, "", getContext().getString(R.string.konapayment_sdk_default_error_message));
                    return;
                }
                // Stores only BASIC cards and refreshes status with the new card's own id; a null
                // activation result skips this step.
                if (newCardBasicInfo != null && serviceType == PrepaidServiceType.BASIC) {
                    BasicCardDaoImpl.getInstance().saveBasicCard(newCardBasicInfo);
                    TransactionHceInfo.getInstance().refreshCardStatus(newCardBasicInfo.getCardId());
                }
                // A null activation result still reaches onFinishedV2 or onFinished, as null.
                if (purpose == DownloadCardPurpose.RECOVER_CARD) {
                    listener.onFinishedV2(newCardBasicInfo);
                } else {
                    listener.onFinished(newCardBasicInfo);
                }
            }

            @Override
            public void onFailure(@Nullable ApiGateWayResponse response, @Nullable ApiError apiError) {
                String errorCode = "";
                String errorMessage = getContext().getString(R.string.konapayment_sdk_default_error_message);
                if (response != null) {
                    errorCode = response.getReason();
                    errorMessage = response.getMessage();
                }
                // On this reason code a RECOVER_CARD request is sent again as DEVICE_CHANGE with
                // the same listener; since the retry's purpose differs, it happens at most once
                // and its success arrives through onFinished.
                if (purpose == DownloadCardPurpose.RECOVER_CARD && "12_0008_074".equals(errorCode)) {
                    reDownloadCardInfo(oldCardBasicInfo, serviceType, DownloadCardPurpose.DEVICE_CHANGE, listener);
                } else {
                    listener.onFailed(oldCardBasicInfo, errorCode, errorMessage);
                }
            }
        });

    }

}
