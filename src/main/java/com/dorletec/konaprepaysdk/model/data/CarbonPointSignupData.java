/*
 * Signup state as a signupYn text flag, plus the same fields as CarbonPointMatchingData, all with
 * Lombok getters and setters.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CarbonPointSignupData implements Serializable {
    private String signupYn;
    private String matchingId;
    private String provisionType;
    private String provisionOgnName;
    private String platformPointType;
    private String platformPointTypeName;
}
