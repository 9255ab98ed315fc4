/*
 * Read-only request carrying a single targetPar string.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RegisterCnvgTalvaRixReqData implements Serializable {

    private String targetPar;

    public String getTargetPar() {
        return targetPar;
    }
}
