/*
 * Exposes one shared instance that queries the welcome card's requesting count and issues the
 * basic card, turning ASP gateway callbacks into SDK listener calls. Basic-card issuance is
 * wrapped by a lazily created DuplicateApiManagerForBasic. The busy check, the start of the wait
 * and its release on every exit path surround each call, so a second request made while one is
 * pending is rejected instead of sent. A successful issue activates the downloaded card data,
 * saves the resulting card info through BasicCardDaoImpl and refreshes its HCE status, so a later
 * call finds the saved card and succeeds without a network request.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseWithIntlListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.CardDownloadData;
import com.dorletec.konaprepaysdk.communicator.asp.request.BasicCardIssueRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.model.dao.core.BasicCardDaoImpl;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.RequestingCountData;
import com.dorletec.konaprepaysdk.presenter.account.util.DuplicateApiManagerForBasic;
import com.dorletec.konaprepaysdk.presenter.transaction.TransactionHceInfo;
import com.dorletec.konaprepaysdk.service.factory.ServiceActivationServiceImpl;
import com.dorletec.konaprepaysdk.utility.KonaLog;

/**
 * Provides information about accounts and cards.
 *
 */

public class AccountCardInfo extends KonaPrePayApiHelper {

    /**
     * Created on first use by getDuplicate; it holds the in-progress state that the four
     * duplication overrides below read and change.
     */
    public DuplicateApiManagerForBasic duplicateManager = null;

    /**
     * Sets the inherited TAG so log lines, including the activation error log in issueBasicCard2,
     * carry this class's name.
     */
    public AccountCardInfo() {
        TAG = AccountCardInfo.class.getSimpleName();
    }

    /**
     * Returns the single instance held by InnerAccountCardInfo, built when that holder class is
     * first loaded.
     */
    public static AccountCardInfo getInstance() {
        return InnerAccountCardInfo.getInstance();
    }


