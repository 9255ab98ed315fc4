/*
 * Declares the SDK's account contract as an interface. It covers registration and activation,
 * login, identity and AML checks, terms and policy handling, profile, PIN and mobile-number
 * changes, welcome and convergence cards, push, and the Pino member calls. Every void method takes
 * a listener as its last parameter and returns nothing, so the listener is the only channel this
 * contract gives an implementation for handing back a result. The exceptions are
 * getUserInformation, which returns UserInfoData directly, and three sendFcmPayload overloads that
 * return FcmPayloadStatus. Many operations come as overloads that differ by request object, extra
 * identifiers or listener type.
 */
package com.dorletec.konaprepaysdk.presenter;

import com.dorletec.konaprepaysdk.callbacks.OnPushListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.enums.FcmPayloadStatus;
import com.dorletec.konaprepaysdk.enums.NiceMode;
import com.dorletec.konaprepaysdk.enums.Policy;
import com.dorletec.konaprepaysdk.enums.PromotionType;
import com.dorletec.konaprepaysdk.enums.UserKycType;
import com.dorletec.konaprepaysdk.enums.VerifyAuthType;
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData;
import com.dorletec.konaprepaysdk.model.data.AmlEddInfoData;
import com.dorletec.konaprepaysdk.model.data.AmlsCddReqData;
import com.dorletec.konaprepaysdk.model.data.AmlsEddReqData;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult;
import com.dorletec.konaprepaysdk.model.data.CnvgMpaIdData;
import com.dorletec.konaprepaysdk.model.data.CnvgPolicyReqData;
import com.dorletec.konaprepaysdk.model.data.CnvgUserIdData;
import com.dorletec.konaprepaysdk.model.data.CnvgUserRegistrationReqData;
import com.dorletec.konaprepaysdk.model.data.EngNameReqData;
import com.dorletec.konaprepaysdk.model.data.ForeignerWelcomeCardData;
import com.dorletec.konaprepaysdk.model.data.GenerateTokenByEasyReqData;
import com.dorletec.konaprepaysdk.model.data.GetBrisaLiaReqData;
import com.dorletec.konaprepaysdk.model.data.GlobalFdsIdentityReqData;
import com.dorletec.konaprepaysdk.model.data.KrwAuthCodeOnChangeDeviceReqData;
import com.dorletec.konaprepaysdk.model.data.KrwAuthData;
import com.dorletec.konaprepaysdk.model.data.LoginNonceV3ReqData;
import com.dorletec.konaprepaysdk.model.data.ManToManListReqData;
import com.dorletec.konaprepaysdk.model.data.NiceIdentityReqData;
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData;
import com.dorletec.konaprepaysdk.model.data.PinoPolicyReqData;
import com.dorletec.konaprepaysdk.model.data.PinoPwdReqData;
import com.dorletec.konaprepaysdk.model.data.PolicyData;
import com.dorletec.konaprepaysdk.model.data.PolicyReqData;
import com.dorletec.konaprepaysdk.model.data.RegisterUserEasyReqData;
import com.dorletec.konaprepaysdk.model.data.ReleaseDormancyReqData;
import com.dorletec.konaprepaysdk.model.data.RequestManToManReqData;
import com.dorletec.konaprepaysdk.model.data.RequestWelcomeCardData;
import com.dorletec.konaprepaysdk.model.data.ResetPinReqData;
import com.dorletec.konaprepaysdk.model.data.TcScriptionData;
import com.dorletec.konaprepaysdk.model.data.TreatBrisaLiaReqData;
import com.dorletec.konaprepaysdk.model.data.UpdateUserInfoByNiceData;
import com.dorletec.konaprepaysdk.model.data.UserActivationData;
import com.dorletec.konaprepaysdk.model.data.UserInfoByMobileReqData;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.model.data.UserInfoV3ReqData;
import com.dorletec.konaprepaysdk.model.data.UserInformationReqData;
import com.dorletec.konaprepaysdk.model.data.UserRegistrationData;
import com.dorletec.konaprepaysdk.model.data.UserSearchSimpleData;
import com.dorletec.konaprepaysdk.model.data.UserSimpleInfoV3ReqData;
import com.dorletec.konaprepaysdk.model.data.VerifyReqData;
import com.dorletec.konaprepaysdk.model.data.VerifyTokenByEasyReqData;
import com.dorletec.konaprepaysdk.presenter.account.dev.OnDevAuthTokenListener;
import com.dorletec.konaprepaysdk.presenter.account.dev.OnDevVerificationTokenListener;
import com.dorletec.konaprepaysdk.presenter.recharge.OnKrwAuthCodeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.zenrovel.pointhome.builder.websdk.types.ActionType;
import com.dorletec.konaprepaysdk.presenter.account.DormancyUserInfoListener;
import com.dorletec.konaprepaysdk.presenter.account.OnActivationIntlListener;
import com.dorletec.konaprepaysdk.presenter.account.OnAllowanceUserInfoListener;
import com.dorletec.konaprepaysdk.presenter.account.OnAmlGroupInfoListListener;
import com.dorletec.konaprepaysdk.presenter.account.OnAmlResultIntlListener;
import com.dorletec.konaprepaysdk.presenter.account.OnAmlStatusListener;
import com.dorletec.konaprepaysdk.presenter.account.OnAmlTargetListener;
import com.dorletec.konaprepaysdk.presenter.account.OnAuthTokenListener;
import com.dorletec.konaprepaysdk.presenter.account.OnCddResultListener;
import com.dorletec.konaprepaysdk.presenter.account.OnCheckRecommendCodeListener;
import com.dorletec.konaprepaysdk.presenter.account.OnCnvgMpaIdListener;
import com.dorletec.konaprepaysdk.presenter.account.OnCnvgUserIdListener;
import com.dorletec.konaprepaysdk.presenter.account.OnCnvgUserInfoListener;
import com.dorletec.konaprepaysdk.presenter.account.OnEddInfoListener;
import com.dorletec.konaprepaysdk.presenter.account.OnGenerateGetForgotUserInfoAuthCodeListener;
import com.dorletec.konaprepaysdk.presenter.account.OnGenerateTokenByEasyListener;
import com.dorletec.konaprepaysdk.presenter.account.OnGetForgotUserInfoListener;
import com.dorletec.konaprepaysdk.presenter.account.OnGetPushEventListListener;
import com.dorletec.konaprepaysdk.presenter.account.OnLogInCheckListener;
import com.dorletec.konaprepaysdk.presenter.account.OnLoginListener;
import com.dorletec.konaprepaysdk.presenter.account.OnNationalInfoListListener;
import com.dorletec.konaprepaysdk.presenter.account.OnNiceIdentityListener;
import com.dorletec.konaprepaysdk.presenter.account.OnOwnRecommendCodeListener;
import com.dorletec.konaprepaysdk.presenter.account.OnPayableCardPolicyListener;
import com.dorletec.konaprepaysdk.presenter.account.OnPersonalIdentityListener;
import com.dorletec.konaprepaysdk.presenter.account.OnPinoDocumentListListener;
import com.dorletec.konaprepaysdk.presenter.account.OnPinoMemberInfoListener;
import com.dorletec.konaprepaysdk.presenter.account.OnPinoMemberListener;
import com.dorletec.konaprepaysdk.presenter.account.OnPinoPolicyListener;
import com.dorletec.konaprepaysdk.presenter.account.OnPolicyDetailListener;
import com.dorletec.konaprepaysdk.presenter.account.OnPolicyRetrieveListener;
import com.dorletec.konaprepaysdk.presenter.account.OnRegisteredSubsidyConditionsListener;
import com.dorletec.konaprepaysdk.presenter.account.OnRequestedWelcomeCardInfoListener;
import com.dorletec.konaprepaysdk.presenter.account.OnRequestingCountListener;
import com.dorletec.konaprepaysdk.presenter.account.OnSecureLoginListener;
import com.dorletec.konaprepaysdk.presenter.account.OnTreatPinoDocumentListener;
import com.dorletec.konaprepaysdk.presenter.account.OnUserInfoListener;
import com.dorletec.konaprepaysdk.presenter.account.OnUserInfomationListListener;
import com.dorletec.konaprepaysdk.presenter.account.OnUserPortalListener;
import com.dorletec.konaprepaysdk.presenter.account.OnUserPortalV2Listener;
import com.dorletec.konaprepaysdk.presenter.account.OnVosUserStatusListener;
import com.dorletec.konaprepaysdk.presenter.account.OnWelcomeCardInfoListListener;
import com.dorletec.konaprepaysdk.presenter.account.StepInfoByRegistrationListener;
import com.dorletec.konaprepaysdk.presenter.account.UserInfoByMobileListener;

