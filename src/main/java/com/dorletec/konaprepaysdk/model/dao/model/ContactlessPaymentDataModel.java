/*
 * Stored contactless payment profile for a card. It holds the AID, PAN, PSN, expiry date, PPSE FCI
 * and token requester id as strings, plus two child lists: SFI records and per-AID infos.
 * performForeignKeyAssignment() must run before the lists are used, so callers see empty lists
 * rather than null.
 */
package com.dorletec.konaprepaysdk.model.dao.model;

import com.dorletec.konaprepaysdk.model.lde.model.LdeCipher;
import java.util.List;

public class ContactlessPaymentDataModel extends LdeCipher {
    private String aID;
    private String applicationProgramId;
    private String languagePreference;
    private String pAN;
    private String pSN;
    private String applicationExpiryDate;
    private String pPSE_FCI;
    private String tokenRequesterId;
    /**
     * SFI records kept inside this row, each holding an SFI, a record number and a record value.
     */
    private List<SFIRecordModel> records;
    /**
     * Every AID with its application label, alongside the primary aID field.
     */
    private List<AidInfoModel> allAidInfoModels;

    public String getAID() {
        return aID;
    }

    public List<AidInfoModel> getAllAidInfoModels() {
        return allAidInfoModels;
    }

    public String getApplicationExpiryDate() {
        return applicationExpiryDate;
    }

    public String getApplicationProgramId() {
        return applicationProgramId;
    }

    public String getLanguagePreference() {
        return languagePreference;
    }

    public String getPAN() {
        return pAN;
    }

    public String getPPSE_FCI() {
        return pPSE_FCI;
    }

    public String getPSN() {
        return pSN;
    }

    public List<SFIRecordModel> getRecords() {
        return records;
    }

    public String getTokenRequesterId() {
        return tokenRequesterId;
    }

    /**
     * Only applicationProgramId has a setter here; every other field has a getter only.
     */
    public void setApplicationProgramId(String applicationProgramId) {
        this.applicationProgramId = applicationProgramId;
    }

    /**
     * The SFI records and AID infos are stored inside this row, so there is no key column to
     * fill: this only makes sure both child lists exist before the profile is read and saved.
     */
    public void performForeignKeyAssignment() {
        // Creates a list only when one is absent, so existing entries are kept and calling this
        // twice changes nothing.
        if (records == null) {
            records = new java.util.ArrayList<>();
        }
        if (allAidInfoModels == null) {
            allAidInfoModels = new java.util.ArrayList<>();
        }
    }
}
