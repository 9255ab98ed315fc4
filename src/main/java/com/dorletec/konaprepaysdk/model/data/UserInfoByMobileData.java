/*
 * Returns a list of users, each a map from string keys to string values, as read-only data.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class UserInfoByMobileData implements Serializable {

    private List<Map<String, String>> userList;

    public List<Map<String, String>> getUserList() {
        return userList;
    }
}
