package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class WalletVersionInfo implements Serializable {

    private String minReqVerCode;
    private String curVerCode;

    public String getMinReqVerCode() {
        return minReqVerCode;
    }

    public String getCurVerCode() {
        return curVerCode;
    }
}
