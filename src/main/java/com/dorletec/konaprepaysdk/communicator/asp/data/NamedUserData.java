/*
 * Holds a user's naming details: user id, source channel, real name, the two parts of a social
 * number and a ci string. Access differs by field. userId and fromChannel can only be set. ci can
 * only be read, and it stays null unless filled from outside the class. realName and the two
 * number parts can be both set and read.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class NamedUserData implements Serializable {
    private String userId;
    private String fromChannel;
    private String realName;
    private String ssnFront;
    private String ssnBack;
    private String ci;

    public String getCi() {
        return ci;
    }

    public String getRealName() {
        return realName;
    }

    public void setFromChannel(String fromChannel) {
        this.fromChannel = fromChannel;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSsnBack(String ssnBack) {
        this.ssnBack = ssnBack;
    }

    public void setSsnFront(String ssnFront) {
        this.ssnFront = ssnFront;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSsnFront() {
        return ssnFront;
    }

    public String getSsnBack() {
        return ssnBack;
    }
}
