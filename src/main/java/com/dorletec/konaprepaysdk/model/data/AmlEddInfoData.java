/*
 * Read-only holder of a single text id named reqEddId.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class AmlEddInfoData implements Serializable {
    private String reqEddId;
}
