package com.dorletec.konaprepaysdk.presenter.account.dev;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.enums.NiceMode;
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData;

/**
 * Dev 회원가입에서 사용되는 API 처리
 */
public class DevRegisterTokenInfo extends KonaPrePayApiHelper {

    /**
     * Returns the one shared instance held by InnerDevRegisterTokenInfo; the private constructor
     * leaves this as the only way to get one.
     */
    public static DevRegisterTokenInfo getInstance() {
        return DevRegisterTokenInfo.InnerDevRegisterTokenInfo.getInstance();
    }

    /**
     * 검증토큰 요청 - 회원가입
     * @param niceRegData dev 회원가입정보
     * @param niceMode auth, mock test
     * @param listener 콜백
     * @see OnDevVerificationTokenListener
     */
    public void getDevVerificationToken(NiceRegistrationData niceRegData, NiceMode niceMode, final OnDevVerificationTokenListener listener) {
        // The listener is the only argument handed on, so every outcome of this call reaches the
        // caller through it.
        onCallbackFailureErrorMandatoryValidation(listener);
    }

    /**
     * 회원가입 - 인증토큰 요청
     * @param regData dev회원가입정보
     * @param niceMode auth, mock test
     * @param listener 콜백
     * @see OnDevAuthTokenListener
     */
    public void getAuthToken(NiceRegistrationData regData, NiceMode niceMode, final OnDevAuthTokenListener listener) {
        // As in getDevVerificationToken, the result arrives only through the listener passed here.
        onCallbackFailureErrorMandatoryValidation(listener);
    }

    public static class InnerDevRegisterTokenInfo {
        /**
         * Built once when the holder class is first initialized, which the JVM does thread-safely.
         */
        private static DevRegisterTokenInfo INSTANCE =  new DevRegisterTokenInfo();

        private InnerDevRegisterTokenInfo() {}

        public static DevRegisterTokenInfo getInstance(){
            return INSTANCE;
        }
    }

    private DevRegisterTokenInfo() {
        super();
        // Assigned after super() so TAG carries this class name, whatever the superclass
        // constructor set.
        TAG = DevRegisterTokenInfo.class.getSimpleName();
    }

}
