/*
 * Read-only serializable holder of one cnvgMpaId string, no setter.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class CnvgMpaIdData implements Serializable {
    private String cnvgMpaId;
}
