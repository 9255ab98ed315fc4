/*
 * Checks NICE verification requests and forwards each one to the NiceAuthentication singleton. All
 * four entry points reject a null request or a null commId before any call is made; the two code
 * checks also reject a null NiceMode. On rejection they report a mandatory-validation failure to
 * the listener and return. Listeners that extend OnKonaBaseListener are failed through the
 * inherited helper, while OnNiceResultListener has its own four-argument onFailure and is failed
 * through notifyMandatoryFailure.
 */
package com.dorletec.konaprepaysdk.presenter.kgmobilians;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.enums.NiceMode;
import com.dorletec.konaprepaysdk.model.data.NiceRequestData;
import com.dorletec.konaprepaysdk.presenter.NiceProvider;
import com.dorletec.konaprepaysdk.utility.KonaLog;

/**
 * NiceProvider behind PresenterRegistry.getNice(). It checks the request and hands it to the
 * NiceAuthentication client, which talks to the verification server.
 */
public class KgMobiliansPresenter extends KonaPrePayApiHelper implements NiceProvider {

    /**
     * Error code sent on the four-argument failure path when a mandatory input is missing.
     */
    private static final String ERROR_MANDATORY = "30_1000";

    public KgMobiliansPresenter() {
        // TAG is inherited from KonaPrePayApiHelper; it is set here so that log lines carry this
        // class name.
        TAG = KgMobiliansPresenter.class.getSimpleName();
        KonaLog.d(TAG, "Create");
    }

    /**
     * Both this method and requestCertificationSms take listeners that extend OnKonaBaseListener,
     * so they can use the inherited mandatory-validation helper.
     */
    @Override
    public void checkMvnoNewsAgency(NiceRequestData requestData, OnMvnoNiceRequestListener listener) {
        // Checking the request before commId keeps getCommId from being called on null.
        if (requestData == null || requestData.getCommId() == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        // The listener is passed on, so from here on NiceAuthentication does the reporting.
        NiceAuthentication.getInstance().requestMvnoAuth(requestData, listener);
    }

    @Override
    public void requestCertificationSms(NiceRequestData requestData, String securityToken, OnNiceRequestListener listener) {
        // Same precondition as the MVNO check; the securityToken itself is not validated.
        if (requestData == null || requestData.getCommId() == null) {
            onCallbackFailureErrorMandatoryValidation(listener);
            return;
        }
        NiceAuthentication.getInstance().requestAuth(requestData, securityToken, listener);
    }

    /**
     * OnNiceResultListener does not extend OnKonaBaseListener, so both verify methods report
     * failure through notifyMandatoryFailure instead.
     */
    @Override
    public void verifyAuthCodeForRegistration(NiceRequestData requestData, NiceMode niceMode, OnNiceResultListener listener) {
        // NiceMode is checked as well, because both verify paths pass it on to NiceAuthentication.
        if (requestData == null || requestData.getCommId() == null || niceMode == null) {
            notifyMandatoryFailure(listener);
            return;
        }
        NiceAuthentication.getInstance().requestValidationToken(requestData, niceMode, listener);
    }

    @Override
    public void verifyAuthCodeForOthers(NiceRequestData requestData, NiceMode niceMode, String loginId, OnNiceResultListener listener) {
        // Same three checks as the registration path; loginId is not checked and may reach
        // NiceAuthentication as null.
        if (requestData == null || requestData.getCommId() == null || niceMode == null) {
            notifyMandatoryFailure(listener);
            return;
        }
        // Unlike the registration path, this one forwards loginId and asks NiceAuthentication for
        // an auth code rather than a validation token.
        NiceAuthentication.getInstance().requestAuthCode(requestData, niceMode, loginId, listener);
    }

    /**
     * The result listener reports in the four-value form, with the error in the last two slots as
     * the NICE client does for local failures.
     */
    private void notifyMandatoryFailure(OnNiceResultListener listener) {
        KonaLog.d(TAG, "error_code: " + ERROR_MANDATORY);
        // getContext() comes from the helper base; the message is read from string resources, so
        // it follows the app's locale.
        listener.onFailure("", "", ERROR_MANDATORY, getContext().getString(R.string.error_mandatory_validation));
    }
}
