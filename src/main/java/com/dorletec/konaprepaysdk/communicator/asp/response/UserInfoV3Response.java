/*
 * Carries a user record, a server timestamp and a list of linked user entries, each read through
 * its own getter. The fields have no setters.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.CnvgUserInfo;
import com.dorletec.konaprepaysdk.model.data.UserInfoV3Data;
import java.io.Serializable;
import java.util.List;

public class UserInfoV3Response implements Serializable {
    private UserInfoV3Data user;
    /**
     * A primitive long, so an absent server time reads as 0, not null.
     */
    private long serverCurrentDateTime;
    private List<CnvgUserInfo> cnvgUserInfo;

    public List<CnvgUserInfo> getCnvgUserInfo() {
        return cnvgUserInfo;
    }

    public long getServerCurrentDateTime() {
        return serverCurrentDateTime;
    }

    public UserInfoV3Data getUser() {
        return user;
    }
}