public interface AccountProvider {

    /**
     * The Korean and foreigner welcome-card requests take different request types and listener
     * kinds. This one reports through OnTaskFinishWithIntlListener, while
     * requestWelcomeCardForForeigner uses the plain OnTaskFinishListener.
     */
    void requestWelcomeCard(RequestWelcomeCardData requestWelcomeCardData, OnTaskFinishWithIntlListener listener);

    void requestWelcomeCardForForeigner(ForeignerWelcomeCardData foreignerWelcomeCardData, OnTaskFinishListener listener);

    /**
     * Takes CnvgMpaIdData; see initializeCnvgWallet and registerCnvgUser for the other Cnvg calls
     * whose types carry the same ids.
     */
    void issueCnvgBasicCard(CnvgMpaIdData cnvgMpaIdData, OnTaskFinishWithIntlListener listener);

    /**
     * getRequestedWelcomeCardList has four overloads: with or without a String, each paired with
     * either OnWelcomeCardInfoListListener or OnRequestedWelcomeCardInfoListener. The overload is
     * chosen at compile time from the arguments' static types, so the listener class passed
     * decides which variant runs, and a bare null listener should be cast to pick one.
     */
    void getRequestedWelcomeCardList(String mpaNumber, OnWelcomeCardInfoListListener listener);

