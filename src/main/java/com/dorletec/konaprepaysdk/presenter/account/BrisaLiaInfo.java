/*
 * Sends Pino member and document-box requests for the current wallet user through the ASP
 * interface and reports the results to a listener. Every public request method follows the same
 * order. It returns early if the SDK initialization check fails, rejects missing mandatory input
 * where needed, and reads the wallet user code from getUserInfo(), rejecting it when empty. It
 * then builds a request carrying the ASP id, that user code and kaId, and enqueues it. Success
 * data goes to the listener's onSuccess, and callers share one instance through a lazily created
 * holder.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.request.JoinPinoMemberRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PinoDocumentListRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.PinoMemberRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ResetPinoPvPasswordRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.TreatPinoDocumentRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UpdatePinoPolicyRequest;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.model.data.GetBrisaLiaReqData;
import com.dorletec.konaprepaysdk.model.data.PinoDocumentListData;
import com.dorletec.konaprepaysdk.model.data.PinoMemberData;
import com.dorletec.konaprepaysdk.model.data.PinoMemberInfo;
import com.dorletec.konaprepaysdk.model.data.PinoPolicyListData;
import com.dorletec.konaprepaysdk.model.data.PinoPolicyReqData;
import com.dorletec.konaprepaysdk.model.data.PinoPwdReqData;
import com.dorletec.konaprepaysdk.model.data.TreatBrisaLiaReqData;
import com.dorletec.konaprepaysdk.model.data.TreatBrisaLiaResultData;
import com.dorletec.konaprepaysdk.utility.Base64Utils;

/**
 * 파이노(Pino) 회원 및 보관함 문서 관련 API를 제공합니다.
 */
public class BrisaLiaInfo extends KonaPrePayApiHelper {

    /**
     * TAG is an inherited helper field; every request below passes it to Retrofit2Callback, so
     * setting it here tags this class's callbacks with its simple name.
     */
    public BrisaLiaInfo() {
        TAG = BrisaLiaInfo.class.getSimpleName();
    }

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialized, which happens
     * on the first getInstance call, and class initialization runs once, so every getInstance
     * returns the same object.
     */
    public static class InnerBrisaLiaInfo {
        private static final BrisaLiaInfo INSTANCE = new BrisaLiaInfo();

        private InnerBrisaLiaInfo() {
        }

        public static BrisaLiaInfo getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Delegates to the holder, so the shared instance exists only after the first call here.
     */
    public static BrisaLiaInfo getInstance() {
        return InnerBrisaLiaInfo.getInstance();
    }

    /**
     * 파이노 회원 여부를 조회합니다.
     */
    public void checkPinoMember(String kaId, final OnPinoMemberListener onPinoMemberListener) {
        // Runs before anything else so an uninitialized SDK never reaches getUserInfo or the
        // network; the listener is handed to the helper check, and this method simply returns when
        // it fails.
        if (!checkPrePaySDKInitializationStatus(onPinoMemberListener)) {
            return;
        }

        // The wallet user code comes from the helper's stored user info, not from the caller; a
        // null or empty id ends the call with a mandatory-value failure before any request is
        // built.
        final AccountUserInfo accountUserInfo = getUserInfo();
        final String walletUserCode = accountUserInfo.getUserId();
        if (TextUtils.isEmpty(walletUserCode)) {
            onCallbackFailureErrorMandatoryValidation(onPinoMemberListener);
            return;
        }

        PinoMemberRequest request = new PinoMemberRequest();
        request.setAspId(getAspId());
        request.setUserId(walletUserCode);
        // kaId is not checked here and is sent exactly as given, null included.
        request.setKaId(kaId);

        // enqueue sends the call asynchronously, so this method returns before the listener fires;
        // only the success path is written here, forwarding the parsed PinoMemberData unchanged,
        // while the listener and TAG are also handed to Retrofit2Callback.
        getAspInterface2().checkPinoMemberExist(request).enqueue(new Retrofit2Callback<PinoMemberData>(onPinoMemberListener, TAG,
                data -> onPinoMemberListener.onSuccess(data)));
    }

