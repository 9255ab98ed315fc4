/*
 * Read-only Serializable request holder whose two enable flags are strings; only getters are
 * generated, so this class offers no way to set its fields.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class EMAutoConversionDonationReqData implements Serializable {
    private String challengeId;
    private String kaId;
    private String serviceId;
    private String par;
    private String autoDonationEnabled;
    private String autoConversionEnabled;
}
