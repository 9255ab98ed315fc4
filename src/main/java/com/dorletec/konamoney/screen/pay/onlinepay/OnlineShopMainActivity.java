/*
 * Builds the signed-in user's profile, login verification token and target page into one JSON
 * string and hands it to the loaded web page by calling its receiveLoginToken JavaScript function.
 * receiveLoginToken assembles and escapes the JSON, then posts sendLoginTokenToPage onto webView,
 * which runs the javascript: URL. Both methods use the webView, tag and onlinePayData fields of
 * the base activity.
 */
package com.dorletec.konamoney.screen.pay.onlinepay;

import android.os.Bundle;
import android.text.TextUtils;

import com.dorletec.konamoney.util.SessionManager2;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineShopMainActivity extends OnlineShopBaseActivity {
    /** 페이지에 개인정보 전달 메소드 호출 */
    public final void sendLoginTokenToPage(final String jsonData) {
        if (webView != null) {
            // jsonData is placed inside single quotes in this script, so it must arrive already
            // escaped, as receiveLoginToken does.
            webView.loadUrl("javascript:receiveLoginToken('" + jsonData + "');");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so any use of tag during the base class setup already sees
        // this class's name.
        tag = OnlineShopMainActivity.class.getSimpleName();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getUserInfo(UserInfoData userInfo) {
    }

    /**
     * 사용자 정보 전달
     */
    @Override
    public void receiveLoginToken(UserInfoData userInfo, String loginVerifyToken) {
        KonaLog.d(tag, "  >> receiveLoginToken()");

        if (userInfo == null) {
            return;
        }

        String jsonData = null;
        String linkUrl = onlinePayData.getLinkPath();

        KonaLog.d(tag, "linkUrl : " + linkUrl);
        // A null, blank or "MAIN" link path all become an empty page value, e.g. "  " is sent as
        // page "".
        if (TextUtils.isEmpty(linkUrl) || linkUrl.trim().isEmpty() || "MAIN".equals(linkUrl)) {
            linkUrl = "";
        }

        String ci = userInfo.getCi();
        String address = userInfo.getAddress();
        String detailAddress = userInfo.getDetailAddress();
        String zipcode = userInfo.getZipcode();

        if (ci == null) {
            ci = "";
        }

        if (address == null) {
            address = "";
        }

        if (detailAddress == null) {
            detailAddress = "";
        }

        if (zipcode == null) {
            zipcode = "";
        }

        try {
            JSONObject jRoot = new JSONObject();

            jRoot.put("page", linkUrl);
            jRoot.put("name", userInfo.getRealName());
            // Drops the first two characters of the social number. A null value throws
            // NullPointerException, and the catch below turns that into a logged return with
            // nothing sent.
            jRoot.put("socialNo1", userInfo.getSocialNo().substring(2));
            jRoot.put("socialNo2", SessionManager2.getSocialNoCode(userInfo));
            jRoot.put("userId", userInfo.getUserId());
            jRoot.put("loginId", userInfo.getLoginId());
            jRoot.put("phoneNum", userInfo.getMobileNumber());
            jRoot.put("ci", ci);

            jRoot.put("address", address);
            jRoot.put("detailAddress", detailAddress);
            jRoot.put("zipcode", zipcode);

            jRoot.put("loginVerifyToken", loginVerifyToken);

            if (!TextUtils.isEmpty(onlinePayData.getServiceId())) {
                jRoot.put("serviceId", onlinePayData.getServiceId());
            }

            // Doubles backslashes, then escapes single quotes and turns % into %25, so the text
            // survives inside a single-quoted literal in a javascript: URL; e.g. a'b becomes a\'b.
            // Backslashes go first so the ones added for quotes are not doubled again.
            jsonData = jRoot.toString().replaceAll("\\\\", "\\\\\\\\").replaceAll("'", "\\\\'").replaceAll("%", "%25");
        } catch (JSONException | NullPointerException e) {
            KonaLog.e(tag, e.getMessage());
            return;
        }
        KonaLog.d(tag, "  >> json created");

        // LoginToken 처리 후 페이지 호출
        if (webView != null) {
            final String json = jsonData;
            webView.post(() -> sendLoginTokenToPage(json));
        }
    }
}
