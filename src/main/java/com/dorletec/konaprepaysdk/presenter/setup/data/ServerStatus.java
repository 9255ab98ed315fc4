/*
 * A Gson-mapped server status holding a numeric STATUS, a SUB_STATUS string and a nested bilingual
 * MESSAGE. The raw status number is private and is exposed only as a ServerInfoType.
 */
package com.dorletec.konaprepaysdk.presenter.setup.data;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.ServerInfoType;

/**
 * 서버의 상태 정보를 나타내는 데이터 클라스이다.
 */
public class ServerStatus {

    @SerializedName ("STATUS")
    private Integer status;

    @SerializedName ("SUB_STATUS")
    private String subStatus;

    @SerializedName ("MESSAGE")
    private ServerMessage message;

    public ServerStatus() {
    }

    public ServerMessage getMessage() {
        return message;
    }

    public ServerInfoType getStatus() {
        // The conversion runs on every call, and the raw Integer is passed as is, even when the
        // JSON had no STATUS key and it is null.
        return ServerInfoType.conv(status);
    }

    public String getSubStatus() {
        return subStatus;
    }

    public ServerStatus(Integer status, String subStatus, ServerMessage message) {
        this.status = status;
        this.subStatus = subStatus;
        this.message = message;
    }
}
