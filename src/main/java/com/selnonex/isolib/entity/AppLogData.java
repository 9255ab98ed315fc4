package com.selnonex.isolib.entity;

import java.io.Serializable;

/**
 * One app log entry kept in the app log file (Utility.saveFileForAppLogData) until it is sent.
 */
public class AppLogData implements Serializable {

    private String gubun;
    private String resultCode;
    private String msg;

    public AppLogData(String gubun, String resultCode, String msg) {
        this.gubun = gubun;
        this.resultCode = resultCode;
        this.msg = msg;
    }

    public String getGubun() {
        return gubun;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getMsg() {
        return msg;
    }
}
