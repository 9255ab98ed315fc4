/*
 * Read-only record of a gift money transfer to a receiver. Gson maps the receiver's JSON fields
 * onto shorter Java names, and each text getter returns an empty string instead of null, so
 * callers can use the values directly.
 */
package com.dorletec.konaprepaysdk.model.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LatestGiftMoneyData implements Serializable {
    /**
     * Gson maps receiverId, receiverNickName, receiverPhoneNumber and receiverRealName onto these
     * four fields.
     */
    @SerializedName("receiverId")
    private String userId;

    @SerializedName("receiverNickName")
    private String nickName;

    @SerializedName("receiverPhoneNumber")
    private String phoneNumber;

    @SerializedName("receiverRealName")
    private String realName;

    private long amount;
    private String completedDate;

    public long getAmount() {
        return amount;
    }

    public String getCompletedDate() {
        return completedDate;
    }

    public String getNickName() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so a missing nickname
        // comes back as "".
        if( TextUtils.isEmpty(nickName) )
            return "";

        return nickName;
    }

    public String getPhoneNumber() {
        if (TextUtils.isEmpty(phoneNumber))
            return "";

        return phoneNumber;
    }

    public String getRealName() {
        if( TextUtils.isEmpty(realName) )
            return "";

        return realName;
    }

    public String getUserId() {
        if( TextUtils.isEmpty(userId) )
            return "";

        return userId;
    }
}
