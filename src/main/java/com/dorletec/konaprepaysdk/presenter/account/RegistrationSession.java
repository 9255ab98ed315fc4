/*
 * Holds in-memory registration state in public static fields: one registration id, an optional
 * login id, and up to four kinds of registration request. Each set method stores its request and
 * overwrites registrationId, but leaves requests stored by the other setters in place, so several
 * may be non-null at once. getDi and getLoginId then pick a value by checking the stored requests
 * in a fixed order, and clear nulls the id and the four requests.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.communicator.asp.request.ForeignerRegistrationRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterUserBaseRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterUserByEasyPrepareRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.RegisterUserExRequest;
import com.dorletec.konaprepaysdk.communicator.asp.request.UserRegistrationRequest;

/**
 * 메모리 기반의 회원가입 정보를 다루는 클래스. 싱글톤이 아닌 스태틱 클래스이다.<br>
 * 회원가입 요청 데이터와 가입 아이디를 보관한다.
 */
public class RegistrationSession {
    /**
     * registrationId is shared by all four setters, so whichever ran last decides its value.
     */
    public static String registrationId;
    public static String registrationLoginId;
    public static UserRegistrationRequest userRegistrationRequest;
    public static RegisterUserExRequest registerUserExRequest;
    public static ForeignerRegistrationRequest foreignerRegistrationRequest;
    public static RegisterUserByEasyPrepareRequest easyPrepareRegistrationRequest;

    public static void setUserRegistration(String registrationId, UserRegistrationRequest userRegistrationRequest) {
        RegistrationSession.registrationId = registrationId;
        RegistrationSession.userRegistrationRequest = userRegistrationRequest;
    }

    public static UserRegistrationRequest getUserRegistrationRequest() {
        return userRegistrationRequest;
    }

    /**
     * Checks userRegistrationRequest first, then registerUserExRequest; when only a foreigner or
     * easy-prepare request is stored, the result is null.
     */
    public static String getDi() {
        if (userRegistrationRequest != null) {
            return userRegistrationRequest.getDi();
        } else if (registerUserExRequest != null) {
            return registerUserExRequest.getDi();
        } else {
            return null;
        }
    }

    public static RegisterUserByEasyPrepareRequest getEasyPrepareRequest() {
        return easyPrepareRegistrationRequest;
    }

    public static ForeignerRegistrationRequest getForeignerRequest() {
        return foreignerRegistrationRequest;
    }

    /**
     * Priority is user, then ex, then foreigner, then easy-prepare; the first non-null request
     * wins, even if a later one holds a different login id.
     */
    public static String getLoginId() {
        if (userRegistrationRequest != null) {
            return userRegistrationRequest.getLoginId();
        }

        if (registerUserExRequest != null) {
            // Example: after setRegisterUserEx("r1", "", req) the stored login id is empty, so
            // req.getLoginId() is returned; if "user1" was passed instead, "user1" is returned.
            return TextUtils.isEmpty(registrationLoginId) ? registerUserExRequest.getLoginId() : registrationLoginId;
        }

        if (foreignerRegistrationRequest != null) {
            return foreignerRegistrationRequest.getLoginId();
        }

        if (easyPrepareRegistrationRequest != null) {
            return easyPrepareRegistrationRequest.getLoginId();
        }

        return null;
    }

    public static String getRegistrationId() {
        return registrationId;
    }

    public static RegisterUserExRequest getRegisterUserExRequest() {
        return registerUserExRequest;
    }

    /**
     * 개설 회원가입 저장
     */
    public static void setRegisterUserEx(String registrationId, String loginId, RegisterUserExRequest registerUserExRequest) {
        // Unlike the other setters, this also stores a separate login id, which getLoginId prefers
        // over the request's own.
        RegistrationSession.registrationId = registrationId;
        RegistrationSession.registrationLoginId = loginId;
        RegistrationSession.registerUserExRequest = registerUserExRequest;
    }

    public static void setForeignerRegistration(String registrationId, ForeignerRegistrationRequest foreignerRegistrationRequest) {
        RegistrationSession.registrationId = registrationId;
        RegistrationSession.foreignerRegistrationRequest = foreignerRegistrationRequest;
    }

    public static void setEasyPrepareRegistration(String registrationId, RegisterUserByEasyPrepareRequest easyPrepareRegistrationRequest) {
        RegistrationSession.registrationId = registrationId;
        RegistrationSession.easyPrepareRegistrationRequest = easyPrepareRegistrationRequest;
    }

    public static void clear() {
        registrationId = null;
        userRegistrationRequest = null;
        registerUserExRequest = null;
        foreignerRegistrationRequest = null;
        easyPrepareRegistrationRequest = null;
    }

}
