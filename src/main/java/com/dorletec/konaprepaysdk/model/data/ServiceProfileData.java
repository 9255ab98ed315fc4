/*
 * Mutable, serializable record of one service profile: its ServiceProfileType, a validity flag,
 * the int counters atc and sequenceCounter, the par and lastAccountParameterIndex strings, a card
 * id and an untyped transaction payload. Every field has a plain getter and setter with no checks,
 * so callers are responsible for keeping the values consistent with each other.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.ServiceProfileType;

import java.io.Serializable;

public class ServiceProfileData implements Serializable {

    private ServiceProfileType serviceProfileType;
    /**
     * Defaults to false until setIsValidProfile is called.
     */
    private boolean isValidProfile;
    /**
     * Both int counters read 0 until a setter assigns them.
     */
    private int atc;
    private int sequenceCounter;
    private String par;
    private String lastAccountParameterIndex;
    private String cardId;
    /**
     * Declared as Object, so any payload type can be stored; readers must cast it back to the type
     * that was set.
     */
    private Object transactionData;

    public int getAtc() {
        return atc;
    }

    public String getCardId() {
        return cardId;
    }

    public String getLastAccountParameterIndex() {
        return lastAccountParameterIndex;
    }

    public String getPar() {
        return par;
    }

    public int getSequenceCounter() {
        return sequenceCounter;
    }

    public ServiceProfileType getServiceProfileType() {
        return serviceProfileType;
    }

    public Object getTransactionData() {
        return transactionData;
    }

    public boolean isValidProfile() {
        return isValidProfile;
    }

    public void setAtc(int atc) {
        this.atc = atc;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setIsValidProfile(boolean isValidProfile) {
        this.isValidProfile = isValidProfile;
    }

    public void setLastAccountParameterIndex(String lastAccountParameterIndex) {
        this.lastAccountParameterIndex = lastAccountParameterIndex;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setSequenceCounter(int sequenceCounter) {
        this.sequenceCounter = sequenceCounter;
    }

    public void setServiceProfileType(ServiceProfileType serviceProfileType) {
        this.serviceProfileType = serviceProfileType;
    }

    public void setTransactionData(Object transactionData) {
        this.transactionData = transactionData;
    }
}
