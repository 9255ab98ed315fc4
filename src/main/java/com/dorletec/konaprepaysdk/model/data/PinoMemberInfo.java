/*
 * Holds a pino user id and a cert marker, both returned as raw strings with no conversion.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PinoMemberInfo implements Serializable {

    private String pinoUserId;
    private String certExistAt; // Y or N

    public String getPinoUserId() {
        return pinoUserId;
    }

    public String getCertExistAt() {
        return certExistAt;
    }
}