    /**
     * 파이노 회원을 비활성화 처리합니다.
     */
    public void deactivatePinoMember(String kaId, final OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        final AccountUserInfo accountUserInfo = getUserInfo();
        final String walletUserCode = accountUserInfo.getUserId();
        if (TextUtils.isEmpty(walletUserCode)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        // Deactivation sends the same three identifiers as the member check; no other data is
        // needed.
        PinoMemberRequest request = new PinoMemberRequest();
        request.setAspId(getAspId());
        request.setUserId(walletUserCode);
        request.setKaId(kaId);

        // The response type is Void, so the lambda ignores its argument and calls the no-argument
        // onSuccess.
        getAspInterface2().deactivatePinoService(request).enqueue(new Retrofit2Callback<Void>(onTaskFinishListener, TAG,
                data -> onTaskFinishListener.onSuccess()));
    }

    /**
     * 동의 문서 정보와 함께 파이노 회원 가입을 요청합니다.
     *
     * @param prevKaId             선불카드 개설 정보 아이디
     * @param pinoUserId           파이노 사용자 아이디
     * @param pinoPolicyReqData    동의 문서 데이터
     * @param onTaskFinishListener 콜백 결과 받는 리스너 변수
     */
    public void joinPinoMember(final String prevKaId, final String pinoUserId, final PinoPolicyReqData pinoPolicyReqData, final OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        // Caller input is checked before the user lookup: a null or empty pinoUserId or a null
        // pinoPolicyReqData fails validation, while prevKaId is not checked.
        if (TextUtils.isEmpty(pinoUserId) || pinoPolicyReqData == null) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        final AccountUserInfo accountUserInfo = getUserInfo();
        final String walletUserCode = accountUserInfo.getUserId();
        if (TextUtils.isEmpty(walletUserCode)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        JoinPinoMemberRequest request = new JoinPinoMemberRequest();
        request.setAspId(getAspId());
        request.setUserId(walletUserCode);
        // prevKaId fills the same kaId field that the other requests use.
        request.setKaId(prevKaId);
        request.setPinoUserId(pinoUserId);
        // Both agreement lists are copied from the policy data as its getters return them, with no
        // filtering or checks on their contents.
        request.setAspAgrmnts(pinoPolicyReqData.getAspAgrmnts());
        request.setPinoAgrmnts(pinoPolicyReqData.getPinoAgrmnts());

        getAspInterface2().joinPinoMember(request).enqueue(new Retrofit2Callback<Void>(onTaskFinishListener, TAG,
                data -> onTaskFinishListener.onSuccess()));
    }

    /**
     * 파이노 PV 비밀번호를 재설정합니다.
     */
    public void resetPinoPvPassword(String kaId, PinoPwdReqData pinoPwdReqData, OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener)) {
            return;
        }

        // Only the presence of the password data is checked; the password and its confirmation are
        // copied as given and are not compared in this method.
        if (pinoPwdReqData == null) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        final AccountUserInfo accountUserInfo = getUserInfo();
        final String walletUserCode = accountUserInfo.getUserId();
        if (TextUtils.isEmpty(walletUserCode)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        ResetPinoPvPasswordRequest request = new ResetPinoPvPasswordRequest();
        request.setAspId(getAspId());
        request.setUserId(walletUserCode);
        request.setKaId(kaId);
        request.setPassword(pinoPwdReqData.getPassword());
        request.setPasswordCfm(pinoPwdReqData.getPasswordCfm());

        // 비밀번호 필드 경로 목록 (Base64 인코딩)
        String cryptedKeys = Base64Utils.encode("C:$.pvtesblcrtfctPassword,C:$.pvtesblcrtfctPasswordCfm");

        // cryptedKeys is the Base64 form of a comma-separated list of two path entries naming the
        // password and password-confirmation fields of the request body; it is sent as a separate
        // first argument alongside the request.
        getAspInterface2().resetPinoPvPassword(cryptedKeys, request).enqueue(new Retrofit2Callback<Void>(onTaskFinishListener, TAG,
                data -> onTaskFinishListener.onSuccess()));
    }

    /**
     * 보관함 문서를 요청합니다.
     *
     * @param kaId               선불카드개설아이디
     * @param getBrisaLiaListData 요청데이터
     * @param onBrisaLiaListener  응답 콜백 리스너
     */
    public void getPinoDocumentList(final String kaId, final GetBrisaLiaReqData getBrisaLiaListData, OnPinoDocumentListListener onBrisaLiaListener) {
        if (!checkPrePaySDKInitializationStatus(onBrisaLiaListener)) {
            return;
        }

        // A null request object fails validation; the individual filter and paging values inside
        // it are not checked.
        if (getBrisaLiaListData == null) {
            onCallbackFailureErrorMandatoryValidation(onBrisaLiaListener);
            return;
        }

        final AccountUserInfo accountUserInfo = getUserInfo();
        final String walletUserCode = accountUserInfo.getUserId();
        if (TextUtils.isEmpty(walletUserCode)) {
            onCallbackFailureErrorMandatoryValidation(onBrisaLiaListener);
            return;
        }

        PinoDocumentListRequest pinoDocumentListRequest = new PinoDocumentListRequest();
        pinoDocumentListRequest.setAspId(getAspId());
        pinoDocumentListRequest.setUserId(walletUserCode);
        pinoDocumentListRequest.setKaId(kaId);
        // The seven filter and paging values are copied one to one, with no defaults or range
        // checks applied here.
        pinoDocumentListRequest.setListType(getBrisaLiaListData.getListType());
        pinoDocumentListRequest.setUnreadAt(getBrisaLiaListData.getUnreadAt());
        pinoDocumentListRequest.setSearchBgnde(getBrisaLiaListData.getSearchBgnde());
        pinoDocumentListRequest.setSearchEndde(getBrisaLiaListData.getSearchEndde());
        pinoDocumentListRequest.setReadUnAbleIncludeAt(getBrisaLiaListData.getReadUnAbleIncludeAt());
        pinoDocumentListRequest.setPgngNo(getBrisaLiaListData.getPgngNo());
        pinoDocumentListRequest.setPgngSize(getBrisaLiaListData.getPgngSize());

        getAspInterface2().fetchPinoDocumentList(pinoDocumentListRequest).enqueue(new Retrofit2Callback<PinoDocumentListData>(onBrisaLiaListener, TAG,
                data -> onBrisaLiaListener.onSuccess(data)));
    }

    /**
     * 파이노 회원 정보를 요청합니다.
     */
    public void getPinoMemberInfo(String kaId, final OnPinoMemberInfoListener onPinoMemberInfoListener) {
        if (!checkPrePaySDKInitializationStatus(onPinoMemberInfoListener)) {
            return;
        }

        final AccountUserInfo accountUserInfo = getUserInfo();
        final String walletUserCode = accountUserInfo.getUserId();
        if (TextUtils.isEmpty(walletUserCode)) {
            onCallbackFailureErrorMandatoryValidation(onPinoMemberInfoListener);
            return;
        }

        PinoMemberRequest request = new PinoMemberRequest();
        request.setAspId(getAspId());
        request.setUserId(walletUserCode);
        request.setKaId(kaId);

        // Forwards the fetched PinoMemberInfo to the listener unchanged; like checkPinoMember,
        // this method needs no caller data beyond kaId.
        getAspInterface2().fetchPinoMemberInfo(request).enqueue(new Retrofit2Callback<PinoMemberInfo>(onPinoMemberInfoListener, TAG,
                data -> onPinoMemberInfoListener.onSuccess(data)));
    }

    /**
     * ASP, 파이노 동의 문서 정보를 요청합니다.
     *
     * @param kaId                 선불카드 개설 정보 아이디
     * @param onPinoPolicyListener 콜백 결과 받는 리스너 변수
     */
    public void getPinoPolicy(String kaId, final OnPinoPolicyListener onPinoPolicyListener) {
        if (!checkPrePaySDKInitializationStatus(onPinoPolicyListener)) {
            return;
        }

        final AccountUserInfo accountUserInfo = getUserInfo();
        final String walletUserCode = accountUserInfo.getUserId();
        if (TextUtils.isEmpty(walletUserCode)) {
            onCallbackFailureErrorMandatoryValidation(onPinoPolicyListener);
            return;
        }

        PinoMemberRequest request = new PinoMemberRequest();
        request.setAspId(getAspId());
        request.setUserId(walletUserCode);
        request.setKaId(kaId);

        // Uses the same PinoMemberRequest shape as checkPinoMember and getPinoMemberInfo and
        // differs only in the endpoint called and the PinoPolicyListData passed to onSuccess.
        getAspInterface2().fetchPinoPolicyList(request).enqueue(new Retrofit2Callback<PinoPolicyListData>(onPinoPolicyListener, TAG,
                data -> onPinoPolicyListener.onSuccess(data)));
    }

    /**
     * 대상 문서를 지정한 처리 유형으로 처리 요청합니다.
     *
     * @param kaId                선불카드 개설 정보 아이디
     * @param treatBrisaLiaReqData 요청 데이터
     * @param onBrisaLiaListener   콜백 결과 받는 리스너 변수
     */
    public void treatPinoDocument(final String kaId, final TreatBrisaLiaReqData treatBrisaLiaReqData, final OnTreatPinoDocumentListener onBrisaLiaListener) {
        if (!checkPrePaySDKInitializationStatus(onBrisaLiaListener)) {
            return;
        }

        // The request data must be non-null; its password, list type, treat type and document list
        // are then copied without further checks.
        if (treatBrisaLiaReqData == null) {
            onCallbackFailureErrorMandatoryValidation(onBrisaLiaListener);
            return;
        }

        final AccountUserInfo accountUserInfo = getUserInfo();
        final String walletUserCode = accountUserInfo.getUserId();
        if (TextUtils.isEmpty(walletUserCode)) {
            onCallbackFailureErrorMandatoryValidation(onBrisaLiaListener);
            return;
        }

        TreatPinoDocumentRequest request = new TreatPinoDocumentRequest();
        request.setAspId(getAspId());
        request.setUserId(walletUserCode);
        request.setKaId(kaId);
        request.setPassword(treatBrisaLiaReqData.getPassword());
        request.setListType(treatBrisaLiaReqData.getListType());
        request.setTreatType(treatBrisaLiaReqData.getTreatType());
        request.setDocList(treatBrisaLiaReqData.getDocList());

        // 비밀번호 필드 경로 (Base64 인코딩)
        String cryptedKeys = Base64Utils.encode("C:$.pvtesblcrtfctPassword");

        // Unlike resetPinoPvPassword, cryptedKeys here lists only one path, the password field,
        // which is the only password value this request carries; the resulting
        // TreatBrisaLiaResultData goes to onSuccess.
        getAspInterface2().treatPinoDocument(cryptedKeys, request).enqueue(new Retrofit2Callback<TreatBrisaLiaResultData>(onBrisaLiaListener, TAG,
                data -> onBrisaLiaListener.onSuccess(data)));
    }

    /**
     * ASP, 파이노 동의 문서 정보를 갱신합니다.
     *
     * @param kaId              선불카드 개설 정보 아이디
     * @param pinoPolicyReqData 요청 데이터
     * @param onBrisaLiaListener 콜백 결과 받는 리스너 변수
     */
    public void updatePinoPolicy(final String kaId, final PinoPolicyReqData pinoPolicyReqData, final OnTaskFinishListener onBrisaLiaListener) {
        if (!checkPrePaySDKInitializationStatus(onBrisaLiaListener)) {
            return;
        }

        // Same input as joinPinoMember minus pinoUserId: only a null pinoPolicyReqData is rejected
        // before the user lookup.
        if (pinoPolicyReqData == null) {
            onCallbackFailureErrorMandatoryValidation(onBrisaLiaListener);
            return;
        }

        final AccountUserInfo accountUserInfo = getUserInfo();
        final String walletUserCode = accountUserInfo.getUserId();
        if (TextUtils.isEmpty(walletUserCode)) {
            onCallbackFailureErrorMandatoryValidation(onBrisaLiaListener);
            return;
        }

        UpdatePinoPolicyRequest request = new UpdatePinoPolicyRequest();
        request.setAspId(getAspId());
        request.setUserId(walletUserCode);
        request.setKaId(kaId);
        request.setAspAgrmnts(pinoPolicyReqData.getAspAgrmnts());
        request.setPinoAgrmnts(pinoPolicyReqData.getPinoAgrmnts());

        // Completion carries no body (Void), so success is reported through the no-argument
        // onSuccess.
        getAspInterface2().updatePinoPolicyAgreement(request).enqueue(new Retrofit2Callback<Void>(onBrisaLiaListener, TAG,
                data -> onBrisaLiaListener.onSuccess()));
    }

}