    /**
     * The one-argument form omits loginId, and the two-argument form adds it ahead of
     * mobileNumber; both take an OnAuthTokenListener.
     */
    void generateRegistCardTokenForForeigner(String mobileNumber, OnAuthTokenListener listener);

    void generateRegistCardTokenForForeigner(String loginId, String mobileNumber, OnAuthTokenListener listener);

    /**
     * Unlike generateResetPinAuthCode, which takes username and mobileNumber, this foreigner
     * variant also takes countryCode and fullName and uses the Intl listener.
     */
    void generateForeignerResetPinAuthCode(String countryCode, String mobileNumber, String fullName, OnTaskFinishWithIntlListener listener);

    void foreignerRegisterUser(UserRegistrationData userRegistrationData, OnTaskFinishWithIntlListener listener);

    /**
     * getAcceptedRegistrationPolicy has five overloads: no filter, a PolicyReqData, actionType
     * with viewPositionType as Strings, a Policy.ActionType enum, or an actionType String alone.
     * All five use OnPolicyRetrieveListener.
     */
    void getAcceptedRegistrationPolicy(OnPolicyRetrieveListener listener);

    /**
     * getRegistrationPolicyList takes either a PolicyReqData or, in its other overload, the
     * actionType and viewPositionType Strings.
     */
    void getRegistrationPolicyList(PolicyReqData policyReqData, OnPolicyRetrieveListener listener);

    /**
     * Takes a detail URL string and reports to OnPolicyDetailListener rather than
     * OnPolicyRetrieveListener.
     */
    void getTermsAndConditionDetail(String policyDetailUrl, OnPolicyDetailListener listener);

    /**
     * The EasyPrepare methods take distinct inputs: a GenerateTokenByEasyReqData; a
     * VerifyTokenByEasyReqData carrying kycType, authCode, mobileNumber, regionCode and email; a
     * NiceRegistrationData with a UserKycType; and a RegisterUserEasyReqData. Of these four, only
     * the last uses the Intl listener.
     */
    void generateTokenByEasyPrepare(GenerateTokenByEasyReqData mobileNumberInfo, OnGenerateTokenByEasyListener listener);

