/*
 * Gathers what a wallet setup call returns: a certificate, an authentication id, a key-details
 * object, an id string, a list of card entries and a user information object. Every field is
 * private with only a getter, so all values arrive through reflection. Unset references read as
 * null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.communicator.asp.data.MobileKeysDetails;
import com.dorletec.konaprepaysdk.communicator.asp.data.UserInformationServerData;
import com.dorletec.konaprepaysdk.model.data.OldDeviceCardInfo;
import java.io.Serializable;
import java.util.List;

public class WalletInitializationResponse implements Serializable {
    private String certificate;
    private String authenticationId;
    private MobileKeysDetails mobileKeysDetails;
    private String rnsMpaId;
    /**
     * May be null or empty; callers that walk the card entries must handle both.
     */
    private List<OldDeviceCardInfo> cardInfoList;
    private UserInformationServerData userInfo;

    public String getAuthenticationId() {
        return authenticationId;
    }

    public List<OldDeviceCardInfo> getCardInfoList() {
        return cardInfoList;
    }

    public String getCertificate() {
        return certificate;
    }

    public MobileKeysDetails getMobileKeysDetails() {
        return mobileKeysDetails;
    }

    public String getRnsMpaId() {
        return rnsMpaId;
    }

    public UserInformationServerData getUserInfo() {
        return userInfo;
    }
}
