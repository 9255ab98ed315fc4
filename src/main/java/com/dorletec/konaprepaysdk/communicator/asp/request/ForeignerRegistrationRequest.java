/*
 * Holds registration values for a new account: ASP id, login id, email, nickname, wallet PIN, a tc
 * id list and a recommender code. Unlike most requests here it exposes getters, but only for
 * email, loginId and nickName; the other fields can only be written.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;

public class ForeignerRegistrationRequest {
    private String aspId;
    private String loginId;
    private String email;
    private String nickName;
    private String walletPin;
    /**
     * Boxed Long ids; the setter keeps the caller's list reference.
     */
    private List<Long> tcidList;
    private String recommenderCode;

    public String getEmail() {
        return email;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRecommenderCode(String recommenderCode) {
        this.recommenderCode = recommenderCode;
    }

    public void setTcidList(List<Long> tcidList) {
        this.tcidList = tcidList;
    }

    public void setWalletPin(String walletPin) {
        this.walletPin = walletPin;
    }
}