    void verifyTokenByEasyPrepare(VerifyTokenByEasyReqData verifyData, OnTaskFinishListener listener);

    void verifyTokenByEasyPrepareCerti(NiceRegistrationData niceRegistrationData, UserKycType userKycType, OnTaskFinishListener listener);

    void registerUserByEasyPrepare(RegisterUserEasyReqData registerData, OnTaskFinishWithIntlListener listener);

    /**
     * The overloads differ only by the searchQuery String; getAmlNationalInfoList reports to the
     * same OnNationalInfoListListener type.
     */
    void getNationalInfoList(OnNationalInfoListListener listener);

    void getNationalInfoList(String searchQuery, OnNationalInfoListListener listener);

    void getRegisteredSubsidyCondition(OnRegisteredSubsidyConditionsListener listener);

    /**
     * Takes the recommender and promotion codes plus a PromotionType; updateRecommender takes the
     * same two codes without the type.
     */
    void checkRecommendCode(String recommenderCode, String promotionCode, PromotionType promotionType, OnCheckRecommendCodeListener listener);

    /**
     * There are three user-info reads. This one and getUserInfoV3FromServer take listeners, while
     * getUserInformation returns UserInfoData with no listener.
     */
    void getUserInfoFromServer(OnUserInfoListener listener);

    /**
     * activateRegistration takes either an activation code with an FCM token or a
     * UserActivationData. activateRegistrationEx takes the same data object but reports to
     * OnActivationIntlListener instead of OnTaskFinishWithIntlListener.
     */
    void activateRegistration(String activationCode, String fcmToken, OnTaskFinishWithIntlListener listener);

    void activateRegistration(UserActivationData userActivationData, OnTaskFinishWithIntlListener listener);

    void activateRegistrationEx(UserActivationData userActivationData, OnActivationIntlListener listener);

    void logOut(OnTaskFinishListener listener);

    /**
     * savePersonalIdentityInfo and verifyPersonalIdentityInfo share OnPersonalIdentityListener but
     * take different request types, GlobalFdsIdentityReqData and AmlsEddReqData.
     */
    void savePersonalIdentityInfo(GlobalFdsIdentityReqData globalFdsIdentityReqData, OnPersonalIdentityListener listener);

    void verifyPersonalIdentityInfo(AmlsEddReqData amlsEddData, OnPersonalIdentityListener listener);

    void verifyNiceIdentityInfo(NiceIdentityReqData niceIdentityReqData, OnNiceIdentityListener listener);

    /**
     * executeCdd and executeEdd both report to OnAmlStatusListener. executeEdd takes
     * AmlEddInfoData plus a par, whereas requestEddInfo takes AmlsEddReqData, so the two EDD calls
     * do not share an input type.
     */
    void executeCdd(AmlsCddReqData amlsCddData, OnAmlStatusListener listener);

    void getAmlTarget(OnAmlTargetListener listener);

    /**
     * Takes a list of category id strings; the signature accepts any List implementation.
     */
    void getAmlGroupInfo(List<String> categoryIdList, OnAmlGroupInfoListListener listener);

    void requestEddInfo(AmlsEddReqData eddInfo, OnEddInfoListener listener);

    void executeEdd(AmlEddInfoData eddInfo, String par, OnAmlStatusListener listener);

    /**
     * getCddResult can be called with no arguments or with a cddToken String; both forms use
     * OnCddResultListener.
     */
    void getCddResult(OnCddResultListener listener);

    /**
     * Sends a whole UserInfoData with location and target id strings, and reports to
     * OnAmlResultIntlListener rather than the status listener the other AML calls use.
     */
    void postAmlInfo(UserInfoData userInfoData, String locationId, String targetId, OnAmlResultIntlListener listener);

    void getCddResult(String cddToken, OnCddResultListener listener);

    /**
     * Updates the English name and the card-issue address in one call, taking both request objects
     * together.
     */
    void updateEngNameAndAddress(EngNameReqData engNameData, AddressForIssueCardData addressData, OnTaskFinishListener listener);

    /**
     * Takes the current and the new PIN as plain strings; requestResetPin is the variant that
     * takes an auth code instead of the current PIN.
     */
    void updatePin(String currentPin, String newPin, OnTaskFinishListener listener);

