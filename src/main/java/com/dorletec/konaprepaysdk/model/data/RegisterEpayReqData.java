/*
 * Read-only request carrying a single par string.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RegisterEpayReqData implements Serializable {

    private String par;

    public String getPar() {
        return par;
    }
}
