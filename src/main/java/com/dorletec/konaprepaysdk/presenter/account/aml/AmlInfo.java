/*
 * Sends the user's identity, CDD, EDD and AML data to the server and hands each result to a
 * caller-supplied listener. Every method that takes a listener first checks that the SDK is
 * initialized, then rejects missing input and an empty user id from getUserInfo(). It then builds
 * a request object and sends it asynchronously, mostly through getAspInterface2() with a
 * Retrofit2Callback. When fields were typed on the secure keyboard, a Base64-encoded list of their
 * request paths goes with the header variant of the call. postAmlInfo, executeCdd and executeEdd
 * share the inherited calling-apis flag, so only one of these guarded calls can be in flight at
 * once.
 */
package com.dorletec.konaprepaysdk.presenter.account.aml;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.callbacks.OnKonaBaseListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.communicator.asp.data.NiceIdentityInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.data.PersonalIdentityServerResultData;
import com.dorletec.konaprepaysdk.communicator.asp.data.PersonalUserInfoData;
import com.dorletec.konaprepaysdk.communicator.asp.data.PersonalUserInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AmlsCddRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AmlsEddInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AmlsGroupCodeRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.AmlsResultRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.ChangeUserInfoRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserIdRequest;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.callbacks.ApiGateWayNullableCallback;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.ApiError;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Response;
import com.dorletec.konaprepaysdk.communicator2.util.Retrofit2Callback;
import com.dorletec.konaprepaysdk.enums.AmlIdType;
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData;
import com.dorletec.konaprepaysdk.model.data.AmlEddInfoData;
import com.dorletec.konaprepaysdk.model.data.AmlGroupInfoListData;
import com.dorletec.konaprepaysdk.model.data.AmlResultData;
import com.dorletec.konaprepaysdk.model.data.AmlStatusData;
import com.dorletec.konaprepaysdk.model.data.AmlTargetData;
import com.dorletec.konaprepaysdk.model.data.AmlsCddReqData;
import com.dorletec.konaprepaysdk.model.data.AmlsEddReqData;
import com.dorletec.konaprepaysdk.model.data.CddResultData;
import com.dorletec.konaprepaysdk.model.data.EngNameReqData;
import com.dorletec.konaprepaysdk.model.data.GlobalFdsIdentityReqData;
import com.dorletec.konaprepaysdk.model.data.NiceIdentityReqData;
import com.dorletec.konaprepaysdk.model.data.NiceIdentityResultData;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.presenter.account.OnAmlGroupInfoListListener;
import com.dorletec.konaprepaysdk.presenter.account.OnAmlResultIntlListener;
import com.dorletec.konaprepaysdk.presenter.account.OnAmlStatusListener;
import com.dorletec.konaprepaysdk.presenter.account.OnAmlTargetListener;
import com.dorletec.konaprepaysdk.presenter.account.OnCddResultListener;
import com.dorletec.konaprepaysdk.presenter.account.OnEddInfoListener;
import com.dorletec.konaprepaysdk.presenter.account.OnNiceIdentityListener;
import com.dorletec.konaprepaysdk.presenter.account.OnPersonalIdentityListener;
import com.dorletec.konaprepaysdk.utility.Base64Utils;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class AmlInfo extends KonaPrePayApiHelper {
    /**
     * Content type of the EDD image part built in executeEdd. The file is always labeled
     * image/jpeg, whatever its actual format.
     */
    public MediaType jpegMediaType = MediaType.parse("image/jpeg");

    public AmlInfo() {
        // TAG is passed to every Retrofit2Callback created here, so log output from these calls
        // carries this class's name.
        TAG = AmlInfo.class.getSimpleName();
    }

    /**
     * Lazy holder: the JVM creates INSTANCE only when InnerAmlInfo is first initialized, and class
     * initialization is thread-safe. Repeated getInstance() calls therefore return the same object
     * without explicit locking.
     */
    public static class InnerAmlInfo{
        private static final AmlInfo INSTANCE = new AmlInfo();

        private InnerAmlInfo() {}

        public static AmlInfo getInstance(){
            return INSTANCE;
        }
    }

    /**
     * AmlInfo 객체를 반환하는 함수
     * @see AmlInfo
     *
     * @return AmlInfo
     */
    public static AmlInfo getInstance(){
        return AmlInfo.InnerAmlInfo.getInstance();
    }

    /**
     * 사용자의 나이스 본인인증 정보를 검증하기 위한 함수
     * @see com.dorletec.konaprepaysdk.presenter.account.OnNiceIdentityListener
     *
     * @param niceIdentityReqData 인증할 정보를 파라미터로 전달함
     *     - 주민등록증을 통한 나이스 본인인증시 <Br>
     *         I. realName, ssnFront, ssnBack, authToken 정보를 입력해야 함 <br>
     *         II. 나이스 본인인증시 발급받은 authToken을 전달해야 함
     *     - 외국인등록증을 통한 나이스 본인인증시 <br>
     *         I. realName, ssnFront, ssnBack, authToken 정보를 입력해야 함 <br>
     *         II. 나이스 본인인증시 발급받은 authToken을 전달해야 함
     * @param onNiceIdentityListener 검증 결과를 수신할 listener
     */
    public void verifyNiceIdentityInfo(NiceIdentityReqData niceIdentityReqData, OnNiceIdentityListener onNiceIdentityListener) {
        // When the initialization check fails, the method returns without sending anything. The
        // check is handed the listener.
        if (!checkPrePaySDKInitializationStatus(onNiceIdentityListener))
            return;

        if (niceIdentityReqData == null) {
            onCallbackFailureErrorMandatoryValidation(onNiceIdentityListener);
            return;
        }

        // A null or empty user id fails validation, and no request is built.
        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onNiceIdentityListener);
            return;
        }

        NiceIdentityInfoRequest request = new NiceIdentityInfoRequest();
        request.setUserId(userId);

        // The server's idType is chosen from the enum: IDCARD sends "LOCAL" and ALIENCARD sends
        // "FOREIGNER". Any other type, such as LICENSE, fails validation before a call is made.
        switch (niceIdentityReqData.getType()) {
            case IDCARD:
                request.setIdType("LOCAL");
                break;
            case ALIENCARD:
                request.setIdType("FOREIGNER");
                break;
            default:
                onCallbackFailureErrorMandatoryValidation(onNiceIdentityListener);
                return;
        }

        request.setRealName(niceIdentityReqData.getRealName());
        request.setSsnFront(niceIdentityReqData.getSsnFront());
        request.setSsnBack(niceIdentityReqData.getSsnBack());
        request.setSaveType(niceIdentityReqData.getSaveType().getStatus());
        request.setAuthToken(niceIdentityReqData.getAuthToken());

        Call<NiceIdentityResultData> niceIdentityServerResultCall;
        // The secure-keyboard path uses the header variant of the call. A sensitiveFields string
        // supplied by the caller is sent unchanged, while the fallback is Base64-encoded here.
        if (niceIdentityReqData.isSecureKeyboard()) {
            String sensitiveFields;
            if (!TextUtils.isEmpty(niceIdentityReqData.getSensitiveFields())) {
                KonaLog.d("sensitive", "verifyNiceIdentityInfo : " + niceIdentityReqData.getSensitiveFields());
                sensitiveFields = niceIdentityReqData.getSensitiveFields();
            } else {
                // The fallback marks only the request's ssnBack field as sensitive. Its path is
                // top-level because NiceIdentityInfoRequest holds the fields directly.
                sensitiveFields = Base64Utils.encode("N:$.ssnBack");
            }

            niceIdentityServerResultCall = getAspInterface2().requestNiceIdentityWithHeader(sensitiveFields, request);
            // Retrofit2Callback receives the listener and TAG. The lambda runs with the server's
            // result and passes it to onSuccess unchanged.
            niceIdentityServerResultCall.enqueue(new Retrofit2Callback<>(onNiceIdentityListener, TAG,
                    nullableResult -> onNiceIdentityListener.onSuccess(nullableResult)));
        } else {
            niceIdentityServerResultCall = getAspInterface2().requestNiceIdentity(request);
            niceIdentityServerResultCall.enqueue(new Retrofit2Callback<>(onNiceIdentityListener, TAG,
                    nullableResult -> onNiceIdentityListener.onSuccess(nullableResult)));
        }
    }

    /**
     * 인증된 나이스 본인인증 정보를 저장하기 위한 함수
     *
     * @param globalFdsIdentityReqData 인증된 나이스 본인인증 정보 중 저장할 정보를 파라미터로 전달함 <Br>
     *     필수: 나이스 본인인증 정보의 [realName, ssnFront, ssnBack] 정보를 필수 저장해야 함 <Br>
     *     외국인인 경우: 나이스 본인인증 정보의 [realName, ssnFront, ssnBack, alienSerialNo] 정보를 필수 저장해야 함
     *
     * @see com.dorletec.konaprepaysdk.presenter.account.OnPersonalIdentityListener
     *
     * @param onPersonalIdentityListener 검증 결과를 수신할 listener
     */
    public void savePersonalIdentityInfo(GlobalFdsIdentityReqData globalFdsIdentityReqData, OnPersonalIdentityListener onPersonalIdentityListener) {
        if (!checkPrePaySDKInitializationStatus(onPersonalIdentityListener))
            return;

        // A null request or an AmlIdType.LICENSE type is rejected. Every other type continues to
        // the server.
        if (globalFdsIdentityReqData == null || globalFdsIdentityReqData.getType() == AmlIdType.LICENSE) {
            onCallbackFailureErrorMandatoryValidation(onPersonalIdentityListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onPersonalIdentityListener);
            return;
        }

        PersonalUserInfoRequest request = new PersonalUserInfoRequest();
        request.setUserId(userId);
        // idType is the enum constant's name, so IDCARD is sent as "IDCARD".
        // verifyNiceIdentityInfo sends "LOCAL" for the same type.
        request.setIdType(globalFdsIdentityReqData.getType().name());

        PersonalUserInfoData requestData = new PersonalUserInfoData();
        requestData.setRealName(globalFdsIdentityReqData.getRealName());
        requestData.setSsnFront(globalFdsIdentityReqData.getSsnFront());
        requestData.setSsnBack(globalFdsIdentityReqData.getSsnBack());
        requestData.setIssueDate(globalFdsIdentityReqData.getIssueDate());
        requestData.setAlienSerialNo(globalFdsIdentityReqData.getAlienSerialNo());
        // The identity fields are nested under idInfo, which is why the default sensitive path
        // below begins with $.idInfo.
        request.setIdInfo(requestData);

        if (globalFdsIdentityReqData.isSecureKeyboard()) {
            String sensitiveFields;
            if (!TextUtils.isEmpty(globalFdsIdentityReqData.getSensitiveFields())) {
                KonaLog.d("sensitive", "savePersonalIdentityInfo : " + globalFdsIdentityReqData.getSensitiveFields());
                sensitiveFields = globalFdsIdentityReqData.getSensitiveFields();
            } else {
                // The fallback marks only idInfo.ssnBack as sensitive.
                sensitiveFields = Base64Utils.encode("N:$.idInfo.ssnBack");
            }

            getAspInterface2().saveAuthInfosWithHeader(sensitiveFields,  request)
                    .enqueue(new Retrofit2Callback<>(onPersonalIdentityListener, TAG,
                            nullableResult -> {
                                // A reply counts as success only when its reason equals
                                // "155_0000_000"; any other reason, including null, goes to
                                // onFailure with the server's reason and message. Calling equals
                                // on the constant means a null reason cannot throw.
                                if ("155_0000_000".equals(nullableResult.getReason())) {
                                    onPersonalIdentityListener.onSuccess(nullableResult);
                                } else {
                                    onPersonalIdentityListener.onFailure(nullableResult.getReason(), nullableResult.getMessage());
                                }
                            }));
        } else {
            getAspInterface2().savePersonalUserInfo(request)
                    .enqueue(new Retrofit2Callback<>(onPersonalIdentityListener, TAG,
                            nullableResult -> {
                                // The same success rule applies as in the secure-keyboard branch
                                // above.
                                if ("155_0000_000".equals(nullableResult.getReason())) {
                                    onPersonalIdentityListener.onSuccess(nullableResult);
                                } else {
                                    onPersonalIdentityListener.onFailure(nullableResult.getReason(), nullableResult.getMessage());
                                }
                            }));
        }

    }

    /**
     * 컨소시엄사의 AML 검증결과를 전달하기 위한 함수
     * @see com.dorletec.konaprepaysdk.presenter.account.OnAmlResultIntlListener
     *
     * @param onAmlResultIntlListener 검증 결과를 수신할 listener
     */
    public void postAmlInfo(UserInfoData userInfoData, String aspId, String cnvgProType, OnAmlResultIntlListener onAmlResultIntlListener) {
        if (!checkPrePaySDKInitializationStatus(onAmlResultIntlListener))
            return;

        // realName and socialNo are required because buildAmlParams puts them in CUSTOMER_NM and
        // BIRTH_DD. engName, aspId and cnvgProType may be empty.
        if (userInfoData == null || TextUtils.isEmpty(userInfoData.getRealName()) || TextUtils.isEmpty(userInfoData.getSocialNo())) {
            onCallbackFailureErrorMandatoryValidation(onAmlResultIntlListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onAmlResultIntlListener);
            return;
        }

        // This is a duplicate-call guard. If a guarded call is already running, this one is
        // rejected; otherwise the flag is set. The earlier validation failures return before the
        // flag is touched. Once set here, the flag must be cleared in both callbacks below, or
        // every later guarded call is rejected.
        if (isCallingApis()) {
            onCallbackDuplicationCall(onAmlResultIntlListener);
            return;
        } else {
            setCallingApis();
        }

        // The endpoint is the configured BASE_URL followed by a fixed path.
        String url = KonaPrePayManager.getInstance().getServerUrlData().BASE_URL + "/api/aml/view/AML/common/include/KNASCD/interface/wlf.jsp";
        // The request goes through AmlFactory as a parameter map, not through the Retrofit
        // interface used by the other methods.
        AmlFactory.getInstance().submitRequest(buildAmlParams(userId, userInfoData, aspId, cnvgProType), url, new OnAmlResultListener() {
            @Override
            public void onSuccess(AmlResultData data) {
                // The flag is cleared before the caller is notified, so a listener that starts
                // another guarded call from inside its callback is not rejected as a duplicate.
                clearCallingStateOnSuccess(AmlInfo.this);
                onAmlResultIntlListener.onSuccess(data);
            }
            @Override
            public void onFailure(String reason, String message) {
                // Failure clears the flag in the same way as success.
                clearCallingStateOnFailure(AmlInfo.this);
                onAmlResultIntlListener.onFailure(reason, message);
            }
        });

    }

    /**
     * AMLS 전수조회 결과를 조회하기 위한 함수
     * @see com.dorletec.konaprepaysdk.presenter.account.OnAmlTargetListener
     */
    public void getAmlTarget(OnAmlTargetListener onAmlTargetListener) {
        if (!checkPrePaySDKInitializationStatus(onAmlTargetListener))
            return;

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onAmlTargetListener);
            return;
        }

        UserIdRequest request = new UserIdRequest();
        request.setUserId(userId);

        // The only input is the user id. The server's result is passed straight to the listener.
        getAspInterface2().fetchAmlsTargetInfo(request)
                .enqueue(new Retrofit2Callback<>(onAmlTargetListener, TAG,
                        nullableResult -> onAmlTargetListener.onSuccess(nullableResult)));
    }

    /**
     * AMLS 고객확인 검증을 요청하기 위한 함수
     * @see com.dorletec.konaprepaysdk.presenter.account.OnAmlStatusListener
     */
    public void executeCdd(AmlsCddReqData cddReqData, OnAmlStatusListener onAmlStatusListener) {
        if (!checkPrePaySDKInitializationStatus(onAmlStatusListener))
            return;

        if (cddReqData == null) {
            onCallbackFailureErrorMandatoryValidation(onAmlStatusListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onAmlStatusListener);
            return;
        }

        // Same guard as postAmlInfo. The flag is not cleared in this method; the call passes
        // getDuplicate() to Retrofit2Callback.
        if (isCallingApis()) {
            onCallbackDuplicationCall(onAmlStatusListener);
            return;
        } else {
            setCallingApis();
        }

        AmlsCddRequest request = new AmlsCddRequest();
        // The user id is sent as a long here, so it must be numeric; Long.parseLong throws on any
        // other text. Other requests in this class send it as a string.
        request.setUserId(Long.parseLong(userId));
        // aspId comes from the inherited getAspId(), not from the caller.
        request.setAspId(getAspId());
        request.set(cddReqData);

        getAspInterface2().executeAmlsCdd(request)
                .enqueue(new Retrofit2Callback<>(onAmlStatusListener, TAG, getDuplicate(),
                        nullableResult -> onAmlStatusListener.onSuccess(nullableResult)));
    }

    /**
     * AMLS EDD 필수값 등록을 하기위한 함수
     * @see com.dorletec.konaprepaysdk.presenter.account.OnAmlStatusListener
     */
    public void executeEdd(AmlEddInfoData amlEddInfoData, String eddImagePath, OnAmlStatusListener onAmlStatusListener) {
        if (!checkPrePaySDKInitializationStatus(onAmlStatusListener))
            return;

        // Both the EDD data and a non-empty image path are required.
        if (amlEddInfoData == null || TextUtils.isEmpty(eddImagePath)) {
            onCallbackFailureErrorMandatoryValidation(onAmlStatusListener);
            return;
        }

        File imageFile = new File(eddImagePath);
        // The file must exist. This check runs before the guard flag is set, so a missing file
        // never leaves the flag set.
        if (!imageFile.exists()) {
            onCallbackFailureErrorMandatoryValidation(onAmlStatusListener);
            return;
        }

        if (isCallingApis()) {
            onCallbackDuplicationCall(onAmlStatusListener);
            return;
        } else {
            setCallingApis();
        }

        List<MultipartBody.Part> multiPartList = new ArrayList<>();
        // The multipart form has two parts: "file", holding the image bytes under the file's own
        // name, and "executeEddId", holding getReqEddId() as text.
        multiPartList.add(MultipartBody.Part.createFormData("file", imageFile.getName(), RequestBody.create(jpegMediaType, imageFile)));
        multiPartList.add(MultipartBody.Part.createFormData("executeEddId", String.valueOf(amlEddInfoData.getReqEddId())));

        // Like executeCdd, this passes getDuplicate() to the callback. The flag set above is not
        // cleared in this method.
        getAspInterface2().executeAmlsEddUpload(multiPartList)
                .enqueue(new Retrofit2Callback<>(onAmlStatusListener, TAG, getDuplicate(),
                        nullableResult -> onAmlStatusListener.onSuccess(nullableResult)));
    }

    /**
     * AMLS EDD 요청 필수정보를 요청하는 함수
     * @see com.dorletec.konaprepaysdk.presenter.account.OnEddInfoListener
     * @see com.dorletec.konaprepaysdk.model.data.AmlsEddReqData
     */
    public void requestEddInfo(AmlsEddReqData eddReqData, OnEddInfoListener onEddInfoListener) {
        if (!checkPrePaySDKInitializationStatus(onEddInfoListener))
            return;

        if (eddReqData == null) {
            onCallbackFailureErrorMandatoryValidation(onEddInfoListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onEddInfoListener);
            return;
        }

        AmlsEddInfoRequest request = new AmlsEddInfoRequest();
        // The user id is converted to long, as in executeCdd, so a non-numeric id throws.
        request.setUserId(Long.parseLong(userId));
        request.setAspId(getAspId());
        request.set(eddReqData);

        // 보안 키패드로 입력된 필드 경로를 쉼표로 연결
        StringBuilder sensitiveString = new StringBuilder();
        // Each secure-keyboard flag adds one path, and a comma is added only when a path is
        // already present. For example, with only isSecureKeyboardNo1 and isSecureKeyboardNo3
        // true, the list is "N:$.drivingLicenseNumber1,N:$.drivingLicenseNumber3".
        if (eddReqData.isSecureKeyboard()) {
            sensitiveString.append("N:$.backSocialNumber");
        }
        if (eddReqData.isSecureKeyboardNo1()) {
            if (sensitiveString.length() > 0) {
                sensitiveString.append(",");
            }
            sensitiveString.append("N:$.drivingLicenseNumber1");
        }
        if (eddReqData.isSecureKeyboardNo2()) {
            if (sensitiveString.length() > 0) {
                sensitiveString.append(",");
            }
            sensitiveString.append("N:$.drivingLicenseNumber2");
        }
        if (eddReqData.isSecureKeyboardNo3()) {
            if (sensitiveString.length() > 0) {
                sensitiveString.append(",");
            }
            sensitiveString.append("N:$.drivingLicenseNumber3");
        }
        // The header variant is used only when at least one flag was set. The whole comma-joined
        // list is Base64-encoded once. With no flags set, the plain registerAmlsEdd call carries
        // no sensitive-field header.
        if (sensitiveString.length() > 0) {
            String encSensitiveFields = Base64Utils.encode(sensitiveString.toString());
            getAspInterface2().registerAmlsEddWithHeader(encSensitiveFields, request)
                    .enqueue(new Retrofit2Callback<>(onEddInfoListener, TAG,
                            nullableResult -> onEddInfoListener.onSuccess(nullableResult)));
        } else {
            getAspInterface2().registerAmlsEdd(request)
                    .enqueue(new Retrofit2Callback<>(onEddInfoListener, TAG,
                            nullableResult -> onEddInfoListener.onSuccess(nullableResult)));
        }
    }

    /**
     * 주어진 코드 리스트로 해당 그룹 코드에 대한 세부 정보를 조회한다.
     * @see com.dorletec.konaprepaysdk.presenter.account.OnAmlGroupInfoListListener
     */
    public void getAmlGroupInfo(List<String> groupCode, OnAmlGroupInfoListListener onAmlGroupInfoListListener) {
        if (!checkPrePaySDKInitializationStatus(onAmlGroupInfoListListener))
            return;

        // A null or empty code list is rejected before any call.
        if (groupCode == null || groupCode.size() == 0) {
            onCallbackFailureErrorMandatoryValidation(onAmlGroupInfoListListener);
            return;
        }

        AmlsGroupCodeRequest request = new AmlsGroupCodeRequest();
        // The whole list goes in one request, and the server answers for all of the codes
        // together.
        request.setCodeInfoByGroupCodes(groupCode);

        getAspInterface2().fetchAmlsGroupCodes(request)
                .enqueue(new Retrofit2Callback<>(onAmlGroupInfoListListener, TAG,
                        nullableResult -> onAmlGroupInfoListListener.onSuccess(nullableResult.getCodeInfoByGroupCodes())));

    }

    /**
     * 사용자의 AMLS CDD 고객확인 검증결과를 조회한다.
     * @see com.dorletec.konaprepaysdk.presenter.account.OnCddResultListener
     */
    public void getCddResult(String cnvgAspId, OnCddResultListener onCddResultListener) {
        if (!checkPrePaySDKInitializationStatus(onCddResultListener))
            return;

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onCddResultListener);
            return;
        }

        AmlsResultRequest request = new AmlsResultRequest();
        request.setUserId(userId);

        // cnvgAspId is optional. When it is null or empty, it is left unset on the request rather
        // than sent as an empty string.
        if (!TextUtils.isEmpty(cnvgAspId)) {
            request.setCnvgAspId(cnvgAspId);
        }

        // The CDD result is passed to the listener unchanged.
        getAspInterface2().fetchAmlsCddResult(request).enqueue(new Retrofit2Callback<>(onCddResultListener, TAG,
                cddResultData -> onCddResultListener.onSuccess(cddResultData)));
    }

    /**
     * Builds the form parameters for the AML request sent in postAmlInfo. customerId goes into
     * CUSTOMER_NO, CUSTOMER_DIV is fixed at "01", and every other optional value becomes "" so
     * that each key is always present. userInfo must not be null: its getters are called without a
     * check. postAmlInfo checks it before calling this method.
     */
    public final HashMap buildAmlParams(String customerId, UserInfoData userInfo
            , String aspId, String cnvgProType) {
        HashMap params = new HashMap();

        params.put("CUSTOMER_NO", customerId);
        params.put("CUSTOMER_DIV", "01");
        params.put("CUSTOMER_NM", userInfo.getRealName());
        // A null or empty English name is sent as "" rather than left out or set to null.
        if (TextUtils.isEmpty(userInfo.getEngName())) {
            params.put("CUSTOMER_ENG_NM", "");
        } else {
            params.put("CUSTOMER_ENG_NM", userInfo.getEngName());
        }
        // socialNo is copied into BIRTH_DD as given, without reformatting.
        params.put("BIRTH_DD", userInfo.getSocialNo());
        // aspId fills COUNTRY_CD, and cnvgProType fills LIVE_COUNTRY_CD below. An empty value
        // becomes "".
        if (TextUtils.isEmpty(aspId)) {
            params.put("COUNTRY_CD", "");
        } else {
            params.put("COUNTRY_CD", aspId);
        }
        if (TextUtils.isEmpty(cnvgProType)) {
            params.put("LIVE_COUNTRY_CD", "");
        } else {
            params.put("LIVE_COUNTRY_CD", cnvgProType);
        }
        // From here on, every entry is fixed. The agent, CEO and real-owner flags are "N", and
        // their detail fields are empty strings.
        params.put("BUSINESS_DTL_CD", "");
        params.put("INDUSTRY_CD", "");
        params.put("AGENT_YN", "N");
        params.put("AGENT_NM", "");
        params.put("AGENT_ENG_NM", "");
        params.put("AGENT_BIRTH_DD", "");
        params.put("AGENT_COUNTRY_CD", "");
        params.put("AGENT_LIVE_COUNTRY_CD", "");
        params.put("CEO_YN", "N");
        params.put("CEO_NM", "");
        params.put("CEO_ENG_NM", "");
        params.put("CEO_BIRTH_DD", "");
        params.put("CEO_COUNTRY_CD", "");
        params.put("CEO_LIVE_COUNTRY_CD", "");
        params.put("REAL_OWNR_YN", "N");
        params.put("REAL_OWNR_NM", "");
        params.put("REAL_OWNR_ENG_NM", "");
        params.put("REAL_OWNR_BIRTH_DD", "");
        params.put("REAL_OWNR_COUNTRY_CD", "");
        params.put("REAL_OWNR_LIVE_COUNTRY_CD", "");
        params.put("REG_USER_ID", "");

        return params;
    }

    /**
     * AML 등록 성공시 통신 해제를 위한 함수
     * @see #postAmlInfo
     * @param amlInfo 통신 상태를 해제할 객체
     */
    public static void clearCallingStateOnSuccess(AmlInfo amlInfo) {
        // Only clears the inherited calling-apis flag. The anonymous listener in postAmlInfo
        // reaches it through AmlInfo.this.
        amlInfo.clearCallingApis();
    }

    /**
     * AML 등록 실패시 통신 해제를 위한 함수
     * @see #postAmlInfo
     * @param amlInfo 통신 상태를 해제할 객체
     */
    public static void clearCallingStateOnFailure(AmlInfo amlInfo) {
        // Does exactly the same as clearCallingStateOnSuccess: it clears the flag and nothing
        // more.
        amlInfo.clearCallingApis();
    }

    /**
     * 서버 응답 실패를 listener로 전달하기 위한 함수
     * @see #updateEngNameAndAddress
     */
    public static void notifyCallbackFailure(AmlInfo amlInfo, ApiGateWayResponse apiGateWayResponse, OnKonaBaseListener listener) {
        // Delegates to the inherited onCallbackFailure, passing the server response and the
        // listener.
        amlInfo.onCallbackFailure(apiGateWayResponse, listener);
    }

    /**
     * 영문이름과 집주소 업데이트 함수
     * @see com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
     */
    public void updateEngNameAndAddress(EngNameReqData engNameSave2ReqData, AddressForIssueCardData addressForIssueCardData
            , OnTaskFinishListener onTaskFinishListener) {
        if (!checkPrePaySDKInitializationStatus(onTaskFinishListener))
            return;

        // At least one of the two inputs is required. Either may be null, and only the fields of
        // the one that is present are set on the request.
        if (engNameSave2ReqData == null && addressForIssueCardData == null) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onTaskFinishListener);
            return;
        }

        ChangeUserInfoRequest request = new ChangeUserInfoRequest();
        request.setUserId(userId);

        // The English full name, first name and last name are copied together from the same
        // object.
        if (engNameSave2ReqData != null) {
            request.setEngName(engNameSave2ReqData.getEngName());
            request.setEngFirstName(engNameSave2ReqData.getEngFirstName());
            request.setEngLastName(engNameSave2ReqData.getEngLastName());
        }

        // The address fields (address, detail and zip code) are copied into the home address
        // fields of the request.
        if (addressForIssueCardData != null) {
            request.setHomeAddress(addressForIssueCardData.getAddress());
            request.setHomeDetailAddress(addressForIssueCardData.getDetail());
            request.setHomeZipcode(addressForIssueCardData.getZipCode());
        }

        // Unlike the other methods, this one uses getAspInterface() with an
        // ApiGateWayNullableCallback instead of Retrofit2Callback.
        getAspInterface().changeUserInfo(request, new ApiGateWayNullableCallback<ApiGateWayResponse>() {
            @Override
            public void onSuccess(ApiGateWayResponse apiGateWayResponse, Response response) {
                // Success ignores the response body and only signals completion.
                onTaskFinishListener.onSuccess();
            }
            @Override
            public void onFailure(ApiGateWayResponse apiGateWayResponse, ApiError apiError) {
                // Failure passes the gateway response to the listener through
                // notifyCallbackFailure.
                notifyCallbackFailure(AmlInfo.this, apiGateWayResponse, onTaskFinishListener);
            }
        });
    }

    /**
     * 사용자의 신분증 정보를 검증하기 위한 함수
     * @see com.dorletec.konaprepaysdk.presenter.account.OnPersonalIdentityListener
     *
     * @param eddReqData 검증할 신분증 정보
     * @param onPersonalIdentityListener 검증 결과를 수신할 listener
     */
    public void verifyPersonalIdentityInfo(AmlsEddReqData eddReqData, OnPersonalIdentityListener onPersonalIdentityListener) {
        if (!checkPrePaySDKInitializationStatus(onPersonalIdentityListener))
            return;

        if (eddReqData == null) {
            onCallbackFailureErrorMandatoryValidation(onPersonalIdentityListener);
            return;
        }

        String userId = getUserInfo().getUserId();
        if (TextUtils.isEmpty(userId)) {
            onCallbackFailureErrorMandatoryValidation(onPersonalIdentityListener);
            return;
        }

        PersonalUserInfoRequest request = new PersonalUserInfoRequest();
        request.setUserId(userId);
        // idType is the enum name. Unlike savePersonalIdentityInfo, LICENSE is not rejected here,
        // and the license paths below apply to it.
        request.setIdType(eddReqData.getType().name());

        PersonalUserInfoData requestData = new PersonalUserInfoData();
        // The identity fields are copied from eddReqData with requestData.set, not set one by one.
        requestData.set(eddReqData);
        request.setIdInfo(requestData);

        // 보안 키패드로 입력된 필드 경로를 쉼표로 연결
        StringBuilder sensitiveString = new StringBuilder();
        // The paths sit under idInfo. The keyboard flags map to shifted license numbers: No1 to
        // licenseNo02, No2 to licenseNo03 and No3 to licenseNo04. For example, if only
        // isSecureKeyboard and isSecureKeyboardNo2 are true, the list is
        // "N:$.idInfo.ssnBack,N:$.idInfo.licenseNo03".
        if (eddReqData.isSecureKeyboard()) {
            sensitiveString.append("N:$.idInfo.ssnBack");
        }
        if (eddReqData.isSecureKeyboardNo1()) {
            if (sensitiveString.length() > 0) {
                sensitiveString.append(",");
            }
            sensitiveString.append("N:$.idInfo.licenseNo02");
        }
        if (eddReqData.isSecureKeyboardNo2()) {
            if (sensitiveString.length() > 0) {
                sensitiveString.append(",");
            }
            sensitiveString.append("N:$.idInfo.licenseNo03");
        }
        if (eddReqData.isSecureKeyboardNo3()) {
            if (sensitiveString.length() > 0) {
                sensitiveString.append(",");
            }
            sensitiveString.append("N:$.idInfo.licenseNo04");
        }
        // As in requestEddInfo, the header variant is used only when at least one path was added.
        if (sensitiveString.length() > 0) {
            String encSensitiveFields = Base64Utils.encode(sensitiveString.toString());
            getAspInterface2().savePersonalUserInfoWithHeader(encSensitiveFields, request)
                    .enqueue(new Retrofit2Callback<>(onPersonalIdentityListener, TAG,
                            nullableResult -> {
                                // The same success rule applies as in savePersonalIdentityInfo:
                                // only reason "155_0000_000" reaches onSuccess.
                                if ("155_0000_000".equals(nullableResult.getReason())) {
                                    onPersonalIdentityListener.onSuccess(nullableResult);
                                } else {
                                    onPersonalIdentityListener.onFailure(nullableResult.getReason(), nullableResult.getMessage());
                                }
                            }));
        } else {
            getAspInterface2().registerPersonalAuthInfo(request)
                    .enqueue(new Retrofit2Callback<>(onPersonalIdentityListener, TAG,
                            nullableResult -> {
                                if ("155_0000_000".equals(nullableResult.getReason())) {
                                    onPersonalIdentityListener.onSuccess(nullableResult);
                                } else {
                                    onPersonalIdentityListener.onFailure(nullableResult.getReason(), nullableResult.getMessage());
                                }
                            }));
        }
    }
}