    void getUserInfoByMobile(UserInfoByMobileReqData userInfoByMobileData, UserInfoByMobileListener listener);

    void getUserInfoV3FromServer(UserInfoV3ReqData userInfoV3Data, OnUserInfoListener listener);

    void getRegistrationPolicyList(String actionType, String viewPositionType, OnPolicyRetrieveListener listener);

    void getAcceptedRegistrationPolicy(PolicyReqData policyReqData, OnPolicyRetrieveListener listener);

    /**
     * Convergence terms use CnvgPolicyReqData instead of PolicyReqData but report through the same
     * OnPolicyRetrieveListener.
     */
    void getCnvgTermsAndConditions(CnvgPolicyReqData policyReqData, OnPolicyRetrieveListener listener);

    void getAcceptedRegistrationPolicy(String actionType, String viewPositionType, OnPolicyRetrieveListener listener);

    /**
     * Written as Policy.ActionType because the simple name ActionType in this file refers to the
     * imported websdk ActionType, a different class.
     */
    void getAcceptedRegistrationPolicy(Policy.ActionType actionType, OnPolicyRetrieveListener listener);

    void getAcceptedRegistrationPolicy(String actionType, OnPolicyRetrieveListener listener);

    /**
     * Requires an ArrayList, not just any List, so a caller holding another List type must copy it
     * first, for example with new ArrayList<>(list); one updateTermsAndConditions overload has the
     * same constraint.
     */
    void updateAcceptedRegistrationPolicy(ArrayList<PolicyData> policyDataList, OnTaskFinishListener listener);

    /**
     * The six-argument overload adds nationality and additionalInfo to the nickName, dateOfBirth
     * and gender of the three-argument one; updateUserName takes a single name string.
     */
    void updateUserInfo(String nickName, String dateOfBirth, String gender, String nationality, String additionalInfo, OnTaskFinishListener listener);

    void updateUserInfo(String nickName, String dateOfBirth, String gender, OnTaskFinishListener onTaskFinishListener);

    void updateUserName(String newNickName, OnTaskFinishListener listener);

    /**
     * Takes UserSimpleInfoV3ReqData and, unlike the updateUserInfo overloads, reports to the Intl
     * listener.
     */
    void updateUserSimpleInfoV3(UserSimpleInfoV3ReqData userSimpleInfoV3Data, OnTaskFinishWithIntlListener listener);

    /**
     * This is the device-change KRW pair. The request call takes KrwAuthCodeOnChangeDeviceReqData
     * and reports to OnKrwAuthCodeListener, and verifyKrwAuthCodeOnChangeDevice takes KrwAuthData.
     */
    void requestKrwAuthCodeOnChangeDevice(KrwAuthCodeOnChangeDeviceReqData krwAuthCodeOnChangeDeviceData, OnKrwAuthCodeListener listener);

    void verifyKrwAuthCodeOnChangeDevice(KrwAuthData krwAuthData, OnTaskFinishListener listener);

    /**
     * Dormancy release takes ReleaseDormancyReqData, while getDormancyUserInfo looks a user up by
     * di and mobileNumber strings through DormancyUserInfoListener.
     */
    void releaseDormancyUser(ReleaseDormancyReqData requestData, OnTaskFinishWithIntlListener listener);

    void getDormancyUserInfo(String di, String mobileNumber, DormancyUserInfoListener listener);

    void getAmlNationalInfoList(OnNationalInfoListListener listener);

    void getStepInfoByRegistration(String mobileNumber, StepInfoByRegistrationListener listener);

    /**
     * getAllowanceUserInfo has three overloads: NiceRegistrationData with
     * TalvaRixInquiryInfoResult, NiceRegistrationData with a par, or UserSearchSimpleData with a
     * par. All three use OnAllowanceUserInfoListener.
     */
    void getAllowanceUserInfo(NiceRegistrationData niceRegistrationData, TalvaRixInquiryInfoResult talvaRixInfo, OnAllowanceUserInfoListener listener);

