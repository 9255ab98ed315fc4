/*
 * Runs an identity-verification web page whose request and result handling depend on a mode read
 * from the launching intent. init stores that mode and the login id before calling the base init,
 * and the getUrl, createData and isPost overrides read them to pick the endpoint path, form body
 * and HTTP method. The page reports back through a JavaScript object registered as "konaApp". Its
 * returnValue call validates the JSON, URL-decodes the name fields, converts the result to the
 * shared data type and routes it to one abstract callback chosen by mode, while errors go to
 * onFailure and exit goes to close.
 */
package com.dorletec.konaprepaysdk.webview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.enums.NiceMode;
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData;
import com.dorletec.konaprepaysdk.presenter.account.ResetPinUserInfo;
import com.dorletec.konaprepaysdk.presenter.kgmobilians.response.NiceAuthResult;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public abstract class NiceVerificationForDiActivity extends NiceVerificationBase {

    protected final String TAG = "NiceForDi";

    /**
     * Path suffixes that getUrl appends to the base URL, one per group of modes.
     */
    private static final String IV_REGISTRATION_V2_URL      = "/user/v2";
    private static final String IV_FIND_ID_URL              = "/user/userId";
    private static final String IV_GET_AUTHCODE_URL         = "/user/authCode";
    private static final String IV_GET_INFO_URL             = "/user/information";

    /**
     * Stays DEFAULT until init reads the intent, so getUrl, createData and isPost behave as
     * DEFAULT if they are used before that.
     */
    private NiceMode niceMode    = NiceMode.DEFAULT;
    /**
     * Comes from the "PARAM_LOGINID" extra; only FORGOT_PIN reads it, both in the form body and
     * when a result arrives.
     */
    private String loginId;

    public abstract void resultSimple(NiceRegistrationData result);
    public abstract void resultForRegistration(NiceRegistrationData result); // REGISTRATION, USER_INFO_CHANGE, REAL_INFO_CHANGE
    public abstract void resultForOthers(NiceRegistrationData result);      // FORGOT_PIN
    public abstract void resultFindId(NiceRegistrationData result); // FIND_ID
    public abstract void onFailure(String rspCode, String rspMsg, String errorCode, String errorMsg);
    public abstract void close();

    /**
     * Page JavaScript calls these methods as konaApp.returnValue(...) and konaApp.exit(); WebView
     * runs them on its own background thread, not the UI thread, so the result callbacks run there
     * too.
     */
    public class AndroidBridge {
        @JavascriptInterface
        public void returnValue(String jsonStr) {
            NiceAuthResult result = parseResponse(jsonStr);
            // parseResponse has already called onFailure when it returns null, so no result
            // callback follows.
            if(result == null) return;

            NiceRegistrationData resultData = parseResult(result);

            switch(niceMode) {
                case REGISTRATION:
                case USER_INFO_CHANGE:
                case REAL_INFO_CHANGE:
                    resultForRegistration(resultData);
                    break;

                case FORGOT_PIN:
                    // Records the login id through ResetPinUserInfo before the subclass receives
                    // the result.
                    ResetPinUserInfo.set(null, loginId);
                    resultForOthers(resultData);
                    break;

                case FIND_ID:
                    resultFindId(resultData);
                    break;

                case DEFAULT:
                    resultSimple(resultData);
                    break;
            }
        }

        @JavascriptInterface
        public void exit() { close(); }
    }

    @Override
    public boolean isPost() {
        // Only the registration-type modes post their form data; the remaining listed modes return
        // false.
        switch(niceMode) {
            case REGISTRATION:
            case USER_INFO_CHANGE:
            case REAL_INFO_CHANGE:
                return true;

            case FORGOT_PIN:
            case FIND_ID:
            case DEFAULT:
                return false;
        }

        return super.isPost();
    }

    @Override
    public boolean addJavascriptInterface(){
        // The page must use the global object name "konaApp" to reach AndroidBridge.
        webView.addJavascriptInterface(new AndroidBridge(), "konaApp");
        return true;
    }

    /**
     * Builds the form body; with aspId "A", getBaseData("REGISTRATION") gives
     * "aspId=A&event=REGISTRATION", and a null or empty event gives just "aspId=A".
     */
    private String getBaseData(String data) {
        return !TextUtils.isEmpty(data) ?
                "aspId=" + SetUpInfo.getInstance().getAspId() + "&event=" + data :
                "aspId=" + SetUpInfo.getInstance().getAspId();
    }

    /**
     * URL-encodes the login id, for example "a b@c" becomes "a+b%40c"; if UTF-8 is reported
     * unsupported it logs and returns the raw id.
     */
    private String encodeUserName() {
        String userName = loginId;
        try {
            userName = URLEncoder.encode(loginId, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            KonaLog.e(e, TAG);
        }
        return userName;
    }

    /**
     * Copies the result field by field; gender, login id and server time come from the V2 getters.
     */
    public NiceRegistrationData parseResult(NiceAuthResult result) {
        NiceRegistrationData data = new NiceRegistrationData();

        data.setMsisdn(result.getMsisdn());
        data.setCommId(result.getCommId());
        data.setDi(result.getDi());
        data.setCi(result.getCi());
        data.setSocialNo(result.getSocialNo());
        data.setGender(result.getGenderV2());
        data.setNationality(result.getNationality());
        data.setRealName(result.getRealName());

        data.setGradeType(result.getGradeType());
        data.setUserId(result.getUserId());
        data.setDuplicateUser(result.duplicateUser());

        data.setCnvgAspId(result.getCnvgAspId());
        data.setLoginId(result.getUsernameV2());

        data.setValidationToken(result.getValidationToken());
        data.setAuthCode(result.getAuthCode());

        data.setServerCurrentDateTime(result.getServerCurrentDateTimeV2());

        return data;
    }

    /**
     * Succeeds only when resultCode is "0000" and responseCode is "1". A server rejection passes
     * the server's codes to onFailure, a null or empty body reports 30_1001, and malformed JSON
     * reports 30_1002. Each failure calls onFailure once and returns null.
     */
    private NiceAuthResult parseResponse(String jsonStr) {

        KonaLog.d(TAG, "-- jsonStr : " + jsonStr);

        String rspCode = "";
        String rspMsg = "";
        String errorCode = "";
        String errorMsg = "";
        try {
            if(!TextUtils.isEmpty(jsonStr)) {
                NiceAuthResult2 result = new Gson().fromJson(jsonStr, NiceAuthResult2.class);
                if(result != null) {
                    // For example resultCode "0000" with responseCode "0" counts as a failure, and
                    // onFailure receives rspCode "0000" and errorCode "0".
                    if ("0000".equals(result.getResultCode()) && "1".equals(result.getResponseCode())) {
                        return convResponse(result);
                    } else {
                        rspCode = result.getResultCode();
                        rspMsg = result.getReason();
                        errorCode = result.getResponseCode();
                        errorMsg = result.getMessage();
                    }
                } else {
                    errorCode = "30_1001";
                    errorMsg = "response is empty";
                }
            } else {
                errorCode = "30_1001";
                errorMsg = "response is empty";
            }
        } catch (JsonSyntaxException jex) {
            errorCode = "30_1002";
            errorMsg = "JsonSyntaxException from server data";
        }

        onFailure(rspCode, rspMsg, errorCode, errorMsg);
        return null;
    }

    /**
     * URL-decodes realName and usernameV2, so "Kim%20Min" or "Kim+Min" becomes "Kim Min". A null
     * field becomes "" rather than null. A decode failure reports the same code 30_1002 as
     * malformed JSON and returns null.
     */
    private NiceAuthResult convResponse(NiceAuthResult2 result) {
        String realName = "";
        String userName = "";

        if(result.getRealName() != null) {
            try {
                realName = URLDecoder.decode(result.getRealName(), "UTF-8");
                KonaLog.d(TAG, "-- jsonStr > realName : " + result.getRealName() + ", conv realName : " + realName);
            } catch (UnsupportedEncodingException e) {
                onFailure("", "", "30_1002", "JsonSyntaxException from server data");
                return null;
            }
        }

        if(result.getUsernameV2() != null) {
            try {
                userName = URLDecoder.decode(result.getUsernameV2(), "UTF-8");
                KonaLog.d(TAG, "-- jsonStr > userName : " + result.getUsernameV2() + ", conv userName : " + userName);
            } catch (UnsupportedEncodingException e) {
                onFailure("", "", "30_1002", "JsonSyntaxException from server data");
                return null;
            }
        }

        result.setRealName(realName);
        result.setUserNameV2(userName);

        // Round-trips through JSON to map NiceAuthResult2 onto NiceAuthResult by matching JSON
        // field names; Gson ignores fields the target type doesn't declare.
        String jsonString = new Gson().toJson(result);
        NiceAuthResult parsingData = new Gson().fromJson(jsonString, NiceAuthResult.class);

        return parsingData;
    }

    @Override
    public String getUrl() {
        // For example REGISTRATION yields base + "/user/v2", and FIND_ID yields base +
        // "/user/userId".
        switch(niceMode) {
            case REGISTRATION:
            case USER_INFO_CHANGE:
            case REAL_INFO_CHANGE:
                return super.getUrl() + IV_REGISTRATION_V2_URL;

            case FORGOT_PIN:
                return super.getUrl() + IV_GET_AUTHCODE_URL;

            case FIND_ID:
                return super.getUrl() + IV_FIND_ID_URL;

            case DEFAULT:
                return super.getUrl() + IV_GET_INFO_URL;
        }

        return super.getUrl();
    }

    @Override
    public String createData() {
        switch(niceMode) {
            case REGISTRATION:
                return getBaseData("REGISTRATION");

            case USER_INFO_CHANGE:
                return getBaseData("USER_INFO_CHANGE");

            case REAL_INFO_CHANGE:
                return getBaseData("REAL_INFO_CHANGE");

            case FORGOT_PIN:
                // The event value sent is "FORGET_PIN", followed by the encoded login id, for
                // example "aspId=A&event=FORGET_PIN&userName=a%40b".
                return getBaseData("FORGET_PIN") + "&userName=" + encodeUserName();

            // FIND_ID and DEFAULT send only the aspId.
            case FIND_ID:
                return getBaseData(null);

            case DEFAULT:
                return getBaseData(null);
        }

        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public void init() {
        // Without an intent the method reports 30_1000 and returns before super.init, so the base
        // setup does not run.
        Intent intent = getIntent();
        if(intent == null) {
            KonaLog.d(TAG, "Intent is null...");
            onFailure("", "", "30_1000", getString(R.string.error_mandatory_validation));
            return;
        }

        // Both values must be set before super.init, since the overrides above read them.
        niceMode = NiceMode.getMode(intent.getStringExtra("PARAM_MODE"));
        loginId = intent.getStringExtra("PARAM_LOGINID");

        super.init();
    }

    public NiceMode getNiceMode() {
        return niceMode;
    }

}
