/*
 * Mutable serializable challenge payment request: a long amount plus service, challenge, user and
 * card identifiers.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ChallengePayReqData implements Serializable {
    private long amount;
    private String ecoServiceId;
    private String challengeId;
    private String kaId;
    /**
     * Mileage and step are strings, unlike amount, so no numeric check happens here.
     */
    private String missionMileage;
    private String missionStep;
    private String serviceId;
    private String serviceName;
    private String par;
    private String cardNo;
}
