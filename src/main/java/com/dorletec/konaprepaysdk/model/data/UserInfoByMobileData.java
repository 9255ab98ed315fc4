package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class UserInfoByMobileData implements Serializable {

    private List<AllowanceUserInfoData> userList;

    public List<AllowanceUserInfoData> getUserList() {
        return userList;
    }
}
