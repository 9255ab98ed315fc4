/*
 * Read-only request pairing par with aspId, both null until filled from outside the class.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RechargeLimitUserInfoReqData implements Serializable {

    private String par;
    private String aspId;

    public String getPar() {
        return par;
    }

    public String getAspId() {
        return aspId;
    }
}
