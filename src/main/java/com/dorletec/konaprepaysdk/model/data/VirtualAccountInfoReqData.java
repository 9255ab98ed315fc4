/*
 * Wraps a single par string as a serializable request with only a getter.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class VirtualAccountInfoReqData implements Serializable {

    private String par;

    public String getPar() {
        return par;
    }
}
