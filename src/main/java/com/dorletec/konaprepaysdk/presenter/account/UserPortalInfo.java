/*
 * Sends 1:1 inquiry requests to the user portal API obtained from PortalInterfaceFactory2 and
 * reports the results to listeners. requestAskManToMan posts a new question built from the
 * caller's data plus the current user's login id and user id. requestManToManList fetches that
 * user's inquiry list, passing on only the filters and paging values the caller filled in. Both
 * methods check SDK initialization and input first, return early on failure, and enqueue
 * asynchronously with only the success path written here.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestAskManToManRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RequestManToManListRequest;
import com.dorletec.konaprepaysdk.communicator2.portal.PortalInterfaceFactory2;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.ManToManListReqData;
import com.dorletec.konaprepaysdk.model.data.RequestManToManReqData;

/**
 * 사용자 포털 1:1 문의 API
 */
public class UserPortalInfo extends KonaPrePayApiHelper {
    /**
     * Sets the inherited TAG that both requests pass to Retrofit2Callback.
     */
    public UserPortalInfo() {
        TAG = UserPortalInfo.class.getSimpleName();
    }

    /**
     * Same lazy holder as BrisaLiaInfo: the instance is created once, on the first getInstance
     * call.
     */
    public static class InnerUserPortalInfo {
        private static final UserPortalInfo INSTANCE = new UserPortalInfo();

        private InnerUserPortalInfo() {
        }

        public static UserPortalInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Returns the single holder-built instance.
     */
    public static UserPortalInfo getInstance() {
        return InnerUserPortalInfo.getInstance();
    }

    /**
     * 사용자가 포털서비스 관리자한테 질문을 합니다.<br>
     *
     * @param manToManListReqData    요청 데이터
     * @param onUserPortalV2Listener 콜백 리스너
     */
    public void requestAskManToMan(ManToManListReqData manToManListReqData, OnUserPortalV2Listener onUserPortalV2Listener) {
        if (!checkPrePaySDKInitializationStatus(onUserPortalV2Listener)) {
            return;
        }

        if (manToManListReqData == null) {
            onCallbackFailureErrorMandatoryValidation(onUserPortalV2Listener);
            return;
        }

        AccountUserInfo accountUserInfo = getUserInfo();
        // Both the user id and the login id must be non-empty here because the question is sent
        // with both; the list request needs only the user id.
        if (TextUtils.isEmpty(accountUserInfo.getUserId()) || TextUtils.isEmpty(accountUserInfo.getLoginId())) {
            onCallbackFailureErrorMandatoryValidation(onUserPortalV2Listener);
            return;
        }

        // Duplicate guard: while the helper's calling flag is set, a new ask is rejected through
        // onCallbackDuplicationCall. All validation runs before the flag is set, so a call
        // rejected by validation never sets it.
        if (isCallingApis()) {
            onCallbackDuplicationCall(onUserPortalV2Listener);
            return;
        }

        setCallingApis();

        RequestAskManToManRequest request = new RequestAskManToManRequest();
        request.setLoginId(accountUserInfo.getLoginId());
        request.setWalletUserCode(accountUserInfo.getUserId());
        request.setSclasCd(manToManListReqData.getSclasCd());
        request.setSubSclasCd(manToManListReqData.getSubSclasCd());
        request.setSubject(manToManListReqData.getSubject());
        request.setContents(manToManListReqData.getContents());

        // getDuplicate() is handed to the callback along with the listener; this method itself
        // never clears the calling flag.
        PortalInterfaceFactory2.getInstance().getPortalInterface().askManToMan(request)
                .enqueue(new Retrofit2Callback<>(onUserPortalV2Listener, TAG, getDuplicate(),
                        response -> onUserPortalV2Listener.onSuccess(response)));
    }

    /**
     * 고객 포털 서비스 1:1 문의내용 / 답변내용 조회를 위해 1:1 문의내용 리스트 요청
     *
     * @param requestManToManReqData 요청 데이터
     * @param onUserPortalListener   콜백 리스너
     */
    public void requestManToManList(RequestManToManReqData requestManToManReqData, OnUserPortalListener onUserPortalListener) {
        if (!checkPrePaySDKInitializationStatus(onUserPortalListener)) {
            return;
        }

        if (requestManToManReqData == null) {
            onCallbackFailureErrorMandatoryValidation(onUserPortalListener);
            return;
        }

        final AccountUserInfo accountUserInfo = getUserInfo();
        final String walletUserCode = accountUserInfo.getUserId();
        if (TextUtils.isEmpty(walletUserCode)) {
            onCallbackFailureErrorMandatoryValidation(onUserPortalListener);
            return;
        }

        RequestManToManListRequest request = new RequestManToManListRequest();
        request.setUserId(walletUserCode);
        // Optional values are set only when filled: a null or empty array for bbsNo or answerNo,
        // or a page number or size of 0 or less, leaves that request field untouched; for example,
        // a pageNum of -1 is never copied.
        if (requestManToManReqData.getBbsNo() != null && requestManToManReqData.getBbsNo().length > 0) {
            request.setBbsNo(requestManToManReqData.getBbsNo());
        }

        if (requestManToManReqData.getAnswerNo() != null && requestManToManReqData.getAnswerNo().length > 0) {
            request.setAnswerNo(requestManToManReqData.getAnswerNo());
        }

        if (requestManToManReqData.getPageNum() > 0) {
            request.setPageNum(requestManToManReqData.getPageNum());
        }

        if (requestManToManReqData.getPageSize() > 0) {
            request.setPageSize(requestManToManReqData.getPageSize());
        }

        // Unlike requestAskManToMan, no calling-flag guard is applied here, so overlapping list
        // requests are all enqueued.
        PortalInterfaceFactory2.getInstance().getPortalInterface().inquireManToManList(request)
                .enqueue(new Retrofit2Callback<>(onUserPortalListener, TAG,
                        response -> onUserPortalListener.onSuccess(response)));
    }
}
