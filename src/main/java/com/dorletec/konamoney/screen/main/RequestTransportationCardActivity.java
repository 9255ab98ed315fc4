/*
 * Hosts a web page for applying for a transportation card and bridges it to native code. The page
 * calls methods on the object registered as "KonaCard" to close the screen, open an external
 * browser or request login data. A login request fetches user info from the server and pushes it
 * back as JSON into the page's receiveLoginInfo function. The hardware back key is forwarded to
 * the page's requestHwBack function instead of being handled natively. Error, network and loading
 * dialogs are overridden here so they are shown on the UI thread, and certain error codes log the
 * user out.
 */
package com.dorletec.konamoney.screen.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomRequestTransportationCardWebView;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.string.StringsDataRepository;
import com.dorletec.konamoney.data.source.userinfo.UserInfoDataRepository;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.dialog.LoadingDialog;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.screen.BaseActivity;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.EnvAccess;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.CompareUtil;
import com.dorletec.konamoney.util.SessionManager;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import app.binding.ActivityRequestTransportationCardBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 교통카드 신청 Activity
 */
public class RequestTransportationCardActivity extends BaseActivity {
    /** TAG */
    public static final String TAG = "RequestTransportationCardActivity";

    /** key - 이름 */
    public final String nameKey = "name";
    /** key - 주민등록번호 - 생년월일 */
    public final String socialNo1Key = "socialNo1";
    /** key - 주민등록번호 - 뒷자리 첫번째 */
    public final String socialNo2Key = "socialNo2";
    /** key - loginId */
    public final String loginIdKey = "loginId";
    /** key - userId */
    public final String userIdKey = "userId";
    /** key - 핸드폰 번호 */
    public final String phoneNumKey = "phoneNum";
    /** key - ci */
    public final String ciKey = "ci";
    /** key - address */
    public final String addressKey = "address";
    /** key - detailAddress */
    public final String detailAddressKey = "detailAddress";
    /** key - zipcode */
    public final String zipcodeKey = "zipcode";
    /** key - url */
    public final String urlKey = "url";

    /** Web View */
    public CustomRequestTransportationCardWebView webView = null;

    /** LoadingDialog */
    public LoadingDialog loadingDialog;

    /**
     * Constructor
     * 기본 생성자
     */
    public RequestTransportationCardActivity() {
        // Do Nothing...
    }

    @Override
    public ActivityRequestTransportationCardBinding createBinding() {
        return ActivityRequestTransportationCardBinding.inflate(getLayoutInflater());
    }

    @Override
    public TransitionType getTransitionType() {
        return TransitionType.RIGHT;
    }

    @Override
    public HeaderMenuType getToolbarType() {
        // 닫기 메뉴만 표시
        return HeaderMenuType.ONLY_CLOSE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 타이틀
        setHeaderTitle(getString(R.string.transportation_card_request_title, EnvAccess.getEnvValue()));

        // Web View
        webView = findViewById(R.id.request_transportation_card_webview);
        // Javascript Interface
        webView.addJavascriptInterface(new CustomJavaScriptInterface(), "KonaCard");

        // url
        StringsDataRepository repository = StringsDataRepository.getInstance();
        // The value stored under "webapp_version" becomes a v query parameter, so a value of 12
        // gives the URL "?v=12".
        String path = repository.getString("webapp_version");
        String url = "?v=" + path;

        webView.loadUrl(url);
        // Back presses inside the web view go to onHardwareBack, which lets the page decide what
        // to do.
        webView.setOnHwBackListener(this::onHardwareBack);
    }

    @Override
    public void onDestroy() {
        // A request may still be showing the loading dialog, so it is dismissed before the window
        // goes away.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        // Clearing the field afterwards makes later posts to sendHwBack and sendLoginInfo, and
        // later calls to sendUserInfoToWeb, skip through their null checks.
        webView.removeAllViews();
        webView.destroy();
        webView = null;
    }

    /**
     * Javascript Interface
     */
    public class CustomJavaScriptInterface {
        /**
         * Constructor
         * 기본 생성자
         */
        private CustomJavaScriptInterface() {
            // Do Nothing...
        }

