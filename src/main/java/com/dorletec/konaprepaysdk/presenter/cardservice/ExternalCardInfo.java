/*
 * Handles card operations for the signed-in user: looking up brand info by organization code,
 * listing and releasing easy-pay cards, fetching the external public key, and registering easy-pay
 * or external cards. Two gateways are used: getAspInterface2 calls are enqueued with a
 * Retrofit2Callback that also receives the listener and TAG, while the public key fetch and the
 * external registration use getAspInterface with gateway callbacks. Each method checks SDK
 * initialization first and, apart from the public key fetch, needs a non-empty user id. The two
 * registrations and the release also reject overlapping calls through the shared calling flag. An
 * external registration that succeeds activates the returned profile locally and reports a card
 * id.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterEasyPayCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterExternalCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ReleaseEasyPayCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.dorletec.konaprepaysdk.model.data.CardBrandInfoData;
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoListData;
import com.dorletec.konaprepaysdk.model.data.EasyCardReason;
import com.dorletec.konaprepaysdk.model.data.EasyCardReqData;
import com.dorletec.konaprepaysdk.model.data.ExternalCardInfoData;
import com.dorletec.konaprepaysdk.model.data.ExternalCardProfileData;
import com.dorletec.konaprepaysdk.model.data.ExternalCardSimpleData;
import com.dorletec.konaprepaysdk.model.data.ExternalPublicKeyData;
import com.dorletec.konaprepaysdk.service.factory.ServiceActivationServiceImpl;
import com.dorletec.konaprepaysdk.utility.Base64Utils;
import com.dorletec.konaprepaysdk.utility.KonaLog;

/**
 * Inherits TAG, getUserInfo, both gateway interfaces, getAspId, the calling-flag methods and the
 * failure callbacks from the base API helper.
 */
public class ExternalCardInfo extends KonaPrePayApiHelper {

    /**
     * Holder class whose INSTANCE is created on the first getInstance call, when the JVM
     * initializes it.
     */
    public static class InnerExternalCardInfo {
        private static final ExternalCardInfo INSTANCE = new ExternalCardInfo();

        private InnerExternalCardInfo() {}

        public static ExternalCardInfo getInstance() {
            return INSTANCE;
        }
    }

    public ExternalCardInfo() {
        TAG = ExternalCardInfo.class.getSimpleName();
    }

    public static ExternalCardInfo getInstance() {
        return ExternalCardInfo.InnerExternalCardInfo.getInstance();
    }

