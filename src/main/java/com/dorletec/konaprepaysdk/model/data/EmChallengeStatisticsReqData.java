/*
 * Mutable Serializable request that pairs one challenge id with an EcoMileageServiceType.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.EcoMileageServiceType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmChallengeStatisticsReqData implements Serializable {
    private String challengeId;
    private EcoMileageServiceType ecoMileageType;
}