        /**
         * 종료
         */
        @JavascriptInterface
        public void exit() {
            // Methods marked @JavascriptInterface are called on a WebView background thread, so
            // finishing the activity is posted to the UI thread.
            KonaLog.d(TAG, "  >> called exit()");

            RequestTransportationCardActivity activity = RequestTransportationCardActivity.this;
            runOnUiThread(() -> {
                // Calling exit more than once finishes the activity only once.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            });
        }

        /**
         * 로그인 정보 요청
         */
        @JavascriptInterface
        public void requestLogin() {
            // Only starts the fetch; the page gets its answer later, through receiveLoginInfo,
            // when the server responds.
            KonaLog.d(TAG, "  >> called requestLogin()");

            // 로그인 정보 요청
            fetchUserInfo(RequestTransportationCardActivity.this);
        }

        /**
         * 브라우저 요청
         *
         * @param jsonString
         */
        @JavascriptInterface
        public void requestBrowser(String jsonString) {
            KonaLog.d(TAG, "  >> called requestBrowser( " + jsonString + " )");

            JSONObject jsonObject;
            try {
                // Malformed JSON is logged and dropped, and the page gets no reply.
                jsonObject = new JSONObject(jsonString);
            } catch(Exception e) {
                KonaLog.d(TAG, e.getMessage());
                return;
            }

            String url;
            // A JSON object without a "url" key also ends the call silently.
            try {
                // url 추출
                url = jsonObject.getString(urlKey);
            } catch(JSONException e) {
                KonaLog.d(TAG, e.getMessage());
                return;
            }

            // Any failure to start the viewer, such as no app handling the URI, is swallowed.
            runOnUiThread(() -> {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    // 무시
                }
            });
        }
    }

    /**
     * fetchUserInfo
     * 로그인 정보 요청
     *
     * @param activity
     */
    public static void fetchUserInfo(RequestTransportationCardActivity activity) {
        // A static helper that delegates to the instance; the JS bridge and the retry button both
        // start the request here.
        activity.loadUserInfo();
    }

    /**
     * loadUserInfo
     * 로그인 정보 조회
     */
    public final void loadUserInfo() {
        UserInfoDataRepository repository = UserInfoDataRepository.getInstance();
        // The repository reports through this callback: onPreExecute and onPostExecute toggle the
        // loading dialog, and onSuccess forwards the data to the page.
        repository.getUserInfoFromServer(this, new BaseDataCallback() {
            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // 실패시
                // 에러 알럿
                showErrorAlert(errorCode, errorMessage);
            }

            @Override
            public void onNetworkConnectionError() {
                // 네트워크 오류
                // 재시도 알럿
                showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                    // Retry goes back through fetchUserInfo, so a new request with the same
                    // callback handling is made.
                    @Override
                    public void onPositive() {
                        // 재시도
                        fetchUserInfo(RequestTransportationCardActivity.this);
                    }

                    @Override
                    public void onNegative() {
                    }
                });
            }

            @Override
            public void onPostExecute() {
                // The dialog is dismissed here, and onDestroy also dismisses it if the screen
                // closes first.
                showLoadingDialog(false);
            }

            @Override
            public void onPreExecute() {
                showLoadingDialog(true);
            }

