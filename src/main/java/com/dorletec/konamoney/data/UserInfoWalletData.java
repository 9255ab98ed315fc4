/*
 * Builds a display copy of the SDK user record once, at construction. Email, mobile number and
 * real name pass through masking or formatting helpers, while the login id and socialNo are kept
 * as given. Address, gender, nationality, Di and Ci are reduced to presence flags, each true only
 * when the source string is neither null nor empty. After construction, only the mobile number can
 * change, through its setter.
 */
package com.dorletec.konamoney.data;

import android.text.TextUtils;

import com.dorletec.konamoney.util.MaskingUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;

public class UserInfoWalletData {

    private String loginId; // 아이디
    private String email; // 이메일
    private String mobileNumber; // 전화번호
    private String socialNo; // 주민번호
    private String realName; // 이름

    private boolean onlinePasswordEnabled; // 온라인 비밀번호 설정 여부

    private boolean isUsingFourDigitPassword;
    private boolean isUsingTwoDigitPassword;
    private boolean bExistAddress; // 주소 존재 여부
    private boolean bExistGender; // 성별 존재 여부
    private boolean bExistNationality; // 국적 존재 여부
    private boolean bExistDi;
    private boolean bExistCi;

    /**
     * The argument must be non-null, since its getters are called straight away. A source address
     * of null or "" both give bExistAddress false, and any other string, even " ", gives true. The
     * same rule holds for gender, nationality, Di and Ci.
     */
    public UserInfoWalletData(UserInfoData userInfoData) {
        loginId = userInfoData.getLoginId();
        email = MoneyDateFormatter.maskEmail(userInfoData.getEmail());
        mobileNumber = MoneyDateFormatter.formatMaskedPhone(userInfoData.getMobileNumber());
        socialNo = userInfoData.getSocialNo();
        realName = MaskingUtil.maskName(userInfoData.getRealName());
        onlinePasswordEnabled = userInfoData.isOnlinePasswordEnabled();
        bExistAddress = !TextUtils.isEmpty(userInfoData.getAddress());
        bExistGender = !TextUtils.isEmpty(userInfoData.getGender());
        bExistNationality = !TextUtils.isEmpty(userInfoData.getNationality());
        bExistDi = !TextUtils.isEmpty(userInfoData.getDi());
        bExistCi = !TextUtils.isEmpty(userInfoData.getCi());

        isUsingFourDigitPassword = userInfoData.isUsingFourDigitPassword();
        isUsingTwoDigitPassword = userInfoData.isUsingTwoDigitPassword();
    }

    public String getLoginId() {
        return loginId;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getSocialNo() {
        return socialNo;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Reports the onlinePasswordEnabled value copied in the constructor.
     */
    public boolean isOnlinePassword() {
        return onlinePasswordEnabled;
    }

    public boolean isExistAddress() { return bExistAddress; }

    public boolean isExistGender() { return bExistGender; }

    public boolean isExistNationality() { return bExistNationality; }

    public boolean isExistDi() { return bExistDi; }

    public boolean isExistCi() { return bExistCi; }

    public boolean isUsingFourDigitPassword() { return isUsingFourDigitPassword; }

    public boolean isUsingTwoDigitPassword() { return isUsingTwoDigitPassword; }

    /**
     * 전화번호 마스킹 처리
     */
    public void setMobileNumber(String mobileNumber) {
        // Uses the same formatter the constructor applies, so mobileNumber holds the same form
        // whether it came from the record or from this setter.
        this.mobileNumber = MoneyDateFormatter.formatMaskedPhone(mobileNumber);
    }
}
