/*
 * Read-only serializable request pairing a cvgPar with a par.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ConnCnvgCardReqData implements Serializable {
    private String cvgPar;
    private String par;
}
