/*
 * Handles convergence-card operations for the current app: fetching point info, checking
 * connection history, listing convertible cards, waiting cards and connectable ASP ids, and
 * connecting or disconnecting a card pair. Each method checks SDK initialization and validates its
 * inputs, taking the user id and ASP id from inherited getters where needed. It then enqueues a
 * call on getAspInterface2, with a Retrofit2Callback that sends failures to the listener. Connect
 * and disconnect share an inherited in-flight flag: isCallingApis rejects a second call while one
 * is marked, setCallingApis marks it, and getDuplicate is handed to the callback. Callers normally
 * reach the class through the holder-based singleton.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.ConnectCnvgCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DisconnectCnvgCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.DummyRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.GetCnvgCardListForCanConvertedRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ParRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.SimpleCnvgCardListRequest;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.ConnCnvgCardReqData;
import com.dorletec.konaprepaysdk.model.data.SimpleCnvgCardReqData;

import java.util.HashMap;
import java.util.Map;

public class CardServiceCnvgInfo extends KonaPrePayApiHelper {
    public CardServiceCnvgInfo(){
        TAG = CardServiceCnvgInfo.class.getSimpleName();
    }
    public static CardServiceCnvgInfo getInstance() {
        return InnerCardServiceInfo.getInstance();
    }

    public void getCnvgUserPointInfo(String par, OnCnvgUserPointInfoListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;
            if (TextUtils.isEmpty(par)) {
                onCallbackFailureErrorMandatoryValidation(listener);
                return;
            }
            ParRequest request = new ParRequest();
            request.setPar(par);
            getAspInterface2().fetchConvergenceCardPointInfo(request).enqueue(new Retrofit2Callback<>(listener, TAG, response -> {
                // A null response body is reported as success with a null point info rather than
                // as a failure.
                listener.onSuccess(response != null ? response.getUserPointInfo() : null);
            }));
    }
    public void existCnvgHistory(String par, OnExistCnvgHistoryListener listener){
        if(!checkPrePaySDKInitializationStatus(listener)) return;
            if (TextUtils.isEmpty(par)) {
                onCallbackFailureErrorMandatoryValidation(listener);
                return;
            }
            ParRequest request = new ParRequest();
            request.setPar(par);
            // A null response body is passed on as onSuccess(false).
            getAspInterface2().checkCnvgConnectedHistory(request).enqueue(new Retrofit2Callback<>(listener, TAG, result -> listener.onSuccess(result != null && result.isResult())));
    }

    public void getCnvgCardListForCanConverted(String cnvgAspId, OnCnvgCardListForCanConvertedListener listener){
        if(!checkPrePaySDKInitializationStatus(listener)) return;
            if (TextUtils.isEmpty(cnvgAspId)) {
                onCallbackFailureErrorMandatoryValidation(listener);
                return;
            }
            String userId = getUserInfo().getUserId();
            if(TextUtils.isEmpty(userId)) {
                onCallbackFailureErrorMandatoryValidation(listener);
                return;
            }
            GetCnvgCardListForCanConvertedRequest request = new GetCnvgCardListForCanConvertedRequest();
            // The request pairs this app's own ASP id, from getAspId, with the target cnvgAspId
            // supplied by the caller.
            request.setAspId(getAspId());
            request.setUserId(userId);
            request.setCnvgAspId(cnvgAspId);
            getAspInterface2().fetchCanConvertedCnvgCards(request).enqueue(new Retrofit2Callback<>(listener, TAG, result -> listener.onSuccess(result)));
    }

    public void getCnvgConnectableAspIdList(OnCnvgConnAspIdListListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) return;

            Map<String, Object> map = new HashMap<>();
            // The app's own ASP id is sent in the map under the key "cvgAspId". DummyRequest fills
            // the body argument.
            map.put("cvgAspId", getAspId());
            getAspInterface2().fetchConnectableAspIds(new DummyRequest(), map)
                    .enqueue(new Retrofit2Callback<>(listener, TAG, result -> listener.onSuccess(result)));
    }

    public void getSimpleCnvgCardList(SimpleCnvgCardReqData inquiryData, OnSimpleCnvgCardListListener listener){
        if(!checkPrePaySDKInitializationStatus(listener)) return;
        if(inquiryData == null){
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        String userId = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        SimpleCnvgCardListRequest request = new SimpleCnvgCardListRequest();
        request.setUserId(userId);
        request.setAspId(getAspId());
        // Only inquiryData itself is checked, so an empty or null PAR or cnvgAspId is sent as
        // given.
        request.setPar(inquiryData.getPar());
        request.setCnvgAspId(inquiryData.getCnvgAspId());
        getAspInterface2().fetchSimpleCnvgCardWaitingList(request).enqueue(new Retrofit2Callback<>(listener, TAG, result -> listener.onSuccess(result)));
    }

    public void connectCnvgCard(ConnCnvgCardReqData data, OnTaskFinishWithIntlListener listener){

        if(!checkPrePaySDKInitializationStatus(listener)) return;
        if(data == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if(TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Validation runs before the flag is set, so returning early on bad input never leaves the
        // flag set.
        if(isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        ConnectCnvgCardRequest req = new ConnectCnvgCardRequest();
        req.setUserId(userId);
        req.setCvgPar(data.getCvgPar());
        req.setPar(data.getPar());
        // getDuplicate is passed to the callback next to the listener. A second connect or
        // disconnect is refused while the flag set above remains set.
        getAspInterface2().connectCnvgCard(req).enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), response -> listener.onSuccess()));
    }
    /**
     * Unlike connectCnvgCard, no user id is required here. The request carries only the two PARs.
     */
    public void disconnectCnvgCard(ConnCnvgCardReqData reqData, OnTaskFinishWithIntlListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) return;
        if(reqData == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if(isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        DisconnectCnvgCardRequest req = new DisconnectCnvgCardRequest();
        // The convergence PAR goes into par1 and the other card's PAR into par2, the same pairing
        // connectCnvgCard sends as cvgPar and par.
        req.setPar1(reqData.getCvgPar());
        req.setPar2(reqData.getPar());
        getAspInterface2().disconnectCnvgCard(req).enqueue(new Retrofit2Callback<>(listener, TAG, getDuplicate(), response -> listener.onSuccess()));
    }
    /**
     * Holds the singleton, created when getInstance first loads this holder class.
     */
    public static class InnerCardServiceInfo {
        private static final CardServiceCnvgInfo INSTANCE = new CardServiceCnvgInfo();

        private InnerCardServiceInfo() {}

        public static CardServiceCnvgInfo getInstance() {
            return InnerCardServiceInfo.INSTANCE;
        }
    }
}