    void getAllowanceUserInfo(NiceRegistrationData niceRegistrationData, String par, OnAllowanceUserInfoListener listener);

    void getAllowanceUserInfo(UserSearchSimpleData userSearchSimpleData, String par, OnAllowanceUserInfoListener listener);

    void getVosUserStatusAtTaxi(OnVosUserStatusListener listener);

    void findForeignerLoginId(String loginName, String mobileNumber, OnTaskFinishWithIntlListener listener);

    void getAuthCodeEmailAddress(String email, OnTaskFinishWithIntlListener listener);

    void setNewPassword(ResetPinReqData data, OnTaskFinishListener listener);

    void getUserInformationList(UserInformationReqData data, OnUserInfomationListListener listener);

    /**
     * Returns UserInfoData directly and takes no listener, so the caller receives the value on the
     * calling thread.
     */
    UserInfoData getUserInformation();

    /**
     * registerUser and registerUserV2 each come with and without a NiceRegistrationData, and the
     * V2 forms add a UserKycType. registerUserEx and foreignerRegisterUser take
     * UserRegistrationData alone, and all six report to OnTaskFinishWithIntlListener.
     */
    void registerUser(UserRegistrationData userRegistrationData, NiceRegistrationData nice, OnTaskFinishWithIntlListener listener);

    void getCnvgUserInfo(List<String> mpaIdList, OnCnvgUserInfoListener listener);

    /**
     * Asking uses ManToManListReqData with OnUserPortalV2Listener. The two requestManToManList
     * overloads take either pageNum and pageSize ints or a RequestManToManReqData, both with
     * OnUserPortalListener.
     */
    void requestAskManToMan(ManToManListReqData data,OnUserPortalV2Listener listener);

    void requestManToManList(int pageNum, int pageSize, OnUserPortalListener listener);

    void requestManToManList(RequestManToManReqData data, OnUserPortalListener listener);

    /**
     * registerCnvgUser reports to an OnCnvgUserIdListener, initializeCnvgWallet takes
     * CnvgUserIdData and reports to an OnCnvgMpaIdListener, and issueCnvgBasicCard takes
     * CnvgMpaIdData. The types line up by name, but these signatures alone enforce no call order.
     */
    void initializeCnvgWallet(CnvgUserIdData cnvgUserIdData, OnCnvgMpaIdListener listener);

    void registerCnvgUser(CnvgUserRegistrationReqData cnvgUserRegistrationReqData, OnCnvgUserIdListener listener);

    /**
     * The overloads differ by an optional CardBasicModel; both use OnRequestingCountListener.
     */
    void getRequestingCountOfWelcomeCard(OnRequestingCountListener listener);

    void getRequestingCountOfWelcomeCard(CardBasicModel cardBasicModel, OnRequestingCountListener listener);

    void getRequestedWelcomeCardList(OnWelcomeCardInfoListListener listener);

    void requestBasicCardIssue(OnTaskFinishWithIntlListener listener);

    /**
     * Both dev token calls take NiceRegistrationData with a NiceMode and differ only in their
     * listener type.
     */
    void getAuthToken(NiceRegistrationData niceRegistrationData, NiceMode niceMode, OnDevAuthTokenListener listener);

    void getDevVerificationToken(NiceRegistrationData niceRegistrationData, NiceMode niceMode, OnDevVerificationTokenListener listener);

    void registerUserEx(UserRegistrationData userRegistrationData, OnTaskFinishWithIntlListener listener);

    /**
     * There are three login forms. secureLogin and secureLoginEx take loginId and password but
     * report to OnSecureLoginListener and OnLoginListener respectively, and secureLoginV3 takes
     * LoginNonceV3ReqData with OnSecureLoginListener.
     */
    void secureLogin(String loginId, String password, OnSecureLoginListener listener);

    void secureLoginEx(String loginId, String password, OnLoginListener listener);

    void secureLoginV3(LoginNonceV3ReqData loginNonceV3ReqData, OnSecureLoginListener listener);

    void logInCheck(OnLogInCheckListener listener);

