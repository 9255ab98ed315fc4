package com.dorletec.konaprepaysdk.presenter.account.dev.data;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.UserGradeType;
import com.dorletec.konaprepaysdk.model.data.DormancyUserInfoData;

public class DevVerificationTokenResult {

    /**
     * A primitive boolean cannot be null, so this stays false when the response omits it.
     */
    private boolean duplicateUser;

    private String cnvgAspId;

    /**
     * Gson binds the JSON key "username" here, so renaming loginId does not change the key it
     * reads.
     */
    @SerializedName("username")
    private String loginId;

    private String verificationToken;

    /**
     * Null when the response carries no grade value.
     */
    private UserGradeType gradeType;

    /**
     * Null when absent, as the getter documents; callers must check before use.
     */
    private DormancyUserInfoData dormancyUserInfo;

    public String getCnvgAspId() {
        return cnvgAspId;
    }

    /**
     * 아이디 중복 여부
     * @return true - 중복, false - 중복 아님
     */
    public boolean duplicateUser() {
        return duplicateUser;
    }

    /**
     * 회원가입 유효값 인증토큰
     * @return 특정 토큰값
     */
    public String getVerificationToken() {
        return verificationToken;
    }

    /**
     * 회원등급
     * @see UserGradeType
     */
    public UserGradeType getGradeType() {
        return gradeType;
    }

    public String getUserId() {
        return userId;
    }

    public String getLoginId() {
        return loginId;
    }

    private String userId;

    /**
     * 휴면회원 데이터
     * @return 있으면 정보값을 포함한 객체 리턴, 없으면 null 값
     */
    public DormancyUserInfoData getDormancyUserInfo() {
        return dormancyUserInfo;
    }


}
