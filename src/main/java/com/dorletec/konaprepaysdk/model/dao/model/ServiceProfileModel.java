package com.dorletec.konaprepaysdk.model.dao.model;

import com.dorletec.konaprepaysdk.enums.ServiceProfileType;
import com.reactiveandroid.Model;

public class ServiceProfileModel extends Model {
    private String cardId;
    private String serviceId;
    private ServiceProfileMobilePaymentModel serviceProfileMobilePaymentModel;
    private boolean replenishmentRequired;
    private int atc;
    private String lastAccountParameterIndex;
    private String par;
    private int sequenceCounter;
    private ServiceProfileType serviceProfileType;
    private boolean validProfile;
    private Object transactionData;
    private ServiceProfileBusinessLogicModel serviceProfileBusinessLogicModel;
    private boolean contactlessSupported;
    private boolean remotePaymentSupported;
    private String id;

    public int getAtc() {
        return atc;
    }

    public String getCardId() {
        return cardId;
    }

    public String getId() {
        return id;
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

    public String getServiceId() {
        return serviceId;
    }

    public ServiceProfileBusinessLogicModel getServiceProfileBusinessLogicModel() {
        return serviceProfileBusinessLogicModel;
    }

    public ServiceProfileMobilePaymentModel getServiceProfileMobilePaymentModel() {
        return serviceProfileMobilePaymentModel;
    }

    public ServiceProfileType getServiceProfileType() {
        return serviceProfileType;
    }

    public Object getTransactionData() {
        return transactionData;
    }

    public boolean isContactlessSupported() {
        return contactlessSupported;
    }

    public boolean isRemotePaymentSupported() {
        return remotePaymentSupported;
    }

    public boolean isReplenishmentRequired() {
        return replenishmentRequired;
    }

    public boolean isValidProfile() {
        return validProfile;
    }

    public void setAtc(int atc) {
        this.atc = atc;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setLastAccountParameterIndex(String lastAccountParameterIndex) {
        this.lastAccountParameterIndex = lastAccountParameterIndex;
    }

    public void setSequenceCounter(int sequenceCounter) {
        this.sequenceCounter = sequenceCounter;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceProfileType(ServiceProfileType serviceProfileType) {
        this.serviceProfileType = serviceProfileType;
    }
}
