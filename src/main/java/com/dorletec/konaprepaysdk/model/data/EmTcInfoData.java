/*
 * Mutable pair of string ids, definitionId and contentId, both null until set.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmTcInfoData implements Serializable {
    private String definitionId;
    private String contentId;
}