    /**
     * Retrieves the requesting count of the welcome card in an asynchronous way.
     *
     * @param welcomeCardInfo Welcome card information. Optional data. If it's null the request is sent without a service ID.
     * @param onRequestingCountListener  Callback used for events.
     */
    public void getRequestingCountOfWelcomeCard(final CardBasicModel welcomeCardInfo, final OnRequestingCountListener onRequestingCountListener) {
        // The early return leaves reporting to checkPrePaySDKInitializationStatus, so no request
        // is built before the SDK is ready.
        if (!checkPrePaySDKInitializationStatus(onRequestingCountListener)) {
            return;
        }

        // The stored user ID is mandatory; a null or empty value fails validation before any
        // callback or request is created.
        final String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onRequestingCountListener);
            return;
        }

        // Shared by both request variants below; failures go through the inherited generic failure
        // handler, and the count data is passed to the listener unchanged.
        ApiGateWayCallback<RequestingCountData> callback = new ApiGateWayCallback<RequestingCountData>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                onCallbackFailure(errorResponse, onRequestingCountListener);
            }

            @Override
            public void onSuccess(RequestingCountData requestingCountData, Response response) {
                onRequestingCountListener.onSuccess(requestingCountData);
            }
        };

        // A null card selects the overload without a service ID; otherwise the card's service ID
        // is added to the query.
        if (welcomeCardInfo == null) {
            getAspInterface().getRequestingCountOfWelcomeCard(userId, callback);
        } else {
            final String welcomeCardId = welcomeCardInfo.getServiceId();
            getAspInterface().getRequestingCountOfWelcomeCard(userId, welcomeCardId, callback);
        }
    }


    @Override
    public synchronized DuplicateApiManagerForBasic getDuplicate() {
        if (duplicateManager == null) {
            duplicateManager = new DuplicateApiManagerForBasic();
        }

        return duplicateManager;
    }


    @Override
    public void clearCallingApis() {
        getDuplicate().cancelDuplicationTimer();
    }


    @Override
    public void setCallingApis() {
        getDuplicate().startDuplicationWait();
    }


    @Override
    public boolean isCallingApis() {
        return getDuplicate().isDuplicateCallInProgress();
    }


    @Override
    public void onCallbackDuplicationCall(final OnKonaBaseWithIntlListener onTaskFinishListener) {
        getDuplicate().reportDuplicateCallError(onTaskFinishListener);
    }


    /**
     * Issues a basic card.
     *
     * @param mpaId MPA user-ID. The MPA ID to associate the basic card with.
     * @param onTaskFinishListener Callback used for events.
     */
    public void issueBasicCard2(final String mpaId, final OnTaskFinishWithIntlListener onTaskFinishListener) {

        // Duplicate guard: while an earlier issue is pending, the caller gets the duplication
        // error and nothing is sent. setCallingApis must follow the check, and every later exit
        // must call clearCallingApis so the guard does not stay set.
        if (isCallingApis()) {
            onCallbackDuplicationCall(onTaskFinishListener);
            return;
        }
        setCallingApis();

        BasicCardDaoImpl basicCardDaoImpl = BasicCardDaoImpl.getInstance();

        /* Check Already registered basic card in device */
        CardBasicInfo savedCardBasicInfo = basicCardDaoImpl.getCardBasicInfo();
        // A card already stored on the device counts as success; the guard is released first
        // because this path never reaches a gateway callback.
        if (savedCardBasicInfo != null) {
            clearCallingApis();

            if (onTaskFinishListener != null) {
                onTaskFinishListener.onSuccess();
            }
            return;
        }

        BasicCardIssueRequest request = new BasicCardIssueRequest();
        request.setMpaId(mpaId);

        getAspInterface().issueBasicCard(request, new ApiGateWayCallback<CardDownloadData>() {
            @Override
            public void onFailure(ApiGateWayResponse errorResponse, ApiError apiError) {
                // Released before any listener call, so a listener that retries at once is not
                // rejected as a duplicate.
                clearCallingApis();

                // this reason code is reported as success
                if (errorResponse != null && "12_0008_071".equals(errorResponse.getReason())) {
                    if (onTaskFinishListener != null) {
                        onTaskFinishListener.onSuccess();
                    }
                } else {
                    if (onTaskFinishListener != null) {
                        notifyFailure(errorResponse, onTaskFinishListener);
                    }
                }
            }

            @Override
            public void onSuccess(CardDownloadData cardDownloadData, Response response) {
                // Activation errors are logged and reported to the listener as a failure.
                clearCallingApis();
                // Activation turns the downloaded data into card info. Any exception is logged and
                // reported as a failure with no gateway response, and nothing is saved.
                ServiceActivationServiceImpl me = ServiceActivationServiceImpl.getInstance();
                CardBasicInfo cardBasicInfo = null;
                try {
                    cardBasicInfo = me.activate(cardDownloadData);
                } catch (Exception e) {
                    KonaLog.e(e, TAG);
                    if (onTaskFinishListener != null) {
                        notifyFailure(null, onTaskFinishListener);
                    }
                    return;
                }

                // A null activation result skips saving and the status refresh but is still
                // reported to the listener as success.
                if (cardBasicInfo != null) {
                    BasicCardDaoImpl basicCardDaoImpl = BasicCardDaoImpl.getInstance();

                    basicCardDaoImpl.saveBasicCard(cardBasicInfo);
                    TransactionHceInfo.getInstance().refreshCardStatus(cardBasicInfo.getCardId());
                }

                if (onTaskFinishListener != null) {
                    onTaskFinishListener.onSuccess();
                }
            }
        });
    }

    /**
     * Forwards to the inherited failure handler so both gateway callbacks report failures the same
     * way.
     */
    private void notifyFailure(final ApiGateWayResponse errorResponse, final OnKonaBaseListener onTaskFinishListener) {
        onCallbackFailure(errorResponse, onTaskFinishListener);
    }


    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class.
     */
    public static class InnerAccountCardInfo {

        private static final AccountCardInfo INSTANCE = new AccountCardInfo();

        private InnerAccountCardInfo() {}

        public static AccountCardInfo getInstance() {
            return INSTANCE;
        }
    }
}