    /**
     * Requires a non-empty orgCode and user id; the brand data is fetched by orgCode and delivered
     * unchanged.
     */
    public void getCardBrandInfo(
            String orgCode,
            final OnCardBrandInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (TextUtils.isEmpty(orgCode)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UserIdRequest request = new UserIdRequest();
        request.setUserId(userId);
        // Only the success hook is written here; the listener and TAG are handed to
        // Retrofit2Callback alongside it, and no failure handler is given in this method.
        getAspInterface2().fetchCardBrandInfo(orgCode).enqueue(new Retrofit2Callback<>(
                listener,
                TAG,
                new Retrofit2Callback.Retrofit2Listener<CardBrandInfoData>() {
                    @Override
                    public void onSuccess(CardBrandInfoData result) {
                        listener.onSuccess(result);
                    }
                }));
    }

    /**
     * Lists the current user's easy-pay cards; no calling flag is taken, so it can run while a
     * registration is pending.
     */
    public void getEasyPayCardList(
            final OnEasyCardInfoListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        getAspInterface2().fetchEasyPayCardList(userId).enqueue(new Retrofit2Callback<>(
                listener,
                TAG,
                new Retrofit2Callback.Retrofit2Listener<EasyCardInfoListData>() {
                    @Override
                    public void onSuccess(EasyCardInfoListData result) {
                        listener.onSuccess(result);
                    }
                }));
    }

    /**
     * Fetches the external public key for getAspId; it is the only method here that needs no user
     * id.
     */
    public void getExternalPublicKey(final OnExternalPublicKeyListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        getAspInterface().getExternalPublicKey(getAspId(), new ApiGateWayCallback<ExternalPublicKeyData>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                notifyPublicKeyFailure(ExternalCardInfo.this, response, listener);
            }

            @Override
            public void onSuccess(ExternalPublicKeyData result, Response response) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * Copies the card fields into a request carrying the current user id, then chooses one of two
     * endpoints by the card's secure-keyboard setting.
     */
    public void registerEasyPayCard(EasyCardReqData card, final OnEasyCardReasonListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (card == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        setCallingApis();

        RegisterEasyPayCardRequest request = new RegisterEasyPayCardRequest();
        request.setUserId(userId);
        request.setOrgCode(card.getOrgCode());
        request.setIndCorpTypeCode(card.getIndCorpTypeCode());
        request.setCardNoInfo(card.getCardNoInfo());
        request.setExpiryDateInfo(card.getExpiryDateInfo());
        request.setCvc(card.getCvc());
        request.setCardPassword(card.getCardPassword());
        request.setBizNo(card.getBizNo());

        // With the secure keyboard the card's sensitive-field list is passed to the WithHeader
        // variant together with the same request; otherwise the plain endpoint gets the request
        // alone.
        if (card.isSecureKeyboard()) {
            KonaLog.d("sensitive", "registerEasyPayCard : " + card.getSensitiveFields());
            // Both branches pass getDuplicate() to Retrofit2Callback, which the unguarded fetch
            // calls above do not.
            getAspInterface2().registerEasyPayCardWithHeader(card.getSensitiveFields(), request).enqueue(new Retrofit2Callback<EasyCardReason>(
                    listener,
                    TAG,
                    getDuplicate(),
                    new Retrofit2Callback.Retrofit2Listener<EasyCardReason>() {
                        @Override
                        public void onSuccess(EasyCardReason result) {
                            listener.onSuccess(result);
                        }
                    }));
        } else {
            getAspInterface2().registerEasyPayCard(request).enqueue(new Retrofit2Callback<EasyCardReason>(
                    listener,
                    TAG,
                    getDuplicate(),
                    new Retrofit2Callback.Retrofit2Listener<EasyCardReason>() {
                        @Override
                        public void onSuccess(EasyCardReason result) {
                            listener.onSuccess(result);
                        }
                    }));
        }
    }

    /**
     * Plain registration: passes null secure fields, which TextUtils.isEmpty treats like an empty
     * string, so the two-argument gateway call is used.
     */
    public void registerExternalCard(ExternalCardInfoData cardInfo, final OnRegisteredExternalCardListener listener) {
        registerExternalCardWithFields(cardInfo, null, listener);
    }

    /**
     * Secure registration: a fixed list naming the cvc, the password and the third and fourth
     * card-number parts is Base64-encoded and passed on, which selects the three-argument gateway
     * call.
     */
    public void registerExternalCardSecure(ExternalCardInfoData cardInfo, final OnRegisteredExternalCardListener listener) {
        String secureList = "N:$.cvc,N:$.password,N:$.cardNo.part3,N:$.cardNo.part4";
        registerExternalCardWithFields(cardInfo, Base64Utils.encode(secureList), listener);
    }

    /**
     * Releases an easy-pay card by its ezpar value; an empty ezpar fails validation, and the flag
     * guard and getDuplicate hand-off match registerEasyPayCard.
     */
    public void releaseEasyPayCard(String ezpar, final OnEasyCardReasonListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (TextUtils.isEmpty(ezpar)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        setCallingApis();

        ReleaseEasyPayCardRequest request = new ReleaseEasyPayCardRequest();
        request.setUserId(userId);
        request.setEzpar(ezpar);

        getAspInterface2().releaseEasyPayCard(request).enqueue(new Retrofit2Callback<EasyCardReason>(
                listener,
                TAG,
                getDuplicate(),
                new Retrofit2Callback.Retrofit2Listener<EasyCardReason>() {
                    @Override
                    public void onSuccess(EasyCardReason result) {
                        listener.onSuccess(result);
                    }
                }));
    }

    // secureFields empty: plain registration, otherwise the encoded list of secured fields is sent along
    public final void registerExternalCardWithFields(final ExternalCardInfoData cardInfo, final String secureFields, final OnRegisteredExternalCardListener listener) {
        // Shared by both public registration variants; all validation runs before the flag is set,
        // so these early exits leave it clear.
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (cardInfo == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        setCallingApis();

        RegisterExternalCardRequest request = new RegisterExternalCardRequest();
        request.setUserId(userId);
        request.setCardNo(cardInfo.getCardNo());
        request.setExpiryDate(cardInfo.getExpiryDate());
        request.setCvc(cardInfo.getCvc());
        request.setPassword(cardInfo.getPassword());
        request.setKeyVer(cardInfo.getKeyVer());
        request.setOrgCode(cardInfo.getOrgCode());
        request.setTargetPar(cardInfo.getTargetPar());

        // One callback serves both gateway variants, so success and failure handling are the same
        // whatever secureFields holds.
        ApiGateWayCallback<ExternalCardProfileData> callback = new ApiGateWayCallback<ExternalCardProfileData>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                // Clears the flag before notifying, matching the success path.
                clearCallingApisOnRegisterFailure(ExternalCardInfo.this);
                notifyRegisterFailure(ExternalCardInfo.this, response, listener);
            }

            @Override
            public void onSuccess(ExternalCardProfileData result, Response response) {
                // An activation error is logged and swallowed because the gateway already reported
                // success; the listener still gets a result, with the card id falling back to the
                // PAR.
                CardBasicInfo cardData = null;
                try {
                    cardData = ServiceActivationServiceImpl.getInstance().activate(result);
                } catch (Exception e) {
                    KonaLog.e(e, TAG);
                }

                ExternalCardSimpleData simpleData = new ExternalCardSimpleData();
                simpleData.setNew(result.isNew());
                // Card id order: the activated card's id, then the id derived from a non-empty
                // PAR, else none. For example, if activate throws and the PAR is non-empty the id
                // comes from getCardIdFormPar; if both are missing the listener gets only the
                // isNew value.
                if (cardData != null) {
                    simpleData.setCardId(cardData.getCardId());
                } else {
                    if (!TextUtils.isEmpty(result.getPar())) {
                        simpleData.setCardId(getCardIdFormPar(result.getPar()));
                    }
                }

                // The flag is cleared before the listener runs, so a follow-up registration from
                // inside the callback is accepted.
                clearCallingApisOnRegisterSuccess(ExternalCardInfo.this);
                listener.onSuccess(simpleData);
            }
        };

        if (TextUtils.isEmpty(secureFields)) {
            getAspInterface().registerExternalCard(request, callback);
        } else {
            getAspInterface().registerExternalCard(request, secureFields, callback);
        }
    }

    /**
     * Static helpers that forward a gateway failure to onCallbackFailure on the given instance.
     */
    public static void notifyPublicKeyFailure(
            ExternalCardInfo info,
            ApiGateWayResponse response,
            OnKonaBaseListener listener) {
        info.onCallbackFailure(response, listener);
    }

    public static void notifyRegisterFailure(
            ExternalCardInfo info,
            ApiGateWayResponse response,
            OnKonaBaseListener listener) {
        info.onCallbackFailure(response, listener);
    }

    /**
     * Reset the calling flag after an external registration succeeds or fails.
     */
    public static void clearCallingApisOnRegisterSuccess(ExternalCardInfo info) {
        info.clearCallingApis();
    }

    public static void clearCallingApisOnRegisterFailure(ExternalCardInfo info) {
        info.clearCallingApis();
    }

    /**
     * Static access to the inherited PAR-to-card-id conversion of the given instance.
     */
    public static String resolveCardId(ExternalCardInfo info, String par) {
        return info.getCardIdFormPar(par);
    }

    /**
     * Returns the TAG the constructor set on the given instance.
     */
    public static String getLogTag(ExternalCardInfo info) {
        return info.TAG;
    }

}
