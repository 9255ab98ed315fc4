/*
 * Checks a payment password with the server for Busan authentication. It first requires the SDK to
 * be initialized, a non-empty password and a non-empty stored user ID. It then builds a request
 * from the numeric user ID and the password and sends it asynchronously. The outcome is reported
 * through the caller's OnTaskFinishListener.
 */
package com.dorletec.konaprepaysdk.presenter.busan;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.CheckPasswordAtBusanRequest;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.presenter.BusanProvider;
import com.dorletec.konaprepaysdk.utility.Base64Utils;
import com.dorletec.konaprepaysdk.utility.KonaLog;

public class BusanPresenter extends KonaPrePayApiHelper implements BusanProvider {

    public BusanPresenter() {
        // TAG is assigned before the log call so that the entry carries this class's name.
        TAG = BusanPresenter.class.getSimpleName();
        KonaLog.d(TAG, "Create");
    }

    /**
     * 부산시에서 인증 요청을 위한 비밀번호 검증 API
     * @param pwd 입력된 결제 비밀번호
     * @param listener success:정상처리
     */
    @Override
    public void checkPasswordAtBusan(String pwd, final OnTaskFinishListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) { return; }

        if (TextUtils.isEmpty(pwd)) {
            // Each validation failure returns right away, so the request is sent only with both
            // values present.
            onCallbackFailureErrorMandatoryValidation("pwd is empty", listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation("userId is empty", listener);
            return;
        }

        CheckPasswordAtBusanRequest req = new CheckPasswordAtBusanRequest();
        if (!TextUtils.isEmpty(userId)) {
            // A non-numeric userId makes Long.parseLong throw NumberFormatException, and no
            // request is sent.
            req.setUserId(Long.parseLong(userId));
        }
        req.setAuthPw(pwd);

        String jsonTemplate = "N:$.authPw";
        // The template string is Base64-encoded and passed as the tid argument next to the request
        // body.
        String tid = Base64Utils.encode(jsonTemplate);
        getAspInterface2().verifyBusanTaxiPassword(tid, req).enqueue(new Retrofit2Callback<>(listener, TAG, new Retrofit2Callback.Retrofit2Listener<Object>() {
            @Override
            public void onSuccess(Object response) {
                // The response body is ignored, and any successful response only triggers
                // onSuccess.
                listener.onSuccess();
            }
        }));
    }
}
