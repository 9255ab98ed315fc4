/*
 * Sends a card-to-card recharge, or its cancellation, to the ASP gateway through the second
 * gateway interface, and reports through an OnTaskFinishWithIntlListener. Both methods check SDK
 * initialization, then their own input, then the stored user id, and then the shared busy flag.
 * They set that flag before enqueueing and hand completion to a Retrofit2Callback built with the
 * listener, TAG and getDuplicate().
 */
package com.dorletec.konaprepaysdk.presenter.recharge;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.CancelRechargeCnvgCardBeyondRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RechargeCnvgCardBeyondRequest;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.RechargeCnvgCardReqData;
import com.dorletec.konaprepaysdk.model.data.RechargeCnvgCardResult;

/**
 * 卡對卡儲值
 * */
public class RechargeCnvgInfo extends KonaPrePayApiHelper {

    /**
     * Holds the shared RechargeCnvgInfo; initializing this holder class creates it once, on first
     * access.
     */
    public static class InnerCardServiceInfo {
        private final static RechargeCnvgInfo INSTANCE = new RechargeCnvgInfo();

        private InnerCardServiceInfo() {}

        public static RechargeCnvgInfo getInstance() { return INSTANCE; }
    }

    public static RechargeCnvgInfo getInstance() { return InnerCardServiceInfo.getInstance(); }

    public RechargeCnvgInfo() {
        TAG = RechargeCnvgInfo.class.getSimpleName();
    }

    /**
     * 由來源卡對目標卡儲值
     * @param data data object
     * @param listener listener
     */
    public void rechargeCnvgCardBeyond(final RechargeCnvgCardReqData data, final OnTaskFinishWithIntlListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) { return; }

        // A null request object fails validation before the user id is read or the busy flag is
        // set.
        if(data == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();

        if(TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // A recharge or cancel made while the flag is set is refused with a duplication callback.
        if(isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        setCallingApis();

        RechargeCnvgCardBeyondRequest request = new RechargeCnvgCardBeyondRequest();
        request.setUserId(userId);
        // Source card, target card and amount are copied from data as given; only the user id
        // comes from the stored user info.
        request.setFromCardInfo(data.getFromCardInfo());
        request.setToCardInfo(data.getToCardInfo());
        request.setAmount(data.getAmount());

        // The success lambda ignores the returned RechargeCnvgCardResult and only calls
        // listener.onSuccess(). Every other outcome is left to Retrofit2Callback.
        getAspInterface2().rechargeBeyondCnvgCard(request).enqueue(new Retrofit2Callback<RechargeCnvgCardResult>(listener, TAG, getDuplicate(), rechargeCnvgCardResult -> listener.onSuccess()));
    }


    /**
     * 取消卡對卡儲值
     * @param nrNumber card nr
     * @param listener listener
     */
    public void cancelRechargeCnvgCardBeyond(final String nrNumber, final OnTaskFinishWithIntlListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) { return; }
        // The cancellation is identified by nrNumber, which must be non-empty and is checked
        // before the user id.
        if(TextUtils.isEmpty(nrNumber)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();

        if(TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if(isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        setCallingApis();

        CancelRechargeCnvgCardBeyondRequest request = new CancelRechargeCnvgCardBeyondRequest();
        request.setNrNumber(nrNumber);
        request.setUserId(userId);

        // A raw Retrofit2Callback is used here, so the success value is untyped and discarded.
        getAspInterface2().cancelBeyondCnvgCardRecharge(request).enqueue(new Retrofit2Callback(listener, TAG, getDuplicate(), data -> {
            listener.onSuccess();
        }));
    }
}
