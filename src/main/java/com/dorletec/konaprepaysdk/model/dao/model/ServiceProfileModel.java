package com.dorletec.konaprepaysdk.model.dao.model;

import com.dorletec.konaprepaysdk.enums.ServiceProfileType;
import com.dorletec.konaprepaysdk.exceptions.NoTransactionKeyFoundException;
import com.dorletec.konaprepaysdk.model.lde.model.LdeCipher;

public class ServiceProfileModel extends LdeCipher {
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
    private ServiceProfileBusinessLogicModel serviceProfileBusinessLogicModel;
    private boolean contactlessSupported;
    private boolean remotePaymentSupported;
    private String encPar;
    private int version;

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

    /** The card data for a transaction, built from this profile and the card's valid transaction key. */
    public Object getTransactionData() throws NoTransactionKeyFoundException {
        return new KonaPrepayCardDataBuilder(this).getTransactionData();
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

    /**
     * Defaults for a profile built from server JSON: a fresh profile needs no replenishment, starts
     * its counters at zero and is stored in the current form.
     */
    public void initializeDefaultValues() {
        replenishmentRequired = false;
        atc = 0;
        sequenceCounter = 0;
        validProfile = true;
        encPar = null;
        version = ApplicationDatabase.version;
    }

    /** Encrypts the PAR with the LDE service before the profile is stored. */
    public void encryptAllFields() {
        par = encrypt(par);
    }

    /** Saves the profile; its nested models are stored with it (first, so the profile row keeps their ids). */
    public Long saveModel() {
        serviceProfileMobilePaymentModel.getContactlessPaymentData().save();
        serviceProfileMobilePaymentModel.save();
        if (serviceProfileBusinessLogicModel != null) {
            serviceProfileBusinessLogicModel.save();
        }
        return save();
    }

    /**
     * Brings a loaded row to the current storage form: a PAR kept in the white-box form (encPar)
     * or in plain text (before version 2) is re-encrypted with the LDE service.
     */
    public void migration() {
        if (version >= ApplicationDatabase.version) {
            return;
        }
        if (encPar != null) {
            par = encrypt(decryptAx(encPar));
            encPar = null;
        } else if (version < 2) {
            par = encrypt(par);
        }
        version = ApplicationDatabase.version;
    }
    public void setReplenishmentRequired(boolean replenishmentRequired) {
        this.replenishmentRequired = replenishmentRequired;
    }
}
