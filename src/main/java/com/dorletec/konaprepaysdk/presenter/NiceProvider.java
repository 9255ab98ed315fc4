package com.dorletec.konaprepaysdk.presenter;

import com.dorletec.konaprepaysdk.enums.NiceMode;
import com.dorletec.konaprepaysdk.model.data.NiceRequestData;
import com.dorletec.konaprepaysdk.presenter.kgmobilians.OnMvnoNiceRequestListener;
import com.dorletec.konaprepaysdk.presenter.kgmobilians.OnNiceRequestListener;
import com.dorletec.konaprepaysdk.presenter.kgmobilians.OnNiceResultListener;

/**
 * Mobile phone identity verification (NICE). Results and failures reach the caller only through
 * the listener passed in.
 */
public interface NiceProvider {

    /**
     * 본인확인 사업자 조회: asks which verification agency serves an MVNO line.
     */
    void checkMvnoNewsAgency(NiceRequestData requestData, OnMvnoNiceRequestListener listener);

    /**
     * 인증번호 SMS 요청. securityToken is the app's hash code, sent with the ASP id when not empty.
     */
    void requestCertificationSms(NiceRequestData requestData, String securityToken, OnNiceRequestListener listener);

    /**
     * 회원가입용 인증번호 확인: checks the SMS code and obtains a validation token.
     */
    void verifyAuthCodeForRegistration(NiceRequestData requestData, NiceMode niceMode, OnNiceResultListener listener);

    /**
     * 인증번호 확인 (가입 외): checks the SMS code for the other events, with the login id when known.
     */
    void verifyAuthCodeForOthers(NiceRequestData requestData, NiceMode niceMode, String loginId, OnNiceResultListener listener);
}
