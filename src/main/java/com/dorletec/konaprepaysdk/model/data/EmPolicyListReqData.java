/*
 * Mutable request holder for listing policies, with ecoMileageType, tcType, kaId and tcName all as
 * plain strings.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmPolicyListReqData implements Serializable {
    private String ecoMileageType;
    private String tcType;
    private String kaId;
    private String tcName;
}