    /**
     * Each Pino call takes loginId as its first argument. joinPinoMember and updatePinoPolicy
     * share the PinoPolicyReqData type, and joinPinoMember alone also takes a userId.
     */
    void getPinoMemberInfo(String loginId, OnPinoMemberInfoListener listener);

    void joinPinoMember(String loginId, String userId, PinoPolicyReqData requestData, OnTaskFinishListener listener);

    void deactivatePinoMember(String loginId, OnTaskFinishListener listener);

    void checkPinoMember(String loginId, OnPinoMemberListener listener);

    void resetPinoPvPassword(String loginId, PinoPwdReqData requestData, OnTaskFinishListener listener);

    void getPinoPolicy(String loginId, OnPinoPolicyListener listener);

    void updatePinoPolicy(String loginId, PinoPolicyReqData requestData, OnTaskFinishListener listener);

    /**
     * Document listing and treatment take GetBrisaLiaReqData and TreatBrisaLiaReqData
     * respectively, each with its own listener type.
     */
    void getPinoDocumentList(String loginId, GetBrisaLiaReqData requestData, OnPinoDocumentListListener listener);

    void treatPinoDocument(String loginId, TreatBrisaLiaReqData requestData, OnTreatPinoDocumentListener listener);

    void registerUser(UserRegistrationData userRegistrationData, OnTaskFinishWithIntlListener listener);

    void registerUserV2(UserRegistrationData userRegistrationData, UserKycType userKycType, OnTaskFinishWithIntlListener listener);

    void updateEmailEx(String email, OnTaskFinishListener listener);

    /**
     * Takes username and mobileNumber, while the three resend methods that follow take only a
     * listener and no identifiers.
     */
    void generateResetPinAuthCode(String username, String mobileNumber, OnTaskFinishListener listener);

    void resendResetPinAuthCode(OnTaskFinishListener listener);

    void resendRegistrationAuthCode(OnTaskFinishListener listener);

    void resendUpdateMobileNumberAuthCode(OnTaskFinishListener listener);

    /**
     * verifyAuthCode has three overloads. One takes a VerifyReqData holding userId,
     * verifyAuthType, authCode and mobileNumber, with the Intl listener. The other two take the
     * type and code, optionally with a mobileNumber, with OnTaskFinishListener.
     */
    void verifyAuthCode(VerifyReqData verifyData, OnTaskFinishWithIntlListener listener);

    void verifyAuthCode(VerifyAuthType verifyAuthType, String authCode, OnTaskFinishListener listener);

    void verifyAuthCode(VerifyAuthType verifyAuthType, String authCode, String mobileNumber, OnTaskFinishListener listener);

    /**
     * sendFcmPayload has four overloads. One takes title, body and customData strings and returns
     * FcmPayloadStatus. Another takes the same strings plus an OnPushListener and returns nothing.
     * The last two take a Map, one with a body and one alone, and also return FcmPayloadStatus.
     */
    FcmPayloadStatus sendFcmPayload(String mpaNumber, String userId, String title, String body, String customData);

    void sendFcmPayload(String mpaNumber, String userId, String title, String body, String customData, OnPushListener onPushListener);

    FcmPayloadStatus sendFcmPayload(String mpaNumber, String userId, Map data, String body);

    FcmPayloadStatus sendFcmPayload(String mpaNumber, String userId, Map data);

    void updateFcmToken(String fcmToken, String accountToken, OnTaskFinishListener listener);

    /**
     * Pages by page and size ints and filters by year and month, which are passed as Strings
     * rather than numbers.
     */
    void getPushEventList(int page, int size, String year, String month, OnGetPushEventListListener onGetPushEventListListener);

    void setBcOnlinePassword(String onlinePassword, OnTaskFinishListener listener);

    void validateAutoLogin(OnTaskFinishListener listener);

    /**
     * updateMobileNumber takes the number with an authCode, and updateMobileNumberWithoutAuth
     * takes the number alone; generateUpdateMobileNumberAuthCode takes the new number.
     */
    void updateMobileNumber(String mobileNumber, String authCode, OnTaskFinishListener listener);

    void updateMobileNumberWithoutAuth(String mobileNumber, OnTaskFinishListener listener);

