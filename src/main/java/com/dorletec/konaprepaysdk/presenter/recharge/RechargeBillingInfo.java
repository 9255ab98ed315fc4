/*
 * Issues auto-recharge billing-plan requests to the ASP gateway and reports each outcome through
 * SDK listeners. Every public method runs the same gate in order: the SDK initialization check,
 * then the mandatory checks on the caller's data and the stored user id. The create, update and
 * status-change calls then also check the shared busy flag inherited from KonaPrePayApiHelper.
 * Those calls set the flag before sending and clear it in both gateway callbacks before the
 * listener is told, so only one such write is in flight at a time. The two lookups, by card and by
 * ASP id, neither check nor set the flag, so they are not blocked by it.
 */
package com.dorletec.konaprepaysdk.presenter.recharge;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.CreateBillingPlanRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RetriveBillingPlanForCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateBillingPlanForCardRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdateBillingPlanRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.enums.AutoRechargeStatus;
import com.dorletec.konaprepaysdk.model.data.BillingPlansData;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.CreateBillingPlanData;
import com.dorletec.konaprepaysdk.model.data.RetriveBillingPlansData;
import com.dorletec.konaprepaysdk.model.data.UpdateBillingPlanData;

/**
 * 儲值相關資訊
 */
public class RechargeBillingInfo extends KonaPrePayApiHelper {

    /**
     * Holds the shared instance. The JVM creates INSTANCE only when this holder class is first
     * initialized, and class initialization runs once even across threads.
     */
    public static class InnerRechargeBillingInfo {
        private final static RechargeBillingInfo INSTANCE = new RechargeBillingInfo();

        private InnerRechargeBillingInfo() {}

        public static RechargeBillingInfo getInstance() { return INSTANCE; }
    }

    /**
     * Returns the single instance kept by the holder. The constructor is public, so instances made
     * with new are separate objects from this one.
     */
    public static RechargeBillingInfo getInstance() { return InnerRechargeBillingInfo.getInstance(); }

    public RechargeBillingInfo() {
        // Replaces the base-class TAG with this class's simple name, so base-class code that reads
        // TAG sees RechargeBillingInfo.
        TAG = RechargeBillingInfo.class.getSimpleName();
    }

    /**
     * 新增自動儲值資訊
     * @param createPlanData data object
     * @param listener listener
     */
    public void createBillingPlans(final CreateBillingPlanData createPlanData, final CardBasicModel cardModel, final OnTaskFinishWithIntlListener listener) {
        // Returns at once when the SDK is not initialized, without calling the listener here and
        // leaving any report to that check.
        if(!checkPrePaySDKInitializationStatus(listener)) { return; }

        // Both inputs are dereferenced below. A null here ends the call with a validation failure
        // before the busy flag is touched, so a bad argument never leaves the flag set.
        if(createPlanData == null || cardModel == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // The user id comes from the stored user info, not from the caller, so creation needs
        // stored user info with a non-empty id.
        final String userId = getUserInfo().getUserId();

        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // A second write call made while the flag is set gets a duplication callback and sends
        // nothing.
        if (isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }

        // The flag is set only after every validation has passed. From here on, each gateway
        // callback must clear it, or every later write would be rejected as a duplicate.
        setCallingApis();

        CreateBillingPlanRequest request = new CreateBillingPlanRequest();
        request.setUserId(userId);
        request.setType(createPlanData.getType().getCode());
        request.setThresholdBalance(createPlanData.getThresholdBalance());
        request.setReloadAmount(createPlanData.getReloadAmount());
        request.setReloadDate(createPlanData.getReloadDate());
        // The gateway identifies the card by the PAR from cardModel; every other field comes from
        // createPlanData.
        request.setPar(cardModel.getPar());

        getAspInterface().createBillingPlans(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                // The flag is cleared before the listener hears of the failure, so a listener that
                // retries straight away is not refused as a duplicate.
                releaseCreatePlansFailure();
                handleCreatePlansFailure(apiGateWayResponse, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                // Success follows the same order: release first, then notify. The response body is
                // not read.
                releaseCreatePlansSuccess();
                listener.onSuccess();
            }
        });
    }

    /**
     * 依照card id來做為自動儲值資訊取得(卡號為必填欄位)
     * @param par card par
     * @param listener listener
     */
    public void retriveBillingPlansWithCard(final String par, final OnRetriveBillingPlansListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) { return; }

        final String userId = getUserInfo().getUserId();

