/*
 * Wraps one list of AllowanceUserInfoData under the name userList; the getter returns null when no
 * list was set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.AllowanceUserInfoData;
import java.io.Serializable;
import java.util.List;

public class AllowanceUserInfoListResponse implements Serializable {
    private List<AllowanceUserInfoData> userList;

    public List<AllowanceUserInfoData> getUserList() {
        return userList;
    }
}
