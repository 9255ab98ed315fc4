/*
 * A Gson-mapped holder for a server message in two languages, with the JSON keys KO and EN read
 * into ko and en. Either field stays null when its key is absent.
 */
package com.dorletec.konaprepaysdk.presenter.setup.data;

import com.google.gson.annotations.SerializedName;

/**
 * 서버의 메시지 정보를 나타내는 데이터 클라스이다.
 */
public class ServerMessage {

    @SerializedName ("KO")
    public String ko;

    @SerializedName ("EN")
    public String en;

    public ServerMessage() {
    }

    public String getEn() {
        return en;
    }

    public String getKo() {
        return ko;
    }

    public ServerMessage(String ko, String en) {
        this.ko = ko;
        this.en = en;
    }
}