            @Override
            public void onSuccess(Object object) {
                // 성공시 API 결과값 web으로 전달
                UserInfoData userInfoData = (UserInfoData) object;
                // The cast relies on the repository passing UserInfoData on success.
                handleUserInfo(RequestTransportationCardActivity.this, userInfoData);
            }
        });
    }

    /**
     * handleUserInfo
     * web으로 유저 정보 전달
     *
     * @param activity
     * @param userInfoData
     */
    public static void handleUserInfo(RequestTransportationCardActivity activity, UserInfoData userInfoData) {
        // Delegates to the instance method, which builds the JSON and posts it to the page.
        activity.sendUserInfoToWeb(userInfoData);
    }

    /**
     * sendUserInfoToWeb
     * Web에 Json형태로 사용자 정보 전달
     *
     * @param userInfoData
     */
    public final void sendUserInfoToWeb(UserInfoData userInfoData) {

        // value - 이름
        String userNameValue;
        // value - 주민등록번호 - 생년월일
        String socialNo1Value;
        // value - 주민등록번호 - 뒷자리 첫번째
        String socialNo2Value;
        // value - loginId
        String loginIdValue;
        // value - userId
        String userIdValue;
        // value - 핸드폰 번호
        String phoneNumValue;
        // value - ci
        String ciValue;
        // value - address
        String addressValue;
        // value - detailAddress
        String detailAddressValue;
        // value - zipcode
        String zipcodeValue;

        // A null result sends nothing, so the page never receives a reply for that request.
        if (userInfoData == null) {
            return;
        }

        // 유저 이름
        userNameValue = userInfoData.getRealName();

        // 생년월일
        socialNo1Value = userInfoData.getSocialNo().substring(2);
        // 성별
        socialNo2Value = getSocialNoSecondDigit(userInfoData);

        // userId
        userIdValue = userInfoData.getUserId();
        // loginId
        loginIdValue = userInfoData.getLoginId();

        // 핸드폰 번호
        phoneNumValue = userInfoData.getMobileNumber();

        // ci
        ciValue = userInfoData.getCi();

        // address
        addressValue = userInfoData.getAddress();
        // detailAddress
        detailAddressValue = userInfoData.getDetailAddress();
        // zipcode
        zipcodeValue = userInfoData.getZipcode();

        // address
        if (addressValue == null) addressValue = "";
        // detailAddress
        if (detailAddressValue == null) detailAddressValue = "";
        // zipcode
        if (zipcodeValue == null) zipcodeValue = "";


        // json 형태 조립
        JSONObject json = new JSONObject();
        // Android's JSONObject.put removes the key when the value is null, so a missing name, id,
        // phone number or ci is simply absent from the JSON, while the three address fields were
        // set to "" above so they are always present. socialNo1 is the social number without its
        // first two characters, so "19900101" becomes "900101".
        try {
            json.put(nameKey, userNameValue);
            json.put(socialNo1Key, socialNo1Value);
            json.put(socialNo2Key, socialNo2Value);
            json.put(userIdKey, userIdValue);
            json.put(loginIdKey, loginIdValue);
            json.put(phoneNumKey, phoneNumValue);
            json.put(ciKey, ciValue);
            json.put(addressKey, addressValue);
            json.put(detailAddressKey, detailAddressValue);
            json.put(zipcodeKey, zipcodeValue);
        } catch (JSONException e) {
            // A JSONException stops without sending; a NullPointerException is ignored and the
            // object built so far is still sent.
            KonaLog.e(TAG, e.getMessage());
            return;
        } catch (NullPointerException exception) {
            // 무시
        }

        // 개인정보가 포함되어 있으므로 json 내용은 로그에 남기지 않는다.
        KonaLog.d(TAG, "  >> json created");

        // Web View의 함수 호출
        if (webView != null) {
            RequestTransportationCardActivity activity = this;
            // Posting to the web view queues the JavaScript call on the UI thread, where WebView
            // methods must run.
            webView.post(() -> activity.sendLoginInfo(json));
        }

    }

    /**
     * sendHwBack
     * 하드웨어 백키
     */
    public final void sendHwBack() {
        if (webView != null) {
            // This call to the page is the whole of the back-key handling; no native back
            // navigation happens.
            webView.loadUrl("javascript:requestHwBack();");
        }
    }

    /**
     * onHardwareBack
     * 하드웨어 백키
     */
    public final void onHardwareBack() {
        KonaLog.d(TAG, "  >> onHwBack()");

        RequestTransportationCardActivity activity = this;
        // Queued through post so the JavaScript runs on the web view's thread.
        webView.post(activity::sendHwBack);
    }

    /**
     * Web View의 함수 호출
     *
     * @param json
     */
    public final void sendLoginInfo(JSONObject json) {

        // The JSON is placed inside single quotes in a javascript: URL, so the order matters:
        // backslashes are doubled first, so that the backslashes added before each ' are not
        // doubled again; % then becomes %25 so URL decoding turns it back into %. For example,
        // O'Neil is sent as O\'Neil, and 50% as 50%25.
        if (webView != null) {
            // " ' " 앞에 백슬래시를 추가하고 " % " -> " %25 " 로 변환한다.
            // java에서 백슬래시를 나타내려면 2개를 사용해줘야 함.
            webView.loadUrl("javascript:receiveLoginInfo('" + json.toString().replaceAll("\\\\", "\\\\\\\\").replaceAll("'", "\\\\'").replaceAll("%", "%25") + "');");
        }
    }

    /**
     * getSocialNoSecondDigit
     *
     * @param userInfoData
     * @return 주민번호 뒷자리 첫번째
     */
    public final String getSocialNoSecondDigit(UserInfoData userInfoData) {
        // 1900년대 출생: 남자 = 1, 여자 = 2
        final String socialNoSecondDigit1 = "1";
        final String socialNoSecondDigit2 = "2";
        // 2000년 이후 출생: 남자 = 3, 여자 = 4 (기본값은 3)
        final String socialNoSecondDigit3 = "3";
        final String socialNoSecondDigit4 = "4";

        // The first four characters of the social number are parsed as the birth year, so a
        // non-numeric prefix makes parseInt throw.
        if (userInfoData != null) {
            int birthYear = Integer.parseInt(userInfoData.getSocialNo().substring(0, 4));
            // Both comparisons are exact strings, so any other nationality counts as not foreign
            // and any other gender counts as male.
            boolean isForeigner = "Foreigner".equals(userInfoData.getNationality());
            boolean isFemale = "Female".equals(userInfoData.getGender());

            if( isForeigner )
            {
                if( 1900 <= birthYear && birthYear < 2000 )
                {
                    // For example, a foreign woman born in 1985 gets "6" and a foreign man born in
                    // 2003 gets "7".
                    return ( isFemale ? "6" : "5" );
                }
                else if( 2000 <= birthYear )
                {
                    return ( isFemale ? "8" : "7" );
                }
            }
            else
            {
                if( 1800 <= birthYear && birthYear < 1900 )
                {
                    // For example, a non-foreign man born in 1895 gets "9" and a woman born then
                    // gets "0".
                    return ( isFemale ? "0" : "9" );
                }
                else if( 1900 <= birthYear && birthYear < 2000 )
                {
                    return ( isFemale ? socialNoSecondDigit2 : socialNoSecondDigit1 );
                }
                else if( 2000 <= birthYear )
                {
                    return ( isFemale ? socialNoSecondDigit4 : socialNoSecondDigit3 );
                }
            }
        }

        // Reached for null data, a foreign birth year before 1900 or a non-foreign birth year
        // before 1800.
        return socialNoSecondDigit3;
    }

    /**
     * Wrapped in runOnUiThread because it is called from repository callbacks and the JS bridge.
     */
    @Override
    public void showNetworkErrorAlert(DefaultDialog.OnDialogCallback callback) {
        // UI 실행을 위해 Activity를 통해 호출
        runOnUiThread(() -> showRetryDialog(callback));
    }

    /**
     * Retry Dialog
     *
     * @param callback
     */
    public final void showRetryDialog(DefaultDialog.OnDialogCallback callback) {
        CommonUtil.showDialogWithSubtitles(this, getString(R.string.alert_network_title),  getString(R.string.alert_network_message),
                getString(R.string.cancel), getString(R.string.text_retry), false, callback);
    }

    /**
     * 에러 팝업
     *
     * @param code
     * @param message
     */
    @Override
    public void showErrorAlert(String code, String message) {
        // 콜백 없이 호출
        showErrorAlert(code, message, (DefaultDialog.OnDialogSingleCallback) null);
    }

    /**
     * 에러 팝업
     *
     * @param code
     * @param message
     * @param callback
     */
    @Override
    public void showErrorAlert(String code, String message, DefaultDialog.OnDialogSingleCallback callback) {
        // Passes the arguments on in showErrorDialog's order: callback, message, code.
        runOnUiThread(() -> showErrorDialog(callback, message, code));
    }

    /**
     * Error Dialog
     *
     * @param callback
     * @param message
     * @param code
     */
    public final void showErrorDialog(DefaultDialog.OnDialogSingleCallback callback, String message, String code) {
        String title = getString(R.string.alert_fail_title);
        String message1 = message;
        String buttonText = getString(R.string.text_confirm);

        // Code "8003" gets the network title, message and a retry label but keeps the caller's
        // callback; all other codes keep the confirm label.
        if (CompareUtil.isSameString("8003", code)) {
            title = getString(R.string.alert_network_title);
            message1 = getString(R.string.alert_network_message);
            buttonText = getString(R.string.text_retry);
        }

        // 타임아웃
        else if(CompareUtil.isSameIntAsString(9002, code)) {
            // The timeout code is compared as a number through isSameIntAsString, unlike the
            // string codes.
            title = getString(R.string.alert_network_timeout_title);
            message1 = getString(R.string.alert_network_timeout_message);
        }

        // 유저 사용불가능 처리
        else if (CompareUtil.isSameString("11_0036_006", code) ||
                CompareUtil.isSameString("30_0002_018", code) ||
                CompareUtil.isSameString("30_1006", code)) {

            title = getString(R.string.noti_case_user_delete_title);
            message1 = getString(R.string.noti_case_user_delete_message);
            // For these three codes the session is ended before the dialog appears, and any caller
            // callback is replaced, so confirming runs navigateHome.
            SessionManager.logout();

            callback = RequestTransportationCardActivity::navigateHome;
        }
        CommonUtil.showSingleChoiceDialogFull(this, title, message1,
                buttonText, true, false, callback);
    }

    /***
     * 유저 사용불가능 팝업 확인 시 호출됨
     */
    public static void navigateHome(){
        // Runs ActivityUtil.finishAffinityOfRunningActivity when the user confirms the
        // user-unavailable dialog.
        ActivityUtil.finishAffinityOfRunningActivity();
    }

    /**
     * Loading Dialog
     *
     * @param enable
     */
    @Override
    public void showLoadingDialog(boolean enable) {
        try {
            // Created lazily on first use and then reused for every later show and hide.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }

            if (enable) {
                loadingDialog.show();
            } else {
                // Dismissal is skipped while the activity is finishing; onDestroy dismisses it
                // then instead.
                if (!isFinishing()) {
                    // Exceptions in this block, such as a window that can no longer show a dialog,
                    // are caught and ignored.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            }
        } catch (Exception e) {
            // 무시
        }


    }
}
