/*
 * Wraps a list of user information entries; even a single user arrives as a list, which is null
 * when absent.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.UserInformationData;
import java.io.Serializable;
import java.util.List;

public class GetUserInformationResponse implements Serializable {
    private List<UserInformationData> userInfos;

    public List<UserInformationData> getUserInfos() {
        return userInfos;
    }
}
