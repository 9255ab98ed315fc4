/*
 * Sends the signed-in user's affiliate consent requests to the server: agreeing to a set of
 * consent terms, setting agreement for one term, withdrawing a service's consent, and fetching a
 * consent access token, a service's consent policy or the consent service list. Every public
 * method follows the same order: it stops if the SDK initialization check fails, rejects missing
 * mandatory input, reads the user id from the inherited user info and rejects it when empty, then
 * builds a request object and enqueues an asynchronous Retrofit call. Results reach the caller
 * only through the listener passed in, wrapped by Retrofit2Callback.
 */
package com.dorletec.konaprepaysdk.presenter.affiliate;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.AgreeConsentPolicyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AgreeOneConsentPolicyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ConsentServiceAndPolicyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ConsentServiceAndPolicyResponse;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.AgreeConsentPolicyReqData;
import com.dorletec.konaprepaysdk.model.data.AgreeOneConsentPolicyReqData;
import com.dorletec.konaprepaysdk.model.data.ConsentAccessTokenInfo;
import com.dorletec.konaprepaysdk.model.data.ConsentServiceListData;

import java.util.Objects;

import retrofit2.Call;

public class ConsentServiceInfo extends KonaPrePayApiHelper {



    /**************************************************
     * SINGLETON INSTANCE
     **************************************************/
    public ConsentServiceInfo() {
        // TAG is inherited from KonaPrePayApiHelper and is handed to every Retrofit2Callback built
        // below, so it is set here before any request method can run.
        TAG = ConsentServiceInfo.class.getSimpleName();
    }


    /**
     * Delegates to the nested holder, whose static INSTANCE is created when that holder class is
     * first initialized, so the shared object is built on first use.
     */
    public static ConsentServiceInfo getInstance() {
        return InnerAffiliateConsentInfo.getInstance();
    }


    /**************************************************
     * Agree Consent Policy
     **************************************************/
    public void agreeConsentPolicy(AgreeConsentPolicyReqData consentPolicyReq, OnTaskFinishWithIntlListener intlListener) {
        // Initialization is checked before any argument, so with an uninitialized SDK the method
        // returns here even when the request data is also invalid.
        if (!checkPrePaySDKInitializationStatus(intlListener)) {
            return;
        }

        // All four fields are mandatory: a null request, an empty service code or view point, or a
        // null or empty consent mapping goes to the validation-failure callback with no network
        // call; for example, a request whose mapping is an empty map stops here.
        if (consentPolicyReq == null || TextUtils.isEmpty(consentPolicyReq.getServiceCode()) || TextUtils.isEmpty(consentPolicyReq.getViewPoint())
                || consentPolicyReq.getUserConsentMapping() == null || consentPolicyReq.getUserConsentMapping().isEmpty()) {
            onCallbackFailureErrorMandatoryValidation(intlListener);
            return;
        }
        // The user id comes from the inherited user info, not from the caller, and an empty id is
        // handled the same way as bad input.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(intlListener);
            return;
        }

        AgreeConsentPolicyRequest req = new AgreeConsentPolicyRequest();
        req.setUserId(userId);
        req.setServiceCode(consentPolicyReq.getServiceCode());
        req.setViewPoint(consentPolicyReq.getViewPoint());
        req.setUserConsentMapping(consentPolicyReq.getUserConsentMapping());

