/*
 * A stored model holding one UserInfoData; setUserInfo replaces the reference and getUserInfoData
 * returns that same reference, with no checks.
 */
package com.dorletec.konaprepaysdk.model.dao.model;

import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.model.lde.model.LdeCipher;

public class UserInfoModel extends LdeCipher {
    private UserInfoData userInfoData;

    public UserInfoData getUserInfoData() {
        return userInfoData;
    }

    public void setUserInfo(UserInfoData userInfo) {
        this.userInfoData = userInfo;
    }

}