        // Both the card PAR and the stored user id are required, and TextUtils.isEmpty treats null
        // and "" alike as missing.
        if (TextUtils.isEmpty(par) || TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        RetriveBillingPlanForCardRequest request = new RetriveBillingPlanForCardRequest();
        request.setUserId(userId);
        request.setPar(par);

        // This lookup neither checks nor sets the busy flag, so a pending write does not block it
        // and it blocks nothing.
        getAspInterface().retriveBillingPlansForCard(request, new ApiGateWayCallback<RetriveBillingPlansData>() {
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                /*
                 *  此失敗原因代碼時回應成功(null)
                 */
                if("24_2000_602".equals(apiGateWayResponse.getReason())) {
                    // The listener gets the same onSuccess(null) here as it does for a found plan
                    // whose state is neither ACTIVE nor INACTIVE, so it cannot tell the two cases
                    // apart.
                    listener.onSuccess(null);
                } else {
                    handleRetrivePlansFailure(apiGateWayResponse, listener);
                }
            }

            @Override
            public void onSuccess(RetriveBillingPlansData retriveBillingPlansData, Response response) {
                    // Only ACTIVE and INACTIVE plans are passed on. A plan in any other
                    // AutoRechargeStatus is reported as onSuccess(null), just like no plan at all.
                    if(retriveBillingPlansData.getState() == AutoRechargeStatus.ACTIVE
                            || retriveBillingPlansData.getState() == AutoRechargeStatus.INACTIVE) {
                        // Fills in the card id from the PAR the gateway returned, through
                        // resolveCardId, before handing the object to the listener.
                        retriveBillingPlansData.setCardId(resolveCardId(retriveBillingPlansData.getPar()));
                        listener.onSuccess(retriveBillingPlansData);
                    } else {
                        listener.onSuccess(null);
                    }
            }
        });
    }


    /**
     * 取得該ASP ID下的自動儲值資訊
     * @param listener listener
     */
    public void getBillingPlans(final OnBillingPlansInquiryListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) { return; }

        // Queries by the ASP id from the base class, not by user or card, with no input validation
        // and no busy flag. The data reaches the listener unchanged.
        getAspInterface().getBillingPlans(getAspId(), new ApiGateWayCallback<BillingPlansData>() {

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                handleBillingPlansFailure(response, listener);
            }

            @Override
            public void onSuccess(BillingPlansData data, Response response) {
                listener.onSuccess(data);
            }
        });
    }

    /**
     * 更新自動儲值資訊
     * @param model updata data
     * @param listener listener
     */
    public void updateBillingPlans(final UpdateBillingPlanData model, final OnTaskFinishWithIntlListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) { return; }

        String userId = getUserInfo().getUserId();

        if(TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        // This call shares the busy flag with creation, status change and the card overload, so
        // any one of them blocks the others until its callback clears the flag.
        if(isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        UpdateBillingPlanRequest request = new UpdateBillingPlanRequest();
        request.setUserId(userId);
        // Copies plan id, settings, state code and op from model. Unlike the card overload, no PAR
        // is sent, so the plan is identified by plan id alone.
        request.setPlanId(model.getPlanId());
        request.setType(model.getType().getCode());
        request.setThresholdBalance(model.getThresholdBalance());
        request.setReloadAmount(model.getReloadAmount());
        request.setReloadDate(model.getReloadDate());
        request.setState(model.getState().getCode());
        request.setOp(model.getOp());

        getAspInterface().updateBillingPlans(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                // Releases the flag before reporting the failure, for the same retry reason as in
                // creation.
                releaseUpdatePlansFailure();
                handleUpdatePlansFailure(response, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse data, Response response) {
                releaseUpdatePlansSuccess();
                listener.onSuccess();
            }
        });
    }

    /**
     * 改變自動儲值狀態
     * @param model update data
     * @param listener listener
     */
    public void changeBillingPlansStatus(final UpdateBillingPlanData model, final OnTaskFinishWithIntlListener listener) {
        if(!checkPrePaySDKInitializationStatus(listener)) { return; }

        // Takes the same gate as updateBillingPlans: an initialization check, then a non-empty
        // stored user id, then the busy flag.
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

        // Builds the same UpdateBillingPlanRequest as updateBillingPlans. Only the gateway
        // endpoint and the release and failure helpers differ, and model's state code carries the
        // requested status.
        UpdateBillingPlanRequest request = new UpdateBillingPlanRequest();
        request.setUserId(userId);
        request.setPlanId(model.getPlanId());
        request.setType(model.getType().getCode());
        request.setThresholdBalance(model.getThresholdBalance());
        request.setReloadAmount(model.getReloadAmount());
        request.setReloadDate(model.getReloadDate());
        request.setState(model.getState().getCode());
        request.setOp(model.getOp());

        getAspInterface().changeBillingPlansStatus(request, new ApiGateWayCallback<ApiGateWayResponse>() {

            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                // Releases the flag, then reports, so the listener may issue another write at
                // once.
                releaseChangePlansFailure();
                handleChangePlansFailure(response, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse data, Response response) {
                releaseChangePlansSuccess();
                listener.onSuccess();
            }
        });
    }


    /**
     * 透過卡號去更新自動儲值的資訊
     * @param updateBillingPlanData update model
     * @param cardBasicModel model
     * @param listener listener
     */
    public void updateBillingPlans(final UpdateBillingPlanData updateBillingPlanData, final CardBasicModel cardBasicModel, final OnTaskFinishWithIntlListener listener) {
        // This overload adds the card: the gate is the same, but cardBasicModel must also be
        // non-null.
        if(!checkPrePaySDKInitializationStatus(listener)) { return; }

        String userId = getUserInfo().getUserId();

        if(cardBasicModel == null || TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }

        if(isCallingApis()) {
            onCallbackDuplicationCall(listener);
            return;
        }
        setCallingApis();

        UpdateBillingPlanForCardRequest request = new UpdateBillingPlanForCardRequest();
        request.setUserId(userId);
        // The PAR from the card model is sent together with the plan id, so the request names both
        // the card and the plan.
        request.setPar(cardBasicModel.getPar());
        request.setPlanId(updateBillingPlanData.getPlanId());
        request.setType(updateBillingPlanData.getType().getCode());
        request.setThresholdBalance(updateBillingPlanData.getThresholdBalance());
        request.setReloadAmount(updateBillingPlanData.getReloadAmount());
        request.setReloadDate(updateBillingPlanData.getReloadDate());
        request.setState(updateBillingPlanData.getState().getCode());
        request.setOp(updateBillingPlanData.getOp());

        getAspInterface().updateBillingPlansForCard(request, new ApiGateWayCallback<ApiGateWayResponse>() {
            @Override
            public void onFailure(ApiGateWayResponse response, ApiError error) {
                // Releases the flag before the failure is reported, as in the other write paths.
                releaseUpdatePlanForCardFailure();
                handleUpdatePlanForCardFailure(response, listener);
            }

            @Override
            public void onSuccess(ApiGateWayResponse data, Response response) {
                releaseUpdatePlanForCardSuccess();
                listener.onSuccess();
            }
        });
    }

    /********************************************
     * 以下為內部使用的function
     ********************************************/

    private String resolveCardId(String par) {
        // Maps a PAR to the SDK card id through the base-class getCardIdFormPar. In this class it
        // is used only for retrieved plans.
        return getCardIdFormPar(par);
    }

    /**
     * The release helpers come in success/failure pairs, one pair per write operation, and each
     * only clears the busy flag. Every write callback calls its release helper before its listener
     * callback.
     */
    private void releaseCreatePlansSuccess() {
        clearCallingApis();
    }

    /**
     * The failure helpers all forward the gateway response to the base onCallbackFailure. They do
     * not read the ApiError or touch the busy flag, which the release helpers handle.
     */
    private void handleCreatePlansFailure(ApiGateWayResponse response, final OnKonaBaseListener listener) {
        onCallbackFailure(response, listener);
    }

    private void releaseCreatePlansFailure() {
        clearCallingApis();
    }

    private void releaseUpdatePlansSuccess() {
        clearCallingApis();
    }

    private void handleUpdatePlansFailure(ApiGateWayResponse response, OnKonaBaseListener listener) {
        onCallbackFailure(response, listener);
    }

    private void releaseUpdatePlansFailure() {
        clearCallingApis();
    }

    /**
     * Handles the card lookup's failures for every reason code except the one mapped to a null
     * success.
     */
    private void handleRetrivePlansFailure(ApiGateWayResponse response, OnKonaBaseListener listener) {
        onCallbackFailure(response, listener);
    }

    private void releaseChangePlansSuccess() {
        clearCallingApis();
    }

    private void handleChangePlansFailure(ApiGateWayResponse response, OnKonaBaseListener listener) {
        onCallbackFailure(response, listener);
    }

    private void releaseChangePlansFailure() {
        clearCallingApis();
    }

    private void releaseUpdatePlanForCardSuccess() {
        clearCallingApis();
    }

    private void handleUpdatePlanForCardFailure(ApiGateWayResponse response, OnKonaBaseListener listener) {
        onCallbackFailure(response, listener);
    }

    private void releaseUpdatePlanForCardFailure() {
        clearCallingApis();
    }

    /**
     * Handles failures of the ASP-id listing. There is no flag to clear, because that call never
     * sets one.
     */
    private void handleBillingPlansFailure(ApiGateWayResponse response, OnKonaBaseListener listener) {
        onCallbackFailure(response, listener);
    }
}
