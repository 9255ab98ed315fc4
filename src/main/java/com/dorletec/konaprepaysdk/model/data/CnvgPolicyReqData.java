/*
 * Mutable serializable request: a cnvgAspId, a Policy.ActionType, and a view position given as
 * type and kaId strings.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.Policy;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CnvgPolicyReqData implements Serializable {
    private String cnvgAspId;
    private Policy.ActionType actionType;
    private String viewPositionType;
    private String viewPositionKaId;
}
