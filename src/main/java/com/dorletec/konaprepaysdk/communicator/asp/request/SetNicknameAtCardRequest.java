/*
 * Holds a par and the nickname to attach to it; both stay null until set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class SetNicknameAtCardRequest {
    private String par;
    private String nickname;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPar(String par) {
        this.par = par;
    }
}
