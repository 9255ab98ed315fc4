/*
 * Mutable Serializable request holder that pairs one creative id with a user key and a subject
 * type, all plain strings.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DaCreativesIdReqData implements Serializable {
    private String creativesId;
    private String userKa;
    private String subjectType;
}
