package com.dorletec.konaprepaysdk.model.dao.model;

import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.reactiveandroid.Model;

public class UserInfoModel extends Model {
    private UserInfoData userInfoData;
    private String userInfo;

    public UserInfoData getUserInfoData() {
        return userInfoData;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }
}