    void generateUpdateMobileNumberAuthCode(String newMobileNumber, OnTaskFinishListener listener);

    /**
     * The getValidate methods take the value to check and report to OnTaskFinishListener, except
     * getValidatePassword, which uses OnLoginListener.
     */
    void getValidateMobileNumber(String mobileNumber, OnTaskFinishListener listener);

    void getValidatePasswordFormat(String password, OnTaskFinishListener listener);

    /**
     * The V2 format check also takes mpaId and talkDeskCd alongside the new password.
     */
    void getValidatePasswordFormatV2(String mpaId, String talkDeskCd, String newPassword, OnTaskFinishListener listener);

    void getValidatePassword(String password, OnLoginListener listener);

    void getValidateRegistrationData(String username, String mobileNumber, OnTaskFinishListener listener);

    void updateRecommender(String recommenderCode, String promotionCode, OnTaskFinishListener listener);

    void getOwnRecommendCode(OnOwnRecommendCodeListener listener);

    /**
     * The overloads take either an ArrayList of PolicyData or a TcScriptionData.
     */
    void updateTermsAndConditions(ArrayList<PolicyData> policyDataList, OnTaskFinishListener listener);

    void updateTermsAndConditions(TcScriptionData tcScriptionData, OnTaskFinishListener listener);

    void changePushSubscription(boolean isAgreement, OnTaskFinishListener listener);

    void recordLoginTime(OnTaskFinishListener listener);

    void changeHomeAddress(AddressForIssueCardData addressForIssueCardData, OnTaskFinishListener listener);

    /**
     * Three profile updates take NiceRegistrationData. updateUserInfoByNice adds
     * UpdateUserInfoByNiceData, while updateUserInfoForCi and updateRealUserInfo take it alone.
     * updateUserInfoForForeigner instead takes name, dateOfBirth, gender and countryCode strings.
     */
    void updateUserInfoByNice(NiceRegistrationData niceRegistrationData, UpdateUserInfoByNiceData requestData, OnTaskFinishListener listener);

    void updateUserInfoForCi(NiceRegistrationData niceRegistrationData, OnTaskFinishListener listener);

    void updateRealUserInfo(NiceRegistrationData niceRegistrationData, OnTaskFinishListener listener);

    void updateUserInfoForForeigner(String name, String dateOfBirth, String gender, String countryCode, OnTaskFinishListener listener);

    /**
     * Takes only the listener, and that listener is of the Intl type.
     */
    void withdraw(OnTaskFinishWithIntlListener listener);

    void registerUserV2(UserRegistrationData userRegistrationData, NiceRegistrationData nice, UserKycType userKycType, OnTaskFinishWithIntlListener listener);

    /**
     * The forgot-user-info pair both take mobileNumber, and the second also takes an authCode;
     * each has its own listener type.
     */
    void generateGetForgotUserInfoAuthCode(String mobileNumber, OnGenerateGetForgotUserInfoAuthCodeListener listener);

    void getForgotUserInfo(String mobileNumber, String authCode, OnGetForgotUserInfoListener listener);

    /**
     * requestResetPin takes the new PIN and an authCode, optionally preceded by a loginId.
     * requestResetPinWithoutAuth takes loginId and the new PIN with no code, and setNewPassword
     * takes a ResetPinReqData instead.
     */
    void requestResetPin(String newPin, String authCode, OnTaskFinishListener listener);

    void requestResetPin(String loginId, String newPin, String authCode, OnTaskFinishListener listener);

    void requestResetPinWithoutAuth(String loginId, String newPin, OnTaskFinishListener listener);

    /**
     * Here the String parameter is named userId, while the other String overload names it
     * mpaNumber; which identifier applies depends on the listener type chosen.
     */
    void getRequestedWelcomeCardList(String userId, OnRequestedWelcomeCardInfoListener listener);

    void getRequestedWelcomeCardList(OnRequestedWelcomeCardInfoListener listener);

    /**
     * Takes no request data and reports reissuance policy through OnPayableCardPolicyListener.
     */
    void getReIssuancePolicy(OnPayableCardPolicyListener listener);
}
