/*
 * Holds a minimum required version code and a current version code as longs. Both read 0 until
 * filled, and the class has getters only.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class WalletVersionInfo implements Serializable {

    private long minReqVerCode;
    private long curVerCode;

    public long getMinReqVerCode() {
        return minReqVerCode;
    }

    public long getCurVerCode() {
        return curVerCode;
    }
}
