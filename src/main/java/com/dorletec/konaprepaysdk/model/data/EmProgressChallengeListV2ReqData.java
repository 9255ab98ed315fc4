/*
 * Mutable request holder with a kaId and an EcoMileageType enum, unlike the string ecoMileageType
 * in EmPolicyListReqData.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.EcoMileageType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmProgressChallengeListV2ReqData implements Serializable {
    private String kaId;
    private EcoMileageType ecoMileageType;
}