        Call<Void> call = getAspInterface2().updateAffiliateConsent(req);
        // The call has no body (Call<Void>), so the success lambda ignores its argument and just
        // calls onSuccess(); the three update calls pass getDuplicate() to the callback, the three
        // fetches do not.
        call.enqueue(new Retrofit2Callback<>(intlListener, TAG, getDuplicate(), result -> intlListener.onSuccess()));
    }


    /**************************************************
     * Agree One Consent Policy
     **************************************************/
    public void agreeOneConsentPolicy(AgreeOneConsentPolicyReqData oneConsentPolicyReq, OnTaskFinishWithIntlListener intlListener) {
        if (!checkPrePaySDKInitializationStatus(intlListener)) {
            return;
        }

        // Only the service code and term definition id are required here; the agreed flag is not
        // checked and is sent as given.
        if (oneConsentPolicyReq == null || TextUtils.isEmpty(oneConsentPolicyReq.getServiceCode()) || TextUtils.isEmpty(oneConsentPolicyReq.getTcDefinitionId())) {
            onCallbackFailureErrorMandatoryValidation(intlListener);
            return;
        }
        String userId = getUserInfo().getUserId();

        if(TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(intlListener);
            return;
        }
        AgreeOneConsentPolicyRequest req = new AgreeOneConsentPolicyRequest();
        req.setUserId(userId);
        req.setServiceCode(oneConsentPolicyReq.getServiceCode());
        req.setTcAgreed(oneConsentPolicyReq.isTcAgreed());

        // The term definition id goes to updateAffiliateOneConsent as a separate argument, not on
        // the request body, which holds only the user id, service code and agreed flag.
        Call<Void> call = getAspInterface2().updateAffiliateOneConsent(oneConsentPolicyReq.getTcDefinitionId(), req);
        call.enqueue(new Retrofit2Callback<>(intlListener, TAG, getDuplicate(), result -> intlListener.onSuccess()));
    }


    /**************************************************
     * getConsentAccessToken
     **************************************************/
    public void getConsentAccessToken(OnConsentAccessTokenListener intlListener) {
        if (!checkPrePaySDKInitializationStatus(intlListener)) {
            return;
        }

        String userId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(intlListener);
            return;
        }
        UserIdRequest req = new UserIdRequest();
        req.setUserId(userId);

        Call<ConsentAccessTokenInfo> call = getAspInterface2().fetchConsentAccessToken(req);
        // Objects.requireNonNull runs when the method reference is created, so a null listener
        // throws NullPointerException here before the call is enqueued; the ConsentAccessTokenInfo
        // body reaches onSuccess unchanged.
        call.enqueue(new Retrofit2Callback<>(intlListener, TAG, Objects.requireNonNull(intlListener)::onSuccess));
    }


    /**************************************************
     * getConsentServiceAndPolicy
     **************************************************/
    public void getConsentServiceAndPolicy(String serviceCode, OnConsentServiceAndPolicyListener intlListener) {
        if (!checkPrePaySDKInitializationStatus(intlListener)) {
            return;
        }

        if (TextUtils.isEmpty(serviceCode)) {
            onCallbackFailureErrorMandatoryValidation(intlListener);
            return;
        }
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(intlListener);
            return;
        }
        ConsentServiceAndPolicyRequest req = new ConsentServiceAndPolicyRequest();
        req.setUserId(userId);
        req.setServiceCode(serviceCode);

        Call<ConsentServiceAndPolicyResponse> call = getAspInterface2().fetchConsentServiceAndPolicy(req);
        // The response type wraps the data, so the lambda unwraps it with getResponse() before
        // calling onSuccess, unlike the token and service-list fetches.
        call.enqueue(new Retrofit2Callback<>(intlListener, TAG, r -> intlListener.onSuccess(r.getResponse())));
    }


    /**************************************************
     * getConsentServiceInfo
     **************************************************/
    public void getConsentServiceInfo(OnConsentServiceInfoListener intlListener) {
        if (!checkPrePaySDKInitializationStatus(intlListener)) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(intlListener);
            return;
        }
        UserIdRequest req = new UserIdRequest();
        req.setUserId(userId);

        Call<ConsentServiceListData> call = getAspInterface2().fetchConsentServiceList(req);
        call.enqueue(new Retrofit2Callback<>(intlListener, TAG, Objects.requireNonNull(intlListener)::onSuccess));
    }


    /**************************************************
     * Withdraw Consent Service
     **************************************************/
    public void withdrawConsentService(String serviceCode, OnTaskFinishWithIntlListener intlListener) {
        if (!checkPrePaySDKInitializationStatus(intlListener)) {
            return;
        }

        if (TextUtils.isEmpty(serviceCode)) {
            onCallbackFailureErrorMandatoryValidation(intlListener);
            return;
        }
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(intlListener);
            return;
        }

        // Withdrawal sends the same request type as getConsentServiceAndPolicy, carrying only the
        // user id and service code.
        ConsentServiceAndPolicyRequest req = new ConsentServiceAndPolicyRequest();
        req.setUserId(userId);
        req.setServiceCode(serviceCode);

        Call<Void> call = getAspInterface2().withdrawAffiliateConsent(req);
        call.enqueue(new Retrofit2Callback<>(intlListener, TAG, getDuplicate(), result -> intlListener.onSuccess()));
    }


    /**
     * Holder whose private constructor blocks instances of the holder itself; ConsentServiceInfo's
     * own constructor stays public.
     */
    public static class InnerAffiliateConsentInfo {

        private static final ConsentServiceInfo INSTANCE = new ConsentServiceInfo();

        private InnerAffiliateConsentInfo() {}

        public static ConsentServiceInfo getInstance() {
            return INSTANCE;
        }
    }

}
