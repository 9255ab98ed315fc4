/*
 * Wraps the carbon point endpoints of the ASP API: looking up, registering and updating the carbon
 * point user, reading sign-up info, and fetching monthly and annual action records. Every request
 * method follows the same order. It checks SDK initialization, reads the user id from the stored
 * user info and fails mandatory validation when that id is empty. It then builds a request
 * carrying that id and enqueues a Retrofit call whose success value reaches the listener through
 * Retrofit2Callback. The two date-based queries also reject a null date request before reading the
 * user id. A shared instance is reached through getInstance.
 */
package com.dorletec.konaprepaysdk.presenter.affiliate;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.CarbonPointDateRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.model.data.CarbonPointActionAnnualData;
import com.dorletec.konaprepaysdk.model.data.CarbonPointActionListData;
import com.dorletec.konaprepaysdk.model.data.CarbonPointDateReqData;
import com.dorletec.konaprepaysdk.model.data.CarbonPointMatchingData;
import com.dorletec.konaprepaysdk.model.data.CarbonPointSignupData;
import com.dorletec.konaprepaysdk.model.data.CarbonPointUserInfo;

import retrofit2.Call;

public class CarbonPointInfo extends KonaPrePayApiHelper {

    /**
     * Holder class: INSTANCE is created when this nested class is first used, on the first
     * getInstance call.
     */
    public static class InnerCarbonPointInfo {
        private final static CarbonPointInfo INSTANCE = new CarbonPointInfo();

        private InnerCarbonPointInfo() {
        }

        public static CarbonPointInfo getInstance() {
            return INSTANCE;
        }
    }


    public static CarbonPointInfo getInstance() {
        return CarbonPointInfo.InnerCarbonPointInfo.getInstance();
    }

    /**
     * Sets the inherited TAG that is passed to every Retrofit2Callback created here.
     */
    public CarbonPointInfo() {
        TAG = CarbonPointInfo.class.getSimpleName();
    }

    /**
     * get user info
     */
    public void getCarbonPointUserInfo(final OnCarbonPointUserInfoListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // The user id comes from the stored user info rather than a parameter, so each of these
        // calls fails validation whenever that id is null or empty.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UserIdRequest userIdRequest = new UserIdRequest();
        userIdRequest.setUserId(userId);
        Call<CarbonPointUserInfo> call = getAspInterface2().confirmCarbonPointUser(userIdRequest);

        call.enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    /**
     * register carbon point user
     */
    public void registerCarbonPointUser(final OnTaskFinishListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UserIdRequest userIdRequest = new UserIdRequest();
        userIdRequest.setUserId(userId);
        Call<CarbonPointMatchingData> call = getAspInterface2().registerCarbonPoint(userIdRequest);
        // The returned CarbonPointMatchingData is discarded, and the task listener only learns
        // that the call succeeded.
        call.enqueue(new Retrofit2Callback<>(listener, TAG, data -> listener.onSuccess()));
    }

    /**
     * update carbon point user
     */
    public void updateCarbonPointUser(final OnCarbonPointSignupListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UserIdRequest userIdRequest = new UserIdRequest();
        userIdRequest.setUserId(userId);
        Call<CarbonPointMatchingData> call = getAspInterface2().updateCarbonPointUser(userIdRequest);
        // Turns the matching result into a CarbonPointSignupData marked as signed up (signupYn
        // from YnStatus.Y) and copies the matching id, provision and platform point fields.
        // Callers therefore get the same type that getCarbonPointSignupInfo returns.
        call.enqueue(new Retrofit2Callback<>(listener, TAG, data -> {
            CarbonPointSignupData signupData = new CarbonPointSignupData();
            signupData.setSignupYn(YnStatus.Y.getStatus());
            signupData.setMatchingId(data.getMatchingId());
            signupData.setProvisionType(data.getProvisionType());
            signupData.setProvisionOgnName(data.getProvisionOgnName());
            signupData.setPlatformPointType(data.getPlatformPointType());
            signupData.setPlatformPointTypeName(data.getPlatformPointTypeName());

            listener.onSuccess(signupData);
        }));
    }

    /**
     * get carbon point signup info
     */
    public void getCarbonPointSignupInfo(final OnCarbonPointSignupListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        UserIdRequest userIdRequest = new UserIdRequest();
        userIdRequest.setUserId(userId);
        // Sign-up info is read through the registerCarbonPointSignup endpoint with only the user
        // id, and its CarbonPointSignupData goes to the listener unchanged.
        Call<CarbonPointSignupData> call = getAspInterface2().registerCarbonPointSignup(userIdRequest);

        call.enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }

    /**
     * get a list of carbon point actions
     */
    public void getCarbonPointActionList(final CarbonPointDateReqData data, final OnCarbonPointActionListListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        // The date request is checked before the user id, so a null argument fails validation even
        // when no user id is stored.
        if (data == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        CarbonPointDateRequest reqData = new CarbonPointDateRequest();
        reqData.setUserId(userId);
        // Only year and month are copied, and they are sent as they are, with no range check here.
        reqData.setRequestYear(data.getRequestYear());
        reqData.setRequestMonth(data.getRequestMonth());

        Call<CarbonPointActionListData> call = getAspInterface2().fetchCarbonPointActions(reqData);
        call.enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }


    /**
     * get a list of carbon point annual
     */
    public void getCarbonPointActionAnnual(final CarbonPointDateReqData data, final OnCarbonPointActionAnnualListener listener) {
        if (!checkPrePaySDKInitializationStatus(listener)) {
            return;
        }

        if (data == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // Built the same way as the monthly list request, including the month, but sent to the
        // annual actions endpoint.
        CarbonPointDateRequest reqData = new CarbonPointDateRequest();
        reqData.setUserId(userId);
        reqData.setRequestYear(data.getRequestYear());
        reqData.setRequestMonth(data.getRequestMonth());
        Call<CarbonPointActionAnnualData> call = getAspInterface2().fetchCarbonPointAnnualActions(reqData);
        call.enqueue(new Retrofit2Callback<>(listener, TAG, listener::onSuccess));
    }
}
